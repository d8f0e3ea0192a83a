/*
 * Enumerates four swipe-direction options: all, left, right and none.
 */
package com.syvazo.daydance.views.viewpager;

public enum SwipeDirection
{
    all,
    left,
    right,
    none;
}
