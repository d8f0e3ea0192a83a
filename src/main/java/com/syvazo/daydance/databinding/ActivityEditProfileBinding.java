/*
 * Gives typed access to the activity_edit_profile layout: an avatar, age and gender rows with
 * their texts, and an included title bar under a LinearLayout root. inflate builds the tree and
 * calls bind. bind looks up the six ids in order, turns the title bar view into a nested
 * LayoutCommonTitleBinding, and stops with an exception naming the first id it cannot find.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.CircleImageView;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlAge;

  @NonNull
  public final RelativeLayout rlGender;

  /**
   * A nested binding built from the R.id.title_bar view, so callers go through it to reach the
   * title bar's parts.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleBar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvGender;

  private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull RelativeLayout rlAge,
      @NonNull RelativeLayout rlGender, @NonNull LayoutCommonTitleBinding titleBar,
      @NonNull TextView tvAge, @NonNull TextView tvGender) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlAge = rlAge;
    this.rlGender = rlGender;
    this.titleBar = titleBar;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent by hand only on request, so the value
    // returned and passed to bind is always the root, never parent.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order avatar, age row, gender row, title bar, age text, gender text. If only
   * tv_gender were missing, the first five checks pass, the nested title bar binding is already
   * built, and the message names tv_gender.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_age;
      RelativeLayout rlAge = ViewBindings.findChildViewById(rootView, id);
      if (rlAge == null) {
        break missingId;
      }

      id = R.id.rl_gender;
      RelativeLayout rlGender = ViewBindings.findChildViewById(rootView, id);
      if (rlGender == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View, because only the nested binding created from it is kept.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before tv_age and tv_gender are checked, so the nested binding is built even when a
      // later lookup then fails.
      LayoutCommonTitleBinding binding_titleBar = LayoutCommonTitleBinding.bind(titleBar);

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      // The cast of rootView is unchecked, so a layout root other than a LinearLayout fails here
      // with ClassCastException after every lookup has passed.
      return new ActivityEditProfileBinding((LinearLayout) rootView, ivAvatar, rlAge, rlGender,
          binding_titleBar, tvAge, tvGender);
    }
    // Converts the failing id into its resource name so the exception message identifies the
    // missing view by name and not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
