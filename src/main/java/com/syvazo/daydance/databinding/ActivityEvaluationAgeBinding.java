/*
 * Gives typed access to the activity_evaluation_age layout under a ConstraintLayout root. The
 * layout holds an AgePickerView, a back button, a top frame, a metabolism row with two texts, a
 * next button, and a title and subtitle. Both inflate overloads end in bind, which looks up nine
 * ids in a fixed order. bind either returns a binding with all of them set or throws naming the
 * first absent id.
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
import com.syvazo.daydance.activity.evaluation.views.AgePickerView;
import com.syvazo.daydance.views.tdwidget.TDFrameLayout;
import com.syvazo.daydance.views.tdwidget.TDLinearLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

public final class ActivityEvaluationAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom AgePickerView, so the view at R.id.agePickerView must be of that class or
   * a subclass for the lookup's assignment to succeed.
   */
  @NonNull
  public final AgePickerView agePickerView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TDFrameLayout flTop;

  @NonNull
  public final TDLinearLayout llMetabolism;

  @NonNull
  public final TextView tvMetabolism;

  @NonNull
  public final TextView tvMetabolismInfo;

  @NonNull
  public final TDTextView tvNext;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only through bind, after each of the nine views has been checked
   * for null.
   */
  private ActivityEvaluationAgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgePickerView agePickerView, @NonNull ImageButton btnBack,
      @NonNull TDFrameLayout flTop, @NonNull TDLinearLayout llMetabolism,
      @NonNull TextView tvMetabolism, @NonNull TextView tvMetabolismInfo,
      @NonNull TDTextView tvNext, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agePickerView = agePickerView;
    this.btnBack = btnBack;
    this.flTop = flTop;
    this.llMetabolism = llMetabolism;
    this.tvMetabolism = tvMetabolism;
    this.tvMetabolismInfo = tvMetabolismInfo;
    this.tvNext = tvNext;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the root itself; when attachToParent
    // is true it is added to parent separately, which then must not be null.
    View root = inflater.inflate(R.layout.activity_evaluation_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order fixes the reported id. If tv_next and tvTitle were both absent, the six
   * checks before tv_next pass, the tv_next check breaks out, and only tv_next appears in the
   * message.
   */
  @NonNull
  public static ActivityEvaluationAgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The generic lookup casts its result at this assignment, so a view of the wrong class under
      // this id throws ClassCastException rather than reaching the named-id error path.
      id = R.id.agePickerView;
      AgePickerView agePickerView = ViewBindings.findChildViewById(rootView, id);
      if (agePickerView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // TDFrameLayout and TDLinearLayout here are project view classes, so the views under fl_top
      // and ll_metabolism must be declared with those classes for these assignments to succeed.
      id = R.id.fl_top;
      TDFrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.ll_metabolism;
      TDLinearLayout llMetabolism = ViewBindings.findChildViewById(rootView, id);
      if (llMetabolism == null) {
        break missingId;
      }

      id = R.id.tvMetabolism;
      TextView tvMetabolism = ViewBindings.findChildViewById(rootView, id);
      if (tvMetabolism == null) {
        break missingId;
      }

      id = R.id.tvMetabolismInfo;
      TextView tvMetabolismInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMetabolismInfo == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TDTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all nine lookups return non-null. The root is cast without a check, so a
      // root that is not a ConstraintLayout fails here rather than with the missing-view message.
      return new ActivityEvaluationAgeBinding((ConstraintLayout) rootView, agePickerView, btnBack,
          flTop, llMetabolism, tvMetabolism, tvMetabolismInfo, tvNext, tvSubtitle, tvTitle);
    }
    // id still holds the value of the lookup that broke out, which getResourceName turns into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
