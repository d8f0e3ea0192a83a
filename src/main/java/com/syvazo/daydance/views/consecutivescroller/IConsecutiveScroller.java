/*
 * Contract exposing a current scroller view and a list of scrolled views.
 */
package com.syvazo.daydance.views.consecutivescroller;

import android.view.View;

import java.util.List;

public interface IConsecutiveScroller {

    View getCurrentScrollerView();

    List<View> getScrolledViews();
}
