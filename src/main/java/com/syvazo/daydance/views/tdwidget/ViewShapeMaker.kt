package com.syvazo.daydance.views.tdwidget

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.syvazo.daydance.R

/**
 * Builds the background of a TD view from its td_* attributes (solid or gradient fill, stroke with
 * optional dashes, corner radii, shape, a drawable resource instead of the shape, and a ripple on
 * top) and sets it on the view when apply() is called. The setters are chainable. Every TD
 * styleable (TDTextView, TDLinearLayout, TDRelativeLayout, TDConstraintLayout, TDFrameLayout)
 * holds the same td_* attributes at the same indices, so TDTextView's constants serve them all.
 * A view declaring none of them keeps its own background.
 */
class ViewShapeMaker(private val view: View, attrs: AttributeSet?) {

    private var backgroundRes = 0
    private var shape = GradientDrawable.RECTANGLE
    private var solidColor = 0
    private var strokeColor = 0
    private var stroke = 0
    private var dashWidth = 0f
    private var dashGap = 0f
    private var radius = 0f
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f
    private var rippleColor = 0
    private var useGradient = false
    private var gradientStartColor = 0
    private var gradientCenterColor = 0
    private var hasGradientCenterColor = false
    private var gradientEndColor = 0
    private var gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM

    init {
        var declared = false
        if (attrs != null) {
            val ta = view.context.obtainStyledAttributes(attrs, R.styleable.TDTextView)
            for (index in R.styleable.TDTextView_td_background..R.styleable.TDTextView_td_topRightRadius) {
                if (ta.hasValue(index)) {
                    declared = true
                }
            }
            backgroundRes = ta.getResourceId(R.styleable.TDTextView_td_background, 0)
            shape = ta.getInt(R.styleable.TDTextView_td_shape, GradientDrawable.RECTANGLE)
            solidColor = ta.getColor(R.styleable.TDTextView_td_solid_color, 0)
            strokeColor = ta.getColor(R.styleable.TDTextView_td_stroke_color, 0)
            stroke = ta.getDimensionPixelSize(R.styleable.TDTextView_td_stroke, 0)
            dashWidth = ta.getDimension(R.styleable.TDTextView_td_dashWidth, 0f)
            dashGap = ta.getDimension(R.styleable.TDTextView_td_dashGap, 0f)
            radius = ta.getDimension(R.styleable.TDTextView_td_radius, 0f)
            topLeftRadius = ta.getDimension(R.styleable.TDTextView_td_topLeftRadius, 0f)
            topRightRadius = ta.getDimension(R.styleable.TDTextView_td_topRightRadius, 0f)
            bottomLeftRadius = ta.getDimension(R.styleable.TDTextView_td_bottomLeftRadius, 0f)
            bottomRightRadius = ta.getDimension(R.styleable.TDTextView_td_bottomRightRadius, 0f)
            rippleColor = ta.getColor(R.styleable.TDTextView_td_rippleColor, 0)
            useGradient = ta.hasValue(R.styleable.TDTextView_td_gradient_startColor)
                    || ta.hasValue(R.styleable.TDTextView_td_gradient_endColor)
            gradientStartColor = ta.getColor(R.styleable.TDTextView_td_gradient_startColor, 0)
            hasGradientCenterColor = ta.hasValue(R.styleable.TDTextView_td_gradient_centerColor)
            gradientCenterColor = ta.getColor(R.styleable.TDTextView_td_gradient_centerColor, 0)
            gradientEndColor = ta.getColor(R.styleable.TDTextView_td_gradient_endColor, 0)
            val orientations = GradientDrawable.Orientation.values()
            val orientation = ta.getInt(R.styleable.TDTextView_td_gradient_orientation, -1)
            if (orientation in orientations.indices) {
                gradientOrientation = orientations[orientation]
            }
            ta.recycle()
        }
        if (declared) {
            apply()
        }
    }

    /** A drawable resource used instead of the built shape (0 = build the shape). */
    fun setTDBackground(backgroundRes: Int): ViewShapeMaker {
        this.backgroundRes = backgroundRes
        return this
    }

    fun setRadius(radius: Float): ViewShapeMaker {
        this.radius = radius
        topLeftRadius = 0f
        topRightRadius = 0f
        bottomLeftRadius = 0f
        bottomRightRadius = 0f
        return this
    }

    /** 0 (or transparent) means no ripple. */
    fun setRippleColor(rippleColor: Int): ViewShapeMaker {
        this.rippleColor = rippleColor
        return this
    }

    fun setSolidColor(solidColor: Int): ViewShapeMaker {
        this.solidColor = solidColor
        useGradient = false
        return this
    }

    fun setStrokeColor(strokeColor: Int): ViewShapeMaker {
        this.strokeColor = strokeColor
        return this
    }

    /** Stroke width in px. */
    fun setStroke(stroke: Int): ViewShapeMaker {
        this.stroke = stroke
        return this
    }

    fun setGradientStartColor(color: Int): ViewShapeMaker {
        gradientStartColor = color
        useGradient = true
        return this
    }

    fun setGradientEndColor(color: Int): ViewShapeMaker {
        gradientEndColor = color
        useGradient = true
        return this
    }

    fun setGradientOrientation(orientation: GradientDrawable.Orientation): ViewShapeMaker {
        gradientOrientation = orientation
        return this
    }

    /** Sets the background built from the current settings on the view. */
    fun apply() {
        var content: Drawable? = null
        if (backgroundRes != 0) {
            content = ContextCompat.getDrawable(view.context, backgroundRes)
        }
        if (content == null) {
            content = buildShape()
        }
        if (rippleColor ushr 24 != 0) {
            view.background = RippleDrawable(ColorStateList.valueOf(rippleColor), content, buildMask())
        } else {
            view.background = content
        }
    }

    private fun cornerRadii(): FloatArray? {
        if (topLeftRadius == 0f && topRightRadius == 0f && bottomLeftRadius == 0f && bottomRightRadius == 0f) {
            return null
        }
        return floatArrayOf(
            topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius
        )
    }

    private fun buildShape(): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = shape
        if (useGradient) {
            drawable.orientation = gradientOrientation
            drawable.colors = if (hasGradientCenterColor) {
                intArrayOf(gradientStartColor, gradientCenterColor, gradientEndColor)
            } else {
                intArrayOf(gradientStartColor, gradientEndColor)
            }
        } else {
            drawable.setColor(solidColor)
        }
        applyCorners(drawable)
        if (stroke > 0) {
            drawable.setStroke(stroke, strokeColor, dashWidth, dashGap)
        }
        return drawable
    }

    private fun buildMask(): GradientDrawable {
        val mask = GradientDrawable()
        mask.shape = shape
        mask.setColor(0xFFFFFFFF.toInt())
        applyCorners(mask)
        return mask
    }

    private fun applyCorners(drawable: GradientDrawable) {
        val radii = cornerRadii()
        if (radii != null) {
            drawable.cornerRadii = radii
        } else {
            drawable.cornerRadius = radius
        }
    }
}
