/*
 * Binds the activity_evaluation_congratulations layout and exposes its celebration view, top
 * frame, guideline, top image and single title as final typed fields. inflate creates the tree and
 * passes its root to bind, and bind can also take a root inflated elsewhere. bind searches for
 * each required child in turn. It returns a fully populated holder, or throws NullPointerException
 * naming the first id whose lookup returned null.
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

public final class ActivityEvaluationCongratulationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CelebrationView celebrationView;

  @NonNull
  public final TDFrameLayout flTop;

  @NonNull
  public final Guideline guideline;

  /**
   * Holds the root again under the layout's own id name; bind fills it by casting rootView, so it
   * is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView tvTitle;

  private ActivityEvaluationCongratulationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CelebrationView celebrationView, @NonNull TDFrameLayout flTop,
      @NonNull Guideline guideline, @NonNull ConstraintLayout main, @NonNull ImageView topImage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.celebrationView = celebrationView;
    this.flTop = flTop;
    this.guideline = guideline;
    this.main = main;
    this.topImage = topImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationCongratulationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent here, so the root is neither sized by a parent's layout parameters nor attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; it only uses parent for layout parameters. When
    // attachToParent is true, the explicit addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_evaluation_congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationCongratulationsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is celebrationView, fl_top, guideline, topImage, tv_title. Because id is
    // reassigned before each lookup, a break leaves it on the first absent view.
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
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast happens after three lookups have succeeded, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityEvaluationCongratulationsBinding((ConstraintLayout) rootView,
          celebrationView, flTop, guideline, main, topImage, tvTitle);
    }
    // Reached only through a break, when id still holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
