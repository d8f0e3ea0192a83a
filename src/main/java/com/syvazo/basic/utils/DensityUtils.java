/*
 * Converts dp values to pixels with either truncation or rounding, with or without an explicit
 * Context. It also scales sizes by xdpi and temporarily disables a view. The App variants use
 * GlobalApplication's context and forward to the Context versions.
 */
package com.syvazo.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.syvazo.daydance.app.GlobalApplication;

import kotlin.math.MathKt;

public final class   DensityUtils {
    public static final DensityUtils INSTANCE = new DensityUtils();

    /**
     * DP转PX,自行处理四舍五入
     * @param context 上下文
     * @param dp dp
     * @return 返回一个int类型
     */
    public static final int dpToPxTruncated(Context context, float dp) {
        // The cast truncates toward zero: 10 dp at density 2.75 is 27.5 and returns 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     *  DP转PX
     * @param dp dp
     * @return 返回一个int类型
     */
    public static final int dpToPxAppRounded(float dp) {
        return dpToPxRounded(GlobalApplication.getAppContext(), dp);
    }

    /**
     *  DP转PX,四舍五入处理逻辑
     * @param context 上下文
     * @param dp dp
     * @return 返回一个int类型
     */
    public static final int dpToPxRounded(Context context, float dp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        // Rounds half away from zero: 27.5 becomes 28 and -27.5 becomes -28.
        return (int) (px >= 0 ?px+0.5f:px-0.5f);
    }

    /**
     *  DP转PX，自行处理四舍五入,使用全局环境变量
     * @param dp dp
     * @return 返回一个int类型
     */
    public static final int dpToPxAppTruncated(float dp) {
        return dpToPxTruncated(GlobalApplication.getAppContext(), dp);
    }

    /**
     *  按屏幕xdpi与160的比例缩放尺寸
     */
    public static final int scaleSize(Context context, int size) {
        // Uses the horizontal physical dpi rather than density. At xdpi 320 the ratio is 2, so a
        // size of 15 becomes 30; roundToInt rounds to nearest.
        return MathKt.roundToInt(size * INSTANCE.getDensityRatio(context));
    }

    public static final boolean isActivityFinishing(Activity activity) {
        return activity != null && activity.isFinishing();
    }

    /**
     *  暂时禁用View
     * @param view View对象
     * @param delayMillis 间隔时间
     */
    public static final void disableViewTemporarily(final View view, int delayMillis) {
        view.setEnabled(false);
        view.setClickable(false);
        // Re-enabling is posted to the view's message queue, so it runs on the view's thread after
        // delayMillis.
        view.postDelayed(() -> enableView(view), delayMillis);
    }

    /**
     * Bit 2 of mask selects the default delay of 500 ms in place of delayMillis.
     */
    public static void disableViewTemporarilyDefault(View view, int delayMillis, int mask, Object marker) {
        if ((mask & 2) != 0) {
            delayMillis = 500;
        }

        disableViewTemporarily(view, delayMillis);
    }

    /**
     * Enables the View for view objects.
     */
    public static final void enableView(View view) {
        view.setEnabled(true);
        view.setClickable(true);
    }

    public final float getDensityRatio(Context context) {
        return context.getResources().getDisplayMetrics().xdpi / 160;
    }
}
