/*
 * Binds the activity_webview layout: fourteen required descendants under a FrameLayout root. One
 * of them is a WebView from the com.tencent.smtt.sdk package rather than the platform
 * android.webkit class. inflate creates the tree and delegates to bind, which looks up each id in
 * order and builds the binding only if every one is present. Otherwise bind throws
 * NullPointerException naming the first absent resource. Because the field types are fixed here,
 * the layout must place views of these classes, or subclasses, under the ids.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDTextView;
import com.tencent.smtt.sdk.WebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * The FrameLayout root, returned by getRoot and never looked up by id.
   */
  private final FrameLayout rootView;

  public final TextView back;

  public final ImageView finish;

  public final FrameLayout flBottom;

  public final ImageView ivClose;

  public final ImageView ivFullBack;

  public final ProgressBar progressBar1;

  public final RelativeLayout rlHeader;

  public final FrameLayout rlProjectionSearch;

  public final TextView title;

  public final LinearLayout titleContainer;

  /**
   * Requires the app's TDTextView under tv_pay, not a plain TextView.
   */
  public final TDTextView tvPay;

  public final View vHeader;

  public final View vLine;

  /**
   * Unlike ActivitySystemWebviewBinding.webView, which is android.webkit.WebView, this field uses
   * the com.tencent.smtt.sdk type.
   */
  public final WebView webView;

  private ActivityWebviewBinding(FrameLayout rootView, TextView back, ImageView finish,
      FrameLayout flBottom, ImageView ivClose, ImageView ivFullBack, ProgressBar progressBar1,
      RelativeLayout rlHeader, FrameLayout rlProjectionSearch, TextView title,
      LinearLayout titleContainer, TDTextView tvPay, View vHeader, View vLine, WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.finish = finish;
    this.flBottom = flBottom;
    this.ivClose = ivClose;
    this.ivFullBack = ivFullBack;
    this.progressBar1 = progressBar1;
    this.rlHeader = rlHeader;
    this.rlProjectionSearch = rlProjectionSearch;
    this.title = title;
    this.titleContainer = titleContainer;
    this.tvPay = tvPay;
    this.vHeader = vHeader;
    this.vLine = vLine;
    this.webView = webView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation; the explicit addView needs a non-null
   * parent when attachToParent is true.
   */
  public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebviewBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    // id tracks the lookup in progress. For example, a layout with every view except tv_pay passes
    // ten lookups and then reports tv_pay.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.finish;
      ImageView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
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

      id = R.id.tv_pay;
      TDTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.v_header;
      // v_header and vLine are held as plain View, so any view class under those ids passes.
      View vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.webView;
      // The cast implied by this assignment requires a com.tencent.smtt.sdk WebView or a subclass;
      // a platform WebView under this id throws ClassCastException.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all fourteen lookups succeed, so a wrong root
      // type never hides a missing child.
      return new ActivityWebviewBinding((FrameLayout) rootView, back, finish, flBottom, ivClose,
          ivFullBack, progressBar1, rlHeader, rlProjectionSearch, title, titleContainer, tvPay,
          vHeader, vLine, webView);
    }
    // Only a break reaches here. getResourceName turns the failing id into package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
