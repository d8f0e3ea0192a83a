/*
 * Binds the fragment_webview layout to typed view fields. inflate builds the view tree and hands
 * its root to bind. bind looks up each required child by id, wraps the nested header in
 * ComHeaderLoginBinding, and returns one object holding all the references. If a lookup fails, it
 * throws an exception naming the first id it could not find. The binding keeps no state beyond
 * these final references, so callers use the public fields and give getRoot() to whatever hosts
 * the layout.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.daydance.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar fragmentProgressBar;

  @NonNull
  public final ComHeaderLoginBinding layoutHeader;

  @NonNull
  public final LinearLayout llWebTitle;

  @NonNull
  public final LinearLayout rlFgWeb;

  @NonNull
  public final TextView tvWebTitle;

  @NonNull
  public final View viewPlaceholder;

  private FragmentWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar fragmentProgressBar, @NonNull ComHeaderLoginBinding layoutHeader,
      @NonNull LinearLayout llWebTitle, @NonNull LinearLayout rlFgWeb,
      @NonNull TextView tvWebTitle, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.fragmentProgressBar = fragmentProgressBar;
    this.layoutHeader = layoutHeader;
    this.llWebTitle = llWebTitle;
    this.rlFgWeb = rlFgWeb;
    this.tvWebTitle = tvWebTitle;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the call returns the layout root and not
    // the parent; passing parent still lets the root's layout parameters be built from it.
    // attachToParent true therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labelled block leaves id
    // naming the view that was absent; only reaching the return avoids the code after the block.
    missingId: {
      id = R.id.fragment_progressBar;
      ProgressBar fragmentProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgressBar == null) {
        break missingId;
      }

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      ComHeaderLoginBinding binding_layoutHeader = ComHeaderLoginBinding.bind(layoutHeader);

      id = R.id.ll_web_title;
      LinearLayout llWebTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWebTitle == null) {
        break missingId;
      }

      // No lookup here: this field is the root itself cast to LinearLayout, so it cannot be
      // missing, only of the wrong type.
      LinearLayout rlFgWeb = (LinearLayout) rootView;

      id = R.id.tv_web_title;
      TextView tvWebTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWebTitle == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      return new FragmentWebviewBinding((LinearLayout) rootView, fragmentProgressBar,
          binding_layoutHeader, llWebTitle, rlFgWeb, tvWebTitle, viewPlaceholder);
    }
    // getResourceName yields the full package:type/entry form, e.g. a name ending in
    // id/tv_web_title when that text view is absent, and the exception message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
