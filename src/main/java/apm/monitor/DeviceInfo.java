/*
 * Static store of device and app identity values, each cached in a static field. A getter checks
 * that field first, then SharedPreferences or system settings, and falls back to "UNKNOWN" or an
 * empty string. ANDROID_ID is the source for getDeviceIdentifier, getHashedDeviceId and
 * loadDeviceId. The guid is a random UUID kept in default preferences, the OAID comes from
 * OaidStorage, and the user agent comes from AppPreferences or from a WebView built on the main
 * thread. The fields are not synchronized, so concurrent first calls may each compute and write a
 * value.
 */
package apm.monitor;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.WebView;

import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.basic.utils.Md5Util;
import com.syvazo.daydance.app.GlobalApplication;

import java.util.UUID;

public abstract class DeviceInfo {
    public static String model = android.os.Build.MODEL;
    /**
     * Spaces become underscores, e.g. "Pixel 7" becomes "Pixel_7".
     */
    public static String sanitizedModel = android.os.Build.MODEL.replace(" ", "_");
    public static String appName = "";
    public static String appPackage = "";
    public static String versionName = "0.0.0";
    public static int buildCode;
    public static String deviceId = "UNKNOWN";
    public static boolean debugEnabled;
    public static boolean optOut = false;
    public static boolean initialized;
    public static long startTime;
    public static String deviceToken = "";
    public static String deviceIdentifier = null;


    public static String cachedSerial = null;
    public static String oaid = null;
    public static boolean oaidDisabled = false;
    // Set once no OAID fetch is due in this process (start-up's tryToReadOAID).
    public static boolean oaidFinished = false;

    public static String getUserAgent() {
        return userAgent;
    }

    public static void setUserAgent(String mUserAgent) {
        userAgent = mUserAgent;
    }

    public static String userAgent = "";
    public static String channel = "";
    public static String region = "";


    /**
     * A failed or empty lookup is stored as "UNKNOWN". That value is not empty, so later calls
     * return it at once and never query the settings again.
     */
    public static String getAndroidId(Context context) {
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(androidId)) {
            androidId = "UNKNOWN";
        }

        return androidId;
    }

    public static String getHashedDeviceId() {
        String androidId = getAndroidId(GlobalApplication.getAppContext());
        // When ANDROID_ID is unavailable, "UNKNOWN" plus the fixed suffix is hashed, so every such
        // device gets the same value.
        return Md5Util.md5Of(androidId + "ee6e804410cdd84ce6920487eeee5ef1");
    }

    public static long getVersionCode(Context context, String pckName) {
        long versionCode = 0;
        try {
            // API 28 and later use getLongVersionCode; earlier versions use the int versionCode
            // field. Any failure, such as an unknown package name, returns 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = context.getPackageManager().getPackageInfo(pckName, 0).getLongVersionCode();
            } else {
                versionCode = context.getPackageManager().getPackageInfo(pckName, 0).versionCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getDeviceIdentifier(Context context) {
        if (!TextUtils.isEmpty(deviceIdentifier) && !"UNKNOWN".equals(deviceIdentifier)) {
            return deviceIdentifier;
        } else {
            // The ANDROID_ID fallback runs only when the field is null or empty; a stored
            // "UNKNOWN" skips it and is returned as is.
            if (TextUtils.isEmpty(deviceIdentifier)) {
                deviceIdentifier = getAndroidId(context);
            }
            if (TextUtils.isEmpty(deviceIdentifier)) {
                deviceIdentifier = "UNKNOWN";
            }
            return deviceIdentifier;
        }
    }

    public static String getDownloadDir(){
        // Builds the app-specific external files directory plus "bokecc/", with a trailing slash
        // so callers can append file names.
        return GlobalApplication.getAppContext().getExternalFilesDir(null)+"/bokecc/";
    }

    public static String cachedImei = null;
    public static String androidId = null;


    public static String cachedSession = null;

    public static String guid = null;

    public static String getGuid(Context pContext) {
        if (!TextUtils.isEmpty(guid)) {
            return guid;
        }

        // Order: in-memory value, then the "guid" preference, then a newly generated id. apply()
        // keeps the preference in memory at once and writes it to disk in the background.
        String oldGuid = PreferenceManager.getDefaultSharedPreferences(pContext).getString("guid", null);
        if (TextUtils.isEmpty(oldGuid)) {
            oldGuid = generateGuid();
            if (!TextUtils.isEmpty(oldGuid)) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(pContext).edit();
                editor.putString("guid", oldGuid);
                editor.apply();
            }
        }

        if (oldGuid != null) {
            guid = oldGuid;
        } else {
            guid = "UNKNOWN";
        }

        return guid;
    }

    public static String getOaid() {
        // While disabled, returns "" and leaves the cached oaid untouched.
        if (oaidDisabled) {
            return "";
        }
        if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        }
        // OaidStorage returns "" when nothing is saved, which leaves oaid empty. Later calls then
        // read storage again, so an id saved afterwards by OaidFetcher is picked up.
        oaid = OaidStorage.getOaid();
        if (oaid == null) {
            oaid = "";
        }

        return oaid;
    }

    /**
     * Removes the four hyphens at indices 8, 13, 18 and 23 of the 36-character UUID, e.g.
     * "123e4567-e89b-12d3-a456-426614174000" becomes the 32-character
     * "123e4567e89b12d3a456426614174000".
     */
    public static String generateGuid() {
        String guidBase = UUID.randomUUID().toString();
        guidBase = guidBase.substring(0, 8)
                + guidBase.substring(9, 13)
                + guidBase.substring(14, 18)
                + guidBase.substring(19, 23)
                + guidBase.substring(24);
        return guidBase;
    }

    public static String loadUserAgent(Context context) {

        if (!TextUtils.isEmpty(userAgent)) {
            return userAgent;
        }

        if (!TextUtils.isEmpty(AppPreferences.getUserAgent(context))) {
            userAgent = AppPreferences.getUserAgent(context);
            return userAgent;
        }

        // On a cold cache this returns right away with the current, usually empty, userAgent. The
        // WebView value arrives later through setUserAgent once the posted task runs on the main
        // thread, where Android requires WebView to be created.
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The check is repeated inside the task because several posts may be
                        // queued; once the first one has saved the agent, the rest only copy it
                        // from preferences.
                        if (TextUtils.isEmpty(AppPreferences.getUserAgent(context))) {
                            // 提前创建 WebView 以缓存 UserAgent
                            WebView webView = new WebView(context);
                            webView.layout(0, 0, 0, 0);

                            DeviceInfo.setUserAgent(webView.getSettings().getUserAgentString());
                            AppPreferences.setUserAgent(context, DeviceInfo.getUserAgent());
                        } else {
                            DeviceInfo.setUserAgent(AppPreferences.getUserAgent(context));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userAgent;
    }

    public static void loadDeviceId(Context context) {
        String old = PreferenceManager.getDefaultSharedPreferences(context).getString("DeviceID", null);
        // A missing or "UNKNOWN" stored id is replaced by the MD5 of ANDROID_ID. If ANDROID_ID is
        // itself "UNKNOWN", its hash is stored, and since that hash is neither empty nor "UNKNOWN"
        // it becomes deviceId.
        if (TextUtils.isEmpty(old) || "UNKNOWN".equals(old)) {
            old = Md5Util.md5Of(getAndroidId(context));

            if (old != null) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                editor.putString("DeviceID", old);
                editor.apply();
            }
        }

        if (!TextUtils.isEmpty(old) && !"UNKNOWN".equals(old)) {
            deviceId = old;
        } else {
            deviceId = "UNKNOWN";
        }
    }





}
