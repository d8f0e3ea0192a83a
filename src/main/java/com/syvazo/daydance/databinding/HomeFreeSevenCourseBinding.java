/*
 * Binds the home_free_seven_course layout, whose root is a TDLinearLayout, to a lock image, two
 * content containers and three text views. inflate creates the tree and passes its root to bind.
 * bind looks up the six children in field order and returns the finished binding. If any lookup
 * yields null, bind throws an exception naming that id instead. Callers get every view through
 * public final fields and the root through getRoot.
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

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDLinearLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeFreeSevenCourseBinding implements ViewBinding {
  @NonNull
  private final TDLinearLayout rootView;

  @NonNull
  public final ImageView ivLock;

  /**
   * llContent and llContentContainer are separate views found by separate ids; one being present
   * does not imply the other.
   */
  @NonNull
  public final TDLinearLayout llContent;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final TDTextView tvDay;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TDTextView tvSubmit;

  private HomeFreeSevenCourseBinding(@NonNull TDLinearLayout rootView, @NonNull ImageView ivLock,
      @NonNull TDLinearLayout llContent, @NonNull LinearLayout llContentContainer,
      @NonNull TDTextView tvDay, @NonNull TextView tvInfo, @NonNull TDTextView tvSubmit) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.llContent = llContent;
    this.llContentContainer = llContentContainer;
    this.tvDay = tvDay;
    this.tvInfo = tvInfo;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public TDLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFreeSevenCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFreeSevenCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is applied by hand below so that inflate returns the layout's own root for
    // bind.
    View root = inflater.inflate(R.layout.home_free_seven_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFreeSevenCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that, after a break, it still names the child whose lookup
      // just failed.
      id = R.id.iv_lock;
      // findChildViewById searches below the given root, so the root's own id is never matched
      // here.
      ImageView ivLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ll_content;
      TDLinearLayout llContent = (TDLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_content_container;
      LinearLayout llContentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TDTextView tvDay = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TDTextView tvSubmit = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast to TDLinearLayout fails with
      // ClassCastException if the layout root has another type.
      return new HomeFreeSevenCourseBinding((TDLinearLayout) rootView, ivLock, llContent,
          llContentContainer, tvDay, tvInfo, tvSubmit);
    }
    // For example, if tv_info is absent, bind breaks at that step with id equal to R.id.tv_info,
    // and the message ends in id/tv_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
