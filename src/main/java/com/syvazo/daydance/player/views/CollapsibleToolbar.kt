/*
 * Drives a MotionLayout transition from the scroll offset of a parent AppBarLayout. It registers
 * itself as the offset listener while attached and unregisters on detach. Progress changes only
 * while progressEnable is true.
 */
package com.syvazo.daydance.player.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

class CollapsibleToolbar @JvmOverloads constructor(context: Context, set: AttributeSet? = null, defStyle: Int = 0) :
    MotionLayout(context, set, defStyle), AppBarLayout.OnOffsetChangedListener {

    var progressEnable: Boolean = false


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (parent as? AppBarLayout)?.removeOnOffsetChangedListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (progressEnable) {
            // verticalOffset runs from 0 down to minus the scroll range, so 0 maps to progress 0
            // and an offset of -150 with a range of 300 maps to 0.5.
            setProgress(-verticalOffset.toFloat() / (appBarLayout?.totalScrollRange!!))
        }
    }
}
