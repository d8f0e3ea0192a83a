/*
 * Wraps one media player behind a dedicated high-priority worker thread that takes tasks from a
 * blocking queue and runs them one at a time in order. playWithCache and playWithoutCache drop
 * pending tasks, then queue a reset, surface attach and asynchronous prepare. The listener replays
 * any seek or speed saved before preparation and starts playback when autoPlay is set. State
 * changes go to stateStream and one-off events go to eventStream; both are BehaviorSubjects, so a
 * new subscriber first gets the latest value. The companion exposes two lazily created instances.
 */
package player

import android.net.Uri
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Surface
import com.syvazo.basic.utils.AesCipher
import com.syvazo.basic.utils.ViewUtils
import com.syvazo.basic.utils.AppLogger.debug
import com.syvazo.basic.utils.AppLogger.debugWithTagAndThrowable
import com.syvazo.basic.utils.AppLogger.verboseWithTagAndThrowable
import com.syvazo.daydance.app.GlobalApplication
import com.tencent.bugly.crashreport.CrashReport
import io.reactivex.Observable
import app.player.ijk.IjkPlayerWrapper
import java.io.IOException
import java.util.concurrent.LinkedBlockingDeque
import playerinit.PlayerInitializer
import app.startup.TaggedValue
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.preload.IjkPreloaderCreator
import videocache.PlayerApi
import videocache.PlayerListener
import videocache.VideoCacheManager
import videocache.VideoSize
import io.reactivex.subjects.BehaviorSubject

/**
 * Each instance starts its own thread in init that loops forever, so every instance keeps a live
 * thread for the life of the process.
 */
class SinglePlayer @JvmOverloads constructor(i: Int = 0) {

    /**
     * Must be set before a queued play task runs; otherwise the task resets the player and returns
     * without preparing anything.
     */
    var surface: Surface? = null

    private var looping = false

    private var buffering = false
    private var muted = false

    private val stateSubject = BehaviorSubject.create<TaggedValue>()
    private val eventSubject = BehaviorSubject.create<TaggedValue>()
    /**
     * Starts as tag 8, the same tag onCompletion publishes; publishState overwrites it on every
     * call.
     */
    private var lastState: TaggedValue = TaggedValue.of(8)

    /**
     * Play methods and main-thread resetPlayer clear this queue, so stale seeks, pauses or starts
     * from an earlier request never run against the new source.
     */
    private val taskQueue = LinkedBlockingDeque<() -> Unit>()
    private var mediaPlayer: PlayerApi = IjkPlayerWrapper()
    private val playerHT = Thread(Runnable { this.run() }, "playerHT")
    /**
     * Zero means nothing is pending, so a seek to 0 requested before preparation is not replayed
     * in onPrepared.
     */
    private var pendingSeekPosition = 0L
    /**
     * Starts at 1.0, so the first prepare applies normal speed; it is set to 0 after being
     * applied, meaning nothing is pending.
     */
    private var pendingSpeed = 1.0f

    /**
     * asyncPrepare sets this to true; a pause queued after a play request but run before
     * preparation sets it to false, so onPrepared does not start.
     */
    private var autoPlay = true

