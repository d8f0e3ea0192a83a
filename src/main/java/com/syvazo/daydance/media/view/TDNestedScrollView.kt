/*
 * Caps the height of a NestedScrollView so that short content keeps its own height and longer
 * content scrolls. A maxHeight1 attribute is read once at construction and sets the cap. When that
 * value is zero or less, onMeasure works out a cap from the real screen height minus 260 dp on
 * each pass.
 */
package com.syvazo.daydance.media.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.syvazo.basic.utils.DensityUtils
import com.syvazo.basic.utils.AppLogger
import com.syvazo.basic.utils.ScreenUtils
import com.syvazo.daydance.R

class TDNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var mMaxHeight = 0

    init {
        if (attrs != null) readAttributes(context, attrs)
    }

    fun readAttributes(context: Context, attrs: AttributeSet) {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.TDNestedScrollView)
        // getLayoutDimension also accepts match_parent and wrap_content, which come back negative,
        // so they fail the > 0 test in onMeasure and the screen-based cap is used.
        mMaxHeight = arr.getLayoutDimension(R.styleable.TDNestedScrollView_maxHeight1, mMaxHeight)
        arr.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without a configured maximum, the cap is recomputed from the screen height on every
        // measure pass.
        val maxHeight = if (mMaxHeight > 0) mMaxHeight else ScreenUtils.getRealHeight() - DensityUtils.dpToPxAppRounded(260f)
        AppLogger.debugWithTag("DevLog", "onMeasure : mMaxHeight:"+maxHeight +" -- 460:" + DensityUtils.dpToPxAppRounded(460f))
        // A positive cap replaces the parent's height spec outright, even an EXACTLY one, with
        // AT_MOST of the cap; only a non-positive cap, such as on a screen under 260 dp tall, lets
        // the parent's spec through.
        super.onMeasure(
            widthMeasureSpec,
            if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightMeasureSpec
        )
    }
}
