/*
 * Holds typed references to the views of the fragment_linear layout so callers do not repeat id
 * lookups. Both inflate overloads build the view tree and pass the new root to bind. bind looks up
 * each required child in a fixed order and throws at the first one that is absent; otherwise it
 * builds one instance whose fields never change afterwards. The root must be a ConstraintLayout,
 * and it is stored twice: as the private root returned by getRoot and as the public main field.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvazo.daydance.R;
import com.syvazo.daydance.view.HealthLineChartView;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HealthLineChartView bottomImage;

  /**
   * This is the same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TDTextView tvContent;

  @NonNull
  public final TDTextView tvMask;

  @NonNull
  public final TDTextView tvNext;

  @NonNull
  public final TextView tvTitle;

  private FragmentLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull HealthLineChartView bottomImage, @NonNull ConstraintLayout main,
      @NonNull TDTextView tvContent, @NonNull TDTextView tvMask, @NonNull TDTextView tvNext,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomImage = bottomImage;
    this.main = main;
    this.tvContent = tvContent;
    this.tvMask = tvMask;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create matching layout params; attaching is
    // left to the explicit addView, so a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinearBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if both tvContent and tv_mask were missing, the exception
      // would name tvContent.
      id = R.id.bottomImage;
      HealthLineChartView bottomImage = (HealthLineChartView) ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      // main is taken from the root itself, so this step cannot hit the missing-id exit; a root of
      // another type throws ClassCastException instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      TDTextView tvContent = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      TDTextView tvMask = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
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

      return new FragmentLinearBinding((ConstraintLayout) rootView, bottomImage, main, tvContent,
          tvMask, tvNext, tvTitle);
    }
    // getResourceName turns the int id held in id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
