/*
 * Binds the views of R.layout.fragment_sex_page: two ConstraintLayout groups, each with an image,
 * a check image and a text, plus two further texts. The inflate overloads build the tree and pass
 * it to bind, and bind can also take a tree built elsewhere. bind looks up ten children in a fixed
 * order and constructs the instance only after all ten are found. Any absent child stops the
 * process with an exception naming it. The references are final, so each instance is tied to one
 * inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;

/**
 * Unlike the question screens, this binding has no field for the root, so the root is reached only
 * through getRoot.
 */
public final class FragmentSexPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivFemaleCheck;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final ImageView ivMaleCheck;

  /**
   * A child group found by id under the root, distinct from the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutFemale;

  @NonNull
  public final ConstraintLayout layoutMale;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  private FragmentSexPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFemale,
      @NonNull ImageView ivFemaleCheck, @NonNull ImageView ivMale,
      @NonNull ImageView ivMaleCheck, @NonNull ConstraintLayout layoutFemale,
      @NonNull ConstraintLayout layoutMale, @NonNull TextView textview,
      @NonNull TextView textview2, @NonNull TextView tvFemale, @NonNull TextView tvMale) {
    this.rootView = rootView;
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSexPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSexPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the view is added below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_sex_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSexPageBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so breaking out of this labeled block leaves
    // id set to the missing view. For example, if the first nine lookups succeed but tvMale is
    // absent, id holds R.id.tvMale and the message names it.
    missingId: {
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
      // This ConstraintLayout is searched for under the root like any other child. The root's own
      // type is only checked later, by the cast in the constructor call.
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

      // The root is cast only here, after all ten lookups succeed. A root of the wrong type is
      // therefore reported after any missing-child error, not before.
      return new FragmentSexPageBinding((ConstraintLayout) rootView, ivFemale, ivFemaleCheck,
          ivMale, ivMaleCheck, layoutFemale, layoutMale, textview, textview2, tvFemale, tvMale);
    }
    // Runs only after a break, turning the stored id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
