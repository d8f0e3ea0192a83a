/*
 * Wraps the player progress layout inflated from
 * R.layout.layout_player_progress_land_portrait_video and holds a typed, non-null reference to
 * each of its views that has an id. Either inflate overload creates the view tree and hands it to
 * bind. bind resolves every child by id in a fixed order and then passes all of them to the
 * private constructor; code may also call bind directly on a tree inflated elsewhere. Once built,
 * the object only stores references and does no work of its own, so callers read the public fields
 * to update text, icons and seek bars. Construction succeeds or fails as a whole: either every
 * lookup succeeds or bind throws, so no instance ever has a null field.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.TickSeekBar;
import com.syvazo.daydance.views.rangeseekbar.LongRangeSeekBar;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Each public
 * field is set once in the constructor and never reassigned.
 */
public final class LayoutPlayerProgressLandPortraitVideoBinding implements ViewBinding {
  /**
   * The root of the inflated tree. bind fills it with the same object it also stores in
   * containerV, so both refer to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAb;

  @NonNull
  public final ImageView btnPlay;

  /**
   * The root layout itself rather than a child. bind obtains it by casting rootView, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout containerV;

  /**
   * A ConstraintLayout guideline. bind requires it to be present under its id like any other
   * child, and fails if it cannot be found.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivDanceCollect;

  @NonNull
  public final ImageView ivDanceDown;

  @NonNull
  public final ImageView ivMinDefine1;

  @NonNull
  public final ImageView ivMinDefine2;

  @NonNull
  public final ImageView ivMinMirror;

  @NonNull
  public final ImageView ivMinProjection;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ImageView ivVideoTeach;

  @NonNull
  public final LinearLayout llDanceCollect;

  @NonNull
  public final LinearLayout llDanceDown;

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

  /**
   * The main progress bar is a TickSeekBar, a project view type. The layout entry skbProgress must
   * be of that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TickSeekBar skbProgress;

  @NonNull
  public final View spaceFakeBack;

  @NonNull
  public final View spaceOp;

  @NonNull
  public final View spaceProgress;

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
   * Typed as TextView, so the layout entry v_duration_divider must be a TextView or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final TextView vDurationDivider;

  @NonNull
  public final View vSpaceRight;

  @NonNull
  public final TextView videoDuration;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Arguments are positional and many neighbouring parameters share a type, so this order must
   * match bind's final call; a swap would compile yet bind the wrong view to a field.
   */
  private LayoutPlayerProgressLandPortraitVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAb, @NonNull ImageView btnPlay, @NonNull ConstraintLayout containerV,
      @NonNull Guideline guideline, @NonNull ImageView ivDanceCollect,
      @NonNull ImageView ivDanceDown, @NonNull ImageView ivMinDefine1,
      @NonNull ImageView ivMinDefine2, @NonNull ImageView ivMinMirror,
      @NonNull ImageView ivMinProjection, @NonNull ImageView ivNext, @NonNull ImageView ivPrev,
      @NonNull ImageView ivVideoTeach, @NonNull LinearLayout llDanceCollect,
      @NonNull LinearLayout llDanceDown, @NonNull LinearLayout llNextView,
      @NonNull LinearLayout llPrevView, @NonNull TextView playDuration,
      @NonNull TDTextView playScreenSizeBtn, @NonNull LongRangeSeekBar playerOverlaySeekbarAB,
      @NonNull TickSeekBar skbProgress, @NonNull View spaceFakeBack, @NonNull View spaceOp,
      @NonNull View spaceProgress, @NonNull TextView tvDanceCollect,
      @NonNull TextView tvDanceDown, @NonNull TDTextView tvMinSlow, @NonNull TextView tvNext,
      @NonNull TextView tvPrev, @NonNull TDTextView tvSwitcheDefine, @NonNull TDTextView tvTitle,
      @NonNull TextView tvVideoTeachMessagePot, @NonNull TextView vDurationDivider,
      @NonNull View vSpaceRight, @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.btnAb = btnAb;
    this.btnPlay = btnPlay;
    this.containerV = containerV;
    this.guideline = guideline;
    this.ivDanceCollect = ivDanceCollect;
    this.ivDanceDown = ivDanceDown;
    this.ivMinDefine1 = ivMinDefine1;
    this.ivMinDefine2 = ivMinDefine2;
    this.ivMinMirror = ivMinMirror;
    this.ivMinProjection = ivMinProjection;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.ivVideoTeach = ivVideoTeach;
    this.llDanceCollect = llDanceCollect;
    this.llDanceDown = llDanceDown;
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
   * Returns the ConstraintLayout stored at construction, which is the view to add to a window or
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a detached tree. It passes a null parent and false, so the root gets
   * no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static LayoutPlayerProgressLandPortraitVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, LayoutInflater uses it to build the root's layout params, but
   * inflation itself never attaches. Attaching, if requested, happens afterwards through addView,
   * so parent must not be null when attachToParent is true.
   */
  @NonNull
  public static LayoutPlayerProgressLandPortraitVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which is the view that bind needs to cast and search.
    View root = inflater.inflate(R.layout.layout_player_progress_land_portrait_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, the view is already in the parent even if bind
    // then throws.
    return bind(root);
  }

