/*
 * Wraps an inflated player layout whose root is a FrameLayout and exposes required children as
 * final public fields. Both inflate overloads delegate to bind. bind looks up each child id in a
 * fixed order and throws on the first one that is missing, so a constructed binding never has a
 * null field. Unlike every other field, headerWrapper is not looked up by id: it is the root view
 * itself, so it and getRoot return the same object.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDConstraintLayout;
import com.syvazo.daydance.views.tdwidget.TDLinearLayout;
import com.syvazo.daydance.views.tdwidget.TDRelativeLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDancePlayPlayerBinding implements ViewBinding {
  /**
   * Same object as headerWrapper, because both come from a single cast of the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView adButton;

  @NonNull
  public final ImageView adButtonClose;

  @NonNull
  public final RelativeLayout adButtonContainer;

  @NonNull
  public final ProgressBar bufferProgressBar;

  @NonNull
  public final FrameLayout containerTop;

  @NonNull
  public final ImageView courseButton;

  @NonNull
  public final ImageView courseButtonClose;

  @NonNull
  public final RelativeLayout courseButtonContainer;

  @NonNull
  public final TDConstraintLayout ctlAuto;

  @NonNull
  public final TDTextView fitDetailBtnPlayer;

  /**
   * Set from the root itself rather than from a child lookup, so it can never cause a missing-view
   * error.
   */
  @NonNull
  public final FrameLayout headerWrapper;

  @NonNull
  public final ImageView ivActive;

  @NonNull
  public final ImageView ivBackward;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivPlayerBack;

  @NonNull
  public final ImageView ivPlayerClose;

  @NonNull
  public final ImageView ivdefult;

  @NonNull
  public final LinearLayout llFitImmersiveContainer;

  @NonNull
  public final LinearLayout llPlayBtnContainer;

  @NonNull
  public final TDLinearLayout llPlayerClose;

  @NonNull
  public final ImageView menuShare;

  @NonNull
  public final ImageView playBtnNowifi;

  @NonNull
  public final ProgressBar playProgress;

  @NonNull
  public final ImageView prePlayBtn;

  @NonNull
  public final TDRelativeLayout rlTextureView;

  @NonNull
  public final TDTextView tvAutoButton;

  @NonNull
  public final TDTextView tvAutoText;

  @NonNull
  public final TDTextView tvColumnCode;

  @NonNull
  public final ImageView tvContinuePlay;

  @NonNull
  public final TextView tvGoFitImmersive;

  /**
   * Private, so only bind creates instances. bind passes the root both as rootView and as
   * headerWrapper, and has already null-checked every other argument.
   */
  private LayoutDancePlayPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView adButton,
      @NonNull ImageView adButtonClose, @NonNull RelativeLayout adButtonContainer,
      @NonNull ProgressBar bufferProgressBar, @NonNull FrameLayout containerTop,
      @NonNull ImageView courseButton, @NonNull ImageView courseButtonClose,
      @NonNull RelativeLayout courseButtonContainer, @NonNull TDConstraintLayout ctlAuto,
      @NonNull TDTextView fitDetailBtnPlayer, @NonNull FrameLayout headerWrapper,
      @NonNull ImageView ivActive, @NonNull ImageView ivBackward, @NonNull ImageView ivForward,
      @NonNull ImageView ivPlayerBack, @NonNull ImageView ivPlayerClose,
      @NonNull ImageView ivdefult, @NonNull LinearLayout llFitImmersiveContainer,
      @NonNull LinearLayout llPlayBtnContainer, @NonNull TDLinearLayout llPlayerClose,
      @NonNull ImageView menuShare, @NonNull ImageView playBtnNowifi,
      @NonNull ProgressBar playProgress, @NonNull ImageView prePlayBtn,
      @NonNull TDRelativeLayout rlTextureView, @NonNull TDTextView tvAutoButton,
      @NonNull TDTextView tvAutoText, @NonNull TDTextView tvColumnCode,
      @NonNull ImageView tvContinuePlay, @NonNull TextView tvGoFitImmersive) {
    this.rootView = rootView;
    this.adButton = adButton;
    this.adButtonClose = adButtonClose;
    this.adButtonContainer = adButtonContainer;
    this.bufferProgressBar = bufferProgressBar;
    this.containerTop = containerTop;
    this.courseButton = courseButton;
    this.courseButtonClose = courseButtonClose;
    this.courseButtonContainer = courseButtonContainer;
    this.ctlAuto = ctlAuto;
    this.fitDetailBtnPlayer = fitDetailBtnPlayer;
    this.headerWrapper = headerWrapper;
    this.ivActive = ivActive;
    this.ivBackward = ivBackward;
    this.ivForward = ivForward;
    this.ivPlayerBack = ivPlayerBack;
    this.ivPlayerClose = ivPlayerClose;
    this.ivdefult = ivdefult;
    this.llFitImmersiveContainer = llFitImmersiveContainer;
    this.llPlayBtnContainer = llPlayBtnContainer;
    this.llPlayerClose = llPlayerClose;
    this.menuShare = menuShare;
    this.playBtnNowifi = playBtnNowifi;
    this.playProgress = playProgress;
    this.prePlayBtn = prePlayBtn;
    this.rlTextureView = rlTextureView;
    this.tvAutoButton = tvAutoButton;
    this.tvAutoText = tvAutoText;
    this.tvColumnCode = tvColumnCode;
    this.tvContinuePlay = tvContinuePlay;
    this.tvGoFitImmersive = tvGoFitImmersive;
  }

  /**
   * Returns the root FrameLayout, the same reference as the public headerWrapper field.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root is returned unattached, and its layout_
   * attributes are not turned into layout params because there is no parent.
   */
  @NonNull
  public static LayoutDancePlayPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only supplies layout params, then adds the root to
   * parent itself when attachToParent is true. A null parent combined with attachToParent true
   * throws NullPointerException at addView.
   */
  @NonNull
  public static LayoutDancePlayPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dance_play_player, parent, false);
    // Attaching manually keeps root as the inflated layout. Letting the inflater attach would hand
    // back parent, which bind would then cast and search instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child below rootView in order and records the current id before each
   * lookup. Example: if pre_play_btn is absent, every earlier lookup succeeds, id holds
   * R.id.pre_play_btn, the break skips the return, and the exception message ends with the
   * resource name for id/pre_play_btn. Only the first missing id is reported.
   */
  @NonNull
  public static LayoutDancePlayPlayerBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports its id below.
    int id;
    // The labeled block works as a forward jump: a break goes to the error path after it, and a
    // complete pass returns from inside it.
    missingId: {
      id = R.id.ad_button;
      ImageView adButton = ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.ad_button_close;
      ImageView adButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (adButtonClose == null) {
        break missingId;
      }

      id = R.id.ad_button_container;
      RelativeLayout adButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (adButtonContainer == null) {
        break missingId;
      }

      id = R.id.bufferProgressBar;
      ProgressBar bufferProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bufferProgressBar == null) {
        break missingId;
      }

      id = R.id.container_top;
      FrameLayout containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.course_button;
      ImageView courseButton = ViewBindings.findChildViewById(rootView, id);
      if (courseButton == null) {
        break missingId;
      }

      id = R.id.course_button_close;
      ImageView courseButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (courseButtonClose == null) {
        break missingId;
      }

      id = R.id.course_button_container;
      RelativeLayout courseButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (courseButtonContainer == null) {
        break missingId;
      }

      id = R.id.ctlAuto;
      TDConstraintLayout ctlAuto = ViewBindings.findChildViewById(rootView, id);
      if (ctlAuto == null) {
        break missingId;
      }

      id = R.id.fit_detail_btn_player;
      TDTextView fitDetailBtnPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fitDetailBtnPlayer == null) {
        break missingId;
      }

      // The root is cast here, partway through the sequence, rather than looked up, because
      // findChildViewById searches only below the root and could not find it. If the root is not a
      // FrameLayout, this throws ClassCastException, and the later ids starting at iv_active are
      // never checked.
      FrameLayout headerWrapper = (FrameLayout) rootView;

      // The cast above does not change id. If it failed, the exception comes from the cast, and
      // from here on id again names the child being looked up.
      id = R.id.iv_active;
      ImageView ivActive = ViewBindings.findChildViewById(rootView, id);
      if (ivActive == null) {
        break missingId;
      }

      id = R.id.iv_backward;
      ImageView ivBackward = ViewBindings.findChildViewById(rootView, id);
      if (ivBackward == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_player_back;
      ImageView ivPlayerBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerBack == null) {
        break missingId;
      }

      id = R.id.iv_player_close;
      ImageView ivPlayerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerClose == null) {
        break missingId;
      }

      id = R.id.ivdefult;
      ImageView ivdefult = ViewBindings.findChildViewById(rootView, id);
      if (ivdefult == null) {
        break missingId;
      }

      id = R.id.ll_fit_immersive_container;
      LinearLayout llFitImmersiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFitImmersiveContainer == null) {
        break missingId;
      }

      id = R.id.ll_play_btn_container;
      LinearLayout llPlayBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPlayBtnContainer == null) {
        break missingId;
      }

      id = R.id.ll_player_close;
      TDLinearLayout llPlayerClose = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerClose == null) {
        break missingId;
      }

      id = R.id.menu_share;
      ImageView menuShare = ViewBindings.findChildViewById(rootView, id);
      if (menuShare == null) {
        break missingId;
      }

      id = R.id.play_btn_nowifi;
      ImageView playBtnNowifi = ViewBindings.findChildViewById(rootView, id);
      if (playBtnNowifi == null) {
        break missingId;
      }

      id = R.id.play_progress;
      ProgressBar playProgress = ViewBindings.findChildViewById(rootView, id);
      if (playProgress == null) {
        break missingId;
      }

      id = R.id.pre_play_btn;
      ImageView prePlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (prePlayBtn == null) {
        break missingId;
      }

      id = R.id.rl_texture_view;
      TDRelativeLayout rlTextureView = ViewBindings.findChildViewById(rootView, id);
      if (rlTextureView == null) {
        break missingId;
      }

      id = R.id.tvAutoButton;
      TDTextView tvAutoButton = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoButton == null) {
        break missingId;
      }

      id = R.id.tvAutoText;
      TDTextView tvAutoText = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoText == null) {
        break missingId;
      }

      id = R.id.tv_column_code;
      TDTextView tvColumnCode = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnCode == null) {
        break missingId;
      }

      id = R.id.tvContinuePlay;
      ImageView tvContinuePlay = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuePlay == null) {
        break missingId;
      }

      id = R.id.tv_go_fit_immersive;
      TextView tvGoFitImmersive = ViewBindings.findChildViewById(rootView, id);
      if (tvGoFitImmersive == null) {
        break missingId;
      }

      // headerWrapper appears twice: first as rootView, which getRoot returns, and again as the
      // public headerWrapper field.
      return new LayoutDancePlayPlayerBinding(headerWrapper, adButton, adButtonClose,
          adButtonContainer, bufferProgressBar, containerTop, courseButton, courseButtonClose,
          courseButtonContainer, ctlAuto, fitDetailBtnPlayer, headerWrapper, ivActive, ivBackward,
          ivForward, ivPlayerBack, ivPlayerClose, ivdefult, llFitImmersiveContainer,
          llPlayBtnContainer, llPlayerClose, menuShare, playBtnNowifi, playProgress, prePlayBtn,
          rlTextureView, tvAutoButton, tvAutoText, tvColumnCode, tvContinuePlay, tvGoFitImmersive);
    }
    // Converts the int id that failed into its package:type/entry resource name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, keeping the @NonNull return contract and guaranteeing that
    // every field of a returned binding is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
