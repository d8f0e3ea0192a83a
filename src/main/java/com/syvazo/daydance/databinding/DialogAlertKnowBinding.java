/*
 * Binds the dialog_alert_know layout, whose TDLinearLayout root is exposed both through getRoot
 * and as llRoot. bind casts the root, then finds tv_message and tv_ok. A missing child aborts with
 * a NullPointerException that names it, and a root of another class aborts earlier with
 * ClassCastException.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDLinearLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAlertKnowBinding implements ViewBinding {
  @NonNull
  private final TDLinearLayout rootView;

  /**
   * Refers to the root itself, the same object as rootView.
   */
  @NonNull
  public final TDLinearLayout llRoot;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TDTextView tvOk;

  private DialogAlertKnowBinding(@NonNull TDLinearLayout rootView, @NonNull TDLinearLayout llRoot,
      @NonNull TextView tvMessage, @NonNull TDTextView tvOk) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvMessage = tvMessage;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public TDLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps the returned view the layout root;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_alert_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertKnowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Runs first and sets no id, so a wrong root type throws before any lookup and is never
      // reported as a missing view.
      TDLinearLayout llRoot = (TDLinearLayout) rootView;

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TDTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogAlertKnowBinding((TDLinearLayout) rootView, llRoot, tvMessage, tvOk);
    }
    // Example: if tv_message exists but tv_ok does not, id still holds R.id.tv_ok from the last
    // assignment and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
