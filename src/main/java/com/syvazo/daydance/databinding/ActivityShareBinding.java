/*
 * Wraps the activity_share layout so callers reach its views through typed fields instead of
 * repeated lookups. inflate builds the view tree and hands it to bind. bind checks each required
 * child by id, wraps the nested include with IncludeShareToFriendsBinding.bind, and only then
 * calls the private constructor, so every public field of a returned instance is non-null. The
 * root view is stored twice: once as rootView, which getRoot returns, and once as window.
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

public final class ActivityShareBinding implements ViewBinding {
  /**
   * The same object as window. It is kept private and reached only through getRoot, which
   * satisfies the ViewBinding contract with the layout's top-level LinearLayout.
   */
  private final LinearLayout rootView;

  public final IncludeShareToFriendsBinding shareToFriend;

  public final TextView tipTitle;

  public final TextView tvcancle;

  public final View vBottom;

  public final View vTopLine;

  public final View viewLine;

  public final LinearLayout window;

  private ActivityShareBinding(LinearLayout rootView, IncludeShareToFriendsBinding shareToFriend,
      TextView tipTitle, TextView tvcancle, View vBottom, View vTopLine, View viewLine,
      LinearLayout window) {
    this.rootView = rootView;
    this.shareToFriend = shareToFriend;
    this.tipTitle = tipTitle;
    this.tvcancle = tvcancle;
    this.vBottom = vBottom;
    this.vTopLine = vTopLine;
    this.viewLine = viewLine;
    this.window = window;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view afterwards; passing parent still lets the
   * inflater build layout params for the root. If attachToParent is true, parent must be non-null,
   * because addView is called on it.
   */
  public static ActivityShareBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShareBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the first absent
    // view.
    missingId: {
      id = R.id.shareToFriend;
      View shareToFriend = ViewBindings.findChildViewById(rootView, id);
      if (shareToFriend == null) {
        break missingId;
      }
      // The include is wrapped in its own binding before the remaining lookups run.
      IncludeShareToFriendsBinding binding_shareToFriend = IncludeShareToFriendsBinding.bind(shareToFriend);

      id = R.id.tipTitle;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.tvcancle;
      TextView tvcancle = ViewBindings.findChildViewById(rootView, id);
      if (tvcancle == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // window is the root cast, not a child lookup; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout window = (LinearLayout) rootView;

      return new ActivityShareBinding((LinearLayout) rootView, binding_shareToFriend, tipTitle,
          tvcancle, vBottom, vTopLine, viewLine, window);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
