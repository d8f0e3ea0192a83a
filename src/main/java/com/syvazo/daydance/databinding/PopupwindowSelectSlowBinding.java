/*
 * Holds typed references to the views of the popupwindow_select_slow layout, whose root is a
 * TDLinearLayout. The inflate overloads inflate the layout and pass the root to bind. bind looks
 * up the three TextViews by id and returns the holder. It throws a NullPointerException naming the
 * first id not found, so a partly built holder never escapes. The root doubles as the llSlowSelect
 * field.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupwindowSelectSlowBinding implements ViewBinding {
  @NonNull
  private final TDLinearLayout rootView;

  @NonNull
  public final TDLinearLayout llSlowSelect;

  @NonNull
  public final TextView tvRate1;

  @NonNull
  public final TextView tvRate2;

  @NonNull
  public final TextView tvRateOld;

  private PopupwindowSelectSlowBinding(@NonNull TDLinearLayout rootView,
      @NonNull TDLinearLayout llSlowSelect, @NonNull TextView tvRate1, @NonNull TextView tvRate2,
      @NonNull TextView tvRateOld) {
    this.rootView = rootView;
    this.llSlowSelect = llSlowSelect;
    this.tvRate1 = tvRate1;
    this.tvRate2 = tvRate2;
    this.tvRateOld = tvRateOld;
  }

  @Override
  @NonNull
  public TDLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowSelectSlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowSelectSlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from the parent even when it is not attached. With
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.popupwindow_select_slow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowSelectSlowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the llSlowSelect view, so it is cast and not looked up. A root that is not a
      // TDLinearLayout fails here with ClassCastException.
      TDLinearLayout llSlowSelect = (TDLinearLayout) rootView;

      // The lookups run in the order tv_rate_1, tv_rate_2, tv_rate_old. The first one missing
      // decides which id the exception reports.
      id = R.id.tv_rate_1;
      TextView tvRate1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRate1 == null) {
        break missingId;
      }

      id = R.id.tv_rate_2;
      TextView tvRate2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRate2 == null) {
        break missingId;
      }

      id = R.id.tv_rate_old;
      TextView tvRateOld = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRateOld == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as llSlowSelect.
      return new PopupwindowSelectSlowBinding((TDLinearLayout) rootView, llSlowSelect, tvRate1,
          tvRate2, tvRateOld);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
