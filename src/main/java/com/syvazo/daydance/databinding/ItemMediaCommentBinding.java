/*
 * Gives typed, non-null access to the children of a comment-row layout rooted in a RelativeLayout,
 * including one included sub-layout that is exposed as its own binding object. Both inflate
 * overloads create the tree from the layout resource and pass it to bind. bind searches for each
 * required child by id in a fixed order, stops at the first missing one, builds the nested
 * LayoutSmallLevelBinding from the included view along the way, and then calls the private
 * constructor with everything it found. bind also works on a tree that was inflated elsewhere.
 * After construction the object only exposes final fields and getRoot.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMediaCommentBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemAvatar;

  @NonNull
  public final ImageView ivItemAvatarMask;

  @NonNull
  public final ImageView ivItemGoodMedal;

  @NonNull
  public final ImageView ivItemJinghua;

  @NonNull
  public final ImageView ivItemUserMedal;

  @NonNull
  public final ImageView ivMenuComment;

  @NonNull
  public final ImageView ivUserOwer;

  @NonNull
  public final ImageView ivUserVip;

  /**
   * A nested binding rather than a view: bind builds it with LayoutSmallLevelBinding.bind from the
   * view found under layout_small_level, and callers reach that sub-layout's children through it.
   */
  @NonNull
  public final LayoutSmallLevelBinding layoutSmallLevel;

  @NonNull
  public final LinearLayout llItemZan;

  @NonNull
  public final LinearLayout llNocomment;

  @NonNull
  public final TDLinearLayout llReply;

  @NonNull
  public final RelativeLayout rlComment;

  /**
   * Holds the same object as rootView, since bind obtains it by casting the root.
   */
  @NonNull
  public final RelativeLayout rlCommentRoot;

  @NonNull
  public final RelativeLayout rlInteraction;

  @NonNull
  public final RelativeLayout rlItemJinghua;

  @NonNull
  public final TableLayout tlItemLayoutname;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemRedesc;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemZan;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvrotate;

  @NonNull
  public final View vItemLine;

  /**
   * Private, so the only path here is through bind, after every argument has been found.
   */
  private ItemMediaCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemAvatar,
      @NonNull ImageView ivItemAvatarMask, @NonNull ImageView ivItemGoodMedal,
      @NonNull ImageView ivItemJinghua, @NonNull ImageView ivItemUserMedal,
      @NonNull ImageView ivMenuComment, @NonNull ImageView ivUserOwer, @NonNull ImageView ivUserVip,
      @NonNull LayoutSmallLevelBinding layoutSmallLevel, @NonNull LinearLayout llItemZan,
      @NonNull LinearLayout llNocomment, @NonNull TDLinearLayout llReply,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlCommentRoot,
      @NonNull RelativeLayout rlInteraction, @NonNull RelativeLayout rlItemJinghua,
      @NonNull TableLayout tlItemLayoutname, @NonNull TextView tvIpAddress,
      @NonNull TextView tvItemDesc, @NonNull TextView tvItemName, @NonNull TextView tvItemRedesc,
      @NonNull TextView tvItemTime, @NonNull TextView tvItemZan, @NonNull TextView tvReply,
      @NonNull TextView tvrotate, @NonNull View vItemLine) {
    this.rootView = rootView;
    this.ivItemAvatar = ivItemAvatar;
    this.ivItemAvatarMask = ivItemAvatarMask;
    this.ivItemGoodMedal = ivItemGoodMedal;
    this.ivItemJinghua = ivItemJinghua;
    this.ivItemUserMedal = ivItemUserMedal;
    this.ivMenuComment = ivMenuComment;
    this.ivUserOwer = ivUserOwer;
    this.ivUserVip = ivUserVip;
    this.layoutSmallLevel = layoutSmallLevel;
    this.llItemZan = llItemZan;
    this.llNocomment = llNocomment;
    this.llReply = llReply;
    this.rlComment = rlComment;
    this.rlCommentRoot = rlCommentRoot;
    this.rlInteraction = rlInteraction;
    this.rlItemJinghua = rlItemJinghua;
    this.tlItemLayoutname = tlItemLayoutname;
    this.tvIpAddress = tvIpAddress;
    this.tvItemDesc = tvItemDesc;
    this.tvItemName = tvItemName;
    this.tvItemRedesc = tvItemRedesc;
    this.tvItemTime = tvItemTime;
    this.tvItemZan = tvItemZan;
    this.tvReply = tvReply;
    this.tvrotate = tvrotate;
    this.vItemLine = vItemLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from its layout_ attributes, so when the
    // parent is known the three-argument overload is the better choice.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params; attachment is done by the next step, so root
    // is always the inflated view and never the parent.
    View root = inflater.inflate(R.layout.item_media_comment, parent, false);
    // A true flag needs a non-null parent; with false the caller attaches the root itself later.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated tree still goes through every id check in bind and can fail there.
    return bind(root);
  }

  @NonNull
  public static ItemMediaCommentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the exception.
    int id;
    // id is updated before each lookup, so a failed check leaves it holding the id being sought; a
    // complete tree returns from inside the block and never reaches the throw.
    missingId: {
      // Lookups follow this fixed order, and only the first absent child is reported: if
      // iv_item_avatar and v_item_line are both missing, the message names iv_item_avatar alone.
      id = R.id.iv_item_avatar;
      ImageView ivItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAvatar == null) {
        break missingId;
      }

      id = R.id.iv_item_avatar_mask;
      ImageView ivItemAvatarMask = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAvatarMask == null) {
        break missingId;
      }

      id = R.id.iv_item_good_medal;
      ImageView ivItemGoodMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGoodMedal == null) {
        break missingId;
      }

      id = R.id.iv_item_jinghua;
      ImageView ivItemJinghua = ViewBindings.findChildViewById(rootView, id);
      if (ivItemJinghua == null) {
        break missingId;
      }

      id = R.id.iv_item_user_medal;
      ImageView ivItemUserMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserMedal == null) {
        break missingId;
      }

      id = R.id.iv_menu_comment;
      ImageView ivMenuComment = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuComment == null) {
        break missingId;
      }

      id = R.id.iv_user_ower;
      ImageView ivUserOwer = ViewBindings.findChildViewById(rootView, id);
      if (ivUserOwer == null) {
        break missingId;
      }

      id = R.id.iv_user_vip;
      ImageView ivUserVip = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVip == null) {
        break missingId;
      }

      id = R.id.layout_small_level;
      // Fetched as a plain View because only the nested binding needs it; its own bind decides
      // what the included tree must hold.
      View layoutSmallLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmallLevel == null) {
        break missingId;
      }
      // Runs before the later children are looked up, so anything this call throws leaves the
      // method first, since nothing here catches it, ahead of a missing child further down the
      // list.
      LayoutSmallLevelBinding binding_layoutSmallLevel = LayoutSmallLevelBinding.bind(layoutSmallLevel);

      id = R.id.ll_item_zan;
      LinearLayout llItemZan = ViewBindings.findChildViewById(rootView, id);
      if (llItemZan == null) {
        break missingId;
      }

      id = R.id.ll_nocomment;
      LinearLayout llNocomment = ViewBindings.findChildViewById(rootView, id);
      if (llNocomment == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      TDLinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      // The root is cast, not searched for, because ViewBindings.findChildViewById looks among the
      // root's children. A root of the wrong type throws ClassCastException here, but only after
      // the thirteen lookups and the nested bind before this line have succeeded.
      RelativeLayout rlCommentRoot = (RelativeLayout) rootView;

      id = R.id.rl_interaction;
      RelativeLayout rlInteraction = ViewBindings.findChildViewById(rootView, id);
      if (rlInteraction == null) {
        break missingId;
      }

      id = R.id.rl_item_jinghua;
      RelativeLayout rlItemJinghua = ViewBindings.findChildViewById(rootView, id);
      if (rlItemJinghua == null) {
        break missingId;
      }

      id = R.id.tl_item_layoutname;
      TableLayout tlItemLayoutname = ViewBindings.findChildViewById(rootView, id);
      if (tlItemLayoutname == null) {
        break missingId;
      }

      id = R.id.tv_ip_address;
      TextView tvIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_redesc;
      TextView tvItemRedesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRedesc == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tv_item_zan;
      TextView tvItemZan = ViewBindings.findChildViewById(rootView, id);
      if (tvItemZan == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvrotate;
      TextView tvrotate = ViewBindings.findChildViewById(rootView, id);
      if (tvrotate == null) {
        break missingId;
      }

      id = R.id.v_item_line;
      View vItemLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemLine == null) {
        break missingId;
      }

      // rootView and rlCommentRoot end up as the same view, and the nested binding is stored in
      // place of the raw included view.
      return new ItemMediaCommentBinding((RelativeLayout) rootView, ivItemAvatar, ivItemAvatarMask,
          ivItemGoodMedal, ivItemJinghua, ivItemUserMedal, ivMenuComment, ivUserOwer, ivUserVip,
          binding_layoutSmallLevel, llItemZan, llNocomment, llReply, rlComment, rlCommentRoot,
          rlInteraction, rlItemJinghua, tlItemLayoutname, tvIpAddress, tvItemDesc, tvItemName,
          tvItemRedesc, tvItemTime, tvItemZan, tvReply, tvrotate, vItemLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that drifts from this class fails at run time on the
    // first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
