/*
 * Handles the free-course request sent when the user is already logged in. It behaves like
 * LoginReserveCallback: success switches the dialog to its reserved state, and failure shows a
 * retry toast.
 */
package com.syvazo.daydance.dialog;

import com.syvazo.basic.utils.ToastUtils;

import app.network2.ResponseCallback;
import app.network2.RequestCallbackAdapter;

public final class ReserveCallback extends RequestCallbackAdapter {

    public final ReceiveAlertDialog dialog;

    @Override
    public void onFailure(String message, int code) {

        ToastUtils.getInstance().showToast2("领取失败, 请重试~", 2);
    }

    @Override
    public void onSuccess(Object data, ResponseCallback.ResponseParams params) {

        this.dialog.showReservedState();
    }

    public ReserveCallback(ReceiveAlertDialog dialog) {

        this.dialog = dialog;
    }
}
