/*
 * Gives typed, non-null access to the children of a menu-row layout rooted in a RelativeLayout,
 * including several small badge views. Both inflate overloads build the tree from the layout
 * resource and pass it to bind. bind finds each required child by id in a fixed order and stops at
 * the first one missing, throwing with that id's name; otherwise it calls the private constructor.
 * bind also accepts a tree that was inflated elsewhere.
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
import com.syvazo.daydance.views.tdwidget.TDFrameLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMineCommonBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TDFrameLayout flItemDot;

  @NonNull
  public final ImageView ivItemPic;

  /**
   * Holds the same object as rootView, because bind obtains it by casting the root.
   */
  @NonNull
  public final RelativeLayout rlCommonItem;

  @NonNull
  public final TDTextView tvItemCircleDot;

  @NonNull
  public final TextView tvItemDot;

  @NonNull
  public final TextView tvItemDot2;

  @NonNull
  public final TDTextView tvItemMessageDot;

  @NonNull
  public final TextView tvItemTitle;

  private ItemMineCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull TDFrameLayout flItemDot, @NonNull ImageView ivItemPic,
      @NonNull RelativeLayout rlCommonItem, @NonNull TDTextView tvItemCircleDot,
      @NonNull TextView tvItemDot, @NonNull TextView tvItemDot2,
      @NonNull TDTextView tvItemMessageDot, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.flItemDot = flItemDot;
    this.ivItemPic = ivItemPic;
    this.rlCommonItem = rlCommonItem;
    this.tvItemCircleDot = tvItemCircleDot;
    this.tvItemDot = tvItemDot;
    this.tvItemDot2 = tvItemDot2;
    this.tvItemMessageDot = tvItemMessageDot;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done by the next step, so root is
    // always the inflated view and never the parent.
    View root = inflater.inflate(R.layout.item_mine_common, parent, false);
    // A true flag needs a non-null parent; with false the caller attaches it later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCommonBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the exception.
    int id;
    // id is set before each lookup, so a failed check leaves it naming the child being sought; a
    // complete tree returns from inside the block.
    missingId: {
      // Order matters for the message: if both fl_item_dot and tv_item_title are absent, only
      // fl_item_dot is reported.
      id = R.id.fl_item_dot;
      TDFrameLayout flItemDot = ViewBindings.findChildViewById(rootView, id);
      if (flItemDot == null) {
        break missingId;
      }

      id = R.id.iv_item_pic;
      ImageView ivItemPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPic == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since the lookups look among its children. A
      // wrong root type throws ClassCastException only after fl_item_dot and iv_item_pic have been
      // found.
      RelativeLayout rlCommonItem = (RelativeLayout) rootView;

      id = R.id.tv_item_circle_dot;
      TDTextView tvItemCircleDot = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleDot == null) {
        break missingId;
      }

      id = R.id.tv_item_dot;
      TextView tvItemDot = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDot == null) {
        break missingId;
      }

      id = R.id.tv_item_dot2;
      TextView tvItemDot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDot2 == null) {
        break missingId;
      }

      id = R.id.tv_item_message_dot;
      TDTextView tvItemMessageDot = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMessageDot == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemMineCommonBinding((RelativeLayout) rootView, flItemDot, ivItemPic,
          rlCommonItem, tvItemCircleDot, tvItemDot, tvItemDot2, tvItemMessageDot, tvItemTitle);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
