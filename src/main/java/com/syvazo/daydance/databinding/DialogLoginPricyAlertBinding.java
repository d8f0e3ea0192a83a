/*
 * Holds typed references to the close image and three TDTextView children of the
 * dialog_login_pricy_alert layout. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child by ID in a fixed order and either returns a binding with every
 * field set or throws.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLoginPricyAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TDTextView tvLoginAgree;

  @NonNull
  public final TDTextView tvPricyDes;

  @NonNull
  public final TDTextView tvText;

  /**
   * Private, so bind is the only way to get an instance, and every field has passed its null check
   * first.
   */
  private DialogLoginPricyAlertBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TDTextView tvLoginAgree, @NonNull TDTextView tvPricyDes,
      @NonNull TDTextView tvText) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvLoginAgree = tvLoginAgree;
    this.tvPricyDes = tvPricyDes;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginPricyAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginPricyAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root. The parent only
    // supplies layout params, and the manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_login_pricy_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginPricyAlertBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_login_agree;
      TDTextView tvLoginAgree = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgree == null) {
        break missingId;
      }

      id = R.id.tv_pricy_des;
      TDTextView tvPricyDes = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPricyDes == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TDTextView tvText = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new DialogLoginPricyAlertBinding((LinearLayout) rootView, ivClose, tvLoginAgree,
          tvPricyDes, tvText);
    }
    // Reached only by a break. If tv_pricy_des is absent, id still holds its ID, tv_text is never
    // searched, and the message names tv_pricy_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
