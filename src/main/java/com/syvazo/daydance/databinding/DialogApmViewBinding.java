/*
 * Binds the dialog_apm_view layout: a FrameLayout root holding a ProgressBar and a content
 * TextView. Both inflate overloads end in bind. bind looks up pv_progress and then tv_content and
 * throws a NullPointerException naming the first one absent.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogApmViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pvProgress;

  @NonNull
  public final TextView tvContent;

  private DialogApmViewBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pvProgress,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.pvProgress = pvProgress;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApmViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment is done by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_apm_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApmViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break leaves this block with id set to the view that was not found.
    missingId: {
      id = R.id.pv_progress;
      ProgressBar pvProgress = ViewBindings.findChildViewById(rootView, id);
      if (pvProgress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogApmViewBinding((FrameLayout) rootView, pvProgress, tvContent);
    }
    // Example: if pv_progress is present and tv_content absent, the message names tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
