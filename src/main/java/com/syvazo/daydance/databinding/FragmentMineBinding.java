/*
 * Gives typed access to the views of the fragment_mine layout, a profile-style screen with an
 * avatar, a course summary, several TDRelativeLayout rows and text fields, all under a
 * ConstraintLayout root. Either inflate overload builds the view tree and delegates to bind. bind
 * looks up fourteen children by id in a fixed order and exits at the first one that is absent,
 * throwing a NullPointerException that names it. rlFragRoot is not looked up; it is the root
 * itself. On success, one instance holds all references for its lifetime.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.CircleImageView;
import com.syvazo.daydance.views.RoundCornerImageView;
import com.syvazo.daydance.views.tdwidget.TDRelativeLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RoundCornerImageView ivCourseCover;

  @NonNull
  public final LinearLayout llBindWx;

  @NonNull
  public final TDRelativeLayout rlAboutUs;

  @NonNull
  public final TDRelativeLayout rlCourseInfo;

  @NonNull
  public final TDRelativeLayout rlFeedback;

  /**
   * This is the root view itself, so rlFragRoot and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout rlFragRoot;

  @NonNull
  public final TDRelativeLayout rlSettings;

  @NonNull
  public final TextView tvCourseDate;

  @NonNull
  public final TextView tvCourseStatus;

  @NonNull
  public final TDTextView tvCourseTitle;

  @NonNull
  public final TextView tvMyCourses;

  @NonNull
  public final TDTextView tvNoCourse;

  @NonNull
  public final TextView tvProfileInfo;

  @NonNull
  public final TextView tvUsername;

  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull RoundCornerImageView ivCourseCover,
      @NonNull LinearLayout llBindWx, @NonNull TDRelativeLayout rlAboutUs,
      @NonNull TDRelativeLayout rlCourseInfo, @NonNull TDRelativeLayout rlFeedback,
      @NonNull ConstraintLayout rlFragRoot, @NonNull TDRelativeLayout rlSettings,
      @NonNull TextView tvCourseDate, @NonNull TextView tvCourseStatus,
      @NonNull TDTextView tvCourseTitle, @NonNull TextView tvMyCourses,
      @NonNull TDTextView tvNoCourse, @NonNull TextView tvProfileInfo,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivCourseCover = ivCourseCover;
    this.llBindWx = llBindWx;
    this.rlAboutUs = rlAboutUs;
    this.rlCourseInfo = rlCourseInfo;
    this.rlFeedback = rlFeedback;
    this.rlFragRoot = rlFragRoot;
    this.rlSettings = rlSettings;
    this.tvCourseDate = tvCourseDate;
    this.tvCourseStatus = tvCourseStatus;
    this.tvCourseTitle = tvCourseTitle;
    this.tvMyCourses = tvMyCourses;
    this.tvNoCourse = tvNoCourse;
    this.tvProfileInfo = tvProfileInfo;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets LayoutInflater derive layout params; the root is attached by the
    // explicit addView below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // avatar is checked first, so if avatar and any later view were both missing, the message
      // would name avatar.
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_course_cover;
      // Each lookup result is cast to its declared class; a view that has the right id but a
      // different type throws ClassCastException instead of taking the missing-id exit.
      RoundCornerImageView ivCourseCover = (RoundCornerImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.ll_bind_wx;
      LinearLayout llBindWx = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBindWx == null) {
        break missingId;
      }

      id = R.id.rl_about_us;
      TDRelativeLayout rlAboutUs = (TDRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_course_info;
      TDRelativeLayout rlCourseInfo = (TDRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCourseInfo == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      TDRelativeLayout rlFeedback = (TDRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so this step cannot break out of the block;
      // it sits between rl_feedback and rl_settings only to keep the fields in declaration order.
      ConstraintLayout rlFragRoot = (ConstraintLayout) rootView;

      id = R.id.rl_settings;
      TDRelativeLayout rlSettings = (TDRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSettings == null) {
        break missingId;
      }

      id = R.id.tv_course_date;
      TextView tvCourseDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDate == null) {
        break missingId;
      }

      id = R.id.tv_course_status;
      TextView tvCourseStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCourseStatus == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TDTextView tvCourseTitle = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_courses;
      TextView tvMyCourses = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyCourses == null) {
        break missingId;
      }

      id = R.id.tv_no_course;
      TDTextView tvNoCourse = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoCourse == null) {
        break missingId;
      }

      id = R.id.tv_profile_info;
      TextView tvProfileInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfileInfo == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, because several
      // neighbouring parameters share a type (for example four TDRelativeLayout rows and several
      // TextViews), so a swap would still compile.
      return new FragmentMineBinding((ConstraintLayout) rootView, avatar, ivCourseCover, llBindWx,
          rlAboutUs, rlCourseInfo, rlFeedback, rlFragRoot, rlSettings, tvCourseDate, tvCourseStatus,
          tvCourseTitle, tvMyCourses, tvNoCourse, tvProfileInfo, tvUsername);
    }
    // Reached only by a break, so id holds the first id whose lookup returned null, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
