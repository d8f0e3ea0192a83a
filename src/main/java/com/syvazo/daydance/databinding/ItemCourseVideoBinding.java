/*
 * Gives typed access to a course video item: a rounded cover image, a time label and a title under
 * a ConstraintLayout root. inflate creates the tree, optionally adding it to a parent, and bind
 * resolves the three children in the order cover, time label, title. The first absent child makes
 * bind throw instead of returning a partial binding.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.RoundCornerImageView;
import com.syvazo.daydance.views.tdwidget.TDTextView;

public final class ItemCourseVideoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RoundCornerImageView ivCover;

  public final TDTextView tvTimeLabel;

  public final TextView tvTitle;

  private ItemCourseVideoBinding(ConstraintLayout rootView,
      RoundCornerImageView ivCover, TDTextView tvTimeLabel,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCourseVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCourseVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView yourself keeps the parent's layout parameters
    // without attaching twice; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_course_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCourseVideoBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_cover;
      RoundCornerImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      TDTextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The title is typed as a plain TextView, unlike the time label, so any TextView subclass
      // declared under this id passes the lookup.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check; a root of another class throws ClassCastException only
      // after all three lookups succeed.
      return new ItemCourseVideoBinding((ConstraintLayout) rootView, ivCover, tvTimeLabel,
          tvTitle);
    }
    // The name is given as package:type/entry, for example com.syvazo.daydance:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
