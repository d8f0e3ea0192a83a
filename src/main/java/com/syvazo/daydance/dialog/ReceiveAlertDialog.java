/*
 * Shows a centred, dimmed dialog that lets the user reserve a free course. Tapping the receive
 * button reports an event, then either sends the request directly or first runs the login flow,
 * which sends the same request afterwards. Both request callbacks call showReservedState on
 * success. Back and outside touches do not cancel the dialog; the close icon dismisses it.
 */
package com.syvazo.daydance.dialog;

import kotlin.Lazy;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.syvazo.basic.utils.LoginUtil;
import com.syvazo.basic.utils.AccountUtils;
import com.syvazo.daydance.R;
import com.syvazo.daydance.databinding.DialogReceiveAlertBinding;

import app.stats.EventReporter;

import app.network2.ApiManager;

public final class ReceiveAlertDialog extends Dialog {

    /**
     * Must be set before onCreate, because getBinding reads its value there to wire up the
     * buttons.
     */
    public Lazy binding;

    public final DialogReceiveAlertBinding getBinding() {
        return (DialogReceiveAlertBinding) binding.getValue();
    }

    /**
     * Disables the button as well as greying it, so a second reservation cannot be sent from this
     * dialog.
     */
    public final void showReservedState() {
        getBinding().tvMessage.setText("您已成功预约\n请返回首页解锁太极视频");
        getBinding().tvReceive.setText("已预约");
        getBinding().tvReceive.setSolidColor(Color.parseColor("#b9b9b9"));
        getBinding().tvReceive.setEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_receive_alert);
        Window window = this.getWindow();
        if (window != null) {
            // Without FLAG_DIM_BEHIND, dimAmount 0.55 has no effect.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.dimAmount = 0.55F;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(lp);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ReceiveAlertDialog dialog = this;
            // The click listeners are attached only inside this window check.
            this.getBinding().tvReceive.setOnClickListener((v) -> onReserveClick(dialog, v));
            this.getBinding().ivClose.setOnClickListener((v) -> onCloseClick(dialog, v));
        }
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    public static final void onReserveClick(ReceiveAlertDialog dialog, View v) {
        EventReporter.reportEvent2("e_taiji_app_linkpage_pop_ck");
        // Logged-out users go through LoginCallback, which sends the request only once login
        // succeeds.
        if (!AccountUtils.isLogin()) {

            LoginUtil.checkLogin(dialog.getContext(), new LoginCallback(dialog));
        } else {

            ApiManager.getInstance().request(null, ApiManager.getBasicService2().getFreeCourse(), new ReserveCallback(dialog));
        }
    }

    public static final void onCloseClick(ReceiveAlertDialog dialog, View v) {

        dialog.dismiss();
    }

    protected ReceiveAlertDialog(Context context) {
        super(context);
    }
}
