/*
 * Binds a free-course item whose root is a TDLinearLayout, exposing lock and play icons, a rounded
 * image, a nested content TDLinearLayout and four text views. inflate builds the tree from
 * item_free_course and calls bind. bind resolves eight children in the order iv_lock, iv_play,
 * iv_rectangle, ll_content, tv_day, tv_name, tv_tag, tv_watch. The first absent child stops the
 * walk, so a layout missing several reports only the earliest one in that order.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.RoundCornerImageView;
import com.syvazo.daydance.views.tdwidget.TDLinearLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

public final class ItemFreeCourseBinding implements ViewBinding {
  /**
   * The root is typed as TDLinearLayout rather than a framework layout, so getRoot() hands callers
   * that subclass directly.
   */
  private final TDLinearLayout rootView;

  public final ImageView ivLock;

  public final ImageView ivPlay;

  public final RoundCornerImageView ivRectangle;

  public final TDLinearLayout llContent;

  public final TDTextView tvDay;

  public final TDTextView tvName;

  public final TextView tvTag;

  public final TDTextView tvWatch;

  private ItemFreeCourseBinding(TDLinearLayout rootView, ImageView ivLock,
      ImageView ivPlay, RoundCornerImageView ivRectangle,
      TDLinearLayout llContent, TDTextView tvDay, TDTextView tvName,
      TextView tvTag, TDTextView tvWatch) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivPlay = ivPlay;
    this.ivRectangle = ivRectangle;
    this.llContent = llContent;
    this.tvDay = tvDay;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvWatch = tvWatch;
  }

  @Override
  public TDLinearLayout getRoot() {
    return rootView;
  }

  public static ItemFreeCourseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFreeCourseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached, then calling addView yourself, keeps the parent's layout parameters;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_free_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFreeCourseBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_rectangle;
      RoundCornerImageView ivRectangle = ViewBindings.findChildViewById(rootView, id);
      if (ivRectangle == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // ll_content is a separate descendant with its own id, distinct from the root even though
      // both are TDLinearLayout.
      TDLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TDTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TDTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      // tvTag is the only text field here typed as a plain TextView; the generic lookup casts to
      // the declared type, so a different class under this id in the layout throws
      // ClassCastException.
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TDTextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a TDLinearLayout fails only after all eight
      // children are found.
      return new ItemFreeCourseBinding((TDLinearLayout) rootView, ivLock, ivPlay, ivRectangle,
          llContent, tvDay, tvName, tvTag, tvWatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
