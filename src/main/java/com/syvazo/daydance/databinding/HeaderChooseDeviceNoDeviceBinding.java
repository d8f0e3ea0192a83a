/*
 * Binds the header_choose_device_no_device layout, a RelativeLayout root holding one text line, to
 * typed fields. inflate creates the tree and passes it to bind. bind reuses the root as
 * rlNoDevice, looks up tv_line1, and either returns the binding or throws an exception naming the
 * missing id.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderChooseDeviceNoDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlNoDevice;

  @NonNull
  public final TextView tvLine1;

  private HeaderChooseDeviceNoDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNoDevice, @NonNull TextView tvLine1) {
    this.rootView = rootView;
    this.rlNoDevice = rlNoDevice;
    this.tvLine1 = tvLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderChooseDeviceNoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without parent-built layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderChooseDeviceNoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_choose_device_no_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderChooseDeviceNoDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast rather than by lookup, so this field and rootView are the same
      // object and no null check is needed.
      RelativeLayout rlNoDevice = (RelativeLayout) rootView;

      id = R.id.tv_line1;
      TextView tvLine1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      // The root is cast twice, once for rlNoDevice and once for rootView; both casts refer to the
      // same view.
      return new HeaderChooseDeviceNoDeviceBinding((RelativeLayout) rootView, rlNoDevice, tvLine1);
    }
    // Only tv_line1 can reach this path, since it is the one id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
