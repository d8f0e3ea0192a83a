/*
 * Estimates server time by adding stored offsets to local clocks: currentTimeDiff to the wall
 * clock and elapsedRealtimeDiff to the time since boot. Both offsets are read from PreferenceStore
 * when the class loads. The static block then drops the boot-based offset after a reboot.
 */
package app.stats;

import android.os.SystemClock;

import com.syvazo.basic.utils.AppLogger;

import prefs.PreferenceStore;

public final class ServerClock {
    public static final ServerClock instance = new ServerClock();

    public static volatile long currentTimeDiff = PreferenceStore.getLong("current_time_diff", 0L);

    public static volatile long elapsedRealtimeDiff;

    public static final long adjustToServerTime(long myTime) {
        return currentTimeDiff + myTime;
    }

    public static final long currentTime() {
        long result;
        long multiplyByOverflowCheck;
        // A non-zero boot-based offset is preferred because elapsedRealtime does not move when the
        // user changes the wall clock. A zero offset falls back to currentTimeMillis plus
        // currentTimeDiff.
        if (elapsedRealtimeDiff != 0) {
            multiplyByOverflowCheck = SystemClock.elapsedRealtime();
            result = multiplyByOverflowCheck + elapsedRealtimeDiff;
        } else {
            multiplyByOverflowCheck = System.currentTimeMillis();
            result = multiplyByOverflowCheck + currentTimeDiff;
        }
        return result;
    }

    // region Initialization & Top Level Property Assignments
    static {
        elapsedRealtimeDiff = PreferenceStore.getLong("elapsed_realtime_diff", 0L);
        long bootTime = instance.computeBootTime();
        long lastBootTime = PreferenceStore.getLong("last_boot_time", 0L);
        AppLogger.debugWithTag("ServerTime", "bootTime:" + bootTime + ", lastBootTime:" + lastBootTime);
        // A different boot time means the device rebooted, so the stored elapsed-realtime offset is stale
        if (Math.abs(bootTime - lastBootTime) > 3000) {
            // Reached for boot times such as 1,000,000 and 1,004,000, whose 4000 ms gap exceeds
            // 3000. Only the in-memory offset is cleared here; the stored preference keeps its
            // value.
            AppLogger.debugWithTag("ServerTime", "reset elapsedRealtimeDiff");
            elapsedRealtimeDiff = 0L;
        }
        PreferenceStore.putLong("last_boot_time", bootTime);
    }
    // endregion


    // Wall-clock time at which the device booted
    public final long computeBootTime() {
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

}
