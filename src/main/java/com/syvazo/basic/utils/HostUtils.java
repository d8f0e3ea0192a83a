package com.syvazo.basic.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.ixdatia.datasdk.app.Constants;

/**
 * 域名工具类
 */
public abstract class HostUtils {

    /**
     * The app's own domain: its H5 pages are served from it and its subdomains.
     */
    private static final String APP_DOMAIN = "ixdatia.com";

    /**
     * True when the link's host is the app's domain or one of its subdomains, or the host of the
     * app's server (Constants.getBaseUrl()).
     */
    public static boolean isAppHost(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        host = host.toLowerCase();
        return host.equals(APP_DOMAIN) || host.endsWith("." + APP_DOMAIN)
                || host.equalsIgnoreCase(Uri.parse(Constants.getBaseUrl()).getHost());
    }
}
