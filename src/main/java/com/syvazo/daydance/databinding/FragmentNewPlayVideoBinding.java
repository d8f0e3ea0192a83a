/*
 * Binds the fragment_new_play_video layout to typed fields under a RelativeLayout root: two back
 * images, a progress bar, a search row, a refresh layout, a CustomVerticalViewPager and a nested
 * control panel. Either inflate overload builds the views and calls bind. bind resolves the
 * children in a fixed order and throws at the first missing id. The included control-panel view is
 * wrapped by its own binding class rather than stored as a plain view. viewRoot is the root
 * itself, so it needs no lookup.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.CustomVerticalViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNewPlayVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBigBack;

  @NonNull
  public final ImageView ivTinyBack;

  /**
   * Holds the binding of an included layout rather than a view, so its child views are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutDancePlayerProjectionControlPanelBinding layoutProjectionControlPanel;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RelativeLayout rlProjectionSearch;

  @NonNull
  public final SwipeRefreshLayout srlRefreshLayout;

  @NonNull
  public final CustomVerticalViewPager viewPage;

  /**
   * The same object as the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout viewRoot;

  private FragmentNewPlayVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBigBack, @NonNull ImageView ivTinyBack,
      @NonNull LayoutDancePlayerProjectionControlPanelBinding layoutProjectionControlPanel,
      @NonNull ProgressBar loadingProgressBar, @NonNull RelativeLayout rlProjectionSearch,
      @NonNull SwipeRefreshLayout srlRefreshLayout, @NonNull CustomVerticalViewPager viewPage,
      @NonNull RelativeLayout viewRoot) {
    this.rootView = rootView;
    this.ivBigBack = ivBigBack;
    this.ivTinyBack = ivTinyBack;
    this.layoutProjectionControlPanel = layoutProjectionControlPanel;
    this.loadingProgressBar = loadingProgressBar;
    this.rlProjectionSearch = rlProjectionSearch;
    this.srlRefreshLayout = srlRefreshLayout;
    this.viewPage = viewPage;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching is done by addView, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPlayVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom, so the first absent id, starting with iv_big_back, is the one
      // named in the exception.
      id = R.id.iv_big_back;
      ImageView ivBigBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBigBack == null) {
        break missingId;
      }

      id = R.id.iv_tiny_back;
      ImageView ivTinyBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTinyBack == null) {
        break missingId;
      }

      id = R.id.layout_projection_control_panel;
      // Found as a plain View because its concrete type is decided by the included layout, not by
      // this class.
      View layoutProjectionControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutProjectionControlPanel == null) {
        break missingId;
      }
      // The nested binding runs its own lookups on the included view, and anything it throws
      // propagates out of this bind uncaught, so a fault inside the panel is reported by that
      // class, not by the missing-id exit here.
      LayoutDancePlayerProjectionControlPanelBinding binding_layoutProjectionControlPanel = LayoutDancePlayerProjectionControlPanelBinding.bind(layoutProjectionControlPanel);

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.rl_projection_search;
      RelativeLayout rlProjectionSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlProjectionSearch == null) {
        break missingId;
      }

      id = R.id.srl_refresh_layout;
      SwipeRefreshLayout srlRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_page;
      CustomVerticalViewPager viewPage = (CustomVerticalViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so viewRoot never triggers the missing-id exit.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      return new FragmentNewPlayVideoBinding((RelativeLayout) rootView, ivBigBack, ivTinyBack,
          binding_layoutProjectionControlPanel, loadingProgressBar, rlProjectionSearch,
          srlRefreshLayout, viewPage, viewRoot);
    }
    // id holds the first failed lookup, because each step assigns id before searching and breaks
    // out as soon as the result is null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
