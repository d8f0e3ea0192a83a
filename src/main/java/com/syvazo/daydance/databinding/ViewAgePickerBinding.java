/*
 * Binds the view_age_picker layout straight into a caller-supplied parent, so there is no
 * parent-less inflate. inflate adds the layout's views to the parent and then binds against the
 * parent itself. The parent therefore becomes the root returned by getRoot. bind only requires a
 * RecyclerView with id recyclerViewAge somewhere under the given view. If it is absent, bind
 * throws a NullPointerException naming that id.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvazo.daydance.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewAgePickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerViewAge;

  private ViewAgePickerBinding(@NonNull View rootView, @NonNull RecyclerView recyclerViewAge) {
    this.rootView = rootView;
    this.recyclerViewAge = recyclerViewAge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAgePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout can only be inflated into a container, so a null parent is rejected at once with
    // the argument named.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to the
    // parent.
    inflater.inflate(R.layout.view_age_picker, parent);
    // Binding against the parent rather than an inflated root means the holder's root is the
    // caller's container.
    return bind(parent);
  }

  @NonNull
  public static ViewAgePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewAge;
      RecyclerView recyclerViewAge = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAge == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View type is accepted as long as the
      // child exists.
      return new ViewAgePickerBinding(rootView, recyclerViewAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
