/*
 * Gives typed access to the views of the layout_sendcomment_dialog layout. bind needs a
 * LinearLayout root, which is also exposed as llDialogRoot. It then requires a single child,
 * tv_dialog_tips, and throws a NullPointerException naming that id if it is absent.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvazo.daydance.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSendcommentDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llDialogRoot;

  public final TextView tvDialogTips;

  private LayoutSendcommentDialogBinding(LinearLayout rootView, LinearLayout llDialogRoot,
      TextView tvDialogTips) {
    this.rootView = rootView;
    this.llDialogRoot = llDialogRoot;
    this.tvDialogTips = tvDialogTips;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutSendcommentDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSendcommentDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and attaches by hand afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sendcomment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSendcommentDialogBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is used as the dialog container without a lookup, so a root of another class
      // throws ClassCastException before any id check.
      LinearLayout llDialogRoot = (LinearLayout) rootView;
      id = R.id.tv_dialog_tips;
      TextView tvDialogTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTips == null) {
        break missingId;
      }
      return new LayoutSendcommentDialogBinding((LinearLayout) rootView, llDialogRoot, tvDialogTips
        );
    }
    // Reached only when tv_dialog_tips is missing, since that is the only lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
