/*
 * Gives typed access to the activity_dance_play_collapsible_toolbar layout, whose root is a
 * CollapsibleToolbar. inflate builds the tree and passes its root to bind. bind looks up four
 * children by id, takes the root itself as vAppbarChild, and throws on the first child that is
 * missing.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.player.views.CollapsibleToolbar;

public final class ActivityDancePlayCollapsibleToolbarBinding implements ViewBinding {
  @NonNull
  private final CollapsibleToolbar rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvPlay;

  /**
   * Refers to the same object as rootView. bind fills it from the root itself rather than from a
   * child lookup.
   */
  @NonNull
  public final CollapsibleToolbar vAppbarChild;

  @NonNull
  public final View vMask;

  private ActivityDancePlayCollapsibleToolbarBinding(@NonNull CollapsibleToolbar rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivBack, @NonNull ImageView ivPlay,
      @NonNull TextView tvPlay, @NonNull CollapsibleToolbar vAppbarChild, @NonNull View vMask) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.tvPlay = tvPlay;
    this.vAppbarChild = vAppbarChild;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public CollapsibleToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDancePlayCollapsibleToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDancePlayCollapsibleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it, not parent, comes back from the inflater; it is
    // added to parent only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_dance_play_collapsible_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDancePlayCollapsibleToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for by id, and id is not updated for it. A
      // root of another class therefore fails with ClassCastException, not with the missing-view
      // message, and doing this before the v_mask lookup does not change which id is reported.
      CollapsibleToolbar vAppbarChild = (CollapsibleToolbar) rootView;

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so rootView and vAppbarChild hold the
      // same reference.
      return new ActivityDancePlayCollapsibleToolbarBinding((CollapsibleToolbar) rootView, guideline,
          ivBack, ivPlay, tvPlay, vAppbarChild, vMask);
    }
    // id is whichever of guideline, iv_back, iv_play, tv_play or v_mask was found missing first,
    // in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
