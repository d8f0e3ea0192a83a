/*
 * Binds the dialog_private_alert layout: a FrameLayout root holding two plain divider views, a
 * BoldTextView title and three TextView children. inflate builds the tree and calls bind, which
 * casts the root up front, then finds the six children by ID in order. It returns a binding only
 * if none is missing; otherwise it throws, naming the first absent ID.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.BoldTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPrivateAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the private root; bind takes it from the root view rather than from a lookup.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final View line;

  @NonNull
  public final View middleLine;

  @NonNull
  public final BoldTextView tvOpenTitle;

  @NonNull
  public final TextView tvPrivateDeny;

  @NonNull
  public final TextView tvPrivateDes;

  @NonNull
  public final TextView tvPrivateKnow;

  private DialogPrivateAlertBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull View line, @NonNull View middleLine, @NonNull BoldTextView tvOpenTitle,
      @NonNull TextView tvPrivateDeny, @NonNull TextView tvPrivateDes,
      @NonNull TextView tvPrivateKnow) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.line = line;
    this.middleLine = middleLine;
    this.tvOpenTitle = tvOpenTitle;
    this.tvPrivateDeny = tvPrivateDeny;
    this.tvPrivateDes = tvPrivateDes;
    this.tvPrivateKnow = tvPrivateKnow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root itself. When attachToParent is true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_private_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivateAlertBinding bind(@NonNull View rootView) {
    // Done before the labeled block, so a root that is not a FrameLayout fails with
    // ClassCastException before any child is searched.
    FrameLayout flRoot = (FrameLayout) rootView;

    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.line;
      // Kept as a plain View with no cast, so any view type with this ID satisfies the check.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.middle_line;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.tv_open_title;
      // The cast requires the view under tv_open_title to be a BoldTextView; another TextView type
      // throws ClassCastException.
      BoldTextView tvOpenTitle = (BoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTitle == null) {
        break missingId;
      }

      id = R.id.tv_private_deny;
      TextView tvPrivateDeny = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateDeny == null) {
        break missingId;
      }

      id = R.id.tv_private_des;
      TextView tvPrivateDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateDes == null) {
        break missingId;
      }

      id = R.id.tv_private_know;
      TextView tvPrivateKnow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateKnow == null) {
        break missingId;
      }

      return new DialogPrivateAlertBinding((FrameLayout) rootView, flRoot, line, middleLine,
          tvOpenTitle, tvPrivateDeny, tvPrivateDes, tvPrivateKnow);
    }
    // id names the first failed lookup. If middle_line is missing, line was found and the four
    // text views are skipped, so the message ends with middle_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
