/*
 * Gives typed access to the children of the activity_login_phone layout, whose root is a
 * RelativeLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up twenty-four children by id in a fixed order and calls the private constructor only when
 * all are found, so every public field is non-null. getRoot returns that same root. A tree lacking
 * any of the ids makes bind throw a NullPointerException naming the first missing one.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.BoldTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chkProvision;

  @NonNull
  public final EditText edtphone;

  @NonNull
  public final EditText edtpsd;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLoginClear;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout llLoginCountry;

  /**
   * Its type is RelativeLayout, so the view carrying this id must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llPassword;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RelativeLayout rlPhone;

  /**
   * Declared as BoldTextView from the app's views package, so the layout must place that class
   * under this id.
   */
  @NonNull
  public final BoldTextView rlTopBackground;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvLoginCountry;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPolicyInfo;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWeixin;

  @NonNull
  public final TextView tvforget;

  /**
   * Private, so instances come only from bind, which has already checked every argument; no checks
   * happen here.
   */
  private ActivityLoginPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chkProvision, @NonNull EditText edtphone, @NonNull EditText edtpsd,
      @NonNull FrameLayout header, @NonNull ImageView ivArrow, @NonNull ImageView ivLoginClear,
      @NonNull LinearLayout layoutOther, @NonNull LinearLayout line,
      @NonNull LinearLayout llLoginCountry, @NonNull RelativeLayout llPassword,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llTip, @NonNull RelativeLayout rlPhone,
      @NonNull BoldTextView rlTopBackground, @NonNull TextView tvBack,
      @NonNull TextView tvLoginCountry, @NonNull TextView tvPolicy, @NonNull TextView tvPolicyInfo,
      @NonNull TextView tvQq, @NonNull TextView tvRegister, @NonNull TextView tvService,
      @NonNull TextView tvSubmit, @NonNull TextView tvWeixin, @NonNull TextView tvforget) {
    this.rootView = rootView;
    this.chkProvision = chkProvision;
    this.edtphone = edtphone;
    this.edtpsd = edtpsd;
    this.header = header;
    this.ivArrow = ivArrow;
    this.ivLoginClear = ivLoginClear;
    this.layoutOther = layoutOther;
    this.line = line;
    this.llLoginCountry = llLoginCountry;
    this.llPassword = llPassword;
    this.llPrivacy = llPrivacy;
    this.llTip = llTip;
    this.rlPhone = rlPhone;
    this.rlTopBackground = rlTopBackground;
    this.tvBack = tvBack;
    this.tvLoginCountry = tvLoginCountry;
    this.tvPolicy = tvPolicy;
    this.tvPolicyInfo = tvPolicyInfo;
    this.tvQq = tvQq;
    this.tvRegister = tvRegister;
    this.tvService = tvService;
    this.tvSubmit = tvSubmit;
    this.tvWeixin = tvWeixin;
    this.tvforget = tvforget;
  }

  /**
   * Returns exactly the root given to bind, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a containing ViewGroup.
   */
  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since attachment is done by parent.addView and
   * a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one from inflate, but the root
   * itself must be a RelativeLayout for the final cast.
   */
  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labeled block used as a forward jump: finishing every lookup returns from inside it, and any
    // break skips straight to the throw after it.
    missingId: {
      // Example: if the tree has chk_provision and edtphone but not edtpsd, the third lookup
      // returns null with id equal to R.id.edtpsd. The exception then names edtpsd, and the
      // twenty-one later views are never searched.
      id = R.id.chk_provision;
      // findChildViewById is generic, so the cast to the local's type happens at this assignment;
      // a view of the wrong class here fails with ClassCastException, not as missing.
      CheckBox chkProvision = ViewBindings.findChildViewById(rootView, id);
      if (chkProvision == null) {
        break missingId;
      }

      id = R.id.edtphone;
      EditText edtphone = ViewBindings.findChildViewById(rootView, id);
      if (edtphone == null) {
        break missingId;
      }

      id = R.id.edtpsd;
      EditText edtpsd = ViewBindings.findChildViewById(rootView, id);
      if (edtpsd == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_login_clear;
      ImageView ivLoginClear = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginClear == null) {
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

      id = R.id.ll_login_country;
      LinearLayout llLoginCountry = ViewBindings.findChildViewById(rootView, id);
      if (llLoginCountry == null) {
        break missingId;
      }

      id = R.id.ll_password;
      RelativeLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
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

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_top_background;
      BoldTextView rlTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBackground == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_login_country;
      TextView tvLoginCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCountry == null) {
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

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      TextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      id = R.id.tvforget;
      TextView tvforget = ViewBindings.findChildViewById(rootView, id);
      if (tvforget == null) {
        break missingId;
      }

      // Reached only once all twenty-four lookups returned non-null.
      return new ActivityLoginPhoneBinding((RelativeLayout) rootView, chkProvision, edtphone,
          edtpsd, header, ivArrow, ivLoginClear, layoutOther, line, llLoginCountry, llPassword,
          llPrivacy, llTip, rlPhone, rlTopBackground, tvBack, tvLoginCountry, tvPolicy,
          tvPolicyInfo, tvQq, tvRegister, tvService, tvSubmit, tvWeixin, tvforget);
    }
    // Turns the numeric id into its package:type/entry resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the exception reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
