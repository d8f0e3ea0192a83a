/*
 * Binds the dialog_custom_layout layout, whose ConstraintLayout root holds top and bottom images,
 * a title, an AlignTextView for content, a TDTextView confirm, a TDLinearLayout container and a
 * bottom FrameLayout. inflate builds the tree, and bind collects the seven children by id,
 * throwing if one is absent. The fields are final and never reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.AlignTextView;
import com.syvazo.daydance.views.tdwidget.TDLinearLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TDLinearLayout liContainer;

  @NonNull
  public final TDTextView tvConfirm;

  @NonNull
  public final AlignTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout vBottom;

  /**
   * Private constructor: instances exist only through bind.
   */
  private DialogCustomLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBottom,
      @NonNull ImageView ivTop, @NonNull TDLinearLayout liContainer,
      @NonNull TDTextView tvConfirm, @NonNull AlignTextView tvContent, @NonNull TextView tvTitle,
      @NonNull FrameLayout vBottom) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivTop = ivTop;
    this.liContainer = liContainer;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, so bind always gets the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_custom_layout, parent, false);
    // A null parent is not allowed when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first missing child ends the block, and later ids are not looked up.
    missingId: {
      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.li_container;
      TDLinearLayout liContainer = ViewBindings.findChildViewById(rootView, id);
      if (liContainer == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TDTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AlignTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      FrameLayout vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // Throws a ClassCastException if the inflated root is not a ConstraintLayout.
      return new DialogCustomLayoutBinding((ConstraintLayout) rootView, ivBottom, ivTop,
          liContainer, tvConfirm, tvContent, tvTitle, vBottom);
    }
    // Names the first id not found, e.g. "com.syvazo.daydance:id/iv_top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
