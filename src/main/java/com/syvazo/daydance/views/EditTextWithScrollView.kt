/*
 * Edit text meant to sit inside a scrolling parent. It works out whether its own text overflows
 * and, on each touch, tells the parent whether it may intercept the gesture. The scroll state is
 * recomputed on measure and whenever the text grows by more than 10 characters. Interception is
 * released again when scrolling reaches either end.
 */
package com.syvazo.daydance.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

class EditTextWithScrollView : AppCompatEditText {
    private var mCanVerticalScroll = false
    private var mOffsetHeight = 0
    private var nextTextLength = 0

    private fun init() {

    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }


    private fun canVerticalScroll(): Boolean {
        val scrollY = scrollY
        val height =
            measuredHeight - compoundPaddingTop - compoundPaddingBottom
        val scrollRange: Int = layout?.height ?: 0
        // This is the text height minus the visible height, so it is zero or negative when the
        // text fits, and then the check returns false at scroll position zero.
        mOffsetHeight = scrollRange - height
        return mOffsetHeight != 0 && (scrollY > 0 || scrollY < mOffsetHeight - 1)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        mCanVerticalScroll = canVerticalScroll()
    }
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // 滑到顶部或底部停止拦截
        if (t == mOffsetHeight || t == 0) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // The state is recomputed only when the text has grown by more than 10 characters since
        // the last recorded length; for example, with 20 recorded, a length of 31 recomputes and
        // records 31, while 30 is skipped.
        if (text == null || text.length - nextTextLength <= 10) {
            return
        }
        nextTextLength = text.length
        mCanVerticalScroll = canVerticalScroll()

    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val result = super.onTouchEvent(event)

        // EditView可以滚动，阻断ScrollView拦截
        if (mCanVerticalScroll) {
            parent.requestDisallowInterceptTouchEvent(true)
        } else {
            // EditView不可滚动，允许ScrollView拦截Touch事件
            parent.requestDisallowInterceptTouchEvent(false)
        }
        return result
    }
}
