/*
 * Holds typed references to the six required views of the activity_bind_wx layout, which is rooted
 * in a RelativeLayout. Both inflate methods end in bind, which can also wrap a tree inflated
 * elsewhere. bind finds every view before it constructs the object, so each public field is
 * non-null once an instance exists. Otherwise it throws a NullPointerException naming the first ID
 * not found.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;

public final class ActivityBindWxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivBind;

  /**
   * Bound from R.id.tvClose and typed as ImageView, so TextView setters are not available on it.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final LinearLayout window;

  private ActivityBindWxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivBind, @NonNull ImageView tvClose, @NonNull TextView tvSkip,
      @NonNull TextView tvTips, @NonNull LinearLayout window) {
    this.rootView = rootView;
    this.image = image;
    this.ivBind = ivBind;
    this.tvClose = tvClose;
    this.tvSkip = tvSkip;
    this.tvTips = tvTips;
    this.window = window;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so parent can supply layout parameters. Attaching
    // happens below only when requested, and a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_bind_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWxBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_bind;
      ImageView ivBind = ViewBindings.findChildViewById(rootView, id);
      if (ivBind == null) {
        break missingId;
      }

      // Lookup order decides which ID gets reported: with both tvClose and tv_tips missing, the
      // message names tvClose.
      id = R.id.tvClose;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.window;
      LinearLayout window = ViewBindings.findChildViewById(rootView, id);
      if (window == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a RelativeLayout.
      return new ActivityBindWxBinding((RelativeLayout) rootView, image, ivBind, tvClose, tvSkip,
          tvTips, window);
    }
    // This turns the numeric ID into its resource name for the message; getResourceName itself
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
