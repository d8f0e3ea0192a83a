/*
 * Binds the views of the layout_player_progress layout into one object of typed references, so
 * callers reach each control through a field instead of a lookup. Both inflate overloads inflate
 * that layout and pass its root to bind. bind looks up each required child by id, casts it to its
 * field's declared type and passes them all to the private constructor. A binding is built only
 * once every lookup has succeeded; otherwise bind throws rather than returning a partly filled
 * object. The fields are final and set once, so each binding stays tied to the one view tree it
 * was created from.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.TickSeekBar;
import com.syvazo.daydance.views.rangeseekbar.LongRangeSeekBar;
import com.syvazo.daydance.views.tdwidget.TDFrameLayout;
import com.syvazo.daydance.views.tdwidget.TDLinearLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

/**
 * Implements ViewBinding only through getRoot; every other member belongs to this class. Instances
 * come solely from bind, because the constructor is private.
 */
public final class LayoutPlayerProgressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as containerV, because bind
   * fills both by casting the same rootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAb;

  @NonNull
  public final ImageView btnPlay;

  /**
   * Not looked up by id: bind reuses the root view itself for this field, so containerV and
   * getRoot() always return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout containerV;

  @NonNull
  public final TDTextView fakeFitDetailBtnPlayer;

  @NonNull
  public final TDFrameLayout flMenuRight;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivDanceCollect;

  @NonNull
  public final ImageView ivDanceDown;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivMinDefine1;

  @NonNull
  public final ImageView ivMinDefine1Panel;

  @NonNull
  public final ImageView ivMinDefine2;

  @NonNull
  public final ImageView ivMinDefine2Panel;

  @NonNull
  public final ImageView ivMinMirror;

  @NonNull
  public final ImageView ivMinMirrorPanel;

  @NonNull
  public final ImageView ivMinProjection;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivOpShare;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ImageView ivVideoTeach;

  @NonNull
  public final LinearLayout llDanceCollect;

  @NonNull
  public final LinearLayout llDanceDown;

  @NonNull
  public final TDLinearLayout llMenuRight;

  @NonNull
  public final LinearLayout llNextView;

  @NonNull
  public final LinearLayout llPrevView;

  @NonNull
  public final TextView playDuration;

  @NonNull
  public final TDTextView playScreenSizeBtn;

  @NonNull
  public final LongRangeSeekBar playerOverlaySeekbarAB;

  @NonNull
  public final TickSeekBar skbProgress;

  @NonNull
  public final Space spaceFakeBack;

  @NonNull
  public final Space spaceOp;

  @NonNull
  public final Space spaceProgress;

  @NonNull
  public final TextView tvDanceCollect;

  @NonNull
  public final TextView tvDanceDown;

  @NonNull
  public final TDTextView tvMinSlow;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrev;

  @NonNull
  public final TDTextView tvSwitcheDefine;

  @NonNull
  public final TDTextView tvTitle;

  @NonNull
  public final TextView tvVideoTeachMessagePot;

  /**
   * Despite its v prefix this is typed as a TextView, so the view with id v_duration_divider must
   * be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView vDurationDivider;

  /**
   * Typed as plain View, so whatever class the layout gives v_space_right is accepted; every other
   * child field requires a more specific class.
   */
  @NonNull
  public final View vSpaceRight;

  @NonNull
  public final TextView videoDuration;

  /**
   * Only stores its arguments. The non-null guarantee on each field comes from bind, which calls
   * this only after every lookup has returned a view.
   */
  private LayoutPlayerProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAb,
      @NonNull ImageView btnPlay, @NonNull ConstraintLayout containerV,
      @NonNull TDTextView fakeFitDetailBtnPlayer, @NonNull TDFrameLayout flMenuRight,
      @NonNull Guideline guideline, @NonNull ImageView ivDanceCollect,
      @NonNull ImageView ivDanceDown, @NonNull ImageView ivFeedback,
      @NonNull ImageView ivMinDefine1, @NonNull ImageView ivMinDefine1Panel,
      @NonNull ImageView ivMinDefine2, @NonNull ImageView ivMinDefine2Panel,
      @NonNull ImageView ivMinMirror, @NonNull ImageView ivMinMirrorPanel,
      @NonNull ImageView ivMinProjection, @NonNull ImageView ivMore, @NonNull ImageView ivNext,
      @NonNull ImageView ivOpShare, @NonNull ImageView ivPrev, @NonNull ImageView ivVideoTeach,
      @NonNull LinearLayout llDanceCollect, @NonNull LinearLayout llDanceDown,
      @NonNull TDLinearLayout llMenuRight, @NonNull LinearLayout llNextView,
      @NonNull LinearLayout llPrevView, @NonNull TextView playDuration,
      @NonNull TDTextView playScreenSizeBtn, @NonNull LongRangeSeekBar playerOverlaySeekbarAB,
      @NonNull TickSeekBar skbProgress, @NonNull Space spaceFakeBack, @NonNull Space spaceOp,
      @NonNull Space spaceProgress, @NonNull TextView tvDanceCollect, @NonNull TextView tvDanceDown,
      @NonNull TDTextView tvMinSlow, @NonNull TextView tvNext, @NonNull TextView tvPrev,
      @NonNull TDTextView tvSwitcheDefine, @NonNull TDTextView tvTitle,
      @NonNull TextView tvVideoTeachMessagePot, @NonNull TextView vDurationDivider,
      @NonNull View vSpaceRight, @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.btnAb = btnAb;
    this.btnPlay = btnPlay;
    this.containerV = containerV;
    this.fakeFitDetailBtnPlayer = fakeFitDetailBtnPlayer;
    this.flMenuRight = flMenuRight;
    this.guideline = guideline;
    this.ivDanceCollect = ivDanceCollect;
    this.ivDanceDown = ivDanceDown;
    this.ivFeedback = ivFeedback;
    this.ivMinDefine1 = ivMinDefine1;
    this.ivMinDefine1Panel = ivMinDefine1Panel;
    this.ivMinDefine2 = ivMinDefine2;
    this.ivMinDefine2Panel = ivMinDefine2Panel;
    this.ivMinMirror = ivMinMirror;
    this.ivMinMirrorPanel = ivMinMirrorPanel;
    this.ivMinProjection = ivMinProjection;
    this.ivMore = ivMore;
    this.ivNext = ivNext;
    this.ivOpShare = ivOpShare;
    this.ivPrev = ivPrev;
    this.ivVideoTeach = ivVideoTeach;
    this.llDanceCollect = llDanceCollect;
    this.llDanceDown = llDanceDown;
    this.llMenuRight = llMenuRight;
    this.llNextView = llNextView;
    this.llPrevView = llPrevView;
    this.playDuration = playDuration;
    this.playScreenSizeBtn = playScreenSizeBtn;
    this.playerOverlaySeekbarAB = playerOverlaySeekbarAB;
    this.skbProgress = skbProgress;
    this.spaceFakeBack = spaceFakeBack;
    this.spaceOp = spaceOp;
    this.spaceProgress = spaceProgress;
    this.tvDanceCollect = tvDanceCollect;
    this.tvDanceDown = tvDanceDown;
    this.tvMinSlow = tvMinSlow;
    this.tvNext = tvNext;
    this.tvPrev = tvPrev;
    this.tvSwitcheDefine = tvSwitcheDefine;
    this.tvTitle = tvTitle;
    this.tvVideoTeachMessagePot = tvVideoTeachMessagePot;
    this.vDurationDivider = vDurationDivider;
    this.vSpaceRight = vSpaceRight;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind. With the one-argument inflate it has no parent yet, so the
    // caller must attach it.
    return rootView;
  }

  @NonNull
  public static LayoutPlayerProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build the root's layout params from, so
    // the layout_ attributes on the layout's top element are not applied until the caller attaches
    // the root with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching. The parent is used only to generate the root's
    // layout params, and attaching is done below with addView. With true the inflater would return
    // the parent, not the inflated root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.layout_player_progress, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent, addView
    // throws a NullPointerException.
    if (attachToParent) {
      // Adds the root as the parent's last child before bind runs its lookups, so if bind then
      // throws, the root stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing view tree, not only one made by inflate. rootView must be a
   * ConstraintLayout, or the cast for containerV throws a ClassCastException once the first two
   * lookups have succeeded.
   */
  @NonNull
  public static LayoutPlayerProgressBinding bind(@NonNull View rootView) {
    // Every child is required; the first one not found ends the lookup with its id.
    int id;
    // A labeled block with one shared error path. Each break skips the return and lands below the
    // block, with id still holding the id that failed.
    missingId: {
      // Lookups run in field order, so when several children are missing only the first in this
      // sequence is reported. For example, with btn_ab present and btnPlay absent, the message
      // names btnPlay and nothing after it is searched.
      id = R.id.btn_ab;
      // findChildViewById searches the root's descendants but never rootView itself. Its generic
      // result is cast to ImageView at this assignment, so a view with this id but an unrelated
      // class throws a ClassCastException here instead of taking the missing-id path.
      ImageView btnAb = ViewBindings.findChildViewById(rootView, id);
      if (btnAb == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      // Taken from rootView by a cast rather than a lookup, since findChildViewById never returns
      // the root itself. This is also where a root that is not a ConstraintLayout fails.
      ConstraintLayout containerV = (ConstraintLayout) rootView;

      id = R.id.fake_fit_detail_btn_player;
      TDTextView fakeFitDetailBtnPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fakeFitDetailBtnPlayer == null) {
        break missingId;
      }

      id = R.id.fl_menu_right;
      TDFrameLayout flMenuRight = ViewBindings.findChildViewById(rootView, id);
      if (flMenuRight == null) {
        break missingId;
      }

      // A Guideline is a ConstraintLayout helper view with its own id. It is required like any
      // other child, so removing it from the layout makes bind throw.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_dance_collect;
      ImageView ivDanceCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivDanceCollect == null) {
        break missingId;
      }

      id = R.id.iv_dance_down;
      ImageView ivDanceDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDanceDown == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_min_define_1;
      ImageView ivMinDefine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMinDefine1 == null) {
        break missingId;
      }

      id = R.id.iv_min_define_1_panel;
      ImageView ivMinDefine1Panel = ViewBindings.findChildViewById(rootView, id);
      if (ivMinDefine1Panel == null) {
        break missingId;
      }

      id = R.id.iv_min_define_2;
      ImageView ivMinDefine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMinDefine2 == null) {
        break missingId;
      }

      id = R.id.iv_min_define_2_panel;
      ImageView ivMinDefine2Panel = ViewBindings.findChildViewById(rootView, id);
      if (ivMinDefine2Panel == null) {
        break missingId;
      }

      id = R.id.iv_min_mirror;
      ImageView ivMinMirror = ViewBindings.findChildViewById(rootView, id);
      if (ivMinMirror == null) {
        break missingId;
      }

      id = R.id.iv_min_mirror_panel;
      ImageView ivMinMirrorPanel = ViewBindings.findChildViewById(rootView, id);
      if (ivMinMirrorPanel == null) {
        break missingId;
      }

      id = R.id.iv_min_projection;
      ImageView ivMinProjection = ViewBindings.findChildViewById(rootView, id);
      if (ivMinProjection == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_op_share;
      ImageView ivOpShare = ViewBindings.findChildViewById(rootView, id);
      if (ivOpShare == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.iv_video_teach;
      ImageView ivVideoTeach = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoTeach == null) {
        break missingId;
      }

      id = R.id.ll_dance_collect;
      LinearLayout llDanceCollect = ViewBindings.findChildViewById(rootView, id);
      if (llDanceCollect == null) {
        break missingId;
      }

      id = R.id.ll_dance_down;
      LinearLayout llDanceDown = ViewBindings.findChildViewById(rootView, id);
      if (llDanceDown == null) {
        break missingId;
      }

      // ll_menu_right and fl_menu_right are separate ids bound to different classes,
      // TDLinearLayout and TDFrameLayout, and each is checked on its own.
      id = R.id.ll_menu_right;
      TDLinearLayout llMenuRight = ViewBindings.findChildViewById(rootView, id);
      if (llMenuRight == null) {
        break missingId;
      }

      id = R.id.ll_next_view;
      LinearLayout llNextView = ViewBindings.findChildViewById(rootView, id);
      if (llNextView == null) {
        break missingId;
      }

      id = R.id.ll_prev_view;
      LinearLayout llPrevView = ViewBindings.findChildViewById(rootView, id);
      if (llPrevView == null) {
        break missingId;
      }

      id = R.id.playDuration;
      TextView playDuration = ViewBindings.findChildViewById(rootView, id);
      if (playDuration == null) {
        break missingId;
      }

      id = R.id.playScreenSizeBtn;
      TDTextView playScreenSizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (playScreenSizeBtn == null) {
        break missingId;
      }

      // The same rules apply to the project's own view classes: the id must exist somewhere under
      // the root, and the view found there must be a LongRangeSeekBar or a subclass of it.
      id = R.id.player_overlay_seekbarAB;
      LongRangeSeekBar playerOverlaySeekbarAB = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlaySeekbarAB == null) {
        break missingId;
      }

      id = R.id.skbProgress;
      TickSeekBar skbProgress = ViewBindings.findChildViewById(rootView, id);
      if (skbProgress == null) {
        break missingId;
      }

      // Space views are bound and required too, even though a Space draws nothing; deleting one
      // from the layout makes bind throw at this point.
      id = R.id.space_fake_back;
      Space spaceFakeBack = ViewBindings.findChildViewById(rootView, id);
      if (spaceFakeBack == null) {
        break missingId;
      }

      id = R.id.space_op;
      Space spaceOp = ViewBindings.findChildViewById(rootView, id);
      if (spaceOp == null) {
        break missingId;
      }

      id = R.id.space_progress;
      Space spaceProgress = ViewBindings.findChildViewById(rootView, id);
      if (spaceProgress == null) {
        break missingId;
      }

      id = R.id.tv_dance_collect;
      TextView tvDanceCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvDanceCollect == null) {
        break missingId;
      }

      id = R.id.tv_dance_down;
      TextView tvDanceDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDanceDown == null) {
        break missingId;
      }

      id = R.id.tv_min_slow;
      TDTextView tvMinSlow = ViewBindings.findChildViewById(rootView, id);
      if (tvMinSlow == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_prev;
      TextView tvPrev = ViewBindings.findChildViewById(rootView, id);
      if (tvPrev == null) {
        break missingId;
      }

      id = R.id.tv_switche_define;
      TDTextView tvSwitcheDefine = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitcheDefine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TDTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_teach_message_pot;
      TextView tvVideoTeachMessagePot = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTeachMessagePot == null) {
        break missingId;
      }

      id = R.id.v_duration_divider;
      TextView vDurationDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDurationDivider == null) {
        break missingId;
      }

      id = R.id.v_space_right;
      View vSpaceRight = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceRight == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every lookup found its view, so no
      // constructor argument is null.
      id = R.id.videoDuration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // Casts rootView again rather than reusing containerV. Both refer to the same object, so
      // getRoot() and the containerV field stay identical.
      return new LayoutPlayerProgressBinding((ConstraintLayout) rootView, btnAb, btnPlay,
          containerV, fakeFitDetailBtnPlayer, flMenuRight, guideline, ivDanceCollect, ivDanceDown,
          ivFeedback, ivMinDefine1, ivMinDefine1Panel, ivMinDefine2, ivMinDefine2Panel, ivMinMirror,
          ivMinMirrorPanel, ivMinProjection, ivMore, ivNext, ivOpShare, ivPrev, ivVideoTeach,
          llDanceCollect, llDanceDown, llMenuRight, llNextView, llPrevView, playDuration,
          playScreenSizeBtn, playerOverlaySeekbarAB, skbProgress, spaceFakeBack, spaceOp,
          spaceProgress, tvDanceCollect, tvDanceDown, tvMinSlow, tvNext, tvPrev, tvSwitcheDefine,
          tvTitle, tvVideoTeachMessagePot, vDurationDivider, vSpaceRight, videoDuration);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, so the message ends with the missing view's id name, such as id/btnPlay.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it leaves bind and both inflate overloads without a throws clause, and the
    // caller gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
