/*
 * Holds typed references to the views of the activity_evaluation_welcome layout, so callers need
 * not look them up by id again. A caller either uses inflate, which builds the view tree from the
 * layout resource and passes it to bind, or calls bind on a tree that already exists. bind finds
 * each required child by id in a fixed order. The private constructor runs only after every lookup
 * has succeeded, so each public field of an instance is non-null. A missing child makes bind throw
 * before any instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDFrameLayout;

public final class ActivityEvaluationWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImageViewTitle;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final TDFrameLayout flTop;

  @NonNull
  public final Guideline guideline;

  /**
   * Not looked up by id: bind assigns the root itself here, so main and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  private ActivityEvaluationWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageViewTitle, @NonNull ImageView bottomImage,
      @NonNull TDFrameLayout flTop, @NonNull Guideline guideline, @NonNull ConstraintLayout main,
      @NonNull ImageView topImage, @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ImageViewTitle = ImageViewTitle;
    this.bottomImage = bottomImage;
    this.flTop = flTop;
    this.guideline = guideline;
    this.main = main;
    this.topImage = topImage;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the layout parameters of the XML root are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it would return the parent,
    // and bind needs the layout's own root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_evaluation_welcome, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labelled block leaves id
    // holding the first id that was not found, in the order checked here.
    missingId: {
      id = R.id.ImageView_title;
      // findChildViewById searches the root's children and their descendants, not the root view
      // itself.
      ImageView ImageViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewTitle == null) {
        break missingId;
      }

      id = R.id.bottomImage;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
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

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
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

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new ActivityEvaluationWelcomeBinding((ConstraintLayout) rootView, ImageViewTitle,
          bottomImage, flTop, guideline, main, topImage, tvTitle, tvTitle2);
    }
    // Reached only through a break; getResourceName yields the full name, for example
    // com.syvazo.daydance:id/bottomImage when that child is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
