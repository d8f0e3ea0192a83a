/*
 * Binds the activity_feedback layout, which has a submit view, a text input and an included title
 * bar under a LinearLayout root. inflate builds the tree and passes it to bind. bind checks the
 * three children in order and throws on the first one that is absent, so a constructed instance
 * never has a null field. The title bar is exposed through its own LayoutCommonTitleBinding, not
 * as a plain view.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDTextView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TDTextView btnSubmit;

  @NonNull
  public final EditText etFeedback;

  /**
   * Binding object for the included title bar; the views inside it are reached through this
   * object.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleBar;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TDTextView btnSubmit,
      @NonNull EditText etFeedback, @NonNull LayoutCommonTitleBinding titleBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etFeedback = etFeedback;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      TDTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because it is the root of an included layout, which is wrapped
      // in its own binding just below.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_titleBar = LayoutCommonTitleBinding.bind(titleBar);

      // The root is cast to LinearLayout, so a root of another type fails here with
      // ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnSubmit, etFeedback,
          binding_titleBar);
    }
    // id still holds the identifier whose lookup failed, because it was set just before that
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
