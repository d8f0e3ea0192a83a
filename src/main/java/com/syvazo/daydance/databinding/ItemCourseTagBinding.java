/*
 * Gives typed access to the course-tag layout, a ConstraintLayout root holding one TDTextView.
 * Both inflate overloads end in bind, which finds the tag view below the root and builds the
 * holder. If that view is absent, bind throws a NullPointerException naming its resource id
 * instead of returning a binding.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDTextView;

public final class ItemCourseTagBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TDTextView tvTag;

  private ItemCourseTagBinding(ConstraintLayout rootView, TDTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCourseTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCourseTagBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout parameters, while attaching is left to the
    // explicit addView below; attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_course_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCourseTagBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_tag;
      TDTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemCourseTagBinding((ConstraintLayout) rootView, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
