/*
 * Wraps the views of the com_loadmore layout so callers reach them as typed final fields instead
 * of repeated lookups. Both inflate overloads end in bind, and bind can also take a root that was
 * inflated elsewhere. bind resolves each child by id in a fixed order and builds the object only
 * when all six are found. The first missing child aborts with a NullPointerException naming its
 * resource. The root must be a RelativeLayout, and rlRoot refers to that same root object.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComLoadmoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final ImageView ivphoto;

  @NonNull
  public final LinearLayout llSpaceEmpty;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvLoadingMore;

  @NonNull
  public final TextView tvempty;

  private ComLoadmoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNo,
      @NonNull ImageView ivphoto, @NonNull LinearLayout llSpaceEmpty,
      @NonNull ProgressBar progressBar1, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvLoadingMore, @NonNull TextView tvempty) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.ivphoto = ivphoto;
    this.llSpaceEmpty = llSpaceEmpty;
    this.progressBar1 = progressBar1;
    this.rlRoot = rlRoot;
    this.tvLoadingMore = tvLoadingMore;
    this.tvempty = tvempty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, so rootView and rlRoot are one object.
    return rootView;
  }

  @NonNull
  public static ComLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater supplies no parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards lets the inflater take layout params from parent
    // while still returning the layout's own root for bind; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.com_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComLoadmoreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any failed lookup breaks out of this block with id still set to the missing view's id;
    // falling through past the block is the only error path.
    missingId: {
      id = R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.ivphoto;
      ImageView ivphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivphoto == null) {
        break missingId;
      }

      id = R.id.ll_space_empty;
      LinearLayout llSpaceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llSpaceEmpty == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      // The root itself is exposed as rlRoot; this cast, and the one at construction, throw
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvLoadingMore;
      TextView tvLoadingMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingMore == null) {
        break missingId;
      }

      id = R.id.tvempty;
      TextView tvempty = ViewBindings.findChildViewById(rootView, id);
      if (tvempty == null) {
        break missingId;
      }

      return new ComLoadmoreBinding((RelativeLayout) rootView, btnNo, ivphoto, llSpaceEmpty,
          progressBar1, rlRoot, tvLoadingMore, tvempty);
    }
    // Example: if btn_no is found but ivphoto is not, id holds R.id.ivphoto and its full resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
