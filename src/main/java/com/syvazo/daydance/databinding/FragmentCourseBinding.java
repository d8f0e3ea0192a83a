/*
 * Holds typed references to the sixteen child views of the fragment_course layout, whose root is a
 * ScrollView, so a screen can fill in course details without doing its own id lookups. Control
 * runs from either inflate overload into bind. bind resolves every view by id in a fixed order and
 * builds the holder only when all of them are present. The fields are final and are set once in
 * the private constructor, so a different view tree needs a new binding instance.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.fragment.views.CourseHorizontalListView;
import com.syvazo.daydance.views.RoundCornerImageView;
import com.syvazo.daydance.views.tdwidget.TDFrameLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import net.soulwolf.widget.ratiolayout.widget.RatioRelativeLayout;

public final class FragmentCourseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * ScrollView so callers need no cast.
   */
  private final ScrollView rootView;

  public final RoundCornerImageView ivCourseTeacher;

  /**
   * Typed as an external library's RatioRelativeLayout. The generic lookup in bind casts to this
   * declared type, so the view at tdfl_teacher must really be one or bind throws
   * ClassCastException.
   */
  public final RatioRelativeLayout tdflTeacher;

  public final TDFrameLayout tdflTrainingArea;

  public final TDFrameLayout tdflTrainingCourseDgree;

  public final TextView tvEnrollCount;

  public final TDTextView tvHotCourse;

  public final TextView tvName;

  public final TDTextView tvPickedCourse;

  public final TDTextView tvPrice;

  public final TDTextView tvRealPrice;

  public final TextView tvRealPriceInfo;

  public final TextView tvTag;

  public final TDTextView tvTime;

  public final TDTextView tvTrainingArea;

  public final TDTextView tvTrainingCourseDgree;

  public final CourseHorizontalListView vListview;

  /**
   * Private, so every instance comes from bind, and each argument has already passed its null
   * check.
   */
  private FragmentCourseBinding(ScrollView rootView,
      RoundCornerImageView ivCourseTeacher, RatioRelativeLayout tdflTeacher,
      TDFrameLayout tdflTrainingArea, TDFrameLayout tdflTrainingCourseDgree,
      TextView tvEnrollCount, TDTextView tvHotCourse, TextView tvName,
      TDTextView tvPickedCourse, TDTextView tvPrice, TDTextView tvRealPrice,
      TextView tvRealPriceInfo, TextView tvTag, TDTextView tvTime,
      TDTextView tvTrainingArea, TDTextView tvTrainingCourseDgree,
      CourseHorizontalListView vListview) {
    this.rootView = rootView;
    this.ivCourseTeacher = ivCourseTeacher;
    this.tdflTeacher = tdflTeacher;
    this.tdflTrainingArea = tdflTrainingArea;
    this.tdflTrainingCourseDgree = tdflTrainingCourseDgree;
    this.tvEnrollCount = tvEnrollCount;
    this.tvHotCourse = tvHotCourse;
    this.tvName = tvName;
    this.tvPickedCourse = tvPickedCourse;
    this.tvPrice = tvPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvRealPriceInfo = tvRealPriceInfo;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTrainingArea = tvTrainingArea;
    this.tvTrainingCourseDgree = tvTrainingCourseDgree;
    this.vListview = vListview;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the root is inflated detached.
   */
  public static FragmentCourseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCourseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching and then adds the root by hand. With
    // true, inflate would return parent instead of the layout root, and bind would receive the
    // wrong view. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on an already inflated tree. It needs all sixteen ids beneath the root, and
   * the root must be a ScrollView or the final cast throws ClassCastException.
   */
  public static FragmentCourseBinding bind(View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id is reassigned
    // before each lookup so that, after a break, it holds the id that was just tried.
    missingId: {
      id = R.id.iv_course_teacher;
      RoundCornerImageView ivCourseTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseTeacher == null) {
        break missingId;
      }

      id = R.id.tdfl_teacher;
      RatioRelativeLayout tdflTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tdflTeacher == null) {
        break missingId;
      }

      id = R.id.tdfl_training_area;
      TDFrameLayout tdflTrainingArea = ViewBindings.findChildViewById(rootView, id);
      if (tdflTrainingArea == null) {
        break missingId;
      }

      // Checks run in the order written. If both tdfl_training_course_dgree and v_listview were
      // absent, the exception would name only tdfl_training_course_dgree, and the later lookups
      // would never run.
      id = R.id.tdfl_training_course_dgree;
      TDFrameLayout tdflTrainingCourseDgree = ViewBindings.findChildViewById(rootView, id);
      if (tdflTrainingCourseDgree == null) {
        break missingId;
      }

      id = R.id.tv_enrollCount;
      TextView tvEnrollCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollCount == null) {
        break missingId;
      }

      id = R.id.tv_hot_course;
      TDTextView tvHotCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCourse == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_picked_course;
      TDTextView tvPickedCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvPickedCourse == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TDTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TDTextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_price_info;
      TextView tvRealPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPriceInfo == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TDTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_training_area;
      TDTextView tvTrainingArea = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingArea == null) {
        break missingId;
      }

      id = R.id.tv_training_course_dgree;
      TDTextView tvTrainingCourseDgree = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingCourseDgree == null) {
        break missingId;
      }

      id = R.id.v_listview;
      CourseHorizontalListView vListview = ViewBindings.findChildViewById(rootView, id);
      if (vListview == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast happens only here, so a
      // wrong root type fails after the child checks rather than before them.
      return new FragmentCourseBinding((ScrollView) rootView, ivCourseTeacher, tdflTeacher,
          tdflTrainingArea, tdflTrainingCourseDgree, tvEnrollCount, tvHotCourse, tvName,
          tvPickedCourse, tvPrice, tvRealPrice, tvRealPriceInfo, tvTag, tvTime, tvTrainingArea,
          tvTrainingCourseDgree, vListview);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    // Throwing here means callers never receive a partly filled holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
