/*
 * A text span that paints its characters over a rounded rectangle in backgroundColor and then
 * draws them in textColor. getSize reports the plain text width, so the span takes exactly the
 * room its text would. draw places the box from the line top down one font height and puts the
 * text on the baseline.
 */
package com.syvazo.daydance.views

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import com.syvazo.basic.utils.DensityUtils
import kotlin.math.roundToInt

class RoundedBackgroundSpan(
    private var backgroundColor: Int,
    private var textColor: Int
) : ReplacementSpan() {
    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // fm is left untouched, so the line keeps the height of the surrounding text.
        return paint.measureText(text, start, end).roundToInt()
    }
    
    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val fontMetrics = paint.fontMetrics
        val rect = RectF(
            x, top.toFloat(), measureText(
                paint, text, start, end
            ) + x, top + fontMetrics.bottom - fontMetrics.top
        )
        // The shared paint's colour is set for the box and then reset for the text, so this order
        // decides which colour each gets.
        paint.color = backgroundColor
        // The corner radius is 4dp converted to rounded whole pixels.
        val cornerRadius = DensityUtils.dpToPxAppRounded(CORNER_RADIUS.toFloat())
        canvas.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }
    
    private fun measureText(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int
    ): Float {
        return paint.measureText(text, start, end)
    }
    
    companion object {
        private const val CORNER_RADIUS = 4
    }
    
}