    private val playerListener = object : PlayerListener {
        override fun onLoopComplete(completeCount: Int) {
            emitEvent(TaggedValue.ofWithPayload(1, completeCount))
        }

        override fun onBuffering(isBuffering: Boolean) {
            buffering = isBuffering
            debugWithTagAndThrowable(TAG, "onBuffering : tmpIsBuffering-> " + isBuffering)
            publishState(TaggedValue.ofWithPayload(3, isBuffering))
        }

        override fun onRender() {
            buffering = false
            debugWithTagAndThrowable(TAG, "onRender")
            publishState(TaggedValue.of(2))
        }

        override fun onVideoSeekRenderingStart() {
            debugWithTagAndThrowable(TAG, "onVideoSeekRenderingStart")
        }

        // seekTo runs at once if this callback arrives on playerHT and is queued otherwise; start
        // likewise runs directly unless on the main thread.
        override fun onPrepared() {
            publishState(TaggedValue.of(1))
            if (pendingSeekPosition != 0L) {
                seekTo(pendingSeekPosition)
            }
            if (pendingSpeed != 0f) {
                mediaPlayer.setSpeed(pendingSpeed)
                pendingSpeed = 0.0f
            }
            if (autoPlay) {
                start()
            }
        }

        override fun onVideoSizeChanged(width: Int, height: Int, sarNum: Int, sarDen: Int) {
            emitEvent(TaggedValue.ofWithPayload(0, VideoSize(width, height, sarNum, sarDen)))
        }

        override fun onSeekComplete() {
            emitEvent(TaggedValue.of(4))
        }

        override fun onBufferingUpdate(percent: Int) {
            emitEvent(TaggedValue.ofWithPayload(2, percent))
        }

        // Looping is done here by seeking to 0 and starting again, after the completion state has
        // already been published.
        override fun onCompletion() {
            debugWithTagAndThrowable(TAG, "onCompletion - " + looping)
            publishState(TaggedValue.of(8))
            if (looping) {
                seekTo(0L)
                start()
            }
        }

        override fun onError(mp: IMediaPlayer, what: Int, extra: Int) {
            debugWithTagAndThrowable(TAG, "onError what:$what,extra:$extra")
            // The payload pairs the player's what and extra codes unchanged.
            publishState(TaggedValue.ofWithPayload(4, Pair(what, extra)))
        }

    }

    val videoSurface: Surface?
        get() = mediaPlayer.getSurface()

    /**
     * Returns 1 rather than 0 while unprepared, so a ratio such as currentPosition / duration
     * yields 0 / 1 = 0 instead of a division by zero.
     */
    val duration: Long
        get() = if (mediaPlayer.isPrepared) {
            mediaPlayer.getDuration()
        } else 1L

    val currentPosition: Long
        get() = if (mediaPlayer.isPrepared) {
            mediaPlayer.getCurrentPosition()
        } else 0

    val isPlaying: Boolean
        get() = if (mediaPlayer.isPrepared) {
            mediaPlayer.isPlaying
        } else false

    val isPrepared: Boolean
        get() = mediaPlayer.isPrepared

    val isIdle: Boolean
        get() = mediaPlayer.isSeeking()

    val eventStream: Observable<TaggedValue>
        get() = eventSubject.hide()

    val stateStream: Observable<TaggedValue>
        get() = stateSubject.hide()

    private fun run() {
        while (true) {
            taskQueue.take().invoke()
        }
    }

    fun isSupportedUrl(url: String?): Boolean {
        var ret = false
        if (url != null) {
            val uri = Uri.parse(url)
            debugWithTagAndThrowable(TAG, "scheme:" + uri.scheme + " -- url = " + url)
            if (TextUtils.equals(uri.scheme, "http") || TextUtils.equals(uri.scheme, "https") || TextUtils.equals(uri.scheme, "file")) {
                ret = true
            }
        }
        return ret
    }

    fun pause() {
        debugWithTagAndThrowable(TAG, "pause")
        // Runs on playerHT after any earlier queued play task, so its check sees the player as it
        // stands after that task.
        taskQueue.put {
            if (mediaPlayer.isPlaying || mediaPlayer.isPrepared) {
                mediaPlayer.pause()
                publishState(TaggedValue.of(7))
            } else {
                autoPlay = false
            }
        }
    }

