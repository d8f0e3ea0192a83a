/*
 * Shows a course's intro pictures as list items. The adapter is built on the view model's intro
 * picture list, so it shows whatever that list holds after each load. onCreateHolder inflates the
 * item binding and wraps it in an ImageViewHolder. bindData passes each URL string to Glide, which
 * loads it into the item's image view.
 */
package app.course;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.syvazo.basic.utils.UiUtils;
import com.syvazo.daydance.R;
import com.syvazo.daydance.app.BaseActivity;
import com.syvazo.daydance.databinding.ItemCourseImageBinding;

import app.adapter.BaseListAdapter;
import app.adapter.BaseViewHolder;

public final class CourseImageAdapter extends BaseListAdapter<String> {
    public final BaseActivity activity;
    public final CourseDetailViewModel viewModel;

    public final class ImageViewHolder extends BaseViewHolder<String> {
        public final ItemCourseImageBinding binding;

        public ImageViewHolder(ItemCourseImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindData(String item) {
            bindImage(item);
        }

        public void bindImage(String imageUrl) {
            // The same drawable serves as placeholder and error image. override(Integer.MIN_VALUE)
            // equals Glide's SIZE_ORIGINAL, so the picture loads at full size, then fitCenter
            // scales it and ARGB_8888 keeps full colour depth.
            RequestBuilder options = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this.binding.getRoot().getContext())
                    .load(UiUtils.withTagPrefix(imageUrl))
                    .placeholder(R.drawable.defaut_pic_littlevideo))
                    .error(R.drawable.defaut_pic_littlevideo))
                    .fitCenter())
                    .override(Integer.MIN_VALUE))
                    .format(DecodeFormat.PREFER_ARGB_8888);
            options.into(this.binding.imageView);
        }
    }

    public CourseImageAdapter(BaseActivity activity, CourseDetailViewModel viewModel) {
        // Backed by the view model's intro picture list, the one refilled after each successful
        // detail load.
        super(viewModel.getIntroPicsData());
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public BaseViewHolder<String> onCreateHolder(ViewGroup parent, int viewType) {
        ItemCourseImageBinding binding = ItemCourseImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ImageViewHolder(binding);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Matches the layout that onCreateHolder inflates through ItemCourseImageBinding.
        return R.layout.item_course_image;
    }
}
