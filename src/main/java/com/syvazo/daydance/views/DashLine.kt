/*
 * Draws one dashed line, horizontally through the vertical centre or vertically through the
 * horizontal centre. Dash length, gap, thickness, colour and orientation are read once from XML
 * attributes into a single Paint that onDraw reuses.
 */
package com.syvazo.daydance.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.syvazo.daydance.R

/**
 * 自定义虚线控件
 * {@link R.styleable#DashLine}
 * {@link android.util.AttributeSet}
 * {@link android.graphics.DashPathEffect}
 */
class DashLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : View(context, attrs, defStyle) {

    private val ORIENTATION_HORIZONTAL = 0

    private var paint: Paint = Paint()
    private var orientation = 0
    /**
     * 读取自定义属性并配置画笔
     */
    init{
        // Defaults are in pixels: 5 px dashes, 5 px gaps and a 3 px stroke. The default colour 0
        // is fully transparent, so a line without dashColor draws nothing visible.
        var array = context.obtainStyledAttributes(
            attrs,
            R.styleable.DashLine,
        )
        val gap = array.getDimension(R.styleable.DashLine_dashGap, 5f)
        val length = array.getDimension(R.styleable.DashLine_dashLength, 5f)
        val thickness = array.getDimension(R.styleable.DashLine_dashThickness, 3f)
        val color: Int = array.getColor(R.styleable.DashLine_dashColor, 0x0)
        // 0 selects horizontal; any other value draws vertically in onDraw.
        orientation = array.getInt(R.styleable.DashLine_dashOrientation, 0)
        array.recycle()
        paint.setAntiAlias(true)
        paint.setColor(color)
        paint.setStyle(Paint.Style.STROKE)
        paint.setStrokeWidth(thickness)
        // Intervals alternate dash then gap with phase 0, so the line starts with a full dash at
        // the left or top edge.
        val pathEffect = DashPathEffect(
            floatArrayOf(
                length, gap
            ), 0f
        )
        paint.setPathEffect(pathEffect)
        setLayerType(LAYER_TYPE_SOFTWARE, paint)
    }


    override fun onDraw(canvas: Canvas) {
        if (orientation == ORIENTATION_HORIZONTAL) {
            // A 200x10 view draws from (0,5) to (200,5), with the stroke thickness centred on that
            // line.
            val center = height * 0.5f
            canvas.drawLine(0f, center, width.toFloat(), center, paint)
        } else {
            val center = width * 0.5f
            canvas.drawLine(center, 0f, center, height.toFloat(), paint)
        }
    }
}