  /**
   * Resolves every required child of an already inflated tree and builds the binding. rootView
   * must be a ConstraintLayout because it is cast to one. The cast comes after the btn_ab and
   * btnPlay lookups, so a tree lacking those two children reports them instead of failing the
   * cast.
   */
  @NonNull
  public static LayoutPlayerProgressLandPortraitVideoBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. It is declared outside the labelled block so that after
    // a break it still names the view that was not found.
    int id;
    // Each lookup sets id and breaks out of this block on a null result, so reaching the code
    // after the block means one lookup failed. Lookups run in order, so only the first absent view
    // is reported.
    missingId: {
      id = R.id.btn_ab;
      // findChildViewById returns a generic type, so this assignment also checks the view's class.
      // A view of another type under this id throws ClassCastException rather than taking the null
      // path.
      ImageView btnAb = ViewBindings.findChildViewById(rootView, id);
      if (btnAb == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      // Not found by id: the container is the root itself, so this is the same object later passed
      // as rootView.
      ConstraintLayout containerV = (ConstraintLayout) rootView;

      // Example: if btn_ab and btnPlay resolve but this lookup returns null, id still holds
      // R.id.guideline, and the exception message names that entry.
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

      id = R.id.iv_min_define_1;
      ImageView ivMinDefine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMinDefine1 == null) {
        break missingId;
      }

      id = R.id.iv_min_define_2;
      ImageView ivMinDefine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMinDefine2 == null) {
        break missingId;
      }

      id = R.id.iv_min_mirror;
      ImageView ivMinMirror = ViewBindings.findChildViewById(rootView, id);
      if (ivMinMirror == null) {
        break missingId;
      }

      id = R.id.iv_min_projection;
      ImageView ivMinProjection = ViewBindings.findChildViewById(rootView, id);
      if (ivMinProjection == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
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

      id = R.id.videoDuration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // The root is cast again here; it is the same instance as containerV, so getRoot() and
      // containerV return one object.
      return new LayoutPlayerProgressLandPortraitVideoBinding((ConstraintLayout) rootView, btnAb,
          btnPlay, containerV, guideline, ivDanceCollect, ivDanceDown, ivMinDefine1, ivMinDefine2,
          ivMinMirror, ivMinProjection, ivNext, ivPrev, ivVideoTeach, llDanceCollect, llDanceDown,
          llNextView, llPrevView, playDuration, playScreenSizeBtn, playerOverlaySeekbarAB,
          skbProgress, spaceFakeBack, spaceOp, spaceProgress, tvDanceCollect, tvDanceDown,
          tvMinSlow, tvNext, tvPrev, tvSwitcheDefine, tvTitle, tvVideoTeachMessagePot,
          vDurationDivider, vSpaceRight, videoDuration);
    }
    // getResourceName turns the numeric value held in id into its full resource name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partly
    // built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
