/*
 * Binds the home header layout, which has an indicator view and a RecyclerView under a
 * ConstraintLayout root, and also exposes the root itself under a second name. inflate creates the
 * view tree from the layout resource and hands it to bind. bind looks up both children by id,
 * reuses the root for headerRoot, and throws if either child is missing.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;
import com.syvazo.daydance.mine.HIndicator;

public final class LayoutHomeHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HIndicator hIndicator;

    @NonNull
    public final RecyclerView headerRecycler;

    /**
     * This is the same object as rootView, because bind fills it from the root cast instead of an
     * id lookup.
     */
    @NonNull
    public final ConstraintLayout headerRoot;

    private LayoutHomeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull HIndicator hIndicator,
            @NonNull RecyclerView headerRecycler, @NonNull ConstraintLayout headerRoot) {
        this.rootView = rootView;
        this.hIndicator = hIndicator;
        this.headerRecycler = headerRecycler;
        this.headerRoot = headerRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false returns the layout root instead of the parent, which bind requires.
        // The parent contributes only layout parameters, and it must be non-null when
        // attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.layout_home_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeHeaderBinding bind(@NonNull View rootView) {
        int id;
        // If hIndicator is found but header_recycler is not, id still holds R.id.header_recycler
        // when the block is left, so the message names the recycler.
        missingId: {
            id = R.id.hIndicator;
            HIndicator hIndicator = ViewBindings.findChildViewById(rootView, id);
            if (hIndicator == null) {
                break missingId;
            }

            id = R.id.header_recycler;
            RecyclerView headerRecycler = ViewBindings.findChildViewById(rootView, id);
            if (headerRecycler == null) {
                break missingId;
            }

            // There is no lookup and no null check here, because the root is the view passed in.
            // The cast fails with ClassCastException if the layout's root is some other type.
            ConstraintLayout headerRoot = (ConstraintLayout) rootView;

            return new LayoutHomeHeaderBinding((ConstraintLayout) rootView, hIndicator, headerRecycler, headerRoot);
        }
        // Converts the failing id into its package:id/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
