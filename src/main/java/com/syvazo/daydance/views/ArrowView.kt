/*
 * Draws a filled triangle centred in the view, pointing up, down, left or right. Colour, base
 * width, height and direction are read from XML attributes at construction and can be changed
 * later through properties whose setters call invalidate, so the next onDraw uses the new values.
 * Each draw rebuilds one reused Path from the current view size and these properties.
 */
package com.syvazo.daydance.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.syvazo.daydance.R

class ArrowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    enum class Direction { UP, DOWN, LEFT, RIGHT }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    var arrowColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Defaults are in dp scaled by screen density, so on a density of 2.0 the 24 dp base becomes
     * 48 px.
     */
    var arrowWidth: Float = dpToPx(24F)
        set(value) {
            field = value
            invalidate()
        }

    var arrowHeight: Float = dpToPx(12F)
        set(value) {
            field = value
            invalidate()
        }

    var direction: Direction = Direction.DOWN
        set(value) {
            field = value
            invalidate()
        }
    private var backgroundColor: Int = 0

    init {
        direction = Direction.DOWN

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ArrowView,
            0, 0
        ).apply {

            try {
                arrowColor = getColor(R.styleable.ArrowView_arrowColor, Color.BLACK)
                arrowWidth = getDimension(R.styleable.ArrowView_arrowWidth, dpToPx(24F))
                arrowHeight = getDimension(R.styleable.ArrowView_arrowHeight, dpToPx(12F))
                // The attribute's integer is used directly as an enum ordinal, so 0 to 3 map to
                // UP, DOWN, LEFT, RIGHT in declaration order; without the attribute the current
                // DOWN is kept.
                direction = Direction.values()[getInt(
                    R.styleable.ArrowView_direction,
                    direction.ordinal
                )]
            } finally {
                // The TypedArray is recycled in finally so it is released even if reading an
                // attribute throws.
                recycle()
            }
        }

        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
    }

    private fun dpToPx(dp: Float): Float {
        return dp * context.resources.displayMetrics.density
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (backgroundColor != 0) {
            paint.color = backgroundColor
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        }

        // The Path is a reused field, so without reset each draw would add another triangle to the
        // earlier ones.
        path.reset()

        val centerX = width / 2f
        val centerY = height / 2f
        val halfWidth = arrowWidth / 2
        val halfHeight = arrowHeight / 2

        // For a 100 by 100 view with width 48 and height 24, DOWN gives points (26,38), (50,62),
        // (74,38); LEFT and RIGHT swap the axes so the base runs vertically.
        when (direction) {
            Direction.DOWN -> {
                path.moveTo(centerX - halfWidth, centerY - halfHeight)
                path.lineTo(centerX, centerY + halfHeight)
                path.lineTo(centerX + halfWidth, centerY - halfHeight)
            }

            Direction.UP -> {
                path.moveTo(centerX - halfWidth, centerY + halfHeight)
                path.lineTo(centerX, centerY - halfHeight)
                path.lineTo(centerX + halfWidth, centerY + halfHeight)
            }

            Direction.LEFT -> {
                path.moveTo(centerX + halfHeight, centerY - halfWidth)
                path.lineTo(centerX - halfHeight, centerY)
                path.lineTo(centerX + halfHeight, centerY + halfWidth)
            }

            Direction.RIGHT -> {
                path.moveTo(centerX - halfHeight, centerY - halfWidth)
                path.lineTo(centerX + halfHeight, centerY)
                path.lineTo(centerX - halfHeight, centerY + halfWidth)
            }
        }
        path.close()

        paint.color = arrowColor
        canvas.drawPath(path, paint)
    }
}
