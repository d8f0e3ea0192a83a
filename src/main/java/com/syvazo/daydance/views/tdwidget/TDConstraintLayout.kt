/*
 * A ConstraintLayout that merges three helpers. RatioLayoutDelegate rewrites the measure specs
 * before ConstraintLayout measures. RCHelper keeps the corner radii, stroke and checked state, and
 * uses them to clip drawing and touch to a rounded region. ViewShapeMaker builds the background
 * from solid, stroke, gradient and ripple settings, each applied through apply(). Each RCHelper
 * setter ends in invalidate, which rebuilds the helper's region before redrawing, and
 * onSizeChanged gives the helper the size it needs to build that region.
 */
package com.syvazo.daydance.views.tdwidget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Checkable
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvazo.widget.rclayout.RCHelper
import com.syvazo.widget.rclayout.RCLayoutDelegate
import net.soulwolf.widget.ratiolayout.RatioLayoutDelegate
import net.soulwolf.widget.ratiolayout.RatioLayoutHost
import net.soulwolf.widget.ratiolayout.RatioDatumMode

class TDConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RatioLayoutHost, Checkable, RCLayoutDelegate {
    /**
     * Background styling set here is separate from the RCHelper stroke and radii. setStrokeSize
     * and setTDRadius change the shape, while setStrokeWidth and setRadius change the clip.
     */
    val shapeMaker = ViewShapeMaker(this, attrs);

    /**
     * Nullable, so onMeasure and setRatio skip ratio handling when it is null.
     */
    private var mRatioLayoutDelegate: RatioLayoutDelegate? =
        RatioLayoutDelegate.obtain(this, attrs, defStyleAttr)

    private var mRCHelper: RCHelper? = null
    /**
     * The View superclass constructor runs before this block. Any override it calls sees mRCHelper
     * as null, which the ?. and null checks below allow for.
     */
    init {
        mRCHelper = RCHelper()
        mRCHelper!!.initAttrs(context, attrs)
    }

    /**
     * Children draw into an offscreen layer bounded by the helper's layer. onClipDraw then works
     * on that layer before restore composites it.
     */
    override fun dispatchDraw(canvas: Canvas) {
        canvas.saveLayer(mRCHelper?.layer, null, Canvas.ALL_SAVE_FLAG)
        super.dispatchDraw(canvas)
        mRCHelper?.onClipDraw(canvas)
        canvas.restore()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        // Returning false on ACTION_DOWN means this view does not take the gesture, so its later
        // events are not delivered here.
        if (action == MotionEvent.ACTION_DOWN) {
            // Touches outside the clip region are not handled
            if (mRCHelper != null && mRCHelper?.areaRegion != null
                && !mRCHelper?.areaRegion!!.contains(event.x.toInt(), event.y.toInt()))
            { return false
            }
        }

        // Refreshing on DOWN and UP runs drawableStateChanged, which forwards the new state to the
        // helper.
        if (action == MotionEvent.ACTION_DOWN
            || action == MotionEvent.ACTION_UP
        ) {
            refreshDrawableState()
        } else if (action == MotionEvent.ACTION_CANCEL) {
            isPressed = false
            refreshDrawableState()
        }

        return super.dispatchTouchEvent(event)
    }

    override fun draw(canvas: Canvas) {
        // When clipBackground is set, the view draws inside the clip path and returns early, so
        // the outer super.draw never runs. Otherwise it draws with the canvas unchanged.
        super.draw(if (mRCHelper != null && mRCHelper!!.clipBackground
        ) {
            canvas.save()
            val clipPath: Path? = mRCHelper?.clipPath

            canvas.clipPath(clipPath!!)
            super.draw(canvas)

            canvas.restore()
            return
        } else canvas)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
            mRCHelper?.drawableStateChanged(this)
    }

    /**
     * radii holds an x,y pair per corner: top-left 0-1, top-right 2-3, bottom-right 4-5,
     * bottom-left 6-7. Getters return the first value of the pair.
     */
    override fun getBottomLeftRadius(): Float {
        return mRCHelper?.radii!![6]
    }

    override fun getBottomRightRadius(): Float {
        return mRCHelper?.radii!![4]
    }

    override fun getStrokeColor(): Int {
        return mRCHelper?.strokeColor!!
    }

    override fun getStrokeWidth(): Int {
        return mRCHelper?.strokeWidth!!
    }

    override fun getTopLeftRadius(): Float {
        return mRCHelper?.radii!![0]
    }

    override fun getTopRightRadius(): Float {
        return mRCHelper?.radii!![2]
    }

    /**
     * The region is refreshed before super.invalidate, so the next draw and touch test use the
     * current radii and size.
     */
    override fun invalidate() {
        if (mRCHelper != null && mRCHelper != null)
        mRCHelper?.refreshRegion(this)
        super.invalidate()
    }

    override fun isChecked(): Boolean {
        return mRCHelper != null && mRCHelper!!.checked
    }

    override fun isClipBackground(): Boolean {
        return mRCHelper?.clipBackground!!
    }

    override fun isRoundAsCircle(): Boolean {
        return mRCHelper?.roundAsCircle!!
    }


