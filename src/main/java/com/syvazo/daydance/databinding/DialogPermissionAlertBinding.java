/*
 * Binds the dialog_permission_alert layout, whose TDLinearLayout root holds an image, a message
 * TextView and two TDTextView children. inflate creates the tree and passes it to bind, which
 * checks the four child IDs in order around one reuse of the root. bind either builds a binding
 * with no null fields or throws, naming the first absent ID.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDLinearLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPermissionAlertBinding implements ViewBinding {
  @NonNull
  private final TDLinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * The root view itself, not a looked-up child; it is the object getRoot also returns.
   */
  @NonNull
  public final TDLinearLayout llRoot;

  @NonNull
  public final TDTextView tvDeny;

  @NonNull
  public final TDTextView tvGrant;

  @NonNull
  public final TextView tvMessage;

  private DialogPermissionAlertBinding(@NonNull TDLinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TDLinearLayout llRoot, @NonNull TDTextView tvDeny, @NonNull TDTextView tvGrant,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llRoot = llRoot;
    this.tvDeny = tvDeny;
    this.tvGrant = tvGrant;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public TDLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root. The parent only shapes its
    // layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionAlertBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Casting the root cannot break to the error path. A root that is not a TDLinearLayout
      // throws ClassCastException here, after iv_img has already been found.
      TDLinearLayout llRoot = (TDLinearLayout) rootView;

      id = R.id.tv_deny;
      TDTextView tvDeny = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeny == null) {
        break missingId;
      }

      id = R.id.tv_grant;
      TDTextView tvGrant = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGrant == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogPermissionAlertBinding((TDLinearLayout) rootView, ivImg, llRoot, tvDeny,
          tvGrant, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_grant is missing, id holds the ID of tv_grant, tv_message is never
    // searched, and the exception message names tv_grant.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
