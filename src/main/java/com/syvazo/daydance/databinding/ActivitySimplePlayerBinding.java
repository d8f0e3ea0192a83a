/*
 * Typed holder for the activity_simple_player layout, whose only bound view is its FrameLayout
 * root. inflate creates the tree and passes it to bind, which does no child lookups and so cannot
 * fail on a missing id.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syvazo.daydance.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySimplePlayerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout flContent;

  private ActivitySimplePlayerBinding(FrameLayout rootView, FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivitySimplePlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySimplePlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_simple_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The explicit null check takes the place of the missing-id path that other bindings use.
   * flContent and rootView are the same FrameLayout, and a root of another class throws
   * ClassCastException.
   */
  public static ActivitySimplePlayerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout flContent = (FrameLayout) rootView;

    return new ActivitySimplePlayerBinding((FrameLayout) rootView, flContent);
  }
}
