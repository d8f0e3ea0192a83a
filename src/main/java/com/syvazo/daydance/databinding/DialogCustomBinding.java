/*
 * Binds the dialog_custom layout: title and message texts, a checkbox, confirm and cancel texts,
 * and a download section with a progress bar plus percent and size texts. inflate creates the tree
 * and passes its root to bind. bind looks up each of the eleven children by id and throws on the
 * first one that is absent. The root itself is exposed twice, through getRoot and through the
 * window field.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomButton;

  @NonNull
  public final RelativeLayout bottomProgress;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView downloadPrecent;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final TextView downloadSize;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView subMessage;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout window;

  /**
   * Private. bind calls it only after every lookup has returned a view.
   */
  private DialogCustomBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomButton,
      @NonNull RelativeLayout bottomProgress, @NonNull TextView cancel, @NonNull CheckBox checkbox,
      @NonNull TextView confirm, @NonNull TextView downloadPrecent,
      @NonNull ProgressBar downloadProgress, @NonNull TextView downloadSize,
      @NonNull TextView message, @NonNull TextView subMessage, @NonNull TextView title,
      @NonNull RelativeLayout window) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.bottomProgress = bottomProgress;
    this.cancel = cancel;
    this.checkbox = checkbox;
    this.confirm = confirm;
    this.downloadPrecent = downloadPrecent;
    this.downloadProgress = downloadProgress;
    this.downloadSize = downloadSize;
    this.message = message;
    this.subMessage = subMessage;
    this.title = title;
    this.window = window;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there are no layout params from a container and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params that match that
    // parent, while the inflated root stays the return value.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The eleven child lookups run in field order. A null from any one of them breaks out with id
    // set to that lookup.
    missingId: {
      id = R.id.bottomButton;
      LinearLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.bottomProgress;
      RelativeLayout bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.download_precent;
      TextView downloadPrecent = ViewBindings.findChildViewById(rootView, id);
      if (downloadPrecent == null) {
        break missingId;
      }

      id = R.id.download_progress;
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.download_size;
      TextView downloadSize = ViewBindings.findChildViewById(rootView, id);
      if (downloadSize == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.subMessage;
      TextView subMessage = ViewBindings.findChildViewById(rootView, id);
      if (subMessage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A cast instead of a lookup, because findChildViewById searches only the descendants of
      // rootView. A root that is not a RelativeLayout throws a ClassCastException here.
      RelativeLayout window = (RelativeLayout) rootView;

      // The same root reference fills both rootView and window.
      return new DialogCustomBinding((RelativeLayout) rootView, bottomButton, bottomProgress,
          cancel, checkbox, confirm, downloadPrecent, downloadProgress, downloadSize, message,
          subMessage, title, window);
    }
    // The message names the view by its full resource name, e.g.
    // "com.syvazo.daydance:id/checkbox".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
