/*
 * A CustomViewPager that sets isLayouted after its first layout pass, so callers can tell its
 * children have been positioned.
 */
package com.syvazo.daydance.views

import android.content.Context
import android.util.AttributeSet

class LayoutViewPager(context: Context, attrs: AttributeSet? = null) :
    CustomViewPager(context, attrs) {
    var isLayouted = false

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        isLayouted = true
    }
}
