/*
 * Answers static questions about the device and OS: CPU and ABI bitness, manufacturer family,
 * vendor OS detection, system properties and API-level checks. It can also open the app's settings
 * screens. Several results are cached in public static fields: detection flags become true once a
 * marker class loads, and string getters keep their first non-empty result. getSystemVersionString
 * combines isHuawei, isHarmonyOs and getHarmonyVersion, and getHarmonyVersion reads a property
 * through getSystemProperty's reflective call. getAbiBitness combines the supported-ABI list with
 * isCpu64Bit, which parses /proc/cpuinfo through readCpuInfoField.
 */
package com.syvazo.basic.utils;

import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.collection.ArrayMap;

import org.json.JSONObject;

/**
 * Device utility class.<br>
 * This class contains several kinds of device information such as mobile system version and some specific hardware information.<br>
 */
public abstract class DeviceUtils {

    public static boolean isMiui;
    public static boolean isHarmonyOs;

    public static String systemVersionString;
    public static String harmonyVersion;

    public static boolean isCpu64Bit() {
        String mProcessor = null;
        try {
            mProcessor = readCpuInfoField("Processor");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // When a "Processor" line exists, it alone decides: the result is 64-bit only if the line
        // contains lowercase "aarch64". Without that line, or when reading fails, API 23+ asks
        // whether this process runs 64-bit, and older versions get false.
        if (mProcessor != null) {
            AppLogger.debugWithTag("DeviceUtils", "isCPU64 mProcessor = " + mProcessor);
            if (mProcessor.contains("aarch64")) {
                return true;
            } else return false;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return android.os.Process.is64Bit();
            }
            return false;
        }
    }

