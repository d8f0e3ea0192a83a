/*
 * Gives typed access to the views of the activity_dance_play layout, so callers use fields instead
 * of repeated id lookups. Both inflate overloads build the tree from R.layout.activity_dance_play
 * and hand its root to bind. bind checks 26 child ids in a fixed order and throws on the first one
 * that is absent. Only bind calls the private constructor, so every instance holds non-null views
 * taken from one tree, and getRoot returns the CoordinatorLayout at its top.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.NestedScrollingListView;
import com.syvazo.daydance.views.tdwidget.TDTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityDancePlayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its CoordinatorLayout type comes from the cast in
   * bind, so a layout whose root is another class fails there and not at lookup time.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TDTextView edtReply;

  @NonNull
  public final FrameLayout flContainerDacneTutorial;

  @NonNull
  public final FrameLayout flContainerPractice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ImageView ivVoteTag;

  @NonNull
  public final LinearLayout layoutsend;

  @NonNull
  public final NestedScrollingListView listView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llTopVip;

  @NonNull
  public final TextView playerOverlayInfo;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final RelativeLayout rlProjectionSearch;

  @NonNull
  public final TextView tvAddRoom;

  @NonNull
  public final TDTextView tvAnswer;

  @NonNull
  public final TextView tvBackOPPO;

  /**
   * Bound to R.id.tvCommentNum. tvCommentNum1 below is bound to the different id
   * R.id.tv_comment_num and is a TDTextView rather than a TextView, so the two fields must stay
   * paired with their own ids when the layout changes.
   */
  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TDTextView tvCommentNum1;

  @NonNull
  public final TextView tvPlayFollow;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvVoteBottom;

  @NonNull
  public final TDTextView tvVoteTag;

  @NonNull
  public final View vSendLine;

  @NonNull
  public final View vVoteSpace;

  /**
   * Stores the views as given and checks nothing itself; it relies on bind having rejected every
   * null before it is called.
   */
  private ActivityDancePlayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TDTextView edtReply,
      @NonNull FrameLayout flContainerDacneTutorial, @NonNull FrameLayout flContainerPractice,
      @NonNull ImageView ivClose, @NonNull ImageView ivMoney, @NonNull ImageView ivVoteTag,
      @NonNull LinearLayout layoutsend, @NonNull NestedScrollingListView listView,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llTopVip,
      @NonNull TextView playerOverlayInfo, @NonNull RelativeLayout rlMoney,
      @NonNull RelativeLayout rlProjectionSearch, @NonNull TextView tvAddRoom,
      @NonNull TDTextView tvAnswer, @NonNull TextView tvBackOPPO, @NonNull TextView tvCommentNum,
      @NonNull TDTextView tvCommentNum1, @NonNull TextView tvPlayFollow, @NonNull TextView tvSend,
      @NonNull TextView tvShare, @NonNull TextView tvVoteBottom, @NonNull TDTextView tvVoteTag,
      @NonNull View vSendLine, @NonNull View vVoteSpace) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.edtReply = edtReply;
    this.flContainerDacneTutorial = flContainerDacneTutorial;
    this.flContainerPractice = flContainerPractice;
    this.ivClose = ivClose;
    this.ivMoney = ivMoney;
    this.ivVoteTag = ivVoteTag;
    this.layoutsend = layoutsend;
    this.listView = listView;
    this.llContainer = llContainer;
    this.llTopVip = llTopVip;
    this.playerOverlayInfo = playerOverlayInfo;
    this.rlMoney = rlMoney;
    this.rlProjectionSearch = rlProjectionSearch;
    this.tvAddRoom = tvAddRoom;
    this.tvAnswer = tvAnswer;
    this.tvBackOPPO = tvBackOPPO;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentNum1 = tvCommentNum1;
    this.tvPlayFollow = tvPlayFollow;
    this.tvSend = tvSend;
    this.tvShare = tvShare;
    this.tvVoteBottom = tvVoteBottom;
    this.tvVoteTag = tvVoteTag;
    this.vSendLine = vSendLine;
    this.vVoteSpace = vVoteSpace;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes from XML have no container to build
   * layout parameters from and are not applied, and the root is left unattached.
   */
  @NonNull
  public static ActivityDancePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDancePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the inflater still uses parent to
    // build the root's layout parameters but returns the root itself rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_dance_play, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional attach gives the same result either way, because every lookup
    // starts from root and not from parent.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere from this layout, such as one passed to setContentView.
   * A lookup that returns null leaves id holding that id and jumps past the return to the error
   * path at the end.
   */
  @NonNull
  public static ActivityDancePlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets a single break from any check skip straight to the exception; the
    // normal path leaves the block only through the return at its end.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById is generic, so its result is cast to the declared type at assignment. A
      // view with this id but of another class throws ClassCastException here instead of producing
      // the missing-view message.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.edtReply;
      TDTextView edtReply = ViewBindings.findChildViewById(rootView, id);
      if (edtReply == null) {
        break missingId;
      }

      id = R.id.fl_container_dacne_tutorial;
      FrameLayout flContainerDacneTutorial = ViewBindings.findChildViewById(rootView, id);
      if (flContainerDacneTutorial == null) {
        break missingId;
      }

      id = R.id.fl_container_practice;
      FrameLayout flContainerPractice = ViewBindings.findChildViewById(rootView, id);
      if (flContainerPractice == null) {
        break missingId;
      }

      // Order decides which id is reported. If both iv_close and tvShare were absent, the checks
      // for appBarLayout through flContainerPractice pass, this check breaks, and tvShare is never
      // examined.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_money;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.iv_vote_tag;
      ImageView ivVoteTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVoteTag == null) {
        break missingId;
      }

      id = R.id.layoutsend;
      LinearLayout layoutsend = ViewBindings.findChildViewById(rootView, id);
      if (layoutsend == null) {
        break missingId;
      }

      id = R.id.listView;
      NestedScrollingListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_top_vip;
      LinearLayout llTopVip = ViewBindings.findChildViewById(rootView, id);
      if (llTopVip == null) {
        break missingId;
      }

      id = R.id.player_overlay_info;
      TextView playerOverlayInfo = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlayInfo == null) {
        break missingId;
      }

      id = R.id.rl_money;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.rl_projection_search;
      RelativeLayout rlProjectionSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlProjectionSearch == null) {
        break missingId;
      }

      id = R.id.tv_add_room;
      TextView tvAddRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRoom == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TDTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvBackOPPO;
      TextView tvBackOPPO = ViewBindings.findChildViewById(rootView, id);
      if (tvBackOPPO == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      // tv_comment_num is a separate id from tvCommentNum above and fills the field tvCommentNum1.
      id = R.id.tv_comment_num;
      TDTextView tvCommentNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum1 == null) {
        break missingId;
      }

      id = R.id.tv_play_follow;
      TextView tvPlayFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayFollow == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_vote_bottom;
      TextView tvVoteBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteBottom == null) {
        break missingId;
      }

      id = R.id.tv_vote_tag;
      TDTextView tvVoteTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteTag == null) {
        break missingId;
      }

      id = R.id.v_send_line;
      View vSendLine = ViewBindings.findChildViewById(rootView, id);
      if (vSendLine == null) {
        break missingId;
      }

      id = R.id.v_vote_space;
      View vVoteSpace = ViewBindings.findChildViewById(rootView, id);
      if (vVoteSpace == null) {
        break missingId;
      }

      // Reached only after all 26 checks pass. The root cast is unguarded, so a root that is not a
      // CoordinatorLayout throws ClassCastException instead of the missing-view exception.
      return new ActivityDancePlayBinding((CoordinatorLayout) rootView, appBarLayout, edtReply,
          flContainerDacneTutorial, flContainerPractice, ivClose, ivMoney, ivVoteTag, layoutsend,
          listView, llContainer, llTopVip, playerOverlayInfo, rlMoney, rlProjectionSearch,
          tvAddRoom, tvAnswer, tvBackOPPO, tvCommentNum, tvCommentNum1, tvPlayFollow, tvSend,
          tvShare, tvVoteBottom, tvVoteTag, vSendLine, vVoteSpace);
    }
    // Reached only through a break, so id is always the first id that failed. getResourceName
    // turns it into the package:type/entry form, ending for example in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any binding object exists, so a caller never receives a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
