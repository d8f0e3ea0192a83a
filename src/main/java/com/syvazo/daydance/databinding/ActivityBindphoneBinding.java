/*
 * Holds typed references to the nine required views of the activity_bindphone layout, which is
 * rooted in a LinearLayout. The header is exposed through its own ComHeaderDoubleStyleBinding.
 * Either inflate method ends in bind, and bind may also wrap a tree built elsewhere. Every
 * required view is found before the constructor runs, so a returned instance has no null fields;
 * otherwise bind throws a NullPointerException naming the first ID that failed.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;

public final class ActivityBindphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAutoCode;

  @NonNull
  public final EditText edtphone;

  @NonNull
  public final EditText edtpsd;

  /**
   * This is a nested binding over the included header view, and the header's children are reached
   * through it rather than directly from the root.
   */
  @NonNull
  public final ComHeaderDoubleStyleBinding header;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout llLoginCountry;

  @NonNull
  public final TextView tvLoginCountry;

  @NonNull
  public final TextView tvgetCode;

  @NonNull
  public final TextView tvok;

  private ActivityBindphoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtAutoCode, @NonNull EditText edtphone, @NonNull EditText edtpsd,
      @NonNull ComHeaderDoubleStyleBinding header, @NonNull LinearLayout layoutEdit,
      @NonNull LinearLayout llLoginCountry, @NonNull TextView tvLoginCountry,
      @NonNull TextView tvgetCode, @NonNull TextView tvok) {
    this.rootView = rootView;
    this.edtAutoCode = edtAutoCode;
    this.edtphone = edtphone;
    this.edtpsd = edtpsd;
    this.header = header;
    this.layoutEdit = layoutEdit;
    this.llLoginCountry = llLoginCountry;
    this.tvLoginCountry = tvLoginCountry;
    this.tvgetCode = tvgetCode;
    this.tvok = tvok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows parent's layout parameters. addView
    // below does the attaching when attachToParent is true, and throws NullPointerException if
    // parent is then null.
    View root = inflater.inflate(R.layout.activity_bindphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindphoneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.edtAutoCode;
      EditText edtAutoCode = ViewBindings.findChildViewById(rootView, id);
      if (edtAutoCode == null) {
        break missingId;
      }

      id = R.id.edtphone;
      EditText edtphone = ViewBindings.findChildViewById(rootView, id);
      if (edtphone == null) {
        break missingId;
      }

      id = R.id.edtpsd;
      EditText edtpsd = ViewBindings.findChildViewById(rootView, id);
      if (edtpsd == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's own bind runs before the remaining lookups, so any exception it throws
      // propagates before later IDs such as tv_login_country are checked.
      ComHeaderDoubleStyleBinding binding_header = ComHeaderDoubleStyleBinding.bind(header);

      id = R.id.layout_edit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.ll_login_country;
      LinearLayout llLoginCountry = ViewBindings.findChildViewById(rootView, id);
      if (llLoginCountry == null) {
        break missingId;
      }

      id = R.id.tv_login_country;
      TextView tvLoginCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCountry == null) {
        break missingId;
      }

      id = R.id.tvget_code;
      TextView tvgetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvgetCode == null) {
        break missingId;
      }

      id = R.id.tvok;
      TextView tvok = ViewBindings.findChildViewById(rootView, id);
      if (tvok == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityBindphoneBinding((LinearLayout) rootView, edtAutoCode, edtphone, edtpsd,
          binding_header, layoutEdit, llLoginCountry, tvLoginCountry, tvgetCode, tvok);
    }
    // Only the first missing view is reported: if edtphone and tvok are both absent, the message
    // ends in id/edtphone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
