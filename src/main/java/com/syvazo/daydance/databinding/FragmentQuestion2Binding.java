/*
 * Gives one object with typed references to the views of R.layout.fragment_question2: a background
 * image, a guideline, left and right TDTextView options and two title texts. Callers either use an
 * inflate overload, which builds the tree and hands it to bind, or call bind on a tree they
 * already hold. bind looks up every required child in a fixed order and builds an instance only
 * when all are found. Otherwise it throws, naming the first one it could not find. All fields are
 * final and set once in the private constructor, so an instance keeps pointing at the same views.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDTextView;

public final class FragmentQuestion2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final Guideline guideline;

  /**
   * This is the same object as the root view, because bind assigns the cast root here rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TDTextView tvLeft;

  @NonNull
  public final TDTextView tvRight;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private FragmentQuestion2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
      @NonNull Guideline guideline, @NonNull ConstraintLayout main, @NonNull TDTextView tvLeft,
      @NonNull TDTextView tvRight, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.guideline = guideline;
    this.main = main;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Returns the root as a ConstraintLayout, narrowing the View type declared by ViewBinding, so
   * callers can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestion2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent can still supply layout
    // parameters while the actual add is done by addView below. If attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_question2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestion2Binding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break out of this labeled block
    // leaves id on the view that was missing. For example, if bgImage is found but guideline is
    // not, id still holds R.id.guideline and the message names it.
    missingId: {
      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout fails here
      // with ClassCastException before tvLeft and the later views are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_left;
      TDTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TDTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new FragmentQuestion2Binding((ConstraintLayout) rootView, bgImage, guideline, main,
          tvLeft, tvRight, tvTitle1, tvTitle2);
    }
    // Reached only through a break. It converts the numeric id into its resource name so the
    // exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
