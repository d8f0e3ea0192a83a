/*
 * Binds R.layout.activity_login_by_code to typed fields so callers use its inputs, buttons and
 * text views directly. inflate builds the tree and defers to bind. bind resolves fifteen required
 * children in a fixed sequence, wraps the title_bar child in a LayoutCommonTitleBinding, and
 * throws on the first child it cannot find. Two fields are typed as the project's TDTextView
 * rather than TextView, so the views with those IDs must be TDTextView instances or the casts in
 * bind fail.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvazo.daydance.R;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginByCodeBinding implements ViewBinding {
    public final TDTextView btnLogin;
    public final CheckBox chkProvision;
    public final EditText edtAutoCode;
    public final EditText edtphone;
    public final LinearLayout layoutEdit;
    public final LinearLayout llLoginCountry;
    public final LinearLayout llPrivacy;
    /**
     * Private even though it is declared among the public fields; callers get it only through
     * getRoot, already typed as RelativeLayout.
     */
    private final RelativeLayout rootView;
    /**
     * A nested binding built from the title_bar child rather than a View, so title bar children
     * are reached through this object's fields.
     */
    public final LayoutCommonTitleBinding titleBar;
    public final TextView tvLogin;
    public final TextView tvLoginCountry;
    public final TextView tvLoginInfo;
    public final TextView tvPolicy;
    public final TextView tvPrivacyInfo;
    public final TextView tvService;
    public final TDTextView tvgetCode;

    /**
     * Purely positional: the TDTextView parameters come first and last, with six plain TextViews
     * between them. Any reordering here must be matched in the constructor call inside bind, or
     * views of the same type end up in each other's fields.
     */
    private ActivityLoginByCodeBinding(RelativeLayout relativeLayout, TDTextView tDTextView, CheckBox checkBox, EditText editText, EditText editText2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LayoutCommonTitleBinding layoutCommonTitleBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TDTextView tDTextView2) {
        this.rootView = relativeLayout;
        this.btnLogin = tDTextView;
        this.chkProvision = checkBox;
        this.edtAutoCode = editText;
        this.edtphone = editText2;
        this.layoutEdit = linearLayout;
        this.llLoginCountry = linearLayout2;
        this.llPrivacy = linearLayout3;
        this.titleBar = layoutCommonTitleBinding;
        this.tvLogin = textView;
        this.tvLoginCountry = textView2;
        this.tvLoginInfo = textView3;
        this.tvPolicy = textView4;
        this.tvPrivacyInfo = textView5;
        this.tvService = textView6;
        this.tvgetCode = tDTextView2;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout_ attributes are not applied
     * until the caller places it.
     */
    public static ActivityLoginByCodeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityLoginByCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root itself, which bind
        // requires; the parent only supplies LayoutParams.
        View inflate = layoutInflater.inflate(R.layout.activity_login_by_code, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent true fails here, since addView is called on it
            // directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Expects a RelativeLayout root that contains every ID below. A child found under the right ID
     * but of another class fails its cast with ClassCastException instead of reaching the throw.
     */
    public static ActivityLoginByCodeBinding bind(View view) {
        // id always names the lookup currently being checked. If btn_login is absent, the chain
        // stops immediately and the message names btn_login even when later views are also
        // missing.
        int id = R.id.btn_login;
        TDTextView tDTextView = (TDTextView) ViewBindings.findChildViewById(view, R.id.btn_login);
        if (tDTextView != null) {
            id = R.id.chk_provision;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.chk_provision);
            if (checkBox != null) {
                id = R.id.edtAutoCode;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.edtAutoCode);
                if (editText != null) {
                    id = R.id.edtphone;
                    EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.edtphone);
                    if (editText2 != null) {
                        id = R.id.layout_edit;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_edit);
                        if (linearLayout != null) {
                            id = R.id.ll_login_country;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_login_country);
                            if (linearLayout2 != null) {
                                id = R.id.ll_privacy;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_privacy);
                                if (linearLayout3 != null) {
                                    id = R.id.title_bar;
                                    // The title bar is looked up as a plain View and null-checked
                                    // before LayoutCommonTitleBinding.bind is called, so a missing
                                    // title bar is reported under R.id.title_bar rather than
                                    // failing inside the nested binding.
                                    View titleBarView = ViewBindings.findChildViewById(view, R.id.title_bar);
                                    if (titleBarView != null) {
                                        LayoutCommonTitleBinding bind = LayoutCommonTitleBinding.bind(titleBarView);
                                        id = R.id.tv_login;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_login);
                                        if (textView != null) {
                                            id = R.id.tv_login_country;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_login_country);
                                            if (textView2 != null) {
                                                id = R.id.tv_login_info;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_login_info);
                                                if (textView3 != null) {
                                                    id = R.id.tv_policy;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_policy);
                                                    if (textView4 != null) {
                                                        id = R.id.tv_privacy_info;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_privacy_info);
                                                        if (textView5 != null) {
                                                            id = R.id.tv_service;
                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_service);
                                                            if (textView6 != null) {
                                                                id = R.id.tvget_code;
                                                                TDTextView tDTextView2 = (TDTextView) ViewBindings.findChildViewById(view, R.id.tvget_code);
                                                                if (tDTextView2 != null) {
                                                                    // Reached only after all fifteen lookups succeed;
                                                                    // the root is cast to RelativeLayout and the
                                                                    // arguments follow the constructor's order.
                                                                    return new ActivityLoginByCodeBinding((RelativeLayout) view, tDTextView, checkBox, editText, editText2, linearLayout, linearLayout2, linearLayout3, bind, textView, textView2, textView3, textView4, textView5, textView6, tDTextView2);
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
        // getResourceName converts the ID left in id into its package:type/entry name, giving a
        // readable message for the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
