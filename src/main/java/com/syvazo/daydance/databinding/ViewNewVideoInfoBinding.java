/*
 * Binds the inflated view_new_video_info layout to typed fields, so callers reach its views
 * without repeating ID lookups. Either inflate method builds the view tree and hands the new root
 * to bind. bind casts the root to FrameLayout, finds 64 descendants by ID in a fixed order, and
 * passes them with the root to the private constructor. If any of those lookups finds nothing,
 * bind stops at the first absent ID and throws, so no partly filled binding is ever returned. Once
 * built, each field keeps the same view for the binding's whole life.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.media.view.TDNestedScrollView;
import com.syvazo.daydance.views.BoldTextView;
import com.syvazo.daydance.views.CircleImageView;
import com.syvazo.daydance.views.RoundCornerImageView;
import com.syvazo.daydance.views.rangeseekbar.LongRangeSeekBar;
import com.syvazo.daydance.views.tagcloudlayout.TagCloudLayout;
import com.syvazo.daydance.views.tdwidget.TDRelativeLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

/**
 * Implementing ViewBinding lets generic code take getRoot() without knowing this layout. The class
 * is final and its constructor private, so instances come only from the static inflate and bind
 * factories below.
 */
public final class ViewNewVideoInfoBinding implements ViewBinding {
  /**
   * Private root of the inflated tree, exposed through getRoot(). bind passes the same object here
   * and to flTinyView.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not found by a lookup: bind assigns the root itself to this field. flTinyView and getRoot()
   * are therefore one FrameLayout instance, and a change made through either reference affects the
   * same view.
   */
  @NonNull
  public final FrameLayout flTinyView;

  /**
   * Each view field from here on holds the descendant whose layout ID matches its name. bind casts
   * the found view to the declared type, so the layout element must be this class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivDarenLevel;

  @NonNull
  public final ImageView ivFullVideoShade;

  @NonNull
  public final ImageView ivPlayControl;

  @NonNull
  public final CircleImageView ivTinyAvatar;

  @NonNull
  public final ImageView ivTinyCollect;

  @NonNull
  public final ImageView ivTinyComment;

  @NonNull
  public final ImageView ivTinyDownload;

  @NonNull
  public final ImageView ivTinyFlower;

  @NonNull
  public final ImageView ivTinyMusicRight;

  @NonNull
  public final ImageView ivTinyShare;

  @NonNull
  public final ImageView ivUserMedal;

  /**
   * One of four separate IDs sharing the VideoGress stem: iv_video_gress, rl_video_gress,
   * rliv_video_gress and tv_video_gress. Each is looked up on its own, so renaming one of them in
   * the layout affects only its own field.
   */
  @NonNull
  public final RoundCornerImageView ivVideoGress;

  @NonNull
  public final ImageView ivVideoShade;

  @NonNull
  public final ImageView ivVipBlockPanelClose;

  @NonNull
  public final LinearLayout llMoreBtnGuide;

  /**
   * Typed RelativeLayout even though the name starts with ll. bind casts ll_play_control to
   * RelativeLayout, so the element in the layout and the type here must agree.
   */
  @NonNull
  public final RelativeLayout llPlayControl;

  @NonNull
  public final LinearLayout llTinyCollect;

  @NonNull
  public final LinearLayout llTinyComment;

  @NonNull
  public final LinearLayout llTinyContent;

  @NonNull
  public final LinearLayout llTinyDownload;

  @NonNull
  public final LinearLayout llTinyFlower;

  @NonNull
  public final LinearLayout llTinyLove;

  @NonNull
  public final LinearLayout llTinyMusic;

  @NonNull
  public final LinearLayout llTinyShare;

  @NonNull
  public final LinearLayout llTinyTag;

  @NonNull
  public final LinearLayout llTinyUser;

  @NonNull
  public final TDNestedScrollView nsvImmersionTitle;

  /**
   * Typed LinearLayout even though the name starts with rl. The layout element with ID
   * rl_media_opts_portrait must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout rlMediaOptsPortrait;

  @NonNull
  public final RelativeLayout rlTinyInfo;

  @NonNull
  public final RelativeLayout rlTinyOperation;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed ConstraintLayout even though the name starts with rl. A RelativeLayout with ID
   * rl_user_info would fail the cast in bind.
   */
  @NonNull
  public final ConstraintLayout rlUserInfo;

