/*
 * Collects the loading, error and empty-state views of the view_empty_loading layout, which is
 * inflated directly into a caller's container. inflate requires a non-null parent, adds the layout
 * to it, then binds with the parent as root. bind looks up six children by id in field order. The
 * first one absent ends the lookup with a NullPointerException naming that id. The holder only
 * exposes the views; it does not switch between states.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewEmptyLoadingBinding implements ViewBinding {
  /**
   * The container the layout was bound against, for example the parent given to inflate, kept
   * uncast as a plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TDTextView tvEmptyBtn;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvNotData;

  private ViewEmptyLoadingBinding(@NonNull View rootView, @NonNull FrameLayout flLoading,
      @NonNull ProgressBar progressBar, @NonNull TDTextView tvEmptyBtn, @NonNull TextView tvError,
      @NonNull TextView tvLoading, @NonNull TextView tvNotData) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.progressBar = progressBar;
    this.tvEmptyBtn = tvEmptyBtn;
    this.tvError = tvError;
    this.tvLoading = tvLoading;
    this.tvNotData = tvNotData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, since a non-null root is given without an attach
    // flag.
    inflater.inflate(R.layout.view_empty_loading, parent);
    // Binding the parent lets all six lookups search everything just added to it.
    return bind(parent);
  }

  @NonNull
  public static ViewEmptyLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order: fl_loading, progress_bar, tv_empty_btn, tv_error, tv_loading, tv_not_data.
      // For example, if only tv_error and tv_not_data are missing, the message names tv_error.
      id = R.id.fl_loading;
      FrameLayout flLoading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_empty_btn;
      TDTextView tvEmptyBtn = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyBtn == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_not_data;
      TextView tvNotData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotData == null) {
        break missingId;
      }

      // Reached only when all six views were found, so every field is non-null.
      return new ViewEmptyLoadingBinding(rootView, flLoading, progressBar, tvEmptyBtn, tvError,
          tvLoading, tvNotData);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
