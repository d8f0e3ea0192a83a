/*
 * Binds the item_comment_new layout, a RelativeLayout root with thirty-three required children,
 * into one immutable holder. inflate creates the tree with the parent's layout parameters without
 * attaching it, optionally adds it, then calls bind. bind walks the ids in a fixed order, casting
 * each found view to its declared type, and at the first absent one throws a NullPointerException
 * naming it. One child is an included sub-layout wrapped in its own LayoutSmallLevelBinding, and
 * the root itself is stored twice under two names.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.DynamicImageView;
import com.syvazo.daydance.views.tdwidget.TDLinearLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCommentNewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to that class; getRoot returns this
   * reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarMask;

  @NonNull
  public final TDLinearLayout flReply;

  @NonNull
  public final DynamicImageView ivCommentPic;

  @NonNull
  public final ImageView ivJinghua;

  @NonNull
  public final ImageView ivLabel1;

  @NonNull
  public final ImageView ivLabel2;

  @NonNull
  public final ImageView ivMenuComment;

  @NonNull
  public final TDTextView ivUserOwer;

  @NonNull
  public final ImageView ivUserVip;

  /**
   * Holds a nested binding, not a View. bind passes the found layout_small_level view to
   * LayoutSmallLevelBinding.bind and stores what that returns, so the included layout's children
   * are reached through this object.
   */
  @NonNull
  public final LayoutSmallLevelBinding layoutSmallLevel;

  @NonNull
  public final TableLayout layoutname;

  /**
   * Plain View fields like this one are kept without a cast, so any view class carrying the id
   * satisfies them; bind only requires the lookup to be non-null.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineBottom2;

  @NonNull
  public final LinearLayout llBottomLabel;

  @NonNull
  public final LinearLayout llCommentNum;

  /**
   * bind casts the view found under ll_comment_pic to CardView, so the layout element with that id
   * has to be a CardView or a subclass, whatever its prefix suggests.
   */
  @NonNull
  public final CardView llCommentPic;

  @NonNull
  public final LinearLayout llNocomment;

  /**
   * Refers to the same object as rootView; bind takes it from the root itself instead of looking
   * up an id.
   */
  @NonNull
  public final RelativeLayout relaCommentView;

  @NonNull
  public final RelativeLayout rlCommentView;

  @NonNull
  public final RelativeLayout rlInteraction;

  @NonNull
  public final RelativeLayout rlJinghua;

  @NonNull
  public final RecyclerView rvSubComment;

  @NonNull
  public final TDTextView tvCommentName;

  @NonNull
  public final TextView tvCommentUnit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvcommentnum;

  @NonNull
  public final TextView tvrotate;

  @NonNull
  public final View vCommentBottomLine;

  @NonNull
  public final View vCommentLine;

  /**
   * Private, so instances come only from bind. It stores the references without checks, relying on
   * bind to have confirmed that every one is non-null.
   */
  private ItemCommentNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView avatarMask, @NonNull TDLinearLayout flReply,
      @NonNull DynamicImageView ivCommentPic, @NonNull ImageView ivJinghua,
      @NonNull ImageView ivLabel1, @NonNull ImageView ivLabel2, @NonNull ImageView ivMenuComment,
      @NonNull TDTextView ivUserOwer, @NonNull ImageView ivUserVip,
      @NonNull LayoutSmallLevelBinding layoutSmallLevel, @NonNull TableLayout layoutname,
      @NonNull View line, @NonNull View lineBottom, @NonNull View lineBottom2,
      @NonNull LinearLayout llBottomLabel, @NonNull LinearLayout llCommentNum,
      @NonNull CardView llCommentPic, @NonNull LinearLayout llNocomment,
      @NonNull RelativeLayout relaCommentView, @NonNull RelativeLayout rlCommentView,
      @NonNull RelativeLayout rlInteraction, @NonNull RelativeLayout rlJinghua,
      @NonNull RecyclerView rvSubComment, @NonNull TDTextView tvCommentName,
      @NonNull TextView tvCommentUnit, @NonNull TextView tvDesc, @NonNull TextView tvIpAddress,
      @NonNull TextView tvReply, @NonNull TextView tvTime, @NonNull TextView tvcommentnum,
      @NonNull TextView tvrotate, @NonNull View vCommentBottomLine, @NonNull View vCommentLine) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarMask = avatarMask;
    this.flReply = flReply;
    this.ivCommentPic = ivCommentPic;
    this.ivJinghua = ivJinghua;
    this.ivLabel1 = ivLabel1;
    this.ivLabel2 = ivLabel2;
    this.ivMenuComment = ivMenuComment;
    this.ivUserOwer = ivUserOwer;
    this.ivUserVip = ivUserVip;
    this.layoutSmallLevel = layoutSmallLevel;
    this.layoutname = layoutname;
    this.line = line;
    this.lineBottom = lineBottom;
    this.lineBottom2 = lineBottom2;
    this.llBottomLabel = llBottomLabel;
    this.llCommentNum = llCommentNum;
    this.llCommentPic = llCommentPic;
    this.llNocomment = llNocomment;
    this.relaCommentView = relaCommentView;
    this.rlCommentView = rlCommentView;
    this.rlInteraction = rlInteraction;
    this.rlJinghua = rlJinghua;
    this.rvSubComment = rvSubComment;
    this.tvCommentName = tvCommentName;
    this.tvCommentUnit = tvCommentUnit;
    this.tvDesc = tvDesc;
    this.tvIpAddress = tvIpAddress;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvcommentnum = tvcommentnum;
    this.tvrotate = tvrotate;
    this.vCommentBottomLine = vCommentBottomLine;
    this.vCommentLine = vCommentLine;
  }

  @NonNull
  public static ItemCommentNewBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the id of the view that
    // failed.
    int id;
    // Lookups run in declaration order and the block is left at the first null. For example, with
    // avatar and avatar_mask present but fl_reply absent, id is R.id.fl_reply at the break. The
    // later ids are never searched, and only fl_reply is reported.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_mask;
      ImageView avatarMask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarMask == null) {
        break missingId;
      }

      id = R.id.fl_reply;
      // Each cast assumes the layout declares the view with this class or a subclass; a mismatch
      // raises ClassCastException here rather than the missing-view exception.
      TDLinearLayout flReply = (TDLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (flReply == null) {
        break missingId;
      }

      id = R.id.iv_comment_pic;
      DynamicImageView ivCommentPic = (DynamicImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCommentPic == null) {
        break missingId;
      }

      id = R.id.iv_jinghua;
      ImageView ivJinghua = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJinghua == null) {
        break missingId;
      }

      id = R.id.iv_label1;
      ImageView ivLabel1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLabel1 == null) {
        break missingId;
      }

      id = R.id.iv_label2;
      ImageView ivLabel2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLabel2 == null) {
        break missingId;
      }

      id = R.id.iv_menu_comment;
      ImageView ivMenuComment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMenuComment == null) {
        break missingId;
      }

      id = R.id.iv_user_ower;
      TDTextView ivUserOwer = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserOwer == null) {
        break missingId;
      }

      id = R.id.iv_user_vip;
      ImageView ivUserVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserVip == null) {
        break missingId;
      }

      id = R.id.layout_small_level;
      // Fetched as a bare View and not cast, because it is handed to the nested binding only after
      // the null check passes.
      View layoutSmallLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmallLevel == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this call before the remaining
      // ids are searched.
      LayoutSmallLevelBinding binding_layoutSmallLevel = LayoutSmallLevelBinding.bind(layoutSmallLevel);

      id = R.id.layoutname;
      TableLayout layoutname = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutname == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_bottom2;
      View lineBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_label;
      LinearLayout llBottomLabel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomLabel == null) {
        break missingId;
      }

      id = R.id.ll_comment_num;
      LinearLayout llCommentNum = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCommentNum == null) {
        break missingId;
      }

      id = R.id.ll_comment_pic;
      CardView llCommentPic = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (llCommentPic == null) {
        break missingId;
      }

      id = R.id.ll_nocomment;
      LinearLayout llNocomment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNocomment == null) {
        break missingId;
      }

      // No lookup and no id assignment are needed here: this field is the root cast to
      // RelativeLayout, so it cannot be missing.
      RelativeLayout relaCommentView = (RelativeLayout) rootView;

      // Ids mix cases, as in rl_CommentView and rvSubComment, and each one must match the layout's
      // id spelling exactly for its lookup to succeed.
      id = R.id.rl_CommentView;
      RelativeLayout rlCommentView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCommentView == null) {
        break missingId;
      }

      id = R.id.rl_interaction;
      RelativeLayout rlInteraction = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlInteraction == null) {
        break missingId;
      }

      id = R.id.rl_jinghua;
      RelativeLayout rlJinghua = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlJinghua == null) {
        break missingId;
      }

      id = R.id.rvSubComment;
      RecyclerView rvSubComment = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSubComment == null) {
        break missingId;
      }

      id = R.id.tvCommentName;
      TDTextView tvCommentName = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_comment_unit;
      TextView tvCommentUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUnit == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ip_address;
      TextView tvIpAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvcommentnum;
      TextView tvcommentnum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvcommentnum == null) {
        break missingId;
      }

      id = R.id.tvrotate;
      TextView tvrotate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvrotate == null) {
        break missingId;
      }

      id = R.id.v_comment_bottom_line;
      View vCommentBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vCommentBottomLine == null) {
        break missingId;
      }

      id = R.id.v_comment_line;
      View vCommentLine = ViewBindings.findChildViewById(rootView, id);
      if (vCommentLine == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded. The root is cast again for the
      // rootView field, so it matches relaCommentView.
      return new ItemCommentNewBinding((RelativeLayout) rootView, avatar, avatarMask, flReply,
          ivCommentPic, ivJinghua, ivLabel1, ivLabel2, ivMenuComment, ivUserOwer, ivUserVip,
          binding_layoutSmallLevel, layoutname, line, lineBottom, lineBottom2, llBottomLabel,
          llCommentNum, llCommentPic, llNocomment, relaCommentView, rlCommentView, rlInteraction,
          rlJinghua, rvSubComment, tvCommentName, tvCommentUnit, tvDesc, tvIpAddress, tvReply,
          tvTime, tvcommentnum, tvrotate, vCommentBottomLine, vCommentLine);
    }
    // getResourceName returns the package:type/entry form, for example
    // "com.syvazo.daydance:id/avatar_mask".
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first absent child, so the log shows which
    // id the inflated layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root receives no parent-derived layout
    // parameters and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while asking inflate not to attach lets the root's layout attributes
    // become LayoutParams for that parent type, and leaves attaching to the next step.
    View root = inflater.inflate(R.layout.item_comment_new, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }
}