  @NonNull
  public final TDRelativeLayout rlVideoGress;

  @NonNull
  public final RelativeLayout rlVideoTitle;

  @NonNull
  public final RelativeLayout rlVipBlockPanel;

  @NonNull
  public final RelativeLayout rlivVideoGress;

  @NonNull
  public final LongRangeSeekBar seekbarPortraitAB;

  @NonNull
  public final SeekBar skbTinyProgress;

  @NonNull
  public final TagCloudLayout tagTinyActive;

  @NonNull
  public final TDTextView tvAddWhite;

  @NonNull
  public final TDTextView tvImmersionContract;

  @NonNull
  public final TDTextView tvImmersionExpend;

  @NonNull
  public final TextView tvImmersionTitle;

  @NonNull
  public final TDTextView tvMediaCancelAb;

  @NonNull
  public final TDTextView tvMediaMore;

  @NonNull
  public final TDTextView tvMediaProjectionPortrait;

  @NonNull
  public final TextView tvPlayCurrentduration;

  @NonNull
  public final TextView tvPlayDuration;

  @NonNull
  public final TDTextView tvTinyCollect;

  @NonNull
  public final TDTextView tvTinyComment;

  @NonNull
  public final TDTextView tvTinyDownload;

  @NonNull
  public final TDTextView tvTinyFlower;

  @NonNull
  public final TDTextView tvTinyFollow;

  @NonNull
  public final TextView tvTinyMusic;

  @NonNull
  public final BoldTextView tvTinyName;

  @NonNull
  public final TDTextView tvTinyShare;

  @NonNull
  public final TDTextView tvTinyTitle;

  /**
   * Bound from tv_tiny_title2, an ID separate from tv_tiny_title. The two fields never refer to
   * the same view unless the layout gives one element both roles, which a single ID cannot do.
   */
  @NonNull
  public final TDTextView tvTinyTitle2;

  @NonNull
  public final TDTextView tvTinyVip;

  @NonNull
  public final TextView tvVideoAddress;

  @NonNull
  public final TextView tvVideoGress;

  @NonNull
  public final TDTextView tvVipBlockPanelBtn;

  @NonNull
  public final TDTextView tvVipBlockPanelTips;

  @NonNull
  public final TextView tvVipBlockPanelTitle;

