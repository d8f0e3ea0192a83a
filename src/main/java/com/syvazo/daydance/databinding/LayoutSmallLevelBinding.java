/*
 * Gives typed access to the views of the layout_small_level layout: an image, a relative container
 * and a text view under a FrameLayout root. inflate always finishes in bind. bind looks up the
 * three children in order and throws a NullPointerException naming the first id that is missing. A
 * root that is not a FrameLayout fails the cast in the final constructor call.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvazo.daydance.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSmallLevelBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivSmallLevel;

  public final RelativeLayout rlLevelSmall;

  public final TextView tvSmallLevel;

  private LayoutSmallLevelBinding(FrameLayout rootView, ImageView ivSmallLevel,
      RelativeLayout rlLevelSmall, TextView tvSmallLevel) {
    this.rootView = rootView;
    this.ivSmallLevel = ivSmallLevel;
    this.rlLevelSmall = rlLevelSmall;
    this.tvSmallLevel = tvSmallLevel;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutSmallLevelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSmallLevelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds the view by hand when attachToParent is true; parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.layout_small_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in the order image, container, text, so when several ids are missing
   * the message names only the first of them.
   */
  public static LayoutSmallLevelBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_small_level;
      ImageView ivSmallLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSmallLevel == null) {
        break missingId;
      }

      id = R.id.rl_level_small;
      RelativeLayout rlLevelSmall = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLevelSmall == null) {
        break missingId;
      }

      id = R.id.tv_small_level;
      TextView tvSmallLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSmallLevel == null) {
        break missingId;
      }

      // Reached only after all three lookups return views; the root cast happens last, after the
      // children have been found.
      return new LayoutSmallLevelBinding((FrameLayout) rootView, ivSmallLevel, rlLevelSmall,
          tvSmallLevel);
    }
    // id holds the failed lookup's id and is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
