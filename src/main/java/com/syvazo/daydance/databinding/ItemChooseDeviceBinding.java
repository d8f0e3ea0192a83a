/*
 * Maps the item_choose_device layout to typed fields. inflate builds the view tree and passes it
 * to bind, which looks up each required child by id. If a child cannot be found, bind throws a
 * NullPointerException naming the first missing id; otherwise it stores the views in an immutable
 * holder whose root is a RelativeLayout.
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

public final class ItemChooseDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemName;

  /**
   * Same object as rootView. bind takes it from the root itself rather than searching by id, so
   * the root is exposed both here and through getRoot.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvSelected;

  private ItemChooseDeviceBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemName,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.rlRoot = rlRoot;
    this.tvSelected = tvSelected;
  }

  @NonNull
  public static ItemChooseDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id holding the view that was
    // missing. For example, if item_name exists but tv_selected does not, the message names
    // tv_selected.
    missingId: {
      id = R.id.item_name;
      TextView itemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_selected;
      TextView tvSelected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      return new ItemChooseDeviceBinding((RelativeLayout) rootView, itemName, rlRoot, tvSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemChooseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but not attached, so the root's layout attributes become parent-typed
    // LayoutParams. The addView below then needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_choose_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
