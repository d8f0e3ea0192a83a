/*
 * Holds typed references to the thirteen required views of the activity_course_filter layout,
 * which is rooted in a ConstraintLayout. These include three numbered sets of ChipGroup,
 * HorizontalScrollView and category TextView, a course RecyclerView, and a title bar wrapped in
 * LayoutCommonTitleBinding. Both inflate methods finish in bind, which also accepts an existing
 * tree. bind resolves all thirteen IDs before calling the constructor, so an instance has no null
 * fields. The first ID not found aborts with a NullPointerException carrying its resource name.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.google.android.material.chip.ChipGroup;

public final class ActivityCourseFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields ending in 1, 2 and 3 come from IDs with suffixes _1, _2 and _3; for example, chipGroup2
   * comes from chip_group_2 and scroll2 from scroll_2.
   */
  @NonNull
  public final ChipGroup chipGroup1;

  @NonNull
  public final ChipGroup chipGroup2;

  @NonNull
  public final ChipGroup chipGroup3;

  @NonNull
  public final FrameLayout flTag;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final HorizontalScrollView scroll1;

  @NonNull
  public final HorizontalScrollView scroll2;

  @NonNull
  public final HorizontalScrollView scroll3;

  /**
   * This holds the nested binding built from the included title view, not the view itself.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleBar;

  @NonNull
  public final TextView tvCategory1;

  @NonNull
  public final TextView tvCategory2;

  @NonNull
  public final TextView tvCategory3;

  private ActivityCourseFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup1, @NonNull ChipGroup chipGroup2, @NonNull ChipGroup chipGroup3,
      @NonNull FrameLayout flTag, @NonNull LinearLayout llCategory,
      @NonNull RecyclerView rvCourses, @NonNull HorizontalScrollView scroll1,
      @NonNull HorizontalScrollView scroll2, @NonNull HorizontalScrollView scroll3,
      @NonNull LayoutCommonTitleBinding titleBar, @NonNull TextView tvCategory1,
      @NonNull TextView tvCategory2, @NonNull TextView tvCategory3) {
    this.rootView = rootView;
    this.chipGroup1 = chipGroup1;
    this.chipGroup2 = chipGroup2;
    this.chipGroup3 = chipGroup3;
    this.flTag = flTag;
    this.llCategory = llCategory;
    this.rvCourses = rvCourses;
    this.scroll1 = scroll1;
    this.scroll2 = scroll2;
    this.scroll3 = scroll3;
    this.titleBar = titleBar;
    this.tvCategory1 = tvCategory1;
    this.tvCategory2 = tvCategory2;
    this.tvCategory3 = tvCategory3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout parameters and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says, so parent only shapes layout parameters. The
    // explicit addView below does the attaching, and it throws NullPointerException if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_course_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order, ChipGroups first: if chip_group_1 and tv_category_3 are both
      // missing, the exception names chip_group_1.
      id = R.id.chip_group_1;
      ChipGroup chipGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup1 == null) {
        break missingId;
      }

      id = R.id.chip_group_2;
      ChipGroup chipGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup2 == null) {
        break missingId;
      }

      id = R.id.chip_group_3;
      ChipGroup chipGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup3 == null) {
        break missingId;
      }

      id = R.id.fl_tag;
      FrameLayout flTag = ViewBindings.findChildViewById(rootView, id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.rv_courses;
      RecyclerView rvCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvCourses == null) {
        break missingId;
      }

      id = R.id.scroll_1;
      HorizontalScrollView scroll1 = ViewBindings.findChildViewById(rootView, id);
      if (scroll1 == null) {
        break missingId;
      }

      id = R.id.scroll_2;
      HorizontalScrollView scroll2 = ViewBindings.findChildViewById(rootView, id);
      if (scroll2 == null) {
        break missingId;
      }

      id = R.id.scroll_3;
      HorizontalScrollView scroll3 = ViewBindings.findChildViewById(rootView, id);
      if (scroll3 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // LayoutCommonTitleBinding.bind runs as soon as title_bar is found, so anything it throws
      // surfaces before the three category labels are checked.
      LayoutCommonTitleBinding binding_titleBar = LayoutCommonTitleBinding.bind(titleBar);

      id = R.id.tv_category_1;
      TextView tvCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory1 == null) {
        break missingId;
      }

      id = R.id.tv_category_2;
      TextView tvCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory2 == null) {
        break missingId;
      }

      id = R.id.tv_category_3;
      TextView tvCategory3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout, even after every
      // child view was found.
      return new ActivityCourseFilterBinding((ConstraintLayout) rootView, chipGroup1, chipGroup2,
          chipGroup3, flTag, llCategory, rvCourses, scroll1, scroll2, scroll3, binding_titleBar,
          tvCategory1, tvCategory2, tvCategory3);
    }
    // This is reached only through a break, with id still set to the failed lookup.
    // getResourceName turns it into a package:id/entry name, such as one ending in id/scroll_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
