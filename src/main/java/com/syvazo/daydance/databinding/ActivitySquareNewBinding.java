/*
 * Gives typed access to the activity_square_new layout. The layout mixes platform widgets with a
 * RecyclerView, a TdSwipeRefreshLayout from the pull-to-refresh library and the app's TDTextView.
 * inflate creates the tree, using the parent only for layout params, then bind resolves all eight
 * required descendants by id; any absence aborts construction with a NullPointerException naming
 * the resource. The instance then holds final references, which tie it to that one view tree.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDTextView;
import com.handmark.pulltorefresh.library.swipe.TdSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySquareNewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivRefresh;

  public final ImageView ivSendTrends;

  public final LinearLayout llTop;

  public final RelativeLayout rlTitle;

  public final RecyclerView rlTrends;

  public final TdSwipeRefreshLayout srlContainer;

  public final TDTextView tvSendTrends;

  public final TDTextView tvTitle;

  private ActivitySquareNewBinding(RelativeLayout rootView, ImageView ivRefresh,
      ImageView ivSendTrends, LinearLayout llTop, RelativeLayout rlTitle, RecyclerView rlTrends,
      TdSwipeRefreshLayout srlContainer, TDTextView tvSendTrends, TDTextView tvTitle) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.ivSendTrends = ivSendTrends;
    this.llTop = llTop;
    this.rlTitle = rlTitle;
    this.rlTrends = rlTrends;
    this.srlContainer = srlContainer;
    this.tvSendTrends = tvSendTrends;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySquareNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySquareNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_square_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these ids, including a tree inflated elsewhere. Each
   * successful call builds a new binding object around the same views.
   */
  public static ActivitySquareNewBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_send_trends;
      ImageView ivSendTrends = ViewBindings.findChildViewById(rootView, id);
      if (ivSendTrends == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_trends;
      // Custom classes such as RecyclerView and TdSwipeRefreshLayout are matched through the
      // inferred type of the assignment. A view of another class under these ids would throw
      // ClassCastException.
      RecyclerView rlTrends = ViewBindings.findChildViewById(rootView, id);
      if (rlTrends == null) {
        break missingId;
      }

      id = R.id.srl_container;
      TdSwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlContainer == null) {
        break missingId;
      }

      id = R.id.tv_send_trends;
      // Both text fields require the app's TDTextView, or a subclass of it, under their ids.
      TDTextView tvSendTrends = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTrends == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TDTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new ActivitySquareNewBinding((RelativeLayout) rootView, ivRefresh, ivSendTrends,
          llTop, rlTitle, rlTrends, srlContainer, tvSendTrends, tvTitle);
    }
    // Only the break paths arrive here, with id still set to the lookup that failed;
    // getResourceName turns it into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
