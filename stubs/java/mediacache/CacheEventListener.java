// Stand-in for the video cache library's event listener (package mediacache), which no registry
// serves; written from its one implementer here (videocache.VideoCacheManager). CacheManager's
// proxy reports through it what it serves and downloads.
package mediacache;

import org.json.JSONObject;

import java.io.IOException;

public interface CacheEventListener {
    /** Bytes of key written to the cache so far, of totalBytes (-1 when the origin gave no length). */
    void onCacheProgressUpdate(String key, long totalBytes, long downloadedBytes);

    /**
     * One request served: whether it came from a finished cache file (cacheHit), how many bytes it
     * sends (remainLength) of the whole resource (totalLength), how many of those are cached
     * (cacheLength), from which offset (mpOffset) and the player's Range header (mpRange).
     */
    void onCacheInfo(boolean discardDownload, String key, boolean cacheHit, int remainLength,
                     int totalLength, int cacheLength, int mpOffset, String mpRange);

    /** One origin request ended: its outcome, HTTP status, time taken and addresses. */
    void onExecuteStatus(boolean success, IOException exception, int errorCode, long responseCode,
                         long postExecTime, String localIp, String remoteIp, String originalUrl,
                         String finalUrl);

    /** The origin or the cache answered 416 (range not satisfiable). */
    void on416(JSONObject extra);

    /** The origin's body length differed from the Content-Length it announced. */
    void onContentLengthNotMatch(boolean success, String key, int oldContentLength, int newContentLength);

    /** Bytes downloaded from the origin by one request and the milliseconds it took. */
    void onSpeedInfo(boolean success, String taskType, int downloadBytes, long costTime);

    /** Bytes of key read from the origin so far, of totalBytes. */
    void onDownloadProgressUpdate(boolean success, String key, int totalBytes, int downloadedBytes);
}
