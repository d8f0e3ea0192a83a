/*
 * Wraps the dialog_age_picker layout: a RelativeLayout root with an AgePickerView and two
 * TDTextView controls. inflate builds the tree and always passes it through bind. bind checks
 * age_picker_view, tv_cancel and tv_confirm in turn and builds the binding only if all three are
 * found. The first absent one triggers a NullPointerException that names its resource.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;
import com.syvazo.daydance.activity.evaluation.views.AgePickerView;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAgePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AgePickerView agePickerView;

  @NonNull
  public final TDTextView tvCancel;

  @NonNull
  public final TDTextView tvConfirm;

  private DialogAgePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull AgePickerView agePickerView, @NonNull TDTextView tvCancel,
      @NonNull TDTextView tvConfirm) {
    this.rootView = rootView;
    this.agePickerView = agePickerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand so bind receives the layout root; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_age_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgePickerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Leaving this block by break means the view whose id was just assigned is missing.
    missingId: {
      id = R.id.age_picker_view;
      // A view with this id of another class causes ClassCastException rather than the missing-id
      // error.
      AgePickerView agePickerView = ViewBindings.findChildViewById(rootView, id);
      if (agePickerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TDTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TDTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogAgePickerBinding((RelativeLayout) rootView, agePickerView, tvCancel,
          tvConfirm);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
