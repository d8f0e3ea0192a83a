/*
 * Small static helpers: disabling a view and re-enabling it after a delay, and null or empty
 * checks.
 */
package com.syvazo.basic.utils;

import android.view.View;

/**
 * View 工具类
 */
@SuppressWarnings("ALL")
 public abstract class ViewUtils {
    public static void disableView(View view) {
        // Uses a default delay of 500 ms.
        disableViewDelayed(view, 500);
    }

    public static void disableViewDelayed(final View view, final int delay) {
        setEnabledState(false, view);
        // Re-enabling runs from the view's message queue after delay milliseconds.
        view.postDelayed(new Runnable() {

            @Override
            public void run() {
                enableView(view);
            }
        }, delay);
    }

    public static boolean isHttpUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static boolean isNullOrEmptyText(CharSequence text) {
        return isNull(text) || text.length() == 0;
    }

    public static boolean isNullOrEmptyArray(Object arr[]) {
        return isNull(arr) || arr.length == 0;
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

    public static void enableView(View view) {
        setEnabledState(true, view);
    }

    public static void setEnabledState(boolean enabled, View view) {
        view.setEnabled(enabled);
        view.setClickable(enabled);
    }

}
