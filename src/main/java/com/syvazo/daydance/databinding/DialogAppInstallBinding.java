/*
 * Holds typed references to the views of the dialog_app_install layout, so callers reach them
 * without their own lookups. Instances come only from bind, which looks up each required child by
 * id and throws if one is absent. inflate builds the view tree from the layout resource,
 * optionally attaches it, and then hands it to bind. All fields are set once in the constructor
 * and never change, so a binding stays tied to the one view tree it was built from.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAppInstallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomButton;

  @NonNull
  public final ProgressBar downProgress;

  @NonNull
  public final ImageView ivAppClose;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ScrollView svAppDes;

  @NonNull
  public final TextView tvAppDes;

  @NonNull
  public final TextView tvAppInstall;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNewTip;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTipsDown;

  @NonNull
  public final View vMiddleView;

  /**
   * Private, so bind is the only way in, and bind passes views only after each one has been found.
   */
  private DialogAppInstallBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButton, @NonNull ProgressBar downProgress,
      @NonNull ImageView ivAppClose, @NonNull RelativeLayout rlRoot, @NonNull ScrollView svAppDes,
      @NonNull TextView tvAppDes, @NonNull TextView tvAppInstall, @NonNull TextView tvAppVersion,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvNewTip,
      @NonNull TextView tvProgress, @NonNull TextView tvTipsDown, @NonNull View vMiddleView) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.downProgress = downProgress;
    this.ivAppClose = ivAppClose;
    this.rlRoot = rlRoot;
    this.svAppDes = svAppDes;
    this.tvAppDes = tvAppDes;
    this.tvAppInstall = tvAppInstall;
    this.tvAppVersion = tvAppVersion;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNewTip = tvNewTip;
    this.tvProgress = tvProgress;
    this.tvTipsDown = tvTipsDown;
    this.vMiddleView = vMiddleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, so the returned root is always the inflated layout and
    // not the parent.
    View root = inflater.inflate(R.layout.dialog_app_install, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppInstallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the lookup that failed. Breaking out is the
    // only way to reach the throw below.
    missingId: {
      id = R.id.bottomButton;
      LinearLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.down_progress;
      ProgressBar downProgress = ViewBindings.findChildViewById(rootView, id);
      if (downProgress == null) {
        break missingId;
      }

      id = R.id.iv_app_close;
      ImageView ivAppClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAppClose == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, since findChildViewById searches only the
      // root's descendants and would not match the root itself. A root that is not a
      // RelativeLayout fails here with a ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.sv_app_des;
      ScrollView svAppDes = ViewBindings.findChildViewById(rootView, id);
      if (svAppDes == null) {
        break missingId;
      }

      id = R.id.tv_app_des;
      TextView tvAppDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDes == null) {
        break missingId;
      }

      id = R.id.tv_app_install;
      TextView tvAppInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvAppInstall == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_new_tip;
      TextView tvNewTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTip == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_tips_down;
      TextView tvTipsDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsDown == null) {
        break missingId;
      }

      id = R.id.v_middleView;
      View vMiddleView = ViewBindings.findChildViewById(rootView, id);
      if (vMiddleView == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups have succeeded.
      return new DialogAppInstallBinding((RelativeLayout) rootView, bottomButton, downProgress,
          ivAppClose, rlRoot, svAppDes, tvAppDes, tvAppInstall, tvAppVersion, tvCancel, tvConfirm,
          tvNewTip, tvProgress, tvTipsDown, vMiddleView);
    }
    // getResourceName gives the full name, so the message reads e.g.
    // "com.syvazo.daydance:id/down_progress".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException when the layout lacks a required id. The lookups run in
    // field order, so only the first missing view is named even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
