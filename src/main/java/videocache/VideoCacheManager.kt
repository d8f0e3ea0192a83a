/*
 * Wraps a disk-backed ProxyCache in one shared instance that turns media URLs into local proxy
 * URLs and tracks, per cache key, whether the download has finished. Properties initialize from
 * top to bottom, so both maps exist before createProxy runs and before the init block installs the
 * event listener that fills them. When the cache directory or the ProxyCache cannot be created,
 * enabled is false and neither the listener nor the thread is set up. In that case getProxyUrl
 * returns the origin URL. clearCache resets the proxy, both maps and the stored database together.
 */
package videocache

import android.os.Handler
import android.os.HandlerThread
import com.syvazo.basic.utils.AesCipher
import com.syvazo.basic.utils.CacheUtils
import com.syvazo.basic.utils.FileUtils
import com.syvazo.basic.utils.ViewUtils
import com.syvazo.daydance.app.GlobalApplication
import mediacache.CacheConfig
import mediacache.CacheEventListener
import mediacache.CacheManager
import mediacache.NetworkConfig
import mediacache.ProxyCache
import org.json.JSONObject
import java.io.IOException

class VideoCacheManager {
    /**
     * Completion state per key; isCompleted treats a key that is missing here as not completed.
     */
    private val completionMap = hashMapOf<String?, Boolean>()
    private val cacheInfos = hashMapOf<String, CacheInfo>()

    /**
     * Null when the cache could not be created; enabled below is derived from it.
     */
    private val proxyCache: ProxyCache? = createProxy()

    private val enabled: Boolean = proxyCache != null

    private var thread: HandlerThread? = null

    private var handler: Handler? = null

    init {
        proxyCache?.let {
            CacheConfig.setLogEnabled(false)
            CacheConfig.setDebugEnabled(false)
            CacheConfig.setEventListener(object : CacheEventListener {
                // Only CacheInfo entries registered by getProxyUrl are updated. For a key not yet
                // in the map, 400 of 1000 bytes leaves the map untouched, while 1000 of 1000
                // writes true.
                override fun onCacheProgressUpdate(key: String?, totalBytes: Long, downloadedBytes: Long) {
                    cacheInfos[key]?.apply {
                        cacheLength = downloadedBytes
                        this.totalLength = totalBytes
                    }
                    val wasComplete = isCompleted(key)
                    val nowComplete = totalBytes == downloadedBytes
                    if (wasComplete != nowComplete) {
                        completionMap[key] = nowComplete
                    }
                }

                override fun onCacheInfo(
                    discardDownload: Boolean,
                    key: String?,
                    cacheHit: Boolean,
                    remainLength: Int,
                    totalLength: Int,
                    cacheLength: Int,
                    mpOffset: Int,
                    mpRange: String?
                ) {
                    // Overwrites the completion flag from the reported lengths without comparing
                    // it to the old value; for example, 500 cached of 500 total marks the key
                    // complete.
                    if (key != null) {
                        completionMap[key] = totalLength == cacheLength
                    }
                }

                override fun onExecuteStatus(
                    success: Boolean,
                    exception: IOException?,
                    errorCode: Int,
                    responseCode: Long,
                    postExecTime: Long,
                    localIp: String?,
                    remoteIp: String?,
                    originalUrl: String?,
                    finalUrl: String?
                ) {
                }

                override fun on416(extra: JSONObject?) {
                }

                override fun onContentLengthNotMatch(
                    success: Boolean,
                    key: String?,
                    oldContentLength: Int,
                    newContentLength: Int
                ) {
                }

                override fun onSpeedInfo(
                    success: Boolean,
                    taskType: String?,
                    downloadBytes: Int,
                    costTime: Long
                ) {
                }

                override fun onDownloadProgressUpdate(
                    success: Boolean,
                    key: String?,
                    totalBytes: Int,
                    downloadedBytes: Int
                ) {
                }

            })
            // Any configuration failure is swallowed, and the cache manager is started either way.
            try {
                CacheConfig.init(it, GlobalApplication.getAppContext())
                NetworkConfig.getInstance().setTimeouts(30000L, 30000L, 30000L)
                NetworkConfig.getInstance().setBufferSize(2097151)
            } catch (e: Exception) {
            }
            CacheManager.getInstance().start()

            thread = HandlerThread("vc_queue_t")
            thread?.start()
            // The looper is available here because the thread was started on the line before.
            handler = Handler(thread!!.looper)
        }
    }

    fun clearCache() {
        proxyCache?.clear()
        completionMap.clear()
        cacheInfos.clear()
        CacheUtils.deleteDatabase(GlobalApplication.getAppContext(), "video.db")
    }

    fun isCompleted(key: String?): Boolean {
        return completionMap[key] ?: false
    }

    // Returns the origin url unchanged when caching is unavailable.
    fun getProxyUrl(originUrl: String?, cacheKey: String?, cacheEnd: Boolean): String {
        if (!enabled) {
            return originUrl ?: ""
        }

        // Input that is not an http URL is treated as encrypted and decrypted before it is used as
        // the download URL.
        val url = if (!ViewUtils.isHttpUrl(originUrl)) {
            AesCipher.decryptDefault(originUrl)
        } else {
            originUrl
        }

        // A CacheInfo is registered only the first time a key is seen, and it stores the original
        // URL, not the decrypted one.
        if (cacheInfos[cacheKey] == null) {
            cacheInfos[cacheKey!!] = CacheInfo(cacheKey, originUrl!!)
        }

        // Uses the resolved URL as the cache key when cacheKey is null.
        return CacheManager.getInstance().getProxyUrl(false, cacheEnd, cacheKey ?: url, url)
    }

    private data class CacheInfo(
        val key: String,
        val url: String,
        var totalLength: Long = 0L,
        var cacheLength: Long = 0L,
        var newContentLength: Int = 0,
        var oldContentLength: Int = 0
    )

    companion object {
        private val instance = VideoCacheManager()

        /**
         * Exposes the instance as a static getter for Java callers.
         */
        @JvmStatic
        val sharedInstance: VideoCacheManager
            get() = instance

        private fun createProxy(): ProxyCache? {
            val cacheDir = FileUtils.getTinyVideoCacheDir()
            if (cacheDir == null) {
                return null
            }

            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }

            var proxyCache: ProxyCache? = null
            // If the ProxyCache constructor throws, null is returned and caching stays off. If
            // only setMaxSize throws, the cache that was already built is still returned.
            try {
                proxyCache = ProxyCache(cacheDir)
                proxyCache.setMaxSize(536870912L)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return proxyCache
        }
    }
}
