/*
 * Binds the views of the video error layout, whose root is a RelativeLayout, to typed fields.
 * inflate builds the tree from the layout resource and passes it to bind. bind checks the three
 * required children in order and throws a NullPointerException naming the first missing ID.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;

public final class ViewVideoErrorBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivLoadingMedia;

  /**
   * Same object as the root: bind assigns the cast root here rather than looking it up, because
   * the child lookup searches only below the root.
   */
  public final RelativeLayout rlLoadingWrapper;

  public final TextView tvPlayError;

  public final TextView tvPlayReload;

  private ViewVideoErrorBinding(RelativeLayout rootView,
      ImageView ivLoadingMedia, RelativeLayout rlLoadingWrapper,
      TextView tvPlayError, TextView tvPlayReload) {
    this.rootView = rootView;
    this.ivLoadingMedia = ivLoadingMedia;
    this.rlLoadingWrapper = rlLoadingWrapper;
    this.tvPlayError = tvPlayError;
    this.tvPlayReload = tvPlayReload;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewVideoErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewVideoErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root is returned. parent, when given, only
    // supplies layout parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_video_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewVideoErrorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_loading_media;
      ImageView ivLoadingMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingMedia == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a RelativeLayout; this happens only
      // after the iv_loading_media check has passed.
      RelativeLayout rlLoadingWrapper = (RelativeLayout) rootView;

      id = R.id.tv_play_error;
      TextView tvPlayError = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayError == null) {
        break missingId;
      }

      id = R.id.tv_play_reload;
      TextView tvPlayReload = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayReload == null) {
        break missingId;
      }

      return new ViewVideoErrorBinding((RelativeLayout) rootView, ivLoadingMedia, rlLoadingWrapper,
          tvPlayError, tvPlayReload);
    }
    // id still holds the last ID tried, so the message names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
