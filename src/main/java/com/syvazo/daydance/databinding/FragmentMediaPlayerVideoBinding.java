/*
 * Wraps the fragment_media_player_video layout, whose root is itself a SimplePlayerView with no
 * child lookups. Both fields refer to that same root object, so bind cannot hit a missing-view
 * case. It can fail only on a null root or a root of another type.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.SimplePlayerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentMediaPlayerVideoBinding implements ViewBinding {
  @NonNull
  private final SimplePlayerView rootView;

  @NonNull
  public final SimplePlayerView playerView;

  private FragmentMediaPlayerVideoBinding(@NonNull SimplePlayerView rootView,
      @NonNull SimplePlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public SimplePlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaPlayerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaPlayerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_media_player_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaPlayerVideoBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, bind has no child ids to check, so the explicit null check is its
    // only failure that names a cause.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // playerView and rootView are the same object, so getRoot and playerView always return
    // identical references.
    SimplePlayerView playerView = (SimplePlayerView) rootView;

    return new FragmentMediaPlayerVideoBinding((SimplePlayerView) rootView, playerView);
  }
}
