/*
 * Binds the item_age layout, a LinearLayout root holding an age text and a unit text, to typed
 * fields. inflate creates the tree and passes its root to bind. bind finds both texts by id and
 * returns the binding, or throws an exception naming the first id not found.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textUnit;

  private ItemAgeBinding(@NonNull LinearLayout rootView, @NonNull TextView textAge,
      @NonNull TextView textUnit) {
    this.rootView = rootView;
    this.textAge = textAge;
    this.textUnit = textUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root comes back detached and the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout parameters while still
    // returning the item's own root.
    View root = inflater.inflate(R.layout.item_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // textAge is checked first, so when both texts are missing the message names textAge.
      id = R.id.textAge;
      TextView textAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAge == null) {
        break missingId;
      }

      id = R.id.textUnit;
      TextView textUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, after both lookups have succeeded.
      return new ItemAgeBinding((LinearLayout) rootView, textAge, textUnit);
    }
    // Reached only through a break; id then holds whichever of the two ids failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
