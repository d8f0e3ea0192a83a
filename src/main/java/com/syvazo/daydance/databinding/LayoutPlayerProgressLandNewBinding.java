/*
 * Holds typed references to the child views of the layout_player_progress_land_new layout so
 * callers can reach each view through a field instead of looking it up by id. The inflate
 * overloads inflate that layout, optionally add it to a parent, and hand the root to bind. bind
 * resolves every required id in a fixed order and builds the object only when all lookups succeed,
 * so every field of a returned instance is non-null. If any id is missing, bind throws a
 * NullPointerException naming the first missing id, and no object is created.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.TickSeekBar;
import com.syvazo.daydance.views.rangeseekbar.LongRangeSeekBar;
import com.syvazo.daydance.views.tdwidget.TDFrameLayout;
import com.syvazo.daydance.views.tdwidget.TDLinearLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only by bind, through the private constructor, and the fields never change
 * after construction.
 */
public final class LayoutPlayerProgressLandNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract returns the root as a
   * ConstraintLayout rather than a plain View.
   */
  private final ConstraintLayout rootView;

  public final ImageView btnAb;

  public final ImageView btnPlay;

  /**
   * Not looked up by id: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  public final ConstraintLayout containerV;

  public final TDFrameLayout flMenuRight;

  public final Guideline guideline;

  public final ImageView ivDanceCollect;

  public final ImageView ivDanceDown;

  public final ImageView ivFeedback;

  public final ImageView ivMinDefine1;

  public final ImageView ivMinDefine1Panel;

  public final ImageView ivMinDefine2;

  public final ImageView ivMinDefine2Panel;

  public final ImageView ivMinMirror;

  public final ImageView ivMinMirrorPanel;

  public final ImageView ivMinProjection;

  public final ImageView ivMore;

  public final ImageView ivNext;

  public final ImageView ivOpShare;

  public final ImageView ivPrev;

  public final ImageView ivVideoTeach;

  public final LinearLayout llDanceCollect;

  public final LinearLayout llDanceDown;

  public final TDLinearLayout llMenuRight;

  public final LinearLayout llNextView;

  public final LinearLayout llPrevView;

  public final TextView playDuration;

  public final TDTextView playScreenSizeBtn;

  public final LongRangeSeekBar playerOverlaySeekbarAB;

  public final TickSeekBar skbProgress;

  public final View spaceFakeBack;

  public final View spaceOp;

  public final View spaceProgress;

  public final TextView tvDanceCollect;

  public final TextView tvDanceDown;

  public final TDTextView tvMinSlow;

  public final TextView tvNext;

  public final TextView tvPrev;

  public final TDTextView tvSwitcheDefine;

  public final TDTextView tvTitle;

  public final TextView tvVideoTeachMessagePot;

  public final TextView vDurationDivider;

  public final View vSpaceRight;

  public final TextView videoDuration;

  /**
   * Only copies its arguments into the fields. bind has already null-checked every view passed
   * here, so the constructor repeats no checks.
   */
  private LayoutPlayerProgressLandNewBinding(ConstraintLayout rootView,
      ImageView btnAb, ImageView btnPlay, ConstraintLayout containerV,
      TDFrameLayout flMenuRight, Guideline guideline,
      ImageView ivDanceCollect, ImageView ivDanceDown,
      ImageView ivFeedback, ImageView ivMinDefine1,
      ImageView ivMinDefine1Panel, ImageView ivMinDefine2,
      ImageView ivMinDefine2Panel, ImageView ivMinMirror,
      ImageView ivMinMirrorPanel, ImageView ivMinProjection,
      ImageView ivMore, ImageView ivNext, ImageView ivOpShare,
      ImageView ivPrev, ImageView ivVideoTeach,
      LinearLayout llDanceCollect, LinearLayout llDanceDown,
      TDLinearLayout llMenuRight, LinearLayout llNextView,
      LinearLayout llPrevView, TextView playDuration,
      TDTextView playScreenSizeBtn, LongRangeSeekBar playerOverlaySeekbarAB,
      TickSeekBar skbProgress, View spaceFakeBack, View spaceOp,
      View spaceProgress, TextView tvDanceCollect, TextView tvDanceDown,
      TDTextView tvMinSlow, TextView tvNext, TextView tvPrev,
      TDTextView tvSwitcheDefine, TDTextView tvTitle,
      TextView tvVideoTeachMessagePot, TextView vDurationDivider,
      View vSpaceRight, TextView videoDuration) {
    // The assignments follow the parameter order, which matches the argument order in bind;
    // swapping two arguments of the same type there would compile but bind the wrong views.
    this.rootView = rootView;
    this.btnAb = btnAb;
    this.btnPlay = btnPlay;
    this.containerV = containerV;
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

  /**
   * Returns the root that bind received, cast to ConstraintLayout when the object was built.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience for callers with no parent: the view is inflated without a parent and never
   * attached.
   */
  public static LayoutPlayerProgressLandNewBinding inflate(LayoutInflater inflater) {
    // With a null parent, the attach branch in the three-argument overload is skipped.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the view is
   * added to it directly.
   */
  public static LayoutPlayerProgressLandNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can derive layout params from
    // it without adding the view yet. The add, if any, happens in the next step, and the view
    // returned here is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_player_progress_land_new, parent, false);
    // Attaching is done separately because the view returned above is the inflated root. Binding
    // must start from that root, not from the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id still throws even though the view may
    // already sit in the parent's hierarchy.
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated, for example one produced by inflate or passed in by a
   * caller. Any root that is not a ConstraintLayout fails with a ClassCastException at the
   * containerV cast, but only after btn_ab and btnPlay have been found.
   */
  public static LayoutPlayerProgressLandNewBinding bind(View rootView) {
    // Each lookup leaves its id in "id" so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block. That skips the constructor call and
    // falls through to the exception code after the block. The return inside the block is reached
    // only when every lookup succeeded.
    missingId: {
      // The lookups run in a fixed order and stop at the first miss. If both iv_more and tv_title
      // are absent, only iv_more is reported, because it is checked first.
      id = R.id.btn_ab;
      // findChildViewById returns null when no view with this id exists under rootView. The result
      // type is inferred from the variable, so a view of another class under the same id fails
      // with a ClassCastException instead of a null.
      ImageView btnAb = ViewBindings.findChildViewById(rootView, id);
      if (btnAb == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      // Placed among the lookups, the cast runs only after btn_ab and btnPlay were found, so a
      // missing one of those is reported before a wrongly typed root.
      ConstraintLayout containerV = (ConstraintLayout) rootView;

      id = R.id.fl_menu_right;
      TDFrameLayout flMenuRight = ViewBindings.findChildViewById(rootView, id);
      if (flMenuRight == null) {
        break missingId;
      }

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

      // The assigned type is the project's LongRangeSeekBar, so the view under this id must be
      // that class or a subclass of it.
      id = R.id.player_overlay_seekbarAB;
      LongRangeSeekBar playerOverlaySeekbarAB = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlaySeekbarAB == null) {
        break missingId;
      }

      // Likewise, skbProgress must be a TickSeekBar for the inferred cast to succeed.
      id = R.id.skbProgress;
      TickSeekBar skbProgress = ViewBindings.findChildViewById(rootView, id);
      if (skbProgress == null) {
        break missingId;
      }

      id = R.id.space_fake_back;
      View spaceFakeBack = ViewBindings.findChildViewById(rootView, id);
      if (spaceFakeBack == null) {
        break missingId;
      }

      id = R.id.space_op;
      View spaceOp = ViewBindings.findChildViewById(rootView, id);
      if (spaceOp == null) {
        break missingId;
      }

      id = R.id.space_progress;
      View spaceProgress = ViewBindings.findChildViewById(rootView, id);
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

      // This is the last lookup; once it passes, all forty-three looked-up views are non-null.
      id = R.id.videoDuration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter. This is the same object as
      // containerV, so both fields refer to one view.
      return new LayoutPlayerProgressLandNewBinding((ConstraintLayout) rootView, btnAb, btnPlay,
          containerV, flMenuRight, guideline, ivDanceCollect, ivDanceDown, ivFeedback, ivMinDefine1,
          ivMinDefine1Panel, ivMinDefine2, ivMinDefine2Panel, ivMinMirror, ivMinMirrorPanel,
          ivMinProjection, ivMore, ivNext, ivOpShare, ivPrev, ivVideoTeach, llDanceCollect,
          llDanceDown, llMenuRight, llNextView, llPrevView, playDuration, playScreenSizeBtn,
          playerOverlaySeekbarAB, skbProgress, spaceFakeBack, spaceOp, spaceProgress, tvDanceCollect,
          tvDanceDown, tvMinSlow, tvNext, tvPrev, tvSwitcheDefine, tvTitle, tvVideoTeachMessagePot,
          vDurationDivider, vSpaceRight, videoDuration);
    }
    // Reached only through a break, with id still holding the resource that failed.
    // getResourceName turns it into a readable name in the form package:id/entry, for example
    // ending in id/iv_more when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a partially filled binding being returned, so
    // callers never see a binding with a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
