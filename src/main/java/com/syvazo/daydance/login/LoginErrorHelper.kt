package com.syvazo.daydance.login

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

import com.syvazo.basic.utils.ToastUtils
import com.syvazo.daydance.views.DialogFactory

/**
 * LoginErrorHelper
 *
 * Displays unified error messages related to login or registration.
 *
 * The message is chosen from the error code; how it is shown depends on
 * the error code and on whether the context is an activity.
 */
abstract class LoginErrorHelper {

    companion object {

        /**
         * Displays an error message to the user based on the provided error code.
         *
         * @param context The UI context; the dialog is only shown for an AppCompatActivity.
         * @param errorCode The error code returned from the authentication API.
         * @param errorMsg The original error message from the API (can be null or empty).
         * @param isLogin Whether the current operation is login (true) or registration (false).
         * @param fallbackErrorMsg A fallback message used when `errorMsg` is null or blank.
         *
         * Behavior:
         * - `1` → Device registration/login limit reached.
         * - `403` → Per-device account limit notice.
         * - Other → Uses `errorMsg` or `fallbackErrorMsg` if available.
         *
         * If the error code is `403`, a modal dialog is shown via DialogFactory
         * while the activity is resumed. For other error codes, a regular Toast is displayed.
         */
        fun showLoginError(
            context: Context,
            errorCode: Int,
            errorMsg: String?,
            isLogin: Boolean = true,
            fallbackErrorMsg: String =""
        ) {
            val isActivity = context is AppCompatActivity

            val errorMessage = when (errorCode) {
                403 -> if (errorMsg.isNullOrBlank()) "为保障平台用户权益，防止不良行为的泛滥，现规定每台设备登录账号数为N，望悉知。若给您带来不便，还请谅解！如有疑问请联系每日舞蹈官方。" else errorMsg
                1 -> if (errorMsg.isNullOrBlank()) (if (isLogin) "该设备登录账号已达上限" else "该设备注册已达上限") else errorMsg
                else -> if (errorMsg.isNullOrBlank()) fallbackErrorMsg else errorMsg
            }


            if (errorCode == 403) {
                if (isActivity) {
                    val activity = context as AppCompatActivity
                    val isResumed =
                        activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                    if (!isResumed) return
                    DialogFactory.showCustomDialog(
                        activity,
                        false,
                        false,
                        content = errorMessage,
                        showBottom = true
                    )
                }
            } else {
                ToastUtils.getInstance().showToast2(errorMessage, 0)
            }
        }
    }
}
