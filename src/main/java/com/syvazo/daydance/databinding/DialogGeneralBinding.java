/*
 * Binds the dialog_general layout: eight child views under a RelativeLayout root. They are three
 * button TextViews, a close ImageView, a plain View, a title RelativeLayout, and title and content
 * TextViews. inflate builds the tree from the resource, and bind collects the children by id,
 * throwing on the first one missing. The result keeps fixed references to one view tree.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogGeneralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView butnCancel;

  @NonNull
  public final TextView butnConfirm;

  @NonNull
  public final TextView butnConfirm1;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View middleView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: bind is its only caller.
   */
  private DialogGeneralBinding(@NonNull RelativeLayout rootView, @NonNull TextView butnCancel,
      @NonNull TextView butnConfirm, @NonNull TextView butnConfirm1, @NonNull ImageView close,
      @NonNull View middleView, @NonNull RelativeLayout rlTitle, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.butnCancel = butnCancel;
    this.butnConfirm = butnConfirm;
    this.butnConfirm1 = butnConfirm1;
    this.close = close;
    this.middleView = middleView;
    this.rlTitle = rlTitle;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there are no container layout params and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit addView below does the attaching, so the value given to bind is the inflated
    // root.
    View root = inflater.inflate(R.layout.dialog_general, parent, false);
    // Requires a non-null parent when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The eight lookups run in field order. A null stops at the first and leaves its id in id.
    missingId: {
      id = R.id.butnCancel;
      TextView butnCancel = ViewBindings.findChildViewById(rootView, id);
      if (butnCancel == null) {
        break missingId;
      }

      id = R.id.butnConfirm;
      TextView butnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (butnConfirm == null) {
        break missingId;
      }

      id = R.id.butnConfirm1;
      TextView butnConfirm1 = ViewBindings.findChildViewById(rootView, id);
      if (butnConfirm1 == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.middleView;
      View middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a RelativeLayout.
      return new DialogGeneralBinding((RelativeLayout) rootView, butnCancel, butnConfirm,
          butnConfirm1, close, middleView, rlTitle, tvContent, tvTitle);
    }
    // Names the first id not found, e.g. "com.syvazo.daydance:id/rl_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
