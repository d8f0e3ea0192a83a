package com.syvazo.basic.utils;

import android.app.NotificationChannel;

public abstract class NotificationChannelHelper {
    /**
     * NotificationChannel exists only from API 26, so callers must check the SDK level first.
     */
    public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
