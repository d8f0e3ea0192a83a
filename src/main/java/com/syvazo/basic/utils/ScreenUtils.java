/*
 * Static screen helpers: a screen wake lock kept in one static field, window focus flags,
 * orientation, display sizes, status bar height and colour, system UI visibility, and notch
 * detection. Size helpers read the default display through GlobalApplication's context, so Context
 * overloads ignore or reduce their argument. Notch detection picks one vendor probe by DeviceUtils
 * checks; each probe uses reflection or a system feature and returns false on any failure.
 * keepScreenOn and releaseWakeLock must be paired, since the static lock is created only while the
 * field is null.
 */
package com.syvazo.basic.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.syvazo.daydance.R;
import com.syvazo.daydance.app.GlobalApplication;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import androidx.core.content.ContextCompat;

/**
 * 屏幕有关的工具类
 */

@SuppressWarnings("deprecation")
public abstract class ScreenUtils {

    /**
     * Evaluated once when the class loads: true when the SDK is above Honeycomb and the model is
     * not one of the four listed.
     */
    public final static boolean isCompatibleDevice = isSupported() && !isBlackListDevices();

    /**
     * Exact, case-sensitive match against Build.MODEL, so a model string with any extra text does
     * not match.
     */
    private static boolean isBlackListDevices() {
        Set<String> blacklistDevicesSet = new HashSet<>();
        blacklistDevicesSet.add("HTC One V");
        blacklistDevicesSet.add("HTC One S");
        blacklistDevicesSet.add("HTC One X");
        blacklistDevicesSet.add("HTC One XL");

        return blacklistDevicesSet.contains(Build.MODEL);
    }

    /**
     * One lock for the whole process; keepScreenOn creates it only while this is null, and
     * releaseWakeLock resets it.
     */
    public static PowerManager.WakeLock wakeLock = null;

