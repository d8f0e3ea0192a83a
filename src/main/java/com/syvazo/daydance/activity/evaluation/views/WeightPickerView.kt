package com.syvazo.daydance.activity.evaluation.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.syvazo.daydance.R
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Horizontal weight ruler in steps of 0.1 kg: dragging it moves the value under the centre line.
 * With showHighlight, the stretch between the base weight and the picked one is shaded.
 */
class WeightPickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // Weights are kept in tenths of a kilogram, so steps add up without float drift.
    private val minTenths = 300
    private val maxTenths = 2000
    private var baseTenths = 500
    private var currentTenths = 500
    private var showHighlight = false

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val scaleSpacing = 8f.dpToPx() // 0.1 kg per spacing
    private val dragFactor = 1.2f
    private val textSize = 14f.dpToPx()
    private var lastTouchX = 0f
    // Ruler offset in px: negative left, positive right.
    private var scrollOffset = 0f

    private var onWeightChanged: ((Float) -> Unit)? = null

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.WeightPickerView)
            baseTenths = toTenths(typedArray.getFloat(R.styleable.WeightPickerView_baseWeight, 50f))
            showHighlight = typedArray.getBoolean(R.styleable.WeightPickerView_showHighlight, false)
            typedArray.recycle()
        }
        currentTenths = baseTenths
    }

    private fun Float.dpToPx(): Float = this * context.resources.displayMetrics.density

    private fun toTenths(weight: Float): Int = (weight * 10).roundToInt().coerceIn(minTenths, maxTenths)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2f
        val baseY = height * 0.6f
        val shortLine = 12f.dpToPx()
        val longLine = 24f.dpToPx()

        // The shaded stretch from the base weight to the current one.
        if (showHighlight && baseTenths != currentTenths) {
            val baseX = centerX + (baseTenths - currentTenths) * scaleSpacing + scrollOffset
            paint.color = Color.argb(0x33, 0xFE, 0x45, 0x45)
            paint.style = Paint.Style.FILL
            canvas.drawRect(minOf(baseX, centerX), baseY - longLine, maxOf(baseX, centerX), baseY, paint)
        }

        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = 2f
        paint.textSize = textSize
        paint.textAlign = Paint.Align.CENTER
        val visibleScales = (width / scaleSpacing / 2).toInt() + 1
        val halfStep = scrollOffset % scaleSpacing
        val steps = (scrollOffset / scaleSpacing).toInt()
        for (i in -visibleScales..visibleScales) {
            val tenths = currentTenths - steps + i
            if (tenths < minTenths || tenths > maxTenths) continue
            val x = centerX + i * scaleSpacing + halfStep
            paint.color = Color.GRAY
            // A long tick each kilogram, labelled every 5 kg.
            if (tenths % 10 == 0) {
                canvas.drawLine(x, baseY - longLine, x, baseY, paint)
                if (tenths % 50 == 0) {
                    paint.color = Color.BLACK
                    canvas.drawText((tenths / 10).toString(), x, baseY + textSize * 1.5f, paint)
                }
            } else {
                canvas.drawLine(x, baseY - shortLine, x, baseY, paint)
            }
        }

        // The centre line marks the picked weight.
        paint.color = Color.rgb(0xFE, 0x45, 0x45)
        paint.strokeWidth = 4f
        canvas.drawLine(centerX, baseY - longLine - 8f.dpToPx(), centerX, baseY, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = event.x - lastTouchX
                val newOffset = scrollOffset + deltaX * dragFactor
                val steps = (newOffset / scaleSpacing).toInt()
                // Dragging the ruler left brings higher weights under the centre line.
                val tempTenths = currentTenths - steps
                if (tempTenths in minTenths..maxTenths) {
                    scrollOffset = newOffset
                    if (abs(steps) >= 1) {
                        currentTenths -= steps
                        scrollOffset -= steps * scaleSpacing
                        onWeightChanged?.invoke(currentTenths / 10f)
                    }
                }
                lastTouchX = event.x
                invalidate()
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                scrollOffset = 0f
                invalidate()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Sets the weight the ruler starts from and shades from; the picked value moves there too.
     * The change listener is not called.
     */
    fun setBaseWeight(baseWeight: Float) {
        baseTenths = toTenths(baseWeight)
        currentTenths = baseTenths
        scrollOffset = 0f
        invalidate()
    }

    fun setOnWeightChangeListener(listener: ((Float) -> Unit)?) {
        onWeightChanged = listener
    }
}