    /**
     * Returns true once the task is queued, not when playback starts. A non-http string is
     * decrypted first; if the result is still not http, nothing is queued and false is returned.
     * With a_key null or empty, the decrypted url is also the cache key.
     */
    fun playWithCache(originalUrl: String, a_key: String?, saveCache: Boolean = true): Boolean {
        verboseWithTagAndThrowable(TAG, "playWithCache: originalUrl = $originalUrl  a_key = $a_key  saveCache = $saveCache")

        var key = originalUrl

        if (!ViewUtils.isHttpUrl(key)) {
            key = AesCipher.decryptDefault(key)
        }

        if (!ViewUtils.isHttpUrl(key)) {
            return false
        }

        val tmpKey = if (a_key.isNullOrEmpty()) key else a_key

        taskQueue.clear()
        taskQueue.put(
                {
                    // On playerHT this takes resetPlayer's off-main branch and resets
                    // synchronously.
                    resetPlayer()
                    if (surface == null) return@put
                    mediaPlayer.setSurface(surface!!)
                    publishState(TaggedValue.ofWithPayload(0, key))
                    // The proxy url must still pass isSupportedUrl, or asyncPrepare logs it and
                    // returns false without preparing.
                    val a_videoUrl = VideoCacheManager.sharedInstance.getProxyUrl(key, tmpKey, saveCache)
                    verboseWithTagAndThrowable(TAG, "playWithCache: url = $key   key = $tmpKey  proxyUrl = $a_videoUrl")

                    asyncPrepare(a_videoUrl)
                }
        )
        return true
    }

    /**
     * Unlike playWithCache, this also accepts file urls, and passes accurateSeek and logPath
     * through to asyncPrepare.
     */
    fun playWithoutCache(originalUrl: String, accurateSeek: Boolean = true, logPath: String = ""): Boolean {

        var url = originalUrl

        if (!isSupportedUrl(originalUrl)) {
            url = AesCipher.decryptDefault(url)
        }

        if (!isSupportedUrl(url)) {
            return false
        }

        verboseWithTagAndThrowable(TAG, "playWithoutCache: originalUrl:  " + isSupportedUrl(originalUrl) + "  = " + originalUrl)
        verboseWithTagAndThrowable(TAG, "playWithoutCache:  surface == null = " + (surface == null) + "  url == " + url)

        taskQueue.clear()
        taskQueue.put(
                {
                    resetPlayer()
                    if (surface == null) return@put
                    mediaPlayer.setSurface(surface!!)

                    // The hooked uri is only used for the preload lookup; playback uses the plain url
                    var uri = url
                    if (uri.startsWith("http") && uri.contains(".mp4")) {
                        uri = "ijkhttphook:$uri"
                    }

                    val taskStatus = IjkPreloaderCreator.getInstance().checkPreloadStatus(uri)
                    verboseWithTagAndThrowable(TAG, "playWithoutCache: taskStatus: $taskStatus ,  uri : $uri")
                    // The payload joins the preload status and the url as "status:::url".
                    publishState(TaggedValue.ofWithPayload(0, "$taskStatus:::$url"))
                    asyncPrepare(url, accurateSeek, logPath)
                }
        )
        return true
    }

