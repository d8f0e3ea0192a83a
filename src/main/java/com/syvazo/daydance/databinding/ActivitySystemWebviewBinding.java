/*
 * Binds activity_system_webview, whose views include a platform android.webkit.WebView among
 * sixteen required descendants under a FrameLayout root. inflate produces the tree, and bind walks
 * the sixteen ids in the order written. bind returns a binding only when all of them are present;
 * otherwise it throws NullPointerException with the first missing resource name. Every field is
 * final and set once in the private constructor, so an instance can be created only through bind,
 * either directly or through inflate.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvazo.daydance.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySystemWebviewBinding implements ViewBinding {
  /**
   * The FrameLayout root, private and returned only by getRoot; unlike the children, it is not
   * looked up by id.
   */
  private final FrameLayout rootView;

  public final TextView back;

  public final ImageView butnBack;

  public final ImageView butnClose;

  public final ImageView butnForward;

  public final ImageView butnRefresh;

  public final ImageView finish;

  public final ImageView ivClose;

  public final ImageView ivFullBack;

  public final LinearLayout layoutWebBottom;

  public final ProgressBar progressBar1;

  public final RelativeLayout rlHeader;

  public final FrameLayout rlProjectionSearch;

  public final TextView title;

  public final LinearLayout titleContainer;

  public final View vLine;

  public final WebView webView;

  private ActivitySystemWebviewBinding(FrameLayout rootView, TextView back, ImageView butnBack,
      ImageView butnClose, ImageView butnForward, ImageView butnRefresh, ImageView finish,
      ImageView ivClose, ImageView ivFullBack, LinearLayout layoutWebBottom, ProgressBar progressBar1,
      RelativeLayout rlHeader, FrameLayout rlProjectionSearch, TextView title,
      LinearLayout titleContainer, View vLine, WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.butnBack = butnBack;
    this.butnClose = butnClose;
    this.butnForward = butnForward;
    this.butnRefresh = butnRefresh;
    this.finish = finish;
    this.ivClose = ivClose;
    this.ivFullBack = ivFullBack;
    this.layoutWebBottom = layoutWebBottom;
    this.progressBar1 = progressBar1;
    this.rlHeader = rlHeader;
    this.rlProjectionSearch = rlProjectionSearch;
    this.title = title;
    this.titleContainer = titleContainer;
    this.vLine = vLine;
    this.webView = webView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, there is nothing to generate layout params from, and the returned root stays
   * detached.
   */
  public static ActivitySystemWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params even when attachToParent is false. It must be non-null when
   * attachToParent is true, since addView is called on it.
   */
  public static ActivitySystemWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_system_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySystemWebviewBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    // Each step overwrites id before its lookup, so the value left after a break is exactly the id
    // that was not found. For example, a layout lacking only webView passes fifteen lookups and
    // then reports webView.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.butnBack;
      ImageView butnBack = ViewBindings.findChildViewById(rootView, id);
      if (butnBack == null) {
        break missingId;
      }

      id = R.id.butnClose;
      ImageView butnClose = ViewBindings.findChildViewById(rootView, id);
      if (butnClose == null) {
        break missingId;
      }

      id = R.id.butnForward;
      ImageView butnForward = ViewBindings.findChildViewById(rootView, id);
      if (butnForward == null) {
        break missingId;
      }

      id = R.id.butnRefresh;
      ImageView butnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (butnRefresh == null) {
        break missingId;
      }

      id = R.id.finish;
      ImageView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFullBack;
      ImageView ivFullBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFullBack == null) {
        break missingId;
      }

      id = R.id.layoutWebBottom;
      LinearLayout layoutWebBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebBottom == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_projection_search;
      // This FrameLayout is a descendant found by id, separate from the FrameLayout root.
      FrameLayout rlProjectionSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlProjectionSearch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.vLine;
      // vLine is held as a plain View, so any view class under this id is accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.webView;
      // The assignment enforces the platform android.webkit.WebView type; any other WebView class
      // under this id throws ClassCastException.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root is cast to FrameLayout here, so a
      // root of another class fails at this point.
      return new ActivitySystemWebviewBinding((FrameLayout) rootView, back, butnBack, butnClose,
          butnForward, butnRefresh, finish, ivClose, ivFullBack, layoutWebBottom, progressBar1,
          rlHeader, rlProjectionSearch, title, titleContainer, vLine, webView);
    }
    // getResourceName renders the failing id as package:type/entry, so the exception text names
    // the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
