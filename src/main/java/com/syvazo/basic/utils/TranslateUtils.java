/*
 * Returns the URL that VideoCacheManager's getProxyUrl gives for a URL and poiid; null or empty
 * URLs come back unchanged without calling it.
 */
package com.syvazo.basic.utils;

import android.text.TextUtils;

import videocache.VideoCacheManager;

public abstract class TranslateUtils {

    public static String translate(String url, String poiid) {
        String result;
        if (!TextUtils.isEmpty(url)) {
            result = VideoCacheManager.getSharedInstance().getProxyUrl(url, poiid, true);
        } else {
            result = url;
        }
        return result;
    }
}
