/*
 * Holds the views of the view_inner_perm layout, whose root is a FrameLayout that is also exposed
 * as flRoot. The inflate overloads inflate the layout and pass the root to bind. bind casts the
 * root and then looks up ll_desc, tv_desc and tv_name in that order. The first missing one ends
 * bind with a NullPointerException naming its id.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.BoldTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewInnerPermBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final BoldTextView tvName;

  private ViewInnerPermBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull LinearLayout llDesc, @NonNull TextView tvDesc, @NonNull BoldTextView tvName) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.llDesc = llDesc;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInnerPermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInnerPermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached below only when asked, and must then
    // be non-null.
    View root = inflater.inflate(R.layout.view_inner_perm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInnerPermBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the flRoot view itself; a root that is not a FrameLayout fails with
      // ClassCastException before any lookup.
      FrameLayout flRoot = (FrameLayout) rootView;

      // The first missing id among ll_desc, tv_desc and tv_name is the one reported.
      id = R.id.ll_desc;
      LinearLayout llDesc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView tvName = (BoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed both as the private root and as flRoot.
      return new ViewInnerPermBinding((FrameLayout) rootView, flRoot, llDesc, tvDesc, tvName);
    }
    // Converts the id left by the failed lookup into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
