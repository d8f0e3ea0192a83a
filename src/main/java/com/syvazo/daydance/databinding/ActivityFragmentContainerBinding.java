/*
 * Binds the activity_fragment_container layout, whose only exposed view is its RelativeLayout
 * root. bind does no child lookups, so it cannot fail for a missing id. It only checks that a root
 * was passed and that the root is a RelativeLayout.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvazo.daydance.R;

public final class ActivityFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: the root itself is exposed under this name.
   */
  @NonNull
  public final RelativeLayout layoutMore;

  private ActivityFragmentContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutMore) {
    this.rootView = rootView;
    this.layoutMore = layoutMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fragment_container, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentContainerBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null root is rejected here with an
    // exception that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    RelativeLayout layoutMore = (RelativeLayout) rootView;

    return new ActivityFragmentContainerBinding((RelativeLayout) rootView, layoutMore);
  }
}
