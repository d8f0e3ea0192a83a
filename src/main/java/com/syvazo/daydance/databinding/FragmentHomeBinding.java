/*
 * Gives typed access to eleven child views of the fragment_home layout, rooted in a ScrollView.
 * They include a DateRowView, a RecyclerView, two CourseListVerticalListView sections and image
 * frames. Either inflate overload produces the root and passes it to bind, the single place that
 * resolves ids and constructs the holder. The constructor is private, so bind's null checks apply
 * to every instance. Callers read the final fields directly and reach the scroll container through
 * getRoot.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.fragment.views.CourseListVerticalListView;
import com.syvazo.daydance.views.DateRowView;
import com.syvazo.daydance.views.RoundCornerImageView;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import net.soulwolf.widget.ratiolayout.widget.RatioFrameLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Held apart from the public fields and reachable only through getRoot, which narrows
   * ViewBinding's View return type to ScrollView.
   */
  private final ScrollView rootView;

  public final DateRowView dateV;

  public final RoundCornerImageView ivCourse;

  public final RoundCornerImageView ivTeacher;

  public final RecyclerView recyclerView;

  public final RatioFrameLayout tdflPic;

  public final RatioFrameLayout tdflTeacherPic;

  public final TDTextView tvShortVideo;

  public final TDTextView tvTeachInfo;

  public final TDTextView tvTopInfo;

  /**
   * vFreeSevenCourse and vListview share a type but come from different ids. Swapping them in the
   * constructor call would still compile, yet each field would then refer to the other view.
   */
  public final CourseListVerticalListView vFreeSevenCourse;

  public final CourseListVerticalListView vListview;

  private FragmentHomeBinding(ScrollView rootView, DateRowView dateV,
      RoundCornerImageView ivCourse, RoundCornerImageView ivTeacher,
      RecyclerView recyclerView, RatioFrameLayout tdflPic,
      RatioFrameLayout tdflTeacherPic, TDTextView tvShortVideo,
      TDTextView tvTeachInfo, TDTextView tvTopInfo,
      CourseListVerticalListView vFreeSevenCourse,
      CourseListVerticalListView vListview) {
    this.rootView = rootView;
    this.dateV = dateV;
    this.ivCourse = ivCourse;
    this.ivTeacher = ivTeacher;
    this.recyclerView = recyclerView;
    this.tdflPic = tdflPic;
    this.tdflTeacherPic = tdflTeacherPic;
    this.tvShortVideo = tvShortVideo;
    this.tvTeachInfo = tvTeachInfo;
    this.tvTopInfo = tvTopInfo;
    this.vFreeSevenCourse = vFreeSevenCourse;
    this.vListview = vListview;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent and attachToRoot false, inflate still derives the root's layout params
   * from parent. addView then attaches the root only when attachToParent is true, and parent must
   * be non-null in that case.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on any already inflated tree, provided all eleven ids are present
   * beneath a ScrollView root.
   */
  public static FragmentHomeBinding bind(View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.date_v;
      DateRowView dateV = ViewBindings.findChildViewById(rootView, id);
      if (dateV == null) {
        break missingId;
      }

      id = R.id.iv_course;
      RoundCornerImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.iv_teacher;
      RoundCornerImageView ivTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacher == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findChildViewById searches only beneath the root and returns null when the id is not found
      // there. Null sends control to the shared error path below.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tdfl_pic;
      RatioFrameLayout tdflPic = ViewBindings.findChildViewById(rootView, id);
      if (tdflPic == null) {
        break missingId;
      }

      id = R.id.tdfl_teacher_pic;
      RatioFrameLayout tdflTeacherPic = ViewBindings.findChildViewById(rootView, id);
      if (tdflTeacherPic == null) {
        break missingId;
      }

      id = R.id.tv_short_video;
      TDTextView tvShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvShortVideo == null) {
        break missingId;
      }

      id = R.id.tv_teach_info;
      TDTextView tvTeachInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachInfo == null) {
        break missingId;
      }

      id = R.id.tv_top_info;
      TDTextView tvTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopInfo == null) {
        break missingId;
      }

      id = R.id.v_free_seven_course;
      CourseListVerticalListView vFreeSevenCourse = ViewBindings.findChildViewById(rootView, id);
      if (vFreeSevenCourse == null) {
        break missingId;
      }

      id = R.id.v_listview;
      CourseListVerticalListView vListview = ViewBindings.findChildViewById(rootView, id);
      if (vListview == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's parameter order, which matches the order
      // of the lookups above.
      return new FragmentHomeBinding((ScrollView) rootView, dateV, ivCourse, ivTeacher, recyclerView,
          tdflPic, tdflTeacherPic, tvShortVideo, tvTeachInfo, tvTopInfo, vFreeSevenCourse,
          vListview);
    }
    // Reached only through a break, while id still holds the failed lookup's id. For example, a
    // layout lacking tv_teach_info throws with a message ending in tv_teach_info, and tv_top_info
    // onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
