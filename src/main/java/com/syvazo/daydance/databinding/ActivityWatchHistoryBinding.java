/*
 * Holds the activity_watch_history layout, whose one exposed view, layoutContainer, is the
 * RelativeLayout root itself. inflate passes the new tree to bind, which does no id lookups.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.syvazo.daydance.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityWatchHistoryBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout layoutContainer;

  private ActivityWatchHistoryBinding(RelativeLayout rootView, RelativeLayout layoutContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityWatchHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWatchHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_watch_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Null is rejected explicitly because no lookup would fail on its own. The same cast feeds both
   * fields, and a root of any other class throws ClassCastException.
   */
  public static ActivityWatchHistoryBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout layoutContainer = (RelativeLayout) rootView;

    return new ActivityWatchHistoryBinding((RelativeLayout) rootView, layoutContainer);
  }
}
