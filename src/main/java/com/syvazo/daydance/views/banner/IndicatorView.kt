/*
 * Draws one mark of a page indicator: a rounded bar vWidth by vHeight when the view is selected,
 * otherwise a square of side vHeight centred across that width. The chainable setters only store
 * values and do not call invalidate, so changes appear at the next onDraw. Defaults are 20dp by
 * 6dp, with the corner radius equal to the height.
 */
package com.syvazo.daydance.views.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.syvazo.basic.utils.DensityUtils
import com.syvazo.daydance.R

class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val mPaint: Paint = Paint()
    val index: Int = 0

    /**
     * Sizes are in pixels. The selected bar uses both width and height, while the unselected mark
     * uses only vHeight as its side.
     */
    private var vWidth: Float
    private var vHeight: Float
    private var vRadius: Float

    private var selectColor: Int
    private var unSelectColor: Int

    fun setRadius(radius: Float): IndicatorView {
        this.vRadius = radius
        return this
    }

    //设置长度宽度
    fun setWH(mW: Float, mH: Float): IndicatorView {
        this.vWidth = mW
        this.vHeight = mH
        return this
    }

    fun setSelectColor(color: Int): IndicatorView {
        this.selectColor = color
        return this
    }

    fun setUnSelectColor(color: Int): IndicatorView{
        this.unSelectColor = color
        return this
    }

    init {
        vWidth = DensityUtils.dpToPxTruncated(context, 20f).toFloat()
        vHeight = DensityUtils.dpToPxTruncated(context, 6f).toFloat()
        vRadius = vHeight

        // Colours are read from resources once, at construction.
        selectColor = context.resources.getColor(R.color.white)
        unSelectColor = context.resources.getColor(R.color.white_50)
        mPaint.style = Paint.Style.FILL
        mPaint.isAntiAlias = true
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // isSelected is View state set by the caller, so the caller chooses which shape is drawn.
        if (isSelected) {
            mPaint.color = selectColor
            canvas.drawRoundRect(RectF(0f, 0f, vWidth, vHeight), vRadius, vRadius, mPaint)
        } else {
            mPaint.color = unSelectColor
            // The unselected square is centred on vWidth / 2. With 20 by 6 it spans x 7 to 13 and
            // y 0 to 6.
            canvas.drawRoundRect(
                RectF(
                    vWidth / 2 - vHeight / 2, 0f, vWidth / 2 + vHeight / 2,
                    vHeight
                ), vRadius, vRadius, mPaint
            )
        }
    }
}
