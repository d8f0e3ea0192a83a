/*
 * A RelativeLayout that adds aspect-ratio sizing, rounded or circular clipping with a stroke and a
 * checked state, and backgrounds built by a shape maker. The constructor builds all three helpers
 * from the same attributes: RatioLayoutDelegate rewrites the measure specs in onMeasure,
 * ViewShapeMaker builds the background, and RCHelper supplies the corner radii, clip path, layer
 * bounds and touch region. Every corner, stroke and clip setter ends in invalidate, which has
 * RCHelper refresh its region before the redraw. onSizeChanged gives the helper the new size, and
 * the draw overrides then clip the children and optionally the background to the helper's shape.
 */
package com.syvazo.daydance.views.tdwidget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Checkable
import android.widget.RelativeLayout

import com.syvazo.widget.rclayout.RCHelper
import com.syvazo.widget.rclayout.RCLayoutDelegate

import net.soulwolf.widget.ratiolayout.RatioLayoutDelegate
import net.soulwolf.widget.ratiolayout.RatioLayoutHost

import net.soulwolf.widget.ratiolayout.RatioDatumMode

class TDRelativeLayout : RelativeLayout, RatioLayoutHost, Checkable, RCLayoutDelegate {
    // radii holds x/y pairs in the order top-left, top-right, bottom-right, bottom-left
    override fun setTopLeftRadius(radius: Int) {
        val rcHelper = mRCHelper
        if (rcHelper != null) {
            val radii = rcHelper.radii
            radii?.set(0, radius.toFloat())
        }
        if (rcHelper != null) {
            val radii = rcHelper.radii
            radii?.set(1, radius.toFloat())
        }
        invalidate()
    }

    /**
     * Uses the same pattern for top-right, at indices 2 and 3.
     */
    override fun setTopRightRadius(radius: Int) {
        val rcHelper = mRCHelper
        if (rcHelper != null) {
            val radii = rcHelper.radii
            radii?.set(2, radius.toFloat())
        }
        if (rcHelper != null) {
            val radii = rcHelper.radii
            radii?.set(3, radius.toFloat())
        }
        invalidate()
    }

    override fun setBottomRightRadius(radius: Int) {
        val rcHelper = mRCHelper
        if (rcHelper != null) {
            val radii = rcHelper.radii
            radii?.set(4, radius.toFloat())
        }
        if (rcHelper != null) {
            val radii = rcHelper.radii
            radii?.set(5, radius.toFloat())
        }
        invalidate()
    }

    override fun setBottomLeftRadius(radius: Int) {
        val rcHelper = mRCHelper
        if (rcHelper != null) {
            val radii = rcHelper.radii
            radii?.set(6, radius.toFloat())
        }
        if (rcHelper != null) {
            val radii = rcHelper.radii
            radii?.set(7, radius.toFloat())
        }
        invalidate()
    }

    /**
     * If mRCHelper is null, the value is dropped, but the view is still invalidated.
     */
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

    /**
     * Writes the same value into every entry of radii, from first to last inclusive; radius 8 sets
     * all of them to 8f. The !! throws if the helper or its radii are null.
     */
    override fun setRadius(radius: Int) {
        val range = mRCHelper?.radii?.indices!!
        val first: Int = range.first
        val last: Int = range.last
        if (first <= last) {
            var i = first
            while (true) {
                mRCHelper?.radii?.set(i, radius.toFloat())
                if (i == last) break
                i++
            }
        }
        invalidate()
    }

    /**
     * Like the other getters below, this throws NullPointerException when mRCHelper is null.
     */
    override fun isRoundAsCircle(): Boolean {
        return mRCHelper?.roundAsCircle!!
    }

    override fun isClipBackground(): Boolean {
        return mRCHelper?.clipBackground!!
    }

    override fun getStrokeWidth(): Int {
        return mRCHelper?.strokeWidth!!
    }

    override fun getStrokeColor(): Int {
        return mRCHelper?.strokeColor!!
    }

    /**
     * The corner getters read only the x value, at the even index, of each pair.
     */
    override fun getTopLeftRadius(): Float {
        return mRCHelper?.radii!![0]
    }

    override fun getTopRightRadius(): Float {
        return mRCHelper?.radii!![2]
    }

    override fun getBottomRightRadius(): Float {
        return mRCHelper?.radii!![4]
    }

    override fun getBottomLeftRadius(): Float {
        return mRCHelper?.radii!![6]
    }

