/*
 * Builds a fixed-ratio video cover. During construction it adds a transparent clickable overlay,
 * inflates the cover layout into itself, caches the inflated child views in public fields and
 * forwards clicks on the inner cover frame to a listener the caller sets. init runs these steps in
 * a fixed order because the click wiring needs coverFrame, which only bindViews looks up. Getters
 * hand out the cached views for callers to fill in. The three setters replace only the cached
 * references and leave the view hierarchy unchanged.
 */
package com.syvazo.daydance.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvazo.basic.utils.AppLogger;
import com.syvazo.daydance.R;
import com.syvazo.daydance.models.TDVideoModel;
import com.syvazo.daydance.views.tagcloudlayout.TagCloudLayout;
import com.syvazo.daydance.views.tdwidget.TDConstraintLayout;
import com.syvazo.daydance.views.tdwidget.TDLinearLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;
import com.syvazo.widget.rclayout.RCRatioFrameLayout;

import androidx.core.content.ContextCompat;

/**
 * 视频封面 Wrapper.
 */
public class HomeMediaWrapperView extends RCRatioFrameLayout {
    /**
     * Saved by init before bindViews runs, because bindViews inflates the layout with it.
     */
    public Context context;
    public FrameLayout overlay;
    public RCRatioFrameLayout coverFrame;
    public ImageView coverPlay;
    public ImageView coverImg;
    public ImageView coverGradient;
    public ImageView coverBottomGradient;
    public ImageView hotSongTag;
    public TextView coverTitle;
    public LinearLayout coverHitsLayout;
    public TextView videoTag;
    public TextView coverDuration;
    public TextView coverHits;
    public ImageView topicTagIcon;
    public TDTextView tagView;
    public LinearLayout homeTagLayout;
    public TextView topicTagName;
    public TextView videoRank;
    public TagCloudLayout tagCloud;
    public TDLinearLayout topicTagLayout;
    public TDConstraintLayout musicTagLayout;
    public TDConstraintLayout tagLayout;
    public TDConstraintLayout tagActiveLayout;
    public TDConstraintLayout vipLayout;
    public ImageView vipIcon;
    public TDTextView coverRank;
    public TDTextView coverName;
    public TDTextView coverActive;
    public TDTextView coverActiveTitle;
    public TDTextView coverTag;
    public TDTextView coverVip;
    public TDTextView seriesCourseVip;
    public ImageView coverHot;
    public TextView coverDurationNew;

