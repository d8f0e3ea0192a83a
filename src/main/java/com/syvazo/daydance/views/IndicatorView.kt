/*
 * Draws a horizontal row of dotCount equal dots centred in the view, painting the dot at
 * selectedDot in one colour and the rest in another. The constructor reads radius, spacing and
 * colours from styled attributes, and setters change them afterwards. Setters that change size
 * call requestLayout as well as invalidate, while the colour and selection setters only
 * invalidate. onMeasure and onDraw both derive their geometry from dotRadius, dotSpacing and
 * dotCount.
 */
package com.syvazo.daydance.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.syvazo.daydance.R

class IndicatorView : View {
    
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {
        val array = context.theme.obtainStyledAttributes(
            attrs, R.styleable.IndicatorView, 0, 0
        )
        try {
            dotRadius = array.getDimension(
                R.styleable.IndicatorView_dotRadius,
                dpToPx(4f)
            )
            
            dotSpacing  = array.getDimension(
                R.styleable.IndicatorView_dotSpacing, dpToPx(8f)
            )
            selectedDotColor = array.getColor(
                R.styleable.IndicatorView_selectedDotColor, Color.RED
            )
            normalDotColor = array.getColor(
                R.styleable.IndicatorView_normalDotColor, Color.GRAY
            )
        } finally {
            array.recycle()
        }
        
    }
    
    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
        )
    }
    
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * These initializers run before the constructor body, so the attribute values read there
     * replace them.
     */
    private var dotRadius = dpToPx(4f)
    private var dotSpacing = dpToPx(8f)
    private var dotCount = 0
    private var selectedDot = 0
    private var selectedDotColor = Color.RED
    private var normalDotColor = Color.GRAY
    
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = height / 2f
        // dotSpacing is the centre-to-centre distance, so with width 100, 3 dots and spacing 24
        // the first centre is (100 - 48) / 2 = 26, then 50 and 74.
        var x = (width - (dotCount - 1) * dotSpacing) / 2f
        for (i in 0 until dotCount) {
            paint.color = if (i == selectedDot) selectedDotColor else normalDotColor
            canvas.drawCircle(x, y, dotRadius, paint)
            x += dotSpacing
        }
    }
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Span of the centres plus one diameter, e.g. 3 dots, spacing 24, radius 8 gives 48 + 16 =
        // 64px.
        val desiredWidth = ((dotCount - 1) * dotSpacing + 2f * dotRadius).toInt()
        val desiredHeight = (2f * dotRadius).toInt()
        val width = resolveSize(desiredWidth, widthMeasureSpec)
        val height = resolveSize(desiredHeight, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }
    
    fun setDotCount(count: Int) {
        dotCount = count
        requestLayout()
        invalidate()
    }
    
    fun setDotRadius(radius: Float) {
        // Takes dp and converts it, whereas the attribute read in the constructor is already a
        // pixel dimension.
        dotRadius = dpToPx(radius)
        requestLayout()
        invalidate()
    }
    
    fun setDotSpacing(spacing: Float) {
        dotSpacing = dpToPx(spacing)
        requestLayout()
        invalidate()
    }
    
    fun setNormalColor(normalColor: Int) {
        normalDotColor = normalColor
        invalidate()
    }
    
    fun setSelectedColor(selectedColor: Int) {
        selectedDotColor = selectedColor
        invalidate()
    }
    
    /**
     * No range check; an index outside 0 until dotCount leaves every dot in the normal colour.
     */
    fun setSelectedDot(selectedDot: Int) {
        this.selectedDot = selectedDot
        invalidate()
    }
}
