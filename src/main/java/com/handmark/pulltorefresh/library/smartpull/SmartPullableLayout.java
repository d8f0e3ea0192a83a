package com.handmark.pulltorefresh.library.smartpull;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.swipe.SuperSwipeRefreshLayout;

/**
 * A pullable container without a header: while its content is at the top it can be pulled down,
 * and it springs back on release.
 */
public class SmartPullableLayout extends SuperSwipeRefreshLayout {

    public SmartPullableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
