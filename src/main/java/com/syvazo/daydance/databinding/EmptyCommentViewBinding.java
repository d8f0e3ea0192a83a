/*
 * Gives typed access to the empty_comment_view layout: a LinearLayout root holding an image, a
 * TDTextView, a nested LinearLayout, two text views and two plain Views. inflate builds the tree
 * and delegates to bind. bind looks up all seven children in a fixed order and either returns a
 * fully populated binding or throws naming the first absent ID. The fields are final and set once
 * in the private constructor.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDTextView;

public final class EmptyCommentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentAvatar;

  @NonNull
  public final TDTextView edtReply;

  @NonNull
  public final LinearLayout llDeafultComment;

  @NonNull
  public final TextView tvcommentnum;

  @NonNull
  public final TextView tvrotate;

  /**
   * Typed only as View, so a widget of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View vCommentLine;

  @NonNull
  public final View vLine;

  private EmptyCommentViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commentAvatar, @NonNull TDTextView edtReply,
      @NonNull LinearLayout llDeafultComment, @NonNull TextView tvcommentnum,
      @NonNull TextView tvrotate, @NonNull View vCommentLine, @NonNull View vLine) {
    this.rootView = rootView;
    this.commentAvatar = commentAvatar;
    this.edtReply = edtReply;
    this.llDeafultComment = llDeafultComment;
    this.tvcommentnum = tvcommentnum;
    this.tvrotate = tvrotate;
    this.vCommentLine = vCommentLine;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used here only for layout parameters; attachment happens below
    // when requested.
    View root = inflater.inflate(R.layout.empty_comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCommentViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.comment_avatar;
      ImageView commentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (commentAvatar == null) {
        break missingId;
      }

      id = R.id.edtReply;
      // The result is assigned to a TDTextView, so a view with this ID but of another class fails
      // with ClassCastException rather than reaching the missing-view path.
      TDTextView edtReply = ViewBindings.findChildViewById(rootView, id);
      if (edtReply == null) {
        break missingId;
      }

      id = R.id.ll_deafult_comment;
      LinearLayout llDeafultComment = ViewBindings.findChildViewById(rootView, id);
      if (llDeafultComment == null) {
        break missingId;
      }

      id = R.id.tvcommentnum;
      TextView tvcommentnum = ViewBindings.findChildViewById(rootView, id);
      if (tvcommentnum == null) {
        break missingId;
      }

      id = R.id.tvrotate;
      TextView tvrotate = ViewBindings.findChildViewById(rootView, id);
      if (tvrotate == null) {
        break missingId;
      }

      id = R.id.v_comment_line;
      View vCommentLine = ViewBindings.findChildViewById(rootView, id);
      if (vCommentLine == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new EmptyCommentViewBinding((LinearLayout) rootView, commentAvatar, edtReply,
          llDeafultComment, tvcommentnum, tvrotate, vCommentLine, vLine);
    }
    // Example: if tvrotate is missing, the first four lookups succeed and the fifth breaks out
    // with id set to R.id.tvrotate. The message then reads "Missing required view with ID: "
    // followed by that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
