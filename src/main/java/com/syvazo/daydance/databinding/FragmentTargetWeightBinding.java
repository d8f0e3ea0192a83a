/*
 * Binds the views of R.layout.fragment_target_weight: two ArrowView instances, three linear
 * containers, five texts, a TDTextView next button and a WeightPickerView. The inflate overloads
 * build the tree and pass it to bind, and bind also accepts a tree built elsewhere. bind searches
 * for all twelve children in a fixed order and constructs the instance only when every search
 * succeeds. It throws as soon as one is missing, naming that view. The fields are final, so each
 * instance stays bound to a single tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.activity.evaluation.views.WeightPickerView;
import com.syvazo.daydance.views.ArrowView;
import com.syvazo.daydance.views.tdwidget.TDLinearLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

/**
 * This binding keeps no field for the root, so the root is available only through getRoot.
 */
public final class FragmentTargetWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArrowView arrow1;

  @NonNull
  public final ArrowView arrow2;

  @NonNull
  public final LinearLayout llBaseWeight;

  /**
   * The one container typed as TDLinearLayout; llBaseWeight and llWeight are plain LinearLayout.
   */
  @NonNull
  public final TDLinearLayout llTargetInfo;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final TextView tvBaseWeight;

  /**
   * Found under R.id.tv_next, the same id constant that FragmentTargetBodyTypeBinding uses for its
   * next button.
   */
  @NonNull
  public final TDTextView tvNext;

  @NonNull
  public final TextView tvTargetDesc;

  @NonNull
  public final TextView tvTargetInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  /**
   * A WeightPickerView found by id like the other children; bind gives it no special handling.
   */
  @NonNull
  public final WeightPickerView weightPickerView;

  private FragmentTargetWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArrowView arrow1, @NonNull ArrowView arrow2, @NonNull LinearLayout llBaseWeight,
      @NonNull TDLinearLayout llTargetInfo, @NonNull LinearLayout llWeight,
      @NonNull TextView tvBaseWeight, @NonNull TDTextView tvNext, @NonNull TextView tvTargetDesc,
      @NonNull TextView tvTargetInfo, @NonNull TextView tvTitle, @NonNull TextView tvWeight,
      @NonNull WeightPickerView weightPickerView) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.llBaseWeight = llBaseWeight;
    this.llTargetInfo = llTargetInfo;
    this.llWeight = llWeight;
    this.tvBaseWeight = tvBaseWeight;
    this.tvNext = tvNext;
    this.tvTargetDesc = tvTargetDesc;
    this.tvTargetInfo = tvTargetInfo;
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
  public static FragmentTargetWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. If attachToParent is true, the addView below runs and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_target_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetWeightBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the twelve lookups, so whichever null check breaks out
    // leaves id set to the view that failed. If the first eleven are found but weightPickerView is
    // not, id holds R.id.weightPickerView and the message names it.
    missingId: {
      id = R.id.arrow1;
      ArrowView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ArrowView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.llBaseWeight;
      LinearLayout llBaseWeight = ViewBindings.findChildViewById(rootView, id);
      if (llBaseWeight == null) {
        break missingId;
      }

      id = R.id.llTargetInfo;
      TDLinearLayout llTargetInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTargetInfo == null) {
        break missingId;
      }

      id = R.id.llWeight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.tvBaseWeight;
      TextView tvBaseWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseWeight == null) {
        break missingId;
      }

      // The id's underscore form differs from the camel-case ids around it, but tv_next is checked
      // just like the other children.
      id = R.id.tv_next;
      TDTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTargetDesc;
      TextView tvTargetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetDesc == null) {
        break missingId;
      }

      id = R.id.tvTargetInfo;
      TextView tvTargetInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.weightPickerView;
      WeightPickerView weightPickerView = ViewBindings.findChildViewById(rootView, id);
      if (weightPickerView == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a missing child is reported
      // before any root-type error.
      return new FragmentTargetWeightBinding((ConstraintLayout) rootView, arrow1, arrow2,
          llBaseWeight, llTargetInfo, llWeight, tvBaseWeight, tvNext, tvTargetDesc, tvTargetInfo,
          tvTitle, tvWeight, weightPickerView);
    }
    // Reached only by a break; the stored id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
