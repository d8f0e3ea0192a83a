/*
 * Wraps the player controls layout R.layout.layout_player_progress_new_ab, whose root is a
 * RelativeLayout, and exposes each view that has an id as a typed, non-null field. The two inflate
 * overloads create the tree and pass it to bind. bind resolves the children by id in a fixed
 * order, casts the root, and passes everything to the private constructor. The layout carries two
 * parallel sets of playback controls, one with fields prefixed normal and one without, each with
 * its own play button, seek bar and time labels, plus an A-B range seek bar; the binding only
 * holds them and does not switch between them. Any absent child makes bind throw, so no instance
 * is created with a null field.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.rangeseekbar.LongRangeSeekBar;
import com.syvazo.daydance.views.tdwidget.TDRelativeLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding. Every field is final and assigned once in the constructor.
 */
public final class LayoutPlayerProgressNewAbBinding implements ViewBinding {
  /**
   * The same RelativeLayout instance as layoutPlayerProgressRootNew, because bind passes one local
   * variable for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final FrameLayout flDuration;

  @NonNull
  public final TDRelativeLayout fullscreenPlayerBottomLayout;

  @NonNull
  public final ImageView ivFastBackward;

  @NonNull
  public final ImageView ivFastForward;

  @NonNull
  public final ImageView ivMinDefine1;

  @NonNull
  public final ImageView ivMinDefine2;

  @NonNull
  public final ImageView ivMinMirror;

  @NonNull
  public final ImageView ivMinProjection;

  /**
   * Typed as TextView, so the layout entry iv_min_slow must be a TextView or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final TextView ivMinSlow;

  /**
   * The root layout itself, taken in bind by casting rootView instead of by an id lookup.
   */
  @NonNull
  public final RelativeLayout layoutPlayerProgressRootNew;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final ImageView normalBtnPlay;

  @NonNull
  public final TextView normalPlayDuration;

  @NonNull
  public final ImageView normalPlayScreenSizeBtn;

  /**
   * One of two SeekBar fields: this one belongs to the normal set and skbProgress to the other,
   * and each is looked up under its own id.
   */
  @NonNull
  public final SeekBar normalSkbProgress;

  @NonNull
  public final TextView normalVideoDuration;

  @NonNull
  public final TextView playDuration;

  @NonNull
  public final TextView playerOverlayInfo;

  @NonNull
  public final ImageView prePlayBtn;

  @NonNull
  public final RelativeLayout rlMinDefine;

  @NonNull
  public final RelativeLayout rlMinOpts;

  @NonNull
  public final RelativeLayout rlNormalBottomLayout;

  @NonNull
  public final RelativeLayout rlPlayerBottomController;

  /**
   * A LongRangeSeekBar, a project view type. The view under seekbar_ab must be of that class or a
   * subclass.
   */
  @NonNull
  public final LongRangeSeekBar seekbarAb;

  @NonNull
  public final SeekBar skbProgress;

  @NonNull
  public final TDTextView tvAb;

  @NonNull
  public final TextView videoDuration;

