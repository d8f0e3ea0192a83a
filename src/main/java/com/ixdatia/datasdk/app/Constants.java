package com.ixdatia.datasdk.app;

/**
 * Where the app's server and its log server live. Both default to this machine; the system
 * properties "daydance.baseUrl" and "daydance.logUrl" override them (the log URL falls back to the
 * base URL). Both end with "/", as Retrofit requires. resetBaseUrl/resetLogUrl change them for the
 * rest of the process (the debug screen SetHttpActivity).
 */
public class Constants {

    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8765/";

    private static String baseUrl;
    private static String logUrl;

    /**
     * Debug-screen overrides of the strategy IP and city; null when unset.
     */
    public static String testIp;
    public static String testCity;

    public static synchronized String getBaseUrl() {
        if (baseUrl == null) {
            baseUrl = withSlash(System.getProperty("daydance.baseUrl", DEFAULT_BASE_URL));
        }
        return baseUrl;
    }

    public static synchronized String getLogUrl() {
        if (logUrl == null) {
            String url = System.getProperty("daydance.logUrl");
            logUrl = url == null || url.isEmpty() ? getBaseUrl() : withSlash(url);
        }
        return logUrl;
    }

    public static synchronized void resetBaseUrl(String url) {
        baseUrl = withSlash(url);
    }

    public static synchronized void resetLogUrl(String url) {
        logUrl = withSlash(url);
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
