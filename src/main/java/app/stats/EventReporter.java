/*
 * Builds analytics event maps, each keyed by an "event_id" plus optional "p_"-prefixed fields, and
 * sends each one through sendEvent. sendEvent hands the map to the log service through ApiManager
 * and writes its JSON to the debug log. The static helpers each fill a fixed set of keys.
 * reportCourseItemClick adds only the course fields that have content, then goes through
 * reportEventWithParams.
 */
package app.stats;

import android.text.TextUtils;

import com.syvazo.basic.utils.AppLogger;
import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;
import com.ixdatia.datasdk.utils.HashMapReplaceNull;

import java.util.Map;

import app.network2.ApiManager;

public final class EventReporter {
    public static final EventReporter instance = new EventReporter();

    public static final void reportEventWithName(String eventId, String name) {
        Map map = new HashMapReplaceNull();
        map.put("event_id", eventId);
        map.put("p_name", name);
        sendEvent(map);
    }

    public static final void reportEventWithPage(String eventId, String page, String name) {
        Map map = new HashMapReplaceNull();
        map.put("event_id", eventId);
        map.put("p_name", name);
        map.put("p_page", page);
        sendEvent(map);
    }

    public static final void reportEvent2(String eventId) {
        Map map = new HashMapReplaceNull();
        map.put("event_id", eventId);
        sendEvent(map);
    }

    public static final void reportEventWithSource(String eventId, String source) {
        Map map = new HashMapReplaceNull();
        map.put("event_id", eventId);
        map.put("p_source", source);
        sendEvent(map);
    }

    /**
     * Every report helper ends here. The request is handed to ApiManager, and the map is then
     * serialised with JsonHelper only for the "EventLog" debug line.
     */
    public static final void sendEvent(Map map) {
        ApiManager.getInstance().request(null, ApiManager.getTDLogService().reportEvent(map), null);
        AppLogger.debugWithTag("EventLog", "eventReport: " + JsonHelper.getInstance().toJson(map));
    }

    /**
     * event_id is put before putAll, so an "event_id" entry in map replaces the given eventId.
     */
    public static final void reportEventWithParams(String eventId, Map map) {
        HashMapReplaceNull hashMap = new HashMapReplaceNull<>();
        hashMap.put("event_id", eventId);
        hashMap.putAll(map);
        sendEvent(hashMap);
    }

    public static final void reportPageClick(String eventId, String page, String name, String text) {
        Map map = new HashMapReplaceNull();
        map.put("event_id", eventId);
        map.put("p_page", page);
        map.put("p_name", name);
        map.put("p_text", text);
        sendEvent(map);
    }

    public static final void reportEventWithType(String eventId, String type) {
        Map map = new HashMapReplaceNull();
        map.put("event_id", eventId);
        map.put("p_type", type);
        sendEvent(map);
    }

    /**
     * Fills defaults for omitted trailing arguments: bit 4 of mask sets position to -1, bit 8 sets
     * subTitle to "" and bit 16 sets tabName to "". reportCourseItemClick then treats these values
     * as absent; for example, mask 24 keeps position but drops both strings.
     */
    public static /* synthetic */ void reportCourseItemClick$default(EventReporter eventReporter, String courseId, String page, int position, String subTitle, String tabName, int mask, Object marker) {
        if ((mask & 4) != 0) {
            position = -1;
        }
        if ((mask & 8) != 0) {
            subTitle = "";
        }
        if ((mask & 16) != 0) {
            tabName = "";
        }
        eventReporter.reportCourseItemClick(courseId, page, position, subTitle, tabName);
    }

    public final void reportCourseItemClick(String courseId, String page, int position, String subTitle, String tabName) {
        Map map = new HashMapReplaceNull();
        map.put("p_page", page);
        map.put("p_name", "4");
        // TextUtils.isEmpty is true for both null and "", so those strings are left out of the map
        // rather than sent.
        if (!TextUtils.isEmpty(courseId)) {
            map.put("p_courseid", courseId);
        }
        if (!TextUtils.isEmpty(subTitle)) {
            map.put("p_stitle", subTitle);
        }
        // -1 marks no position; any other value is sent one-based, so position 0 is reported as
        // p_pos 1.
        if (position != -1) {
            map.put("p_pos", Integer.valueOf(position + 1));
        }
        if (!TextUtils.isEmpty(tabName)) {
            map.put("p_tabname", tabName);
        }
        reportEventWithParams("e_taiji_app_item_ck", map);
    }
}
