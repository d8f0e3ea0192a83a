/*
 * Binds the footer_choose_device layout, a LinearLayout root holding one required text view,
 * tv_research. inflate creates the tree and passes it to bind, which finds tv_research and either
 * builds the binding or throws with the missing ID's name.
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

public final class FooterChooseDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvResearch;

  private FooterChooseDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvResearch) {
    this.rootView = rootView;
    this.tvResearch = tvResearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterChooseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are left to whoever later adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterChooseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_choose_device, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterChooseDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_research;
      TextView tvResearch = ViewBindings.findChildViewById(rootView, id);
      if (tvResearch == null) {
        break missingId;
      }

      // With only one lookup, the labeled block has a single exit. The cast requires rootView to
      // be a LinearLayout.
      return new FooterChooseDeviceBinding((LinearLayout) rootView, tvResearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
