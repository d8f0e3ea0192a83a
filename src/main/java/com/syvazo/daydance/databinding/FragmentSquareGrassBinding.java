/*
 * Binds the views of R.layout.fragment_square_grass: a TdSwipeRefreshLayout, a RecyclerView, a
 * publish container and two image buttons. inflate creates the tree and hands it to bind, and bind
 * can also wrap an existing tree. The five children are looked up in a fixed order and the
 * instance is created only if all are present. The first absent one raises an exception naming its
 * id.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.handmark.pulltorefresh.library.swipe.TdSwipeRefreshLayout;

public final class FragmentSquareGrassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llPublishContainer;

  /**
   * A pull-to-refresh container from the bundled pull-to-refresh library, located by id like the
   * plain widgets.
   */
  @NonNull
  public final TdSwipeRefreshLayout pullLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSquareGrassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPublish, @NonNull ImageView ivRefresh,
      @NonNull LinearLayout llPublishContainer, @NonNull TdSwipeRefreshLayout pullLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivPublish = ivPublish;
    this.ivRefresh = ivRefresh;
    this.llPublishContainer = llPublishContainer;
    this.pullLayout = pullLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareGrassBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareGrassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so its layout parameters apply, but never lets the inflater attach. A true
    // attachToParent relies on a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_square_grass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareGrassBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each search, so when a lookup returns null and the code breaks out,
    // the code after this block knows which view was missing. If iv_publish and iv_refresh are
    // found but ll_publish_container is not, the message names ll_publish_container.
    missingId: {
      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_publish_container;
      LinearLayout llPublishContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPublishContainer == null) {
        break missingId;
      }

      id = R.id.pull_layout;
      TdSwipeRefreshLayout pullLayout = ViewBindings.findChildViewById(rootView, id);
      if (pullLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast happens only once all five lookups have passed.
      return new FragmentSquareGrassBinding((ConstraintLayout) rootView, ivPublish, ivRefresh,
          llPublishContainer, pullLayout, recyclerView);
    }
    // Converts the missing id to its resource name so the failure identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
