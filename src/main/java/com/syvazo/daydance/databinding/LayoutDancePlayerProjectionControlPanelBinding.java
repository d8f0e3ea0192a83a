/*
 * Holds typed references to the views of the layout_dance_player_projection_control_panel layout
 * so callers can reach them without their own findViewById calls. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up thirteen child views by id and only then
 * calls the private constructor, so every instance comes out of bind with all fields filled. If a
 * required view is absent, bind throws a NullPointerException naming the first missing id, and the
 * root it is given must be a RelativeLayout.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDTextView;

public final class LayoutDancePlayerProjectionControlPanelBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; it is the same object as
   * rlProjectionControlPanel.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayScreenSizeBtn;

  @NonNull
  public final ImageView ivProjectionPlay;

  @NonNull
  public final RelativeLayout rlBottomController;

  /**
   * Not found by id: bind puts the root view itself here, so this field and getRoot return one and
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlProjectionControlPanel;

  @NonNull
  public final SeekBar sbSkbProgress;

  @NonNull
  public final TextView tvCurrentPosition;

  @NonNull
  public final TextView tvProjectionDevice;

  @NonNull
  public final TextView tvProjectionDeviceName;

  @NonNull
  public final TDTextView tvProjectionExit;

  @NonNull
  public final TDTextView tvProjectionHd;

  @NonNull
  public final TextView tvProjectionReplay;

  @NonNull
  public final TDTextView tvProjectionSlow;

  @NonNull
  public final TextView tvProjectionTips;

  @NonNull
  public final TextView tvVideoDuration;

  /**
   * Private, so bind is the only way to get an instance; it stores each view as given and checks
   * nothing itself.
   */
  private LayoutDancePlayerProjectionControlPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlayScreenSizeBtn, @NonNull ImageView ivProjectionPlay,
      @NonNull RelativeLayout rlBottomController, @NonNull RelativeLayout rlProjectionControlPanel,
      @NonNull SeekBar sbSkbProgress, @NonNull TextView tvCurrentPosition,
      @NonNull TextView tvProjectionDevice, @NonNull TextView tvProjectionDeviceName,
      @NonNull TDTextView tvProjectionExit, @NonNull TDTextView tvProjectionHd,
      @NonNull TextView tvProjectionReplay, @NonNull TDTextView tvProjectionSlow,
      @NonNull TextView tvProjectionTips, @NonNull TextView tvVideoDuration) {
    this.rootView = rootView;
    this.ivPlayScreenSizeBtn = ivPlayScreenSizeBtn;
    this.ivProjectionPlay = ivProjectionPlay;
    this.rlBottomController = rlBottomController;
    this.rlProjectionControlPanel = rlProjectionControlPanel;
    this.sbSkbProgress = sbSkbProgress;
    this.tvCurrentPosition = tvCurrentPosition;
    this.tvProjectionDevice = tvProjectionDevice;
    this.tvProjectionDeviceName = tvProjectionDeviceName;
    this.tvProjectionExit = tvProjectionExit;
    this.tvProjectionHd = tvProjectionHd;
    this.tvProjectionReplay = tvProjectionReplay;
    this.tvProjectionSlow = tvProjectionSlow;
    this.tvProjectionTips = tvProjectionTips;
    this.tvVideoDuration = tvVideoDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params declared on the root in XML are not applied and
   * the view is attached nowhere; the caller must add getRoot to a view tree.
   */
  @NonNull
  public static LayoutDancePlayerProjectionControlPanelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDancePlayerProjectionControlPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that parent only supplies layout params; with true, inflate would
    // return the parent rather than this layout's root, and bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.layout_dance_player_projection_control_panel, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the views in a fixed order, setting id before each lookup, and a null result leaves the
   * labeled block at once. Example: if tv_projection_exit is absent, the first seven lookups
   * succeed, the eighth returns null, and the exception message ends in id/tv_projection_exit.
   */
  @NonNull
  public static LayoutDancePlayerProjectionControlPanelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_playScreenSizeBtn;
      ImageView ivPlayScreenSizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayScreenSizeBtn == null) {
        break missingId;
      }

      id = R.id.iv_projection_play;
      ImageView ivProjectionPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectionPlay == null) {
        break missingId;
      }

      id = R.id.rl_bottom_controller;
      RelativeLayout rlBottomController = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomController == null) {
        break missingId;
      }

      // There is no lookup here, so id still holds rl_bottom_controller; if the root is not a
      // RelativeLayout, this cast throws ClassCastException instead of the missing-view exception.
      RelativeLayout rlProjectionControlPanel = (RelativeLayout) rootView;

      id = R.id.sb_skbProgress;
      SeekBar sbSkbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbSkbProgress == null) {
        break missingId;
      }

      id = R.id.tv_currentPosition;
      TextView tvCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPosition == null) {
        break missingId;
      }

      id = R.id.tv_projection_device;
      TextView tvProjectionDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionDevice == null) {
        break missingId;
      }

      id = R.id.tv_projection_device_name;
      TextView tvProjectionDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_projection_exit;
      TDTextView tvProjectionExit = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionExit == null) {
        break missingId;
      }

      id = R.id.tv_projection_hd;
      TDTextView tvProjectionHd = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionHd == null) {
        break missingId;
      }

      id = R.id.tv_projection_replay;
      TextView tvProjectionReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionReplay == null) {
        break missingId;
      }

      id = R.id.tv_projection_slow;
      TDTextView tvProjectionSlow = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionSlow == null) {
        break missingId;
      }

      id = R.id.tv_projection_tips;
      TextView tvProjectionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionTips == null) {
        break missingId;
      }

      id = R.id.tv_videoDuration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null, so every argument meets the
      // constructor's non-null annotations.
      return new LayoutDancePlayerProjectionControlPanelBinding((RelativeLayout) rootView,
          ivPlayScreenSizeBtn, ivProjectionPlay, rlBottomController, rlProjectionControlPanel,
          sbSkbProgress, tvCurrentPosition, tvProjectionDevice, tvProjectionDeviceName,
          tvProjectionExit, tvProjectionHd, tvProjectionReplay, tvProjectionSlow, tvProjectionTips,
          tvVideoDuration);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
