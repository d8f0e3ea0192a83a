/*
 * Binds the fragment_login_two_accouts layout to typed fields: two avatar images, two day labels,
 * two bold name labels and a close image, all inside a LinearLayout root. Either inflate overload
 * inflates the layout and calls bind. bind checks all seven children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. When every lookup succeeds, it returns
 * an instance holding all eight references, the root included, which never change afterwards.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.BoldTextView;
import com.syvazo.daydance.views.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLoginTwoAccoutsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar1;

  @NonNull
  public final CircleImageView ivAvatar2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDays1;

  @NonNull
  public final TextView tvDays2;

  @NonNull
  public final BoldTextView tvName1;

  @NonNull
  public final BoldTextView tvName2;

  private FragmentLoginTwoAccoutsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar1, @NonNull CircleImageView ivAvatar2,
      @NonNull ImageView ivClose, @NonNull TextView tvDays1, @NonNull TextView tvDays2,
      @NonNull BoldTextView tvName1, @NonNull BoldTextView tvName2) {
    this.rootView = rootView;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivClose = ivClose;
    this.tvDays1 = tvDays1;
    this.tvDays2 = tvDays2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginTwoAccoutsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginTwoAccoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to LayoutInflater only so it can build layout params; attaching happens
    // in the explicit addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_two_accouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginTwoAccoutsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in declaration order; for example, if iv_avatar2 and tv_name1 were both
      // missing, only iv_avatar2 would be reported, because the block exits at the first failure.
      id = R.id.iv_avatar1;
      CircleImageView ivAvatar1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      CircleImageView ivAvatar2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // Each result is cast to its declared type, so a view with the right id but a different
      // class throws ClassCastException rather than reaching the missing-id exit.
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_days1;
      TextView tvDays1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDays1 == null) {
        break missingId;
      }

      id = R.id.tv_days2;
      TextView tvDays2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDays2 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      BoldTextView tvName1 = (BoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      BoldTextView tvName2 = (BoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a lookup, so a layout with a different root type
      // fails here.
      return new FragmentLoginTwoAccoutsBinding((LinearLayout) rootView, ivAvatar1, ivAvatar2,
          ivClose, tvDays1, tvDays2, tvName1, tvName2);
    }
    // id still holds the value assigned just before the failed lookup, which gives the message the
    // first missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
