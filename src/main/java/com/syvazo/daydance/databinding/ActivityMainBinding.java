/*
 * Gives typed access to the activity_main layout, rooted at a RelativeLayout: four
 * HomeBottomItemView children, a LinearLayout, a CustomViewPager and the root itself. inflate
 * builds the tree and passes the root to bind, which looks up six children by id in order and
 * constructs the binding only when all are found.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.CustomViewPager;
import com.syvazo.daydance.views.HomeBottomItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomeBottomItemView hbvCourse;

  @NonNull
  public final HomeBottomItemView hbvHome;

  @NonNull
  public final HomeBottomItemView hbvMine;

  @NonNull
  public final HomeBottomItemView hbvTopics;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final LinearLayout mainTabRadioGroup;

  @NonNull
  public final CustomViewPager pager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull HomeBottomItemView hbvCourse, @NonNull HomeBottomItemView hbvHome,
      @NonNull HomeBottomItemView hbvMine, @NonNull HomeBottomItemView hbvTopics,
      @NonNull RelativeLayout layoutContainer, @NonNull LinearLayout mainTabRadioGroup,
      @NonNull CustomViewPager pager) {
    this.rootView = rootView;
    this.hbvCourse = hbvCourse;
    this.hbvHome = hbvHome;
    this.hbvMine = hbvMine;
    this.hbvTopics = hbvTopics;
    this.layoutContainer = layoutContainer;
    this.mainTabRadioGroup = mainTabRadioGroup;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true throws NullPointerException at addView. Otherwise the
   * parent only supplies layout params, because attachToRoot is always false.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout. That cast happens at layoutContainer, after the four
   * bottom-item lookups, and a wrong class throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.hbv_course;
      HomeBottomItemView hbvCourse = ViewBindings.findChildViewById(rootView, id);
      if (hbvCourse == null) {
        break missingId;
      }

      id = R.id.hbv_home;
      HomeBottomItemView hbvHome = ViewBindings.findChildViewById(rootView, id);
      if (hbvHome == null) {
        break missingId;
      }

      id = R.id.hbv_mine;
      HomeBottomItemView hbvMine = ViewBindings.findChildViewById(rootView, id);
      if (hbvMine == null) {
        break missingId;
      }

      id = R.id.hbv_topics;
      HomeBottomItemView hbvTopics = ViewBindings.findChildViewById(rootView, id);
      if (hbvTopics == null) {
        break missingId;
      }

      // No lookup and no id update here, so this step can never trigger the missing-view branch;
      // the root serves as the container.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      // Example: if the tree lacks this id, id moves from R.id.hbv_topics to
      // R.id.main_tab_RadioGroup and the lookup returns null. The exception then names
      // main_tab_RadioGroup, and pager is never searched.
      id = R.id.main_tab_RadioGroup;
      LinearLayout mainTabRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainTabRadioGroup == null) {
        break missingId;
      }

      id = R.id.pager;
      CustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, hbvCourse, hbvHome, hbvMine,
          hbvTopics, layoutContainer, mainTabRadioGroup, pager);
    }
    // Only ids assigned inside the block can reach here, so layoutContainer is never the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
