package com.ixdatia.datasdk.utils;

import okhttp3.HttpUrl;

public class StringUtil {

    public static final String HTTY_KEY = "http://";
    public static final String HTTYS_KEY = "https://";

    /**
     * Gives url with a scheme ("http://" when it has none) and a closing "/", or null when it is
     * empty or no valid http(s) URL even so.
     */
    public static String addUrlScheme(String url) {
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        String result = url.trim();
        if (!result.startsWith(HTTY_KEY) && !result.startsWith(HTTYS_KEY)) {
            result = HTTY_KEY + result;
        }
        if (!result.endsWith("/")) {
            result = result + "/";
        }
        return HttpUrl.parse(result) == null ? null : result;
    }
}
