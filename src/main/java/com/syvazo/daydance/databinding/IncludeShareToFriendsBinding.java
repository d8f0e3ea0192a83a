/*
 * Binds the include_share_to_friends layout, a LinearLayout root holding a poster container, one
 * text view and six share or download containers, to typed fields. inflate creates the tree and
 * passes its root to bind. bind looks up each of the eight children in field order and returns the
 * binding when all are present. Otherwise it throws an exception naming the first id that came
 * back null.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeShareToFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPoster;

  /**
   * Despite the tv prefix this is a LinearLayout, as are tvQQZone and the three tvShare fields,
   * and bind casts them that way.
   */
  @NonNull
  public final LinearLayout tvDownload;

  /**
   * tvNew is the only text view among the children; it is typed TDTextView.
   */
  @NonNull
  public final TDTextView tvNew;

  @NonNull
  public final LinearLayout tvQQZone;

  @NonNull
  public final LinearLayout tvShareWeibo;

  @NonNull
  public final LinearLayout tvShareWeixin;

  @NonNull
  public final LinearLayout tvShareWeixinQuan;

  @NonNull
  public final LinearLayout tvShareqq;

  private IncludeShareToFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPoster, @NonNull LinearLayout tvDownload, @NonNull TDTextView tvNew,
      @NonNull LinearLayout tvQQZone, @NonNull LinearLayout tvShareWeibo,
      @NonNull LinearLayout tvShareWeixin, @NonNull LinearLayout tvShareWeixinQuan,
      @NonNull LinearLayout tvShareqq) {
    this.rootView = rootView;
    this.llPoster = llPoster;
    this.tvDownload = tvDownload;
    this.tvNew = tvNew;
    this.tvQQZone = tvQQZone;
    this.tvShareWeibo = tvShareWeibo;
    this.tvShareWeixin = tvShareWeixin;
    this.tvShareWeixinQuan = tvShareWeixinQuan;
    this.tvShareqq = tvShareqq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShareToFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShareToFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, which bind requires; attaching
    // happens by hand on the next lines.
    View root = inflater.inflate(R.layout.include_share_to_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShareToFriendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its id first, so after a break id names exactly the child whose search
      // failed.
      id = R.id.ll_poster;
      LinearLayout llPoster = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPoster == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      // Casting to LinearLayout throws ClassCastException if the layout declares a different type
      // for tvDownload, despite its name.
      LinearLayout tvDownload = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TDTextView tvNew = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvQQZone;
      LinearLayout tvQQZone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvQQZone == null) {
        break missingId;
      }

      id = R.id.tvShareWeibo;
      LinearLayout tvShareWeibo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvShareWeibo == null) {
        break missingId;
      }

      id = R.id.tvShareWeixin;
      LinearLayout tvShareWeixin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvShareWeixin == null) {
        break missingId;
      }

      id = R.id.tvShareWeixinQuan;
      LinearLayout tvShareWeixinQuan =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvShareWeixinQuan == null) {
        break missingId;
      }

      id = R.id.tvShareqq;
      LinearLayout tvShareqq = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvShareqq == null) {
        break missingId;
      }

      // Every argument here has passed its null check; the root cast to LinearLayout is the only
      // step that can still fail.
      return new IncludeShareToFriendsBinding((LinearLayout) rootView, llPoster, tvDownload, tvNew,
          tvQQZone, tvShareWeibo, tvShareWeixin, tvShareWeixinQuan, tvShareqq);
    }
    // For example, a layout without tvShareqq passes the first seven checks, breaks at the last
    // one, and produces a message ending in id/tvShareqq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