    /**
     * On the main thread, this clears the queue, queues a conditional reset and publishes tag -1
     * at once. On any other thread, it resets synchronously on the calling thread.
     */
    fun resetPlayer() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            taskQueue.clear()
            taskQueue.put { if (mediaPlayer.isPrepared || mediaPlayer.isPreparing) mediaPlayer.reset() }
            publishState(TaggedValue.of(-1))
        } else {
            mediaPlayer.reset()
        }
    }

    /**
     * Comparing thread ids lets code already running on playerHT seek in place, avoiding a task
     * queued behind the current one.
     */
    fun seekTo(pos: Long) {
        if (this.playerHT.id == Thread.currentThread().id) {
            seekToNow(pos)
        } else {
            taskQueue.put { seekToNow(pos) }
        }
    }

    /**
     * Before preparation, the position is stored and replayed by onPrepared. Once applied, it is
     * cleared so a later prepare does not seek again.
     */
    private fun seekToNow(pos: Long) {
        if (mediaPlayer.isPrepared) {
            debug("isPrepared seekTo:" + pos)
            mediaPlayer.seekTo(pos)
            pendingSeekPosition = 0L
        } else {
            debug("!isPrepared seekTo:" + pos)
            pendingSeekPosition = pos
        }
    }

    fun setLooping(looping: Boolean) {
        this.looping = looping
    }

    /**
     * Runs on the caller's thread rather than through the queue; before preparation, the speed is
     * stored for onPrepared.
     */
    fun setSpeed2(speed: Float) {
        if (mediaPlayer.isPrepared) {
            debug("isPrepared speed:" + speed)
            mediaPlayer.setSpeed(speed)
        } else {
            debug("!isPrepared speed:" + speed)
            pendingSpeed = speed
        }
    }

    /**
     * Only main-thread calls are queued; calls from any other thread start immediately on that
     * thread.
     */
    fun start() {
        debugWithTagAndThrowable(TAG, "start")
        if (Looper.myLooper() == Looper.getMainLooper()) {
            taskQueue.put { startNow() }
        } else {
            startNow()
        }

    }

    /**
     * Resets autoPlay to true, which undoes a pause made before this prepare. Volume is applied
     * after prepareAsync is called. An IOException is turned into an error state carrying
     * unknown/IO codes instead of being thrown.
     */
    private fun asyncPrepare(videoUrl: String, accurateSeek: Boolean = true, logPath: String = ""): Boolean {
        try {
            if (!isSupportedUrl(videoUrl)) {
                Log.e(TAG, "error url:$videoUrl")
                return false
            }
            debugWithTagAndThrowable(TAG, "asyncPrepare: url = $videoUrl")
            PlayerInitializer.ensureInitialized()
            autoPlay = true
            buffering = true

            if (logPath.isNotEmpty()) {
                mediaPlayer.setLogPath(logPath)
            }

            mediaPlayer.setAccurateSeek(accurateSeek)
            mediaPlayer.prepareAsync(GlobalApplication.getAppContext(), videoUrl)
            applyVolume()
            return true
        } catch (tr: IOException) {
            tr.printStackTrace()
            publishState(TaggedValue.ofWithPayload(4, Pair(IMediaPlayer.MEDIA_ERROR_UNKNOWN, IMediaPlayer.MEDIA_ERROR_IO)))
        }

        return false
    }

    /**
     * Muted gives silence on both channels; otherwise both channels are set to full volume.
     */
    private fun applyVolume() {
        if (muted) {
            mediaPlayer.setVolume(0f, 0f)
        } else {
            mediaPlayer.setVolume(1f, 1f)
        }
    }

    /**
     * Does nothing before preparation. Exceptions from start are reported to CrashReport and
     * swallowed, and no started state is published in that case.
     */
    private fun startNow() {
        if (mediaPlayer.isPrepared) {
            try {
                mediaPlayer.start()
                publishState(TaggedValue.of(6))
            } catch (e: Exception) {
                CrashReport.postCatchedException(e)
            }
        }
    }

    private fun emitEvent(event: TaggedValue) {
        eventSubject.onNext(event)
    }

    /**
     * lastState is updated before subscribers are notified.
     */
    private fun publishState(state: TaggedValue) {
        lastState = state
        stateSubject.onNext(state)
    }

    companion object {

        private const val TAG = "SinglePlayer"

        /**
         * Kotlin's lazy is synchronized by default, so each instance and its thread are created at
         * most once, on first access.
         */
        private val primaryPlayer = lazy { SinglePlayer() }
        private val secondaryPlayer = lazy { SinglePlayer() }


        val primary: SinglePlayer
            get() = primaryPlayer.value


        val secondary: SinglePlayer
            get() = secondaryPlayer.value


        val default: SinglePlayer
            get() = primary


        val backup: SinglePlayer
            get() = secondary
    }

    /**
     * Property initializers run before this block, so playerListener exists when it is attached,
     * before the worker thread begins taking tasks.
     */
    init {
        mediaPlayer.setListener(playerListener)
        playerHT.priority = Thread.MAX_PRIORITY
        playerHT.start()
    }
}
