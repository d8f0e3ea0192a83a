/*
 * Wraps an inflated projection control panel layout whose root is a RelativeLayout. Each required
 * child is exposed as a final public field, so callers do not need to look views up themselves.
 * Both inflate overloads end in bind. bind walks a fixed list of ids, stops at the first one that
 * is absent, and only then calls the private constructor, so a constructed instance has every
 * field set. One child is an included layout and is exposed as its own nested binding rather than
 * as a plain View.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;
import com.syvazo.daydance.sdk.VerticalSeekBar;
import com.syvazo.daydance.views.recyclerview.TDRecyclerView;
import com.syvazo.daydance.views.tdwidget.TDLinearLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDanceLocalPlayerProjectionControlPanelBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the passed view only after every child lookup
   * has succeeded, so a root that is not a RelativeLayout fails with ClassCastException at that
   * last step.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerticalSeekBar audioOverlaySeekbar;

  @NonNull
  public final TextView audioValueText;

  /**
   * Holds a nested binding built from the included layout's root view, not a View itself, so the
   * children of that included layout are reached through this object.
   */
  @NonNull
  public final LayoutDownPlayerOptionLandBinding fullscreenPlayerBottomLayout;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivGiftFullscreenSwitch;

  @NonNull
  public final ImageView ivMenuCover;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TDLinearLayout layoutThumbnail;

  @NonNull
  public final LinearLayout llLocalNext;

  @NonNull
  public final LinearLayout llLocalPrevious;

  @NonNull
  public final LinearLayout optionOverlay;

  @NonNull
  public final ImageButton playerOverlayBackward;

  @NonNull
  public final TextView playerOverlayBattery;

  @NonNull
  public final ImageButton playerOverlayForward;

  @NonNull
  public final LinearLayout playerOverlayHeader;

  @NonNull
  public final TextView playerOverlayInfo;

  @NonNull
  public final TextView playerOverlaySystime;

  @NonNull
  public final TextView playerOverlayTitle;

  @NonNull
  public final TDRecyclerView recyclerView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TDTextView tvCropClip;

  @NonNull
  public final TextView tvCurDuration;

  @NonNull
  public final TDTextView tvDownHd;

  @NonNull
  public final TDTextView tvFeedback;

  @NonNull
  public final TDTextView tvMirror;

  @NonNull
  public final TDTextView tvProjection;

  @NonNull
  public final TDTextView tvVipRemind;

  @NonNull
  public final TDTextView tvslower;

  @NonNull
  public final View vSpaceAbloop;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument. The
   * constructor itself stores the references without checking them again.
   */
  private LayoutDanceLocalPlayerProjectionControlPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalSeekBar audioOverlaySeekbar, @NonNull TextView audioValueText,
      @NonNull LayoutDownPlayerOptionLandBinding fullscreenPlayerBottomLayout,
      @NonNull ImageView ivFollow, @NonNull ImageView ivGiftFullscreenSwitch,
      @NonNull ImageView ivMenuCover, @NonNull ImageView ivThumbnail,
      @NonNull TDLinearLayout layoutThumbnail, @NonNull LinearLayout llLocalNext,
      @NonNull LinearLayout llLocalPrevious, @NonNull LinearLayout optionOverlay,
      @NonNull ImageButton playerOverlayBackward, @NonNull TextView playerOverlayBattery,
      @NonNull ImageButton playerOverlayForward, @NonNull LinearLayout playerOverlayHeader,
      @NonNull TextView playerOverlayInfo, @NonNull TextView playerOverlaySystime,
      @NonNull TextView playerOverlayTitle, @NonNull TDRecyclerView recyclerView,
      @NonNull TextView tvBack, @NonNull TDTextView tvCropClip, @NonNull TextView tvCurDuration,
      @NonNull TDTextView tvDownHd, @NonNull TDTextView tvFeedback, @NonNull TDTextView tvMirror,
      @NonNull TDTextView tvProjection, @NonNull TDTextView tvVipRemind,
      @NonNull TDTextView tvslower, @NonNull View vSpaceAbloop) {
    // Assignments follow the parameter order. All fields are final, so a binding's view references
    // cannot be replaced after construction.
    this.rootView = rootView;
    this.audioOverlaySeekbar = audioOverlaySeekbar;
    this.audioValueText = audioValueText;
    this.fullscreenPlayerBottomLayout = fullscreenPlayerBottomLayout;
    this.ivFollow = ivFollow;
    this.ivGiftFullscreenSwitch = ivGiftFullscreenSwitch;
    this.ivMenuCover = ivMenuCover;
    this.ivThumbnail = ivThumbnail;
    this.layoutThumbnail = layoutThumbnail;
    this.llLocalNext = llLocalNext;
    this.llLocalPrevious = llLocalPrevious;
    this.optionOverlay = optionOverlay;
    this.playerOverlayBackward = playerOverlayBackward;
    this.playerOverlayBattery = playerOverlayBattery;
    this.playerOverlayForward = playerOverlayForward;
    this.playerOverlayHeader = playerOverlayHeader;
    this.playerOverlayInfo = playerOverlayInfo;
    this.playerOverlaySystime = playerOverlaySystime;
    this.playerOverlayTitle = playerOverlayTitle;
    this.recyclerView = recyclerView;
    this.tvBack = tvBack;
    this.tvCropClip = tvCropClip;
    this.tvCurDuration = tvCurDuration;
    this.tvDownHd = tvDownHd;
    this.tvFeedback = tvFeedback;
    this.tvMirror = tvMirror;
    this.tvProjection = tvProjection;
    this.tvVipRemind = tvVipRemind;
    this.tvslower = tvslower;
    this.vSpaceAbloop = vSpaceAbloop;
  }

  /**
   * Returns the same view object that was passed to bind, typed as the layout's RelativeLayout
   * root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater does not turn the
   * root's layout_ attributes into layout params, and the caller is left to attach the returned
   * root.
   */
  @NonNull
  public static LayoutDanceLocalPlayerProjectionControlPanelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout params. It then adds the root
   * to parent itself when asked and binds the new root either way. If attachToParent is true and
   * parent is null, this throws NullPointerException at addView.
   */
  @NonNull
  public static LayoutDanceLocalPlayerProjectionControlPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dance_local_player_projection_control_panel, parent, false);
    // Attaching here rather than through the inflater keeps root as the inflated layout. Inflating
    // with attach true would return parent instead, and bind would then search the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child below rootView in a fixed order and keeps the current id in id,
   * so a failed lookup can name the view. Example: if iv_follow is absent, the first three lookups
   * succeed, id holds R.id.iv_follow, and the break skips the return. The exception message then
   * ends with the resource name for id/iv_follow. Only the first missing id is ever reported, even
   * if several are absent.
   */
  @NonNull
  public static LayoutDanceLocalPlayerProjectionControlPanelBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports its id below.
    int id;
    // The labeled block acts as a forward jump. A break exits to the error path after the block,
    // while a normal finish returns from inside it, so the code after the block runs only on
    // failure.
    missingId: {
      // Each id is stored before its lookup, so on a miss id still names the view that was not
      // found.
      id = R.id.audio_overlay_seekbar;
      VerticalSeekBar audioOverlaySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (audioOverlaySeekbar == null) {
        break missingId;
      }

      id = R.id.audio_value_text;
      TextView audioValueText = ViewBindings.findChildViewById(rootView, id);
      if (audioValueText == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, and a null here is reported under this
      // id like any other child.
      id = R.id.fullscreen_playerBottomLayout;
      View fullscreenPlayerBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenPlayerBottomLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives a non-null root. It
      // runs before any of the later ids are checked.
      LayoutDownPlayerOptionLandBinding binding_fullscreenPlayerBottomLayout = LayoutDownPlayerOptionLandBinding.bind(fullscreenPlayerBottomLayout);

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_gift_fullscreen_switch;
      ImageView ivGiftFullscreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftFullscreenSwitch == null) {
        break missingId;
      }

      id = R.id.iv_menu_cover;
      ImageView ivMenuCover = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuCover == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.layout_thumbnail;
      TDLinearLayout layoutThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (layoutThumbnail == null) {
        break missingId;
      }

      id = R.id.ll_local_next;
      LinearLayout llLocalNext = ViewBindings.findChildViewById(rootView, id);
      if (llLocalNext == null) {
        break missingId;
      }

      id = R.id.ll_local_previous;
      LinearLayout llLocalPrevious = ViewBindings.findChildViewById(rootView, id);
      if (llLocalPrevious == null) {
        break missingId;
      }

      id = R.id.option_overlay;
      LinearLayout optionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (optionOverlay == null) {
        break missingId;
      }

      id = R.id.player_overlay_backward;
      ImageButton playerOverlayBackward = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlayBackward == null) {
        break missingId;
      }

      id = R.id.player_overlay_battery;
      TextView playerOverlayBattery = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlayBattery == null) {
        break missingId;
      }

      id = R.id.player_overlay_forward;
      ImageButton playerOverlayForward = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlayForward == null) {
        break missingId;
      }

      id = R.id.player_overlay_header;
      LinearLayout playerOverlayHeader = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlayHeader == null) {
        break missingId;
      }

      id = R.id.player_overlay_info;
      TextView playerOverlayInfo = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlayInfo == null) {
        break missingId;
      }

      id = R.id.player_overlay_systime;
      TextView playerOverlaySystime = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlaySystime == null) {
        break missingId;
      }

      id = R.id.player_overlay_title;
      TextView playerOverlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlayTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      TDRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_crop_clip;
      TDTextView tvCropClip = ViewBindings.findChildViewById(rootView, id);
      if (tvCropClip == null) {
        break missingId;
      }

      id = R.id.tv_cur_duration;
      TextView tvCurDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCurDuration == null) {
        break missingId;
      }

      id = R.id.tv_down_hd;
      TDTextView tvDownHd = ViewBindings.findChildViewById(rootView, id);
      if (tvDownHd == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TDTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvMirror;
      TDTextView tvMirror = ViewBindings.findChildViewById(rootView, id);
      if (tvMirror == null) {
        break missingId;
      }

      id = R.id.tv_projection;
      TDTextView tvProjection = ViewBindings.findChildViewById(rootView, id);
      if (tvProjection == null) {
        break missingId;
      }

      id = R.id.tv_vip_remind;
      TDTextView tvVipRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRemind == null) {
        break missingId;
      }

      id = R.id.tvslower;
      TDTextView tvslower = ViewBindings.findChildViewById(rootView, id);
      if (tvslower == null) {
        break missingId;
      }

      id = R.id.v_space_abloop;
      View vSpaceAbloop = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceAbloop == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The RelativeLayout cast here is the last
      // step that can still fail.
      return new LayoutDanceLocalPlayerProjectionControlPanelBinding((RelativeLayout) rootView,
          audioOverlaySeekbar, audioValueText, binding_fullscreenPlayerBottomLayout, ivFollow,
          ivGiftFullscreenSwitch, ivMenuCover, ivThumbnail, layoutThumbnail, llLocalNext,
          llLocalPrevious, optionOverlay, playerOverlayBackward, playerOverlayBattery,
          playerOverlayForward, playerOverlayHeader, playerOverlayInfo, playerOverlaySystime,
          playerOverlayTitle, recyclerView, tvBack, tvCropClip, tvCurDuration, tvDownHd, tvFeedback,
          tvMirror, tvProjection, tvVipRemind, tvslower, vSpaceAbloop);
    }
    // getResourceName turns the int id into its package:type/entry name, which identifies the view
    // far better than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return contract and lets every
    // field of a returned binding be used without checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
