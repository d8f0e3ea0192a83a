/*
 * Binds the views of the video feed player layout to typed fields so that callers can reach each
 * control without repeated lookups. The two inflate methods build the view tree from the layout
 * resource and hand it to bind. bind finds every required child by ID in a fixed order and builds
 * the binding only when all of them are present. The first missing child stops the search and
 * raises a NullPointerException naming that ID. Every field then refers into the same tree that
 * getRoot returns.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDTextView;

public final class ViewNewVideoFeedBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes this same object as flVideoRoot, so both names refer to
   * one FrameLayout.
   */
  private final FrameLayout rootView;

  public final FrameLayout flPlayFinish;

  /**
   * Not looked up by ID: bind assigns the root cast to FrameLayout, because the child lookup
   * searches only the descendants of the root.
   */
  public final FrameLayout flVideoRoot;

  public final ImageView ivCover;

  public final ImageView ivMediaRepeatNew;

  public final ImageView ivPbBackground;

  public final ImageView ivTinyBack;

  public final ImageView ivVideoDapingPlay;

  public final ImageView ivVideoMax;

  public final ImageView ivVideoPlayFeed;

  public final ProgressBar pbTinyPlay;

  public final TextView playerOverlayInfo;

  public final FrameLayout rlVideoBottomFeed;

  public final RelativeLayout rlVideoContainer;

  public final SeekBar sbVideoSkbProgressFeed;

  public final RelativeLayout textureView;

  public final TDTextView tvVideoCurrentPositionFeed;

  public final TDTextView tvVideoDurationFeed;

  public final TDTextView tvVideoMax;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ViewNewVideoFeedBinding(FrameLayout rootView, FrameLayout flPlayFinish,
      FrameLayout flVideoRoot, ImageView ivCover,
      ImageView ivMediaRepeatNew, ImageView ivPbBackground,
      ImageView ivTinyBack, ImageView ivVideoDapingPlay,
      ImageView ivVideoMax, ImageView ivVideoPlayFeed,
      ProgressBar pbTinyPlay, TextView playerOverlayInfo,
      FrameLayout rlVideoBottomFeed, RelativeLayout rlVideoContainer,
      SeekBar sbVideoSkbProgressFeed, RelativeLayout textureView,
      TDTextView tvVideoCurrentPositionFeed, TDTextView tvVideoDurationFeed,
      TDTextView tvVideoMax) {
    this.rootView = rootView;
    this.flPlayFinish = flPlayFinish;
    this.flVideoRoot = flVideoRoot;
    this.ivCover = ivCover;
    this.ivMediaRepeatNew = ivMediaRepeatNew;
    this.ivPbBackground = ivPbBackground;
    this.ivTinyBack = ivTinyBack;
    this.ivVideoDapingPlay = ivVideoDapingPlay;
    this.ivVideoMax = ivVideoMax;
    this.ivVideoPlayFeed = ivVideoPlayFeed;
    this.pbTinyPlay = pbTinyPlay;
    this.playerOverlayInfo = playerOverlayInfo;
    this.rlVideoBottomFeed = rlVideoBottomFeed;
    this.rlVideoContainer = rlVideoContainer;
    this.sbVideoSkbProgressFeed = sbVideoSkbProgressFeed;
    this.textureView = textureView;
    this.tvVideoCurrentPositionFeed = tvVideoCurrentPositionFeed;
    this.tvVideoDurationFeed = tvVideoDurationFeed;
    this.tvVideoMax = tvVideoMax;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  public static ViewNewVideoFeedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewNewVideoFeedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false so that the returned view is the layout root itself rather
    // than the parent; the parent, when given, still supplies layout parameters. Attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.view_new_video_feed, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, as long as it is a FrameLayout and contains every required
   * ID. Otherwise the cast throws ClassCastException, or the missing ID raises a
   * NullPointerException.
   */
  public static ViewNewVideoFeedBinding bind(View rootView) {
    // Holds the ID most recently tried, so after a break it names exactly the view that was not
    // found.
    int id;
    // Any lookup that returns null leaves this labelled block early; reaching the return means all
    // seventeen looked-up children were found.
    missingId: {
      // The lookups run in this order, so when several IDs are absent the error reports the
      // earliest one in this sequence.
      id = R.id.fl_play_finish;
      FrameLayout flPlayFinish = ViewBindings.findChildViewById(rootView, id);
      if (flPlayFinish == null) {
        break missingId;
      }

      // A cast, not a lookup; it throws ClassCastException before the remaining lookups run if the
      // root is not a FrameLayout.
      FrameLayout flVideoRoot = (FrameLayout) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_media_repeat_new;
      ImageView ivMediaRepeatNew = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaRepeatNew == null) {
        break missingId;
      }

      id = R.id.iv_pb_background;
      ImageView ivPbBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivPbBackground == null) {
        break missingId;
      }

      id = R.id.iv_tiny_back;
      ImageView ivTinyBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTinyBack == null) {
        break missingId;
      }

      id = R.id.iv_video_daping_play;
      ImageView ivVideoDapingPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDapingPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_max;
      ImageView ivVideoMax = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoMax == null) {
        break missingId;
      }

      id = R.id.iv_video_play_feed;
      ImageView ivVideoPlayFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayFeed == null) {
        break missingId;
      }

      id = R.id.pb_tiny_play;
      ProgressBar pbTinyPlay = ViewBindings.findChildViewById(rootView, id);
      if (pbTinyPlay == null) {
        break missingId;
      }

      id = R.id.player_overlay_info;
      TextView playerOverlayInfo = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlayInfo == null) {
        break missingId;
      }

      // Declared as FrameLayout; the generic lookup result is cast to the declared type, so a view
      // of another class under this ID fails with ClassCastException.
      id = R.id.rl_video_bottom_feed;
      FrameLayout rlVideoBottomFeed = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoBottomFeed == null) {
        break missingId;
      }

      id = R.id.rl_video_container;
      RelativeLayout rlVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoContainer == null) {
        break missingId;
      }

      id = R.id.sb_video_skbProgress_feed;
      SeekBar sbVideoSkbProgressFeed = ViewBindings.findChildViewById(rootView, id);
      if (sbVideoSkbProgressFeed == null) {
        break missingId;
      }

      id = R.id.texture_view;
      RelativeLayout textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tv_video_currentPosition_feed;
      TDTextView tvVideoCurrentPositionFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCurrentPositionFeed == null) {
        break missingId;
      }

      id = R.id.tv_video_duration_feed;
      TDTextView tvVideoDurationFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDurationFeed == null) {
        break missingId;
      }

      id = R.id.tv_video_max;
      TDTextView tvVideoMax = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoMax == null) {
        break missingId;
      }

      // The root is cast again for the first argument, which gives the same object as flVideoRoot.
      return new ViewNewVideoFeedBinding((FrameLayout) rootView, flPlayFinish, flVideoRoot, ivCover,
          ivMediaRepeatNew, ivPbBackground, ivTinyBack, ivVideoDapingPlay, ivVideoMax,
          ivVideoPlayFeed, pbTinyPlay, playerOverlayInfo, rlVideoBottomFeed, rlVideoContainer,
          sbVideoSkbProgressFeed, textureView, tvVideoCurrentPositionFeed, tvVideoDurationFeed,
          tvVideoMax);
    }
    // getResourceName yields the full name, for example com.syvazo.daydance:id/iv_cover when
    // iv_cover was missing, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
