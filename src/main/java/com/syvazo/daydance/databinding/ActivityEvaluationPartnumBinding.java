/*
 * Binds the activity_evaluation_partnum layout: a bottom image, a guideline, the root as main and
 * two title texts. inflate builds the view tree and forwards its root to bind, which can also bind
 * a root inflated elsewhere. bind resolves each child in a fixed order and constructs the holder
 * once every child is found. Otherwise it throws NullPointerException carrying the resource name
 * of the first missing id.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.syvazo.daydance.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEvaluationPartnumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final Guideline guideline;

  /**
   * Refers to the root itself, since bind casts rootView for it instead of searching; it is the
   * same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private ActivityEvaluationPartnumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomImage, @NonNull Guideline guideline, @NonNull ConstraintLayout main,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.bottomImage = bottomImage;
    this.guideline = guideline;
    this.main = main;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationPartnumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationPartnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for the root's layout parameters. When attachToParent is true, addView
    // below attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_evaluation_partnum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationPartnumBinding bind(@NonNull View rootView) {
    int id;
    // The order is bottomImage, guideline, tv_title1, tv_title2, with main cast in between. Each
    // assignment to id comes before its lookup, so a break leaves id on the first missing view.
    missingId: {
      id = R.id.bottomImage;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // tvTitle1 and tvTitle2 share a type, so swapping them in this call would still compile;
      // their positions must match the constructor's parameters.
      return new ActivityEvaluationPartnumBinding((ConstraintLayout) rootView, bottomImage, guideline,
          main, tvTitle1, tvTitle2);
    }
    // For example, if tv_title1 is missing, id still holds R.id.tv_title1 here and the message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
