/*
 * Draws a horizontal BMI scale made of three parts: a gradient track near the bottom, a coloured
 * bubble with a downward pointer above the track showing the value to one decimal, and three fixed
 * labels beneath. setBmiValue stores the value and invalidates the view. onDraw then maps the
 * value onto the track over a 16–30 range and colours the bubble by level. The gradient shader is
 * built in onSizeChanged, so onDraw depends on a size change having happened before the first
 * draw.
 */
package com.syvazo.daydance.activity.evaluation.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

class BmiScaleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * The level selects only the bubble colour, through levelColors.
     */
    private enum class BmiLevel {
        LOW, NORMAL, HIGH
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trackRect = RectF()
    private val indicatorRect = RectF()
    private val indicatorPath = Path()
    private var bmiValue = 19.5f

    /**
     * These pixel sizes are computed once at construction from the display density.
     */
    private val trackHeight = 5f.dpToPx()
    private val bubbleHeight = 20f.dpToPx()
    private val bubbleWidth = 40f.dpToPx()
    private val pointerWidth = 6f.dpToPx()
    private val cornerRadius = 15f.dpToPx()
    private val pointerOffset = 8f.dpToPx()
    private val bottomMargin = 8f.dpToPx()

    private val labelTextSize = 16f.dpToPx()

    /**
     * This is assigned in onSizeChanged and spans the current width.
     */
    private lateinit var progressGradient: LinearGradient

    private val gradientColors = intArrayOf(
        Color.parseColor("#5989E2"), Color.parseColor("#ACFA80"), Color.parseColor("#EF7670")
    )

    /**
     * The three colours match the gradient's ends and its middle, so the bubble takes the colour
     * of its part of the track.
     */
    private val levelColors: Map<BmiLevel, Int> = mapOf(
        BmiLevel.LOW to Color.parseColor("#5989E2"),
        BmiLevel.NORMAL to Color.parseColor("#ACFA80"),
        BmiLevel.HIGH to Color.parseColor("#EF7670")
    )

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = 14f.dpToPx()
    }

    fun Float.dpToPx(): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, resources.displayMetrics)
    }

    /**
     * BMI below 18.5 is LOW, 18.5 up to and including 24 is NORMAL, and anything above is HIGH;
     * for example, 24.0 is NORMAL and 24.1 is HIGH.
     */
    private fun levelFor(bmi: Float): BmiLevel {
        return when {
            bmi < 18.5f -> BmiLevel.LOW
            bmi <= 24f -> BmiLevel.NORMAL
            else -> BmiLevel.HIGH
        }
    }

    fun setBmiValue(value: Float) {
        bmiValue = value
        invalidate()
    }

    
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 计算基准线位置：本布局从测量区域顶部向下，预留文本区域
        val barY =
            height - trackHeight - labelTextSize - bottomMargin
        val barHeight = trackHeight

        // 绘制渐变进度条（从左到右 蓝、绿、红）
        paint.shader = progressGradient
        trackRect.set(0f, barY, width.toFloat(), barY + barHeight)
        canvas.drawRoundRect(trackRect, barHeight / 2, barHeight / 2, paint)
        paint.shader = null

        val minBmi = 16f
        val maxBmi = 30f
        // Values outside 16..30 pin to the ends. BMI 23 gives progress (23 - 16) / 14 = 0.5, the
        // middle. The centre is then kept half a bubble inside each edge: with a width of 300 and
        // a bubble of 60, BMI 16 gives 0, which moves to 30.
        val clampedBmi = bmiValue.coerceIn(minBmi, maxBmi)
        val progress = (clampedBmi - minBmi) / (maxBmi - minBmi)
        val centerX = (width * progress).coerceIn(bubbleWidth / 2f, width - bubbleWidth / 2f)

        // 获取当前颜色等级
        val level = levelFor(bmiValue)
        // The map holds every level, so the fallback to NORMAL is not reached.
        val bubbleColor = levelColors[level] ?: levelColors.getValue(BmiLevel.NORMAL)

        // 绘制气泡（使用绘制好的三角形）
        val bubbleTop = barY - bubbleHeight - pointerWidth - pointerOffset
        val bubbleBottom = barY - pointerWidth - pointerOffset
        val bubbleMiddleY = bubbleTop + bubbleHeight / 2

        // 绘制圆角矩形气泡（上部分）
        indicatorRect.set(
            centerX - bubbleWidth / 2,
            bubbleTop,
            centerX + bubbleWidth / 2,
            bubbleBottom
        )
        indicatorPath.reset()
        indicatorPath.addRoundRect(indicatorRect, cornerRadius, cornerRadius, Path.Direction.CW)

        // 绘制三角形指针（下部分）
        indicatorPath.moveTo(centerX - pointerWidth, bubbleBottom)
        indicatorPath.lineTo(centerX, barY - pointerOffset)
        indicatorPath.lineTo(centerX + pointerWidth, bubbleBottom)
        indicatorPath.close()

        // 绘制整个气泡
        paint.color = bubbleColor
        canvas.drawPath(indicatorPath, paint)

        // 绘制BMI数字（白色，居中）
        paint.color = Color.WHITE
        paint.textSize = 14f.dpToPx()
        paint.textAlign = Paint.Align.CENTER
        val textMetrics = paint.fontMetrics
        // The baseline centres the text's full font height on the bubble's middle: middle + half
        // of (bottom - top) - bottom.
        val textY = bubbleMiddleY + (textMetrics.bottom - textMetrics.top) / 2 - textMetrics.bottom
        // String.format without a locale uses the default one, so the decimal separator follows
        // the device setting.
        val bmiText = String.format("%.1f", bmiValue)
        canvas.drawText(bmiText, centerX, textY, paint)

        // 绘制底部刻度标签
        paint.textSize = labelTextSize
        paint.color = Color.parseColor("#666666")

        // 偏低位置
        paint.textAlign = Paint.Align.LEFT
        // All three labels share a baseline 5 px above the bottom edge and are aligned to the left
        // edge, the centre and the right edge.
        canvas.drawText("偏低", 0f, height - 5f, paint)

        // 正常位置（居中）
        paint.textAlign = Paint.Align.CENTER
        canvas.drawText("正常", width / 2f, height - 5f, paint)

        // 偏高位置
        paint.textAlign = Paint.Align.RIGHT
        canvas.drawText("偏高", width.toFloat(), height - 5f, paint)
    }

    
    /**
     * Passing null positions spreads the three colours evenly across the width.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 创建从左到右的渐变（蓝 -> 绿 -> 红）
        progressGradient = LinearGradient(
            0f,
            0f,
            width.toFloat(),
            0f,
            gradientColors,
            null,
            Shader.TileMode.CLAMP
        )
    }

    
}
