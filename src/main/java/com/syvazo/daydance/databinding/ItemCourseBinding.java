/*
 * Connects the item_course layout, rooted at a LinearLayout, to its two required children: a
 * DynamicHeightSetRoundImageView and a TextView. bind looks each one up by id and throws a
 * NullPointerException naming the first one missing. The inflate overloads create the tree and
 * route it through bind.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;
import com.syvazo.widget.DynamicHeightSetRoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DynamicHeightSetRoundImageView ivCourse;

  @NonNull
  public final TextView tvTitle;

  private ItemCourseBinding(@NonNull LinearLayout rootView,
      @NonNull DynamicHeightSetRoundImageView ivCourse, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCourse = ivCourse;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so a break leaves it on the view that was not found, and
    // the message below names that view.
    missingId: {
      id = R.id.iv_course;
      DynamicHeightSetRoundImageView ivCourse = (DynamicHeightSetRoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCourseBinding((LinearLayout) rootView, ivCourse, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached against parent so its layout parameters fit that parent.
    // Attaching happens only through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
