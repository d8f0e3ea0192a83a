/*
 * Binds the inflated landscape media-finish layout to typed references for its root and sixteen
 * public view fields, so callers reach each view without their own lookups. Callers either use one
 * of the two inflate methods, which both end in bind, or pass an already inflated root straight to
 * bind. bind checks every required child in a fixed order and either returns a fully populated
 * instance or throws, so a returned binding never holds a null view. The root is a FrameLayout and
 * also serves as flMediaFinishNew.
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

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.BoldTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMediaFinishLandBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same object as flMediaFinishNew.
   */
  private final FrameLayout rootView;

  /**
   * Not looked up as a child: bind assigns the root view itself here, so this field and getRoot
   * return the same FrameLayout.
   */
  public final FrameLayout flMediaFinishNew;

  public final ImageView ivMediaFinish;

  public final ImageView ivMediaRepeatNew;

  public final ImageView ivMediaRepeatNext;

  public final ImageView ivMediaWx;

  public final LinearLayout llMediaFinish;

  public final LinearLayout llMediaRepeat;

  public final RelativeLayout rlMediaMoreNew;

  public final RelativeLayout rlMediaRepeatNew;

  public final RelativeLayout rlMediaRepeatNext;

  public final RelativeLayout rlMediaShare;

  public final BoldTextView tvMediaFinishShareWxNew;

  public final TextView tvMediaRepeatNext;

  public final BoldTextView tvMediaTitle;

  public final TextView tvReplay;

  public final View vMiddleRepeatView;

  /**
   * Private so that instances come only from bind, which has already checked that each view
   * argument is non-null.
   */
  private LayoutMediaFinishLandBinding(FrameLayout rootView,
      FrameLayout flMediaFinishNew, ImageView ivMediaFinish,
      ImageView ivMediaRepeatNew, ImageView ivMediaRepeatNext,
      ImageView ivMediaWx, LinearLayout llMediaFinish,
      LinearLayout llMediaRepeat, RelativeLayout rlMediaMoreNew,
      RelativeLayout rlMediaRepeatNew, RelativeLayout rlMediaRepeatNext,
      RelativeLayout rlMediaShare, BoldTextView tvMediaFinishShareWxNew,
      TextView tvMediaRepeatNext, BoldTextView tvMediaTitle,
      TextView tvReplay, View vMiddleRepeatView) {
    this.rootView = rootView;
    this.flMediaFinishNew = flMediaFinishNew;
    this.ivMediaFinish = ivMediaFinish;
    this.ivMediaRepeatNew = ivMediaRepeatNew;
    this.ivMediaRepeatNext = ivMediaRepeatNext;
    this.ivMediaWx = ivMediaWx;
    this.llMediaFinish = llMediaFinish;
    this.llMediaRepeat = llMediaRepeat;
    this.rlMediaMoreNew = rlMediaMoreNew;
    this.rlMediaRepeatNew = rlMediaRepeatNew;
    this.rlMediaRepeatNext = rlMediaRepeatNext;
    this.rlMediaShare = rlMediaShare;
    this.tvMediaFinishShareWxNew = tvMediaFinishShareWxNew;
    this.tvMediaRepeatNext = tvMediaRepeatNext;
    this.tvMediaTitle = tvMediaTitle;
    this.tvReplay = tvReplay;
    this.vMiddleRepeatView = vMiddleRepeatView;
  }

  /**
   * Returns the root that inflate produced or that was passed to bind; when inflate did not attach
   * it, the caller must add this view to a parent or window.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from the XML are not turned into layout params,
   * so the caller has to supply them when adding the view.
   */
  public static LayoutMediaFinishLandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutMediaFinishLandBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the new root and bind would search the wrong view; parent is still passed so the
    // root gets matching layout params.
    View root = inflater.inflate(R.layout.layout_media_finish_land, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, since addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, but rootView must be a FrameLayout or the first
   * cast throws ClassCastException.
   */
  public static LayoutMediaFinishLandBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-child check can run.
      FrameLayout flMediaFinishNew = (FrameLayout) rootView;

      id = R.id.iv_media_finish;
      // ViewBindings.findChildViewById searches the root's descendants rather than the root
      // itself, and returns null when nothing matches.
      ImageView ivMediaFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaFinish == null) {
        break missingId;
      }

      id = R.id.iv_media_repeat_new;
      ImageView ivMediaRepeatNew = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaRepeatNew == null) {
        break missingId;
      }

      id = R.id.iv_media_repeat_next;
      ImageView ivMediaRepeatNext = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaRepeatNext == null) {
        break missingId;
      }

      id = R.id.iv_media_wx;
      ImageView ivMediaWx = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaWx == null) {
        break missingId;
      }

      id = R.id.ll_media_finish;
      LinearLayout llMediaFinish = ViewBindings.findChildViewById(rootView, id);
      if (llMediaFinish == null) {
        break missingId;
      }

      id = R.id.ll_media_repeat;
      LinearLayout llMediaRepeat = ViewBindings.findChildViewById(rootView, id);
      if (llMediaRepeat == null) {
        break missingId;
      }

      id = R.id.rl_media_more_new;
      RelativeLayout rlMediaMoreNew = ViewBindings.findChildViewById(rootView, id);
      if (rlMediaMoreNew == null) {
        break missingId;
      }

      id = R.id.rl_media_repeat_new;
      RelativeLayout rlMediaRepeatNew = ViewBindings.findChildViewById(rootView, id);
      if (rlMediaRepeatNew == null) {
        break missingId;
      }

      id = R.id.rl_media_repeat_next;
      RelativeLayout rlMediaRepeatNext = ViewBindings.findChildViewById(rootView, id);
      if (rlMediaRepeatNext == null) {
        break missingId;
      }

      id = R.id.rl_media_share;
      RelativeLayout rlMediaShare = ViewBindings.findChildViewById(rootView, id);
      if (rlMediaShare == null) {
        break missingId;
      }

      id = R.id.tv_media_finish_share_wx_new;
      BoldTextView tvMediaFinishShareWxNew = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaFinishShareWxNew == null) {
        break missingId;
      }

      id = R.id.tv_media_repeat_next;
      TextView tvMediaRepeatNext = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaRepeatNext == null) {
        break missingId;
      }

      id = R.id.tv_media_title;
      BoldTextView tvMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaTitle == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.v_middle_repeat_view;
      View vMiddleRepeatView = ViewBindings.findChildViewById(rootView, id);
      if (vMiddleRepeatView == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once, through the earlier cast, as
      // flMediaFinishNew.
      return new LayoutMediaFinishLandBinding((FrameLayout) rootView, flMediaFinishNew,
          ivMediaFinish, ivMediaRepeatNew, ivMediaRepeatNext, ivMediaWx, llMediaFinish,
          llMediaRepeat, rlMediaMoreNew, rlMediaRepeatNew, rlMediaRepeatNext, rlMediaShare,
          tvMediaFinishShareWxNew, tvMediaRepeatNext, tvMediaTitle, tvReplay, vMiddleRepeatView);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // iv_media_wx is absent, the message ends with the package-qualified name ending in
    // id/iv_media_wx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
