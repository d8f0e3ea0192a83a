/*
 * Binds the empty_no_wifi_view layout, but unlike the LinearLayout-rooted bindings it is inflated
 * straight into a required parent and uses that parent as its root. inflate adds the layout's
 * views to parent, then bind searches under parent for the constraint layout, image, text view and
 * TDTextView. getRoot therefore returns the caller's container, not a view created by this class.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDTextView;

public final class EmptyNoWifiViewBinding implements ViewBinding {
  /**
   * Typed as plain View because bind stores whatever view it was given, without casting.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clNowifiEmpty;

  @NonNull
  public final ImageView tvNoData;

  @NonNull
  public final TextView tvNoDes;

  @NonNull
  public final TDTextView tvReload;

  private EmptyNoWifiViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clNowifiEmpty, @NonNull ImageView tvNoData,
      @NonNull TextView tvNoDes, @NonNull TDTextView tvReload) {
    this.rootView = rootView;
    this.clNowifiEmpty = clNowifiEmpty;
    this.tvNoData = tvNoData;
    this.tvNoDes = tvNoDes;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoWifiViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at runtime, failing with a NullPointerException whose message
    // is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null. The returned view is
    // therefore ignored, and bind runs on parent itself.
    inflater.inflate(R.layout.empty_no_wifi_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EmptyNoWifiViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.cl_nowifi_empty;
      ConstraintLayout clNowifiEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clNowifiEmpty == null) {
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

      id = R.id.tv_reload;
      TDTextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      // No cast is applied, so a root of any View type is accepted here.
      return new EmptyNoWifiViewBinding(rootView, clNowifiEmpty, tvNoData, tvNoDes, tvReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
