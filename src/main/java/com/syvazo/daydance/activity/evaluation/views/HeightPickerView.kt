/*
 * Provides a vertical ruler for choosing a height in centimetres, with ticks that move under a
 * drag and a fixed centre line whose value is drawn with "cm". State is currentHeight plus
 * scrollOffset, a pixel shift smaller than one step. onTouchEvent turns drag distance into offset;
 * once the offset reaches a full scaleSpacing, it moves currentHeight by whole steps, keeps the
 * remainder and notifies the listener. onDraw reads both values to place the ticks, and a release
 * resets the offset to zero. The start value comes from GlobalApplication.body_height unless the
 * layout sets one, and setDefaultHeight writes back to that global.
 */
package com.syvazo.daydance.activity.evaluation.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.syvazo.daydance.R
import com.syvazo.daydance.app.GlobalApplication
import kotlin.math.abs

class HeightPickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var minHeight = 100
    private var maxHeight = 200
    private var currentHeight = GlobalApplication.body_height

    private var scaleLineColor = Color.RED
    private var textColor = Color.BLACK
    private var currentValueColor = Color.BLACK
    private var textSize = 40f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var lastTouchY = 0f
    /**
     * One centimetre of height corresponds to 30 px of tick spacing.
     */
    private val scaleSpacing = 30f // 刻度间距（像素）
    /**
     * Finger movement is scaled by this factor before it is added to scrollOffset.
     */
    private val dragFactor = 1.2f // 拖动速度系数

    //刻线偏移,负数上,正数下
    private var scrollOffset = 0f

    // 动态布局参数
    private val scaleStartX = 80f // 刻度起始X坐标（px）
    private val scaleLineLength = 50f // 普通刻线长度（px）
    private val longScaleExtra = 20f // 长刻线额外长度（px）
    private val scaleTextGap = 20f.dpToPx() // 刻度与文本间距（dp转px）
    private val centerLineLength = 150f.dpToPx() // 居中指示线长度（dp转px）
    private val centerLineStartX: Float
        get() = scaleLineStartX
    private val centerLineEndX: Float
        get() = centerLineStartX + centerLineLength
    private val currentHeightTextX: Float
        get() = centerLineEndX + 20f.dpToPx()

    /**
     * The X positions chain from scaleStartX: short ticks run from 80 to 130 px, long ticks to 150
     * px, the labels start 20 dp after that, and the centre line runs 150 dp from 80 px, with the
     * value 20 dp beyond it.
     */
    private val scaleLineStartX: Float
        get() = scaleStartX
    private val scaleLineEndX: Float
        get() = scaleLineStartX + scaleLineLength
    private val longScaleLineEndX: Float
        get() = scaleLineEndX + longScaleExtra
    private val scaleTextX: Float
        get() = longScaleLineEndX + scaleTextGap

    // 回调接口
    private var onHeightChanged: ((Int) -> Unit)? = null

    /**
     * The layout attributes are read only when attrs is given, so a view built in code keeps the
     * defaults and the global height.
     */
    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.HeightPickerView)
            minHeight = typedArray.getInt(R.styleable.HeightPickerView_hpt_minHeight, 100)
            maxHeight = typedArray.getInt(R.styleable.HeightPickerView_hpt_maxHeight, 200)
            currentHeight = typedArray.getInt(
                R.styleable.HeightPickerView_hpt_defaultHeight, GlobalApplication.body_height
            )

            scaleLineColor =
                typedArray.getColor(R.styleable.HeightPickerView_hpt_scaleLineColor, Color.RED)
            textColor = typedArray.getColor(R.styleable.HeightPickerView_hpt_textColor, Color.BLACK)
            currentValueColor = typedArray.getColor(
                R.styleable.HeightPickerView_hpt_currentValueColor,
                Color.BLACK
            )
            textSize = typedArray.getDimension(R.styleable.HeightPickerView_hpt_textSize, 40f)

            typedArray.recycle()
        }
    }

    /**
     * This gives the same result as a dp conversion through applyDimension, using the display
     * density.
     */
    fun Float.dpToPx(): Float {
        return this * context.resources.displayMetrics.density
    }

    
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerY = height / 2f

        // 绘制居中指示线
        paint.color = scaleLineColor
        paint.strokeWidth = 4f
        canvas.drawLine(centerLineStartX, centerY, centerLineEndX, centerY, paint)

        // 绘制当前高度值
        val steps = (scrollOffset / scaleSpacing).toInt()
        val realHeight = currentHeight - steps
        // currentHeight can lie outside the range after setDefaultHeight or from the global, so
        // the shown value and the ticks are clamped.
        val clampedHeight = realHeight.coerceIn(minHeight, maxHeight)

        paint.textAlign = Paint.Align.LEFT
        paint.color = currentValueColor
        paint.textSize = textSize * 1.5f
        canvas.drawText(
            "$clampedHeight",
            currentHeightTextX,
            centerY + textSize / 2,
            paint
        )
        paint.textSize = textSize * 1.0f
        val widthCm = paint.measureText("$clampedHeight")
        canvas.drawText(
            "cm",
            currentHeightTextX + widthCm + 20f.dpToPx(),
            centerY + textSize / 2,
            paint
        )

        // 绘制刻度尺
        paint.textSize = textSize
        paint.textAlign = Paint.Align.LEFT

        // This counts ticks per half: a 600 px view without padding gives 600 / 30 / 2 = 10, which
        // draws 21 ticks from -10 to 10.
        val visibleScales = ((height - paddingTop - paddingBottom) / scaleSpacing / 2).toInt()
        // Kotlin's % keeps the sign of scrollOffset, so a negative offset shifts the ticks upward.
        val halfStep = scrollOffset % scaleSpacing
        // 从中心向上下绘制刻度
        for (i in -visibleScales..visibleScales) {
            // Lower values are drawn above the centre, because a negative i means a smaller y.
            val height = clampedHeight + i
            if (height < minHeight || height > maxHeight) continue

            val y = centerY + i * scaleSpacing + halfStep
            paint.color = scaleLineColor

            // 判断是否是5的倍数刻度
            if (height % 5 == 0) {
                canvas.drawLine(scaleLineStartX, y, longScaleLineEndX, y, paint)
                paint.color = textColor
                canvas.drawText(height.toString(), scaleTextX, y + textSize / 3, paint)
            } else {
                canvas.drawLine(
                    scaleLineStartX,
                    y,
                    scaleLineEndX,
                    y,
                    paint
                )
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Returning true on the down event is what makes the view receive the following move
            // events.
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = event.y
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Example: offset 0 and a 30 px drag down give newOffset 36 and 1 step, so the
                // height drops by 1 and the offset becomes 6. A move that would leave the range is
                // ignored, but lastTouchY still advances, so that distance is lost.
                val deltaY = event.y - lastTouchY
                val newOffset = scrollOffset + deltaY * dragFactor
                val steps = (newOffset / scaleSpacing).toInt()

                val tempHeight = currentHeight - steps
                if (tempHeight <= maxHeight && tempHeight >= minHeight) {
                    scrollOffset = newOffset
                    if (abs(steps) >= 1) {
                        currentHeight -= steps
                        scrollOffset -= steps * scaleSpacing
                        onHeightChanged?.invoke(currentHeight)
                    }
                }
                lastTouchY = event.y
                invalidate()
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 松手时重置偏移量
                scrollOffset = 0f
                currentHeight = currentHeight.coerceIn(minHeight, maxHeight)
                invalidate()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    // 设置当前身高值
    fun setDefaultHeight(defaultHeight: Int) {
        // No range check happens here; drawing clamps the shown value, scrollOffset is left
        // unchanged and the listener is not called.
        currentHeight = defaultHeight
        GlobalApplication.body_height = defaultHeight
        invalidate()
    }

    // 设置高度变化监听
    fun setOnHeightChangedListener(listener: ((Int) -> Unit)?) {
        onHeightChanged = listener
    }
}
