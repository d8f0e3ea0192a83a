/*
 * Binds the four image and text views of the grass-more layout to final fields on a
 * ConstraintLayout root. The inflate overloads create the tree from the layout resource and pass
 * it to bind. bind looks up every view by id, returns a binding when all of them are present and
 * throws otherwise. Callers that already hold an inflated tree can call bind directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;

public final class LayoutGrassMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGrassMore;

    @NonNull
    public final ImageView ivGrassPack;

    @NonNull
    public final TextView tvGrassMore;

    @NonNull
    public final TextView tvGrassPack;

    private LayoutGrassMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGrassMore,
            @NonNull ImageView ivGrassPack, @NonNull TextView tvGrassMore, @NonNull TextView tvGrassPack) {
        this.rootView = rootView;
        this.ivGrassMore = ivGrassMore;
        this.ivGrassPack = ivGrassPack;
        this.tvGrassMore = tvGrassMore;
        this.tvGrassPack = tvGrassPack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGrassMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent no container layout parameters are generated for the root, and the
        // caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGrassMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself, which is what bind
        // must receive. The parent is used only for layout parameters, and attachment happens
        // through addView only when requested.
        View root = inflater.inflate(R.layout.layout_grass_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGrassMoreBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order ivGrassMore, ivGrassPack, tvGrassMore, tvGrassPack. If only
        // tvGrassMore is absent, the first two succeed, id is left as R.id.tvGrassMore, and the
        // exception names that view while tvGrassPack is never searched.
        missingId: {
            id = R.id.ivGrassMore;
            ImageView ivGrassMore = ViewBindings.findChildViewById(rootView, id);
            if (ivGrassMore == null) {
                break missingId;
            }

            id = R.id.ivGrassPack;
            ImageView ivGrassPack = ViewBindings.findChildViewById(rootView, id);
            if (ivGrassPack == null) {
                break missingId;
            }

            id = R.id.tvGrassMore;
            TextView tvGrassMore = ViewBindings.findChildViewById(rootView, id);
            if (tvGrassMore == null) {
                break missingId;
            }

            id = R.id.tvGrassPack;
            TextView tvGrassPack = ViewBindings.findChildViewById(rootView, id);
            if (tvGrassPack == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout, and
            // getRoot returns this same object.
            return new LayoutGrassMoreBinding((ConstraintLayout) rootView, ivGrassMore, ivGrassPack, tvGrassMore,
                    tvGrassPack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
