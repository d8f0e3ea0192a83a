/*
 * Wraps the activity_evaluation_base layout so callers reach its back button, skip text, top
 * frame, progress bar and pager through typed fields. Callers either inflate the layout, which
 * then calls bind, or call bind on a root they inflated themselves. bind resolves each required
 * child by id and builds the holder only when all five are found. Otherwise it throws, naming the
 * first id it could not find.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDFrameLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEvaluationBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TDTextView btnSkip;

  @NonNull
  public final TDFrameLayout flTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityEvaluationBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull TDTextView btnSkip, @NonNull TDFrameLayout flTop,
      @NonNull ProgressBar progressBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSkip = btnSkip;
    this.flTop = flTop;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach set to false lets the inflater give the root
    // layout parameters that suit parent; attaching is done separately below. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_evaluation_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so after a break, id holds the first view missing in
    // this order: btnBack, btnSkip, fl_top, progressBar, viewPager.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TDTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.fl_top;
      TDFrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The fields are final and set only here, so a holder never points at other views later.
      return new ActivityEvaluationBaseBinding((ConstraintLayout) rootView, btnBack, btnSkip,
          flTop, progressBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
