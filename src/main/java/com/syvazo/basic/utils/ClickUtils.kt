package com.syvazo.basic.utils

import android.view.View

object ClickUtils {
    /**
     * Called from a click listener: the view stops taking clicks for [interval] ms, so a quick
     * second tap does not run the action again.
     */
    @JvmStatic
    fun preventRepeatClick(view: View, interval: Int) {
        view.isClickable = false
        view.postDelayed({ view.isClickable = true }, interval.toLong())
    }
}
