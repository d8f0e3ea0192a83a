package com.syvazo.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

/**
 * 外部 scheme 跳转工具类：判断链接能否由已安装的应用打开，并拉起对应的应用
 */
public abstract class SchemeUtils {

    private static final String TAG = "SchemeUtils";

    /**
     * True for http and https links, which the WebView loads itself.
     */
    public static boolean isWebScheme(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * True when an installed app answers ACTION_VIEW for the link.
     */
    public static boolean isAppScheme(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
            return list != null && !list.isEmpty();
        } catch (Exception e) {
            AppLogger.warnWithTag(TAG, "isAppScheme: " + e);
            return false;
        }
    }

    /**
     * Opens the link in the app that answers it. False when no app does or it cannot be started.
     */
    public static boolean handleScheme(Context context, String url) {
        if (!isAppScheme(context, url)) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            AppLogger.warnWithTag(TAG, "handleScheme: " + e);
            return false;
        }
    }

    /**
     * Opens the scheme link with ACTION_VIEW in the app that answers it.
     */
    public static boolean tryOpenScheme(Activity activity, String url) {
        return handleScheme(activity, url);
    }

    /**
     * Reads the link as an intent URI ("intent://...#Intent;...;end") and starts it when an
     * installed app answers it.
     */
    public static boolean tryOpenSchemeFallback(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(intent, 0);
            if (list == null || list.isEmpty()) {
                return false;
            }
            return activity.startActivityIfNeeded(intent, -1);
        } catch (Exception e) {
            AppLogger.warnWithTag(TAG, "tryOpenSchemeFallback: " + e);
            return false;
        }
    }
}
