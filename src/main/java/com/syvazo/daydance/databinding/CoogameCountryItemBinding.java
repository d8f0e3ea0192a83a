/*
 * Gives typed access to the five child views of one coogame_country_item layout: three TextViews,
 * an ImageView and a plain View under a LinearLayout root. inflate with a parent takes layout
 * params from it, and bind can also wrap a view inflated elsewhere. A layout that lacks any of the
 * five ids fails in bind with a NullPointerException naming the first missing id, in field order.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CoogameCountryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryCatalog;

  @NonNull
  public final ImageView countryImg;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView countryNumber;

  /**
   * Held as a plain View because only its id is checked, not a widget type.
   */
  @NonNull
  public final View vCountryLine;

  private CoogameCountryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryCatalog, @NonNull ImageView countryImg, @NonNull TextView countryName,
      @NonNull TextView countryNumber, @NonNull View vCountryLine) {
    this.rootView = rootView;
    this.countryCatalog = countryCatalog;
    this.countryImg = countryImg;
    this.countryName = countryName;
    this.countryNumber = countryNumber;
    this.vCountryLine = vCountryLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoogameCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoogameCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and attachment happens by hand so that bind receives the
    // layout root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.coogame_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoogameCountryItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break from this block leaves id at the failed lookup, and control reaches the exception
    // below.
    missingId: {
      id = R.id.country_catalog;
      TextView countryCatalog = ViewBindings.findChildViewById(rootView, id);
      if (countryCatalog == null) {
        break missingId;
      }

      id = R.id.country_img;
      ImageView countryImg = ViewBindings.findChildViewById(rootView, id);
      if (countryImg == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.country_number;
      TextView countryNumber = ViewBindings.findChildViewById(rootView, id);
      if (countryNumber == null) {
        break missingId;
      }

      id = R.id.v_country_line;
      // Looked up as View, so any widget class carrying this id is accepted.
      View vCountryLine = ViewBindings.findChildViewById(rootView, id);
      if (vCountryLine == null) {
        break missingId;
      }

      return new CoogameCountryItemBinding((LinearLayout) rootView, countryCatalog, countryImg,
          countryName, countryNumber, vCountryLine);
    }
    // Example: if every lookup before v_country_line succeeds and that one fails, id equals
    // R.id.v_country_line and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
