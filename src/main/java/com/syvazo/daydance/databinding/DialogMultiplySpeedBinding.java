/*
 * Binds the dialog_multiply_speed layout: five divider views, a cancel label and five
 * AutofitTextView speed labels, all under a TDLinearLayout root. inflate builds the tree and calls
 * bind, which checks eleven child IDs in a fixed order. The binding is constructed only when all
 * are present; otherwise bind throws, naming the first ID that was not found.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDLinearLayout;

import me.grantland.widget.AutofitTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMultiplySpeedBinding implements ViewBinding {
  @NonNull
  private final TDLinearLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  /**
   * The root view itself, held twice: as this public field and as the private rootView behind
   * getRoot.
   */
  @NonNull
  public final TDLinearLayout rlRoot;

  @NonNull
  public final AutofitTextView tvCancel;

  @NonNull
  public final AutofitTextView tvSpeed05;

  @NonNull
  public final AutofitTextView tvSpeed10;

  @NonNull
  public final AutofitTextView tvSpeed125;

  @NonNull
  public final AutofitTextView tvSpeed15;

  @NonNull
  public final AutofitTextView tvSpeed20;

  /**
   * Private, so a binding comes only from bind, after every child lookup has returned non-null.
   */
  private DialogMultiplySpeedBinding(@NonNull TDLinearLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull TDLinearLayout rlRoot, @NonNull AutofitTextView tvCancel,
      @NonNull AutofitTextView tvSpeed05, @NonNull AutofitTextView tvSpeed10,
      @NonNull AutofitTextView tvSpeed125, @NonNull AutofitTextView tvSpeed15,
      @NonNull AutofitTextView tvSpeed20) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.rlRoot = rlRoot;
    this.tvCancel = tvCancel;
    this.tvSpeed05 = tvSpeed05;
    this.tvSpeed10 = tvSpeed10;
    this.tvSpeed125 = tvSpeed125;
    this.tvSpeed15 = tvSpeed15;
    this.tvSpeed20 = tvSpeed20;
  }

  @Override
  @NonNull
  public TDLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiplySpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiplySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false yields the layout's own root and lets the inflater give
    // it layout params matching the parent. Attachment, if asked for, happens just after and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_multiply_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiplySpeedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.divider_1;
      // Dividers are kept as plain View, so no cast is made and any view type with this ID is
      // accepted.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider_5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      // Not a lookup: the root is reused, so this step cannot send control to the error path. It
      // does throw ClassCastException if the root is not a TDLinearLayout.
      TDLinearLayout rlRoot = (TDLinearLayout) rootView;

      id = R.id.tv_cancel;
      // From here on, each lookup is cast to AutofitTextView, which throws ClassCastException if
      // the layout uses another view type under that ID.
      AutofitTextView tvCancel = (AutofitTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_speed_0_5;
      AutofitTextView tvSpeed05 = (AutofitTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed05 == null) {
        break missingId;
      }

      id = R.id.tv_speed_1_0;
      AutofitTextView tvSpeed10 = (AutofitTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed10 == null) {
        break missingId;
      }

      id = R.id.tv_speed_1_25;
      AutofitTextView tvSpeed125 = (AutofitTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed125 == null) {
        break missingId;
      }

      id = R.id.tv_speed_1_5;
      AutofitTextView tvSpeed15 = (AutofitTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed15 == null) {
        break missingId;
      }

      id = R.id.tv_speed_2_0;
      AutofitTextView tvSpeed20 = (AutofitTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed20 == null) {
        break missingId;
      }

      return new DialogMultiplySpeedBinding((TDLinearLayout) rootView, divider1, divider2, divider3,
          divider4, divider5, rlRoot, tvCancel, tvSpeed05, tvSpeed10, tvSpeed125, tvSpeed15,
          tvSpeed20);
    }
    // id is the first missing ID. For example, if divider_3 and tv_cancel are both absent,
    // divider_1 and divider_2 were found and the search stopped at divider_3, so only divider_3 is
    // named; the absence of tv_cancel is not reported until divider_3 exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
