package com.syvazo.daydance.views.tdwidget

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.syvazo.daydance.R

/**
 * A TextView whose background is a shape built by shapeMaker (td_* attributes: solid or gradient
 * fill, stroke, radii, ripple), with tv_bold (fake bold) and tv_strike_through.
 */
open class TDTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    val shapeMaker = ViewShapeMaker(this, attrs)

    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.TDTextView)
            setBold(ta.getBoolean(R.styleable.TDTextView_tv_bold, false))
            if (ta.getBoolean(R.styleable.TDTextView_tv_strike_through, false)) {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            ta.recycle()
        }
    }

    fun setBold(bold: Boolean) {
        paint.isFakeBoldText = bold
        invalidate()
    }

    fun setSolidColor(color: Int) {
        shapeMaker.setSolidColor(color).apply()
    }

    fun setStrokeColor(color: Int) {
        shapeMaker.setStrokeColor(color).apply()
    }

    fun setSolidAndStrokeColor(solidColor: Int, strokeColor: Int) {
        shapeMaker.setSolidColor(solidColor).setStrokeColor(strokeColor).apply()
    }

    /** Stroke width in px. */
    fun setStroke(stroke: Int) {
        shapeMaker.setStroke(stroke).apply()
    }

    /** Corner radius in px, the same for all four corners. */
    fun setRadius(radius: Int) {
        shapeMaker.setRadius(radius.toFloat()).apply()
    }

    fun setGradientColor(startColor: Int, endColor: Int, orientation: GradientDrawable.Orientation) {
        shapeMaker.setGradientStartColor(startColor)
            .setGradientEndColor(endColor)
            .setGradientOrientation(orientation)
            .apply()
    }
}
