/*
 * Binds the fragment_image_text layout, a ConstraintLayout root with two ImageViews, a Guideline,
 * three TDTextViews and a TextView, to typed final fields. Inflate passes the root to bind, which
 * checks the seven children by id. bind also stores the root a second time as main. The holder is
 * built only when every lookup succeeds; otherwise bind throws, naming the first missing id.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDTextView;

public final class FragmentImageTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView bgImage;

  public final ImageView contentImg;

  public final Guideline guideline;

  /**
   * Always the same object as rootView. Unlike the other fields, it is never null-checked because
   * it is the root itself rather than a looked-up child.
   */
  public final ConstraintLayout main;

  public final TDTextView tvLeft;

  public final TDTextView tvNext;

  public final TDTextView tvRight;

  public final TextView tvTitle;

  private FragmentImageTextBinding(ConstraintLayout rootView, ImageView bgImage,
      ImageView contentImg, Guideline guideline,
      ConstraintLayout main, TDTextView tvLeft, TDTextView tvNext,
      TDTextView tvRight, TextView tvTitle) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.contentImg = contentImg;
    this.guideline = guideline;
    this.main = main;
    this.tvLeft = tvLeft;
    this.tvNext = tvNext;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentImageTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentImageTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs. Attaching is
    // done by hand afterwards, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentImageTextBinding bind(View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.content_img;
      ImageView contentImg = ViewBindings.findChildViewById(rootView, id);
      if (contentImg == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline is a View subclass, so it is found by id like the visible children even though
      // it draws nothing.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Casts the root directly rather than looking it up, since findChildViewById searches only
      // beneath the root. A root that is not a ConstraintLayout throws ClassCastException here,
      // before tv_left is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_left;
      TDTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TDTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TDTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and main are passed as the same reference, so getRoot() and main return the same
      // view.
      return new FragmentImageTextBinding((ConstraintLayout) rootView, bgImage, contentImg,
          guideline, main, tvLeft, tvNext, tvRight, tvTitle);
    }
    // id still holds the lookup that failed. For example, a layout without tv_right reports
    // tv_right, and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
