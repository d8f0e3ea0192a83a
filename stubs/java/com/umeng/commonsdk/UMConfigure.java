// Stand-in for Umeng's UMConfigure (com.umeng.commonsdk), which no registry serves: only the members
// that the app calls. It keeps the app key and channel that MobclickAgent's log lines carry.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    static String appKey;
    static String channel;
    static boolean initialized;

    public static void preInit(Context context, String key, String ch) {
        appKey = key;
        channel = ch;
    }

    public static void init(Context context, String key, String ch, int deviceType, String pushSecret) {
        appKey = key;
        channel = ch;
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
