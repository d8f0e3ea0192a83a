/*
 * Wraps a root view, the activity_permissions layout when built through inflate, as a binding
 * whose only field, image, is that root itself, so no child lookup can fail.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPermissionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View image;

  private ActivityPermissionsBinding(@NonNull View rootView, @NonNull View image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view of any class, since both fields are plain View and nothing is cast.
   */
  @NonNull
  public static ActivityPermissionsBinding bind(@NonNull View rootView) {
    // The only failure path: a null root throws NullPointerException with message rootView; any
    // non-null view yields a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // image and getRoot() return the same object.
    View image = rootView;

    return new ActivityPermissionsBinding(rootView, image);
  }
}
