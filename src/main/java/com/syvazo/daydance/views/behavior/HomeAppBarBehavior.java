/*
 * Custom CoordinatorLayout behavior for an AppBarLayout that changes how the end of a non-touch
 * (fling) nested scroll is reported when the bar rests between fully expanded and fully collapsed.
 * Everything else is inherited.
 */
package com.syvazo.daydance.views.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class HomeAppBarBehavior extends AppBarLayout.Behavior {

    public HomeAppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        // A non-touch stop while the bar is partly collapsed is passed on as a touch stop
        if (type == ViewCompat.TYPE_NON_TOUCH && getTopAndBottomOffset() < 0 && getTopAndBottomOffset() > -child.getChildAt(0).getHeight()) {
            // The test uses the first child's height as the collapse range. For example, with a
            // 200 px first child, an offset of -80 is rewritten, while 0 or -200 is left as
            // non-touch.
            type = ViewCompat.TYPE_TOUCH;
        }

        // The superclass gets the possibly rewritten type.
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }
}