    public static void openNotificationSettings(Activity activity) {
        try {
            // API 26+ opens the app's notification settings, identified by action string and
            // package extra. Older versions, and any exception while starting that screen, fall
            // back to the app details screen.
            if (Build.VERSION.SDK_INT >= 26) {
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                activity.startActivity(intent);
            } else {
                openAppSettings(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            openAppSettings(activity);
        }
    }

    public static void openAppSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The data URI has the form "package:<packageName>", which tells the details screen
            // which app to show.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getAbiBitness() {
        String bitness;
        // The ABIs are joined as, for example, "arm64-v8a, armeabi-v7a", and any "64" in that text
        // marks the list as 64-bit.
        if (TextUtils.join(", ", Build.SUPPORTED_ABIS).contains("64")) {
            bitness = "64-Bit";
        } else {
            bitness = "32-Bit";
        }
        // Both checks must agree. For example, a 64-bit ABI list with a cpuinfo Processor line
        // lacking "aarch64" still yields "32-Bit".
        if (TextUtils.equals(bitness, "64-Bit") && isCpu64Bit()) {
            return "64-Bit";
        } else {
            return "32-Bit";
        }
    }

    public static String readCpuInfoField(String pattern) throws IOException {
        BufferedReader br = new BufferedReader(new FileReader("/proc/cpuinfo"));
        // pattern is used as a regex prefix, and the whole line must match. For example,
        // "Processor : X" yields "X". The first matching line wins, and the method returns null
        // when no line matches.
        Pattern r = Pattern.compile(pattern + "\\s*:\\s*(.*)");
        String line = null;
        try {
            while ((line = br.readLine()) != null) {
                Matcher matcher = r.matcher(line);
                if (matcher.matches()) {
                    return matcher.group(1);
                }
            }
            return null;
        } finally {
            // Closing in finally covers a match, no match, and an I/O error alike.
            br.close();
        }
    }

    /**
     * get the manufacturer of device, without whitespace.<br>
     *
     * @return String manufacturer of device <br>
     */
    public static String getManufacturer() {
        return StringUtils.removeWhitespace(Build.MANUFACTURER);
    }

    public static String getHarmonyVersion() {
        // Only a non-empty value is cached. Because the fallback is "", a device without the
        // property is re-read on every call.
        if (TextUtils.isEmpty(harmonyVersion)) {
            harmonyVersion = getSystemProperty("hw_sc.build.platform.version", "");
        }
        return harmonyVersion;
    }

    public static String getSystemVersionString() {
        // Computed once per process, with spaces in Build.MODEL replaced by underscores, as in
        // "<g>-Android:<release>".
        if (!TextUtils.isEmpty(systemVersionString)) return systemVersionString;

        // The Harmony branch needs both a Huawei/Honor manufacturer and the ohos marker class. For
        // example, model "AB 12" on Harmony "2.0" gives "AB_12-Harmony:2.0".
        if (isHuawei() && isHarmonyOs()) {
            systemVersionString = Build.MODEL.replace(" ", "_") + "-Harmony:" + getHarmonyVersion();
        } else {
            systemVersionString = Build.MODEL.replace(" ", "_") + "-Android:" + Build.VERSION.RELEASE;
        }
        return systemVersionString;
    }

    public static String readProcessCmdline(int pid) {
        String processName = null;
        BufferedReader cmdlineReader = null;
        try {
            // cmdline holds NUL-separated arguments. trim strips characters up to space, including
            // NUL, so "name\0" becomes "name". Any error is printed and leaves the result null.
            cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String cmdline = cmdlineReader.readLine();
            processName = (!TextUtils.isEmpty(cmdline)) ? cmdline.trim() : cmdline;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            if (cmdlineReader != null) {
                try {
                    cmdlineReader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return processName;
    }

    public static String getSystemProperty(String propName, String defaultValue) {
        try {
            Class SystemProperties = Class.forName("android.os.SystemProperties");
            // Reflectively calls the static SystemProperties.get(String), so the receiver argument
            // is ignored. An empty value or any failure yields defaultValue.
            String value = (String) SystemProperties.getDeclaredMethod("get", new Class[]{String.class}).invoke(SystemProperties, new Object[]{propName});
            return TextUtils.isEmpty(value) ? defaultValue : value;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static String miuiToken = "";
    public static final ArrayMap lock = new ArrayMap();

    public static String getMiuiDeviceToken(Context context) {
        // Only MIUI devices query the analytics provider. The provider's
        // "getDeviceValidationToken" call returns JSON under "device_token_json", and its "token"
        // field is cached. Any exception, such as a null client when the provider is absent,
        // missing keys or bad JSON, returns "" without caching, so the next call retries. The
        // client is released in finally.
        if (isMiui()) {
            if (!TextUtils.isEmpty(miuiToken)) {
                return miuiToken;
            }
            ContentResolver contentResolver = context.getContentResolver();
            ContentProviderClient client = null;
            try {
                Uri uri = Uri.parse("content://com.miui.analytics.server.AnalyticsProvider");
                client = contentResolver.acquireContentProviderClient(uri);
                Bundle bundle = client.call("getDeviceValidationToken", "", new Bundle());
                String tokenJson = bundle.getString("device_token_json");
                JSONObject jsonObject = new JSONObject(tokenJson);
                miuiToken = jsonObject.getString("token");
                return miuiToken;
            } catch (Exception e) {
                return "";
            } finally {
                if (client != null) {
                    client.release();
                }
            }
        }
        return "";
    }

    public static boolean isHuawei() {
        // Substring match on the lowercased, whitespace-free manufacturer, so "HUAWEI" and "Honor"
        // both match.
        return (getManufacturer().toLowerCase().indexOf("huawei") != -1 || getManufacturer().toLowerCase().indexOf("honor") != -1) ? true : false;
    }

    public static boolean isHarmonyOs() {
        try {
            // A missing class throws ClassNotFoundException. That is caught, and the stored flag
            // is returned, which stays false unless an earlier call set it.
            Class.forName("ohos.utils.system.SystemCapability");
            isHarmonyOs = true;
            return isHarmonyOs;
        } catch (Exception e) {
            return isHarmonyOs;
        }
    }

    public static boolean isMiui() {
        try {
            Class.forName("miui.os.Build");
            isMiui = true;
            return isMiui;
        } catch (Exception e) {
            return isMiui;
        }
    }

    public static boolean isOppoDevice() {
        return isOppoFamily();
    }

    public static boolean isOppoFamily() {
        // Any of the three substrings anywhere in the lowercased, whitespace-free manufacturer
        // counts.
        return (getManufacturer().toLowerCase().indexOf("oppo") != -1 || getManufacturer().toLowerCase().indexOf("oneplus") != -1 || getManufacturer().toLowerCase().indexOf("realme") != -1) ? true : false;
    }

    public static boolean isSamsung() {
        return (getManufacturer().toLowerCase().indexOf("samsung") != -1) ? true : false;
    }

    public static boolean isSupportedDevice() {
        return true;
    }

    public static boolean isKitkatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isNougatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * 是否为Android11或者更高版本
     *
     * @return Android11或者更高返回true, 否则返回false
     */
    public static boolean isAndroid11OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isVivo() {
        return isVivoOrBbk();
    }

    /**
     * 是否为vivo或bbk设备
     * */
    public static boolean isVivoOrBbk() {
        // This check uses the raw Build.MANUFACTURER without removing whitespace. An empty or null
        // value gives false.
        String manufacturer = Build.MANUFACTURER;
        if (TextUtils.isEmpty(manufacturer)) {
            return false;
        }
        // "bbk" may appear anywhere in the name, but "vivo" must be at the start.
        return manufacturer.toLowerCase().contains("bbk") || manufacturer.toLowerCase().startsWith("vivo");
    }
}
