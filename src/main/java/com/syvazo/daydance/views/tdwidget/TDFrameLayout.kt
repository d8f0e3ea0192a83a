package com.syvazo.daydance.views.tdwidget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Checkable
import android.widget.FrameLayout
import com.syvazo.widget.rclayout.RCHelper
import com.syvazo.widget.rclayout.RCLayoutDelegate
import net.soulwolf.widget.ratiolayout.RatioDatumMode
import net.soulwolf.widget.ratiolayout.RatioLayoutDelegate
import net.soulwolf.widget.ratiolayout.RatioLayoutHost

/**
 * The FrameLayout sibling of TDLinearLayout: ratio measuring, corner clipping and stroke through
 * mRCHelper, a checked state, and a shape background (td_* attributes) through shapeMaker.
 */
class TDFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RatioLayoutHost, Checkable, RCLayoutDelegate {

    val shapeMaker = ViewShapeMaker(this, attrs)

    private var mRatioLayoutDelegate: RatioLayoutDelegate? =
        RatioLayoutDelegate.obtain(this, attrs, defStyleAttr)

    private var mRCHelper: RCHelper? = null

    init {
        mRCHelper = RCHelper()
        mRCHelper!!.initAttrs(context, attrs)
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.saveLayer(mRCHelper?.layer, null)
        super.dispatchDraw(canvas)
        mRCHelper?.onClipDraw(canvas)
        canvas.restore()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_DOWN) {
            val region = mRCHelper?.areaRegion
            if (region != null && !region.contains(event.x.toInt(), event.y.toInt())) {
                return false
            }
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            refreshDrawableState()
        } else if (action == MotionEvent.ACTION_CANCEL) {
            isPressed = false
            refreshDrawableState()
        }
        return super.dispatchTouchEvent(event)
    }

    override fun draw(canvas: Canvas) {
        val helper = mRCHelper
        if (helper == null || !helper.clipBackground) {
            super.draw(canvas)
        } else {
            canvas.save()
            canvas.clipPath(helper.clipPath)
            super.draw(canvas)
            canvas.restore()
        }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        mRCHelper?.drawableStateChanged(this)
    }

    override fun invalidate() {
        mRCHelper?.refreshRegion(this)
        super.invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = widthMeasureSpec
        var height = heightMeasureSpec
        val delegate = mRatioLayoutDelegate
        if (delegate != null) {
            delegate.onMeasure(width, height)
            width = delegate.getWidthMeasureSpec()
            height = delegate.getHeightMeasureSpec()
        }
        super.onMeasure(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mRCHelper?.onSizeChanged(this, w, h)
    }

    override fun setDelegateMeasuredDimension(measuredWidth: Int, measuredHeight: Int) {
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun setRatio(mode: RatioDatumMode?, widthRatio: Float, heightRatio: Float) {
        mRatioLayoutDelegate?.setRatio(mode, widthRatio, heightRatio)
    }

    override fun getTopLeftRadius(): Float = mRCHelper!!.radii[0]

    override fun getTopRightRadius(): Float = mRCHelper!!.radii[2]

    override fun getBottomRightRadius(): Float = mRCHelper!!.radii[4]

    override fun getBottomLeftRadius(): Float = mRCHelper!!.radii[6]

    override fun getStrokeColor(): Int = mRCHelper!!.strokeColor

    override fun getStrokeWidth(): Int = mRCHelper!!.strokeWidth

    override fun isClipBackground(): Boolean = mRCHelper!!.clipBackground

    override fun isRoundAsCircle(): Boolean = mRCHelper!!.roundAsCircle

    private fun setCorner(index: Int, radius: Int) {
        mRCHelper?.radii?.set(index, radius.toFloat())
        mRCHelper?.radii?.set(index + 1, radius.toFloat())
        invalidate()
    }

    override fun setTopLeftRadius(radius: Int) = setCorner(0, radius)

    override fun setTopRightRadius(radius: Int) = setCorner(2, radius)

    override fun setBottomRightRadius(radius: Int) = setCorner(4, radius)

    override fun setBottomLeftRadius(radius: Int) = setCorner(6, radius)

    override fun setRadius(radius: Int) {
        mRCHelper?.radii?.fill(radius.toFloat())
        invalidate()
    }

    override fun setClipBackground(clipBackground: Boolean) {
        mRCHelper?.clipBackground = clipBackground
        invalidate()
    }

    override fun setRoundAsCircle(roundAsCircle: Boolean) {
        mRCHelper?.roundAsCircle = roundAsCircle
        invalidate()
    }

    override fun setStrokeColor(strokeColor: Int) {
        mRCHelper?.strokeColor = strokeColor
        invalidate()
    }

    override fun setStrokeWidth(strokeWidth: Int) {
        mRCHelper?.strokeWidth = strokeWidth
        invalidate()
    }

    override fun isChecked(): Boolean = mRCHelper?.checked == true

    override fun setChecked(checked: Boolean) {
        val helper = mRCHelper ?: return
        if (helper.checked != checked) {
            helper.checked = checked
            refreshDrawableState()
        }
    }

    override fun toggle() {
        isChecked = !isChecked
    }

    fun setSolidAndStrokeColor(solidColor: Int, strokeColor: Int) {
        shapeMaker.setSolidColor(solidColor).setStrokeColor(strokeColor).apply()
    }

    fun setRippleColor(rippleColor: Int) {
        shapeMaker.setRippleColor(rippleColor).apply()
    }

    fun setBackgroundSource(source: Int) {
        shapeMaker.setTDBackground(source).apply()
    }
}
