/*
 * Binds the fragment_weight layout, a ConstraintLayout root holding a BMI scale, a weight picker
 * and several text views, to typed fields. inflate creates the tree and passes its root to bind.
 * bind resolves nine children by id in a fixed order and builds the binding only when all of them
 * are present. Otherwise it stops at the first absent id and throws an exception naming it. The
 * fields are final and set once in the private constructor, so each binding stays tied to the one
 * tree it was built from.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvazo.daydance.R;
import com.syvazo.daydance.activity.evaluation.views.BmiScaleView;
import com.syvazo.daydance.activity.evaluation.views.WeightPickerView;
import com.syvazo.daydance.views.tdwidget.TDLinearLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BmiScaleView bmiScaleView;

  @NonNull
  public final TDLinearLayout llBmi;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final TextView tvBmiStatus;

  @NonNull
  public final TDTextView tvBmiValue;

  @NonNull
  public final TDTextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final WeightPickerView weightPickerView;

  /**
   * Private, so bind is the only way in, and every reference passed here has already passed its
   * null check.
   */
  private FragmentWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull BmiScaleView bmiScaleView, @NonNull TDLinearLayout llBmi,
      @NonNull LinearLayout llWeight, @NonNull TextView tvBmiStatus,
      @NonNull TDTextView tvBmiValue, @NonNull TDTextView tvNext, @NonNull TextView tvTitle,
      @NonNull TextView tvWeight, @NonNull WeightPickerView weightPickerView) {
    this.rootView = rootView;
    this.bmiScaleView = bmiScaleView;
    this.llBmi = llBmi;
    this.llWeight = llWeight;
    this.tvBmiStatus = tvBmiStatus;
    this.tvBmiValue = tvBmiValue;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
    this.weightPickerView = weightPickerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's own layout attributes take effect only once a caller adds it with parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching by hand afterwards keeps the return value the layout
    // root, which bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so when several views are absent
      // only the earliest, starting with bmiScaleView, is reported.
      id = R.id.bmiScaleView;
      // findChildViewById returns a plain View; the cast throws ClassCastException if the layout
      // puts a different view type under this id, which is not caught here.
      BmiScaleView bmiScaleView = (BmiScaleView) ViewBindings.findChildViewById(rootView, id);
      if (bmiScaleView == null) {
        break missingId;
      }

      id = R.id.llBmi;
      TDLinearLayout llBmi = (TDLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBmi == null) {
        break missingId;
      }

      id = R.id.llWeight;
      LinearLayout llWeight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.tvBmiStatus;
      TextView tvBmiStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBmiStatus == null) {
        break missingId;
      }

      id = R.id.tvBmiValue;
      TDTextView tvBmiValue = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBmiValue == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TDTextView tvNext = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.weightPickerView;
      WeightPickerView weightPickerView =
          (WeightPickerView) ViewBindings.findChildViewById(rootView, id);
      if (weightPickerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so binding a tree whose root is some
      // other type fails here after every child has been found.
      return new FragmentWeightBinding((ConstraintLayout) rootView, bmiScaleView, llBmi, llWeight,
          tvBmiStatus, tvBmiValue, tvNext, tvTitle, tvWeight, weightPickerView);
    }
    // Reached only through a break, with id still holding the id whose search came back null; the
    // resource name turns it into a readable package:id/name message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
