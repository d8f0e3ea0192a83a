/*
 * Draws a pill-shaped track with a shorter pill of the indicator colour sliding along it.
 * onSizeChanged stores the view width, the track rectangle and a corner radius of half the height.
 * onDraw derives the indicator's width from ratio and its left edge from progress. Each setter
 * stores its value or paint colour and calls invalidate, so the next draw picks it up.
 */
package com.syvazo.daydance.mine

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.syvazo.daydance.R

/**
 * 横向线型指示器
 */
class HIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var bgColor = Color.parseColor("#D8D8D8")
    private var indicatorColor = Color.parseColor("#FA2C19")

    /**
     * Holds the width from the last onSizeChanged and is 0 before the first layout, when both the
     * track and the indicator draw empty.
     */
    private var width = 0

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bgRect = RectF()
    /**
     * Half the view height, so both ends of the track and of the indicator are semicircles.
     */
    private var radius = 0f

    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var indicatorRect = RectF()
    /**
     * Fraction of the track width that the indicator covers.
     */
    private var ratio = 0.5f
    /**
     * 0 places the indicator at the left end and 1 at the right end; values outside 0..1 are not
     * clamped and draw it past the track.
     */
    private var progress = 0f

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.HIndicator)
        bgColor = ta.getColor(R.styleable.HIndicator_hi_bgColor, bgColor)
        indicatorColor = ta.getColor(R.styleable.HIndicator_hi_indicatorColor, indicatorColor)

        ta.recycle()

        bgPaint.color = bgColor
        bgPaint.style = Paint.Style.FILL

        indicatorPaint.color = indicatorColor
        indicatorPaint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawRoundRect(bgRect, radius, radius, bgPaint)
        val w = width * ratio
        // Example: width 200, ratio 0.5 gives w = 100; with progress 0.3 the left edge is 0 + (200
        // - 100) * 0.3 = 30, so the indicator spans 30 to 130.
        val l = bgRect.left + (width - w) * progress
        indicatorRect.set(l, bgRect.top, l + w, bgRect.bottom)
        canvas?.drawRoundRect(indicatorRect, radius, radius, indicatorPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w
        bgRect.set(0f, 0f, 1f * w, 1f * h)
        radius = 1f * h / 2
    }

    /**
     * Changes only the paint, so the bgColor field keeps the value read from attributes.
     */
    fun setBgColor(color: Int) {
        bgPaint.color = color
        invalidate()
    }

    fun setIndicatorColor(color: Int) {
        indicatorPaint.color = color
        invalidate()
    }

    fun setProgress(value: Float) {
        progress = value
        invalidate()
    }

    fun getProgress(): Float {
        return progress
    }

    fun setRatio(ratio: Float) {
        this.ratio = ratio
        invalidate()
    }

    fun getRatio(): Float {
        return ratio
    }
}
