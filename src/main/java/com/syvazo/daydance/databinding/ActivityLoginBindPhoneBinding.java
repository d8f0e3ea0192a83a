/*
 * Binds the activity_login_bind_phone layout under a RelativeLayout root. Its views include two
 * text inputs, containers, close and clear images, a country selector, a bold title view, and text
 * views for skip, submit and getting a code. inflate creates the tree and passes it to bind. bind
 * looks up fourteen children by id in a fixed order and stops at the first it cannot find,
 * throwing a NullPointerException that names that id's resource. The private constructor receives
 * only views that were all found, so each public field of an instance is non-null and refers to a
 * view inside the root.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.BoldTextView;

public final class ActivityLoginBindPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtAutoCode;

  @NonNull
  public final EditText edtphone;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLoginClear;

  @NonNull
  public final LinearLayout llLoginCountry;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlPhone;

  /**
   * Although it is named like a layout, this is a BoldTextView; bind casts the view under
   * R.id.rl_top_background to that class.
   */
  @NonNull
  public final BoldTextView rlTopBackground;

  @NonNull
  public final TextView tvLoginCountry;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvgetCode;

  private ActivityLoginBindPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtAutoCode, @NonNull EditText edtphone, @NonNull FrameLayout flContent,
      @NonNull FrameLayout header, @NonNull ImageView ivClose, @NonNull ImageView ivLoginClear,
      @NonNull LinearLayout llLoginCountry, @NonNull RelativeLayout rlCode,
      @NonNull RelativeLayout rlPhone, @NonNull BoldTextView rlTopBackground,
      @NonNull TextView tvLoginCountry, @NonNull TextView tvSkip, @NonNull TextView tvSubmit,
      @NonNull TextView tvgetCode) {
    this.rootView = rootView;
    this.edtAutoCode = edtAutoCode;
    this.edtphone = edtphone;
    this.flContent = flContent;
    this.header = header;
    this.ivClose = ivClose;
    this.ivLoginClear = ivLoginClear;
    this.llLoginCountry = llLoginCountry;
    this.rlCode = rlCode;
    this.rlPhone = rlPhone;
    this.rlTopBackground = rlTopBackground;
    this.tvLoginCountry = tvLoginCountry;
    this.tvSkip = tvSkip;
    this.tvSubmit = tvSubmit;
    this.tvgetCode = tvgetCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so layout parameters in the XML root are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, which with attachment would return the parent; bind
    // needs this layout's own root.
    View root = inflater.inflate(R.layout.activity_login_bind_phone, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a view is missing, the break leaves id naming that
    // view for the message below.
    missingId: {
      id = R.id.edtAutoCode;
      // findChildViewById searches the root's children and their descendants, and the result is
      // cast to the declared type at this assignment; a view of another class fails with
      // ClassCastException.
      EditText edtAutoCode = ViewBindings.findChildViewById(rootView, id);
      if (edtAutoCode == null) {
        break missingId;
      }

      id = R.id.edtphone;
      EditText edtphone = ViewBindings.findChildViewById(rootView, id);
      if (edtphone == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_login_clear;
      ImageView ivLoginClear = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginClear == null) {
        break missingId;
      }

      id = R.id.ll_login_country;
      LinearLayout llLoginCountry = ViewBindings.findChildViewById(rootView, id);
      if (llLoginCountry == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_top_background;
      // Lookup order sets which missing id is reported; if both rl_code and tv_skip are absent,
      // only rl_code is named.
      BoldTextView rlTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBackground == null) {
        break missingId;
      }

      id = R.id.tv_login_country;
      TextView tvLoginCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCountry == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvget_code;
      TextView tvgetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvgetCode == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root is cast to RelativeLayout, which
      // throws ClassCastException for any other root type.
      return new ActivityLoginBindPhoneBinding((RelativeLayout) rootView, edtAutoCode, edtphone,
          flContent, header, ivClose, ivLoginClear, llLoginCountry, rlCode, rlPhone, rlTopBackground,
          tvLoginCountry, tvSkip, tvSubmit, tvgetCode);
    }
    // getResourceName gives the full package-qualified name, for example one ending in
    // id/tvget_code when that child is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
