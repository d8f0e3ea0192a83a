/*
 * Binds the views of the landscape player-progress layout to typed, final fields, so callers can
 * reach them without repeated findViewById calls. Control enters through one of the two inflate
 * methods, which inflate R.layout.layout_player_progress_land and hand the root to bind, or
 * through bind directly for a view that was already inflated. bind looks up each child by id in a
 * fixed order. It builds the object through the private constructor only when every lookup
 * succeeds, and otherwise throws naming the first missing id. Once built, the object holds no
 * mutable state, because every field is assigned exactly once in the constructor.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.TickSeekBar;
import com.syvazo.daydance.views.rangeseekbar.LongRangeSeekBar;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances can only come from bind, because the constructor is private. Every field of an
 * instance is therefore non-null, and callers need no null checks on the bound views.
 */
public final class LayoutPlayerProgressLandBinding implements ViewBinding {
    /**
     * Each public view field is final and refers to a child found under the root by its layout id.
     * The field types match the casts done in bind.
     */
    public final ImageView btnAb;
    public final ImageView btnPlay;
    /**
     * Holds the root view itself, the same object as rootView, typed as ConstraintLayout so
     * callers can use its layout methods directly.
     */
    public final ConstraintLayout containerV;
    /**
     * A Guideline is a ConstraintLayout helper used for positioning other children. It is bound
     * here like the other views, and bind fails if the layout lacks it.
     */
    public final Guideline guideline;
    public final ImageView ivDanceCollect;
    public final ImageView ivDanceDown;
    public final ImageView ivFeedback;
    public final ImageView ivMinDefine1;
    public final ImageView ivMinDefine2;
    public final ImageView ivMinMirror;
    public final ImageView ivMinProjection;
    public final ImageView ivNext;
    public final ImageView ivPrev;
    public final ImageView ivVideoTeach;
    public final LinearLayout llDanceCollect;
    public final LinearLayout llDanceDown;
    public final LinearLayout llNextView;
    public final LinearLayout llPrevView;
    public final TextView playDuration;
    /**
     * Typed as the project's TDTextView, as are tvMinSlow, tvSwitcheDefine and tvTitle. The casts
     * in bind require the views under those ids to be of that class or a subclass.
     */
    public final TDTextView playScreenSizeBtn;
    /**
     * Bound with the project's LongRangeSeekBar type, so the cast in bind requires the view under
     * player_overlay_seekbarAB to be of that class.
     */
    public final LongRangeSeekBar playerOverlaySeekbarAB;
    /**
     * Bound with the project's TickSeekBar type and found under the skbProgress id; a view of
     * another class there makes bind throw ClassCastException.
     */
    public final TickSeekBar skbProgress;
    /**
     * This field, the next two and vSpaceRight are kept as plain View because bind does no cast
     * for them, so any view class under those ids is accepted.
     */
    public final View spaceFakeBack;
    public final View spaceOp;
    public final View spaceProgress;
    public final TextView tvDanceCollect;
    public final TextView tvDanceDown;
    public final TDTextView tvMinSlow;
    public final TextView tvNext;
    public final TextView tvPrev;
    public final TDTextView tvSwitcheDefine;
    public final TDTextView tvTitle;
    public final TextView tvVideoTeachMessagePot;
    /**
     * Bound as a TextView, so the view with id v_duration_divider must be a TextView or a subclass
     * for the cast in bind to succeed.
     */
    public final TextView vDurationDivider;
    public final View vSpaceRight;
    public final TextView videoDuration;
    /**
     * Returned by getRoot. It is set from the same view that containerV holds, so the two fields
     * reference one object when built through bind.
     */
    private final ConstraintLayout rootView;

