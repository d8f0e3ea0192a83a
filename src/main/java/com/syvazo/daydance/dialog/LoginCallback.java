/*
 * Continues a reservation after login: on login it requests the free course and lets
 * LoginReserveCallback update the given dialog, while cancelling only runs the base behaviour.
 */
package com.syvazo.daydance.dialog;

import com.syvazo.basic.utils.LoginUtil;

import app.network2.ApiManager;

public final class LoginCallback extends LoginUtil.LoginAdapter {

    public final ReceiveAlertDialog dialog;

    @Override
    public void onLoginCancel() {

        super.onLoginCancel();
    }

    @Override
    public void onLogin() {

        ApiManager.getInstance().request(null, ApiManager.getBasicService2().getFreeCourse(), new LoginReserveCallback(dialog));
    }

    public LoginCallback(ReceiveAlertDialog dialog) {

        this.dialog = dialog;
    }
}
