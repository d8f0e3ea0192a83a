/*
 * Shows a course's part videos as list items, each with its cover image. The adapter is built on
 * the view model's part video list. onCreateHolder inflates the item binding into a
 * VideoViewHolder. bindVideo resets the cover to a default picture and loads the cover URL as a
 * bitmap. Because holders are recycled, each holder records the cover it was last bound to, and a
 * bitmap that arrives late is applied only if it still matches.
 */
package app.course;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syvazo.basic.utils.UiUtils;
import com.syvazo.daydance.R;
import com.syvazo.daydance.app.BaseActivity;
import com.syvazo.daydance.databinding.ItemCourseDetailVideoBinding;
import com.ixdatia.datasdk.model.CourseVideo;

import app.adapter.BaseListAdapter;
import app.adapter.BaseViewHolder;
import imageloader.ImageLoader;
import imageloader.ImageRequestBuilder;

public final class CourseVideoAdapter extends BaseListAdapter<CourseVideo> {
    public final BaseActivity activity;
    public final CourseDetailViewModel viewModel;

    public final class VideoViewHolder extends BaseViewHolder<CourseVideo> {
        public final ItemCourseDetailVideoBinding binding;
        /**
         * Cover string of the video most recently bound to this holder, checked when an async
         * bitmap arrives.
         */
        private String boundCover;

        public VideoViewHolder(ItemCourseDetailVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindData(CourseVideo item) {
            bindVideo(item);
        }

        public final ItemCourseDetailVideoBinding getBinding() {
            return binding;
        }

        public void bindVideo(CourseVideo video) {
            // TextUtils.isEmpty also covers null, so videos without a cover skip the load and
            // leave ivCover on the layout's default picture.
            final String cover = video.getCover();
            boundCover = cover;
            // Reset first so a recycled holder never keeps the previous video's bitmap while the
            // new one loads.
            binding.ivCover.setImageResource(R.drawable.defaut_pic);
            if (!TextUtils.isEmpty(cover)) {
                ImageLoader.load(getContext(), UiUtils.withTagPrefix(cover))
                        .intoBitmap(new ImageRequestBuilder.BitmapCallback() {
                            @Override
                            public void onResourceReady(Bitmap resource) {
                                // Example: bound to cover "a", then recycled to "b" before "a"
                                // finishes; the callback compares "a" with "b" and drops the stale
                                // bitmap.
                                if (TextUtils.equals(cover, boundCover)) {
                                    CourseVideoAdapter.VideoViewHolder.this.getBinding().ivCover.setImageBitmap(resource);
                                }
                            }
                        });
            }
        }
    }

    public CourseVideoAdapter(BaseActivity activity, CourseDetailViewModel viewModel) {
        // Backed by the view model's part video list, refilled after each successful detail load.
        super(viewModel.getPartVideosData());
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public BaseViewHolder<CourseVideo> onCreateHolder(ViewGroup parent, int viewType) {
        ItemCourseDetailVideoBinding binding = ItemCourseDetailVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VideoViewHolder(binding);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_course_detail_video;
    }
}
