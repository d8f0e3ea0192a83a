/*
 * Holds typed references to the views of the R.layout.layout_dance_player_info_new layout, whose
 * root must be a LinearLayout. Callers get an instance from inflate, which inflates that layout
 * and can attach it to a parent, or from bind, when the view tree already exists; both paths end
 * in bind. bind looks up each of the sixty-five child views by resource ID in a fixed order and
 * stops at the first one not found, throwing with that ID's name. Once built, every field points
 * at a view inside the tree returned by getRoot, and the instance holds no other state.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDConstraintLayout;
import com.syvazo.daydance.views.tdwidget.TDLinearLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; all references are
 * final once the constructor has run.
 */
public final class LayoutDancePlayerInfoNewBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts the view it is given to LinearLayout, so a layout whose
   * root is another type fails with ClassCastException rather than producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor. Because bind refuses to build an
   * instance when any lookup returns null, the NonNull annotations hold for every field of a
   * successfully built binding.
   */
  @NonNull
  public final ImageView avatarBorder;

  @NonNull
  public final ConstraintLayout cstUserInfoContainer;

  @NonNull
  public final FrameLayout flTitleSwitch;

  @NonNull
  public final LinearLayout flVipSwitch;

  /**
   * The three Guideline fields are required like any other view: removing a guideline from the
   * layout makes bind throw, even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineCollect;

  @NonNull
  public final Guideline guidelineDown;

  @NonNull
  public final Guideline guidelineLove;

  @NonNull
  public final ImageView ivAdAnimationOne;

  @NonNull
  public final ImageView ivAdAnimationTow;

  @NonNull
  public final ImageView ivPlayerCollect;

  @NonNull
  public final ImageView ivPlayerDown;

  @NonNull
  public final ImageView ivPlayerLove;

  @NonNull
  public final TDTextView ivPlayerReport;

  @NonNull
  public final ImageView ivPlayerShareNew;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTipArrow;

  @NonNull
  public final ImageView ivTitleActive;

  @NonNull
  public final ImageView ivTitleSwitch;

  @NonNull
  public final ImageView ivVipSwitch;

  @NonNull
  public final LinearLayout layoutwatch;

  /**
   * Declared as plain View, so the layout may use any widget class under this ID. The other fields
   * are typed more narrowly, and a widget class change in the layout for one of them makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final View lineAddDance;

  @NonNull
  public final ConstraintLayout llCollect;

  @NonNull
  public final ConstraintLayout llDown;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final ConstraintLayout llLove;

  @NonNull
  public final ConstraintLayout llShare;

  @NonNull
  public final LinearLayout llSongTitle;

  @NonNull
  public final ImageView oval;

  @NonNull
  public final RelativeLayout rlHeaderPublic;

  @NonNull
  public final ConstraintLayout rlPlayerInfo;

  @NonNull
  public final TDConstraintLayout rlSaleRank;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlTagsContainer2;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVipCourse;

  @NonNull
  public final TDLinearLayout saleRank1;

  @NonNull
  public final ImageView saleRank3;

  @NonNull
  public final TDTextView shareTitle;

  @NonNull
  public final TableLayout tlUserName;

  @NonNull
  public final TableLayout tlUserNameNew;

  @NonNull
  public final TDTextView tvAddDance;

  @NonNull
  public final TDTextView tvDescription;

  @NonNull
  public final TDTextView tvDownTitle;

  @NonNull
  public final TDTextView tvFav;

  @NonNull
  public final TextView tvFlowerNum;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TDTextView tvLoveTitle;

  @NonNull
  public final TDTextView tvName;

  @NonNull
  public final TDTextView tvNameNew;

  @NonNull
  public final TDTextView tvPlayerCollect;

  @NonNull
  public final TDTextView tvPlayerDown;

  @NonNull
  public final TDTextView tvPlayerLove;

  @NonNull
  public final TDTextView tvSaleRankTitle;

  @NonNull
  public final TDTextView tvSongTitle;

  @NonNull
  public final TDTextView tvTitleFitSegment;

  @NonNull
  public final TDTextView tvTitleH5;

  @NonNull
  public final TDTextView tvUnitTitle;

  @NonNull
  public final TextView tvVideoNum;

  @NonNull
  public final TDTextView tvVipExclusive;

  @NonNull
  public final TDTextView tvVipTitle;

  @NonNull
  public final TDTextView tvVote;

  @NonNull
  public final TextView tvdgree;

  @NonNull
  public final TextView tvfavnum;

  @NonNull
  public final ImageView tvteamAvatar;

  @NonNull
  public final TextView tvwatch;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * The constructor only stores references and checks nothing, so its parameter order must match
   * the call in bind exactly; many neighbouring parameters share a type, and a swap would still
   * compile.
   */
  private LayoutDancePlayerInfoNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarBorder, @NonNull ConstraintLayout cstUserInfoContainer,
      @NonNull FrameLayout flTitleSwitch, @NonNull LinearLayout flVipSwitch,
      @NonNull Guideline guidelineCollect, @NonNull Guideline guidelineDown,
      @NonNull Guideline guidelineLove, @NonNull ImageView ivAdAnimationOne,
      @NonNull ImageView ivAdAnimationTow, @NonNull ImageView ivPlayerCollect,
      @NonNull ImageView ivPlayerDown, @NonNull ImageView ivPlayerLove,
      @NonNull TDTextView ivPlayerReport, @NonNull ImageView ivPlayerShareNew,
      @NonNull ImageView ivShare, @NonNull ImageView ivTipArrow, @NonNull ImageView ivTitleActive,
      @NonNull ImageView ivTitleSwitch, @NonNull ImageView ivVipSwitch,
      @NonNull LinearLayout layoutwatch, @NonNull View lineAddDance,
      @NonNull ConstraintLayout llCollect, @NonNull ConstraintLayout llDown,
      @NonNull LinearLayout llLevel, @NonNull ConstraintLayout llLove,
      @NonNull ConstraintLayout llShare, @NonNull LinearLayout llSongTitle, @NonNull ImageView oval,
      @NonNull RelativeLayout rlHeaderPublic, @NonNull ConstraintLayout rlPlayerInfo,
      @NonNull TDConstraintLayout rlSaleRank, @NonNull RelativeLayout rlShare,
      @NonNull RelativeLayout rlTagsContainer2, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlVipCourse, @NonNull TDLinearLayout saleRank1,
      @NonNull ImageView saleRank3, @NonNull TDTextView shareTitle,
      @NonNull TableLayout tlUserName, @NonNull TableLayout tlUserNameNew,
      @NonNull TDTextView tvAddDance, @NonNull TDTextView tvDescription,
      @NonNull TDTextView tvDownTitle, @NonNull TDTextView tvFav, @NonNull TextView tvFlowerNum,
      @NonNull TextView tvLevel, @NonNull TDTextView tvLoveTitle, @NonNull TDTextView tvName,
      @NonNull TDTextView tvNameNew, @NonNull TDTextView tvPlayerCollect,
      @NonNull TDTextView tvPlayerDown, @NonNull TDTextView tvPlayerLove,
      @NonNull TDTextView tvSaleRankTitle, @NonNull TDTextView tvSongTitle,
      @NonNull TDTextView tvTitleFitSegment, @NonNull TDTextView tvTitleH5,
      @NonNull TDTextView tvUnitTitle, @NonNull TextView tvVideoNum,
      @NonNull TDTextView tvVipExclusive, @NonNull TDTextView tvVipTitle,
      @NonNull TDTextView tvVote, @NonNull TextView tvdgree, @NonNull TextView tvfavnum,
      @NonNull ImageView tvteamAvatar, @NonNull TextView tvwatch) {
    this.rootView = rootView;
    this.avatarBorder = avatarBorder;
    this.cstUserInfoContainer = cstUserInfoContainer;
    this.flTitleSwitch = flTitleSwitch;
    this.flVipSwitch = flVipSwitch;
    this.guidelineCollect = guidelineCollect;
    this.guidelineDown = guidelineDown;
    this.guidelineLove = guidelineLove;
    this.ivAdAnimationOne = ivAdAnimationOne;
    this.ivAdAnimationTow = ivAdAnimationTow;
    this.ivPlayerCollect = ivPlayerCollect;
    this.ivPlayerDown = ivPlayerDown;
    this.ivPlayerLove = ivPlayerLove;
    this.ivPlayerReport = ivPlayerReport;
    this.ivPlayerShareNew = ivPlayerShareNew;
    this.ivShare = ivShare;
    this.ivTipArrow = ivTipArrow;
    this.ivTitleActive = ivTitleActive;
    this.ivTitleSwitch = ivTitleSwitch;
    this.ivVipSwitch = ivVipSwitch;
    this.layoutwatch = layoutwatch;
    this.lineAddDance = lineAddDance;
    this.llCollect = llCollect;
    this.llDown = llDown;
    this.llLevel = llLevel;
    this.llLove = llLove;
    this.llShare = llShare;
    this.llSongTitle = llSongTitle;
    this.oval = oval;
    this.rlHeaderPublic = rlHeaderPublic;
    this.rlPlayerInfo = rlPlayerInfo;
    this.rlSaleRank = rlSaleRank;
    this.rlShare = rlShare;
    this.rlTagsContainer2 = rlTagsContainer2;
    this.rlTitle = rlTitle;
    this.rlVipCourse = rlVipCourse;
    this.saleRank1 = saleRank1;
    this.saleRank3 = saleRank3;
    this.shareTitle = shareTitle;
    this.tlUserName = tlUserName;
    this.tlUserNameNew = tlUserNameNew;
    this.tvAddDance = tvAddDance;
    this.tvDescription = tvDescription;
    this.tvDownTitle = tvDownTitle;
    this.tvFav = tvFav;
    this.tvFlowerNum = tvFlowerNum;
    this.tvLevel = tvLevel;
    this.tvLoveTitle = tvLoveTitle;
    this.tvName = tvName;
    this.tvNameNew = tvNameNew;
    this.tvPlayerCollect = tvPlayerCollect;
    this.tvPlayerDown = tvPlayerDown;
    this.tvPlayerLove = tvPlayerLove;
    this.tvSaleRankTitle = tvSaleRankTitle;
    this.tvSongTitle = tvSongTitle;
    this.tvTitleFitSegment = tvTitleFitSegment;
    this.tvTitleH5 = tvTitleH5;
    this.tvUnitTitle = tvUnitTitle;
    this.tvVideoNum = tvVideoNum;
    this.tvVipExclusive = tvVipExclusive;
    this.tvVipTitle = tvVipTitle;
    this.tvVote = tvVote;
    this.tvdgree = tvdgree;
    this.tvfavnum = tvfavnum;
    this.tvteamAvatar = tvteamAvatar;
    // After this every field refers to a view in rootView's tree. The binding keeps these
    // references and does not track later changes, so a view removed from the tree afterwards
    // still stays in its field.
    this.tvwatch = tvwatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflater generates no layout params for the new root
   * from any container. Use the three-argument form when the view will live in a known parent.
   */
  @NonNull
  public static LayoutDancePlayerInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. When attachToParent is true the parent must be
   * non-null, because the new root is added with parent.addView; a null parent is allowed only
   * together with false.
   */
  @NonNull
  public static LayoutDancePlayerInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. LayoutInflater returns the parent instead of the
    // layout root when it attaches, and bind needs the layout root. Passing parent still lets the
    // inflater build layout params that fit that parent's type.
    View root = inflater.inflate(R.layout.layout_dance_player_info_new, parent, false);
    if (attachToParent) {
      // Adding the root here, rather than inside inflate, keeps root pointing at the LinearLayout
      // while still placing it in parent as the last child.
      parent.addView(root);
    }
    // If bind throws here after attachToParent was true, the root has already been added to parent
    // and stays there.
    return bind(root);
  }

  /**
   * Works on a view tree inflated elsewhere. Lookups go through ViewBindings.findChildViewById,
   * which searches below rootView rather than matching rootView itself. Each result is cast to the
   * field's widget type at assignment.
   */
  @NonNull
  public static LayoutDancePlayerInfoNewBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code
    // that follows the block. The return inside is the only way out of the block that does not
    // reach the throw.
    missingId: {
      // id is updated before each lookup so that, when a break happens, it still holds the ID that
      // was not found; the code after the block reads it from here.
      id = R.id.avatar_border;
      ImageView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      // Checks run in field order, so the reported ID is the first missing one, not necessarily
      // the only one. For example, if cst_user_info_container and fl_title_switch were both
      // absent, the break happens here and the message names only cst_user_info_container.
      // fl_title_switch would be reported on a later run, once the first view is restored.
      id = R.id.cst_user_info_container;
      ConstraintLayout cstUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cstUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.fl_title_switch;
      FrameLayout flTitleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flTitleSwitch == null) {
        break missingId;
      }

      id = R.id.fl_vip_switch;
      LinearLayout flVipSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flVipSwitch == null) {
        break missingId;
      }

      id = R.id.guideline_collect;
      Guideline guidelineCollect = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCollect == null) {
        break missingId;
      }

      id = R.id.guideline_down;
      Guideline guidelineDown = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDown == null) {
        break missingId;
      }

      id = R.id.guideline_love;
      Guideline guidelineLove = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLove == null) {
        break missingId;
      }

      id = R.id.iv_ad_animation_one;
      ImageView ivAdAnimationOne = ViewBindings.findChildViewById(rootView, id);
      if (ivAdAnimationOne == null) {
        break missingId;
      }

      id = R.id.iv_ad_animation_tow;
      ImageView ivAdAnimationTow = ViewBindings.findChildViewById(rootView, id);
      if (ivAdAnimationTow == null) {
        break missingId;
      }

      id = R.id.iv_player_collect;
      ImageView ivPlayerCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerCollect == null) {
        break missingId;
      }

      id = R.id.iv_player_down;
      ImageView ivPlayerDown = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerDown == null) {
        break missingId;
      }

      id = R.id.iv_player_love;
      ImageView ivPlayerLove = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerLove == null) {
        break missingId;
      }

      // A view found under this ID must be a TDTextView. A view of another class makes the
      // assignment throw ClassCastException instead of taking the break path, so the missing-view
      // message does not cover wrong types.
      id = R.id.iv_player_report;
      TDTextView ivPlayerReport = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerReport == null) {
        break missingId;
      }

      id = R.id.iv_player_share_new;
      ImageView ivPlayerShareNew = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerShareNew == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_tip_arrow;
      ImageView ivTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTipArrow == null) {
        break missingId;
      }

      id = R.id.iv_title_active;
      ImageView ivTitleActive = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleActive == null) {
        break missingId;
      }

      id = R.id.iv_title_switch;
      ImageView ivTitleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleSwitch == null) {
        break missingId;
      }

      id = R.id.iv_vip_switch;
      ImageView ivVipSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSwitch == null) {
        break missingId;
      }

      id = R.id.layoutwatch;
      LinearLayout layoutwatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutwatch == null) {
        break missingId;
      }

      id = R.id.line_add_dance;
      View lineAddDance = ViewBindings.findChildViewById(rootView, id);
      if (lineAddDance == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      ConstraintLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_down;
      ConstraintLayout llDown = ViewBindings.findChildViewById(rootView, id);
      if (llDown == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.ll_love;
      ConstraintLayout llLove = ViewBindings.findChildViewById(rootView, id);
      if (llLove == null) {
        break missingId;
      }

      id = R.id.ll_share;
      ConstraintLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_song_title;
      LinearLayout llSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSongTitle == null) {
        break missingId;
      }

      id = R.id.oval;
      ImageView oval = ViewBindings.findChildViewById(rootView, id);
      if (oval == null) {
        break missingId;
      }

      id = R.id.rl_header_public;
      RelativeLayout rlHeaderPublic = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderPublic == null) {
        break missingId;
      }

      id = R.id.rl_player_info;
      ConstraintLayout rlPlayerInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayerInfo == null) {
        break missingId;
      }

      // Lookups for the custom widget classes work the same way as for platform ones. The cast at
      // assignment only needs the found view to be an instance of the declared class, so any
      // subclass of it also passes.
      id = R.id.rl_sale_rank;
      TDConstraintLayout rlSaleRank = ViewBindings.findChildViewById(rootView, id);
      if (rlSaleRank == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_tags_container2;
      RelativeLayout rlTagsContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTagsContainer2 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_vip_course;
      RelativeLayout rlVipCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlVipCourse == null) {
        break missingId;
      }

      // Only IDs checked in this block are required. Views in the layout that have no lookup here
      // are ignored by bind and get no field.
      id = R.id.sale_rank_1;
      TDLinearLayout saleRank1 = ViewBindings.findChildViewById(rootView, id);
      if (saleRank1 == null) {
        break missingId;
      }

      id = R.id.sale_rank_3;
      ImageView saleRank3 = ViewBindings.findChildViewById(rootView, id);
      if (saleRank3 == null) {
        break missingId;
      }

      id = R.id.share_title;
      TDTextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.tl_user_name;
      TableLayout tlUserName = ViewBindings.findChildViewById(rootView, id);
      if (tlUserName == null) {
        break missingId;
      }

      id = R.id.tl_user_name_new;
      TableLayout tlUserNameNew = ViewBindings.findChildViewById(rootView, id);
      if (tlUserNameNew == null) {
        break missingId;
      }

      id = R.id.tvAddDance;
      TDTextView tvAddDance = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDance == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TDTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_down_title;
      TDTextView tvDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTitle == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      TDTextView tvFav = ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_flower_num;
      TextView tvFlowerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowerNum == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_love_title;
      TDTextView tvLoveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TDTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_new;
      TDTextView tvNameNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNew == null) {
        break missingId;
      }

      id = R.id.tv_player_collect;
      TDTextView tvPlayerCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerCollect == null) {
        break missingId;
      }

      id = R.id.tv_player_down;
      TDTextView tvPlayerDown = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerDown == null) {
        break missingId;
      }

      id = R.id.tv_player_love;
      TDTextView tvPlayerLove = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerLove == null) {
        break missingId;
      }

      id = R.id.tv_sale_rank_title;
      TDTextView tvSaleRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_song_title;
      TDTextView tvSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSongTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_fit_segment;
      TDTextView tvTitleFitSegment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFitSegment == null) {
        break missingId;
      }

      id = R.id.tv_title_h5;
      TDTextView tvTitleH5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleH5 == null) {
        break missingId;
      }

      id = R.id.tv_unit_title;
      TDTextView tvUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTitle == null) {
        break missingId;
      }

      // Plain TextView type, so any TextView subclass placed under this ID passes. This check is
      // looser than the TDTextView checks around it.
      id = R.id.tv_video_num;
      TextView tvVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoNum == null) {
        break missingId;
      }

      id = R.id.tv_vip_exclusive;
      TDTextView tvVipExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvVipExclusive == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TDTextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.tv_vote;
      TDTextView tvVote = ViewBindings.findChildViewById(rootView, id);
      if (tvVote == null) {
        break missingId;
      }

      id = R.id.tvdgree;
      TextView tvdgree = ViewBindings.findChildViewById(rootView, id);
      if (tvdgree == null) {
        break missingId;
      }

      id = R.id.tvfavnum;
      TextView tvfavnum = ViewBindings.findChildViewById(rootView, id);
      if (tvfavnum == null) {
        break missingId;
      }

      id = R.id.tvteam_avatar;
      ImageView tvteamAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvteamAvatar == null) {
        break missingId;
      }

      // Last check. Getting past it means every lookup succeeded, and id is no longer read.
      id = R.id.tvwatch;
      TextView tvwatch = ViewBindings.findChildViewById(rootView, id);
      if (tvwatch == null) {
        break missingId;
      }

      // Builds the binding only after every lookup has passed. The cast of rootView to
      // LinearLayout happens here, so a root of another class is detected only after all
      // sixty-five child views were found.
      return new LayoutDancePlayerInfoNewBinding((LinearLayout) rootView, avatarBorder,
          cstUserInfoContainer, flTitleSwitch, flVipSwitch, guidelineCollect, guidelineDown,
          guidelineLove, ivAdAnimationOne, ivAdAnimationTow, ivPlayerCollect, ivPlayerDown,
          ivPlayerLove, ivPlayerReport, ivPlayerShareNew, ivShare, ivTipArrow, ivTitleActive,
          ivTitleSwitch, ivVipSwitch, layoutwatch, lineAddDance, llCollect, llDown, llLevel,
          llLove, llShare, llSongTitle, oval, rlHeaderPublic, rlPlayerInfo, rlSaleRank, rlShare,
          rlTagsContainer2, rlTitle, rlVipCourse, saleRank1, saleRank3, shareTitle, tlUserName,
          tlUserNameNew, tvAddDance, tvDescription, tvDownTitle, tvFav, tvFlowerNum, tvLevel,
          tvLoveTitle, tvName, tvNameNew, tvPlayerCollect, tvPlayerDown, tvPlayerLove,
          tvSaleRankTitle, tvSongTitle, tvTitleFitSegment, tvTitleH5, tvUnitTitle, tvVideoNum,
          tvVipExclusive, tvVipTitle, tvVote, tvdgree, tvfavnum, tvteamAvatar, tvwatch);
    }
    // Converts the numeric ID back to its resource name, in the form package:id/entry, so the
    // message shows which layout ID was missing. For example, if only the last lookup failed, the
    // name ends in id/tvwatch.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate and bind see it at
    // runtime unless they catch it. No binding object exists at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
