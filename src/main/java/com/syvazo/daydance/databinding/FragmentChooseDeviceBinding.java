/*
 * Wraps the fragment_choose_device layout, a LinearLayout root holding one ListView, so callers
 * reach the list through a typed field instead of their own id lookup. Either inflate overload
 * inflates the layout and hands the root to bind. bind finds the list by id and builds the holder,
 * or throws if the list is absent.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;

public final class FragmentChooseDeviceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ListView lvDevices;

  private FragmentChooseDeviceBinding(LinearLayout rootView,
      ListView lvDevices) {
    this.rootView = rootView;
    this.lvDevices = lvDevices;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated detached and gets no layout params derived from a
   * container.
   */
  public static FragmentChooseDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChooseDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_choose_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChooseDeviceBinding bind(View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.lv_devices;
      ListView lvDevices = ViewBindings.findChildViewById(rootView, id);
      if (lvDevices == null) {
        break missingId;
      }

      return new FragmentChooseDeviceBinding((LinearLayout) rootView, lvDevices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
