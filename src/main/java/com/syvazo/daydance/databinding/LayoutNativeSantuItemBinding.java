/*
 * Binds the inflated native item layout, whose root is a RelativeLayout, to typed fields for ten
 * descendant views plus the root. Both inflate methods lead into bind. bind either returns a
 * binding with every field set or throws, naming the first missing id.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvazo.daydance.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNativeSantuItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout container;

  public final ImageView ivAdlogo;

  public final ImageView ivBaidulogo;

  public final ImageView ivMain1;

  public final ImageView ivMain2;

  public final ImageView ivMain3;

  public final ImageView ivStIcon;

  /**
   * This is the same object as the root, because bind fills it from rootView itself rather than
   * from a lookup.
   */
  public final RelativeLayout rlStContainer;

  public final TextView tvBrandname;

  public final TextView tvStDesc;

  public final TextView tvStTitle;

  private LayoutNativeSantuItemBinding(RelativeLayout rootView,
      LinearLayout container, ImageView ivAdlogo, ImageView ivBaidulogo,
      ImageView ivMain1, ImageView ivMain2, ImageView ivMain3,
      ImageView ivStIcon, RelativeLayout rlStContainer,
      TextView tvBrandname, TextView tvStDesc, TextView tvStTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivAdlogo = ivAdlogo;
    this.ivBaidulogo = ivBaidulogo;
    this.ivMain1 = ivMain1;
    this.ivMain2 = ivMain2;
    this.ivMain3 = ivMain3;
    this.ivStIcon = ivStIcon;
    this.rlStContainer = rlStContainer;
    this.tvBrandname = tvBrandname;
    this.tvStDesc = tvStDesc;
    this.tvStTitle = tvStTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutNativeSantuItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutNativeSantuItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the new root rather than parent.
    // Attaching, if requested, is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_santu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. Because the lookups run first, a missing child is reported
   * before the type is checked, and a ViewGroup of another type that holds all the children fails
   * later with ClassCastException at the cast.
   */
  public static LayoutNativeSantuItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The order of lookups decides which id the message names when several are missing:
      // container is checked first and tv_st_title last.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_adlogo;
      ImageView ivAdlogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAdlogo == null) {
        break missingId;
      }

      id = R.id.iv_baidulogo;
      ImageView ivBaidulogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBaidulogo == null) {
        break missingId;
      }

      id = R.id.iv_main1;
      ImageView ivMain1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMain1 == null) {
        break missingId;
      }

      id = R.id.iv_main2;
      ImageView ivMain2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMain2 == null) {
        break missingId;
      }

      id = R.id.iv_main3;
      ImageView ivMain3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMain3 == null) {
        break missingId;
      }

      id = R.id.iv_st_icon;
      ImageView ivStIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStIcon == null) {
        break missingId;
      }

      // Taken from the root rather than found as a child, so it can never trigger the missing-view
      // branch.
      RelativeLayout rlStContainer = (RelativeLayout) rootView;

      id = R.id.tv_brandname;
      TextView tvBrandname = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandname == null) {
        break missingId;
      }

      id = R.id.tv_st_desc;
      TextView tvStDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStDesc == null) {
        break missingId;
      }

      id = R.id.tv_st_title;
      TextView tvStTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStTitle == null) {
        break missingId;
      }

      return new LayoutNativeSantuItemBinding((RelativeLayout) rootView, container, ivAdlogo,
          ivBaidulogo, ivMain1, ivMain2, ivMain3, ivStIcon, rlStContainer, tvBrandname, tvStDesc,
          tvStTitle);
    }
    // Reached only through a break, with id left at the lookup that failed. For example, if
    // iv_main1 and iv_main3 are both absent, the message names only iv_main1, because its check
    // comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
