/*
 * Holds typed references to the eleven required views of the activity_course_video layout, which
 * is rooted in a FrameLayout. Two of these views are included layouts, exposed through
 * IncludeCourseVideoTopBinding and LayoutPurePlayerBinding rather than as raw views. The inflate
 * methods end in bind, which can also wrap an existing tree. bind checks every ID in field order
 * and only then constructs the instance, so no field is ever null. The first ID not found produces
 * a NullPointerException naming it.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.EmptyLoadingView;
import com.syvazo.daydance.views.tdwidget.TDLinearLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;

public final class ActivityCourseVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLoadingView elvEmptyLoading;

  @NonNull
  public final FrameLayout flNativePlayer;

  /**
   * This wraps the included course-info view, and its children are reached through this nested
   * binding.
   */
  @NonNull
  public final IncludeCourseVideoTopBinding includeCourseInfo;

  @NonNull
  public final LayoutPurePlayerBinding includePlayer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConentImg;

  @NonNull
  public final TDLinearLayout llCourseVideoInfo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * There are two separate RecyclerViews: recyclerView comes from R.id.recyclerView and
   * rvCourseList from R.id.rv_course_list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final TDTextView tvBuyCourse;

  private ActivityCourseVideoBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLoadingView elvEmptyLoading, @NonNull FrameLayout flNativePlayer,
      @NonNull IncludeCourseVideoTopBinding includeCourseInfo,
      @NonNull LayoutPurePlayerBinding includePlayer, @NonNull ImageView ivBack,
      @NonNull ImageView ivConentImg, @NonNull TDLinearLayout llCourseVideoInfo,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvCourseList, @NonNull TDTextView tvBuyCourse) {
    this.rootView = rootView;
    this.elvEmptyLoading = elvEmptyLoading;
    this.flNativePlayer = flNativePlayer;
    this.includeCourseInfo = includeCourseInfo;
    this.includePlayer = includePlayer;
    this.ivBack = ivBack;
    this.ivConentImg = ivConentImg;
    this.llCourseVideoInfo = llCourseVideoInfo;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.rvCourseList = rvCourseList;
    this.tvBuyCourse = tvBuyCourse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only provides layout parameters. The addView below
    // attaches on request and throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_course_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseVideoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.elv_empty_loading;
      EmptyLoadingView elvEmptyLoading = ViewBindings.findChildViewById(rootView, id);
      if (elvEmptyLoading == null) {
        break missingId;
      }

      id = R.id.fl_native_player;
      FrameLayout flNativePlayer = ViewBindings.findChildViewById(rootView, id);
      if (flNativePlayer == null) {
        break missingId;
      }

      id = R.id.include_course_info;
      View includeCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeCourseInfo == null) {
        break missingId;
      }
      // The nested bind for the course-info include runs before include_player is even looked up,
      // so an exception from it hides any later missing ID.
      IncludeCourseVideoTopBinding binding_includeCourseInfo = IncludeCourseVideoTopBinding.bind(includeCourseInfo);

      id = R.id.include_player;
      View includePlayer = ViewBindings.findChildViewById(rootView, id);
      if (includePlayer == null) {
        break missingId;
      }
      // Only the include's root view is null-checked in this method; any requirement on its
      // contents is handled inside the LayoutPurePlayerBinding.bind call.
      LayoutPurePlayerBinding binding_includePlayer = LayoutPurePlayerBinding.bind(includePlayer);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_conent_img;
      ImageView ivConentImg = ViewBindings.findChildViewById(rootView, id);
      if (ivConentImg == null) {
        break missingId;
      }

      id = R.id.ll_course_video_info;
      TDLinearLayout llCourseVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCourseVideoInfo == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // This ID is spelled recyclerView in camel case, unlike the snake-case IDs around it, and
      // the layout must use that same spelling for the lookup to succeed.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_course_list;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.tv_buy_course;
      TDTextView tvBuyCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCourse == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException otherwise, even with
      // all eleven views found.
      return new ActivityCourseVideoBinding((FrameLayout) rootView, elvEmptyLoading, flNativePlayer,
          binding_includeCourseInfo, binding_includePlayer, ivBack, ivConentImg, llCourseVideoInfo,
          nestedScrollView, recyclerView, rvCourseList, tvBuyCourse);
    }
    // id still holds the failing ID, so if both iv_back and tv_buy_course are missing, the message
    // ends in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
