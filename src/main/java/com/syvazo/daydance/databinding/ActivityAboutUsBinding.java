/*
 * Holds typed references to the views of the about-us layout, whose root is a LinearLayout. Both
 * inflate methods end in bind, which can also be called on an existing view tree. bind looks up
 * every required view before it constructs the object, so an instance never holds a null field.
 * The title bar is wrapped in its own LayoutCommonTitleBinding.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDRelativeLayout;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TDRelativeLayout rlVersion;

  @NonNull
  public final LayoutCommonTitleBinding titleBar;

  @NonNull
  public final TextView tvBeian;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull TDRelativeLayout rlVersion, @NonNull LayoutCommonTitleBinding titleBar,
      @NonNull TextView tvBeian, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.rlVersion = rlVersion;
    this.titleBar = titleBar;
    this.tvBeian = tvBeian;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. The root is
    // added by hand below when asked, and that throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rl_version;
      TDRelativeLayout rlVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_titleBar = LayoutCommonTitleBinding.bind(titleBar);

      id = R.id.tv_beian;
      TextView tvBeian = ViewBindings.findChildViewById(rootView, id);
      if (tvBeian == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new ActivityAboutUsBinding((LinearLayout) rootView, rlVersion, binding_titleBar,
          tvBeian, tvVersion);
    }
    // id still holds the ID that failed, so the message names the first missing view in lookup
    // order. For example, if both tv_beian and tv_version are absent, the name ends in
    // id/tv_beian.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
