/*
 * Adjusts the status bar of an Activity or Window. setStatusBarDark first tries the MIUI-specific
 * dark-text flag through reflection. On Marshmallow or later it then sets the standard
 * light-status-bar flags and makes the bar transparent, drawing behind it. Because
 * setStatusBarDark runs after setMiuiDarkMode, its system UI flags replace the ones set there.
 */
package com.syvazo.basic.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.syvazo.daydance.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;


public final class StatusBarUtils {

    public static final StatusBarUtils INSTANCE = new StatusBarUtils();

    /**
     * isDarkMode true means dark status bar text (light status bar) and false means light text.
     */
    public static final void setStatusBarDark(Activity activity, boolean isDarkMode) {
        INSTANCE.setMiuiDarkMode(activity, isDarkMode);
        // Below Marshmallow only the MIUI attempt applies and the window flags below are left
        // untouched.
        if (!DeviceUtils.isMarshmallowOrLater()) {
            return;
        }

        if (isDarkMode) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            int flags = View.SYSTEM_UI_FLAG_VISIBLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            activity.getWindow().getDecorView().setSystemUiVisibility(flags);
        }
        // Clearing translucency and asking the window to draw the bar background are both needed
        // before setStatusBarColor takes effect; the transparent colour plus LAYOUT_FULLSCREEN
        // lets content extend under the bar.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.transparent));
    }

    /**
     * Replaces all of the decor view's system UI flags with this fixed combination rather than
     * adding to them.
     */
    public static final void setImmersiveWindow(Window window) {
        window.getDecorView().setSystemUiVisibility(5894);
    }

    /**
     * Sets, rather than adds, the top padding to the status bar height, so repeated calls do not
     * stack; left, right and bottom padding are kept.
     */
    public static final void applyStatusBarPadding(View view) {
        if (DeviceUtils.isKitkatOrLater() && view != null) {
            view.setPadding(view.getPaddingLeft(), ScreenUtils.getStatusBarHeight(view.getContext()),
                    view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /**
     * Returns true only when the MIUI reflection succeeds. On other systems the class lookup
     * throws, the exception is swallowed and false is returned with nothing changed.
     */
    public final boolean setMiuiDarkMode(Activity activity, boolean isDarkMode) {
        Window window = activity.getWindow();
        boolean result = false;
        if (window != null) {
            Class<?> clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                // setExtraFlags takes a value and a mask. Passing the flag as both sets it, and
                // passing 0 with the flag as mask clears only that bit.
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (isDarkMode) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//设置状态栏黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;

                //同时设置系统的浅色状态栏标志
                if (DeviceUtils.isMarshmallowOrLater()) {
                    // Sets only the light-status-bar flag, replacing any other system UI flags on
                    // the decor view.
                    if (isDarkMode) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                }
            } catch (Exception e) {
            }
        }
        return result;
    }

}