    /**
     * Both constructors run the same init after the superclass constructor, so every child view is
     * present as soon as construction finishes.
     */
    public HomeMediaWrapperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeMediaWrapperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * @see {@link #setOnCoverClickListener}
     * 视频封面点击回调
     */
    public View.OnClickListener coverClickListener;
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    public TDVideoModel videoInfo;

    public final void addOverlay() {
        // MATCH_PARENT in both dimensions makes the overlay cover the whole view.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        overlay = new FrameLayout(getContext());
        // A transparent background keeps the cover visible through the overlay.
        overlay.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        // 设为可点击，拦截点击事件
        overlay.setClickable(true);
        // The overlay is added before the layout is inflated, so the inflated children sit above
        // it in drawing and touch order, and it only gets touches that none of them consume.
        addView(overlay, params);
    }

    /**
     * Must run after addOverlay has added the overlay and before bindClickListeners, which
     * dereferences coverFrame.
     */
    public final void bindViews() {
        // 允许子元素绘制超出自身边界
        setClipChildren(false);
        // Inflating with this as the root attaches the layout here, which is why the findViewById
        // calls that follow can resolve its ids.
        View.inflate(context, R.layout.layout_media_cover, this);

        coverFrame = findViewById(R.id.fl_cover);
        coverPlay = findViewById(R.id.iv_cover_play);
        // The play icon is forced visible whatever the layout declares.
        coverPlay.setVisibility(VISIBLE);
        coverImg = findViewById(R.id.iv_cover);
        coverGradient = findViewById(R.id.iv_cover_gradient);
        coverBottomGradient = findViewById(R.id.iv_cover_bottom_gradient);
        hotSongTag = findViewById(R.id.ivHotSongTag);
        coverHitsLayout = findViewById(R.id.ll_cover_hits);
        coverTitle = findViewById(R.id.tv_cover_title);
        videoTag = findViewById(R.id.tv_video_tag);
        coverDuration = findViewById(R.id.tv_cover_duration);
        coverHits = findViewById(R.id.tv_cover_hits);
        tagCloud = findViewById(R.id.tag_home_layout);
        homeTagLayout = findViewById(R.id.ll_home_tag);
        tagView = findViewById(R.id.tv_tag_view);
        videoRank = findViewById(R.id.tv_video_rank);
        topicTagLayout = findViewById(R.id.ll_topic_tag);
        topicTagIcon = findViewById(R.id.iv_icon_tag);
        topicTagName = findViewById(R.id.tv_topic_tag_name);

        tagActiveLayout = findViewById(R.id.ctl_cover_tag_active);
        tagLayout = findViewById(R.id.ctl_cover_tag);
        vipLayout = findViewById(R.id.ctl_cover_vip);
        vipIcon = findViewById(R.id.iv_cover_vip);
        musicTagLayout = findViewById(R.id.ctl_cover_tag_music);
        coverName = findViewById(R.id.tv_cover_name);
        coverRank = findViewById(R.id.tv_cover_rank);
        coverActive = findViewById(R.id.tv_cover_active);
        coverActiveTitle = findViewById(R.id.tv_cover_active_title);
        coverTag = findViewById(R.id.tv_cover_tag);
        coverVip = findViewById(R.id.tv_cover_vip);
        seriesCourseVip = findViewById(R.id.tv_series_course_vip);
        coverHot = findViewById(R.id.iv_cover_hot);
        coverDurationNew = findViewById(R.id.tv_cover_duration_new);
    }

    /**
     * The order is fixed: overlay first, then inflation and lookups, then the click listener on
     * the looked-up cover frame.
     */
    public final void init(Context context) {
        this.context = context;
        // Making the wrapper itself clickable lets it consume any click that no child handles.
        setClickable(true);

        addOverlay();
        bindViews();
        bindClickListeners();
    }

    /**
     * The listener reads coverClickListener only when a click happens, so setOnCoverClickListener
     * works whether it is called before or after this runs.
     */
    public final void bindClickListeners() {
        // TODO 这里封面目前是否应该拦截双击？
        coverFrame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLogger.debugWithTag("HomeMediaWrapperView", "点击了封面");
                // With no listener set, a click on the cover is only logged.
                if (coverClickListener != null) {
                    coverClickListener.onClick(v);
                }
            }
        });
    }


    // 以下为 setter, getter 方法
    public TDConstraintLayout getCtlCoverVip() {
        // Each getter returns the cached child reference as it stands after bindViews or a later
        // setter.
        return vipLayout;
    }

    public ImageView getIvCoverVip() {
        return vipIcon;
    }

    public TDTextView getTv_series_course_vip() {
        return seriesCourseVip;
    }

    public TDTextView getTv_cover_vip() {
        return coverVip;
    }

    public TDTextView getTv_cover_tag() {
        return coverTag;
    }

    public TextView getTvCoverDurationNew() {
        return coverDurationNew;
    }

    public TextView getCoverHits() {
        return coverHits;
    }

    public LinearLayout getLlCoverHits() {
        return coverHitsLayout;
    }

    public LinearLayout getLlHomeTag() {
        return homeTagLayout;
    }

    public TagCloudLayout getTagCloudLayout() {
        return tagCloud;
    }

    public TDTextView getTvTagView() {
        return tagView;
    }

    public TextView getTvVideoRank() {
        return videoRank;
    }

    public TDLinearLayout getLlTopicTag() {
        return topicTagLayout;
    }

    public ImageView getIvTopicTagIcon() {
        return topicTagIcon;
    }

    public TextView getTvTopicTag() {
        return topicTagName;
    }

    /**
     * Returns the inner cover frame found by id, not this wrapper, although both are
     * RCRatioFrameLayout.
     */
    public RCRatioFrameLayout getRCRatioFrameLayout() {
        return coverFrame;
    }

    public ImageView getCoverPlay() {
        return coverPlay;
    }

    public ImageView getCoverImg() {
        return coverImg;
    }

    public ImageView getCoverGradient() {
        return coverGradient;
    }

    public ImageView getCoverBottomGradient() {
        return coverBottomGradient;
    }

    public ImageView getIvHotSongTag() {
        return hotSongTag;
    }

    public TextView getCoverTitle() {
        return coverTitle;
    }

    public TextView getCoverDuration() {
        return coverDuration;
    }

    /**
     * Getter names follow the layout ids rather than the field names: this returns videoTag
     * (tv_video_tag), while coverTag (tv_cover_tag) comes from getTv_cover_tag.
     */
    public TextView getCoverTag() {
        return videoTag;
    }

    public TDConstraintLayout getCtlCoverTag() {
        return tagLayout;
    }

    public TDConstraintLayout getCtlCoverTagActive() {
        return tagActiveLayout;
    }

    public TDTextView getTvCoverName() {
        return coverName;
    }

    public TDTextView getTvCoverRank() {
        return coverRank;
    }

    public TDTextView getTvCoverActive() {
        return coverActive;
    }

    public TDTextView getTvCoverActiveTitle() {
        return coverActiveTitle;
    }

    public TDConstraintLayout getCtlCoverMusic() {
        return musicTagLayout;
    }

    public ImageView getIv_cover_hot() {
        return coverHot;
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding, so clicks are only logged.
     */
    public void setOnCoverClickListener(View.OnClickListener listener) {
        this.coverClickListener = listener;
    }

    public TDVideoModel getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(TDVideoModel videoInfo) {
        this.videoInfo = videoInfo;
    }

    /**
     * Only the cached reference changes; the replacement is not added to the hierarchy, and
     * getTvTopicTag then returns it.
     */
    public void setTvTopicTag(TextView tvTopicTag) {
        this.topicTagName = tvTopicTag;
    }

    /**
     * Like setTvTopicTag, this swaps only the reference that getIvTopicTagIcon returns.
     */
    public void setIvTopicTagIcon(ImageView ivTopicTagIcon) {
        this.topicTagIcon = ivTopicTagIcon;
    }

    /**
     * Like setTvTopicTag, this swaps only the reference that getLlTopicTag returns; the inflated
     * layout stays in place.
     */
    public void setLlTopicTag(TDLinearLayout llTopicTag) {
        this.topicTagLayout = llTopicTag;
    }
}
