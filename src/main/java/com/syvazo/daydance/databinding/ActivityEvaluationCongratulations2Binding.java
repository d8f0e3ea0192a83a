/*
 * Gives typed access to the views of the activity_evaluation_congratulations2 layout: a
 * celebration view, the top frame, a guideline, a top image and three text views. inflate builds
 * the view tree and hands its root to bind, which can also be called directly on a root inflated
 * elsewhere. bind looks up each child by id in a fixed order. It constructs the holder only when
 * every child is present, and otherwise throws with the missing id's resource name.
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
import com.syvazo.daydance.activity.evaluation.views.CelebrationView;
import com.syvazo.daydance.views.tdwidget.TDFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEvaluationCongratulations2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CelebrationView celebrationView;

  @NonNull
  public final TDFrameLayout flTop;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  private ActivityEvaluationCongratulations2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CelebrationView celebrationView, @NonNull TDFrameLayout flTop,
      @NonNull Guideline guideline, @NonNull ConstraintLayout main, @NonNull ImageView topImage,
      @NonNull TextView tvNum, @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.celebrationView = celebrationView;
    this.flTop = flTop;
    this.guideline = guideline;
    this.main = main;
    this.topImage = topImage;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationCongratulations2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no parent-derived layout parameters and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationCongratulations2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can derive the root's layout parameters. Attaching
    // happens through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_evaluation_congratulations2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationCongratulations2Binding bind(@NonNull View rootView) {
    int id;
    // Required views are fetched in the order celebrationView, fl_top, guideline, topImage,
    // tv_num, tv_title, tv_title2. id is updated before each fetch so the first null one is what
    // the exception reports.
    missingId: {
      id = R.id.celebrationView;
      CelebrationView celebrationView = ViewBindings.findChildViewById(rootView, id);
      if (celebrationView == null) {
        break missingId;
      }

      id = R.id.fl_top;
      TDFrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline is a View, so it is resolved like the others. If the id matches a view of
      // another class, the assignment to the typed local throws ClassCastException instead of
      // breaking out.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // main needs no lookup because it is the root itself, so it can never be the id reported as
      // missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new ActivityEvaluationCongratulations2Binding((ConstraintLayout) rootView,
          celebrationView, flTop, guideline, main, topImage, tvNum, tvTitle, tvTitle2);
    }
    // getResourceName turns the numeric id into its full resource name for the message; a missing
    // second title, for example, yields a name ending in tv_title2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
