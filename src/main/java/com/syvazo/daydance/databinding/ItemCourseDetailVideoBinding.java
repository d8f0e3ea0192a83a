/*
 * Binds the item_course_detail_video layout, a FrameLayout root with a TopCropImageView and an
 * ImageView, into a holder with both as final fields. bind fetches them by id in that order and
 * throws a NullPointerException with the resource name of the first absent one. Both inflate
 * overloads build the tree, attach it when asked, and finish through bind.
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

public final class ItemCourseDetailVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TopCropImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  private ItemCourseDetailVideoBinding(@NonNull FrameLayout rootView,
      @NonNull TopCropImageView ivCover, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
  }

  @NonNull
  public static ItemCourseDetailVideoBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to it. For example, if iv_cover is found
    // and iv_play is not, the exception names iv_play.
    missingId: {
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

      // The root is cast to FrameLayout only once both children are found, so the layout's root
      // element must be a FrameLayout or this line throws ClassCastException.
      return new ItemCourseDetailVideoBinding((FrameLayout) rootView, ivCover, ivPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCourseDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so no parent layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
