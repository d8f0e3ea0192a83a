/*
 * Reports a click on the AB loop button to EventReporter as a flat key-value event, and defines
 * PlayAB, which pairs a numeric key with a label for turning AB loop playback on and off. The
 * logger keeps no state. Each call builds a fresh map, fills in the event id, video id, type,
 * source and three lengths, and sends it.
 */
package com.syvazo.daydance.serverlog;

import app.stats.EventReporter;

import com.ixdatia.datasdk.utils.HashMapReplaceNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.util.Map;

public final class DancePlayEventLog {
    public enum PlayAB {
        TYPE_AB_OPEN(1, "AB循环播放"),
        TYPE_AB_CLOSE(2, "取消AB循环播放");

        /**
         * Built once from values() when the class is initialized, so getEntries returns the same
         * list on every call.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final int key;
        private final String value;

        private PlayAB(int key, String value) {
            this.key = key;
            this.value = value;
        }

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        public final int getKey() {
            return this.key;
        }

        public final String getValue() {
            return this.value;
        }
    }

    public static final DancePlayEventLog INSTANCE = new DancePlayEventLog();

    /**
     * The type, video id and source go in as given, and the three lengths are cut down to whole
     * seconds.
     */
    public static final void logCircleButtonClick(int p_type, String p_vid, String p_source, long p_vid_len, long startVidLen, long endVidLen) {
        Map map = new HashMapReplaceNull<>();
        map.put("event_id", "e_circle_button_click");
        map.put("p_vid", p_vid);
        map.put("p_type", p_type);
        map.put("p_source", p_source);
        // Lengths are given in milliseconds and logged in seconds
        long msPerSecond = 1000;
        map.put("p_vid_len", p_vid_len / msPerSecond);
        map.put("start_vid_len", startVidLen / msPerSecond);
        map.put("end_vid_len", endVidLen / msPerSecond);
        EventReporter.sendEvent(map);
    }

}
