/*
 * Binds the main bottom layout to final fields; its ConstraintLayout root holds a HomeBottomView
 * title and two TDTextView badges. inflate builds the tree and passes it to bind. bind requires
 * all three children and either returns a binding or throws a NullPointerException naming the
 * first one that is missing. bind can also be used on a tree inflated elsewhere.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.HomeBottomView;
import com.syvazo.daydance.views.tdwidget.TDTextView;

public final class LayoutMainBottomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TDTextView hbRedNum;

    @NonNull
    public final TDTextView hbRedPoint;

    @NonNull
    public final HomeBottomView hbvTitle;

    private LayoutMainBottomBinding(@NonNull ConstraintLayout rootView, @NonNull TDTextView hbRedNum,
            @NonNull TDTextView hbRedPoint, @NonNull HomeBottomView hbvTitle) {
        this.rootView = rootView;
        this.hbRedNum = hbRedNum;
        this.hbRedPoint = hbRedPoint;
        this.hbvTitle = hbvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMainBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root detached and without container layout
        // parameters, so the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMainBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the layout root instead of the parent, and that
        // root is what bind expects. The root is attached separately, and only when asked, through
        // addView on a parent that must then be non-null.
        View root = inflater.inflate(R.layout.layout_main_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMainBottomBinding bind(@NonNull View rootView) {
        int id;
        // The lookups go hb_red_num, then hb_red_point, then hbv_title, and id holds the current
        // one. For example, when both badges exist but hbv_title does not, the exception reports
        // hbv_title.
        missingId: {
            id = R.id.hb_red_num;
            TDTextView hbRedNum = ViewBindings.findChildViewById(rootView, id);
            if (hbRedNum == null) {
                break missingId;
            }

            id = R.id.hb_red_point;
            TDTextView hbRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (hbRedPoint == null) {
                break missingId;
            }

            id = R.id.hbv_title;
            HomeBottomView hbvTitle = ViewBindings.findChildViewById(rootView, id);
            if (hbvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new LayoutMainBottomBinding((ConstraintLayout) rootView, hbRedNum, hbRedPoint, hbvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
