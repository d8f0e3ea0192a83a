/*
 * Binds the empty_moreview layout, a LinearLayout root with two required text views, tv_jump and
 * tvrotate. inflate builds the tree and hands it to bind, which checks both children before
 * constructing the binding.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;

public final class EmptyMoreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvrotate;

  private EmptyMoreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJump,
      @NonNull TextView tvrotate) {
    this.rootView = rootView;
    this.tvJump = tvJump;
    this.tvrotate = tvrotate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMoreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMoreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate from attaching the root. The check below attaches only on
    // request, and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.empty_moreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMoreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      // Reached only after tv_jump was found, so a missing tvrotate is reported only when tv_jump
      // is present.
      id = R.id.tvrotate;
      TextView tvrotate = ViewBindings.findChildViewById(rootView, id);
      if (tvrotate == null) {
        break missingId;
      }

      return new EmptyMoreviewBinding((LinearLayout) rootView, tvJump, tvrotate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
