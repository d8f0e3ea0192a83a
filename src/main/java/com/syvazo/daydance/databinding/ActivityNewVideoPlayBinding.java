/*
 * Gives typed access to the activity_new_video_play layout, whose root is a FrameLayout holding
 * two FrameLayouts and three ImageViews. inflate builds the tree and hands its root to bind, which
 * resolves the five children by id in order and builds the binding only when all exist. Otherwise
 * bind throws a NullPointerException naming the first absent id.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewVideoPlayBinding implements ViewBinding {
  /**
   * Typed FrameLayout, so bind's final cast requires the layout root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flImmersionAnim;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivImmersionHand;

  @NonNull
  public final ImageView ivImmersionPlay;

  @NonNull
  public final ImageView ivImmersionPlay1;

  private ActivityNewVideoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flImmersionAnim, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView ivImmersionHand, @NonNull ImageView ivImmersionPlay,
      @NonNull ImageView ivImmersionPlay1) {
    this.rootView = rootView;
    this.flImmersionAnim = flImmersionAnim;
    this.fragmentContainer = fragmentContainer;
    this.ivImmersionHand = ivImmersionHand;
    this.ivImmersionPlay = ivImmersionPlay;
    this.ivImmersionPlay1 = ivImmersionPlay1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so bind receives the layout's own root; with attachToParent true
   * the parent must be non-null for addView.
   */
  @NonNull
  public static ActivityNewVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewVideoPlayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Example: a tree with fl_immersion_anim but no fragment_container breaks at the second lookup
    // with id set to R.id.fragment_container, so the three ImageViews are never searched.
    missingId: {
      id = R.id.fl_immersion_anim;
      FrameLayout flImmersionAnim = ViewBindings.findChildViewById(rootView, id);
      if (flImmersionAnim == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_immersion_hand;
      ImageView ivImmersionHand = ViewBindings.findChildViewById(rootView, id);
      if (ivImmersionHand == null) {
        break missingId;
      }

      id = R.id.iv_immersion_play;
      ImageView ivImmersionPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivImmersionPlay == null) {
        break missingId;
      }

      // Last lookup: once it succeeds, the only remaining failure is the FrameLayout cast below,
      // which throws ClassCastException for another root class.
      id = R.id.iv_immersion_play1;
      ImageView ivImmersionPlay1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImmersionPlay1 == null) {
        break missingId;
      }

      return new ActivityNewVideoPlayBinding((FrameLayout) rootView, flImmersionAnim,
          fragmentContainer, ivImmersionHand, ivImmersionPlay, ivImmersionPlay1);
    }
    // Maps the failed numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
