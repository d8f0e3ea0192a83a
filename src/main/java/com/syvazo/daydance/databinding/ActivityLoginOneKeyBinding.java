/*
 * Gives typed access to the views of R.layout.activity_login_one_key, whose root is a
 * ConstraintLayout rather than the RelativeLayout used by the other two login bindings. inflate
 * goes through bind, which finds nine required children in turn, wraps the title_bar child in a
 * LayoutCommonTitleBinding, and throws naming the first one that is missing.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginOneKeyBinding implements ViewBinding {
    public final CheckBox chkProvision;
    public final FrameLayout flCheck;
    public final LinearLayout llBottom;
    public final LinearLayout llPrivacy;
    /**
     * Returned through getRoot as a ConstraintLayout; bind casts the incoming root to that type,
     * so this binding cannot be used on a tree with a different root class.
     */
    private final ConstraintLayout rootView;
    public final LayoutCommonTitleBinding titleBar;
    public final TDTextView tvOther;
    public final TextView tvPhoneNum;
    public final TextView tvPolicyInfo;
    public final TDTextView tvSubmit;

    /**
     * Positional like the other bindings: the two TDTextView parameters sit in the seventh and
     * last slots, and bind must pass its arguments in this same order.
     */
    private ActivityLoginOneKeyBinding(ConstraintLayout constraintLayout, CheckBox checkBox, FrameLayout frameLayout, LinearLayout linearLayout, LinearLayout linearLayout2, LayoutCommonTitleBinding layoutCommonTitleBinding, TDTextView tDTextView, TextView textView, TextView textView2, TDTextView tDTextView2) {
        this.rootView = constraintLayout;
        this.chkProvision = checkBox;
        this.flCheck = frameLayout;
        this.llBottom = linearLayout;
        this.llPrivacy = linearLayout2;
        this.titleBar = layoutCommonTitleBinding;
        this.tvOther = tDTextView;
        this.tvPhoneNum = textView;
        this.tvPolicyInfo = textView2;
        this.tvSubmit = tDTextView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLoginOneKeyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityLoginOneKeyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root that bind expects;
        // attaching, when asked, is done by addView below and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_login_one_key, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * id tracks the lookup in progress. If, for example, fl_check is missing, the chain stops
     * there and the message names fl_check even if later IDs are missing too.
     */
    public static ActivityLoginOneKeyBinding bind(View view) {
        int id = R.id.chk_provision;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.chk_provision);
        if (checkBox != null) {
            id = R.id.fl_check;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_check);
            if (frameLayout != null) {
                id = R.id.ll_bottom;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_bottom);
                if (linearLayout != null) {
                    id = R.id.ll_privacy;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_privacy);
                    if (linearLayout2 != null) {
                        id = R.id.title_bar;
                        // The title bar is null-checked as a plain View before its nested binding
                        // is built, so its absence is reported under R.id.title_bar.
                        View titleBarView = ViewBindings.findChildViewById(view, R.id.title_bar);
                        if (titleBarView != null) {
                            LayoutCommonTitleBinding bind = LayoutCommonTitleBinding.bind(titleBarView);
                            id = R.id.tv_other;
                            TDTextView tDTextView = (TDTextView) ViewBindings.findChildViewById(view, R.id.tv_other);
                            if (tDTextView != null) {
                                id = R.id.tv_phone_num;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_phone_num);
                                if (textView != null) {
                                    id = R.id.tv_policy_info;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_policy_info);
                                    if (textView2 != null) {
                                        // The same tvSubmit ID is cast to TextView in
                                        // ActivityLoginBinding but to TDTextView here, so each
                                        // cast must match the view class declared in that
                                        // particular layout.
                                        id = R.id.tvSubmit;
                                        TDTextView tDTextView2 = (TDTextView) ViewBindings.findChildViewById(view, R.id.tvSubmit);
                                        if (tDTextView2 != null) {
                                            return new ActivityLoginOneKeyBinding((ConstraintLayout) view, checkBox, frameLayout, linearLayout, linearLayout2, bind, tDTextView, textView, textView2, tDTextView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the ID left in id into its full resource name for the message; the exception is
        // a NullPointerException raised deliberately, not one caused by dereferencing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
