/*
 * Wraps the item_content_row layout, whose root is a LinearLayout, in a holder of ten required
 * child views. inflate builds the tree, optionally adds it to a parent and passes it to bind. bind
 * searches each id in declaration order, casts each match to its field type, and at the first
 * absent one throws a NullPointerException carrying that id's resource name. Several fields use
 * the app's RoundCornerImageView, TDLinearLayout and TDTextView classes, so the matching layout
 * elements must be of those classes for the casts to hold.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.RoundCornerImageView;
import com.syvazo.daydance.views.tdwidget.TDLinearLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemContentRowBinding implements ViewBinding {
  /**
   * LinearLayout because bind casts the passed-in root to that type; getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCornerImageView ivRectangle;

  @NonNull
  public final TDLinearLayout llContent;

  @NonNull
  public final TextView tvEnrollCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TDTextView tvPrice;

  @NonNull
  public final TDTextView tvRealPrice;

  @NonNull
  public final TextView tvRealPriceText;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TDTextView tvTime;

  /**
   * A plain View that bind keeps uncast, so any view class with id v_deviver satisfies it.
   */
  @NonNull
  public final View vDeviver;

  /**
   * Private; only bind calls it, and only after every argument has passed its null check.
   */
  private ItemContentRowBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerImageView ivRectangle, @NonNull TDLinearLayout llContent,
      @NonNull TextView tvEnrollCount, @NonNull TextView tvName, @NonNull TDTextView tvPrice,
      @NonNull TDTextView tvRealPrice, @NonNull TextView tvRealPriceText, @NonNull TextView tvTag,
      @NonNull TDTextView tvTime, @NonNull View vDeviver) {
    this.rootView = rootView;
    this.ivRectangle = ivRectangle;
    this.llContent = llContent;
    this.tvEnrollCount = tvEnrollCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvRealPriceText = tvRealPriceText;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.vDeviver = vDeviver;
  }

  @NonNull
  public static ItemContentRowBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup returned null, and id then names that view. For
    // example, with the first five ids present and tv_real_price absent, the message names
    // tv_real_price.
    missingId: {
      id = R.id.iv_rectangle;
      RoundCornerImageView ivRectangle = (RoundCornerImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRectangle == null) {
        break missingId;
      }

      id = R.id.ll_content;
      TDLinearLayout llContent = (TDLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_enrollCount;
      TextView tvEnrollCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TDTextView tvPrice = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TDTextView tvRealPrice = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_price_text;
      TextView tvRealPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRealPriceText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TDTextView tvTime = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_deviver;
      View vDeviver = ViewBindings.findChildViewById(rootView, id);
      if (vDeviver == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view message.
      return new ItemContentRowBinding((LinearLayout) rootView, ivRectangle, llContent,
          tvEnrollCount, tvName, tvPrice, tvRealPrice, tvRealPriceText, tvTag, tvTime, vDeviver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemContentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate receives the parent but false for attaching, so parent-typed LayoutParams are built
    // without adding the view. addView below attaches it when asked, and needs a non-null parent
    // then.
    View root = inflater.inflate(R.layout.item_content_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
