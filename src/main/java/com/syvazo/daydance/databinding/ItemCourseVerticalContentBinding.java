/*
 * Holds typed references into the vertical course-content layout: a LinearLayout root with a
 * RecyclerView and a title TDTextView. Either inflate overload creates the view tree and hands it
 * to bind. bind resolves both children in a fixed order and returns a binding only when each is
 * present.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDTextView;

public final class ItemCourseVerticalContentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final TDTextView tvTitle;

  private ItemCourseVerticalContentBinding(LinearLayout rootView,
      RecyclerView recyclerView, TDTextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCourseVerticalContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCourseVerticalContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; it is added to the parent by the addView
    // call below, and that call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_vertical_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCourseVerticalContentBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is reached only after recycler_view was found, so if both children are missing the
      // error names recycler_view, not tv_title.
      id = R.id.tv_title;
      TDTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Binding a view whose root is not a LinearLayout throws ClassCastException here, after both
      // children are found.
      return new ItemCourseVerticalContentBinding((LinearLayout) rootView, recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
