package listener;

/**
 * Hears a download: the percentage written so far, then the content length and the time taken.
 */
public interface DownloadProgressListener {

    void onProgress(int percent);

    void onComplete(long length, long useTimeMillis);
}
