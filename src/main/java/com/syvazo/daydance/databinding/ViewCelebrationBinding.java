/*
 * Binds the view_celebration layout into a caller-supplied parent. inflate adds the layout's views
 * to that parent and then binds with the parent as root. bind requires a LottieAnimationView with
 * id lottieView under the given view. If none is found, it throws a NullPointerException naming
 * the id.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.syvazo.daydance.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCelebrationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  private ViewCelebrationBinding(@NonNull View rootView,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCelebrationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout is added into it; null is rejected with the
    // argument named.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent without a flag makes LayoutInflater attach the views directly to
    // it.
    inflater.inflate(R.layout.view_celebration, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCelebrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lottieView;
      LottieAnimationView lottieView =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // The root is kept uncast, so getRoot returns whatever container was bound, typically the
      // parent from inflate.
      return new ViewCelebrationBinding(rootView, lottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
