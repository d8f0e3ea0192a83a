/*
 * Gives typed access to the views of the layout_pure_player layout. It also wraps the included
 * progress layout in its own LayoutPlayerProgressNewAbBinding. inflate always goes through bind,
 * which looks up each required child in a fixed order and stops at the first missing id with a
 * NullPointerException naming it. The root FrameLayout is returned by getRoot and also stored as
 * headerWrapper.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.VideoTextureView;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPurePlayerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView TextViewCountdownTips;

  public final ProgressBar bufferProgressBar;

  public final FrameLayout headerWrapper;

  /**
   * Holds a nested binding rather than a view, so the included layout's children are reached
   * through this object.
   */
  public final LayoutPlayerProgressNewAbBinding includePlayerProgress;

  public final ImageView ivCover;

  public final ProgressBar playBufferProgress;

  public final TDTextView tvColumnCode;

  public final VideoTextureView videoTextureView;

  private LayoutPurePlayerBinding(FrameLayout rootView, TextView TextViewCountdownTips,
      ProgressBar bufferProgressBar, FrameLayout headerWrapper,
      LayoutPlayerProgressNewAbBinding includePlayerProgress, ImageView ivCover,
      ProgressBar playBufferProgress, TDTextView tvColumnCode, VideoTextureView videoTextureView) {
    this.rootView = rootView;
    this.TextViewCountdownTips = TextViewCountdownTips;
    this.bufferProgressBar = bufferProgressBar;
    this.headerWrapper = headerWrapper;
    this.includePlayerProgress = includePlayerProgress;
    this.ivCover = ivCover;
    this.playBufferProgress = playBufferProgress;
    this.tvColumnCode = tvColumnCode;
    this.videoTextureView = videoTextureView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutPurePlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPurePlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the view is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pure_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPurePlayerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.TextView_countdownTips;
      TextView TextViewCountdownTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (TextViewCountdownTips == null) {
        break missingId;
      }

      id = R.id.bufferProgressBar;
      ProgressBar bufferProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (bufferProgressBar == null) {
        break missingId;
      }

      // The root doubles as the header wrapper, so no id lookup is done for it.
      FrameLayout headerWrapper = (FrameLayout) rootView;

      id = R.id.include_player_progress;
      // The include is fetched as a plain View because it is the root of another layout, and the
      // nested binding is built from it.
      View includePlayerProgress = ViewBindings.findChildViewById(rootView, id);
      if (includePlayerProgress == null) {
        break missingId;
      }
      // The nested bind runs before the lookups of iv_cover and the ids after it, so it is called
      // even when one of those later ids turns out to be missing.
      LayoutPlayerProgressNewAbBinding binding_includePlayerProgress = LayoutPlayerProgressNewAbBinding.bind(includePlayerProgress);

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.play_buffer_progress;
      ProgressBar playBufferProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (playBufferProgress == null) {
        break missingId;
      }

      id = R.id.tv_column_code;
      TDTextView tvColumnCode = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvColumnCode == null) {
        break missingId;
      }

      id = R.id.video_texture_view;
      VideoTextureView videoTextureView = (VideoTextureView) ViewBindings.findChildViewById(rootView, id);
      if (videoTextureView == null) {
        break missingId;
      }

      // Reached only after every lookup, including the include's, has produced a non-null view.
      return new LayoutPurePlayerBinding((FrameLayout) rootView, TextViewCountdownTips,
          bufferProgressBar, headerWrapper, binding_includePlayerProgress, ivCover,
          playBufferProgress, tvColumnCode, videoTextureView);
    }
    // id still holds the failed lookup's id, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
