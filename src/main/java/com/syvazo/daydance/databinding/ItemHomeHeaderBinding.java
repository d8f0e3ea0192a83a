/*
 * Binds the home header item, a ConstraintLayout root holding TDTextViews, a TDConstraintLayout, a
 * CircleImageView, ImageViews, RelativeLayouts, a LinearLayout, an RCRatioRelativeLayout and an
 * SVGAImageView. inflate creates the tree from item_home_header and passes it to bind. bind looks
 * up thirteen children in a fixed order and throws on the first one missing. itemRoot is the root
 * itself under a second name, not a child view.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.CircleImageView;
import com.syvazo.daydance.views.tdwidget.TDConstraintLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;
import com.syvazo.widget.rclayout.RCRatioRelativeLayout;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemHomeHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TDTextView avatorCircle;

  public final TDConstraintLayout container;

  /**
   * rootView is private, so this public field and getRoot() are the two ways to reach the root;
   * both hold the same instance.
   */
  public final ConstraintLayout itemRoot;

  public final CircleImageView ivAvatar;

  public final ImageView ivBg;

  public final ImageView ivMarkBg;

  public final RelativeLayout layoutAvatar;

  public final RelativeLayout layoutMark;

  public final LinearLayout layoutName;

  public final RCRatioRelativeLayout ratioBg;

  public final SVGAImageView shoadowAnim;

  public final TDTextView tvMark;

  public final TDTextView tvName;

  public final TDTextView tvNum;

  private ItemHomeHeaderBinding(ConstraintLayout rootView, TDTextView avatorCircle,
      TDConstraintLayout container, ConstraintLayout itemRoot,
      CircleImageView ivAvatar, ImageView ivBg, ImageView ivMarkBg,
      RelativeLayout layoutAvatar, RelativeLayout layoutMark,
      LinearLayout layoutName, RCRatioRelativeLayout ratioBg,
      SVGAImageView shoadowAnim, TDTextView tvMark, TDTextView tvName,
      TDTextView tvNum) {
    this.rootView = rootView;
    this.avatorCircle = avatorCircle;
    this.container = container;
    this.itemRoot = itemRoot;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivMarkBg = ivMarkBg;
    this.layoutAvatar = layoutAvatar;
    this.layoutMark = layoutMark;
    this.layoutName = layoutName;
    this.ratioBg = ratioBg;
    this.shoadowAnim = shoadowAnim;
    this.tvMark = tvMark;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHomeHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the parent from attaching the view during inflation while still using it for
    // layout parameters; attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeHeaderBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.avator_circle;
      TDTextView avatorCircle = ViewBindings.findChildViewById(rootView, id);
      if (avatorCircle == null) {
        break missingId;
      }

      // findChildViewById searches only the views below rootView, so a view with this id elsewhere
      // on the screen is never picked.
      id = R.id.container;
      TDConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // After avator_circle and container are found, the root is cast here. A root that is not a
      // ConstraintLayout throws ClassCastException before the remaining eleven ids are checked.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_mark_bg;
      ImageView ivMarkBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkBg == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      RelativeLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layout_mark;
      RelativeLayout layoutMark = ViewBindings.findChildViewById(rootView, id);
      if (layoutMark == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.ratioBg;
      RCRatioRelativeLayout ratioBg = ViewBindings.findChildViewById(rootView, id);
      if (ratioBg == null) {
        break missingId;
      }

      id = R.id.shoadow_anim;
      // Typed as the image view from com.opensource.svgaplayer; a view of another class declared
      // under shoadow_anim fails the cast at this assignment.
      SVGAImageView shoadowAnim = ViewBindings.findChildViewById(rootView, id);
      if (shoadowAnim == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TDTextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TDTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TDTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast again and passed alongside itemRoot, so the rootView and itemRoot
      // arguments refer to the same view.
      return new ItemHomeHeaderBinding((ConstraintLayout) rootView, avatorCircle, container,
          itemRoot, ivAvatar, ivBg, ivMarkBg, layoutAvatar, layoutMark, layoutName, ratioBg,
          shoadowAnim, tvMark, tvName, tvNum);
    }
    // This is reached only through a break, with id still holding the last id tried. For example,
    // if tv_mark is missing after the first ten lookups succeed, id is R.id.tv_mark and its name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
