/*
 * Wraps the inflated login screen layout so callers reach its views through typed fields instead
 * of repeated lookups. Either inflate method builds the view tree from R.layout.activity_login and
 * hands it to bind. bind looks up each required child by ID in a fixed order, stops at the first
 * one that is absent, and otherwise passes all of them to the private constructor. The header
 * child is not stored as a View: it is wrapped by ComHeaderTransparentBinding.bind, so its own
 * children are reached through that nested object. Every reference an instance holds is final.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvazo.daydance.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose covariant return type lets callers use
     * it as a RelativeLayout without a cast; bind makes this hold by casting the root view it
     * receives.
     */
    private final RelativeLayout rootView;
    public final CheckBox chkProvision;
    public final EditText edtphone;
    public final EditText edtpsd;
    /**
     * Holds the nested binding built from the header child, not the View itself, so the header's
     * children are reached through that object's own fields.
     */
    public final ComHeaderTransparentBinding header;
    public final ImageView ivArrow;
    public final ImageView ivLoginClear;
    public final LinearLayout layoutOther;
    public final LinearLayout line;
    public final LinearLayout llLoginCountry;
    public final RelativeLayout llPassword;
    public final LinearLayout llPrivacy;
    public final LinearLayout llTip;
    public final RelativeLayout rlPhone;
    public final RelativeLayout rlTopBackground;
    public final TextView tvLoginCountry;
    public final TextView tvPolicy;
    public final TextView tvPolicyInfo;
    public final TextView tvQq;
    public final TextView tvService;
    public final TextView tvSubmit;
    public final TextView tvWeixin;
    public final TextView tvforget;

    /**
     * Assigns its arguments purely by position, so the argument order in bind must match this
     * parameter list. Several parameters share a type: four RelativeLayouts including the root,
     * five LinearLayouts and eight TextViews. Swapping two of the same type would still compile
     * and would silently bind the wrong views.
     */
    private ActivityLoginBinding(RelativeLayout relativeLayout, CheckBox checkBox, EditText editText, EditText editText2, ComHeaderTransparentBinding comHeaderTransparentBinding, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, RelativeLayout relativeLayout2, LinearLayout linearLayout4, LinearLayout linearLayout5, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        this.rootView = relativeLayout;
        this.chkProvision = checkBox;
        this.edtphone = editText;
        this.edtpsd = editText2;
        this.header = comHeaderTransparentBinding;
        this.ivArrow = imageView;
        this.ivLoginClear = imageView2;
        this.layoutOther = linearLayout;
        this.line = linearLayout2;
        this.llLoginCountry = linearLayout3;
        this.llPassword = relativeLayout2;
        this.llPrivacy = linearLayout4;
        this.llTip = linearLayout5;
        this.rlPhone = relativeLayout3;
        this.rlTopBackground = relativeLayout4;
        this.tvLoginCountry = textView;
        this.tvPolicy = textView2;
        this.tvPolicyInfo = textView3;
        this.tvQq = textView4;
        this.tvService = textView5;
        this.tvSubmit = textView6;
        this.tvWeixin = textView7;
        this.tvforget = textView8;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and never attaches, so the layout root's layout_ attributes are not
     * turned into LayoutParams at inflation time; the caller must place the root itself.
     */
    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachment is requested, so the parent is
        // only used to build matching LayoutParams and the returned view is always the layout
        // root, which bind needs; attaching is done separately by the addView call below.
        View inflate = layoutInflater.inflate(R.layout.activity_login, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup whenever attachToParent is true, since addView is
            // called on it directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Works on any already-inflated tree whose root is a RelativeLayout containing every ID below.
     * Each lookup result is cast to the expected widget type, so a child with the right ID but a
     * different class fails with ClassCastException rather than with the NullPointerException at
     * the end.
     */
    public static ActivityLoginBinding bind(View view) {
        // id is updated before every lookup, so when any null check fails control falls through to
        // the throw carrying the ID of the first missing view. For example, if both edtphone and
        // edtpsd are absent, the chain stops at edtphone and only that name is reported.
        int id = R.id.chk_provision;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.chk_provision);
        if (checkBox != null) {
            id = R.id.edtphone;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.edtphone);
            if (editText != null) {
                id = R.id.edtpsd;
                EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.edtpsd);
                if (editText2 != null) {
                    id = R.id.header;
                    // The header is fetched as a plain View because it is a nested layout. Its
                    // children are resolved by the nested binding's own bind, which is called only
                    // after this null check, so a missing header is reported here under
                    // R.id.header.
                    View headerView = ViewBindings.findChildViewById(view, R.id.header);
                    if (headerView != null) {
                        ComHeaderTransparentBinding bind = ComHeaderTransparentBinding.bind(headerView);
                        id = R.id.iv_arrow;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_arrow);
                        if (imageView != null) {
                            id = R.id.iv_login_clear;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_login_clear);
                            if (imageView2 != null) {
                                id = R.id.layout_other;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_other);
                                if (linearLayout != null) {
                                    id = R.id.line;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.line);
                                    if (linearLayout2 != null) {
                                        id = R.id.ll_login_country;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_login_country);
                                        if (linearLayout3 != null) {
                                            id = R.id.ll_password;
                                            // The ll_password child is a RelativeLayout despite
                                            // its prefix. It goes into the constructor's first
                                            // RelativeLayout slot after the root, which is
                                            // llPassword, not rlPhone.
                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ll_password);
                                            if (relativeLayout != null) {
                                                id = R.id.ll_privacy;
                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_privacy);
                                                if (linearLayout4 != null) {
                                                    id = R.id.ll_tip;
                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_tip);
                                                    if (linearLayout5 != null) {
                                                        id = R.id.rl_phone;
                                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_phone);
                                                        if (relativeLayout2 != null) {
                                                            id = R.id.rl_top_background;
                                                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_top_background);
                                                            if (relativeLayout3 != null) {
                                                                id = R.id.tv_login_country;
                                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_login_country);
                                                                if (textView != null) {
                                                                    id = R.id.tv_policy;
                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_policy);
                                                                    if (textView2 != null) {
                                                                        id = R.id.tv_policy_info;
                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_policy_info);
                                                                        if (textView3 != null) {
                                                                            id = R.id.tv_qq;
                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_qq);
                                                                            if (textView4 != null) {
                                                                                id = R.id.tv_service;
                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_service);
                                                                                if (textView5 != null) {
                                                                                    id = R.id.tvSubmit;
                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubmit);
                                                                                    if (textView6 != null) {
                                                                                        id = R.id.tv_weixin;
                                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_weixin);
                                                                                        if (textView7 != null) {
                                                                                            id = R.id.tvforget;
                                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tvforget);
                                                                                            if (textView8 != null) {
                                                                                                // Reached only when all 22 lookups succeeded; the
                                                                                                // root itself is cast to RelativeLayout, and the
                                                                                                // arguments mirror the constructor's parameter order
                                                                                                // exactly.
                                                                                                return new ActivityLoginBinding((RelativeLayout) view, checkBox, editText, editText2, bind, imageView, imageView2, linearLayout, linearLayout2, linearLayout3, relativeLayout, linearLayout4, linearLayout5, relativeLayout2, relativeLayout3, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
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
        // getResourceName turns the numeric ID held in id into its full package:type/entry name
        // for the message, so the error names the missing view rather than a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
