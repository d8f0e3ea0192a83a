/*
 * Binds the item_sub_grass_comment layout, exposing its RelativeLayout root, its child views and a
 * nested LayoutSmallLevelBinding as typed fields. Either inflate overload builds the view tree and
 * hands it to bind. bind resolves the children one at a time in a fixed order and calls the
 * private constructor only after every lookup has succeeded. The first id not found stops the
 * search and becomes the message of a NullPointerException. A caller therefore gets either a fully
 * filled binding or an exception, never a partial one.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.DynamicImageView;
import com.syvazo.daydance.views.tdwidget.TDTextView;

public final class ItemSubGrassCommentBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final DynamicImageView ivCommentPic;

  @NonNull
  public final ImageView ivSubAvatar;

  @NonNull
  public final ImageView ivUserVip;

  /**
   * Wraps the view found under layout_small_level rather than holding it directly, so callers
   * reach the included layout's children through this nested binding.
   */
  @NonNull
  public final LayoutSmallLevelBinding layoutSmallLevel;

  @NonNull
  public final CardView llCommentPic;

  /**
   * Not looked up: bind assigns the root itself, cast to RelativeLayout, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final android.widget.RelativeLayout relaCommentView;

  @NonNull
  public final ConstraintLayout rlCommentView;

  @NonNull
  public final TDTextView tvSubCommentAuthor;

  @NonNull
  public final TDTextView tvSubCommentName;

  @NonNull
  public final TextView tvSubCommentReply;

  @NonNull
  public final TextView tvSubCommentTime;

  @NonNull
  public final TextView tvSubDesc;

  private ItemSubGrassCommentBinding(@NonNull android.widget.RelativeLayout rootView,
      @NonNull DynamicImageView ivCommentPic, @NonNull ImageView ivSubAvatar,
      @NonNull ImageView ivUserVip, @NonNull LayoutSmallLevelBinding layoutSmallLevel,
      @NonNull CardView llCommentPic, @NonNull android.widget.RelativeLayout relaCommentView,
      @NonNull ConstraintLayout rlCommentView, @NonNull TDTextView tvSubCommentAuthor,
      @NonNull TDTextView tvSubCommentName, @NonNull TextView tvSubCommentReply,
      @NonNull TextView tvSubCommentTime, @NonNull TextView tvSubDesc) {
    this.rootView = rootView;
    this.ivCommentPic = ivCommentPic;
    this.ivSubAvatar = ivSubAvatar;
    this.ivUserVip = ivUserVip;
    this.layoutSmallLevel = layoutSmallLevel;
    this.llCommentPic = llCommentPic;
    this.relaCommentView = relaCommentView;
    this.rlCommentView = rlCommentView;
    this.tvSubCommentAuthor = tvSubCommentAuthor;
    this.tvSubCommentName = tvSubCommentName;
    this.tvSubCommentReply = tvSubCommentReply;
    this.tvSubCommentTime = tvSubCommentTime;
    this.tvSubDesc = tvSubDesc;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubGrassCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubGrassCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false. Attaching, if
    // requested, is done by addView below, which dereferences parent, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sub_grass_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubGrassCommentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order. If, say, both iv_user_vip and tvSubDesc are missing, the
      // break at iv_user_vip fires first and only that id is reported.
      id = R.id.iv_comment_pic;
      DynamicImageView ivCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentPic == null) {
        break missingId;
      }

      id = R.id.ivSubAvatar;
      ImageView ivSubAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSubAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_vip;
      ImageView ivUserVip = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVip == null) {
        break missingId;
      }

      id = R.id.layout_small_level;
      // Fetched as a plain View and then wrapped by LayoutSmallLevelBinding.bind, which receives
      // it only after the null check here has passed.
      View layoutSmallLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmallLevel == null) {
        break missingId;
      }
      LayoutSmallLevelBinding binding_layoutSmallLevel = LayoutSmallLevelBinding.bind(layoutSmallLevel);

      id = R.id.ll_comment_pic;
      CardView llCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (llCommentPic == null) {
        break missingId;
      }

      // findChildViewById searches the root's children, not the root itself, so the root cannot be
      // resolved that way. The cast also throws ClassCastException if the inflated root is not a
      // RelativeLayout.
      android.widget.RelativeLayout relaCommentView = (android.widget.RelativeLayout) rootView;

      id = R.id.rlCommentView;
      ConstraintLayout rlCommentView = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentView == null) {
        break missingId;
      }

      id = R.id.tvSubCommentAuthor;
      TDTextView tvSubCommentAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCommentAuthor == null) {
        break missingId;
      }

      id = R.id.tvSubCommentName;
      TDTextView tvSubCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCommentName == null) {
        break missingId;
      }

      id = R.id.tvSubCommentReply;
      TextView tvSubCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCommentReply == null) {
        break missingId;
      }

      id = R.id.tvSubCommentTime;
      TextView tvSubCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCommentTime == null) {
        break missingId;
      }

      id = R.id.tvSubDesc;
      TextView tvSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDesc == null) {
        break missingId;
      }

      return new ItemSubGrassCommentBinding((android.widget.RelativeLayout) rootView, ivCommentPic,
          ivSubAvatar, ivUserVip, binding_layoutSmallLevel, llCommentPic, relaCommentView,
          rlCommentView, tvSubCommentAuthor, tvSubCommentName, tvSubCommentReply, tvSubCommentTime,
          tvSubDesc);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, for example ending in id/tvSubDesc, which becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
