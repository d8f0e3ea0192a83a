/*
 * Click listener for the beginner course cover: each tap goes through
 * ClickUtils.preventRepeatClick with the given interval, opens the course on the fragment's host
 * activity, then reports the click through HomeFragment.trackPageClick with the course id.
 */
package com.syvazo.daydance.fragment

import android.text.TextUtils
import android.view.View
import com.syvazo.basic.utils.ClickUtils
import com.ixdatia.datasdk.model.Beginner
import navigation.CourseNavigator

internal class CourseClickListener(
    interval: Int,
    private val fragment: HomeFragment,
    private val beginner: Beginner
) : View.OnClickListener {
    private val defaultInterval: Int

    init {
        defaultInterval = interval
    }

    override fun onClick(v: View) {
        ClickUtils.preventRepeatClick(v, defaultInterval)
        CourseNavigator.openCourse(
            fragment.hostActivity,
            beginner.data
        )
        // is_buy equal to "1" reports type "9". Any other value, null included, reports "1".
        val eventName =
            if (TextUtils.equals(beginner.data.is_buy, "1")) "9" else "1"
        fragment.trackPageClick(beginner.data.id, eventName)
    }
}
