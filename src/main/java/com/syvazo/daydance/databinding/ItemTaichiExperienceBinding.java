/*
 * Binds the item_taichi_experience layout, exposing its TDConstraintLayout root plus a frame, a
 * course image, a left container, a TDTextView and three TextViews as typed fields. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child in a fixed order and
 * constructs the binding only when all of them are found. The first missing id ends the search and
 * is reported in a NullPointerException, so callers never receive a binding with a null field.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.RoundCornerImageView;
import com.syvazo.daydance.views.tdwidget.TDConstraintLayout;
import com.syvazo.daydance.views.tdwidget.TDFrameLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

public final class ItemTaichiExperienceBinding implements ViewBinding {
  @NonNull
  private final TDConstraintLayout rootView;

  @NonNull
  public final TDFrameLayout flImage;

  @NonNull
  public final RoundCornerImageView ivCourse;

  @NonNull
  public final LinearLayout llLeftContainer;

  @NonNull
  public final TDTextView tvTaacherBtn;

  @NonNull
  public final TextView tvTaacherDesc1;

  @NonNull
  public final TextView tvTaacherDesc2;

  @NonNull
  public final TextView tvTeacherTitle;

  private ItemTaichiExperienceBinding(@NonNull TDConstraintLayout rootView,
      @NonNull TDFrameLayout flImage, @NonNull RoundCornerImageView ivCourse,
      @NonNull LinearLayout llLeftContainer, @NonNull TDTextView tvTaacherBtn,
      @NonNull TextView tvTaacherDesc1, @NonNull TextView tvTaacherDesc2,
      @NonNull TextView tvTeacherTitle) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivCourse = ivCourse;
    this.llLeftContainer = llLeftContainer;
    this.tvTaacherBtn = tvTaacherBtn;
    this.tvTaacherDesc1 = tvTaacherDesc1;
    this.tvTaacherDesc2 = tvTaacherDesc2;
    this.tvTeacherTitle = tvTeacherTitle;
  }

  @Override
  @NonNull
  public TDConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaichiExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaichiExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params, since attachToRoot is false. When attachToParent is
    // true, addView attaches the root afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_taichi_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaichiExperienceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. With both fl_image and
      // tv_teacher_title absent, the break at fl_image fires and tv_teacher_title is never
      // checked.
      id = R.id.fl_image;
      TDFrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_course;
      RoundCornerImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.ll_left_container;
      LinearLayout llLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLeftContainer == null) {
        break missingId;
      }

      id = R.id.tv_taacher_btn;
      TDTextView tvTaacherBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTaacherBtn == null) {
        break missingId;
      }

      id = R.id.tv_taacher_desc1;
      TextView tvTaacherDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTaacherDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_taacher_desc2;
      TextView tvTaacherDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTaacherDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_teacher_title;
      TextView tvTeacherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById only searches its
      // children. A root that is not a TDConstraintLayout raises ClassCastException here, after
      // all the child lookups have succeeded.
      return new ItemTaichiExperienceBinding((TDConstraintLayout) rootView, flImage, ivCourse,
          llLeftContainer, tvTaacherBtn, tvTaacherDesc1, tvTaacherDesc2, tvTeacherTitle);
    }
    // Only reached through a break, with id holding the failed lookup. getResourceName yields a
    // package:id/name string, for example ending in id/iv_course, which is used as the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
