/*
 * Wraps the home banner layout, whose ConstraintLayout root holds one Banner view, in a binding
 * object. inflate creates the tree and delegates to bind. bind resolves the Banner by id and
 * throws a NullPointerException naming the id if it is absent.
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
import com.syvazo.daydance.views.banner.Banner;

public final class LayoutHomeBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Banner viewBanner;

    private LayoutHomeBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner viewBanner) {
        this.rootView = rootView;
        this.viewBanner = viewBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false returns the inflated root rather than the parent, so bind receives the
        // layout's own root. The parent only shapes its layout parameters, and addView attaches it
        // when requested; that requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_home_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeBannerBinding bind(@NonNull View rootView) {
        int id;
        // With only one required child, a failure here can only report view_banner.
        missingId: {
            id = R.id.view_banner;
            Banner viewBanner = ViewBindings.findChildViewById(rootView, id);
            if (viewBanner == null) {
                break missingId;
            }

            // The root is cast rather than looked up, and the cast fails with ClassCastException
            // if it is not a ConstraintLayout.
            return new LayoutHomeBannerBinding((ConstraintLayout) rootView, viewBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
