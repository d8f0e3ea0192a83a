/*
 * Binds the activity_list_page layout, which has a back button, a skip control, a top frame, a
 * RecyclerView, a text view and a next control under a ConstraintLayout root. inflate builds the
 * tree and passes it to bind. bind resolves the six children in a fixed order, and the first one
 * absent ends the search with a NullPointerException that names its resource. Only a tree that
 * contains all six yields an instance, so every field is non-null.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDFrameLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

public final class ActivityListPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TDTextView btnSkip;

  @NonNull
  public final TDFrameLayout flTop;

  /**
   * Only the view reference is held; nothing here gives it an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TDTextView tvNext;

  private ActivityListPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull TDTextView btnSkip, @NonNull TDFrameLayout flTop,
      @NonNull RecyclerView recyclerView, @NonNull TextView textview, @NonNull TDTextView tvNext) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSkip = btnSkip;
    this.flTop = flTop;
    this.recyclerView = recyclerView;
    this.textview = textview;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, which would otherwise return the parent
    // instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_list_page, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListPageBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the constructor; id then still holds the id being
    // checked when the lookup failed.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TDTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.fl_top;
      TDFrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Found among the root's descendants; the cast to RecyclerView happens at this assignment.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TDTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityListPageBinding((ConstraintLayout) rootView, btnBack, btnSkip, flTop,
          recyclerView, textview, tvNext);
    }
    // For example, if recycler_view is the first missing child, the message ends with
    // id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
