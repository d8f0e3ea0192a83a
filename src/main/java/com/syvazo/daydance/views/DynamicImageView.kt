/*
 * Sizes an image view to a stored width-to-height ratio. Each setter records a mode, an optional
 * fixed side length in pixels and the ratio, and onMeasure applies them after the normal
 * measurement. WIDTH_MODE fixes the width and derives the height, while HEIGHT_MODE does the
 * reverse. A setter has to run before layout for the ratio to take effect.
 */
package com.syvazo.daydance.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.syvazo.basic.utils.DensityUtils
import com.syvazo.basic.utils.AppLogger

class DynamicImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val dp160 = DensityUtils.dpToPxAppRounded(160.0f)
    private val dp120 = DensityUtils.dpToPxAppRounded(120.0f)
    private val dp195 = DensityUtils.dpToPxAppRounded(195.0f)
    /**
     * These are the ratio parts; while either one is zero, onMeasure keeps the size the superclass
     * measured.
     */
    private var datumWidth = 0f
    private var datumHeight = 0f
    /**
     * This is the pixel length of the fixed side; zero or less means the measured size is used
     * instead.
     */
    var exactlyDis = 0
    var mode = WIDTH_MODE

    fun setRatiodefault() {
        applyDefaultRatio()
    }

    fun applyDefaultRatio() {
        mode = WIDTH_MODE
        exactlyDis = dp120
        datumWidth = 9f
        datumHeight = 16f
    }

    fun setRatio(width: Float, height: Float) {
        // exactlyDis is left as it was, so the fixed side comes from an earlier setter or from the
        // measured size.
        mode = if (height > width) HEIGHT_MODE else WIDTH_MODE
        datumWidth = width
        datumHeight = height
    }

    fun setRatioForAnswer(width: Float, height: Float) {
        mode = WIDTH_MODE
        exactlyDis = if (height > width) dp120 else dp160
        datumWidth = width
        datumHeight = height
    }

    fun setRatioForComment(datumWidth: Float, datumHeight: Float) {
        mode = WIDTH_MODE
        exactlyDis = if (datumHeight >= datumWidth) dp120 else dp160
        if (datumWidth == 0f || datumHeight == 0f) {
            this.datumWidth = 16f
            this.datumHeight = 9f
        } else if (datumHeight > datumWidth && datumWidth / datumHeight < 9f / 16f) {
            this.datumWidth = 9f
            this.datumHeight = 16f
        } else if (datumHeight < datumWidth && datumWidth / datumHeight > 16f / 9f) {
            this.datumWidth = 16f
            this.datumHeight = 9f
        } else {
            this.datumWidth = datumWidth
            this.datumHeight = datumHeight
        }
    }

    fun setRatioForTrendsView(width: Float, height: Float) {
        mode = WIDTH_MODE
        exactlyDis = if (height > width) dp120 else dp195
        datumWidth = width
        datumHeight = height
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (datumWidth != 0f && datumHeight != 0f) {
            var w = if (exactlyDis > 0) exactlyDis else measuredWidth
            var h = if (exactlyDis > 0) exactlyDis else measuredHeight
            // Keep one side fixed and derive the other from the datum ratio
            if (mode == WIDTH_MODE) h = (w / datumWidth * datumHeight).toInt()
            else w = (h / datumHeight * datumWidth).toInt()
            AppLogger.debug("h = $h,w = $w,exactlyDis = $exactlyDis,$this")
            setMeasuredDimension(w, h)
        }
    }

    companion object {
        const val WIDTH_MODE = 0
        const val HEIGHT_MODE = 1
    }
}
