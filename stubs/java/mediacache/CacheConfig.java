// Stand-in for the video cache library's configuration (package mediacache), which no registry
// serves; written from its caller here (videocache.VideoCacheManager): the cache store, the event
// listener and logging switches that CacheManager reads.
package mediacache;

import android.content.Context;
import android.util.Log;

public final class CacheConfig {
    private static final String TAG = "mediacache";

    private static volatile boolean logEnabled;
    private static volatile boolean debugEnabled;
    private static volatile CacheEventListener eventListener;
    private static volatile ProxyCache proxyCache;

    private CacheConfig() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void setEventListener(CacheEventListener listener) {
        eventListener = listener;
    }

    /** The store that CacheManager serves from and writes to; it keeps its files itself, so no context is needed. */
    public static void init(ProxyCache cache, Context context) {
        if (cache == null) {
            throw new IllegalArgumentException("cache == null");
        }
        proxyCache = cache;
    }

    static ProxyCache proxyCache() {
        return proxyCache;
    }

    static CacheEventListener listener() {
        return eventListener;
    }

    static void log(String msg) {
        if (logEnabled) {
            Log.i(TAG, msg);
        }
    }

    static void debug(String msg, Throwable tr) {
        if (debugEnabled) {
            Log.d(TAG, msg, tr);
        }
    }
}