  /**
   * Private, so only bind creates instances. Arguments are positional and many neighbours share a
   * type, so the order here must match bind's final call.
   */
  private LayoutPlayerProgressNewAbBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnPlay, @NonNull FrameLayout flDuration,
      @NonNull TDRelativeLayout fullscreenPlayerBottomLayout, @NonNull ImageView ivFastBackward,
      @NonNull ImageView ivFastForward, @NonNull ImageView ivMinDefine1,
      @NonNull ImageView ivMinDefine2, @NonNull ImageView ivMinMirror,
      @NonNull ImageView ivMinProjection, @NonNull TextView ivMinSlow,
      @NonNull RelativeLayout layoutPlayerProgressRootNew, @NonNull LinearLayout llProgressBar,
      @NonNull ImageView normalBtnPlay, @NonNull TextView normalPlayDuration,
      @NonNull ImageView normalPlayScreenSizeBtn, @NonNull SeekBar normalSkbProgress,
      @NonNull TextView normalVideoDuration, @NonNull TextView playDuration,
      @NonNull TextView playerOverlayInfo, @NonNull ImageView prePlayBtn,
      @NonNull RelativeLayout rlMinDefine, @NonNull RelativeLayout rlMinOpts,
      @NonNull RelativeLayout rlNormalBottomLayout,
      @NonNull RelativeLayout rlPlayerBottomController, @NonNull LongRangeSeekBar seekbarAb,
      @NonNull SeekBar skbProgress, @NonNull TDTextView tvAb, @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.flDuration = flDuration;
    this.fullscreenPlayerBottomLayout = fullscreenPlayerBottomLayout;
    this.ivFastBackward = ivFastBackward;
    this.ivFastForward = ivFastForward;
    this.ivMinDefine1 = ivMinDefine1;
    this.ivMinDefine2 = ivMinDefine2;
    this.ivMinMirror = ivMinMirror;
    this.ivMinProjection = ivMinProjection;
    this.ivMinSlow = ivMinSlow;
    this.layoutPlayerProgressRootNew = layoutPlayerProgressRootNew;
    this.llProgressBar = llProgressBar;
    this.normalBtnPlay = normalBtnPlay;
    this.normalPlayDuration = normalPlayDuration;
    this.normalPlayScreenSizeBtn = normalPlayScreenSizeBtn;
    this.normalSkbProgress = normalSkbProgress;
    this.normalVideoDuration = normalVideoDuration;
    this.playDuration = playDuration;
    this.playerOverlayInfo = playerOverlayInfo;
    this.prePlayBtn = prePlayBtn;
    this.rlMinDefine = rlMinDefine;
    this.rlMinOpts = rlMinOpts;
    this.rlNormalBottomLayout = rlNormalBottomLayout;
    this.rlPlayerBottomController = rlPlayerBottomController;
    this.seekbarAb = seekbarAb;
    this.skbProgress = skbProgress;
    this.tvAb = tvAb;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root RelativeLayout stored at construction.
    return rootView;
  }

  /**
   * Detached inflation, the same as calling the three-argument overload with a null parent and
   * false.
   */
  @NonNull
  public static LayoutPlayerProgressNewAbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call, so inflate returns the layout root itself
   * and the parent only supplies layout params. With attachToParent true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static LayoutPlayerProgressNewAbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_player_progress_new_ab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to the parent before bind runs, so it stays attached even if bind throws.
    return bind(root);
  }

  /**
   * Builds the binding from an inflated tree. Lookups run in a fixed order and only the first
   * failed one is reported. If the first ten lookups succeed but rootView is not a RelativeLayout,
   * the cast that follows iv_min_slow throws ClassCastException.
   */
  @NonNull
  public static LayoutPlayerProgressNewAbBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that it still holds the failing id after a break.
    int id;
    // A null from any lookup breaks out of here. Reaching the return at the end of the block means
    // every child was found.
    missingId: {
      id = R.id.btnPlay;
      // The generic return type of findChildViewById makes each assignment a checked cast. A view
      // of the wrong class under an id throws ClassCastException instead of breaking out.
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.fl_duration;
      FrameLayout flDuration = ViewBindings.findChildViewById(rootView, id);
      if (flDuration == null) {
        break missingId;
      }

      id = R.id.fullscreen_playerBottomLayout;
      TDRelativeLayout fullscreenPlayerBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenPlayerBottomLayout == null) {
        break missingId;
      }

      id = R.id.iv_fast_backward;
      ImageView ivFastBackward = ViewBindings.findChildViewById(rootView, id);
      if (ivFastBackward == null) {
        break missingId;
      }

      id = R.id.iv_fast_forward;
      ImageView ivFastForward = ViewBindings.findChildViewById(rootView, id);
      if (ivFastForward == null) {
        break missingId;
      }

      id = R.id.iv_min_define_1;
      ImageView ivMinDefine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMinDefine1 == null) {
        break missingId;
      }

      id = R.id.iv_min_define_2;
      ImageView ivMinDefine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMinDefine2 == null) {
        break missingId;
      }

      id = R.id.iv_min_mirror;
      ImageView ivMinMirror = ViewBindings.findChildViewById(rootView, id);
      if (ivMinMirror == null) {
        break missingId;
      }

      id = R.id.iv_min_projection;
      ImageView ivMinProjection = ViewBindings.findChildViewById(rootView, id);
      if (ivMinProjection == null) {
        break missingId;
      }

      id = R.id.iv_min_slow;
      TextView ivMinSlow = ViewBindings.findChildViewById(rootView, id);
      if (ivMinSlow == null) {
        break missingId;
      }

      // Control reaches this cast only after btnPlay through iv_min_slow all resolve. It succeeds
      // only for a RelativeLayout root, and the result is reused for both the root and
      // layoutPlayerProgressRootNew.
      RelativeLayout layoutPlayerProgressRootNew = (RelativeLayout) rootView;

      id = R.id.ll_progress_bar;
      LinearLayout llProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
        break missingId;
      }

      id = R.id.normal_btnPlay;
      ImageView normalBtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (normalBtnPlay == null) {
        break missingId;
      }

      id = R.id.normal_playDuration;
      TextView normalPlayDuration = ViewBindings.findChildViewById(rootView, id);
      if (normalPlayDuration == null) {
        break missingId;
      }

      id = R.id.normal_playScreenSizeBtn;
      ImageView normalPlayScreenSizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (normalPlayScreenSizeBtn == null) {
        break missingId;
      }

      id = R.id.normal_skbProgress;
      SeekBar normalSkbProgress = ViewBindings.findChildViewById(rootView, id);
      if (normalSkbProgress == null) {
        break missingId;
      }

      id = R.id.normal_videoDuration;
      TextView normalVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (normalVideoDuration == null) {
        break missingId;
      }

      id = R.id.playDuration;
      TextView playDuration = ViewBindings.findChildViewById(rootView, id);
      if (playDuration == null) {
        break missingId;
      }

      id = R.id.player_overlay_info;
      TextView playerOverlayInfo = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlayInfo == null) {
        break missingId;
      }

      id = R.id.pre_play_btn;
      ImageView prePlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (prePlayBtn == null) {
        break missingId;
      }

      id = R.id.rl_min_define;
      RelativeLayout rlMinDefine = ViewBindings.findChildViewById(rootView, id);
      if (rlMinDefine == null) {
        break missingId;
      }

      id = R.id.rl_min_opts;
      RelativeLayout rlMinOpts = ViewBindings.findChildViewById(rootView, id);
      if (rlMinOpts == null) {
        break missingId;
      }

      id = R.id.rl_normal_bottom_layout;
      RelativeLayout rlNormalBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlNormalBottomLayout == null) {
        break missingId;
      }

      id = R.id.rl_player_bottom_controller;
      RelativeLayout rlPlayerBottomController = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayerBottomController == null) {
        break missingId;
      }

      id = R.id.seekbar_ab;
      LongRangeSeekBar seekbarAb = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAb == null) {
        break missingId;
      }

      id = R.id.skbProgress;
      SeekBar skbProgress = ViewBindings.findChildViewById(rootView, id);
      if (skbProgress == null) {
        break missingId;
      }

      id = R.id.tv_ab;
      TDTextView tvAb = ViewBindings.findChildViewById(rootView, id);
      if (tvAb == null) {
        break missingId;
      }

      id = R.id.videoDuration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // layoutPlayerProgressRootNew appears twice: first as the private root, then as the public
      // field of the same name.
      return new LayoutPlayerProgressNewAbBinding(layoutPlayerProgressRootNew, btnPlay, flDuration,
          fullscreenPlayerBottomLayout, ivFastBackward, ivFastForward, ivMinDefine1, ivMinDefine2,
          ivMinMirror, ivMinProjection, ivMinSlow, layoutPlayerProgressRootNew, llProgressBar,
          normalBtnPlay, normalPlayDuration, normalPlayScreenSizeBtn, normalSkbProgress,
          normalVideoDuration, playDuration, playerOverlayInfo, prePlayBtn, rlMinDefine, rlMinOpts,
          rlNormalBottomLayout, rlPlayerBottomController, seekbarAb, skbProgress, tvAb,
          videoDuration);
    }
    // Example: if every lookup up to seekbar_ab succeeds and skbProgress returns null, id holds
    // R.id.skbProgress, and getResourceName turns it into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so inflate and bind never hand back a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
