/*
 * Binds the com_header title bar to typed fields. Its RelativeLayout root holds back and finish
 * controls, a title, a bottom line and an inner public header. Callers inflate with or without a
 * parent and get the result of bind, which resolves seven children by id in a fixed order and
 * throws on the first one absent. The root view is exposed twice, as getRoot and as header,
 * because bind uses the root itself for header instead of looking it up.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Content of layout com_header.
 */
public final class ComHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * Same object as rootView; bind assigns the root to it without any lookup.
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
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvfinish;

  private ComHeaderBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull RelativeLayout header, @NonNull LinearLayout headerPublic, @NonNull ImageView ivback,
      @NonNull ImageView ivfinish, @NonNull TextView tvBack, @NonNull TextView tvTitle,
      @NonNull TextView tvfinish) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.header = header;
    this.headerPublic = headerPublic;
    this.ivback = ivback;
    this.ivfinish = ivfinish;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.tvfinish = tvfinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent contributes layout params while attach stays false. Adding to parent happens next,
    // only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.com_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Lookup order is bottom_line, header_public, ivback, ivfinish, tv_back, tv_title, tvfinish.
    // If, for example, tv_back and tvfinish are both absent, the exception names tv_back.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // No lookup happens for header, so it can never take the missing-view path. The cast fails
      // with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout header = (RelativeLayout) rootView;

      id = R.id.header_public;
      // Because the result is assigned to a LinearLayout variable, a view with this id of another
      // type throws ClassCastException rather than taking the missing-view path.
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

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvfinish;
      TextView tvfinish = ViewBindings.findChildViewById(rootView, id);
      if (tvfinish == null) {
        break missingId;
      }

      return new ComHeaderBinding((RelativeLayout) rootView, bottomLine, header, headerPublic,
          ivback, ivfinish, tvBack, tvTitle, tvfinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