    /**
     * The delegate derives new specs from the ratio, and these replace the incoming specs passed
     * to ConstraintLayout.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        var heightMeasureSpec = heightMeasureSpec
        if (mRatioLayoutDelegate != null) {
            mRatioLayoutDelegate?.onMeasure(widthMeasureSpec, heightMeasureSpec)
            widthMeasureSpec = mRatioLayoutDelegate?.getWidthMeasureSpec()!!
            heightMeasureSpec = mRatioLayoutDelegate?.getHeightMeasureSpec()!!
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * The helper builds its clip path and region from this size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        mRCHelper?.onSizeChanged(this, w, h)
    }


    /**
     * Both values of the corner pair are set, for example setBottomLeftRadius(12) sets radii[6]
     * and radii[7] to 12f.
     */
    override fun setBottomLeftRadius(radius: Int) {
        if (mRCHelper != null) {
            mRCHelper?.radii?.set(6, radius.toFloat());
        }
        if (mRCHelper != null) {
            mRCHelper?.radii?.set(7, radius.toFloat());
        }
        invalidate()
    }

    override fun setBottomRightRadius(radius: Int) {
        if (mRCHelper != null) {
            mRCHelper?.radii?.set(4, radius.toFloat())
        }
        if (mRCHelper != null) {
            mRCHelper?.radii?.set(5, radius.toFloat())
        }
        invalidate()
    }

    /**
     * The state is refreshed only when checked actually changes. Without a helper it always
     * refreshes.
     */
    override fun setChecked(checked: Boolean) {
        if (mRCHelper == null || mRCHelper!!.checked != checked) {
            if (mRCHelper != null) {
                mRCHelper!!.checked = checked
            }
            refreshDrawableState()
        }
    }

    override fun setClipBackground(clipBackground: Boolean) {
        if (mRCHelper != null) {
            mRCHelper!!.clipBackground = clipBackground
        }

        invalidate()
    }

    /**
     * A RatioLayoutHost hook that forwards to the protected setMeasuredDimension.
     */
    override fun setDelegateMeasuredDimension(measuredWidth: Int, measuredHeight: Int) {
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * Setters only stage values, and the single apply() at the end builds the background.
     */
    fun setGradientColor(gradientStartColor: Int, gradientEndColor: Int, orientation: GradientDrawable.Orientation) {
        shapeMaker.setGradientStartColor(gradientStartColor)
        shapeMaker.setGradientEndColor(gradientEndColor) //设置渐变结束颜色
        shapeMaker.setGradientOrientation(orientation) //设置渐变方向
        shapeMaker.apply()
    }



    /**
     * Sets all eight radius values, so every corner gets the same radius.
     */
    override fun setRadius(radius: Int) {
        for (i in mRCHelper?.radii?.indices!!) {
            if (mRCHelper != null) {
                mRCHelper?.radii?.set(i, radius.toFloat());
            }
        }
        invalidate()
    }

    override fun setRatio(mode: RatioDatumMode?, ratioWidth: Float, ratioHeight: Float) {
        if (mRatioLayoutDelegate != null) {
            mRatioLayoutDelegate?.setRatio(mode, ratioWidth, ratioHeight)
        }
    }

    fun setRippleColor(@ColorInt rippleColor: Int) {
        shapeMaker.setRippleColor(rippleColor) //波纹背景颜色
            .apply()
    }

    override fun setRoundAsCircle(roundAsCircle: Boolean) {
        if (mRCHelper != null) {
            mRCHelper?.roundAsCircle = roundAsCircle
        }
        invalidate()
    }

    fun setSolidAndStrokeColor(bgColor: Int, strokeColor: Int) {
        shapeMaker.setSolidColor(bgColor).setStrokeColor(strokeColor).apply()
    }

    override fun setStrokeColor(strokeColor: Int) {
        mRCHelper?.strokeColor = strokeColor
        invalidate()
    }
    final fun setStrokeSize(strokeSize: Int) {
        shapeMaker.setStroke(strokeSize)
            .apply()
    }

    override fun setStrokeWidth(strokeWidth: Int) {
        if (mRCHelper != null) {
            mRCHelper!!.strokeWidth = strokeWidth
        }
        invalidate()
    }

    fun setTDRadius(radius: Float) {
        shapeMaker.setRadius(radius)
            .apply()
    }


    override fun setTopLeftRadius(radius: Int) {
        if (mRCHelper != null) {
            mRCHelper?.radii?.set(0, radius.toFloat());
        }
        if (mRCHelper != null) {
            mRCHelper?.radii?.set(1, radius.toFloat());
        }
        invalidate()
    }

    override fun setTopRightRadius(radius: Int) {
        if (mRCHelper != null) {
            mRCHelper?.radii?.set(2, radius.toFloat());
        }
        if (mRCHelper != null) {
            mRCHelper?.radii?.set(3, radius.toFloat());
        }
        invalidate()
    }

    override fun toggle() {
        // With a helper this flips checked. Without one it sets isChecked to !true, which is
        // false.
        this.isChecked = !(if (mRCHelper == null) true else mRCHelper!!.checked)
    }

    // The listener is accepted but not used
    fun setOnCheckedChangeListener(listener: RCHelper.OnCheckedChangeListener?) {}
}
