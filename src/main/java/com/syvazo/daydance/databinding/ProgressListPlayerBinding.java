/*
 * Wraps the progress_list_player layout, whose whole content is one ProgressBar at the root. The
 * inflate overloads inflate it and call bind. bind only null-checks and casts the root, so it has
 * no child lookups and no missing-id path.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;

import androidx.viewbinding.ViewBinding;

public final class ProgressListPlayerBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar progressBar;

  private ProgressListPlayerBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressListPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressListPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_list_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressListPlayerBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException naming the argument, instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's only view is its root, so progressBar and rootView are the same object. A root
    // that is not a ProgressBar throws ClassCastException.
    ProgressBar progressBar = (ProgressBar) rootView;

    // Both constructor arguments are the same ProgressBar.
    return new ProgressListPlayerBinding((ProgressBar) rootView, progressBar);
  }
}
