/*
 * Binds the empty-state video item, exposing a guess image and text, a top line, the guess
 * RelativeLayout, a no-data image and a description text. It also exposes the root a second time
 * under another name. Inflation always goes through bind, which checks six child ids in a fixed
 * order and fails on the first one missing. rlItemContainer is not looked up; it is the root
 * LinearLayout itself, so it and getRoot() return the same object.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDTextView;

public final class ItemEmptyVideoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivGuess;

  public final View lineTop;

  public final RelativeLayout rlGuess;

  public final LinearLayout rlItemContainer;

  public final TDTextView tvGuess;

  public final ImageView tvNoData;

  public final TextView tvNoDes;

  private ItemEmptyVideoBinding(LinearLayout rootView, ImageView ivGuess,
      View lineTop, RelativeLayout rlGuess,
      LinearLayout rlItemContainer, TDTextView tvGuess,
      ImageView tvNoData, TextView tvNoDes) {
    this.rootView = rootView;
    this.ivGuess = ivGuess;
    this.lineTop = lineTop;
    this.rlGuess = rlGuess;
    this.rlItemContainer = rlItemContainer;
    this.tvGuess = tvGuess;
    this.tvNoData = tvNoData;
    this.tvNoDes = tvNoDes;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemEmptyVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEmptyVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters at this point; addView below attaches it, and
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_empty_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEmptyVideoBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_guess;
      ImageView ivGuess = ViewBindings.findChildViewById(rootView, id);
      if (ivGuess == null) {
        break missingId;
      }

      id = R.id.line_top;
      // lineTop is typed as a plain View, so a view of any class under line_top satisfies the
      // lookup.
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.rl_guess;
      RelativeLayout rlGuess = ViewBindings.findChildViewById(rootView, id);
      if (rlGuess == null) {
        break missingId;
      }

      // Because this cast sits between lookups, a root that is not a LinearLayout throws
      // ClassCastException only after iv_guess, line_top and rl_guess are found. If one of those
      // is missing, its id is reported first.
      LinearLayout rlItemContainer = (LinearLayout) rootView;

      id = R.id.tv_guess;
      TDTextView tvGuess = ViewBindings.findChildViewById(rootView, id);
      if (tvGuess == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      ImageView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_des;
      TextView tvNoDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDes == null) {
        break missingId;
      }

      return new ItemEmptyVideoBinding((LinearLayout) rootView, ivGuess, lineTop, rlGuess,
          rlItemContainer, tvGuess, tvNoData, tvNoDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