    public static void keepScreenOn(Context context, View contentView) {

        try {
            // A second call reuses the existing lock, even for a different context; the lock is
            // acquired without a timeout and held until releaseWakeLock.
            if (wakeLock == null) {
                wakeLock = ((PowerManager) context.getApplicationContext().
                        getSystemService(Context.POWER_SERVICE)).
                        newWakeLock((PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE),
                                context.getClass().getCanonicalName());
                wakeLock.acquire();
            }

            // The view flag is applied on every call, whether or not the lock already existed.
            if (contentView != null)
                contentView.setKeepScreenOn(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void makeFocusable(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public static void makeNotFocusable(Window window) {
        // Passing the flag as its own mask changes only that bit and leaves the other window flags
        // as they were.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public static boolean isLandscape(Activity context) {
        // Rotation is measured from the display's natural orientation, so this reports the 90 and
        // 270 degree positions.
        return context.getWindowManager().getDefaultDisplay().getRotation() == Surface.ROTATION_90 || context.getWindowManager().getDefaultDisplay().getRotation() == Surface.ROTATION_270;
    }

    /**
     * @return 真实高度
     *
     */
    public static int getRealHeight(){
        // Stays 0 below API 14 or when reflection fails.
        int  realHeight = 0;
        Point point = new Point();
        WindowManager wm = (WindowManager) GlobalApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        try {
            if (Build.VERSION.SDK_INT >= 17) {
                // getRealSize reports the full display size without subtracting system decoration
                // areas.
                display.getRealSize(point);
                realHeight = point.y;
            } else if (Build.VERSION.SDK_INT >= 14) {
                // API 14 to 16 read the hidden getRawHeight method by reflection.
                realHeight = (Integer) Display.class.getMethod("getRawHeight").invoke(display);
            }
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
        return realHeight;
    }

    /**
     * @return 真实宽度
     *
     */
    public static int getRealWidth(){
        Point point = new Point();
        int realWidth = 0;
        WindowManager wm = (WindowManager) GlobalApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        try {
            if (android.os.Build.VERSION.SDK_INT >= 17) {
                display.getRealSize(point);
                realWidth = point.x;
            } else if (android.os.Build.VERSION.SDK_INT >= 14) {
                realWidth = (Integer) Display.class.getMethod("getRawWidth").invoke(display);
            }
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
        return realWidth;
    }

    /**
     * @return 真实宽度
     *
     */
    public static int getRealWidth(Context context) {
        // The context is ignored; the size always comes from GlobalApplication's context.
        return getRealWidth();
    }

    /**
     * Unlike getRealHeight, this uses the display's reported height, which may leave out system
     * decoration areas.
     */
    public static int getDisplayHeight(){
        return ((WindowManager) GlobalApplication.getAppContext().
                getSystemService(Context.WINDOW_SERVICE)).
                getDefaultDisplay().
                getHeight();
    }

    public static int getDisplayHeight(Context context) {
        return getDisplayHeight();
    }

    public static int getDisplayWidth(){
        WindowManager wm =  (WindowManager) GlobalApplication.getAppContext().
                getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Unlike the no-argument version, this uses the given context's application context.
     */
    public static int getDisplayWidth(Context context) {
        WindowManager wm =  (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // getIdentifier returns 0 when the framework dimension is absent, so the result stays 0.
        final int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static boolean isCompatibleDevice() {
        return isCompatibleDevice;
    }

    public static boolean hasNotch(Context context) {
        // Vendors are tried in the order Huawei, OPPO, vivo, MIUI; the first match decides and
        // only its probe runs, and no match gives false.
        return DeviceUtils.isHuawei() ? hasHuaweiNotch(context)
                : DeviceUtils.isOppoDevice() ? hasOppoNotch(context)
                : DeviceUtils.isVivo() ? hasVivoNotch(context)
                : DeviceUtils.isMiui() && hasXiaomiNotch(context);
    }

    public static boolean hasVivoNotch(Context context) {
        // 获取状态
        boolean result = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class<?> ftFeature = cl.loadClass("android.util.FtFeature");
            Method method = ftFeature.getMethod("isFeatureSupport", int.class);
            // The method is static, so the class object passed as receiver is ignored; the unboxed
            // result is the answer.
            result = (boolean) method.invoke(ftFeature, 32);
        } catch (ClassNotFoundException e) {
            // 类找不到，就是出现异常了
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            // 找不到 isFeatureSupport 方法，也说明出现了异常
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable ignored) {
        }
        return result;
    }

    public static boolean hasHuaweiNotch(Context context) {
        boolean inNotchSizeScreen = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class<?> HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method hasNotchInScreen = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // A null result would fail unboxing, which the catch turns into false.
            inNotchSizeScreen = (boolean) hasNotchInScreen.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable ignored) {
        }
        return inNotchSizeScreen;
    }


    public static boolean hasXiaomiNotch(Context context) {
        boolean inNotchSizeScreen = false;
        try {
            Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
            //参数类型
            Class[] paramTypes = new Class[2];
            paramTypes[0] = String.class;
            paramTypes[1] = int.class;
            Method getInt = SystemProperties.getMethod("getInt", paramTypes);
            //参数
            Object[] params = new Object[2];
            params[0] = "ro.miui.notch";
            params[1] = 0;
            // Reads a system property through the hidden SystemProperties.getInt with default 0;
            // only a value of exactly 1 counts as a notch.
            inNotchSizeScreen = (Integer) getInt.invoke(SystemProperties, params) == 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return inNotchSizeScreen;
    }

    /**
     * OPPO手机是否有凹槽区域的更简单的方法
     */
    public static boolean hasOppoNotch(Context context) {
        boolean inNotchSizeScreen = false;
        // Relies only on the system feature flag declared by the package manager.
        if (context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism")) {
            inNotchSizeScreen = true;
        }
        return inNotchSizeScreen;
    }

    /**
     * 影藏系统ui
     */
    public static void hideSystemUi(Activity context) {
        try {

            // Sticky immersive mode: the bars are hidden and reappear only briefly when the user
            // swipes.
            context.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideDialogSystemUi(final Dialog dialog) {
        // Hides only the navigation bar at first; the listener below reapplies a fuller set of
        // flags each time visibility changes, so revealed bars are hidden again.
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Hide the system UI again whenever its visibility changes
        dialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                dialog.getWindow()
                        .getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        });
    }

    public static boolean isSupported() {

        boolean isSupported = false;
        try {
            // True from API 12; the catch makes the result false if Build fields cannot be read.
            isSupported = Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB;
        } catch (final NoSuchMethodError | NoClassDefFoundError ignored) {
        }

        return isSupported;
    }

    /**
     * 释放WakLock
     * @param contentView
     */
    public static void releaseWakeLock(View contentView) {
        // With no lock, the view's keep-screen-on flag is left unchanged.
        if (wakeLock == null) {
            return;
        }
        try {
            //防止在没有调用keepScreenOn方法时，调用releaseWakeLock
            if ((null != wakeLock) && wakeLock.isHeld()) {
                wakeLock.release();
                wakeLock = null;
            }

            if (contentView != null)
                contentView.setKeepScreenOn(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setOrientation(Context context, int orientation) {
        // No-op when no Activity can be found from the context.
        if (ActivityUtils.getActivityFromContext(context) != null)
            ActivityUtils.getActivityFromContext(context).
                    setRequestedOrientation(orientation);
    }

    /**
     * 更改应用的status bar颜色
     *
     * @param activity activity
     * @param colorRes color of resource
     */
    public static void setStatusBarColor(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        // colorRes is a resource id; the dark-colour test below compares ids, not colour values.
        int color = ContextCompat.getColor(activity, colorRes);
        // Returns early when the colour already matches, so flags and MIUI mode are not reapplied.
        if (window.getStatusBarColor() == color) {
            return;
        }
        // Four dark colour ids keep light status bar icons; any other colour switches to dark
        // icons, and MIUI dark mode is set to match. Either call replaces all system UI visibility
        // flags, clearing fullscreen or hide-navigation flags set earlier.
        if (DeviceUtils.isMarshmallowOrLater()) {
            //android 6.0以上默认为状态栏白色，app status bar 颜色为黑色的单独设置启用状态栏黑色字体
            if (colorRes == android.R.color.black || colorRes == R.color.black || colorRes == R.color.c_2D2828 || colorRes == R.color.c_ff9800) {
                //android 6.0以上默认为状态栏白色
                window.getDecorView().setSystemUiVisibility(0);
                StatusBarUtils.INSTANCE.setMiuiDarkMode(activity, false);
            } else {
                //设置黑色字体
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                StatusBarUtils.INSTANCE.setMiuiDarkMode(activity, true);
            }
        }
        // The status bar colour takes effect only once translucency is cleared and the window
        // draws the system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * 显示系统ui
     */
    public static void showSystemUi(Activity context) {
        try {

            // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every flag that hideSystemUi set.
            context.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
