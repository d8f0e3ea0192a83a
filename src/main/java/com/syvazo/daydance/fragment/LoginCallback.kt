/*
 * Login listener: any login result, whatever its code, refreshes HomeFragment's free course;
 * onLogin registers it with LoginHelper, and cancel does nothing.
 */
package com.syvazo.daydance.fragment

import com.syvazo.basic.utils.LoginHelper
import com.syvazo.basic.utils.LoginUtil

internal class LoginCallback(private val fragment: HomeFragment) :
    LoginUtil.LoginResultListener {
    override fun onLoginResult(result: Int) {
        fragment.viewModel.refreshFreeCourse()
    }

    override fun onLoginCancel() {
    }

    override fun onLogin() {
        LoginHelper.setLoginListener(this)
    }
}
