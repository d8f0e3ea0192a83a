/*
 * Fades views in and out with ViewPropertyAnimator and optionally runs a callback when the
 * animation ends. fadeIn shows the view at alpha 0 and animates it to 1. fadeOut animates a
 * visible view to alpha 0, then hides it with GONE. The $default variants take a bit mask of
 * omitted arguments: bit 2 sets the duration to 300 ms and bit 4 clears the callback, following
 * Kotlin's default-argument convention.
 */
package com.syvazo.basic.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * 类描述：动效帮助类
 */
public final class ViewAnimUtils {

    public static final ViewAnimUtils instance = new ViewAnimUtils();

    public static final void fadeIn(View view, long duration) {
        fadeIn(view, duration, null);
    }

    public static final void fadeIn(final View view, long duration, final Function0 callback) {
        // Does nothing for a null view or one that is already visible.
        // Otherwise the fade starts from alpha 0.
        if (view == null || view.getVisibility() == View.VISIBLE) {
            return;
        }
        view.setAlpha(0.0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1.0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the listener, because the view's animator is reused and a later animate()
                // would otherwise run this callback again.
                view.animate().setListener(null);
                if (callback != null) {
                    callback.invoke();
                }
            }
        }).setDuration(duration).start();
    }

    public static void fadeIn$default(View view, long duration, Function0 callback, int defaultMask, Object obj) {
        // Example: mask 6 gives 300 ms and no callback; mask 2 gives 300 ms and keeps the callback
        // passed in.
        if ((defaultMask & 2) != 0) {
            duration = 300L;
        }

        if ((defaultMask & 4) != 0) {
            callback = null;
        }

        fadeIn(view, duration, callback);
    }
    public static final void fadeOut(View view, long duration) {
        fadeOut(view, duration, null);
    }

    public static final void fadeOut(final View v, long duration, final Function0 callback) {
        // Only a view that is currently visible is faded; a null, INVISIBLE or GONE view returns
        // at once.
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        v.setVisibility(View.VISIBLE);
        v.setAlpha(1.0f);
        v.animate().alpha(0f).setDuration(duration).setListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                v.animate().setListener(null);
                // GONE is set only after the fade ends, and alpha goes back to 1 so the view
                // appears fully when made visible again.
                v.setVisibility(View.GONE);
                v.setAlpha(1f);
                if (callback != null) {
                    callback.invoke();
                }
            }
        }).start();
    }

    public static void fadeOut$default(View view, long duration, Function0 callback, int defaultMask, Object obj) {
        if ((defaultMask & 2) != 0) {
            duration = 300L;
        }

        if ((defaultMask & 4) != 0) {
            callback = null;
        }

        fadeOut(view, duration, callback);
    }
}
