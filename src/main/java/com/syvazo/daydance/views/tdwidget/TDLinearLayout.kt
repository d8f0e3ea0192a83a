/*
 * Extends LinearLayout with aspect-ratio measuring, rounded-corner clipping, a stroke, a checked
 * state and generated backgrounds. Layout attributes are read once at construction by
 * RatioLayoutDelegate, RCHelper and ViewShapeMaker, and each keeps its own state afterwards.
 * RCHelper setters change helper fields and then call invalidate, which rebuilds the helper's
 * region before redrawing. Drawing and touch handling both read that helper state: drawing clips
 * to it, and touches that start outside the region are dropped. The shapeMaker setters are
 * separate: each chains builder calls and ends with apply().
 */
package com.syvazo.daydance.views.tdwidget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Checkable
import android.widget.LinearLayout
import com.syvazo.widget.rclayout.RCHelper
import com.syvazo.widget.rclayout.RCLayoutDelegate
import net.soulwolf.widget.ratiolayout.RatioLayoutDelegate
import net.soulwolf.widget.ratiolayout.RatioLayoutHost
import net.soulwolf.widget.ratiolayout.RatioDatumMode

open class TDLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = -1) : LinearLayout(context, attrs, defStyle), RatioLayoutHost, Checkable,
    RCLayoutDelegate {

    /**
     * Built from the same attrs as the helpers; the setBackgroundSource, setRadius(Float),
     * setRippleColor, setStrokeSize and setSolidAndStrokeColor methods write through it.
     */
    val shapeMaker = ViewShapeMaker(this, attrs)

    /**
     * Nullable because any override run from the LinearLayout constructor executes before init,
     * while this is still null; hence the null checks in the overrides.
     */
    private var mRCHelper: RCHelper? = null

    private var mRatioLayoutDelegate: RatioLayoutDelegate? = null

    init {
        mRatioLayoutDelegate = RatioLayoutDelegate.obtain(this, attrs, defStyle)
        mRCHelper = RCHelper()
        mRCHelper?.initAttrs(context, attrs)
    }

    // The listener is not used by this layout.
    fun setOnCheckedChangeListener(listener: RCHelper.OnCheckedChangeListener?) {
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn into an offscreen layer bounded by the helper's layer, so onClipDraw
        // can then act on what they drew before restore composites it back; swapping these steps
        // would leave the children unclipped.
        canvas.saveLayer(mRCHelper?.layer, null, Canvas.ALL_SAVE_FLAG)
        super.dispatchDraw(canvas)
        mRCHelper?.onClipDraw(canvas)
        canvas.restore()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action: Int = event.action
        if (action == MotionEvent.ACTION_DOWN) {
            // Coordinates are truncated, so a touch at (3.7, 5.2) is tested as (3, 5); with no
            // helper or region the touch counts as inside.
            val contain = mRCHelper?.areaRegion?.contains(event.x.toInt(), event.y.toInt()) ?: true
            if (!contain) {
                // Returning false on ACTION_DOWN refuses the whole gesture, so later events of it
                // are not delivered here.
                return false
            }
        }
        when (action) {
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture would otherwise leave the pressed state showing.
                isPressed = false
                refreshDrawableState()
            }
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> refreshDrawableState()
        }
        return super.dispatchTouchEvent(event)
    }

    override fun draw(canvas: Canvas) {
        // With clipBackground off, the background draws unclipped; otherwise the canvas is clipped
        // to the helper's path first and restored afterwards so the clip does not leak to later
        // drawing.
        if (mRCHelper == null || !mRCHelper!!.clipBackground) {
            super.draw(canvas)
        } else {
            canvas.save()
            canvas.clipPath(mRCHelper!!.clipPath!!)
            super.draw(canvas)
            canvas.restore()
        }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        if (mRCHelper != null) {
            mRCHelper!!.drawableStateChanged(this)
        }
    }

    // 各方向的圆角
    override fun getTopLeftRadius(): Float = mRCHelper!!.radii!![0]

    /**
     * Each corner occupies a pair in radii: 0–1 top-left, 2–3 top-right, 4–5 bottom-right, 6–7
     * bottom-left; the getters return the first entry of the pair.
     */
    override fun getTopRightRadius(): Float = mRCHelper!!.radii!![2]

    override fun getBottomLeftRadius(): Float = mRCHelper!!.radii!![6]

    override fun getBottomRightRadius(): Float = mRCHelper!!.radii!![4]

    // 描边相关
    override fun getStrokeColor(): Int = mRCHelper!!.strokeColor

    override fun getStrokeWidth(): Int = mRCHelper!!.strokeWidth

    override fun invalidate() {
        if (mRCHelper != null) {
            // The region must be rebuilt before redrawing, since touch tests and clipping read it.
            mRCHelper!!.refreshRegion(this)
        }

        // invalidate content
        super.invalidate()
    }

    // 选中相关
    override fun isChecked(): Boolean {
        return mRCHelper != null && mRCHelper!!.checked
    }

    override fun setChecked(checked: Boolean) {
        // With no helper, the drawable state is refreshed on every call; with one, it is refreshed
        // only when the value actually changes.
        if (mRCHelper == null || mRCHelper!!.checked != checked) {
            if (mRCHelper != null) {
                mRCHelper!!.checked = checked
            }
            refreshDrawableState()
        }
    }

    override fun isClipBackground(): Boolean = mRCHelper!!.clipBackground

    override fun isRoundAsCircle(): Boolean = mRCHelper!!.roundAsCircle

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = widthMeasureSpec
        var height = heightMeasureSpec
        if (mRatioLayoutDelegate != null) {
            // The delegate may replace both specs, for example to derive height from width for a
            // set ratio; the rewritten specs are what LinearLayout measures with.
            mRatioLayoutDelegate!!.onMeasure(width, height)
            width = mRatioLayoutDelegate!!.getWidthMeasureSpec()
            height = mRatioLayoutDelegate!!.getHeightMeasureSpec()
        }
        super.onMeasure(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        if (mRCHelper != null) {
            mRCHelper!!.onSizeChanged(this, w, h)
        }
    }

    override fun setDelegateMeasuredDimension(w: Int, h: Int) {
        // Lets the ratio delegate set the measured size through the protected superclass method.
        super.setMeasuredDimension(w, h)
    }

    fun setBackgroundSource(source: Int) {
        shapeMaker.setTDBackground(source).apply()
    }

    fun setRadius(radius: Float) {
        shapeMaker.setRadius(radius).apply()
    }

    override fun setRadius(radius: Int) {
        // Sets all eight radius entries to the same value, so radius 12 gives 12f on every corner
        // in both entries of each pair.
        for (index in mRCHelper?.radii?.indices!!) {
            mRCHelper?.radii?.set(index, radius.toFloat())
        }
        invalidate()
    }

    fun setRippleColor(color: Int) {
        shapeMaker.setRippleColor(color).apply()
    }

    override fun setRatio(mode: RatioDatumMode?, width: Float, height: Float) {
        if (mRatioLayoutDelegate != null) {
            mRatioLayoutDelegate!!.setRatio(mode, width, height)
        }
    }

    override fun setRoundAsCircle(roundAsCircle: Boolean) {
        if (mRCHelper != null) {
            mRCHelper!!.roundAsCircle = roundAsCircle
        }
        invalidate()
    }

    override fun setStrokeColor(color: Int) {
        if (mRCHelper != null) {
            mRCHelper!!.strokeColor = color
        }
        invalidate()
    }

    override fun setStrokeWidth(width: Int) {
        if (mRCHelper != null) {
            mRCHelper!!.strokeWidth = width
        }
        invalidate()
    }

    fun setStrokeSize(size: Int) {
        shapeMaker.setStroke(size).apply()
    }

    fun setSolidAndStrokeColor(solidColor: Int, strokeColor: Int) {
        shapeMaker.setSolidColor(solidColor).setStrokeColor(strokeColor).apply()
    }

    override fun setClipBackground(clipBackground: Boolean) {
        if (mRCHelper != null) {
            mRCHelper!!.clipBackground = clipBackground
        }
        invalidate()
    }

    override fun setTopLeftRadius(topLeftRadius: Int) {
        if (mRCHelper != null && mRCHelper!!.radii != null) {
            // Both entries of the pair get the same value, so the corner stays circular rather
            // than elliptical.
            mRCHelper!!.radii!![0] = topLeftRadius.toFloat()
        }
        if (mRCHelper != null && mRCHelper!!.radii != null) {
            mRCHelper!!.radii!![1] = topLeftRadius.toFloat()
        }
        invalidate()
    }

    override fun setTopRightRadius(topRightRadius: Int) {
        if (mRCHelper != null && mRCHelper!!.radii != null) {
            mRCHelper!!.radii!![2] = topRightRadius.toFloat()
        }
        if (mRCHelper != null && mRCHelper!!.radii != null) {
            mRCHelper!!.radii!![3] = topRightRadius.toFloat()
        }
        invalidate()
    }

    override fun setBottomRightRadius(bottomRightRadius: Int) {
        if (mRCHelper != null && mRCHelper!!.radii != null) {
            mRCHelper!!.radii!![4] = bottomRightRadius.toFloat()
        }
        if (mRCHelper != null && mRCHelper!!.radii != null) {
            mRCHelper!!.radii!![5] = bottomRightRadius.toFloat()
        }
        invalidate()
    }

    override fun setBottomLeftRadius(bottomLeftRadius: Int) {
        if (mRCHelper != null && mRCHelper!!.radii != null) {
            mRCHelper!!.radii!![6] = bottomLeftRadius.toFloat()
        }
        if (mRCHelper != null && mRCHelper!!.radii != null) {
            mRCHelper!!.radii!![7] = bottomLeftRadius.toFloat()
        }
        invalidate()
    }

    override fun toggle() {
        // Goes through the isChecked setter, so setChecked's change check and drawable refresh
        // still apply; with no helper the result is always false.
        this.isChecked = mRCHelper != null && !mRCHelper!!.checked
    }

}
