/*
 * Binds the activity_linear layout, which has a HealthLineChartView, a back button, a top frame,
 * three TDTextView controls and a title under a ConstraintLayout root. inflate turns the layout
 * resource into a view tree and hands its root to bind. bind looks up seven children by id in
 * order and stops at the first missing one, reporting its resource name in a NullPointerException.
 * An instance is created only when every lookup succeeds, so no public field is ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.view.HealthLineChartView;
import com.syvazo.daydance.views.tdwidget.TDFrameLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

public final class ActivityLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as HealthLineChartView; bind casts the view found under R.id.bottomImage to that class,
   * so the layout must place such a chart under that id.
   */
  @NonNull
  public final HealthLineChartView bottomImage;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TDFrameLayout flTop;

  /**
   * The root itself, shared with getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TDTextView tvContent;

  @NonNull
  public final TDTextView tvMask;

  @NonNull
  public final TDTextView tvNext;

  @NonNull
  public final TextView tvTitle;

  private ActivityLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull HealthLineChartView bottomImage, @NonNull ImageButton btnBack,
      @NonNull TDFrameLayout flTop, @NonNull ConstraintLayout main, @NonNull TDTextView tvContent,
      @NonNull TDTextView tvMask, @NonNull TDTextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomImage = bottomImage;
    this.btnBack = btnBack;
    this.flTop = flTop;
    this.main = main;
    this.tvContent = tvContent;
    this.tvMask = tvMask;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the value returned is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_linear, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinearBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the child that was not
    // found.
    missingId: {
      id = R.id.bottomImage;
      HealthLineChartView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fl_top;
      TDFrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      // No lookup: the root is cast and reused, throwing ClassCastException if it is not a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      TDTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      TDTextView tvMask = ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TDTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven children were found.
      return new ActivityLinearBinding((ConstraintLayout) rootView, bottomImage, btnBack, flTop,
          main, tvContent, tvMask, tvNext, tvTitle);
    }
    // Converts the failing id into its full resource name, for example ending in id/tv_mask when
    // that child is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
