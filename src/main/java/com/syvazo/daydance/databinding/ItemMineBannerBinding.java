/*
 * Wraps a banner layout whose root is an RCRatioFrameLayout holding one required image. Both
 * inflate overloads create the tree and pass it to bind. bind looks up the image, casts the root
 * and builds the binding, throwing with the id's name if the image is absent.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;
import com.syvazo.widget.rclayout.RCRatioFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMineBannerBinding implements ViewBinding {
  @NonNull
  private final RCRatioFrameLayout rootView;

  @NonNull
  public final ImageView ivMineBanner;

  /**
   * Holds the same object as rootView, since bind takes it by casting the root.
   */
  @NonNull
  public final RCRatioFrameLayout rcMineBanner;

  private ItemMineBannerBinding(@NonNull RCRatioFrameLayout rootView,
      @NonNull ImageView ivMineBanner, @NonNull RCRatioFrameLayout rcMineBanner) {
    this.rootView = rootView;
    this.ivMineBanner = ivMineBanner;
    this.rcMineBanner = rcMineBanner;
  }

  @Override
  @NonNull
  public RCRatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately, so root is always the
    // inflated view.
    View root = inflater.inflate(R.layout.item_mine_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBannerBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The single lookup; if it fails, the cast below never runs and the exception names this id.
      id = R.id.iv_mine_banner;
      ImageView ivMineBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivMineBanner == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after the image has been found.
      RCRatioFrameLayout rcMineBanner = (RCRatioFrameLayout) rootView;

      return new ItemMineBannerBinding((RCRatioFrameLayout) rootView, ivMineBanner, rcMineBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
