/*
 * Gives typed access to the search header layout's progress bar and invite text view, both under a
 * LinearLayout root. inflate builds the tree from its layout resource and passes it to bind. bind
 * finds both children by id and either builds the binding or throws a NullPointerException naming
 * the first view that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;

public final class LayoutHeaderProjectionSearchFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar pbSearching;

    @NonNull
    public final TextView tvInviteMember;

    private LayoutHeaderProjectionSearchFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar pbSearching, @NonNull TextView tvInviteMember) {
        this.rootView = rootView;
        this.pbSearching = pbSearching;
        this.tvInviteMember = tvInviteMember;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeaderProjectionSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderProjectionSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself, which bind needs. The
        // parent still supplies layout parameters, and the root is attached explicitly just after.
        // A true attachToParent together with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_header_projection_search_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeaderProjectionSearchFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so the failure branch can report the view that was
        // absent. pb_searching is checked before tv_invite_member, so if both are missing only
        // pb_searching is named.
        missingId: {
            id = R.id.pb_searching;
            ProgressBar pbSearching = ViewBindings.findChildViewById(rootView, id);
            if (pbSearching == null) {
                break missingId;
            }

            id = R.id.tv_invite_member;
            TextView tvInviteMember = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteMember == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new LayoutHeaderProjectionSearchFragmentBinding((LinearLayout) rootView, pbSearching,
                    tvInviteMember);
        }
        // getResourceName converts the numeric id into its package:id/entry name, so the message
        // shows something readable such as the name ending in id/tv_invite_member.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
