/*
 * Binds the fragment_age layout, whose ConstraintLayout root holds an AgePickerView, a
 * TDLinearLayout, a TDTextView and four plain text views. Callers either inflate, which creates
 * the tree and passes it to bind, or bind an existing tree. bind resolves all seven children in a
 * fixed order and only then calls the private constructor, so each public field is non-null for
 * the life of the binding.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.activity.evaluation.views.AgePickerView;
import com.syvazo.daydance.views.tdwidget.TDLinearLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

public final class FragmentAgeBinding implements ViewBinding {
  /**
   * getRoot returns this field with its ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AgePickerView agePickerView;

  @NonNull
  public final TDLinearLayout llMetabolism;

  @NonNull
  public final TextView tvMetabolism;

  @NonNull
  public final TextView tvMetabolismInfo;

  @NonNull
  public final TDTextView tvNext;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentAgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgePickerView agePickerView, @NonNull TDLinearLayout llMetabolism,
      @NonNull TextView tvMetabolism, @NonNull TextView tvMetabolismInfo, @NonNull TDTextView tvNext,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agePickerView = agePickerView;
    this.llMetabolism = llMetabolism;
    this.tvMetabolism = tvMetabolism;
    this.tvMetabolismInfo = tvMetabolismInfo;
    this.tvNext = tvNext;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached: the parent only shapes layout parameters, and attachment, if requested,
    // is a separate addView call below.
    View root = inflater.inflate(R.layout.fragment_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run in this order: agePickerView, ll_metabolism, tvMetabolism, tvMetabolismInfo,
    // tv_next, tvSubtitle, tvTitle. The first null among them ends the block with id left on that
    // entry.
    missingId: {
      id = R.id.agePickerView;
      // The assignment casts the found view to AgePickerView, so a view of another class under
      // this ID throws ClassCastException instead of the missing-view error.
      AgePickerView agePickerView = ViewBindings.findChildViewById(rootView, id);
      if (agePickerView == null) {
        break missingId;
      }

      id = R.id.ll_metabolism;
      TDLinearLayout llMetabolism = ViewBindings.findChildViewById(rootView, id);
      if (llMetabolism == null) {
        break missingId;
      }

      id = R.id.tvMetabolism;
      TextView tvMetabolism = ViewBindings.findChildViewById(rootView, id);
      if (tvMetabolism == null) {
        break missingId;
      }

      id = R.id.tvMetabolismInfo;
      TextView tvMetabolismInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMetabolismInfo == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TDTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentAgeBinding((ConstraintLayout) rootView, agePickerView, llMetabolism,
          tvMetabolism, tvMetabolismInfo, tvNext, tvSubtitle, tvTitle);
    }
    // Example: if only tvSubtitle is absent, five lookups succeed and the sixth breaks out, so the
    // thrown message names R.id.tvSubtitle's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
