/*
 * Binds the activity_image_text layout, which has two images, a back button, a top frame, a
 * guideline, three TDTextView controls and a title under a ConstraintLayout root. inflate creates
 * the tree from the layout resource, adds it to a parent if asked, and passes it to bind. bind
 * looks up nine children by id in a fixed order and stops at the first one it cannot find. It then
 * throws a NullPointerException that names that id's resource. The private constructor runs only
 * when all nine are present, so every field of an instance is non-null.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDFrameLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

public final class ActivityImageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView contentImg;

  @NonNull
  public final TDFrameLayout flTop;

  @NonNull
  public final Guideline guideline;

  /**
   * Not looked up by id; bind assigns the root itself, so this field and getRoot return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TDTextView tvLeft;

  @NonNull
  public final TDTextView tvNext;

  @NonNull
  public final TDTextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private ActivityImageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImage, @NonNull ImageButton btnBack, @NonNull ImageView contentImg,
      @NonNull TDFrameLayout flTop, @NonNull Guideline guideline, @NonNull ConstraintLayout main,
      @NonNull TDTextView tvLeft, @NonNull TDTextView tvNext, @NonNull TDTextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.btnBack = btnBack;
    this.contentImg = contentImg;
    this.flTop = flTop;
    this.guideline = guideline;
    this.main = main;
    this.tvLeft = tvLeft;
    this.tvNext = tvNext;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, because with true the inflater would return the parent, and
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_image_text, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageTextBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any break skips the return and falls through to the throw below, with id
    // naming the child that failed.
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.btnBack;
      // The generic lookup is cast to the declared type at this assignment, so a view of another
      // class under this id fails with ClassCastException, not with the missing-view exception.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.content_img;
      ImageView contentImg = ViewBindings.findChildViewById(rootView, id);
      if (contentImg == null) {
        break missingId;
      }

      id = R.id.fl_top;
      TDFrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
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

      // Reached only if all nine lookups returned a view.
      return new ActivityImageTextBinding((ConstraintLayout) rootView, bgImage, btnBack,
          contentImg, flTop, guideline, main, tvLeft, tvNext, tvRight, tvTitle);
    }
    // For example, if only tv_right is absent, id holds R.id.tv_right, and the message ends with
    // id/tv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
