package com.syvazo.basic.utils;

import android.os.Build;

/**
 * Maker checks for choosing a push channel, and whether a notification may carry a custom layout.
 * Makers are matched like DeviceUtils does: a substring of the lowercased manufacturer.
 */
public abstract class DeviceChecks {

    public static boolean isXiaomi() {
        return DeviceUtils.getManufacturer().toLowerCase().contains("xiaomi");
    }

    public static boolean isHuawei() {
        return DeviceUtils.isHuawei();
    }

    public static boolean isMeizu() {
        return DeviceUtils.getManufacturer().toLowerCase().contains("meizu");
    }

    /**
     * From Android 12 (API 31) a custom content view no longer fills the notification: the system
     * wraps it in its own template and cuts it to a small height, so a picture layout is not used.
     */
    public static boolean isCustomNotificationDisabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
