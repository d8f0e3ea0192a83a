/*
 * Gives typed access to the views of the layout_down_player_option_portraint layout. It has the
 * same fields and lookup order as LayoutDownPlayerOptionLandBinding and differs only in the layout
 * resource it inflates. The inflate overloads create the view tree and pass it to bind. bind finds
 * thirteen child views by id and then calls the private constructor, so an instance exists only
 * when every view is present. Otherwise bind throws a NullPointerException naming the first
 * missing id, and the root must be a TDConstraintLayout.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.TickSeekBar;
import com.syvazo.daydance.views.rangeseekbar.LongRangeSeekBar;
import com.syvazo.daydance.views.tdwidget.TDConstraintLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

public final class LayoutDownPlayerOptionPortraintBinding implements ViewBinding {
  /**
   * The bound tree's root, which getRoot hands back.
   */
  @NonNull
  private final TDConstraintLayout rootView;

  @NonNull
  public final ImageView ivFastBackward;

  @NonNull
  public final ImageView ivFastForward;

  @NonNull
  public final ImageView ivMax;

  @NonNull
  public final FrameLayout layoutSeekbar;

  @NonNull
  public final TextView playerOverlayLength;

  @NonNull
  public final TickSeekBar playerOverlaySeekbar;

  @NonNull
  public final LongRangeSeekBar playerOverlaySeekbarAB;

  @NonNull
  public final TextView playerOverlayTime;

  @NonNull
  public final ImageView playerPlay;

  @NonNull
  public final TDTextView tvAB;

  @NonNull
  public final TDTextView tvLoop;

  @NonNull
  public final TDTextView tvTeachInfo;

  @NonNull
  public final TDTextView tvTeachInfoPot;

  /**
   * Only bind calls this, and only after all views were found; the constructor stores them without
   * checks.
   */
  private LayoutDownPlayerOptionPortraintBinding(@NonNull TDConstraintLayout rootView,
      @NonNull ImageView ivFastBackward, @NonNull ImageView ivFastForward, @NonNull ImageView ivMax,
      @NonNull FrameLayout layoutSeekbar, @NonNull TextView playerOverlayLength,
      @NonNull TickSeekBar playerOverlaySeekbar, @NonNull LongRangeSeekBar playerOverlaySeekbarAB,
      @NonNull TextView playerOverlayTime, @NonNull ImageView playerPlay, @NonNull TDTextView tvAB,
      @NonNull TDTextView tvLoop, @NonNull TDTextView tvTeachInfo,
      @NonNull TDTextView tvTeachInfoPot) {
    this.rootView = rootView;
    this.ivFastBackward = ivFastBackward;
    this.ivFastForward = ivFastForward;
    this.ivMax = ivMax;
    this.layoutSeekbar = layoutSeekbar;
    this.playerOverlayLength = playerOverlayLength;
    this.playerOverlaySeekbar = playerOverlaySeekbar;
    this.playerOverlaySeekbarAB = playerOverlaySeekbarAB;
    this.playerOverlayTime = playerOverlayTime;
    this.playerPlay = playerPlay;
    this.tvAB = tvAB;
    this.tvLoop = tvLoop;
    this.tvTeachInfo = tvTeachInfo;
    this.tvTeachInfoPot = tvTeachInfoPot;
  }

  @Override
  @NonNull
  public TDConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout params from XML are not applied and the view stays
   * detached until the caller adds getRoot somewhere.
   */
  @NonNull
  public static LayoutDownPlayerOptionPortraintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownPlayerOptionPortraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns this layout's own root, which bind needs, while parent
    // still provides the layout params.
    View root = inflater.inflate(R.layout.layout_down_player_option_portraint, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in declaration order, with id set before each lookup. The first null ends
   * the labeled block, so the error names only that view. Example: with tv_loop absent, ten
   * lookups succeed, the eleventh returns null, and the message ends in id/tv_loop.
   */
  @NonNull
  public static LayoutDownPlayerOptionPortraintBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_fast_backward;
      ImageView ivFastBackward = ViewBindings.findChildViewById(rootView, id);
      if (ivFastBackward == null) {
        break missingId;
      }

      id = R.id.iv_fast_forward;
      ImageView ivFastForward = ViewBindings.findChildViewById(rootView, id);
      if (ivFastForward == null) {
        break missingId;
      }

      id = R.id.iv_max;
      ImageView ivMax = ViewBindings.findChildViewById(rootView, id);
      if (ivMax == null) {
        break missingId;
      }

      id = R.id.layout_seekbar;
      FrameLayout layoutSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekbar == null) {
        break missingId;
      }

      id = R.id.player_overlay_length;
      TextView playerOverlayLength = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlayLength == null) {
        break missingId;
      }

      id = R.id.player_overlay_seekbar;
      TickSeekBar playerOverlaySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlaySeekbar == null) {
        break missingId;
      }

      id = R.id.player_overlay_seekbarAB;
      LongRangeSeekBar playerOverlaySeekbarAB = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlaySeekbarAB == null) {
        break missingId;
      }

      id = R.id.player_overlay_time;
      TextView playerOverlayTime = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlayTime == null) {
        break missingId;
      }

      id = R.id.player_play;
      ImageView playerPlay = ViewBindings.findChildViewById(rootView, id);
      if (playerPlay == null) {
        break missingId;
      }

      id = R.id.tvAB;
      TDTextView tvAB = ViewBindings.findChildViewById(rootView, id);
      if (tvAB == null) {
        break missingId;
      }

      id = R.id.tv_loop;
      TDTextView tvLoop = ViewBindings.findChildViewById(rootView, id);
      if (tvLoop == null) {
        break missingId;
      }

      id = R.id.tv_teach_info;
      TDTextView tvTeachInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachInfo == null) {
        break missingId;
      }

      id = R.id.tv_teach_info_pot;
      TDTextView tvTeachInfoPot = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachInfoPot == null) {
        break missingId;
      }

      // All thirteen views are non-null by this point. The root cast happens only here, so a root
      // of the wrong type gives ClassCastException, not the missing-view exception.
      return new LayoutDownPlayerOptionPortraintBinding((TDConstraintLayout) rootView,
          ivFastBackward, ivFastForward, ivMax, layoutSeekbar, playerOverlayLength,
          playerOverlaySeekbar, playerOverlaySeekbarAB, playerOverlayTime, playerPlay, tvAB, tvLoop,
          tvTeachInfo, tvTeachInfoPot);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
