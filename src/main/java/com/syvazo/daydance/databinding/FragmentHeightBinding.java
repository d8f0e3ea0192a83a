/*
 * Binds the fragment_height layout, a ConstraintLayout root with a HeightPickerView, a TDTextView
 * and two TextViews, to typed final fields. Both inflate overloads funnel into bind. bind resolves
 * the four children by id in order and either returns the holder or throws, naming the first child
 * it could not find.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.activity.evaluation.views.HeightPickerView;
import com.syvazo.daydance.views.tdwidget.TDTextView;

public final class FragmentHeightBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final HeightPickerView heightPicker;

  public final TDTextView tvNext;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  private FragmentHeightBinding(ConstraintLayout rootView,
      HeightPickerView heightPicker, TDTextView tvNext,
      TextView tvSubtitle, TextView tvTitle) {
    this.rootView = rootView;
    this.heightPicker = heightPicker;
    this.tvNext = tvNext;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentHeightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHeightBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs. Attaching
    // is done afterwards by hand when requested, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHeightBinding bind(View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.height_picker;
      HeightPickerView heightPicker = ViewBindings.findChildViewById(rootView, id);
      if (heightPicker == null) {
        break missingId;
      }

      id = R.id.tv_next;
      // Declaring the local as TDTextView makes the generic lookup cast to that type. A plain
      // TextView at tv_next would therefore throw ClassCastException instead of being reported as
      // a missing id.
      TDTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentHeightBinding((ConstraintLayout) rootView, heightPicker, tvNext,
          tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
