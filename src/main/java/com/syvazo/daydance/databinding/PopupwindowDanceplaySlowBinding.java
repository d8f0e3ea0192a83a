/*
 * Holds typed references to the views of the popupwindow_danceplay_slow layout, so callers can
 * reach each one without repeated lookups. Both inflate overloads inflate that layout and pass its
 * root to bind. bind finds each required child by id, in field order, and wraps them in one
 * immutable holder. A missing child stops bind at the first absent id and throws a
 * NullPointerException naming it. The root and flMenuSlowRight are the same TDFrameLayout
 * instance.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDFrameLayout;
import com.syvazo.daydance.views.tdwidget.TDLinearLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupwindowDanceplaySlowBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as flMenuSlowRight, because bind casts the root for both.
   */
  @NonNull
  private final TDFrameLayout rootView;

  @NonNull
  public final TDFrameLayout flMenuSlowRight;

  @NonNull
  public final TDLinearLayout llMenuRight;

  @NonNull
  public final TDTextView tvSlow1;

  @NonNull
  public final TDTextView tvSlow2;

  @NonNull
  public final TDTextView tvSlow3;

  @NonNull
  public final TDTextView tvSlow4;

  @NonNull
  public final TDTextView tvSlow5;

  private PopupwindowDanceplaySlowBinding(@NonNull TDFrameLayout rootView,
      @NonNull TDFrameLayout flMenuSlowRight, @NonNull TDLinearLayout llMenuRight,
      @NonNull TDTextView tvSlow1, @NonNull TDTextView tvSlow2, @NonNull TDTextView tvSlow3,
      @NonNull TDTextView tvSlow4, @NonNull TDTextView tvSlow5) {
    this.rootView = rootView;
    this.flMenuSlowRight = flMenuSlowRight;
    this.llMenuRight = llMenuRight;
    this.tvSlow1 = tvSlow1;
    this.tvSlow2 = tvSlow2;
    this.tvSlow3 = tvSlow3;
    this.tvSlow4 = tvSlow4;
    this.tvSlow5 = tvSlow5;
  }

  @Override
  @NonNull
  public TDFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowDanceplaySlowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowDanceplaySlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it; attaching is done
    // separately below. This lets the caller choose whether to attach.
    View root = inflater.inflate(R.layout.popupwindow_danceplay_slow, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowDanceplaySlowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. The code after the block turns that id into the error message.
    missingId: {
      // The root is itself the flMenuSlowRight view, so it is cast rather than searched for. A
      // root of any other type throws ClassCastException here.
      TDFrameLayout flMenuSlowRight = (TDFrameLayout) rootView;

      id = R.id.ll_menu_right;
      TDLinearLayout llMenuRight = (TDLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMenuRight == null) {
        break missingId;
      }

      id = R.id.tv_slow_1;
      TDTextView tvSlow1 = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSlow1 == null) {
        break missingId;
      }

      id = R.id.tv_slow_2;
      TDTextView tvSlow2 = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSlow2 == null) {
        break missingId;
      }

      id = R.id.tv_slow_3;
      TDTextView tvSlow3 = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSlow3 == null) {
        break missingId;
      }

      id = R.id.tv_slow_4;
      TDTextView tvSlow4 = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSlow4 == null) {
        break missingId;
      }

      id = R.id.tv_slow_5;
      TDTextView tvSlow5 = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSlow5 == null) {
        break missingId;
      }

      // Reached only when all five TDTextViews and the TDLinearLayout were found.
      return new PopupwindowDanceplaySlowBinding((TDFrameLayout) rootView, flMenuSlowRight,
          llMenuRight, tvSlow1, tvSlow2, tvSlow3, tvSlow4, tvSlow5);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message. For example, a missing tv_slow_3 names that id and no later one, because lookups
    // stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
