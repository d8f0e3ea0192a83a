/*
 * Builds a typed handle over the settings screen's view tree: each required descendant view is
 * found once by id and kept in a public final field, so callers reach views without further
 * lookups. Both inflate overloads end in bind, which checks views in a fixed order and throws on
 * the first one absent. The view under R.id.header is wrapped in its own ComHeaderBinding. The
 * root must be a LinearLayout, and llSet refers to that same root object rather than to a separate
 * child.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDLinearLayout;
import com.syvazo.daydance.views.tdwidget.TDRelativeLayout;

/**
 * Instances are made only by bind, after every lookup succeeds, so each public field is non-null
 * and stays tied to the same view for the life of the binding.
 */
public final class ActivitySetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckBox cbNotification;

  public final CheckBox cbTeenMode;

  /**
   * Nested binding for the included header layout; its views are reached through this object, not
   * through fields here.
   */
  public final ComHeaderBinding header;

  public final TDLinearLayout layoutClear;

  public final TDLinearLayout layoutNotification;

  public final TDLinearLayout layoutResetHttp;

  public final TDLinearLayout layoutSdkList;

  public final TDLinearLayout layoutTeenMode;

  public final TDLinearLayout layoutThirdInfo;

  public final TDLinearLayout layoutUpdate;

  /**
   * Same object as the root returned by getRoot, not a child found by id.
   */
  public final LinearLayout llSet;

  public final TDRelativeLayout rlAccount;

  public final TDRelativeLayout rlAgreement;

  public final TDRelativeLayout rlLogout;

  public final TextView tvAccount;

  public final TextView tvAgreement;

  public final TextView tvCache;

  public final TextView tvLogout;

  public final TextView tvVersion;

  /**
   * Private so that bind, with its null checks, is the only path to an instance; the parameter
   * order must match the call at the end of bind, since many neighbours share a type and a swap
   * would still compile.
   */
  private ActivitySetBinding(LinearLayout rootView, CheckBox cbNotification,
      CheckBox cbTeenMode, ComHeaderBinding header,
      TDLinearLayout layoutClear, TDLinearLayout layoutNotification,
      TDLinearLayout layoutResetHttp, TDLinearLayout layoutSdkList,
      TDLinearLayout layoutTeenMode, TDLinearLayout layoutThirdInfo,
      TDLinearLayout layoutUpdate, LinearLayout llSet,
      TDRelativeLayout rlAccount, TDRelativeLayout rlAgreement,
      TDRelativeLayout rlLogout, TextView tvAccount,
      TextView tvAgreement, TextView tvCache, TextView tvLogout,
      TextView tvVersion) {
    this.rootView = rootView;
    this.cbNotification = cbNotification;
    this.cbTeenMode = cbTeenMode;
    this.header = header;
    this.layoutClear = layoutClear;
    this.layoutNotification = layoutNotification;
    this.layoutResetHttp = layoutResetHttp;
    this.layoutSdkList = layoutSdkList;
    this.layoutTeenMode = layoutTeenMode;
    this.layoutThirdInfo = layoutThirdInfo;
    this.layoutUpdate = layoutUpdate;
    this.llSet = llSet;
    this.rlAccount = rlAccount;
    this.rlAgreement = rlAgreement;
    this.rlLogout = rlLogout;
    this.tvAccount = tvAccount;
    this.tvAgreement = tvAgreement;
    this.tvCache = tvCache;
    this.tvLogout = tvLogout;
    this.tvVersion = tvVersion;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the inflated root gets no layout params from a container and is left
   * detached.
   */
  public static ActivitySetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because with attach set to true LayoutInflater returns the
    // parent instead of the new root, and bind needs the root; the parent is still passed so the
    // root's layout params are made for it.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before any view
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves views under an already inflated tree; rootView must be a LinearLayout holding every
   * id below, or an exception is thrown and no binding is returned.
   */
  public static ActivitySetBinding bind(View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Labeled block: a break skips the constructor call and falls through to the error path, with
    // id still naming the view that was not found.
    missingId: {
      id = R.id.cb_notification;
      CheckBox cbNotification = ViewBindings.findChildViewById(rootView, id);
      if (cbNotification == null) {
        break missingId;
      }

      id = R.id.cb_teen_mode;
      CheckBox cbTeenMode = ViewBindings.findChildViewById(rootView, id);
      if (cbTeenMode == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Reached only once the header view exists, so the nested bind never receives null.
      ComHeaderBinding headerBinding = ComHeaderBinding.bind(header);

      id = R.id.layout_clear;
      TDLinearLayout layoutClear = ViewBindings.findChildViewById(rootView, id);
      if (layoutClear == null) {
        break missingId;
      }

      id = R.id.layout_notification;
      TDLinearLayout layoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.layout_reset_http;
      TDLinearLayout layoutResetHttp = ViewBindings.findChildViewById(rootView, id);
      if (layoutResetHttp == null) {
        break missingId;
      }

      id = R.id.layout_sdk_list;
      TDLinearLayout layoutSdkList = ViewBindings.findChildViewById(rootView, id);
      if (layoutSdkList == null) {
        break missingId;
      }

      id = R.id.layout_teen_mode;
      TDLinearLayout layoutTeenMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeenMode == null) {
        break missingId;
      }

      id = R.id.layout_third_info;
      TDLinearLayout layoutThirdInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutThirdInfo == null) {
        break missingId;
      }

      id = R.id.layout_update;
      TDLinearLayout layoutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdate == null) {
        break missingId;
      }

      // The root is not one of its own descendants, so it is taken by cast instead of by lookup; a
      // root of another type fails here with ClassCastException after the earlier lookups passed.
      LinearLayout llSet = (LinearLayout) rootView;

      id = R.id.rl_account;
      TDRelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_agreement;
      TDRelativeLayout rlAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.rl_logout;
      TDRelativeLayout rlLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivitySetBinding((LinearLayout) rootView, cbNotification, cbTeenMode,
          headerBinding, layoutClear, layoutNotification, layoutResetHttp, layoutSdkList,
          layoutTeenMode, layoutThirdInfo, layoutUpdate, llSet, rlAccount, rlAgreement, rlLogout,
          tvAccount, tvAgreement, tvCache, tvLogout, tvVersion);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so a missing
    // tv_cache is reported by that name; only the first absent view in lookup order is reported,
    // even if later ones are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
