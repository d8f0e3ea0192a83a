/*
 * Binds the item_grass layout: a LinearLayout root with a hot-song tag image, a circular photo, a
 * dynamic profile image, a video identity image and three TDTextViews. Inflation passes the new
 * tree to bind, which walks seven ids in order and stops at the first missing one. llRoot is not
 * looked up; it is the root cast to LinearLayout, so it and getRoot() are the same object.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.CircleImageView;
import com.syvazo.daydance.views.DynamicImageView;
import com.syvazo.daydance.views.tdwidget.TDTextView;

public final class ItemGrassBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivHotSongTag;

  public final CircleImageView ivPhoto;

  public final DynamicImageView ivProfile;

  public final ImageView ivVideoIdentity;

  public final LinearLayout llRoot;

  public final TDTextView tvDesc;

  public final TDTextView tvNickname;

  public final TDTextView tvWhite;

  private ItemGrassBinding(LinearLayout rootView, ImageView ivHotSongTag,
      CircleImageView ivPhoto, DynamicImageView ivProfile,
      ImageView ivVideoIdentity, LinearLayout llRoot, TDTextView tvDesc,
      TDTextView tvNickname, TDTextView tvWhite) {
    this.rootView = rootView;
    this.ivHotSongTag = ivHotSongTag;
    this.ivPhoto = ivPhoto;
    this.ivProfile = ivProfile;
    this.ivVideoIdentity = ivVideoIdentity;
    this.llRoot = llRoot;
    this.tvDesc = tvDesc;
    this.tvNickname = tvNickname;
    this.tvWhite = tvWhite;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemGrassBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGrassBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the addView below does the attaching, and a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_grass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGrassBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The ids here mix camelCase (ivHotSongTag, tvWhite) and snake_case (iv_photo). Each R.id
      // constant must match the layout's android:id exactly, or the reference does not compile.
      id = R.id.ivHotSongTag;
      ImageView ivHotSongTag = ViewBindings.findChildViewById(rootView, id);
      if (ivHotSongTag == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      CircleImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      DynamicImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_video_identity;
      ImageView ivVideoIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIdentity == null) {
        break missingId;
      }

      // The cast comes after four successful lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, before tv_desc, tv_nickname and tvWhite are checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_desc;
      TDTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TDTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvWhite;
      TDTextView tvWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvWhite == null) {
        break missingId;
      }

      // llRoot and the cast root passed first are one view, so both constructor arguments refer to
      // the same object.
      return new ItemGrassBinding((LinearLayout) rootView, ivHotSongTag, ivPhoto, ivProfile,
          ivVideoIdentity, llRoot, tvDesc, tvNickname, tvWhite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
