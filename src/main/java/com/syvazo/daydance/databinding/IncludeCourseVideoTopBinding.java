/*
 * Binds the include_course_video_top layout, a ConstraintLayout root, to a price area, a tag list
 * and six text views. inflate creates the tree and passes its root to bind. bind resolves the
 * eight children by id, in the same order as the fields. It returns the binding once all eight are
 * found; if any lookup returns null it stops there and throws an exception naming that id.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDLinearLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeCourseVideoTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TDLinearLayout discountPriceLayout;

  /**
   * bind only locates this list; no adapter or layout manager is set anywhere in this class, so
   * that is left to the caller.
   */
  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TDTextView tvRealPrice;

  @NonNull
  public final TDTextView tvRegister;

  @NonNull
  public final TDTextView tvTimeSpan;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private IncludeCourseVideoTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TDLinearLayout discountPriceLayout, @NonNull RecyclerView rvTags,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvDiscount, @NonNull TextView tvPrice,
      @NonNull TDTextView tvRealPrice, @NonNull TDTextView tvRegister,
      @NonNull TDTextView tvTimeSpan) {
    this.rootView = rootView;
    this.discountPriceLayout = discountPriceLayout;
    this.rvTags = rvTags;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvRegister = tvRegister;
    this.tvTimeSpan = tvTimeSpan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCourseVideoTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, giving a detached root that the caller must add to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCourseVideoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_course_video_top, parent, false);
    // parent is dereferenced only when attachToParent is true, so a null parent is allowed only
    // together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCourseVideoTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The price layout is looked up first; its children are separate lookups, and none of them
      // is skipped when it is found.
      id = R.id.discount_price_layout;
      TDLinearLayout discountPriceLayout =
          (TDLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (discountPriceLayout == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      // tvRealPrice, tvRegister and tvTimeSpan use TDTextView while the other labels use TextView;
      // each cast must match the class the layout declares for that id.
      TDTextView tvRealPrice = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TDTextView tvRegister = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_time_span;
      TDTextView tvTimeSpan = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSpan == null) {
        break missingId;
      }

      // Reached only if all eight lookups returned non-null; the root is cast to ConstraintLayout
      // without a check.
      return new IncludeCourseVideoTopBinding((ConstraintLayout) rootView, discountPriceLayout,
          rvTags, tvCourseTitle, tvDiscount, tvPrice, tvRealPrice, tvRegister, tvTimeSpan);
    }
    // The message names one id only, the first to fail in field order, even if later views are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
