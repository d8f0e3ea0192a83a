/*
 * Binds a page whose root is a ConstraintLayout, with paired female and male option containers,
 * their images and check images, back and skip controls, and several text views. Both inflate
 * overloads inflate detached and then call bind, which looks up each id in a fixed order and
 * throws on the first one not found.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDFrameLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

/**
 * Instances exist only after every lookup in bind succeeds, so no field is null.
 */
public final class ActivitySexPageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton btnBack;

  public final TDTextView btnSkip;

  public final TDFrameLayout flTop;

  public final ImageView ivFemale;

  public final ImageView ivFemaleCheck;

  public final ImageView ivMale;

  public final ImageView ivMaleCheck;

  /**
   * layoutFemale and layoutMale share the root's type but are children found by id, not the root
   * itself.
   */
  public final ConstraintLayout layoutFemale;

  public final ConstraintLayout layoutMale;

  public final TextView textview;

  public final TextView textview2;

  public final TextView tvFemale;

  public final TextView tvMale;

  private ActivitySexPageBinding(ConstraintLayout rootView,
      ImageButton btnBack, TDTextView btnSkip, TDFrameLayout flTop,
      ImageView ivFemale, ImageView ivFemaleCheck, ImageView ivMale,
      ImageView ivMaleCheck, ConstraintLayout layoutFemale,
      ConstraintLayout layoutMale, TextView textview,
      TextView textview2, TextView tvFemale, TextView tvMale) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSkip = btnSkip;
    this.flTop = flTop;
    this.ivFemale = ivFemale;
    this.ivFemaleCheck = ivFemaleCheck;
    this.ivMale = ivMale;
    this.ivMaleCheck = ivMaleCheck;
    this.layoutFemale = layoutFemale;
    this.layoutMale = layoutMale;
    this.textview = textview;
    this.textview2 = textview2;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attach: the returned root is detached and has no container layout params.
   */
  public static ActivitySexPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySexPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, since LayoutInflater would then return the parent rather
    // than the ConstraintLayout root that bind needs.
    View root = inflater.inflate(R.layout.activity_sex_page, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySexPageBinding bind(View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Any break lands below with id naming the view that was missing.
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

      id = R.id.ivFemale;
      ImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.ivFemaleCheck;
      ImageView ivFemaleCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivFemaleCheck == null) {
        break missingId;
      }

      id = R.id.ivMale;
      ImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.ivMaleCheck;
      ImageView ivMaleCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivMaleCheck == null) {
        break missingId;
      }

      id = R.id.layoutFemale;
      ConstraintLayout layoutFemale = ViewBindings.findChildViewById(rootView, id);
      if (layoutFemale == null) {
        break missingId;
      }

      id = R.id.layoutMale;
      ConstraintLayout layoutMale = ViewBindings.findChildViewById(rootView, id);
      if (layoutMale == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      // The cast happens only here, so a root of another type fails with ClassCastException after
      // all thirteen lookups pass.
      return new ActivitySexPageBinding((ConstraintLayout) rootView, btnBack, btnSkip, flTop,
          ivFemale, ivFemaleCheck, ivMale, ivMaleCheck, layoutFemale, layoutMale, textview,
          textview2, tvFemale, tvMale);
    }
    // The thrown message carries the full resource name, for example the tvMale entry when that is
    // the first absent id; later missing ids are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
