/*
 * Binds the activity_evaluation_contrast layout, exposing a bottom image, a tip image, the root as
 * main, a content text and a title. inflate builds the tree and calls bind, and bind can also be
 * given a root inflated elsewhere. bind checks each required child by id and builds the holder
 * only when all are present. Otherwise it throws NullPointerException naming the first missing id.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEvaluationContrastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final ImageView imTip;

  /**
   * Not a separate child: bind assigns the cast root here, so main and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TDTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ActivityEvaluationContrastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomImage, @NonNull ImageView imTip, @NonNull ConstraintLayout main,
      @NonNull TDTextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomImage = bottomImage;
    this.imTip = imTip;
    this.main = main;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationContrastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs the root's layout parameters during inflation. Attachment happens
    // through addView, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_evaluation_contrast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationContrastBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order bottomImage, im_tip, tvContent, tvTitle, with main taken from
    // the root between them. id tracks the current lookup so the error message names the first
    // failure.
    missingId: {
      id = R.id.bottomImage;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.im_tip;
      ImageView imTip = ViewBindings.findChildViewById(rootView, id);
      if (imTip == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      // tvContent is typed TDTextView. If the view under this id is a plain TextView, the typed
      // assignment throws ClassCastException, so the layout must declare that class.
      TDTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityEvaluationContrastBinding((ConstraintLayout) rootView, bottomImage, imTip,
          main, tvContent, tvTitle);
    }
    // The numeric id becomes a readable resource name so the exception shows which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
