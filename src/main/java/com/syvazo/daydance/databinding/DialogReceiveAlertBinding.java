/*
 * Binds the dialog_receive_alert layout: a TDLinearLayout root with a close image, a message
 * TextView and a TDTextView. inflate builds the tree, and bind checks the three child IDs in
 * order, reusing the root for llRoot. It returns a binding with every field set or throws, naming
 * the first missing ID.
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

public final class DialogReceiveAlertBinding implements ViewBinding {
  @NonNull
  private final TDLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The root itself, the same object as the private rootView returned by getRoot.
   */
  @NonNull
  public final TDLinearLayout llRoot;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TDTextView tvReceive;

  private DialogReceiveAlertBinding(@NonNull TDLinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TDLinearLayout llRoot, @NonNull TextView tvMessage,
      @NonNull TDTextView tvReceive) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llRoot = llRoot;
    this.tvMessage = tvMessage;
    this.tvReceive = tvReceive;
  }

  @Override
  @NonNull
  public TDLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false. A true attachToParent requires
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_receive_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveAlertBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // No lookup, so no break is possible here. A root that is not a TDLinearLayout throws
      // ClassCastException after iv_close was found.
      TDLinearLayout llRoot = (TDLinearLayout) rootView;

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TDTextView tvReceive = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      return new DialogReceiveAlertBinding((TDLinearLayout) rootView, ivClose, llRoot, tvMessage,
          tvReceive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with iv_close present and tv_message absent, tv_receive is never searched and
    // the message names tv_message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
