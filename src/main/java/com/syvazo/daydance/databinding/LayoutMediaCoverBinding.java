/*
 * Holds direct references to every view in the media cover layout, so callers can reach them
 * without repeated id lookups. Instances come only from bind, which looks up each required child
 * by id under the given root and throws if any is absent. The two inflate overloads inflate the
 * layout resource and then pass its root to bind. The root must be an RCRatioFrameLayout, and it
 * is exposed both through getRoot and through the flCover field, which point to the same object.
 * All fields are final and set once in the private constructor, so a binding keeps the view tree
 * it was first bound to.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.VideoTextureView;
import com.syvazo.daydance.views.tagcloudlayout.TagCloudLayout;
import com.syvazo.daydance.views.tdwidget.TDConstraintLayout;
import com.syvazo.daydance.views.tdwidget.TDLinearLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;
import com.syvazo.widget.rclayout.RCRatioFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can get the root through getRoot; beyond the view
 * references it holds no state and does no work after construction.
 */
public final class LayoutMediaCoverBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to RCRatioFrameLayout.
   */
  @NonNull
  private final RCRatioFrameLayout rootView;

  /**
   * Every public field below is non-null once an instance exists, because bind returns only after
   * each lookup succeeds, so callers need no null checks.
   */
  @NonNull
  public final TDConstraintLayout ctlCoverTag;

  @NonNull
  public final TDConstraintLayout ctlCoverTagActive;

  @NonNull
  public final TDConstraintLayout ctlCoverTagMusic;

  @NonNull
  public final TDConstraintLayout ctlCoverVip;

  /**
   * Refers to the same object as rootView rather than to a separate child, so changes made through
   * either reference affect the root layout.
   */
  @NonNull
  public final RCRatioFrameLayout flCover;

  @NonNull
  public final FrameLayout flCoverPlay;

  @NonNull
  public final FrameLayout flCoverRank;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverBottomGradient;

  @NonNull
  public final ImageView ivCoverGradient;

  @NonNull
  public final ImageView ivCoverHot;

  @NonNull
  public final ImageView ivCoverPlay;

  @NonNull
  public final ImageView ivCoverTag;

  @NonNull
  public final ImageView ivCoverVip;

  @NonNull
  public final ImageView ivHotSongTag;

  @NonNull
  public final ImageView ivIconTag;

  @NonNull
  public final LinearLayout llCoverHits;

  @NonNull
  public final LinearLayout llHomeTag;

  @NonNull
  public final TDLinearLayout llTopicTag;

  @NonNull
  public final ProgressBar previewLoading;

  @NonNull
  public final ImageView previewMute;

  @NonNull
  public final TagCloudLayout tagHomeLayout;

  @NonNull
  public final TDTextView tvCoverActive;

  @NonNull
  public final TDTextView tvCoverActiveTitle;

  @NonNull
  public final TDTextView tvCoverDuration;

  @NonNull
  public final TextView tvCoverDurationNew;

  @NonNull
  public final TDTextView tvCoverHits;

  @NonNull
  public final TextView tvCoverHitsNew;

  @NonNull
  public final TDTextView tvCoverName;

  @NonNull
  public final TDTextView tvCoverRank;

  @NonNull
  public final TDTextView tvCoverTag;

  @NonNull
  public final TDTextView tvCoverTitle;

  @NonNull
  public final TextView tvCoverTitle2;

  @NonNull
  public final TDTextView tvCoverVip;

  @NonNull
  public final TDTextView tvSeriesCourseVip;

  @NonNull
  public final TDTextView tvTagView;

  @NonNull
  public final TextView tvTopicTagName;

  @NonNull
  public final TDTextView tvVideoRank;

  @NonNull
  public final TDTextView tvVideoTag;

  @NonNull
  public final View vBottomAnchor;

  @NonNull
  public final View vBottomSplit;

  @NonNull
  public final VideoTextureView vMedia;

  @NonNull
  public final View vTopAnchor;

  /**
   * Private so that instances come only from bind, which ensures every argument is non-null and
   * that rootView and flCover are the same view. Parameter order must match the call in bind
   * exactly: many parameters share a type, so a swapped pair would still compile and would bind
   * the wrong views.
   */
  private LayoutMediaCoverBinding(@NonNull RCRatioFrameLayout rootView,
      @NonNull TDConstraintLayout ctlCoverTag, @NonNull TDConstraintLayout ctlCoverTagActive,
      @NonNull TDConstraintLayout ctlCoverTagMusic, @NonNull TDConstraintLayout ctlCoverVip,
      @NonNull RCRatioFrameLayout flCover, @NonNull FrameLayout flCoverPlay,
      @NonNull FrameLayout flCoverRank, @NonNull ImageView ivCover,
      @NonNull ImageView ivCoverBottomGradient, @NonNull ImageView ivCoverGradient,
      @NonNull ImageView ivCoverHot, @NonNull ImageView ivCoverPlay, @NonNull ImageView ivCoverTag,
      @NonNull ImageView ivCoverVip, @NonNull ImageView ivHotSongTag,
      @NonNull ImageView ivIconTag, @NonNull LinearLayout llCoverHits,
      @NonNull LinearLayout llHomeTag, @NonNull TDLinearLayout llTopicTag,
      @NonNull ProgressBar previewLoading, @NonNull ImageView previewMute,
      @NonNull TagCloudLayout tagHomeLayout, @NonNull TDTextView tvCoverActive,
      @NonNull TDTextView tvCoverActiveTitle, @NonNull TDTextView tvCoverDuration,
      @NonNull TextView tvCoverDurationNew, @NonNull TDTextView tvCoverHits,
      @NonNull TextView tvCoverHitsNew, @NonNull TDTextView tvCoverName,
      @NonNull TDTextView tvCoverRank, @NonNull TDTextView tvCoverTag,
      @NonNull TDTextView tvCoverTitle, @NonNull TextView tvCoverTitle2,
      @NonNull TDTextView tvCoverVip, @NonNull TDTextView tvSeriesCourseVip,
      @NonNull TDTextView tvTagView, @NonNull TextView tvTopicTagName,
      @NonNull TDTextView tvVideoRank, @NonNull TDTextView tvVideoTag, @NonNull View vBottomAnchor,
      @NonNull View vBottomSplit, @NonNull VideoTextureView vMedia, @NonNull View vTopAnchor) {
    this.rootView = rootView;
    this.ctlCoverTag = ctlCoverTag;
    this.ctlCoverTagActive = ctlCoverTagActive;
    this.ctlCoverTagMusic = ctlCoverTagMusic;
    this.ctlCoverVip = ctlCoverVip;
    this.flCover = flCover;
    this.flCoverPlay = flCoverPlay;
    this.flCoverRank = flCoverRank;
    this.ivCover = ivCover;
    this.ivCoverBottomGradient = ivCoverBottomGradient;
    this.ivCoverGradient = ivCoverGradient;
    this.ivCoverHot = ivCoverHot;
    this.ivCoverPlay = ivCoverPlay;
    this.ivCoverTag = ivCoverTag;
    this.ivCoverVip = ivCoverVip;
    this.ivHotSongTag = ivHotSongTag;
    this.ivIconTag = ivIconTag;
    this.llCoverHits = llCoverHits;
    this.llHomeTag = llHomeTag;
    this.llTopicTag = llTopicTag;
    this.previewLoading = previewLoading;
    this.previewMute = previewMute;
    this.tagHomeLayout = tagHomeLayout;
    this.tvCoverActive = tvCoverActive;
    this.tvCoverActiveTitle = tvCoverActiveTitle;
    this.tvCoverDuration = tvCoverDuration;
    this.tvCoverDurationNew = tvCoverDurationNew;
    this.tvCoverHits = tvCoverHits;
    this.tvCoverHitsNew = tvCoverHitsNew;
    this.tvCoverName = tvCoverName;
    this.tvCoverRank = tvCoverRank;
    this.tvCoverTag = tvCoverTag;
    this.tvCoverTitle = tvCoverTitle;
    this.tvCoverTitle2 = tvCoverTitle2;
    this.tvCoverVip = tvCoverVip;
    this.tvSeriesCourseVip = tvSeriesCourseVip;
    this.tvTagView = tvTagView;
    this.tvTopicTagName = tvTopicTagName;
    this.tvVideoRank = tvVideoRank;
    this.tvVideoTag = tvVideoTag;
    this.vBottomAnchor = vBottomAnchor;
    this.vBottomSplit = vBottomSplit;
    this.vMedia = vMedia;
    this.vTopAnchor = vTopAnchor;
  }

  @Override
  @NonNull
  public RCRatioFrameLayout getRoot() {
    // Returns the stored root, which is the view produced by inflate or the view passed to bind.
    return rootView;
  }

  @NonNull
  public static LayoutMediaCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container; use the
    // three-argument overload when the view will go into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching. With true, the inflater would return
    // the parent instead of the layout root, and bind needs the root. Passing parent still lets
    // the inflater build layout parameters from the root's layout attributes.
    View root = inflater.inflate(R.layout.layout_media_cover, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; the view is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the view has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the root of a layout_media_cover tree. A root of any type other than
   * RCRatioFrameLayout fails with ClassCastException at the casts, and a missing required child
   * fails with NullPointerException.
   */
  @NonNull
  public static LayoutMediaCoverBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path with id
    // still holding the failing id; only a pass where every lookup succeeds reaches the return
    // inside the block.
    missingId: {
      // Lookups run in field order and stop at the first null, so only one missing id is ever
      // reported. For example, if both iv_cover and tv_cover_name were absent, the error would
      // name iv_cover, and tv_cover_name would never be searched.
      id = R.id.ctl_cover_tag;
      // findChildViewById searches the views below rootView and takes its return type from the
      // variable. A view with this id but a different class therefore fails with
      // ClassCastException at the assignment instead of returning null.
      TDConstraintLayout ctlCoverTag = ViewBindings.findChildViewById(rootView, id);
      if (ctlCoverTag == null) {
        break missingId;
      }

      id = R.id.ctl_cover_tag_active;
      TDConstraintLayout ctlCoverTagActive = ViewBindings.findChildViewById(rootView, id);
      if (ctlCoverTagActive == null) {
        break missingId;
      }

      id = R.id.ctl_cover_tag_music;
      TDConstraintLayout ctlCoverTagMusic = ViewBindings.findChildViewById(rootView, id);
      if (ctlCoverTagMusic == null) {
        break missingId;
      }

      id = R.id.ctl_cover_vip;
      TDConstraintLayout ctlCoverVip = ViewBindings.findChildViewById(rootView, id);
      if (ctlCoverVip == null) {
        break missingId;
      }

      // The root itself is the flCover view, so it is cast rather than looked up. No id is
      // assigned here, so a failure at this cast is a ClassCastException, not a missing-id error.
      RCRatioFrameLayout flCover = (RCRatioFrameLayout) rootView;

      id = R.id.fl_cover_play;
      FrameLayout flCoverPlay = ViewBindings.findChildViewById(rootView, id);
      if (flCoverPlay == null) {
        break missingId;
      }

      id = R.id.fl_cover_rank;
      FrameLayout flCoverRank = ViewBindings.findChildViewById(rootView, id);
      if (flCoverRank == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_bottom_gradient;
      ImageView ivCoverBottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverBottomGradient == null) {
        break missingId;
      }

      id = R.id.iv_cover_gradient;
      ImageView ivCoverGradient = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverGradient == null) {
        break missingId;
      }

      id = R.id.iv_cover_hot;
      ImageView ivCoverHot = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverHot == null) {
        break missingId;
      }

      id = R.id.iv_cover_play;
      ImageView ivCoverPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPlay == null) {
        break missingId;
      }

      id = R.id.iv_cover_tag;
      ImageView ivCoverTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverTag == null) {
        break missingId;
      }

      id = R.id.iv_cover_vip;
      ImageView ivCoverVip = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverVip == null) {
        break missingId;
      }

      id = R.id.ivHotSongTag;
      ImageView ivHotSongTag = ViewBindings.findChildViewById(rootView, id);
      if (ivHotSongTag == null) {
        break missingId;
      }

      id = R.id.iv_icon_tag;
      ImageView ivIconTag = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTag == null) {
        break missingId;
      }

      id = R.id.ll_cover_hits;
      LinearLayout llCoverHits = ViewBindings.findChildViewById(rootView, id);
      if (llCoverHits == null) {
        break missingId;
      }

      id = R.id.ll_home_tag;
      LinearLayout llHomeTag = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTag == null) {
        break missingId;
      }

      id = R.id.ll_topic_tag;
      TDLinearLayout llTopicTag = ViewBindings.findChildViewById(rootView, id);
      if (llTopicTag == null) {
        break missingId;
      }

      id = R.id.preview_loading;
      ProgressBar previewLoading = ViewBindings.findChildViewById(rootView, id);
      if (previewLoading == null) {
        break missingId;
      }

      id = R.id.preview_mute;
      ImageView previewMute = ViewBindings.findChildViewById(rootView, id);
      if (previewMute == null) {
        break missingId;
      }

      id = R.id.tag_home_layout;
      TagCloudLayout tagHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagHomeLayout == null) {
        break missingId;
      }

      id = R.id.tv_cover_active;
      TDTextView tvCoverActive = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverActive == null) {
        break missingId;
      }

      id = R.id.tv_cover_active_title;
      TDTextView tvCoverActiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverActiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_cover_duration;
      TDTextView tvCoverDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverDuration == null) {
        break missingId;
      }

      id = R.id.tv_cover_duration_new;
      TextView tvCoverDurationNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverDurationNew == null) {
        break missingId;
      }

      id = R.id.tv_cover_hits;
      TDTextView tvCoverHits = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverHits == null) {
        break missingId;
      }

      id = R.id.tv_cover_hits_new;
      TextView tvCoverHitsNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverHitsNew == null) {
        break missingId;
      }

      id = R.id.tv_cover_name;
      TDTextView tvCoverName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverName == null) {
        break missingId;
      }

      id = R.id.tv_cover_rank;
      TDTextView tvCoverRank = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverRank == null) {
        break missingId;
      }

      id = R.id.tv_cover_tag;
      TDTextView tvCoverTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverTag == null) {
        break missingId;
      }

      id = R.id.tv_cover_title;
      TDTextView tvCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverTitle == null) {
        break missingId;
      }

      id = R.id.tv_cover_title2;
      TextView tvCoverTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_cover_vip;
      TDTextView tvCoverVip = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverVip == null) {
        break missingId;
      }

      id = R.id.tv_series_course_vip;
      TDTextView tvSeriesCourseVip = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesCourseVip == null) {
        break missingId;
      }

      id = R.id.tv_tag_view;
      TDTextView tvTagView = ViewBindings.findChildViewById(rootView, id);
      if (tvTagView == null) {
        break missingId;
      }

      id = R.id.tv_topic_tag_name;
      TextView tvTopicTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTagName == null) {
        break missingId;
      }

      id = R.id.tv_video_rank;
      TDTextView tvVideoRank = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRank == null) {
        break missingId;
      }

      id = R.id.tv_video_tag;
      TDTextView tvVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTag == null) {
        break missingId;
      }

      id = R.id.v_bottom_anchor;
      View vBottomAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vBottomAnchor == null) {
        break missingId;
      }

      id = R.id.v_bottom_split;
      View vBottomSplit = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSplit == null) {
        break missingId;
      }

      id = R.id.v_media;
      VideoTextureView vMedia = ViewBindings.findChildViewById(rootView, id);
      if (vMedia == null) {
        break missingId;
      }

      // This is the last required child; passing this check means every field has been found and
      // the constructor can run.
      id = R.id.v_top_anchor;
      View vTopAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vTopAnchor == null) {
        break missingId;
      }

      // rootView is cast again here and passed both as the root and as flCover, so the two fields
      // refer to one view.
      return new LayoutMediaCoverBinding((RCRatioFrameLayout) rootView, ctlCoverTag,
          ctlCoverTagActive, ctlCoverTagMusic, ctlCoverVip, flCover, flCoverPlay, flCoverRank,
          ivCover, ivCoverBottomGradient, ivCoverGradient, ivCoverHot, ivCoverPlay, ivCoverTag,
          ivCoverVip, ivHotSongTag, ivIconTag, llCoverHits, llHomeTag, llTopicTag, previewLoading,
          previewMute, tagHomeLayout, tvCoverActive, tvCoverActiveTitle, tvCoverDuration,
          tvCoverDurationNew, tvCoverHits, tvCoverHitsNew, tvCoverName, tvCoverRank, tvCoverTag,
          tvCoverTitle, tvCoverTitle2, tvCoverVip, tvSeriesCourseVip, tvTagView, tvTopicTagName,
          tvVideoRank, tvVideoTag, vBottomAnchor, vBottomSplit, vMedia, vTopAnchor);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a required view was not found. No binding is built in
    // that case, so callers get either all views or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
