/*
 * Binds the dance_play_land_share_dialog layout, whose TDConstraintLayout root holds four
 * TDTextView buttons, a cancel TextView, a divider and a title. bind resolves the children by id
 * in the order btn_1 to btn_4, cancel, divider, v_title. The first absent child ends the attempt
 * with a NullPointerException naming it. Callers get the root through getRoot and the same object
 * again through the public root field, so both references must be treated as one view.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDConstraintLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DancePlayLandShareDialogBinding implements ViewBinding {
  @NonNull
  private final TDConstraintLayout rootView;

  @NonNull
  public final TDTextView btn1;

  @NonNull
  public final TDTextView btn2;

  @NonNull
  public final TDTextView btn3;

  @NonNull
  public final TDTextView btn4;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final View divider;

  /**
   * Same object as rootView, not a separate child looked up by id.
   */
  @NonNull
  public final TDConstraintLayout root;

  @NonNull
  public final TDTextView vTitle;

  private DancePlayLandShareDialogBinding(@NonNull TDConstraintLayout rootView,
      @NonNull TDTextView btn1, @NonNull TDTextView btn2, @NonNull TDTextView btn3,
      @NonNull TDTextView btn4, @NonNull TextView cancel, @NonNull View divider,
      @NonNull TDConstraintLayout root, @NonNull TDTextView vTitle) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.cancel = cancel;
    this.divider = divider;
    this.root = root;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public TDConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DancePlayLandShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DancePlayLandShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false keeps the returned view the layout root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dance_play_land_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DancePlayLandShareDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup sets id before searching, so a break always carries the id that failed.
    missingId: {
      id = R.id.btn_1;
      TDTextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      TDTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      TDTextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_4;
      TDTextView btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed only as View, so any view class with this id passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Taken from rootView by cast instead of by lookup, so id is not updated here and a
      // missing-id report can never name it.
      TDConstraintLayout root = (TDConstraintLayout) rootView;

      id = R.id.v_title;
      TDTextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      return new DancePlayLandShareDialogBinding((TDConstraintLayout) rootView, btn1, btn2, btn3,
          btn4, cancel, divider, root, vTitle);
    }
    // Example: with btn_1 and btn_2 present and btn_3 absent, id is R.id.btn_3 here and that name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
