/*
 * Binds the com_header_login header, a RelativeLayout root, to typed fields. These cover back and
 * finish icons and labels, a title, a divider image and an inner RelativeLayout. The inflate
 * overloads feed bind, which casts the root into header and then resolves seven children by id. It
 * either returns a complete binding or throws a NullPointerException that names the first id it
 * could not find.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Content of layout com_header_login.
 */
public final class ComHeaderLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView headerDivider;

  @NonNull
  public final RelativeLayout headerPublic;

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

  private ComHeaderLoginBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout header,
      @NonNull ImageView headerDivider, @NonNull RelativeLayout headerPublic,
      @NonNull ImageView ivback, @NonNull ImageView ivfinish, @NonNull TextView title,
      @NonNull TextView tvBack, @NonNull TextView tvfinish) {
    this.rootView = rootView;
    this.header = header;
    this.headerDivider = headerDivider;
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
  public static ComHeaderLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComHeaderLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only shapes layout params. Attaching is a separate optional
    // step that requires a non-null parent.
    View root = inflater.inflate(R.layout.com_header_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComHeaderLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Checks go header_divider, header_public, ivback, ivfinish, title, tv_back, tvfinish. With
    // title missing and every earlier view present, id holds R.id.title when the block is left.
    missingId: {
      // The header cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when children are also missing. id is not yet set here, and no
      // break can occur before its first assignment.
      RelativeLayout header = (RelativeLayout) rootView;

      id = R.id.header_divider;
      ImageView headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.header_public;
      // header_public must be a RelativeLayout in this layout. A view with that id of another type
      // throws ClassCastException on assignment instead of breaking.
      RelativeLayout headerPublic = ViewBindings.findChildViewById(rootView, id);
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

      return new ComHeaderLoginBinding((RelativeLayout) rootView, header, headerDivider,
          headerPublic, ivback, ivfinish, title, tvBack, tvfinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
