/*
 * Binds the activity_splash layout: inflate builds the tree and bind resolves six required
 * descendants by id beneath a RelativeLayout root. bind either returns a binding whose fields are
 * all non-null or throws NullPointerException naming the first id it could not find, so callers
 * need not null-check the fields. getRoot hands back the RelativeLayout that holds them.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvazo.daydance.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySplashBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout flContent;

  public final ImageView ivFrontground;

  public final ImageView ivSplashLogo;

  public final LinearLayout llContainer;

  public final LinearLayout llHwLogoHolder;

  public final LinearLayout llSplashLogo;

  private ActivitySplashBinding(RelativeLayout rootView, FrameLayout flContent,
      ImageView ivFrontground, ImageView ivSplashLogo, LinearLayout llContainer,
      LinearLayout llHwLogoHolder, LinearLayout llSplashLogo) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivFrontground = ivFrontground;
    this.ivSplashLogo = ivSplashLogo;
    this.llContainer = llContainer;
    this.llHwLogoHolder = llHwLogoHolder;
    this.llSplashLogo = llSplashLogo;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. The view is attached by the explicit
   * addView call, which requires a non-null parent when attachToParent is true.
   */
  public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySplashBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    // Lookups run in the order written, so when several views are absent only the first is
    // reported; for example, missing fl_content and ll_container reports fl_content.
    missingId: {
      id = R.id.fl_content;
      // The target type is inferred from the assignment. A view found under this id but of another
      // class throws ClassCastException instead of breaking out.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_frontground;
      ImageView ivFrontground = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontground == null) {
        break missingId;
      }

      id = R.id.iv_splash_logo;
      ImageView ivSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashLogo == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_hw_logo_holder;
      LinearLayout llHwLogoHolder = ViewBindings.findChildViewById(rootView, id);
      if (llHwLogoHolder == null) {
        break missingId;
      }

      id = R.id.ll_splash_logo;
      LinearLayout llSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (llSplashLogo == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type surfaces as
      // ClassCastException, not as a missing id.
      return new ActivitySplashBinding((RelativeLayout) rootView, flContent, ivFrontground,
          ivSplashLogo, llContainer, llHwLogoHolder, llSplashLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