    /**
     * Only stores its arguments and does no checks of its own; it relies on bind having verified
     * that each one is non-null. The parameter order must match the argument order in bind's
     * single call. Many adjacent parameters share a type, so a swap would still compile but bind
     * the wrong view to a field.
     */
    private LayoutPlayerProgressLandBinding(ConstraintLayout rootView, ImageView btnAb, ImageView btnPlay, ConstraintLayout containerV, Guideline guideline, ImageView ivDanceCollect, ImageView ivDanceDown, ImageView ivFeedback, ImageView ivMinDefine1, ImageView ivMinDefine2, ImageView ivMinMirror, ImageView ivMinProjection, ImageView ivNext, ImageView ivPrev, ImageView ivVideoTeach, LinearLayout llDanceCollect, LinearLayout llDanceDown, LinearLayout llNextView, LinearLayout llPrevView, TextView playDuration, TDTextView playScreenSizeBtn, LongRangeSeekBar playerOverlaySeekbarAB, TickSeekBar skbProgress, View spaceFakeBack, View spaceOp, View spaceProgress, TextView tvDanceCollect, TextView tvDanceDown, TDTextView tvMinSlow, TextView tvNext, TextView tvPrev, TDTextView tvSwitcheDefine, TDTextView tvTitle, TextView tvVideoTeachMessagePot, TextView vDurationDivider, View vSpaceRight, TextView videoDuration) {
        this.rootView = rootView;
        this.btnAb = btnAb;
        this.btnPlay = btnPlay;
        this.containerV = containerV;
        this.guideline = guideline;
        this.ivDanceCollect = ivDanceCollect;
        this.ivDanceDown = ivDanceDown;
        this.ivFeedback = ivFeedback;
        this.ivMinDefine1 = ivMinDefine1;
        this.ivMinDefine2 = ivMinDefine2;
        this.ivMinMirror = ivMinMirror;
        this.ivMinProjection = ivMinProjection;
        this.ivNext = ivNext;
        this.ivPrev = ivPrev;
        this.ivVideoTeach = ivVideoTeach;
        this.llDanceCollect = llDanceCollect;
        this.llDanceDown = llDanceDown;
        this.llNextView = llNextView;
        this.llPrevView = llPrevView;
        this.playDuration = playDuration;
        this.playScreenSizeBtn = playScreenSizeBtn;
        this.playerOverlaySeekbarAB = playerOverlaySeekbarAB;
        this.skbProgress = skbProgress;
        this.spaceFakeBack = spaceFakeBack;
        this.spaceOp = spaceOp;
        this.spaceProgress = spaceProgress;
        this.tvDanceCollect = tvDanceCollect;
        this.tvDanceDown = tvDanceDown;
        this.tvMinSlow = tvMinSlow;
        this.tvNext = tvNext;
        this.tvPrev = tvPrev;
        this.tvSwitcheDefine = tvSwitcheDefine;
        this.tvTitle = tvTitle;
        this.tvVideoTeachMessagePot = tvVideoTeachMessagePot;
        this.vDurationDivider = vDurationDivider;
        this.vSpaceRight = vSpaceRight;
        this.videoDuration = videoDuration;
    }

