/*
 * Holds typed references to the views of the general guide dialog layout, so callers reach its
 * text views and divider lines without repeated id lookups. Each inflate overload builds the tree
 * from the layout resource and hands it to bind, which resolves every required child by id and
 * then builds the instance. bind can also be called directly on a tree that is already inflated.
 * All references are final and are set once in the private constructor, so a binding only ever
 * points at one view tree.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;

public final class LayoutGeneralDialogGuideBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView content;

    @NonNull
    public final View line;

    @NonNull
    public final View middleLine;

    /**
     * This is the same object as rootView, because bind assigns the root itself here rather than
     * searching for a child with this id.
     */
    @NonNull
    public final RelativeLayout rootlayout;

    @NonNull
    public final TextView subContent;

    @NonNull
    public final TextView tvSimple;

    private LayoutGeneralDialogGuideBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
            @NonNull TextView confirm, @NonNull TextView content, @NonNull View line, @NonNull View middleLine,
            @NonNull RelativeLayout rootlayout, @NonNull TextView subContent, @NonNull TextView tvSimple) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
        this.content = content;
        this.line = line;
        this.middleLine = middleLine;
        this.rootlayout = rootlayout;
        this.subContent = subContent;
        this.tvSimple = tvSimple;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that the layout inflates to, which is also the object held in
        // rootlayout.
        return rootView;
    }

    @NonNull
    public static LayoutGeneralDialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to derive layout parameters for the
        // root from, and the root stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGeneralDialogGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent,
        // and bind needs that root. The parent still supplies layout parameters, and the root is
        // attached explicitly just below. If attachToParent is true, parent must be non-null, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_general_dialog_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGeneralDialogGuideBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so when a view is missing and the block is
        // left, id still names that view. If several views are missing, only the first in this
        // order is reported.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.middle_line;
            View middleLine = ViewBindings.findChildViewById(rootView, id);
            if (middleLine == null) {
                break missingId;
            }

            // The root is not searched for by id but cast directly, because findChildViewById
            // looks only below the root. The cast throws ClassCastException if the inflated root
            // is not a RelativeLayout.
            RelativeLayout rootlayout = (RelativeLayout) rootView;

            id = R.id.sub_content;
            TextView subContent = ViewBindings.findChildViewById(rootView, id);
            if (subContent == null) {
                break missingId;
            }

            id = R.id.tv_simple;
            TextView tvSimple = ViewBindings.findChildViewById(rootView, id);
            if (tvSimple == null) {
                break missingId;
            }

            return new LayoutGeneralDialogGuideBinding((RelativeLayout) rootView, cancel, confirm, content, line,
                    middleLine, rootlayout, subContent, tvSimple);
        }
        // Turns the failing numeric id into its resource name. For example, when cancel and
        // confirm are found but content is not, id is R.id.content, and the message ends with a
        // name of the form package:id/content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
