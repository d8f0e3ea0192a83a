/*
 * Builds one tab of a bottom bar: it inflates layout_main_bottom, reads the HomeBottomView styled
 * attributes and copies them into the inner HomeBottomView, whose defaultEvent and setText do the
 * rendering. The wrapper keeps its own copy of each value and forwards every change to the inner
 * view. It also toggles two badge views, a number and a plain dot, and never shows both at once.
 */
package com.syvazo.daydance.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.syvazo.daydance.R
import com.syvazo.daydance.views.tdwidget.TDTextView

internal class HomeBottomItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    private lateinit var homeBottomView: HomeBottomView
    private lateinit var hbRedNum: TDTextView
    private lateinit var hbRedPoint: TDTextView
    /**
     * These stay 0 when attrs is null, so a view built without attributes passes 0 colors and 0f
     * sizes to the inner view.
     */
    private var mTextSelectColor: Int = 0
    private var mTextSelectSize: Float = 0.0f
    private var mTextSize: Float = 0.0f
    private var mTextColor: Int = 0
    private var mImageSource: Int = R.mipmap.icon_main_home_n
    private var mSelectImageSource: Int = R.mipmap.icon_main_home_p
    private var mSpace: Float = 0.0f
    /**
     * Default label, kept when no hb_text attribute is given.
     */
    private var mText: String = "\u9996\u9875"
    private var isSelect: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_main_bottom, this)
        homeBottomView = findViewById<HomeBottomView>(R.id.hbv_title)!!
        hbRedNum = findViewById<TDTextView>(R.id.hb_red_num)!!
        hbRedPoint = findViewById<TDTextView>(R.id.hb_red_point)!!

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HomeBottomView)
            mTextSelectColor = typedArray.getColor(R.styleable.HomeBottomView_hb_selectTextColor, ContextCompat.getColor(context, R.color.C_2_333333))
            // getDimension returns pixels, and the 11f fallback is used as a raw pixel value with
            // no density conversion.
            mTextSelectSize = typedArray.getDimension(R.styleable.HomeBottomView_hb_selectTextSize, 11f)
            mTextSize = typedArray.getDimension(R.styleable.HomeBottomView_hb_normalTextSize, 11f)
            mTextColor = typedArray.getColor(R.styleable.HomeBottomView_hb_normalTextColor, ContextCompat.getColor(context, R.color.C_2_333333))
            mImageSource = typedArray.getResourceId(R.styleable.HomeBottomView_hb_normalImageSource, R.mipmap.icon_main_home_n)
            mSelectImageSource = typedArray.getResourceId(R.styleable.HomeBottomView_hb_selectImageSource, R.mipmap.icon_main_home_p)
            mSpace = typedArray.getDimension(R.styleable.HomeBottomView_hb_space, 1f)
            if (typedArray.getString(R.styleable.HomeBottomView_hb_text) != null) {
                mText = typedArray.getString(R.styleable.HomeBottomView_hb_text).toString()
            }
            isSelect = typedArray.getBoolean(R.styleable.HomeBottomView_hb_select, false)
            typedArray.recycle()
        }

        // Every field is pushed before defaultEvent, so the inner view renders with the final
        // attribute values.
        homeBottomView.mImageSource = mImageSource
        homeBottomView.mSelectImageSource = mSelectImageSource
        homeBottomView.mTextSize = mTextSize
        homeBottomView.mText = mText
        homeBottomView.mTextSelectSize = mTextSelectSize
        homeBottomView.mTextColor = mTextColor
        homeBottomView.mSpace = mSpace
        homeBottomView.mTextSelectColor = mTextSelectColor
        homeBottomView.isSelect = isSelect
        // Construction calls it with first = false.
        defaultEvent()
    }

    private fun defaultEvent(first: Boolean = false) {
        homeBottomView.defaultEvent(first)
    }

    /**
     * Updates both copies of the flag before asking the inner view to redraw; first is passed
     * straight through to HomeBottomView.defaultEvent.
     */
    fun setSelect(select: Boolean, first: Boolean = false) {
        isSelect = select
        homeBottomView.isSelect = select
        defaultEvent(first)
    }

    /**
     * From Kotlin, a one-argument call resolves to this overload rather than using the default
     * above, so it passes first = true.
     */
    fun setSelect(select: Boolean) {
        setSelect(select, true)
    }

    fun isSelect(): Boolean {
        return isSelect
    }

    fun setText(text: String) {
        mText = text
        homeBottomView.mText = mText
        homeBottomView.setText()
    }

    /**
     * Only stores the id; no refresh call is made here, unlike setText.
     */
    fun setImageSource(resourceId: Int) {
        mImageSource = resourceId
        homeBottomView.mImageSource = resourceId
    }

    fun setSelectImageSource(resourceId: Int) {
        mSelectImageSource = resourceId
        homeBottomView.mSelectImageSource = resourceId
    }

    val image: ImageView
        get() = homeBottomView.image

    /**
     * Showing the number hides the dot, so at most one badge is visible.
     */
    fun showHbRedNumView(redNumStr: String) {
        hbRedNum.visibility = View.VISIBLE
        hbRedPoint.visibility = View.GONE
        hbRedNum.text = redNumStr
    }

    fun showHbRedPointView() {
        hbRedNum.visibility = View.GONE
        hbRedPoint.visibility = View.VISIBLE
    }

    fun hideRedView() {
        hbRedNum.visibility = View.GONE
        hbRedPoint.visibility = View.GONE
    }

    /**
     * True when either badge is visible, for example after showHbRedPointView and before
     * hideRedView.
     */
    fun isShowingRed(): Boolean {
        return hbRedNum.visibility == View.VISIBLE || hbRedPoint.visibility == View.VISIBLE
    }
}
