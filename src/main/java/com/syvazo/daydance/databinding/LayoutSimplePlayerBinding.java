/*
 * Gives typed access to the views that layout_simple_player adds into a caller-supplied parent.
 * Unlike the sibling bindings, inflation always attaches the layout's views directly to that
 * parent. The parent is then bound as the root, so the root is typed as a plain View. bind runs
 * thirteen id lookups in a fixed order, and the first one that returns null ends with a
 * NullPointerException naming that id.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.VideoTextureView;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSimplePlayerBinding implements ViewBinding {
  private final View rootView;

  public final ImageView btnPlay;

  public final ProgressBar bufferProgressBar;

  public final ImageView ivBack;

  public final ImageView ivCover;

  public final ImageView ivPlayCenter;

  public final ProgressBar playBufferProgress;

  public final TextView playDuration;

  public final ImageView playScreenSizeBtn;

  public final RelativeLayout playerBottomLayout;

  public final SeekBar skbProgress;

  public final TDTextView tvVideoMax;

  public final TextView videoDuration;

  public final VideoTextureView videoTextureView;

  private LayoutSimplePlayerBinding(View rootView, ImageView btnPlay, ProgressBar bufferProgressBar,
      ImageView ivBack, ImageView ivCover, ImageView ivPlayCenter, ProgressBar playBufferProgress,
      TextView playDuration, ImageView playScreenSizeBtn, RelativeLayout playerBottomLayout,
      SeekBar skbProgress, TDTextView tvVideoMax, TextView videoDuration,
      VideoTextureView videoTextureView) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.bufferProgressBar = bufferProgressBar;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivPlayCenter = ivPlayCenter;
    this.playBufferProgress = playBufferProgress;
    this.playDuration = playDuration;
    this.playScreenSizeBtn = playScreenSizeBtn;
    this.playerBottomLayout = playerBottomLayout;
    this.skbProgress = skbProgress;
    this.tvVideoMax = tvVideoMax;
    this.videoDuration = videoDuration;
    this.videoTextureView = videoTextureView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the inflated views have to be added into an
   * existing container.
   */
  public static LayoutSimplePlayerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Fails fast with the parameter name instead of failing later inside inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches to parent, so the new views become children of parent, not
    // of a separate returned root.
    inflater.inflate(R.layout.layout_simple_player, parent);
    // parent is bound, not the value inflate returned, so the lookups search the container that
    // now holds the inflated views.
    return bind(parent);
  }

  /**
   * The root is never cast, so any View works here as long as the thirteen ids can be found
   * beneath it.
   */
  public static LayoutSimplePlayerBinding bind(View rootView) {
    int id;
    // Every null lookup breaks to the shared exit below, with id left at the id that was not
    // found.
    missingId: {
      id = R.id.btnPlay;
      ImageView btnPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.bufferProgressBar;
      ProgressBar bufferProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (bufferProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play_center;
      ImageView ivPlayCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayCenter == null) {
        break missingId;
      }

      id = R.id.play_buffer_progress;
      ProgressBar playBufferProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (playBufferProgress == null) {
        break missingId;
      }

      id = R.id.playDuration;
      TextView playDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playDuration == null) {
        break missingId;
      }

      id = R.id.playScreenSizeBtn;
      ImageView playScreenSizeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playScreenSizeBtn == null) {
        break missingId;
      }

      id = R.id.playerBottomLayout;
      RelativeLayout playerBottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerBottomLayout == null) {
        break missingId;
      }

      id = R.id.skbProgress;
      SeekBar skbProgress = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (skbProgress == null) {
        break missingId;
      }

      id = R.id.tv_video_max;
      TDTextView tvVideoMax = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoMax == null) {
        break missingId;
      }

      id = R.id.videoDuration;
      TextView videoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.video_texture_view;
      VideoTextureView videoTextureView = (VideoTextureView) ViewBindings.findChildViewById(rootView, id);
      if (videoTextureView == null) {
        break missingId;
      }

      // rootView is stored as given, so getRoot returns the caller's parent when this binding came
      // from inflate.
      return new LayoutSimplePlayerBinding(rootView, btnPlay, bufferProgressBar, ivBack, ivCover,
          ivPlayCenter, playBufferProgress, playDuration, playScreenSizeBtn, playerBottomLayout,
          skbProgress, tvVideoMax, videoDuration, videoTextureView);
    }
    // The int id is converted to its resource name, so the message names the missing view instead
    // of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
