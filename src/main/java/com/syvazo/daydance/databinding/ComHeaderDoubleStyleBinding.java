/*
 * Binds the com_header_double_style header, whose root is a LinearLayout, to typed fields. These
 * cover a focusable text input, back and finish controls, two separate title text views, a divider
 * line and an inner header. Both inflate overloads return the result of bind, which looks up nine
 * children by id in a fixed order. It builds the binding only when all are found; otherwise it
 * throws with the first missing id. The root fills both getRoot and the header field.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Content of layout com_header_double_style.
 */
public final class ComHeaderDoubleStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFocus;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout headerPublic;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final ImageView ivfinish;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvfinish;

  /**
   * Bound from R.id.tvtitle, a separate view from title, which comes from R.id.title.
   */
  @NonNull
  public final TextView tvtitle;

  private ComHeaderDoubleStyleBinding(@NonNull LinearLayout rootView, @NonNull EditText etFocus,
      @NonNull LinearLayout header, @NonNull LinearLayout headerPublic, @NonNull ImageView ivback,
      @NonNull ImageView ivfinish, @NonNull View line, @NonNull TextView title,
      @NonNull TextView tvBack, @NonNull TextView tvfinish, @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.etFocus = etFocus;
    this.header = header;
    this.headerPublic = headerPublic;
    this.ivback = ivback;
    this.ivfinish = ivfinish;
    this.line = line;
    this.title = title;
    this.tvBack = tvBack;
    this.tvfinish = tvfinish;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComHeaderDoubleStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComHeaderDoubleStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation. Adding to it is optional, happens
    // next, and needs a non-null parent.
    View root = inflater.inflate(R.layout.com_header_double_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComHeaderDoubleStyleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // The nine lookups run in this order: et_focus, header_public, ivback, ivfinish, line, title,
    // tv_back, tvfinish, tvtitle. If line and tvtitle are both absent, the thrown message names
    // line.
    missingId: {
      id = R.id.et_focus;
      EditText etFocus = ViewBindings.findChildViewById(rootView, id);
      if (etFocus == null) {
        break missingId;
      }

      // header is the root cast, not a lookup, so it can never be reported missing. A root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout header = (LinearLayout) rootView;

      id = R.id.header_public;
      LinearLayout headerPublic = ViewBindings.findChildViewById(rootView, id);
      if (headerPublic == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.ivfinish;
      ImageView ivfinish = ViewBindings.findChildViewById(rootView, id);
      if (ivfinish == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so any widget carrying R.id.line is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvfinish;
      TextView tvfinish = ViewBindings.findChildViewById(rootView, id);
      if (tvfinish == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      return new ComHeaderDoubleStyleBinding((LinearLayout) rootView, etFocus, header, headerPublic,
          ivback, ivfinish, line, title, tvBack, tvfinish, tvtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
