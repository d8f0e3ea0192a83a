/*
 * Binds the com_header_wd header, a RelativeLayout root, to typed fields. These cover back and
 * finish icons and labels, a title, a bottom line image, the tvMessageNew text view and an inner
 * RelativeLayout. Either form of inflation ends in bind, which first casts the root into header
 * and then resolves eight children by id. It returns a full binding only when every one is found;
 * otherwise it throws, naming the first gap.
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
 * Content of layout com_header_wd.
 */
public final class ComHeaderWdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout headerPublic;

  @NonNull
  public final ImageView ivBottomLine;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final ImageView ivfinish;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMessageNew;

  @NonNull
  public final TextView tvfinish;

  private ComHeaderWdBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout header,
      @NonNull RelativeLayout headerPublic, @NonNull ImageView ivBottomLine,
      @NonNull ImageView ivback, @NonNull ImageView ivfinish, @NonNull TextView title,
      @NonNull TextView tvBack, @NonNull TextView tvMessageNew, @NonNull TextView tvfinish) {
    this.rootView = rootView;
    this.header = header;
    this.headerPublic = headerPublic;
    this.ivBottomLine = ivBottomLine;
    this.ivback = ivback;
    this.ivfinish = ivfinish;
    this.title = title;
    this.tvBack = tvBack;
    this.tvMessageNew = tvMessageNew;
    this.tvfinish = tvfinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComHeaderWdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComHeaderWdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params come from parent. The optional addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.com_header_wd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComHeaderWdBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Check order: header_public, iv_bottom_line, ivback, ivfinish, title, tv_back,
    // tv_message_new, tvfinish. If only tv_message_new is absent, id holds R.id.tv_message_new
    // when the block is left.
    missingId: {
      // header needs no lookup because it is the root itself. The cast comes before every id
      // assignment, so a wrong root type throws ClassCastException before any child is checked.
      RelativeLayout header = (RelativeLayout) rootView;

      id = R.id.header_public;
      RelativeLayout headerPublic = ViewBindings.findChildViewById(rootView, id);
      if (headerPublic == null) {
        break missingId;
      }

      id = R.id.iv_bottom_line;
      // Declared as ImageView, so a view with id iv_bottom_line of another type throws
      // ClassCastException on assignment instead of taking the break.
      ImageView ivBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLine == null) {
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

      id = R.id.tv_message_new;
      TextView tvMessageNew = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNew == null) {
        break missingId;
      }

      id = R.id.tvfinish;
      TextView tvfinish = ViewBindings.findChildViewById(rootView, id);
      if (tvfinish == null) {
        break missingId;
      }

      return new ComHeaderWdBinding((RelativeLayout) rootView, header, headerPublic, ivBottomLine,
          ivback, ivfinish, title, tvBack, tvMessageNew, tvfinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the fixed prefix plus the resource name of id, such as
    // com.syvazo.daydance:id/tv_message_new.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
