/*
 * Reads A/B experiment parameters and answers feature-gate questions. Values come from the private
 * "ab_profile" SharedPreferences under upper-cased keys carrying a "KEY_" prefix, and
 * isAppLogEnabled builds on that lookup. isInstallAfterCutoff compares the stored user register
 * time against a fixed cutoff. Several gates return true unconditionally.
 */
package com.syvazo.basic.utils.experiment;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.basic.utils.TimeUtils;
import com.syvazo.daydance.app.GlobalApplication;

public abstract class ABParamManager {
    public static boolean isAlwaysOn() {
        return true;
    }

    public static boolean isEnabledByDefault() {
        return true;
    }

    // Register time is given in seconds; an empty or unparsable value counts as after the cutoff
    public static boolean isAfterCutoffTime(String regTime) {
        if (TextUtils.isEmpty(regTime)) {
            return true;
        }
        try {
            long regTimeTmp = Long.valueOf(regTime).longValue();
            String cutOff = "2023-07-11 15:00:00";
            // The register time is scaled from seconds to milliseconds before the comparison, e.g.
            // "1700000000" becomes 1700000000000.
            return regTimeTmp * 1000 > TimeUtils.parseDateTime(cutOff);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    public static String getExperimentValue(String key, String defaultValue) {
        SharedPreferences prefs = GlobalApplication.getAppContext().getSharedPreferences("ab_profile", 0);
        // Both "app_log_switch" and "KEY_APP_LOG_SWITCH" read the key "KEY_APP_LOG_SWITCH". A
        // lower-case "key_x" fails the check and becomes "KEY_KEY_X".
        if (key.startsWith("KEY_")) {
            return prefs.getString(key.toUpperCase(), defaultValue);
        }
        return prefs.getString("KEY_" + key.toUpperCase(), defaultValue);
    }

    public static boolean isAppLogEnabled() {
        // Only the exact value "on" enables logging. A missing key falls back to "off".
        return TextUtils.equals("on", getExperimentValue(ExperimentKeys.KEY_APP_LOG_SWITCH.name(), "off"));
    }

    public static boolean isInstallAfterCutoff() {
        Context context = GlobalApplication.getAppContext();
        String userRegisterTime = AppPreferences.getUserRegisterTime(context);
        return isAfterCutoffTime(userRegisterTime);
    }

    public static boolean isAlwaysEnabled() {
        return true;
    }

    /**
     * Constant names are used directly as preference keys through name(), and they already carry
     * the KEY_ prefix.
     */
    public enum ExperimentKeys {
        KEY_APP_LOG_SWITCH,
        KEY_REMOVE_AD_FRAME,
        KEY_PLAYER_PACKING,
        KEY_QUIT_PLAQUE_AD,
        KEY_FEED_PLAQUE_AD_NEW2,
        KEY_FOLLOW_PAGE_STYLE
    }
}
