/*
 * Gives typed access to the views of the layout_player_seekbar_panel layout, so callers do not
 * look up ids themselves. Both inflate overloads end in bind. bind looks up each required child by
 * id, casts it to the declared widget type and builds the holder. The first child that is not
 * found stops the lookups and raises a NullPointerException that names that id. The root
 * FrameLayout is exposed both through getRoot and as llVideoBottomController. Every field is final
 * and set once in the private constructor, so the holder does not follow later changes to the view
 * tree.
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

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.rangeseekbar.LongRangeSeekBar;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPlayerSeekbarPanelBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivVideoPlay;

  public final ImageView ivVideoScreen;

  public final FrameLayout llVideoBottomController;

  public final TextView playDuration;

  public final LinearLayout rlMediaOpts;

  public final RelativeLayout rlVideoBottomController;

  public final LongRangeSeekBar seekbarAB;

  public final SeekBar skbProgress;

  public final TDTextView tvMediaAb;

  public final TDTextView tvMediaMirror;

  public final TDTextView tvMediaProjection;

  public final TDTextView tvMediaSlow;

  public final TextView tvSection;

  public final TextView videoDuration;

  private LayoutPlayerSeekbarPanelBinding(FrameLayout rootView, ImageView ivVideoPlay,
      ImageView ivVideoScreen, FrameLayout llVideoBottomController, TextView playDuration,
      LinearLayout rlMediaOpts, RelativeLayout rlVideoBottomController, LongRangeSeekBar seekbarAB,
      SeekBar skbProgress, TDTextView tvMediaAb, TDTextView tvMediaMirror,
      TDTextView tvMediaProjection, TDTextView tvMediaSlow, TextView tvSection,
      TextView videoDuration) {
    this.rootView = rootView;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoScreen = ivVideoScreen;
    this.llVideoBottomController = llVideoBottomController;
    this.playDuration = playDuration;
    this.rlMediaOpts = rlMediaOpts;
    this.rlVideoBottomController = rlVideoBottomController;
    this.seekbarAB = seekbarAB;
    this.skbProgress = skbProgress;
    this.tvMediaAb = tvMediaAb;
    this.tvMediaMirror = tvMediaMirror;
    this.tvMediaProjection = tvMediaProjection;
    this.tvMediaSlow = tvMediaSlow;
    this.tvSection = tvSection;
    this.videoDuration = videoDuration;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and comes back
   * unattached.
   */
  public static LayoutPlayerSeekbarPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPlayerSeekbarPanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here; attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_player_seekbar_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the same tree the caller will display.
    return bind(root);
  }

  public static LayoutPlayerSeekbarPanelBinding bind(View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit; id always holds the id of the
    // last lookup tried, which is the one that failed.
    missingId: {
      id = R.id.iv_video_play;
      ImageView ivVideoPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_screen;
      ImageView ivVideoScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoScreen == null) {
        break missingId;
      }

      // No lookup is done for this field: the root itself serves as the bottom controller
      // container, so a non-FrameLayout root fails here with a ClassCastException instead of the
      // missing-view error.
      FrameLayout llVideoBottomController = (FrameLayout) rootView;

      id = R.id.playDuration;
      TextView playDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playDuration == null) {
        break missingId;
      }

      id = R.id.rl_media_opts;
      LinearLayout rlMediaOpts = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMediaOpts == null) {
        break missingId;
      }

      id = R.id.rl_video_bottom_controller;
      RelativeLayout rlVideoBottomController = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlVideoBottomController == null) {
        break missingId;
      }

      id = R.id.seekbarAB;
      // A view found under this id but of another class fails the cast with ClassCastException,
      // not the missing-view exception.
      LongRangeSeekBar seekbarAB = (LongRangeSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekbarAB == null) {
        break missingId;
      }

      id = R.id.skbProgress;
      SeekBar skbProgress = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (skbProgress == null) {
        break missingId;
      }

      id = R.id.tv_media_ab;
      TDTextView tvMediaAb = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMediaAb == null) {
        break missingId;
      }

      id = R.id.tv_media_mirror;
      TDTextView tvMediaMirror = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMediaMirror == null) {
        break missingId;
      }

      id = R.id.tv_media_projection;
      TDTextView tvMediaProjection = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMediaProjection == null) {
        break missingId;
      }

      id = R.id.tv_media_slow;
      TDTextView tvMediaSlow = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMediaSlow == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView tvSection = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.videoDuration;
      TextView videoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root is cast again because the field
      // and getRoot are typed as FrameLayout.
      return new LayoutPlayerSeekbarPanelBinding((FrameLayout) rootView, ivVideoPlay, ivVideoScreen,
          llVideoBottomController, playDuration, rlMediaOpts, rlVideoBottomController, seekbarAB,
          skbProgress, tvMediaAb, tvMediaMirror, tvMediaProjection, tvMediaSlow, tvSection,
          videoDuration);
    }
    // getResourceName turns the int id into its full resource name, so a missing tv_section, for
    // example, produces a message ending in the resource name of tv_section rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
