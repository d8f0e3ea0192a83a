/*
 * Binds the fragment_body_type layout: a ConstraintLayout root holding an IndicatorView, a
 * ViewPager2, a TDLinearLayout, a TDTextView and four text views. inflate builds the tree and
 * passes it to bind. bind resolves all eight children in a fixed order and constructs the binding
 * only when every lookup succeeds. The ViewPager2 and IndicatorView are only exposed as fields;
 * nothing here links them or sets up paging.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.IndicatorView;
import com.syvazo.daydance.views.tdwidget.TDLinearLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

public final class FragmentBodyTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final TDLinearLayout llBodyFatInfo;

  @NonNull
  public final TextView tvBodyFatDesc;

  @NonNull
  public final TextView tvBodyFatInfo;

  @NonNull
  public final TextView tvBodyFatRange;

  @NonNull
  public final TDTextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order matches field order and the order in which bind passes them. Swapping two
   * TextView arguments would still compile but bind the wrong views.
   */
  private FragmentBodyTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorView indicator, @NonNull TDLinearLayout llBodyFatInfo,
      @NonNull TextView tvBodyFatDesc, @NonNull TextView tvBodyFatInfo,
      @NonNull TextView tvBodyFatRange, @NonNull TDTextView tvNext, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llBodyFatInfo = llBodyFatInfo;
    this.tvBodyFatDesc = tvBodyFatDesc;
    this.tvBodyFatInfo = tvBodyFatInfo;
    this.tvBodyFatRange = tvBodyFatRange;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBodyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding with no parent; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBodyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate from attaching. attachToParent is honored by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_body_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBodyTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Eight lookups are checked in field order, from indicator to viewPager. id is updated before
    // each one, so the error path always knows which lookup failed.
    missingId: {
      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llBodyFatInfo;
      TDLinearLayout llBodyFatInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBodyFatInfo == null) {
        break missingId;
      }

      id = R.id.tvBodyFatDesc;
      TextView tvBodyFatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFatDesc == null) {
        break missingId;
      }

      id = R.id.tvBodyFatInfo;
      TextView tvBodyFatInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFatInfo == null) {
        break missingId;
      }

      id = R.id.tvBodyFatRange;
      TextView tvBodyFatRange = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFatRange == null) {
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

      id = R.id.viewPager;
      // This is the last lookup; reaching the return below means all eight children were found.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentBodyTypeBinding((ConstraintLayout) rootView, indicator, llBodyFatInfo,
          tvBodyFatDesc, tvBodyFatInfo, tvBodyFatRange, tvNext, tvTitle, viewPager);
    }
    // Example: if tvBodyFatInfo and viewPager are both missing, the block exits at tvBodyFatInfo,
    // the fourth lookup, so only that ID appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
