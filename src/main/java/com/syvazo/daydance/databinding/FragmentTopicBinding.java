/*
 * Binds the views of R.layout.fragment_topic, whose root is a ScrollView holding a RatioImageView
 * and a CourseListVerticalListView. inflate builds the tree and hands it to bind, and bind can
 * also wrap an existing tree. bind looks up both children in order, returns an instance only if
 * both exist, and otherwise throws naming the first one missing.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.fragment.views.CourseListVerticalListView;

import net.soulwolf.widget.ratiolayout.widget.RatioImageView;

/**
 * Unlike the other bindings here, the root is typed as ScrollView rather than ConstraintLayout.
 */
public final class FragmentTopicBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RatioImageView tvTopBg;

  @NonNull
  public final CourseListVerticalListView vListview;

  private FragmentTopicBinding(@NonNull ScrollView rootView, @NonNull RatioImageView tvTopBg,
      @NonNull CourseListVerticalListView vListview) {
    this.rootView = rootView;
    this.tvTopBg = tvTopBg;
    this.vListview = vListview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. If tv_top_bg is
    // present but v_listview is absent, the message names v_listview.
    missingId: {
      id = R.id.tv_top_bg;
      RatioImageView tvTopBg = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBg == null) {
        break missingId;
      }

      id = R.id.v_listview;
      CourseListVerticalListView vListview = ViewBindings.findChildViewById(rootView, id);
      if (vListview == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after both children are found, and a root of another
      // type fails here with ClassCastException.
      return new FragmentTopicBinding((ScrollView) rootView, tvTopBg, vListview);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
