/*
 * Binds the home_item_short_video layout, a FrameLayout holding a cover image and a play icon, to
 * typed fields. inflate creates the tree and hands it to bind. bind finds both children by id and
 * returns the binding, or throws an exception naming the first missing one.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.TopCropImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeItemShortVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TopCropImageView, so the cast in bind requires the layout to use that class under
   * iv_cover.
   */
  @NonNull
  public final TopCropImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  private HomeItemShortVideoBinding(@NonNull FrameLayout rootView,
      @NonNull TopCropImageView ivCover, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be built from it, while attach stays false
    // so the result is the FrameLayout root itself.
    View root = inflater.inflate(R.layout.home_item_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemShortVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before iv_play, so if both are missing the message names iv_cover.
      id = R.id.iv_cover;
      TopCropImageView ivCover = (TopCropImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // The unchecked cast to FrameLayout runs only after both children were found.
      return new HomeItemShortVideoBinding((FrameLayout) rootView, ivCover, ivPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