    val shapeMaker: ViewShapeMaker

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // Kotlin runs the property initializers before this body, so mRCHelper is null while the
        // superclass constructor runs and is assigned only here.
        shapeMaker = ViewShapeMaker(this, attrs)
        mRatioLayoutDelegate = RatioLayoutDelegate.obtain(this, attrs, defStyleAttr)
        mRCHelper = RCHelper().apply { initAttrs(context, attrs) }
    }

    private var mRatioLayoutDelegate: RatioLayoutDelegate?
    private var mRCHelper: RCHelper? = null
    /**
     * Forwards to the protected setMeasuredDimension so code holding this view as a
     * RatioLayoutHost can set its size.
     */
    override fun setDelegateMeasuredDimension(width: Int, height: Int) {
        setMeasuredDimension(width, height)
    }

    /**
     * The delegate works out specs from the ratio, and these replace the incoming specs before
     * RelativeLayout measures its children with them.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        var heightMeasureSpec = heightMeasureSpec
        if (mRatioLayoutDelegate != null) {
            mRatioLayoutDelegate!!.onMeasure(widthMeasureSpec, heightMeasureSpec)
            widthMeasureSpec = mRatioLayoutDelegate!!.getWidthMeasureSpec()!!
            heightMeasureSpec = mRatioLayoutDelegate!!.getHeightMeasureSpec()!!
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Only stores the ratio in the delegate; nothing here requests a layout, so the ratio applies
     * at the next measure pass.
     */
    override fun setRatio(datumMode: RatioDatumMode?, widthRatio: Float, heightRatio: Float) {
        if (mRatioLayoutDelegate != null && mRatioLayoutDelegate != null) {
            mRatioLayoutDelegate!!.setRatio(datumMode, widthRatio, heightRatio)
        }
    }

    /**
     * Each of these setters configures shapeMaker in a chain and finishes with that maker's
     * apply().
     */
    fun setRippleColor(rippleColor: Int) {
        shapeMaker.setRippleColor(rippleColor).apply()
    }

    fun setSolidColor(color: Int) {
        shapeMaker.setSolidColor(color).apply()
    }

    fun setSolidAndStrokeColor(solid: Int, stroke: Int) {
        shapeMaker.setSolidColor(solid).setStrokeColor(stroke).apply()
    }

    fun setBackgroundSource(backgroundSourceResId: Int) {
        shapeMaker.setTDBackground(backgroundSourceResId).apply()
    }

    /**
     * The region is refreshed before super.invalidate so that the coming draw and the touch checks
     * use the current radii and flags.
     */
    override fun invalidate() {
        if (mRCHelper != null && mRCHelper != null) {
            mRCHelper!!.refreshRegion(this)
        }
        super.invalidate()
    }

    /**
     * Gives the helper the new width and height so it can recompute its size-based geometry.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mRCHelper?.onSizeChanged(this, w, h)
    }

    /**
     * A down event outside areaRegion returns false, so the view does not take the gesture; later
     * events are not tested against the region.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_DOWN) {
            val rcHelper = mRCHelper
            val touchArea = rcHelper?.areaRegion
            if (touchArea != null && !touchArea.contains(event.x.toInt(), event.y.toInt())) {
                return false
            }
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            refreshDrawableState()
        } else if (action == MotionEvent.ACTION_CANCEL) {
            // A cancel clears the pressed state before the drawable state is refreshed, so the
            // view does not stay shown as pressed.
            isPressed = false
            refreshDrawableState()
        }
        return super.dispatchTouchEvent(event)
    }

    public override fun drawableStateChanged() {
        super.drawableStateChanged()
        mRCHelper?.drawableStateChanged(this)
    }

    /**
     * Children are drawn into an offscreen layer bounded by the helper's layer; onClipDraw then
     * draws onto that layer before restore composites it.
     */
    public override fun dispatchDraw(canvas: Canvas) {
        canvas.saveLayer(mRCHelper?.layer, null, Canvas.ALL_SAVE_FLAG)
        super.dispatchDraw(canvas)
        mRCHelper?.onClipDraw(canvas)
        canvas.restore()
    }

    /**
     * The clip covers the background only when clipBackground is set; save and restore keep the
     * clip limited to this call.
     */
    override fun draw(canvas: Canvas) {
        if (mRCHelper == null || !mRCHelper!!.clipBackground) {
            super.draw(canvas)
        } else {
            canvas.save()
            canvas.clipPath(mRCHelper!!.clipPath!!)
            super.draw(canvas)
            canvas.restore()
        }
    }

    /**
     * With a null helper, isChecked is null, so the view is set to unchecked.
     */
    override fun toggle() {
        val isChecked = mRCHelper?.checked
        setChecked(isChecked != null && !isChecked)
    }

    override fun isChecked(): Boolean {
        return mRCHelper != null && mRCHelper?.checked!!
    }

    /**
     * Setting the value it already has does nothing; a null helper still triggers a refresh.
     */
    override fun setChecked(checked: Boolean) {
        if (mRCHelper == null || mRCHelper?.checked != checked) {
            mRCHelper?.checked = checked
            refreshDrawableState()
        }
    }

    fun setOnCheckedChangeListener(onCheckedChangeListener: RCHelper.OnCheckedChangeListener?) {}
}
