/*
 * Binds the item_course_image layout, a ConstraintLayout with one required ImageView, into a
 * holder. With a single child, bind checks it directly instead of using a labelled block, and
 * throws a NullPointerException with the id's resource name when it is absent.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvazo.daydance.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCourseImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  private ItemCourseImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @NonNull
  public static ItemCourseImageBinding bind(@NonNull View rootView) {
    // id is kept in a local so the same value feeds both the search and the error message.
    int id = R.id.imageView;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (imageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemCourseImageBinding((ConstraintLayout) rootView, imageView);
  }

  @NonNull
  public static ItemCourseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_image, parent, false);
    // Attaching is done here rather than by inflate, so parent must be non-null when
    // attachToParent is true; bind then runs on the attached root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
