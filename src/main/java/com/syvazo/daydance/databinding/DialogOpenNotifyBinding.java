/*
 * Binds the dialog_open_notify layout, whose FrameLayout root holds a close image and three text
 * views. inflate builds the tree and calls bind, which casts the root first and then resolves the
 * four children by ID in order. It returns a binding only when all exist and otherwise throws with
 * the first missing ID.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOpenNotifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root: bind fills it with the root view, not with a lookup.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivOpenClose;

  @NonNull
  public final TextView tvOpenDes;

  @NonNull
  public final TextView tvOpenTitle;

  @NonNull
  public final TextView tvTongzhiSet;

  private DialogOpenNotifyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivOpenClose, @NonNull TextView tvOpenDes, @NonNull TextView tvOpenTitle,
      @NonNull TextView tvTongzhiSet) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivOpenClose = ivOpenClose;
    this.tvOpenDes = tvOpenDes;
    this.tvOpenTitle = tvOpenTitle;
    this.tvTongzhiSet = tvTongzhiSet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the layout's root comes back for bind. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_open_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenNotifyBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException without reaching the missing-ID path.
    FrameLayout flRoot = (FrameLayout) rootView;

    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.iv_open_close;
      ImageView ivOpenClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOpenClose == null) {
        break missingId;
      }

      id = R.id.tv_open_des;
      TextView tvOpenDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDes == null) {
        break missingId;
      }

      id = R.id.tv_open_title;
      TextView tvOpenTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTitle == null) {
        break missingId;
      }

      id = R.id.tv_tongzhi_set;
      TextView tvTongzhiSet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTongzhiSet == null) {
        break missingId;
      }

      return new DialogOpenNotifyBinding((FrameLayout) rootView, flRoot, ivOpenClose, tvOpenDes,
          tvOpenTitle, tvTongzhiSet);
    }
    // Only reached via a break. With tv_open_title missing, iv_open_close and tv_open_des were
    // found, tv_tongzhi_set is skipped, and id names tv_open_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
