/*
 * Gives typed access to the children of the activity_login_root layout, rooted at a
 * RelativeLayout. Both inflate overloads build the tree and pass its root to bind. bind looks up
 * fourteen children by id in a fixed order and builds the binding only when every one is found, so
 * all public fields are non-null. getRoot hands back the root bind received, and a missing id ends
 * in a NullPointerException naming the first one absent.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.DrawableCenterTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginRootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chkProvision;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPolicyInfo;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvService;

  /**
   * Here tv_weixin must be a DrawableCenterTextView; the same id is bound as a plain TextView in
   * ActivityLoginPhoneBinding, so each layout decides the class independently.
   */
  @NonNull
  public final DrawableCenterTextView tvWeixin;

  /**
   * Private; only bind calls it, after every argument has been found.
   */
  private ActivityLoginRootBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chkProvision, @NonNull ImageView ivArrow, @NonNull ImageView ivClose,
      @NonNull ImageView ivLogo, @NonNull LinearLayout layoutOther, @NonNull LinearLayout line,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llTip, @NonNull TextView tvPhone,
      @NonNull TextView tvPolicy, @NonNull TextView tvPolicyInfo, @NonNull TextView tvQq,
      @NonNull TextView tvService, @NonNull DrawableCenterTextView tvWeixin) {
    this.rootView = rootView;
    this.chkProvision = chkProvision;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.layoutOther = layoutOther;
    this.line = line;
    this.llPrivacy = llPrivacy;
    this.llTip = llTip;
    this.tvPhone = tvPhone;
    this.tvPolicy = tvPolicy;
    this.tvPolicyInfo = tvPolicyInfo;
    this.tvQq = tvQq;
    this.tvService = tvService;
    this.tvWeixin = tvWeixin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is left unattached.
   */
  @NonNull
  public static ActivityLoginRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityLoginRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's own root comes back for bind; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_login_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attachment, so a failed bind leaves the root already added to parent.
    return bind(root);
  }

  /**
   * The given root must be a RelativeLayout containing all fourteen ids; a wrong root class fails
   * at the final cast with ClassCastException.
   */
  @NonNull
  public static ActivityLoginRootBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves the block with id still holding the lookup that failed; passing every check
    // returns from inside the block.
    missingId: {
      id = R.id.chk_provision;
      CheckBox chkProvision = ViewBindings.findChildViewById(rootView, id);
      if (chkProvision == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Example: if iv_close is absent but chk_provision and iv_arrow exist, this lookup returns
      // null and id stays R.id.iv_close. The message then names iv_close without searching the
      // eleven views after it.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_other;
      LinearLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_policy_info;
      TextView tvPolicyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyInfo == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      // The generic lookup is cast to DrawableCenterTextView at this assignment, so a plain
      // TextView under this id throws ClassCastException rather than being reported missing.
      DrawableCenterTextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      return new ActivityLoginRootBinding((RelativeLayout) rootView, chkProvision, ivArrow, ivClose,
          ivLogo, layoutOther, line, llPrivacy, llTip, tvPhone, tvPolicy, tvPolicyInfo, tvQq,
          tvService, tvWeixin);
    }
    // Resolves the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
