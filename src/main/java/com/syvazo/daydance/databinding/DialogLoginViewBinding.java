/*
 * Binds the dialog_login_view layout, whose root is a TDRelativeLayout, to typed fields for a
 * checkbox, its container, a close image and five text views. inflate creates the tree, and bind
 * resolves eight children by ID one after another. The first ID that finds nothing ends the search
 * and becomes the name in the thrown error, so a returned binding never holds null.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDRelativeLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLoginViewBinding implements ViewBinding {
  @NonNull
  private final TDRelativeLayout rootView;

  @NonNull
  public final CheckBox chkLogin;

  @NonNull
  public final ImageView ivLoginClose;

  @NonNull
  public final LinearLayout llCheckbox;

  /**
   * Not a child: bind sets this to the root view itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final TDRelativeLayout llTinyShare;

  @NonNull
  public final TDTextView tvLoginOneKey;

  @NonNull
  public final TextView tvLoginOtherKey;

  @NonNull
  public final TDTextView tvLoginPhone;

  @NonNull
  public final TDTextView tvLoginTitle;

  @NonNull
  public final TextView tvUserProtocol;

  private DialogLoginViewBinding(@NonNull TDRelativeLayout rootView, @NonNull CheckBox chkLogin,
      @NonNull ImageView ivLoginClose, @NonNull LinearLayout llCheckbox,
      @NonNull TDRelativeLayout llTinyShare, @NonNull TDTextView tvLoginOneKey,
      @NonNull TextView tvLoginOtherKey, @NonNull TDTextView tvLoginPhone,
      @NonNull TDTextView tvLoginTitle, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.chkLogin = chkLogin;
    this.ivLoginClose = ivLoginClose;
    this.llCheckbox = llCheckbox;
    this.llTinyShare = llTinyShare;
    this.tvLoginOneKey = tvLoginOneKey;
    this.tvLoginOtherKey = tvLoginOtherKey;
    this.tvLoginPhone = tvLoginPhone;
    this.tvLoginTitle = tvLoginTitle;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public TDRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the new root itself, which bind needs. The parent,
    // if any, is used only for layout params.
    View root = inflater.inflate(R.layout.dialog_login_view, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.chk_login;
      // The cast fails with ClassCastException if the view carrying chk_login is not a CheckBox.
      // The same holds for each typed lookup below.
      CheckBox chkLogin = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chkLogin == null) {
        break missingId;
      }

      id = R.id.iv_login_close;
      ImageView ivLoginClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoginClose == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout llCheckbox = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so it can never trigger the missing-ID path. The
      // cast fails only if the root is not a TDRelativeLayout.
      TDRelativeLayout llTinyShare = (TDRelativeLayout) rootView;

      id = R.id.tv_login_one_key;
      TDTextView tvLoginOneKey = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOneKey == null) {
        break missingId;
      }

      id = R.id.tv_login_other_key;
      TextView tvLoginOtherKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOtherKey == null) {
        break missingId;
      }

      id = R.id.tv_login_phone;
      TDTextView tvLoginPhone = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhone == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TDTextView tvLoginTitle = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      return new DialogLoginViewBinding((TDRelativeLayout) rootView, chkLogin, ivLoginClose,
          llCheckbox, llTinyShare, tvLoginOneKey, tvLoginOtherKey, tvLoginPhone, tvLoginTitle,
          tvUserProtocol);
    }
    // id is the ID of the first null lookup. For example, with tv_login_phone absent, the five
    // earlier lookups succeeded, tv_login_title and tv_user_protocol are skipped, and the message
    // ends with the resource name of tv_login_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