  /**
   * Only stores references and performs no lookups or null checks itself; it relies on bind having
   * verified every argument first. Many parameters share a type, for example the ImageViews, so a
   * swapped pair would compile yet wire the wrong view. The parameter order must match the
   * argument order in bind's return statement exactly.
   */
  private ViewNewVideoInfoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTinyView,
      @NonNull ImageView ivDarenLevel, @NonNull ImageView ivFullVideoShade,
      @NonNull ImageView ivPlayControl, @NonNull CircleImageView ivTinyAvatar,
      @NonNull ImageView ivTinyCollect, @NonNull ImageView ivTinyComment,
      @NonNull ImageView ivTinyDownload, @NonNull ImageView ivTinyFlower,
      @NonNull ImageView ivTinyMusicRight, @NonNull ImageView ivTinyShare,
      @NonNull ImageView ivUserMedal, @NonNull RoundCornerImageView ivVideoGress,
      @NonNull ImageView ivVideoShade, @NonNull ImageView ivVipBlockPanelClose,
      @NonNull LinearLayout llMoreBtnGuide, @NonNull RelativeLayout llPlayControl,
      @NonNull LinearLayout llTinyCollect, @NonNull LinearLayout llTinyComment,
      @NonNull LinearLayout llTinyContent, @NonNull LinearLayout llTinyDownload,
      @NonNull LinearLayout llTinyFlower, @NonNull LinearLayout llTinyLove,
      @NonNull LinearLayout llTinyMusic, @NonNull LinearLayout llTinyShare,
      @NonNull LinearLayout llTinyTag, @NonNull LinearLayout llTinyUser,
      @NonNull TDNestedScrollView nsvImmersionTitle, @NonNull LinearLayout rlMediaOptsPortrait,
      @NonNull RelativeLayout rlTinyInfo, @NonNull RelativeLayout rlTinyOperation,
      @NonNull RelativeLayout rlTitle, @NonNull ConstraintLayout rlUserInfo,
      @NonNull TDRelativeLayout rlVideoGress, @NonNull RelativeLayout rlVideoTitle,
      @NonNull RelativeLayout rlVipBlockPanel, @NonNull RelativeLayout rlivVideoGress,
      @NonNull LongRangeSeekBar seekbarPortraitAB, @NonNull SeekBar skbTinyProgress,
      @NonNull TagCloudLayout tagTinyActive, @NonNull TDTextView tvAddWhite,
      @NonNull TDTextView tvImmersionContract, @NonNull TDTextView tvImmersionExpend,
      @NonNull TextView tvImmersionTitle, @NonNull TDTextView tvMediaCancelAb,
      @NonNull TDTextView tvMediaMore, @NonNull TDTextView tvMediaProjectionPortrait,
      @NonNull TextView tvPlayCurrentduration, @NonNull TextView tvPlayDuration,
      @NonNull TDTextView tvTinyCollect, @NonNull TDTextView tvTinyComment,
      @NonNull TDTextView tvTinyDownload, @NonNull TDTextView tvTinyFlower,
      @NonNull TDTextView tvTinyFollow, @NonNull TextView tvTinyMusic,
      @NonNull BoldTextView tvTinyName, @NonNull TDTextView tvTinyShare,
      @NonNull TDTextView tvTinyTitle, @NonNull TDTextView tvTinyTitle2,
      @NonNull TDTextView tvTinyVip, @NonNull TextView tvVideoAddress,
      @NonNull TextView tvVideoGress, @NonNull TDTextView tvVipBlockPanelBtn,
      @NonNull TDTextView tvVipBlockPanelTips, @NonNull TextView tvVipBlockPanelTitle) {
    this.rootView = rootView;
    this.flTinyView = flTinyView;
    this.ivDarenLevel = ivDarenLevel;
    this.ivFullVideoShade = ivFullVideoShade;
    this.ivPlayControl = ivPlayControl;
    this.ivTinyAvatar = ivTinyAvatar;
    this.ivTinyCollect = ivTinyCollect;
    this.ivTinyComment = ivTinyComment;
    this.ivTinyDownload = ivTinyDownload;
    this.ivTinyFlower = ivTinyFlower;
    this.ivTinyMusicRight = ivTinyMusicRight;
    this.ivTinyShare = ivTinyShare;
    this.ivUserMedal = ivUserMedal;
    this.ivVideoGress = ivVideoGress;
    this.ivVideoShade = ivVideoShade;
    this.ivVipBlockPanelClose = ivVipBlockPanelClose;
    this.llMoreBtnGuide = llMoreBtnGuide;
    this.llPlayControl = llPlayControl;
    this.llTinyCollect = llTinyCollect;
    this.llTinyComment = llTinyComment;
    this.llTinyContent = llTinyContent;
    this.llTinyDownload = llTinyDownload;
    this.llTinyFlower = llTinyFlower;
    this.llTinyLove = llTinyLove;
    this.llTinyMusic = llTinyMusic;
    this.llTinyShare = llTinyShare;
    this.llTinyTag = llTinyTag;
    this.llTinyUser = llTinyUser;
    this.nsvImmersionTitle = nsvImmersionTitle;
    this.rlMediaOptsPortrait = rlMediaOptsPortrait;
    this.rlTinyInfo = rlTinyInfo;
    this.rlTinyOperation = rlTinyOperation;
    this.rlTitle = rlTitle;
    this.rlUserInfo = rlUserInfo;
    this.rlVideoGress = rlVideoGress;
    this.rlVideoTitle = rlVideoTitle;
    this.rlVipBlockPanel = rlVipBlockPanel;
    this.rlivVideoGress = rlivVideoGress;
    this.seekbarPortraitAB = seekbarPortraitAB;
    this.skbTinyProgress = skbTinyProgress;
    this.tagTinyActive = tagTinyActive;
    this.tvAddWhite = tvAddWhite;
    this.tvImmersionContract = tvImmersionContract;
    this.tvImmersionExpend = tvImmersionExpend;
    this.tvImmersionTitle = tvImmersionTitle;
    this.tvMediaCancelAb = tvMediaCancelAb;
    this.tvMediaMore = tvMediaMore;
    this.tvMediaProjectionPortrait = tvMediaProjectionPortrait;
    this.tvPlayCurrentduration = tvPlayCurrentduration;
    this.tvPlayDuration = tvPlayDuration;
    this.tvTinyCollect = tvTinyCollect;
    this.tvTinyComment = tvTinyComment;
    this.tvTinyDownload = tvTinyDownload;
    this.tvTinyFlower = tvTinyFlower;
    this.tvTinyFollow = tvTinyFollow;
    this.tvTinyMusic = tvTinyMusic;
    this.tvTinyName = tvTinyName;
    this.tvTinyShare = tvTinyShare;
    this.tvTinyTitle = tvTinyTitle;
    this.tvTinyTitle2 = tvTinyTitle2;
    this.tvTinyVip = tvTinyVip;
    this.tvVideoAddress = tvVideoAddress;
    this.tvVideoGress = tvVideoGress;
    this.tvVipBlockPanelBtn = tvVipBlockPanelBtn;
    this.tvVipBlockPanelTips = tvVipBlockPanelTips;
    this.tvVipBlockPanelTitle = tvVipBlockPanelTitle;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers get the root without
   * casting. It returns the same instance as flTinyView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. With a null parent the inflater has no container to build
    // LayoutParams from, so the layout_* attributes on the root element are ignored until the
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because inflate with attach set to true returns
    // the parent rather than the new root, and bind needs the inflated FrameLayout. Passing parent
    // here still lets the inflater create the root's LayoutParams from it, so layout_* attributes
    // on the root take effect.
    View root = inflater.inflate(R.layout.view_new_video_info, parent, false);
    // Attaching by hand after inflation places the root in the parent just as attaching during
    // inflation would. attachToParent true requires a non-null parent; otherwise addView is called
    // on null and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached. Its lookups search only the inflated tree,
    // never siblings in the parent.
    return bind(root);
  }

  /**
   * Wraps a tree inflated elsewhere. The given view must be a FrameLayout whose descendants carry
   * every ID looked up below. Calling bind twice on the same view yields two binding objects that
   * reference the same views.
   */
  @NonNull
  public static ViewNewVideoInfoBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives every failed lookup one exit. break jumps past the return to the
    // error code after the block, and the return at the end is the only normal way out. The label
    // and the String local declared after the block share the name missingId, but labels and
    // variables live in separate namespaces, so they do not clash.
    missingId: {
      // This cast runs before any lookup. A root that is not a FrameLayout therefore fails with
      // ClassCastException rather than the missing-view error, and id is not yet assigned at that
      // point.
      FrameLayout flTinyView = (FrameLayout) rootView;
      // id is assigned before each lookup, so when a break happens it still holds the ID that
      // failed. Moving an assignment after its lookup would report the previous, successfully
      // found view's name instead. findChildViewById searches the root's descendants, not the root
      // itself.
      id = R.id.iv_daren_level;
      // The generic result is cast to the local's declared type at this assignment. A view that
      // has this ID but a different class therefore throws ClassCastException here, before the
      // null check below.
      ImageView ivDarenLevel = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant has this ID. Breaking skips all later lookups, so only
      // the first absent ID in this order is reported. Example: if both iv_daren_level and
      // tv_tiny_name are absent, the message names only iv_daren_level; once that is fixed, the
      // next run reports tv_tiny_name.
      if (ivDarenLevel == null) {
        break missingId;
      }

      id = R.id.iv_full_video_shade;
      ImageView ivFullVideoShade = ViewBindings.findChildViewById(rootView, id);
      if (ivFullVideoShade == null) {
        break missingId;
      }

      id = R.id.iv_play_control;
      ImageView ivPlayControl = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayControl == null) {
        break missingId;
      }

      id = R.id.iv_tiny_avatar;
      CircleImageView ivTinyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTinyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_tiny_collect;
      ImageView ivTinyCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivTinyCollect == null) {
        break missingId;
      }

      id = R.id.iv_tiny_comment;
      ImageView ivTinyComment = ViewBindings.findChildViewById(rootView, id);
      if (ivTinyComment == null) {
        break missingId;
      }

      id = R.id.iv_tiny_download;
      ImageView ivTinyDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivTinyDownload == null) {
        break missingId;
      }

      id = R.id.iv_tiny_flower;
      ImageView ivTinyFlower = ViewBindings.findChildViewById(rootView, id);
      if (ivTinyFlower == null) {
        break missingId;
      }

      id = R.id.iv_tiny_music_right;
      ImageView ivTinyMusicRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTinyMusicRight == null) {
        break missingId;
      }

      id = R.id.iv_tiny_share;
      ImageView ivTinyShare = ViewBindings.findChildViewById(rootView, id);
      if (ivTinyShare == null) {
        break missingId;
      }

      id = R.id.iv_user_medal;
      ImageView ivUserMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivUserMedal == null) {
        break missingId;
      }

      // The cast here is to RoundCornerImageView, so a plain ImageView with ID iv_video_gress
      // fails the cast rather than the null check.
      id = R.id.iv_video_gress;
      RoundCornerImageView ivVideoGress = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoGress == null) {
        break missingId;
      }

      id = R.id.iv_video_shade;
      ImageView ivVideoShade = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoShade == null) {
        break missingId;
      }

      id = R.id.iv_vip_block_panel_close;
      ImageView ivVipBlockPanelClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBlockPanelClose == null) {
        break missingId;
      }

      id = R.id.ll_more_btn_guide;
      LinearLayout llMoreBtnGuide = ViewBindings.findChildViewById(rootView, id);
      if (llMoreBtnGuide == null) {
        break missingId;
      }

      // Looked up as a RelativeLayout. A LinearLayout carrying ll_play_control in the layout would
      // throw ClassCastException here.
      id = R.id.ll_play_control;
      RelativeLayout llPlayControl = ViewBindings.findChildViewById(rootView, id);
      if (llPlayControl == null) {
        break missingId;
      }

      id = R.id.ll_tiny_collect;
      LinearLayout llTinyCollect = ViewBindings.findChildViewById(rootView, id);
      if (llTinyCollect == null) {
        break missingId;
      }

      id = R.id.ll_tiny_comment;
      LinearLayout llTinyComment = ViewBindings.findChildViewById(rootView, id);
      if (llTinyComment == null) {
        break missingId;
      }

      id = R.id.ll_tiny_content;
      LinearLayout llTinyContent = ViewBindings.findChildViewById(rootView, id);
      if (llTinyContent == null) {
        break missingId;
      }

      id = R.id.ll_tiny_download;
      LinearLayout llTinyDownload = ViewBindings.findChildViewById(rootView, id);
      if (llTinyDownload == null) {
        break missingId;
      }

      id = R.id.ll_tiny_flower;
      LinearLayout llTinyFlower = ViewBindings.findChildViewById(rootView, id);
      if (llTinyFlower == null) {
        break missingId;
      }

      id = R.id.ll_tiny_love;
      LinearLayout llTinyLove = ViewBindings.findChildViewById(rootView, id);
      if (llTinyLove == null) {
        break missingId;
      }

      id = R.id.ll_tiny_music;
      LinearLayout llTinyMusic = ViewBindings.findChildViewById(rootView, id);
      if (llTinyMusic == null) {
        break missingId;
      }

      id = R.id.ll_tiny_share;
      LinearLayout llTinyShare = ViewBindings.findChildViewById(rootView, id);
      if (llTinyShare == null) {
        break missingId;
      }

      id = R.id.ll_tiny_tag;
      LinearLayout llTinyTag = ViewBindings.findChildViewById(rootView, id);
      if (llTinyTag == null) {
        break missingId;
      }

      id = R.id.ll_tiny_user;
      LinearLayout llTinyUser = ViewBindings.findChildViewById(rootView, id);
      if (llTinyUser == null) {
        break missingId;
      }

      id = R.id.nsv_immersion_title;
      TDNestedScrollView nsvImmersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (nsvImmersionTitle == null) {
        break missingId;
      }

      // Looked up as a LinearLayout despite the rl prefix, matching the field's declared type.
      id = R.id.rl_media_opts_portrait;
      LinearLayout rlMediaOptsPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rlMediaOptsPortrait == null) {
        break missingId;
      }

      id = R.id.rl_tiny_info;
      RelativeLayout rlTinyInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlTinyInfo == null) {
        break missingId;
      }

      id = R.id.rl_tiny_operation;
      RelativeLayout rlTinyOperation = ViewBindings.findChildViewById(rootView, id);
      if (rlTinyOperation == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Looked up as a ConstraintLayout, matching the field's declared type rather than its rl
      // prefix.
      id = R.id.rl_user_info;
      ConstraintLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      // rl_video_gress and rliv_video_gress, looked up a few steps later, are distinct IDs that
      // resolve to separate views.
      id = R.id.rl_video_gress;
      TDRelativeLayout rlVideoGress = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoGress == null) {
        break missingId;
      }

      id = R.id.rl_video_title;
      RelativeLayout rlVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoTitle == null) {
        break missingId;
      }

      id = R.id.rl_vip_block_panel;
      RelativeLayout rlVipBlockPanel = ViewBindings.findChildViewById(rootView, id);
      if (rlVipBlockPanel == null) {
        break missingId;
      }

      id = R.id.rliv_video_gress;
      RelativeLayout rlivVideoGress = ViewBindings.findChildViewById(rootView, id);
      if (rlivVideoGress == null) {
        break missingId;
      }

      // This ID keeps camel case in the layout, unlike the snake_case IDs around it, so the field
      // name matches it unchanged. Renaming it in the layout means changing R.id.seekbarPortraitAB
      // here as well.
      id = R.id.seekbarPortraitAB;
      LongRangeSeekBar seekbarPortraitAB = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPortraitAB == null) {
        break missingId;
      }

      id = R.id.skb_tiny_progress;
      SeekBar skbTinyProgress = ViewBindings.findChildViewById(rootView, id);
      if (skbTinyProgress == null) {
        break missingId;
      }

      id = R.id.tag_tiny_active;
      TagCloudLayout tagTinyActive = ViewBindings.findChildViewById(rootView, id);
      if (tagTinyActive == null) {
        break missingId;
      }

      // Another camel-case ID, like seekbarPortraitAB and tvVideoAddress. The field name equals
      // the ID exactly.
      id = R.id.tvAddWhite;
      TDTextView tvAddWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWhite == null) {
        break missingId;
      }

      id = R.id.tv_immersion_contract;
      TDTextView tvImmersionContract = ViewBindings.findChildViewById(rootView, id);
      if (tvImmersionContract == null) {
        break missingId;
      }

      id = R.id.tv_immersion_expend;
      TDTextView tvImmersionExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvImmersionExpend == null) {
        break missingId;
      }

      // Unlike its tv_immersion neighbours, this lookup and its field use plain TextView, so the
      // layout may use TextView or any subclass here.
      id = R.id.tv_immersion_title;
      TextView tvImmersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImmersionTitle == null) {
        break missingId;
      }

      id = R.id.tv_media_cancel_ab;
      TDTextView tvMediaCancelAb = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaCancelAb == null) {
        break missingId;
      }

      id = R.id.tv_media_more;
      TDTextView tvMediaMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaMore == null) {
        break missingId;
      }

      id = R.id.tv_media_projection_portrait;
      TDTextView tvMediaProjectionPortrait = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaProjectionPortrait == null) {
        break missingId;
      }

      id = R.id.tv_play_currentduration;
      TextView tvPlayCurrentduration = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCurrentduration == null) {
        break missingId;
      }

      id = R.id.tv_play_duration;
      TextView tvPlayDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayDuration == null) {
        break missingId;
      }

      id = R.id.tv_tiny_collect;
      TDTextView tvTinyCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvTinyCollect == null) {
        break missingId;
      }

      id = R.id.tv_tiny_comment;
      TDTextView tvTinyComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTinyComment == null) {
        break missingId;
      }

      id = R.id.tv_tiny_download;
      TDTextView tvTinyDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvTinyDownload == null) {
        break missingId;
      }

      id = R.id.tv_tiny_flower;
      TDTextView tvTinyFlower = ViewBindings.findChildViewById(rootView, id);
      if (tvTinyFlower == null) {
        break missingId;
      }

      id = R.id.tv_tiny_follow;
      TDTextView tvTinyFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvTinyFollow == null) {
        break missingId;
      }

      id = R.id.tv_tiny_music;
      TextView tvTinyMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvTinyMusic == null) {
        break missingId;
      }

      id = R.id.tv_tiny_name;
      BoldTextView tvTinyName = ViewBindings.findChildViewById(rootView, id);
      if (tvTinyName == null) {
        break missingId;
      }

      id = R.id.tv_tiny_share;
      TDTextView tvTinyShare = ViewBindings.findChildViewById(rootView, id);
      if (tvTinyShare == null) {
        break missingId;
      }

      id = R.id.tv_tiny_title;
      TDTextView tvTinyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTinyTitle == null) {
        break missingId;
      }

      // A separate lookup from tv_tiny_title above. Both IDs must be present, and a missing
      // tv_tiny_title stops bind before this line is reached.
      id = R.id.tv_tiny_title2;
      TDTextView tvTinyTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTinyTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_tiny_vip;
      TDTextView tvTinyVip = ViewBindings.findChildViewById(rootView, id);
      if (tvTinyVip == null) {
        break missingId;
      }

      // Camel-case ID, kept as written in the layout, so the field name and R.id name match
      // exactly.
      id = R.id.tvVideoAddress;
      TextView tvVideoAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAddress == null) {
        break missingId;
      }

      id = R.id.tv_video_gress;
      TextView tvVideoGress = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoGress == null) {
        break missingId;
      }

      id = R.id.tv_vip_block_panel_btn;
      TDTextView tvVipBlockPanelBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBlockPanelBtn == null) {
        break missingId;
      }

      id = R.id.tv_vip_block_panel_tips;
      TDTextView tvVipBlockPanelTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBlockPanelTips == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every one of the 64 lookups found a view of
      // the expected type.
      id = R.id.tv_vip_block_panel_title;
      TextView tvVipBlockPanelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBlockPanelTitle == null) {
        break missingId;
      }

      // rootView is cast again because the parameter is typed View. The cast cannot fail here,
      // since the same object already passed the cast at the top of the block. The arguments must
      // follow the constructor's parameter order exactly.
      return new ViewNewVideoInfoBinding((FrameLayout) rootView, flTinyView, ivDarenLevel,
          ivFullVideoShade, ivPlayControl, ivTinyAvatar, ivTinyCollect, ivTinyComment,
          ivTinyDownload, ivTinyFlower, ivTinyMusicRight, ivTinyShare, ivUserMedal, ivVideoGress,
          ivVideoShade, ivVipBlockPanelClose, llMoreBtnGuide, llPlayControl, llTinyCollect,
          llTinyComment, llTinyContent, llTinyDownload, llTinyFlower, llTinyLove, llTinyMusic,
          llTinyShare, llTinyTag, llTinyUser, nsvImmersionTitle, rlMediaOptsPortrait, rlTinyInfo,
          rlTinyOperation, rlTitle, rlUserInfo, rlVideoGress, rlVideoTitle, rlVipBlockPanel,
          rlivVideoGress, seekbarPortraitAB, skbTinyProgress, tagTinyActive, tvAddWhite,
          tvImmersionContract, tvImmersionExpend, tvImmersionTitle, tvMediaCancelAb, tvMediaMore,
          tvMediaProjectionPortrait, tvPlayCurrentduration, tvPlayDuration, tvTinyCollect,
          tvTinyComment, tvTinyDownload, tvTinyFlower, tvTinyFollow, tvTinyMusic, tvTinyName,
          tvTinyShare, tvTinyTitle, tvTinyTitle2, tvTinyVip, tvVideoAddress, tvVideoGress,
          tvVipBlockPanelBtn, tvVipBlockPanelTips, tvVipBlockPanelTitle);
    }
    // getResourceName gives the full package:type/entry form, for example
    // "com.syvazo.daydance:id/iv_daren_level" when the first lookup fails. It throws
    // Resources.NotFoundException if the ID has no name in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so no binding is built on this path. A missing view surfaces
    // as NullPointerException whose message ends with the resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
