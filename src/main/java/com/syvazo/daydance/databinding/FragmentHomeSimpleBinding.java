/*
 * Binds the fragment_home_simple layout's ConstraintLayout root and five children to typed final
 * fields. The children include a SmartPullableLayout from the pull-to-refresh library and a
 * RecyclerView. Inflation always ends in bind, which looks the children up in declaration order
 * and throws on the first absent one, so a returned instance never holds null views.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDTextView;
import com.handmark.pulltorefresh.library.smartpull.SmartPullableLayout;

public final class FragmentHomeSimpleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout flHeader;

  public final ImageView ivSearch;

  /**
   * Typed TDTextView, so the view at iv_to_main must be a TDTextView, or the lookup's implicit
   * cast throws ClassCastException.
   */
  public final TDTextView ivToMain;

  public final SmartPullableLayout pullLayout;

  public final RecyclerView recyclerView;

  private FragmentHomeSimpleBinding(ConstraintLayout rootView,
      LinearLayout flHeader, ImageView ivSearch, TDTextView ivToMain,
      SmartPullableLayout pullLayout, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.flHeader = flHeader;
    this.ivSearch = ivSearch;
    this.ivToMain = ivToMain;
    this.pullLayout = pullLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentHomeSimpleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeSimpleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ConstraintLayout root itself. true would return
    // parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_home_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeSimpleBinding bind(View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.fl_header;
      LinearLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_to_main;
      TDTextView ivToMain = ViewBindings.findChildViewById(rootView, id);
      if (ivToMain == null) {
        break missingId;
      }

      id = R.id.pull_layout;
      // The declared type SmartPullableLayout fixes the cast, so the layout must use that exact
      // class or a subclass at pull_layout.
      SmartPullableLayout pullLayout = ViewBindings.findChildViewById(rootView, id);
      if (pullLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views. The root cast to
      // ConstraintLayout is checked only at this point.
      return new FragmentHomeSimpleBinding((ConstraintLayout) rootView, flHeader, ivSearch,
          ivToMain, pullLayout, recyclerView);
    }
    // Builds the message from the resource name of the failed id. For example, a missing
    // pull_layout yields a message ending in id/pull_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
