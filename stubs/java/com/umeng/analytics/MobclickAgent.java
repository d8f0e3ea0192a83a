// Stand-in for Umeng's MobclickAgent (com.umeng.analytics), which no registry serves: only the members
// that the app calls. There is no Umeng server here: each page and event goes to logcat (tag Umeng),
// and nothing is recorded before UMConfigure.init.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

public class MobclickAgent {
    private static final String TAG = "Umeng";

    public enum PageMode {
        LEGACY_MANUAL
    }

    private static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onPageStart(String page) {
        log("page start " + page);
    }

    public static void onPageEnd(String page) {
        log("page end " + page);
    }

    public static void onResume(Context context) {
        log("resume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        log("pause " + context.getClass().getName());
    }

    public static void onEvent(Context context, String eventId) {
        log("event " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        log("event " + eventId + " " + label);
    }

    private static void log(String line) {
        if (UMConfigure.isInitialized()) {
            Log.d(TAG, line);
        }
    }
}
