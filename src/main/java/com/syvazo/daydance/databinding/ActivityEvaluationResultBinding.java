/*
 * Binds the activity_evaluation_result layout and exposes seventeen views as final typed fields:
 * five content images, a BMI image, two linear layouts, the root as main, and eight text views.
 * inflate builds the view tree and hands its root to bind, which can also bind a root inflated
 * elsewhere. bind looks up all sixteen children by id, one after another. It builds the holder
 * only if every one is found, and otherwise throws NullPointerException naming the first id that
 * returned null. The holder never changes afterwards.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEvaluationResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentImg1;

  @NonNull
  public final ImageView contentImg2;

  @NonNull
  public final ImageView contentImg3;

  @NonNull
  public final ImageView contentImg4;

  @NonNull
  public final ImageView contentImg5;

  @NonNull
  public final ImageView ivBmi;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llWeight;

  /**
   * The same object as rootView: bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvBmi1;

  @NonNull
  public final TextView tvBmi2;

  @NonNull
  public final TDTextView tvContent;

  @NonNull
  public final TDTextView tvLeft;

  @NonNull
  public final TDTextView tvNext;

  @NonNull
  public final TDTextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private ActivityEvaluationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contentImg1, @NonNull ImageView contentImg2,
      @NonNull ImageView contentImg3, @NonNull ImageView contentImg4,
      @NonNull ImageView contentImg5, @NonNull ImageView ivBmi, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llWeight, @NonNull ConstraintLayout main, @NonNull TextView tvBmi1,
      @NonNull TextView tvBmi2, @NonNull TDTextView tvContent, @NonNull TDTextView tvLeft,
      @NonNull TDTextView tvNext, @NonNull TDTextView tvRight, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.contentImg1 = contentImg1;
    this.contentImg2 = contentImg2;
    this.contentImg3 = contentImg3;
    this.contentImg4 = contentImg4;
    this.contentImg5 = contentImg5;
    this.ivBmi = ivBmi;
    this.llTitle = llTitle;
    this.llWeight = llWeight;
    this.main = main;
    this.tvBmi1 = tvBmi1;
    this.tvBmi2 = tvBmi2;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvNext = tvNext;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root receives no parent-derived layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; parent only shapes the root's layout parameters. When
    // attachToParent is true, addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_evaluation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationResultBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is content_img1 to content_img5, iv_bmi, ll_title, ll_weight, tv_bmi1,
    // tv_bmi2, tv_content, tv_left, tv_next, tv_right, tvTitle, tvTitle1. Setting id before each
    // step means the exception reports the earliest missing view, even when several are absent.
    missingId: {
      id = R.id.content_img1;
      ImageView contentImg1 = ViewBindings.findChildViewById(rootView, id);
      if (contentImg1 == null) {
        break missingId;
      }

      id = R.id.content_img2;
      ImageView contentImg2 = ViewBindings.findChildViewById(rootView, id);
      if (contentImg2 == null) {
        break missingId;
      }

      id = R.id.content_img3;
      ImageView contentImg3 = ViewBindings.findChildViewById(rootView, id);
      if (contentImg3 == null) {
        break missingId;
      }

      id = R.id.content_img4;
      ImageView contentImg4 = ViewBindings.findChildViewById(rootView, id);
      if (contentImg4 == null) {
        break missingId;
      }

      id = R.id.content_img5;
      ImageView contentImg5 = ViewBindings.findChildViewById(rootView, id);
      if (contentImg5 == null) {
        break missingId;
      }

      id = R.id.iv_bmi;
      ImageView ivBmi = ViewBindings.findChildViewById(rootView, id);
      if (ivBmi == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      // The cast runs only after the first eight lookups have succeeded. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_bmi1;
      TextView tvBmi1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi1 == null) {
        break missingId;
      }

      id = R.id.tv_bmi2;
      TextView tvBmi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi2 == null) {
        break missingId;
      }

      // tv_content, tv_left, tv_next and tv_right are typed TDTextView. If the layout declares any
      // of them as a plain TextView, the typed assignment throws ClassCastException instead of
      // breaking out.
      id = R.id.tv_content;
      TDTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Many arguments share a type, so an accidental swap would compile; the order must follow
      // the constructor's parameter list exactly.
      return new ActivityEvaluationResultBinding((ConstraintLayout) rootView, contentImg1,
          contentImg2, contentImg3, contentImg4, contentImg5, ivBmi, llTitle, llWeight, main,
          tvBmi1, tvBmi2, tvContent, tvLeft, tvNext, tvRight, tvTitle, tvTitle1);
    }
    // id still holds the failed lookup, for example R.id.tv_next when only that view is absent, so
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
