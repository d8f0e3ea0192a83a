/*
 * Static wrappers around Umeng's MobclickAgent for event counting and page and session tracking.
 * Each event call first increments the shared counter GlobalApplication.setpid, even in debug
 * mode. debugMode then decides whether the event is only written to the local log or sent to the
 * SDK. The page methods pair page tracking with the matching session pause or resume call.
 */
package com.syvazo.basic.utils;

import android.content.Context;
import android.text.TextUtils;

import com.syvazo.daydance.app.GlobalApplication;
import com.umeng.analytics.MobclickAgent;

public abstract class StatUtils {
    // When set, events are only logged locally instead of being sent to the analytics SDK
    public static boolean debugMode = false;

    public static void onEvent(Context context, String event_id) {
        // The counter is bumped before the debug check, so it counts events whether or not they
        // reach the SDK.
        GlobalApplication.setpid++;
        if (debugMode) {
            AppLogger.infoWithTag(StatUtils.class.getSimpleName(), event_id);
        } else {
            MobclickAgent.onEvent(context, event_id);
        }
    }

    public static void onEventWithLabel(Context context, String event_id, String label) {
        GlobalApplication.setpid++;
        if (debugMode) {
            AppLogger.infoWithTag(StatUtils.class.getSimpleName(), "event_id :" + event_id + "  label :" + label);
        } else if (TextUtils.isEmpty(label)) {
            MobclickAgent.onEvent(context, event_id, "NULL");
        } else {
            MobclickAgent.onEvent(context, event_id, label);
        }
    }

    public static void onPause(Context context) {
        // In debug mode lifecycle calls are dropped entirely rather than logged, unlike the event
        // methods.
        if (debugMode) {
            return;
        }
        MobclickAgent.onPause(context);
    }

    public static void onPageEnd(Context context, String page) {
        if (debugMode) {
            return;
        }
        MobclickAgent.onPageEnd(page);
        MobclickAgent.onPause(context);
    }

    public static void onResume(Context context) {
        if (debugMode) {
            return;
        }
        MobclickAgent.onResume(context);
    }

    public static void onPageStart(Context context, String page) {
        if (debugMode) {
            return;
        }
        MobclickAgent.onPageStart(page);
        MobclickAgent.onResume(context);
    }
}
