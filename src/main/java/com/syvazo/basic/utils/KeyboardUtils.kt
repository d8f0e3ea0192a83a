/*
 * Hides the soft keyboard attached to the window of an activity's currently focused view.
 */
package com.syvazo.basic.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
        /**
     * 隐藏虚拟键盘
     */
    fun hideKeyboard(activity: Activity) {
        try {
            val inputMethodManager = activity.applicationContext
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val focus: View? = activity.currentFocus
            // With no focused view the !! throws and the catch swallows it, so the call then does
            // nothing.
            inputMethodManager.hideSoftInputFromWindow(focus!!.windowToken, 0)
        } catch (ignored: Exception) {
        }
    }
}
