/*
 * Reports whether the app is in the foreground: any value of GlobalApplication.isAppBack other
 * than 1 counts as foreground.
 */
package com.syvazo.basic.utils;

import com.syvazo.daydance.app.GlobalApplication;

public final class AppStateUtils {
    public static final AppStateUtils INSTANCE = new AppStateUtils();

    public static final boolean isAppInForeground() {
        try {
            return GlobalApplication.isAppBack != 1;
        } catch (Exception e) {
            return false;
        }
    }
}
