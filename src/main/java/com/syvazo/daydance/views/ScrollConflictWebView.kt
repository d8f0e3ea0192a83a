/*
 * A WebView built on the com.tencent.smtt.sdk WebView that stops a scrolling parent from taking
 * its touches until the page hits a horizontal scroll limit. On ACTION_DOWN it asks the parent
 * found by findViewParentIfNeeds not to intercept. When onOverScrolled reports a horizontal clamp,
 * it lets that parent intercept again so a pager or list can take over the swipe. The remaining
 * overrides only log and return the superclass result.
 */
package com.syvazo.daydance.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewParent
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.viewpager.widget.ViewPager
import com.syvazo.basic.utils.AppLogger
import com.tencent.smtt.sdk.WebView

class ScrollConflictWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : WebView(context, attrs, defStyleAttr) {


    init {
        removeAllViews()
    }
    private fun findViewParentIfNeeds(child: View): ViewParent? {
        
        // A detached view has no parent, so null comes back and the callers' ?. requests are
        // skipped.
        val view = child.parent ?: return null
        
        if (
            view is ViewPager || view is AbsListView || view is ScrollView || view is HorizontalScrollView
        ) {
            return view
        } else if (view is View) {
            findViewParentIfNeeds(view)
        }
        return view
    }
    
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        AppLogger.debugWithTag("ScrollConflictWebView", "fouce ${focusedChild}")
        AppLogger.debugWithTag("ScrollConflictWebView", "child ${getChildAt(0)}")
        val handled = super.dispatchTouchEvent(ev)
        AppLogger.debugWithTag("ScrollConflictWebView", "dispatchTouchEvent" + handled)
        return handled
    }
    
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        AppLogger.debugWithTag("ScrollConflictWebView", "onInterceptTouchEvent ${super.onInterceptTouchEvent(ev)}")
        return super.onInterceptTouchEvent(ev);
    }
    
    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        AppLogger.debugWithTag("ScrollConflictWebView", "onOverScrolled $clampedX")
        // clampedX means the content has reached its left or right limit, so the parent is allowed
        // to intercept again and take the horizontal gesture.
        if (clampedX) {
            val view = findViewParentIfNeeds(this)
            view?.requestDisallowInterceptTouchEvent(false)
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }
    
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        AppLogger.debugWithTag("ScrollConflictWebView", "onScrollChanged $t")
        AppLogger.debugWithTag("ScrollConflictWebView", "onScrollChanged $l")
        super.onScrollChanged(l, t, oldl, oldt)
    }
    
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        AppLogger.debugWithTag("ScrollConflictWebView", "onTouchEvent")
        AppLogger.debugWithTag("ScrollConflictWebView", "onTouchEvent ${ev.action}")
        AppLogger.debugWithTag("ScrollConflictWebView", "onTouchEvent ${findViewParentIfNeeds(this)}")
        if (ev.action == MotionEvent.ACTION_DOWN){
            //按下时通知外层可滑动的父容器不再拦截事件。
            val view = findViewParentIfNeeds(this)
            view?.requestDisallowInterceptTouchEvent(true)
        }
        // The superclass result is returned so the page still scrolls its own content.
        return super.onTouchEvent(ev)
    }
}
