/*
 * Gives typed, non-null access to every child of one list-item layout whose root is an
 * RCRatioRelativeLayout, so callers reach each view through a field instead of repeated id
 * lookups. Both inflate overloads build the view tree from the layout resource and pass it to
 * bind. bind finds each required child by id, stops at the first one absent, and hands the
 * complete set to the private constructor. bind can also wrap a tree inflated elsewhere. Once
 * built, the object holds only final fields and getRoot and does no further lookups.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;
import com.syvazo.daydance.player.views.HomeMediaWrapperView;
import com.syvazo.daydance.views.CircleImageView;
import com.syvazo.daydance.views.tdwidget.TDTextView;
import com.syvazo.widget.rclayout.RCRatioRelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeListVideoPreviewBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it under its concrete type so callers need no cast.
   */
  @NonNull
  private final RCRatioRelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHomeHeader;

  @NonNull
  public final ImageView ivHomeVip;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout llVideoBottom;

  @NonNull
  public final HomeMediaWrapperView mediaWrapperView;

  @NonNull
  public final RelativeLayout rlCoursesInfo;

  @NonNull
  public final RelativeLayout rlHomeHeader;

  @NonNull
  public final RelativeLayout rlItemName;

  /**
   * Points at the same object as rootView, because bind takes it from the root by cast rather than
   * by an id lookup.
   */
  @NonNull
  public final RCRatioRelativeLayout rlVideoRoot;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseSize;

  @NonNull
  public final TDTextView tvFollow;

  @NonNull
  public final TDTextView tvHomeName;

  @NonNull
  public final TextView tvItemLook;

  @NonNull
  public final TextView tvItemTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vTop;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * calling this.
   */
  private ItemHomeListVideoPreviewBinding(@NonNull RCRatioRelativeLayout rootView,
      @NonNull CircleImageView ivHomeHeader, @NonNull ImageView ivHomeVip,
      @NonNull ImageView ivRight, @NonNull RelativeLayout llVideoBottom,
      @NonNull HomeMediaWrapperView mediaWrapperView, @NonNull RelativeLayout rlCoursesInfo,
      @NonNull RelativeLayout rlHomeHeader, @NonNull RelativeLayout rlItemName,
      @NonNull RCRatioRelativeLayout rlVideoRoot, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseSize, @NonNull TDTextView tvFollow, @NonNull TDTextView tvHomeName,
      @NonNull TextView tvItemLook, @NonNull TextView tvItemTag, @NonNull TextView tvTime,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.ivHomeHeader = ivHomeHeader;
    this.ivHomeVip = ivHomeVip;
    this.ivRight = ivRight;
    this.llVideoBottom = llVideoBottom;
    this.mediaWrapperView = mediaWrapperView;
    this.rlCoursesInfo = rlCoursesInfo;
    this.rlHomeHeader = rlHomeHeader;
    this.rlItemName = rlItemName;
    this.rlVideoRoot = rlVideoRoot;
    this.tvCourseName = tvCourseName;
    this.tvCourseSize = tvCourseSize;
    this.tvFollow = tvFollow;
    this.tvHomeName = tvHomeName;
    this.tvItemLook = tvItemLook;
    this.tvItemTag = tvItemTag;
    this.tvTime = tvTime;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RCRatioRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root from its layout_
   * attributes, so prefer the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static ItemHomeListVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built; attaching is never left to the
    // inflater, so the value here is always the inflated root and never the parent.
    View root = inflater.inflate(R.layout.item_home_list_video_preview, parent, false);
    // A true flag needs a non-null parent; with false the caller attaches the root itself later.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not prove the layout has every required id; bind still checks them and
    // can throw.
    return bind(root);
  }

  @NonNull
  public static ItemHomeListVideoPreviewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the exception.
    int id;
    // id is set before each lookup so that a failed check leaves it holding the id being sought; a
    // complete tree returns from inside the block and never reaches the throw below.
    missingId: {
      // Lookups run in this fixed order, so when several children are absent only the first is
      // reported: with both iv_home_header and tv_time missing, the message names iv_home_header.
      id = R.id.iv_home_header;
      CircleImageView ivHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeHeader == null) {
        break missingId;
      }

      id = R.id.iv_home_vip;
      ImageView ivHomeVip = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeVip == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_video_bottom;
      RelativeLayout llVideoBottom = ViewBindings.findChildViewById(rootView, id);
      if (llVideoBottom == null) {
        break missingId;
      }

      id = R.id.media_wrapper_view;
      HomeMediaWrapperView mediaWrapperView = ViewBindings.findChildViewById(rootView, id);
      if (mediaWrapperView == null) {
        break missingId;
      }

      id = R.id.rl_courses_info;
      RelativeLayout rlCoursesInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlCoursesInfo == null) {
        break missingId;
      }

      id = R.id.rl_home_header;
      RelativeLayout rlHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeHeader == null) {
        break missingId;
      }

      id = R.id.rl_item_name;
      RelativeLayout rlItemName = ViewBindings.findChildViewById(rootView, id);
      if (rlItemName == null) {
        break missingId;
      }

      // The root is cast, not searched for, since ViewBindings.findChildViewById looks among the
      // root's children. A root of another type throws ClassCastException here, but only if the
      // eight lookups before this line all succeeded.
      RCRatioRelativeLayout rlVideoRoot = (RCRatioRelativeLayout) rootView;

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_size;
      TextView tvCourseSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseSize == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TDTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TDTextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_item_look;
      TextView tvItemLook = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLook == null) {
        break missingId;
      }

      id = R.id.tv_item_tag;
      TextView tvItemTag = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // This cast repeats the one above, so rootView and rlVideoRoot hold the same view.
      return new ItemHomeListVideoPreviewBinding((RCRatioRelativeLayout) rootView, ivHomeHeader,
          ivHomeVip, ivRight, llVideoBottom, mediaWrapperView, rlCoursesInfo, rlHomeHeader,
          rlItemName, rlVideoRoot, tvCourseName, tvCourseSize, tvFollow, tvHomeName, tvItemLook,
          tvItemTag, tvTime, vTop);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout out of step with this class surfaces at run time on the
    // first bind rather than when the code is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
