/*
 * Binds course entries from an observable list into RecyclerView rows that all use one inflated
 * layout. The base adapter receives the list and calls onCreateHolder, then each
 * CourseViewHolder's bindData, which fills title, price and cover and hides the title or price
 * view when its text is empty. A row click first hands the course and its adapter position to the
 * optional itemClickListener, then opens the course through CourseNavigator.
 */
package app.course2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.syvazo.basic.utils.NumberTextUtils;
import com.syvazo.basic.utils.StringUtils;
import com.syvazo.basic.utils.UiUtils;
import com.syvazo.daydance.R;
import com.syvazo.daydance.databinding.CourseItemCourseBinding;
import com.ixdatia.android.arch.data.ObservableList;
import com.ixdatia.datasdk.model.CourseData;

import navigation.CourseNavigator;

import app.adapter.BaseListAdapter;
import app.adapter.BaseViewHolder;

import imageloader.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CourseAdapter extends BaseListAdapter {
    /**
     * Optional; while null a click only navigates. It is read at click time, so it can be set or
     * replaced after rows are bound.
     */
    public Function2<CourseData, Integer, Unit> itemClickListener;

    public final ObservableList items;

    public CourseAdapter(ObservableList src) {
        super(src);
        this.items = src;
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.course_item_course;
    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params resolve against it.
        CourseItemCourseBinding binding = CourseItemCourseBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CourseViewHolder(binding);
    }

    public final Function2<CourseData, Integer, Unit> getItemClickListener() {
        return itemClickListener;
    }

    public final void setItemClickListener(Function2<CourseData, Integer, Unit> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public final class CourseViewHolder extends BaseViewHolder {
        public final CourseItemCourseBinding binding;

        public CourseViewHolder(CourseItemCourseBinding m_binding) {
            super(m_binding.getRoot());
            this.binding = m_binding;
        }

        @Override
        public void bindData(Object item) {
            // Items are expected to be CourseData; any other type fails this cast.
            this.bindCourse((CourseData) item);
        }

        public void bindCourse(final CourseData course) {
            // A null item returns early and leaves whatever a recycled holder showed before,
            // including its old click listener.
            if (course == null) {
                return;
            }
            binding.tvName.setText(course.getTitle());
            if (course.getTitle().length() > 0) {
                binding.tvName.setVisibility(View.VISIBLE);
            } else {
                binding.tvName.setVisibility(View.GONE);
            }
            // The price text goes through formatNumber and then formatCountShort, with a unit
            // suffix appended; an empty price hides the view instead.
            if (course.getPrice().length() > 0) {
                String text = StringUtils.formatCountShort(NumberTextUtils.INSTANCE.formatNumber(course.getPrice(), false))
                        + "元";
                binding.tvPrice.setText(text);
                binding.tvPrice.setVisibility(View.VISIBLE);
            } else {
                binding.tvPrice.setVisibility(View.GONE);
            }
            // With no cover URL nothing is loaded: a load still running for the holder's last item is
            // cleared and the image view shows the default picture.
            if (course.getCover().length() > 0) {
                // The cover URL is first passed through withTagPrefix, and the same default
                // picture is used both while loading and on failure.
                ImageLoader
                        .load(getContext(), UiUtils.withTagPrefix(course.getCover()))
                        .placeholder(R.drawable.defaut_pic_littlevideo)
                        .error(R.drawable.defaut_pic_littlevideo)
                        .fitCenter()
                        .into(binding.ivCover);
            } else {
                Glide.with(binding.ivCover).clear(binding.ivCover);
                binding.ivCover.setImageResource(R.drawable.defaut_pic_littlevideo);
            }
            // Set again on every bind so the listener captures the course now shown, not one from
            // an earlier use of this recycled holder.
            binding.getRoot().setOnClickListener((View it) ->
                    this.onItemClicked(course, CourseViewHolder.this, it));

        }

        public final void onItemClicked(final CourseData course, CourseViewHolder holder, View it) {
            Function2<CourseData, Integer, Unit> ic;
            if ((ic = CourseAdapter.this.getItemClickListener()) != null) {
                // The position is read when the click happens, so it reflects moves since binding,
                // and it is RecyclerView.NO_POSITION if the row has been removed.
                ic.invoke(course, holder.getAdapterPosition());
            }
            // Runs after the listener returns, and whether or not a listener is set, passing the
            // course and its getPstitle value.
            CourseNavigator.INSTANCE.openCourse(holder.getContext(), course, course.getPstitle());
        }
    }
}
