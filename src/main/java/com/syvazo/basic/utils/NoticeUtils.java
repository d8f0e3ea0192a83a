/*
 * Holds process-wide push-notification state in static fields and offers two helpers. One reports
 * a notice-close event through EventReporter. The other asks NotificationManagerCompat whether
 * notifications are enabled. The static setters and fields share state with callers elsewhere, and
 * nothing here reads them.
 */
package com.syvazo.basic.utils;

import android.content.Context;

import com.ixdatia.datasdk.utils.HashMapReplaceNull;

import app.stats.EventReporter;

import java.util.Map;

public final class NoticeUtils {

    public final static NoticeUtils INSTANCE = new NoticeUtils();

    public static boolean pushEnabled = false;
    public static boolean pushForced = false;

    public static String noticeType = "-1";
    public static String noticeSource = "default";

    public static final void setPushForced(boolean force) {
        pushForced = force;
    }

    public static final void setPushEnabled(boolean enable) {
        pushEnabled = enable;
    }

    /**
     * The int parameter noticeSource shadows the static String field of the same name; only the
     * parameter is used here. A value of -1 suppresses the report.
     */
    public static final void reportNoticeClose(int noticeSource, String guideJson, String text) {
        if (noticeSource == -1) {
            return;
        }

        Map<String, Object> params = new HashMapReplaceNull<>();
        params.put("p_type", noticeSource);
        // guide_json is sent only when non-empty, while p_text is always put, even when null, into
        // the HashMapReplaceNull map.
        if (guideJson != null && guideJson.length() != 0) {
            params.put("guide_json", guideJson);
        }
        params.put("p_text", text);
        EventReporter.reportEventWithParams("e_open_notice_close", params);
    }

    public static final boolean isNotificationEnabled(Context context) {
        boolean isEnabled = true;
        try {
            // If this call throws, the method returns true, so failures are treated as
            // notifications being enabled.
            isEnabled = androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {

        }
        return isEnabled;
    }

}
