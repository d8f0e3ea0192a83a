/*
 * Binds the com_header_transparent header, a RelativeLayout root, to typed fields. These cover a
 * bottom line, a focusable text input, an inner LinearLayout header, back and finish icons and
 * labels, and a title. Each inflate path calls bind, which resolves eight children by id in a
 * fixed order and passes them, with the root, to the private constructor. The first absent child
 * aborts with a NullPointerException naming it.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Content of layout com_header_transparent.
 */
public final class ComHeaderTransparentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final EditText etFocus;

  /**
   * Always the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout headerPublic;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final ImageView ivfinish;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvfinish;

  private ComHeaderTransparentBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull EditText etFocus, @NonNull RelativeLayout header, @NonNull LinearLayout headerPublic,
      @NonNull ImageView ivback, @NonNull ImageView ivfinish, @NonNull TextView title,
      @NonNull TextView tvBack, @NonNull TextView tvfinish) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.etFocus = etFocus;
    this.header = header;
    this.headerPublic = headerPublic;
    this.ivback = ivback;
    this.ivfinish = ivfinish;
    this.title = title;
    this.tvBack = tvBack;
    this.tvfinish = tvfinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComHeaderTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComHeaderTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. The optional attach comes next and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.com_header_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComHeaderTransparentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Order of checks: bottom_line, et_focus, header_public, ivback, ivfinish, title, tv_back,
    // tvfinish. If et_focus and title are both absent, the message names et_focus.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.et_focus;
      // The EditText type is enforced on assignment, so a view with id et_focus that is not an
      // EditText throws ClassCastException rather than being reported missing.
      EditText etFocus = ViewBindings.findChildViewById(rootView, id);
      if (etFocus == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup, so header can never be the reported id. A root
      // that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout header = (RelativeLayout) rootView;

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

      return new ComHeaderTransparentBinding((RelativeLayout) rootView, bottomLine, etFocus, header,
          headerPublic, ivback, ivfinish, title, tvBack, tvfinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the full resource name, for example com.syvazo.daydance:id/tvfinish when only
    // tvfinish is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