    /**
     * Resolves each required child of view in turn, with every lookup guarded by a null check. The
     * binding is built only when the innermost check passes. If any lookup returns null, control
     * falls out of every enclosing block to the throw at the end. The view must be non-null and
     * must be a ConstraintLayout, because it is cast directly without a check.
     */
    public static LayoutPlayerProgressLandBinding bind(View view) {
        // id is reassigned before every lookup. When a lookup fails, it still holds the id that
        // was not found, so the thrown message can name it.
        int id = R.id.btn_ab;
        // ViewBindings.findChildViewById searches the descendants of view, not view itself. The
        // cast throws ClassCastException if a view of another class carries this id, rather than
        // returning null.
        ImageView btnAb = (ImageView) ViewBindings.findChildViewById(view, id);
        // The null check is what detects a missing view, not an exception from the lookup. Each
        // following lookup sits one level deeper, so it runs only after all earlier ones have
        // succeeded.
        if (btnAb != null) {
            id = R.id.btnPlay;
            ImageView btnPlay = (ImageView) ViewBindings.findChildViewById(view, id);
            if (btnPlay != null) {
                // The root is cast here without a lookup or null check. A root of another class
                // makes bind throw ClassCastException rather than the missing-view exception.
                ConstraintLayout containerV = (ConstraintLayout) view;
                id = R.id.guideline;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                if (guideline != null) {
                    id = R.id.iv_dance_collect;
                    ImageView ivDanceCollect = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivDanceCollect != null) {
                        id = R.id.iv_dance_down;
                        ImageView ivDanceDown = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivDanceDown != null) {
                            id = R.id.iv_feedback;
                            ImageView ivFeedback = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (ivFeedback != null) {
                                id = R.id.iv_min_define_1;
                                ImageView ivMinDefine1 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (ivMinDefine1 != null) {
                                    id = R.id.iv_min_define_2;
                                    ImageView ivMinDefine2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (ivMinDefine2 != null) {
                                        id = R.id.iv_min_mirror;
                                        ImageView ivMinMirror = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (ivMinMirror != null) {
                                            id = R.id.iv_min_projection;
                                            ImageView ivMinProjection = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (ivMinProjection != null) {
                                                id = R.id.iv_next;
                                                ImageView ivNext = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (ivNext != null) {
                                                    id = R.id.iv_prev;
                                                    ImageView ivPrev = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (ivPrev != null) {
                                                        id = R.id.iv_video_teach;
                                                        ImageView ivVideoTeach = (ImageView) ViewBindings.findChildViewById(view, id);
                                                        if (ivVideoTeach != null) {
                                                            id = R.id.ll_dance_collect;
                                                            LinearLayout llDanceCollect = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                            if (llDanceCollect != null) {
                                                                id = R.id.ll_dance_down;
                                                                LinearLayout llDanceDown = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                if (llDanceDown != null) {
                                                                    id = R.id.ll_next_view;
                                                                    LinearLayout llNextView = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (llNextView != null) {
                                                                        id = R.id.ll_prev_view;
                                                                        LinearLayout llPrevView = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (llPrevView != null) {
                                                                            id = R.id.playDuration;
                                                                            TextView playDuration = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (playDuration != null) {
                                                                                id = R.id.playScreenSizeBtn;
                                                                                TDTextView playScreenSizeBtn = (TDTextView) ViewBindings.findChildViewById(view, id);
                                                                                if (playScreenSizeBtn != null) {
                                                                                    id = R.id.player_overlay_seekbarAB;
                                                                                    LongRangeSeekBar playerOverlaySeekbarAB = (LongRangeSeekBar) ViewBindings.findChildViewById(view, id);
                                                                                    if (playerOverlaySeekbarAB != null) {
                                                                                        id = R.id.skbProgress;
                                                                                        TickSeekBar skbProgress = (TickSeekBar) ViewBindings.findChildViewById(view, id);
                                                                                        if (skbProgress != null) {
                                                                                            id = R.id.space_fake_back;
                                                                                            // No cast is done here, so this lookup fails only
                                                                                            // when no descendant has the id; the same holds for
                                                                                            // space_op, space_progress and v_space_right.
                                                                                            View spaceFakeBack = ViewBindings.findChildViewById(view, id);
                                                                                            if (spaceFakeBack != null) {
                                                                                                id = R.id.space_op;
                                                                                                View spaceOp = ViewBindings.findChildViewById(view, id);
                                                                                                if (spaceOp != null) {
                                                                                                    id = R.id.space_progress;
                                                                                                    View spaceProgress = ViewBindings.findChildViewById(view, id);
                                                                                                    if (spaceProgress != null) {
                                                                                                        id = R.id.tv_dance_collect;
                                                                                                        TextView tvDanceCollect = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (tvDanceCollect != null) {
                                                                                                            id = R.id.tv_dance_down;
                                                                                                            TextView tvDanceDown = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (tvDanceDown != null) {
                                                                                                                id = R.id.tv_min_slow;
                                                                                                                TDTextView tvMinSlow = (TDTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (tvMinSlow != null) {
                                                                                                                    id = R.id.tv_next;
                                                                                                                    TextView tvNext = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (tvNext != null) {
                                                                                                                        id = R.id.tv_prev;
                                                                                                                        TextView tvPrev = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (tvPrev != null) {
                                                                                                                            id = R.id.tv_switche_define;
                                                                                                                            TDTextView tvSwitcheDefine = (TDTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (tvSwitcheDefine != null) {
                                                                                                                                id = R.id.tv_title;
                                                                                                                                TDTextView tvTitle = (TDTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (tvTitle != null) {
                                                                                                                                    id = R.id.tv_video_teach_message_pot;
                                                                                                                                    TextView tvVideoTeachMessagePot = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (tvVideoTeachMessagePot != null) {
                                                                                                                                        id = R.id.v_duration_divider;
                                                                                                                                        TextView vDurationDivider = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (vDurationDivider != null) {
                                                                                                                                            id = R.id.v_space_right;
                                                                                                                                            View vSpaceRight = ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (vSpaceRight != null) {
                                                                                                                                                id = R.id.videoDuration;
                                                                                                                                                TextView videoDuration = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                // Reached only after all thirty-five child lookups
                                                                                                                                                // have returned non-null views.
                                                                                                                                                if (videoDuration != null) {
                                                                                                                                                    // containerV is passed twice, first as the root and
                                                                                                                                                    // again as the containerV field, which is why
                                                                                                                                                    // getRoot and containerV return the same view.
                                                                                                                                                    return new LayoutPlayerProgressLandBinding(containerV, btnAb, btnPlay, containerV, guideline, ivDanceCollect, ivDanceDown, ivFeedback, ivMinDefine1, ivMinDefine2, ivMinMirror, ivMinProjection, ivNext, ivPrev, ivVideoTeach, llDanceCollect, llDanceDown, llNextView, llPrevView, playDuration, playScreenSizeBtn, playerOverlaySeekbarAB, skbProgress, spaceFakeBack, spaceOp, spaceProgress, tvDanceCollect, tvDanceDown, tvMinSlow, tvNext, tvPrev, tvSwitcheDefine, tvTitle, tvVideoTeachMessagePot, vDurationDivider, vSpaceRight, videoDuration);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null, with id still holding the failed id. For example,
        // if the layout lacks iv_feedback, the five lookups before it succeed, and the message
        // ends with the resource name of R.id.iv_feedback in package:type/entry form. Only the
        // first missing view is reported, even if later ones are missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and without attaching. LayoutInflater then has no parent to build
     * layout params from, so the root's layout_ attributes are not applied. The caller must add
     * getRoot() to a container itself if it is to be shown.
     */
    public static LayoutPlayerProgressLandBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Implements ViewBinding by returning the root view stored at construction, which is the same
     * view that was passed to bind.
     */
    @Override // ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * viewGroup may be null only when attachToParent is false, because the attach step calls
     * addView on it.
     */
    public static LayoutPlayerProgressLandBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here. Passing viewGroup lets the inflater build layout
        // params for the root that match the parent's type, while attaching is done separately
        // below. With true, LayoutInflater.inflate would return the parent instead of the inflated
        // layout, and bind would then search the wrong view.
        View root = layoutInflater.inflate(R.layout.layout_player_progress_land, viewGroup, false);
        if (attachToParent) {
            // Adds root as the last child of viewGroup, keeping the layout params created during
            // inflation.
            viewGroup.addView(root);
        }
        // The freshly inflated root goes through the same checks as any other view, so a layout
        // missing a required id fails here with the NullPointerException from bind. When
        // attachToParent is true, the root has already been added to viewGroup by the time that
        // exception is thrown.
        return bind(root);
    }
}
