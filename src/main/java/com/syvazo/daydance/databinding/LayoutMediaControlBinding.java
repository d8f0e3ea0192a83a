/*
 * Holds references to a media control overlay under a FrameLayout root: play and previous buttons,
 * a screen-size button, a SeekBar, position, duration and title text, a gradient image and the
 * bottom bar. inflate creates the tree from the layout resource and passes it to bind. bind
 * fetches nine children by id, reuses the root as flControl, and builds the binding only when
 * every lookup succeeds. A missing view ends bind with a NullPointerException naming that view's
 * id.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.daydance.R;

public final class LayoutMediaControlBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnPlay;

    @NonNull
    public final TextView currentPosition;

    /**
     * This is the same object as rootView, because bind sets it from the root itself and not from
     * a child lookup.
     */
    @NonNull
    public final FrameLayout flControl;

    @NonNull
    public final ImageView ivGradientControl;

    @NonNull
    public final ImageView playScreenSizeBtn;

    @NonNull
    public final RelativeLayout playerBottomLayout;

    @NonNull
    public final ImageView prePlayBtn;

    @NonNull
    public final SeekBar skbProgress;

    @NonNull
    public final TextView tvTitleControl;

    @NonNull
    public final TextView videoDuration;

    private LayoutMediaControlBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnPlay,
            @NonNull TextView currentPosition, @NonNull FrameLayout flControl, @NonNull ImageView ivGradientControl,
            @NonNull ImageView playScreenSizeBtn, @NonNull RelativeLayout playerBottomLayout,
            @NonNull ImageView prePlayBtn, @NonNull SeekBar skbProgress, @NonNull TextView tvTitleControl,
            @NonNull TextView videoDuration) {
        this.rootView = rootView;
        this.btnPlay = btnPlay;
        this.currentPosition = currentPosition;
        this.flControl = flControl;
        this.ivGradientControl = ivGradientControl;
        this.playScreenSizeBtn = playScreenSizeBtn;
        this.playerBottomLayout = playerBottomLayout;
        this.prePlayBtn = prePlayBtn;
        this.skbProgress = skbProgress;
        this.tvTitleControl = tvTitleControl;
        this.videoDuration = videoDuration;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout root, which is also exposed as flControl.
        return rootView;
    }

    @NonNull
    public static LayoutMediaControlBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned unattached and without layout parameters from any container, so the
        // caller must add it somewhere before it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMediaControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false means the inflater returns this layout's root rather than the parent, and
        // bind needs that root. The parent still provides layout parameters, and the explicit
        // addView attaches the root only when requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_media_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMediaControlBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every search, so on a break it names the view that was absent.
        // The lookups run in the order written, and only the first missing view is reported even
        // if several are gone.
        missingId: {
            id = R.id.btnPlay;
            ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.currentPosition;
            TextView currentPosition = ViewBindings.findChildViewById(rootView, id);
            if (currentPosition == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because findChildViewById searches only
            // below the root. If the root is not a FrameLayout, this line throws
            // ClassCastException before any later lookup runs.
            FrameLayout flControl = (FrameLayout) rootView;

            id = R.id.iv_gradient_control;
            ImageView ivGradientControl = ViewBindings.findChildViewById(rootView, id);
            if (ivGradientControl == null) {
                break missingId;
            }

            id = R.id.playScreenSizeBtn;
            ImageView playScreenSizeBtn = ViewBindings.findChildViewById(rootView, id);
            if (playScreenSizeBtn == null) {
                break missingId;
            }

            id = R.id.playerBottomLayout;
            RelativeLayout playerBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (playerBottomLayout == null) {
                break missingId;
            }

            id = R.id.pre_play_btn;
            ImageView prePlayBtn = ViewBindings.findChildViewById(rootView, id);
            if (prePlayBtn == null) {
                break missingId;
            }

            id = R.id.skbProgress;
            SeekBar skbProgress = ViewBindings.findChildViewById(rootView, id);
            if (skbProgress == null) {
                break missingId;
            }

            id = R.id.tv_title_control;
            TextView tvTitleControl = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleControl == null) {
                break missingId;
            }

            id = R.id.videoDuration;
            TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
            if (videoDuration == null) {
                break missingId;
            }

            // The first argument and flControl are the same FrameLayout, so rootView and flControl
            // end up referring to one view.
            return new LayoutMediaControlBinding((FrameLayout) rootView, btnPlay, currentPosition, flControl,
                    ivGradientControl, playScreenSizeBtn, playerBottomLayout, prePlayBtn, skbProgress, tvTitleControl,
                    videoDuration);
        }
        // For example, if btnPlay through skbProgress are all found but tv_title_control is not,
        // id is R.id.tv_title_control, and the message ends with its package:id/tv_title_control
        // name. videoDuration is never searched in that case.
        String missingId = rootView.getResources().getResourceName(id);
        // The lookup failure surfaces as a NullPointerException with that message, so no binding
        // is returned when any required view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
