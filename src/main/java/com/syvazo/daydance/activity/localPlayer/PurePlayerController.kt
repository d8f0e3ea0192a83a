/*
 * Drives one video surface inside an activity. It hands a texture view's surface and a play URL to
 * a media player delegate, copies the player's position onto the seek bars from a per-frame
 * ticker, and turns touches on the header area into volume, brightness and seek gestures.
 * setupListeners must run once before playback, so that the surface listener can start playback
 * when the texture appears. playVideo then either starts local playback or passes the URL to the
 * projection panel. registerLifecycleListeners subscribes to the player, prepared and network
 * streams on every resume, and each subscription ends at ON_PAUSE, so ready, buffering, error and
 * completion handling only happen between resume and pause. Shared flags such as isFullscreen,
 * screenMode, gestureType and isSeeking link the gesture, fullscreen and progress code, and
 * PlayerEvent objects report user and playback actions to the host.
 */
package com.syvazo.daydance.activity.localPlayer

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Choreographer
import android.view.Gravity
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.syvazo.basic.dialog.DialogFactory2
import com.syvazo.basic.dialog.General2Dialog
import com.syvazo.basic.utils.AppUtils
import com.syvazo.basic.utils.AutoDisposeUtils
import com.syvazo.basic.utils.DensityUtils
import com.syvazo.basic.utils.DurationFormatUtils
import com.syvazo.basic.utils.AppLogger
import com.syvazo.basic.utils.ProjectionControlPanel
import com.syvazo.basic.utils.ScreenUtils
import com.syvazo.basic.utils.ToastUtils
import com.syvazo.basic.utils.StringUtils
import com.syvazo.basic.utils.ViewAnimUtils
import com.syvazo.basic.utils.net.NetWorkHelper
import com.syvazo.daydance.R
import com.syvazo.daydance.app.BaseActivity
import com.syvazo.daydance.app.GlobalApplication
import com.syvazo.daydance.app.components.NetworkComponent
import com.syvazo.daydance.databinding.LayoutPlayerProgressNewAbBinding
import com.syvazo.daydance.databinding.LayoutPurePlayerBinding
import com.syvazo.daydance.dialog.MultiplySpeedControlDialog
import com.syvazo.daydance.views.rangeseekbar.RangeSeekBar
import com.ixdatia.datasdk.utils.HashMapReplaceNull
import com.tencent.bugly.crashreport.CrashReport
import app.startup.TaggedValue
import imageloader.ImageLoader
import app.player.MediaPlayerDelegate
import app.network2.ApiManager
import prefs.PreferenceStore
import player.VideoSourceInterface
import videocache.VideoSize

/**
 * 纯播放器控制器：播放控制、手势（音量/亮度/拖动）、AB 循环、倍速、全屏切换、镜像与投屏。
 */
class PurePlayerController(
    private val activity: BaseActivity,
    sessionId: String,
    private val binding: LayoutPurePlayerBinding,
    private val showHours: Boolean,
    private val showCastButton: Boolean,
    private val showSlowButton: Boolean,
    private val showMirrorButton: Boolean
) : LifecycleObserver {

    /**
     * Set only by onVideoSizeReady. While it is null, setFullscreen refuses to switch and
     * isVerticalVideo returns false.
     */
    private var videoSize: VideoSize? = null
    /**
     * Only setFullscreen changes this. It gates showOverlayInfo, whose text appears only in
     * fullscreen, and it picks which bottom layout setControlsVisibility forces visible.
     */
    private var isFullscreen = false
    private val requestCode = 54321
    /**
     * Handler on the constructing thread's looper. It runs the buffer watchdog and also receives
     * error callbacks reposted from the player stream, so clearing it with
     * removeCallbacksAndMessages(null) drops both kinds.
     */
    private val bufferHandler = Handler()
    /**
     * True from a buffering-start event until buffering ends or the video size arrives. The
     * watchdog keeps rescheduling itself only while this holds.
     */
    private var isBuffering = false
    private val decorView: View = activity.window.decorView
    private var errorCount = 0
    private var hasPlayError = false
    /**
     * One player delegate serves every video. It is never reassigned in this class; errors,
     * projection and destroy call release() on it instead.
     */
    private var player = MediaPlayerDelegate()
    /**
     * playVideo clears the list and resets the index to zero each time a new video is set.
     */
    private val playlist = ArrayList<VideoSourceInterface>()
    private var currentIndex = 0
    private var currentVideo: VideoSourceInterface? = null
    /**
     * Wall-clock millis of the last buffering start and end. The "resume" log reports their
     * difference and then zeroes both. A start of zero suppresses that log.
     */
    private var bufferPlayStart: Long = 0
    private var bufferPlayEnd: Long = 0
    private var wifiDialog: General2Dialog? = null
    private var errorDialog: General2Dialog? = null
    /**
     * Projection panel bound to the session id. While its panel is visible, playVideo sends the
     * URL to it instead of the local player, and resumeIfNeeded and setFullscreen skip local
     * playback.
     */
    private var playerHelper: ProjectionControlPanel = ProjectionControlPanel(activity).also { it.setSessionId(sessionId) }
    /**
     * Container size to restore when leaving fullscreen. setupListeners captures it first, and
     * every entry into fullscreen captures it again.
     */
    private var originalWidth = ViewGroup.LayoutParams.WRAP_CONTENT
    private var originalHeight = ViewGroup.LayoutParams.MATCH_PARENT

    // 回调
    private var onProgressListener: ((Long, Long) -> Unit)? = null
    private var onControlsVisibilityChanged: ((Boolean) -> Unit)? = null
    /**
     * These callbacks default to no-op lambdas, so they are invoked without null checks. The
     * nullable listeners above and below need ?.invoke instead.
     */
    private var onFullscreenChanged: (Boolean) -> Unit = {}
    private var onLoopStateChanged: (Boolean) -> Unit = {}
    private var onAbChanged: (Boolean) -> Unit = {}
    private var onVideoSizeChanged: (Int, Int) -> Unit = { _, _ -> }
    private var onEventListener: ((PlayerEvent) -> Unit)? = null

    /**
     * Counts frames seen by frameTicker. Only every tenth frame refreshes the progress.
     */
    private var frameCount: Long = 0
    private var maxVolume: Int = 0
    private var currentVolume: Int = 0
    /**
     * "audio" is the value of Context.AUDIO_SERVICE, so this is the system AudioManager used for
     * STREAM_MUSIC.
     */
    private val audioManager: AudioManager = activity.applicationContext.getSystemService("audio") as AudioManager
    private var speedDialog: MultiplySpeedControlDialog? = null
    private val progressBinding: LayoutPlayerProgressNewAbBinding = binding.includePlayerProgress

    // 缓冲超过 30 分钟时上报缓冲日志
    private val bufferWatchdog = object : Runnable {
        // Polls once a second while buffering lasts. When it stops depends on which branch runs.
        override fun run() {
            if (isBuffering) {
                // 1800000 ms is 30 minutes. Past that, one "buffer" log is sent, and
                // sendPlayBufferLog clears the handler, which ends the loop. Below it, the check
                // repeats after 1000 ms.
                if (System.currentTimeMillis() - bufferPlayStart > 1800000L) {
                    sendPlayBufferLog("buffer")
                } else {
                    bufferHandler.postDelayed(this, 1000L)
                }
            } else {
                // Buffering has ended, so every pending message on bufferHandler is dropped. This
                // includes any queued onPlayError post.
                bufferHandler.removeCallbacksAndMessages(null)
            }
        }
    }

    private var projectionButton: View? = null
    private var mirrorButton: ImageView? = null
    private var autoPlay = true
    private var active = true
    /**
     * Choreographer of the constructing thread; its frame callbacks fire once per display frame.
     */
    private val choreographer: Choreographer = Choreographer.getInstance()

    // 每 10 帧刷新一次进度
    private val frameTicker = object : Choreographer.FrameCallback {
        // Reposts itself every frame, so it keeps running until pausePlaybackUi or onDestroy
        // removes it. At 60 fps, every tenth frame is a refresh about every 167 ms.
        override fun doFrame(frameTimeNanos: Long) {
            if (frameCount % 10 == 0L) {
                updatePlaybackProgress()
            }
            choreographer.postFrameCallback(this)
            frameCount++
        }
    }

    /**
     * Blocks progress refresh while a seek is in flight. Seek-bar tracking and the end of a
     * gesture seek set it. Stop-tracking, the player's code-2 event and the end of buffering clear
     * it.
     */
    private var isSeeking = false
    /**
     * Set once the user accepts the mobile-data dialog while a network is connected. Nothing in
     * this class clears it again. Until it is set, startPlayback stops on mobile networks and
     * shows the dialog.
     */
    private var mobileAllowed = false
    private var surfaceListenerSet = false
    /**
     * Set when the user pauses with the toggle. resumeIfNeeded and the network observer then leave
     * playback paused until the toggle plays again.
     */
    private var pausedByUser = false
    /**
     * Records at ON_PAUSE whether the player was playing, so that ON_RESUME only restarts playback
     * the lifecycle itself paused.
     */
    private var pausedForResume = false
    /**
     * While this is 0 or 100, updateBufferProgress only stores the incoming value. Once it holds
     * any other value, later calls go straight to the secondary progress bars.
     */
    private var bufferingPercentage = 0

    /**
     * Both the fullscreen and the normal seek bar share this one listener and so one seekPosition.
     * The seek itself is issued only when tracking stops.
     */
    private var seekListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        var seekPosition = 0

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Runs on programmatic progress changes too, so seekPosition always follows the bar.
            // Example: max 1000, duration 200000 ms, progress 250 gives 50000 ms.
            seekPosition = (progress * player.getDuration() / seekBar.max).toInt()
            if (fromUser) {
                val text = formatTime(seekPosition)
                progressBinding.playDuration.text = text
                showOverlayInfo(text, 1000)
            }
            // Offline, the spinner is hidden and the pre-play button is shown instead, both while
            // dragging and after the drop.
            if (!NetWorkHelper.isConnected(activity)) {
                binding.bufferProgressBar.visibility = View.GONE
                showPrePlay()
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            isSeeking = true
            // Stops the auto-hide timer so the controls stay on screen during the drag.
            // Stop-tracking restarts it.
            setHideTimerPaused(true)
            getEventListener()?.invoke(PlayerEvent.SeekStartEvent(getCurrentVideo(), player.getCurrentPosition()))
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            isSeeking = false
            // A drop at or past the end is moved back 3 s; with duration 200000 a drop at 200000
            // seeks to 197000. Positions of 3000 ms or less are left as they are.
            if (seekPosition > 3000 && seekPosition >= player.getDuration()) {
                seekPosition -= 3000
            }
            // The seek-completion event is sent before the player is asked to seek.
            dispatchSeek(seekPosition.toLong())
            player.seekTo(seekPosition.toLong())
            if (!NetWorkHelper.isConnected(activity)) {
                binding.bufferProgressBar.visibility = View.GONE
                showPrePlay()
            }
            setHideTimerPaused(false)
        }
    }

    init {
        // Projection progress goes to the same listener that local playback feeds from
        // updatePlaybackProgress.
        playerHelper.setOnProgressListener { position, duration -> onProgressListener?.invoke(position, duration) }
        playerHelper.setOnFullscreenClickListener { setFullscreen(!isFullscreen) }
        // Volume limits are read once here. If reading fails, the exception goes to the crash
        // reporter and both values stay 0.
        try {
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * Hides the overlay text. showOverlayInfo cancels and reposts it, so only the latest message's
     * timeout applies.
     */
    private val hideOverlayRunnable = Runnable { progressBinding.playerOverlayInfo.visibility = View.GONE }
    /**
     * Last visibility applied by setControlsVisibility. A request for the same value does not
     * animate; it only restarts the hide timer.
     */
    private var controlsVisibility = View.GONE
    private val controlsHandler = Handler()
    private var rawUrl = ""
    /**
     * 1 in the normal layout and 2 in fullscreen. The volume, brightness and seek gestures all
     * return early while it is 1.
     */
    private var screenMode = 1

    // 手势类型
    private val GESTURE_NONE = 0
    private val GESTURE_VOLUME = 1
    private val GESTURE_BRIGHTNESS = 2
    private val GESTURE_SEEK = 3
    /**
     * Locks a drag to the first gesture that claims it. Each handler returns while a different
     * type holds, and ACTION_DOWN resets it to GESTURE_NONE.
     */
    private var gestureType = 0

    /**
     * Shorter screen side in pixels, cached on the first touch. A drag of this length covers the
     * whole volume range.
     */
    private var screenSize = 0
    private var touchDownRawY = 0f
    private var touchDownRawX = 0f
    /**
     * Stream volume captured at ACTION_DOWN. Volume moves add their offset to this start value,
     * not to the live volume, so the total drag distance sets the final level.
     */
    private var startVolume = 0f
    /**
     * With the split on, a vertical drag that starts on the right half changes volume and one on
     * the left half changes brightness.
     */
    private val gestureSplitScreen = true
    private val longPressTimeout = 250
    /**
     * Pixel distance in either axis. Beyond it a pending long press is cancelled; within it an
     * ACTION_UP counts as a tap.
     */
    private val touchSlop = 100
    private val clickTimeout = 300
    /**
     * True until the first brightness gesture seeds the window brightness from the system setting
     * via saveBrightness.
     */
    private var brightnessPrepared = true
    private var touchDownX = 0
    private var touchDownY = 0
    private var touchX = 0
    private var touchY = 0
    private var longPressPending = false
    /**
     * Posted 250 ms after each down. It only clears longPressPending. Outside fullscreen,
     * onGestureTouch then rejects every further non-down event of that touch.
     */
    private var longPressRunnable: Runnable = Runnable {
        if (longPressPending) {
            longPressPending = false
        }
    }
    private val overlayHandler = Handler()

    fun setOnLoopStateChanged(callback: (Boolean) -> Unit) {
        onLoopStateChanged = callback
    }

    /**
     * Shows or hides the A-B range bar over the main seek bar. The selectable range is always
     * reset to 0..current duration. Entering the mode disables the main bar, sets A to the current
     * position and B to the end, and swaps in the AB thumb and track.
     */
    fun setAbVisibility(visibility: Int) {
        progressBinding.seekbarAb.visibility = visibility
        progressBinding.seekbarAb.setRangeValues(0L, player.getDuration())
        if (visibility == View.VISIBLE) {
            progressBinding.skbProgress.isEnabled = false
            val drawable = progressBinding.seekbarAb.resources.getDrawable(R.drawable.ic_play_ab)
            drawable.bounds = Rect(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            progressBinding.skbProgress.thumb = drawable
            progressBinding.seekbarAb.setSelectedMinValue(player.getCurrentPosition())
            progressBinding.seekbarAb.setSelectedMaxValue(player.getDuration())
            progressBinding.skbProgress.progressDrawable = progressBinding.skbProgress.resources.getDrawable(R.drawable.seekbar_style_course_play_ab)
        } else {
            // Leaving the mode restores the default thumb and track and re-enables dragging. The
            // range bar's selected values are left unchanged.
            progressBinding.skbProgress.isEnabled = true
            val drawable = progressBinding.seekbarAb.resources.getDrawable(R.drawable.icon_slider)
            drawable.bounds = Rect(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            progressBinding.skbProgress.thumb = drawable
            progressBinding.skbProgress.progressDrawable = progressBinding.skbProgress.resources.getDrawable(R.drawable.seekbar_style_course_play)
        }
    }

    /**
     * AB mode is read from the range bar's visibility rather than a separate flag, so anything
     * that hides the bar also ends the mode.
     */
    fun isAb(): Boolean = progressBinding.seekbarAb.visibility == View.VISIBLE

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    fun isActive(): Boolean = active

    fun showWifiDialog() {
        val dialog = wifiDialog
        // && binds tighter than ||, so the method returns if the dialog is already showing or if
        // autoPlay is off.
        if (dialog != null && dialog.isShowing || !autoPlay) return
        wifiDialog = DialogFactory2.showDialogWithFourResources(activity, { _, _ ->
            if (NetWorkHelper.isConnected(activity)) {
                mobileAllowed = true
                playOrResume()
            } else {
                ToastUtils.getInstance().showSafeToast(activity.getString(R.string.CommonException))
            }
        }, { _, _ -> }, R.string.only_wifi_title, R.string.only_wifi_body, R.string.only_wifi_ok, R.string.only_wifi_cancel, true)
    }

    /** 视频高大于宽时为竖屏视频 */
    fun isVerticalVideo(): Boolean {
        val size = videoSize ?: return false
        // Height over width above 1: a 720x1280 video gives 1.78 and counts as vertical, while a
        // square video (1.0) does not.
        return size.videoHeight * 1.0f / size.videoWidth > 1.0f
    }

    /**
     * Pausing drops every pending message on controlsHandler. Resuming schedules a hide after 5 s
     * without checking the current visibility.
     */
    fun setHideTimerPaused(paused: Boolean) {
        if (paused) {
            controlsHandler.removeCallbacksAndMessages(null)
        } else {
            controlsHandler.postDelayed({ setControlsVisibility(View.GONE) }, 5000L)
        }
    }

    /**
     * Each call replaces the text and restarts the countdown from durationMs, so quick successive
     * messages keep the overlay up.
     */
    private fun showOverlayInfo(info: String, durationMs: Int) {
        if (!isFullscreen) return
        progressBinding.playerOverlayInfo.visibility = View.VISIBLE
        progressBinding.playerOverlayInfo.text = info
        overlayHandler.removeCallbacks(hideOverlayRunnable)
        overlayHandler.postDelayed(hideOverlayRunnable, durationMs.toLong())
    }

    /**
     * The dialog is built on first use and reused after that. Each selection calls
     * setPlaybackSpeed with showInfo set.
     */
    fun showSpeedDialog() {
        if (speedDialog == null) {
            speedDialog = MultiplySpeedControlDialog(activity).apply {
                setListener(object : MultiplySpeedControlDialog.OnSpeedSelectedListener {
                    override fun onSpeedSelected(speed: Float) {
                        this@PurePlayerController.setPlaybackSpeed(true, speed)
                    }
                })
            }
        }
        speedDialog?.show()
    }

    /**
     * When canPause() is false, the toggle goes through startPlayback, which sets the surface and
     * the path, instead of resuming in place.
     */
    fun onPlayToggle() {
        if (!player.canPause()) {
            startPlayback()
            return
        }
        if (player.isPlaying()) {
            pausePlayback()
            pausedByUser = true
        } else {
            pausedByUser = false
            playOrResume()
        }
    }

    /**
     * Swaps btnPlay for the large pre-play button and makes btnPlay unclickable. The seek bar
     * stays enabled.
     */
    private fun showPrePlay() {
        progressBinding.prePlayBtn.visibility = View.VISIBLE
        progressBinding.btnPlay.isClickable = false
        progressBinding.btnPlay.visibility = View.GONE
        progressBinding.skbProgress.isEnabled = true
    }

    /**
     * Back first leaves fullscreen and consumes the event. Otherwise the projection panel decides
     * whether to consume it.
     */
    fun handleBackPressed(): Boolean {
        if (isFullscreen) {
            setFullscreen(false)
            return true
        }
        return playerHelper.handleBackPress()
    }

    fun playVideo(video: VideoSourceInterface) {
        speedDialog?.resetSpeedSelection()
        val previous = currentVideo
        if (previous != null) {
            // The switch event reads the player's duration before anything is replaced, so the
            // value still belongs to the outgoing video.
            onEventListener?.invoke(PlayerEvent.SwitchEvent(previous, player.getDuration(), video))
        }
        // The bars are reset before startPlayback because startPlayback seeks to
        // getProgressPosition(), which is derived from skbProgress. At 0 no seek happens.
        progressBinding.skbProgress.progress = 0
        binding.playBufferProgress.progress = 0
        currentVideo = video
        rawUrl = video.getVideoUrl()
        playlist.clear()
        currentIndex = 0
        ImageLoader.load(activity, video.getCoverUrl()).into(binding.ivCover)
        // With projection active, the URL and duration go to the panel and the local player is
        // released; no local playback starts.
        if (playerHelper.isPanelVisible) {
            if (AppUtils.DEBUG) {
                ToastUtils.getInstance().showLongToast("投屏地址:" + getPlayUrl())
            }
            playerHelper.startProjection(getPlayUrl(), video.getDuration().toInt())
            player.release()
        } else {
            startPlayback()
        }
    }

    /**
     * Once the stored value is neither 0 nor 100, each call sets both secondary bars to the
     * incoming percentage without storing it.
     */
    fun updateBufferProgress(percentage: Int) {
        if (bufferingPercentage == 0 || bufferingPercentage == 100) {
            bufferingPercentage = percentage
            return
        }
        progressBinding.skbProgress.secondaryProgress = percentage
        binding.playBufferProgress.secondaryProgress = percentage
    }

    fun setControlsVisibility(visibility: Int) {
        // Repeating the current state does not animate again; it only restarts the 5 s hide timer
        // when the state is visible.
        if (visibility == controlsVisibility) {
            controlsHandler.removeCallbacksAndMessages(null)
            if (visibility == View.VISIBLE) {
                controlsHandler.postDelayed({ setControlsVisibility(View.GONE) }, 5000L)
            }
            return
        }
        // The bottom layout for the current mode is forced visible on every change, including
        // hides. Fading the root then decides what is actually seen.
        if (isFullscreen) {
            progressBinding.fullscreenPlayerBottomLayout.visibility = View.VISIBLE
        } else {
            progressBinding.rlNormalBottomLayout.visibility = View.VISIBLE
        }
        controlsVisibility = visibility
        controlsHandler.removeCallbacksAndMessages(null)
        if (visibility == View.VISIBLE) {
            progressBinding.layoutPlayerProgressRootNew.visibility = View.VISIBLE
            binding.playBufferProgress.visibility = View.GONE
            ViewAnimUtils.fadeIn(progressBinding.layoutPlayerProgressRootNew, 100L)
            // The very first show, as recorded in persistent preferences, sets the key and
            // schedules no hide, so the controls stay until toggled. Every later show hides itself
            // after 5 s.
            if (!PreferenceStore.getBoolean(MULTIPLY_SPEED_KEY)) {
                PreferenceStore.putBoolean(MULTIPLY_SPEED_KEY, true)
            } else {
                controlsHandler.postDelayed({ setControlsVisibility(View.GONE) }, 5000L)
            }
            onControlsVisibilityChanged?.invoke(true)
        } else {
            binding.playBufferProgress.visibility = View.VISIBLE
            ViewAnimUtils.fadeOut(progressBinding.layoutPlayerProgressRootNew, 100L)
            onControlsVisibilityChanged?.invoke(false)
        }
    }

    /**
     * Outside fullscreen, only ACTION_DOWN and events while a long press is still pending are
     * handled. Everything else returns false so the touch is not consumed.
     */
    fun onGestureTouch(event: MotionEvent): Boolean {
        AppUtils.hideKeyboard(activity)
        if (!isFullscreen && !longPressPending && event.action != MotionEvent.ACTION_DOWN) {
            return false
        }
        val dpMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(dpMetrics)
        // Cached on the first touch only. Using the shorter side gives the same gesture scale in
        // either orientation.
        if (screenSize == 0) screenSize = Math.min(dpMetrics.widthPixels, dpMetrics.heightPixels)
        val spanY = event.rawY - touchDownRawY
        val spanX = event.rawX - touchDownRawX
        // Slope is |dy/dx| measured from the down point. Above 2 counts as vertical (volume or
        // brightness); 0.5 or less counts as horizontal (seek). dx of 0 gives infinity, which
        // counts as vertical, and 0/0 gives NaN, which matches neither.
        val slope = Math.abs(spanY / spanX)
        // Horizontal span in centimetres: xdpi is pixels per inch and one inch is 2.54 cm, so 400
        // px at 400 xdpi is 2.54 cm.
        val spanCm = spanX / dpMetrics.xdpi * 2.54f
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x.toInt()
                touchDownY = event.y.toInt()
                longPressPending = true
                overlayHandler.postDelayed(longPressRunnable, longPressTimeout.toLong())
                touchDownRawY = event.rawY
                // Snapshot of the starting volume for adjustVolume. The raw down position is
                // stored too, so later spans are measured from here.
                audioManager?.let { startVolume = it.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() }
                gestureType = GESTURE_NONE
                touchDownRawX = event.rawX
            }
            MotionEvent.ACTION_MOVE -> {
                touchX = event.x.toInt()
                touchY = event.y.toInt()
                // Moving beyond the slop in either axis ends the pending long press, so outside
                // fullscreen the rest of this drag is ignored.
                if (Math.abs(touchX - touchDownX) > touchSlop || Math.abs(touchY - touchDownY) > touchSlop) {
                    longPressPending = false
                    overlayHandler.removeCallbacks(longPressRunnable)
                }
                // With the split on, only one side applies per drag, and a touch starting exactly
                // on the midline gets neither.
                if (slope > 2) {
                    val halfWidth = dpMetrics.widthPixels / 2
                    if (!gestureSplitScreen || touchDownRawX > halfWidth) {
                        adjustVolume(spanY)
                    }
                    if (gestureSplitScreen && touchDownRawX < halfWidth) {
                        adjustBrightness(spanY)
                    }
                }
                // Runs on every move but only previews the target. The seek itself is issued on
                // ACTION_UP.
                adjustSeek(slope, spanCm, false)
            }
            MotionEvent.ACTION_UP -> {
                adjustSeek(slope, spanCm, true)
                touchX = event.x.toInt()
                touchY = event.y.toInt()
                // An up within the slop of the down point is a tap: it toggles the controls and
                // consumes the event.
                if (Math.abs(touchX - touchDownX) <= touchSlop && Math.abs(touchY - touchDownY) <= touchSlop) {
                    longPressPending = false
                    overlayHandler.removeCallbacks(longPressRunnable)
                    toggleControls()
                    return true
                }
                longPressPending = false
                overlayHandler.removeCallbacks(longPressRunnable)
            }
            MotionEvent.ACTION_CANCEL -> {
                longPressPending = false
                overlayHandler.removeCallbacks(longPressRunnable)
            }
        }
        // The event is consumed while a long press is pending or once a gesture type has been
        // claimed.
        return longPressPending || gestureType != GESTURE_NONE
    }

    /**
     * Offline errors show a dialog and the error UI without releasing the player. Otherwise the
     * player is released, and unless it still reports playing, a retry toast and the error UI
     * follow. Exceptions in that path are only printed.
     */
    fun onPlayError(what: Int, extra: Int) {
        hasPlayError = true
        if (!NetworkComponent.getInstance().isNetworkAvailable()) {
            errorDialog = DialogFactory2.showDialog(activity, null, null, "", "无法播放此视频，请检查网络状态", "确定", "")
            showPlayError()
            return
        }
        try {
            player.release()
            if (player.isPlaying()) return
            ToastUtils.getInstance().showLongToast("播放失败，请重试")
            showPlayError()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the spinner, the buffer strip and every bottom bar but keeps the progress root
     * visible. It stops the hide timer, then applies the paused UI, which also stops the frame
     * ticker.
     */
    fun showPlayError() {
        binding.bufferProgressBar.visibility = View.GONE
        progressBinding.layoutPlayerProgressRootNew.visibility = View.VISIBLE
        binding.playBufferProgress.visibility = View.GONE
        progressBinding.rlMinOpts.visibility = View.GONE
        progressBinding.fullscreenPlayerBottomLayout.visibility = View.GONE
        progressBinding.rlNormalBottomLayout.visibility = View.GONE
        controlsHandler.removeCallbacksAndMessages(null)
        pausePlaybackUi()
    }

    private fun startPlayback() {
        // On mobile data without prior consent, playback stops at the dialog. It only restarts
        // through that dialog or through the network observer.
        if (NetworkComponent.getInstance().isMobileNetwork() && !mobileAllowed) {
            showWifiDialog()
            return
        }
        // Needs both a live texture and a non-empty URL; otherwise it does nothing.
        // onSurfaceTextureAvailable calls it again once the texture exists.
        if (binding.videoTextureView.isTextureAvailable && rawUrl.isNotEmpty()) {
            player.setSurface(binding.videoTextureView.surface)
            // rawUrl is only set in playVideo, together with currentVideo, so a non-empty URL
            // implies a video here.
            val video = currentVideo!!
            // Live broadcasts use setVideoPath and everything else uses setVideoPath2. A false
            // return from either is treated as a bad address.
            val failed = if (video.isLiveBroadcast()) !player.setVideoPath(getPlayUrl()) else !player.setVideoPath2(getPlayUrl())
            if (failed) {
                ToastUtils.getInstance().showSafeToast("播放地址错误")
                player.pause()
                showPlayError()
                return
            }
            progressBinding.layoutPlayerProgressRootNew.visibility = View.GONE
            binding.playBufferProgress.visibility = View.VISIBLE
            binding.bufferProgressBar.visibility = View.VISIBLE
            progressBinding.prePlayBtn.visibility = View.INVISIBLE
            player.start()
            startPlaybackUi()
            onEventListener?.invoke(PlayerEvent.StartEvent(currentVideo))
            // Resumes from the bar's position. Progress 500 of max 1000 on a 120000 ms video seeks
            // to 60000 ms; after playVideo the bar is 0, so no seek happens.
            val seekTargetMs = getProgressPosition()
            if (seekTargetMs > 0L) {
                player.seekTo(seekTargetMs)
            }
        }
    }

    /**
     * Completion is always reported. Replay only happens when the video enables it, restarting
     * from zero by clearing the bars that getProgressPosition reads.
     */
    fun onPlaybackCompleted() {
        onEventListener?.invoke(PlayerEvent.CompletionEvent(currentVideo))
        if (currentVideo?.isAutoReplayEnabled() == true) {
            progressBinding.skbProgress.progress = 0
            binding.playBufferProgress.progress = 0
            startPlayback()
        }
    }

    /**
     * Flips AB mode, colours the AB label red or white, and reports the new state. setFullscreen
     * passes showInfo false to leave the mode without an overlay.
     */
    fun toggleAbLoopMode(showInfo: Boolean = true) {
        if (!isAb()) {
            if (showInfo) showOverlayInfo("AB循环播放", 1000)
            val c = activity.resources.getColor(R.color.c_ff4444)
            progressBinding.tvAb.shapeMaker.setStrokeColor(c).apply()
            progressBinding.tvAb.setTextColor(c)
            setAbVisibility(View.VISIBLE)
        } else {
            if (showInfo) showOverlayInfo("取消AB循环播放", 1000)
            progressBinding.tvAb.shapeMaker.setStrokeColor(Color.WHITE).apply()
            progressBinding.tvAb.setTextColor(Color.WHITE)
            setAbVisibility(View.GONE)
        }
        onAbChanged(isAb())
    }

    /**
     * Stops the frame ticker, so progress stops moving, shows the play icons and lets the screen
     * sleep again. It does not pause the player itself.
     */
    fun pausePlaybackUi() {
        choreographer.removeFrameCallback(frameTicker)
        progressBinding.btnPlay.isSelected = false
        progressBinding.normalBtnPlay.setImageResource(R.drawable.icon_play)
        progressBinding.normalBtnPlay.visibility = View.VISIBLE
        progressBinding.prePlayBtn.visibility = View.VISIBLE
        progressBinding.prePlayBtn.isSelected = false
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Counterpart of pausePlaybackUi: it starts the ticker, shows the pause icons and keeps the
     * screen on.
     */
    fun startPlaybackUi() {
        choreographer.postFrameCallback(frameTicker)
        progressBinding.normalBtnPlay.setImageResource(R.drawable.icon_pause)
        progressBinding.btnPlay.isSelected = true
        progressBinding.prePlayBtn.isSelected = true
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    fun setPlaybackSpeed(showInfo: Boolean, speedVal: Float) {
        player.setSpeed(speedVal)
        val text: String
        val info: String
        // The comparisons are exact float equality, so only these five values get their own label.
        // Any other speed shows the generic label.
        when {
            speedVal == 2f -> { text = "2.0倍"; info = "2倍速度播放" }
            speedVal == 1.5f -> { text = "1.5倍"; info = "1.5倍速度播放" }
            speedVal == 1.25f -> { text = "1.25倍"; info = "1.25倍速度播放" }
            speedVal == 1f -> { text = "倍速"; info = "正常播放" }
            speedVal == 0.5f -> { text = "慢速"; info = "慢度播放" }
            else -> { text = "倍速"; info = "取消" }
        }
        // Any speed other than 1 is shown in red.
        val color = when {
            speedVal == 1f -> "#ffffff"
            else -> "#EB5D5D"
        }
        progressBinding.ivMinSlow.setTextColor(Color.parseColor(color))
        progressBinding.ivMinSlow.setText(text)
        if (showInfo) {
            showOverlayInfo(info, 1000)
        }
    }

    /**
     * Handles completion-stream code 1. It clears the error count, applies the video's start
     * position, fills in durations and shows the controls. It also binds the play and ±5 s
     * buttons; setOnClickListener replaces any earlier listener, so repeated readiness does not
     * stack handlers.
     */
    fun onPlayerReady() {
        errorCount = 0
        val video = currentVideo
        if (video != null && video.getStartPosition() > 0) {
            player.seekTo(video.getStartPosition().toLong())
            dispatchSeek(video.getStartPosition().toLong())
        }
        progressBinding.skbProgress.isEnabled = true
        progressBinding.videoDuration.text = formatTime(player.getDuration().toInt())
        progressBinding.normalVideoDuration.text = formatTime(player.getDuration().toInt())
        updateExtraUi()
        progressBinding.layoutPlayerProgressRootNew.visibility = View.VISIBLE
        binding.playBufferProgress.visibility = View.GONE
        progressBinding.prePlayBtn.visibility = View.VISIBLE
        progressBinding.rlMinOpts.visibility = View.VISIBLE
        setControlsVisibility(View.VISIBLE)
        progressBinding.btnPlay.setOnClickListener { onPlayToggle() }
        progressBinding.prePlayBtn.setOnClickListener { onPlayToggle() }
        progressBinding.ivFastBackward.setOnClickListener {
            fastSeek(-5000)
            onEventListener?.invoke(PlayerEvent.PlaybackDownEvent())
        }
        progressBinding.ivFastForward.setOnClickListener {
            fastSeek(5000)
            onEventListener?.invoke(PlayerEvent.PlaybackUpEvent())
        }
    }

    private fun dispatchSeek(timeMs: Long) {
        onEventListener?.invoke(PlayerEvent.SeekCompletionEvent(currentVideo, timeMs))
    }

    /**
     * Goes through showControlsIfAllowed, so taps do nothing while a playing stream reports no
     * duration.
     */
    fun toggleControls() {
        if (controlsVisibility == View.VISIBLE) {
            showControlsIfAllowed(View.GONE)
        } else {
            showControlsIfAllowed(View.VISIBLE)
        }
    }

    /**
     * Handles the video size from the prepared stream. It sizes the texture view with its sample
     * aspect ratio and stores the size that unlocks fullscreen. Its arrival also ends the initial
     * buffering: the spinner is hidden and isBuffering is cleared.
     */
    fun onVideoSizeReady(size: VideoSize) {
        binding.videoTextureView.setVideoSize(size.videoWidth, size.videoHeight)
        binding.videoTextureView.setVideoSampleAspectRatio(size.sarNum, size.sarDen)
        videoSize = size
        progressBinding.videoDuration.text = formatTime(player.getDuration().toInt())
        progressBinding.normalVideoDuration.text = formatTime(player.getDuration().toInt())
        try {
            binding.bufferProgressBar.visibility = View.GONE
            isBuffering = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        onVideoSizeChanged(size.videoWidth, size.videoHeight)
    }

    /**
     * One-time wiring guarded by surfaceListenerSet, so a second call returns at once. Besides the
     * view listeners, it registers this object as a lifecycle observer and records the container's
     * size as the fullscreen restore target.
     */
    @android.annotation.SuppressLint("ClickableViewAccessibility")
    fun setupListeners() {
        if (surfaceListenerSet) return
        surfaceListenerSet = true

        binding.videoTextureView.setSurfaceTextureListener(object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // A new surface starts playback only while the controller is active and the
                // activity is not finishing.
                if (isActive() && !activity.isFinishing) {
                    player.setSurface(binding.videoTextureView.surface)
                    startPlayback()
                }
            }

            // With false, TextureView does not release the SurfaceTexture itself; onDestroy calls
            // the view's releaseSurface instead.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = false

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        })

        // 镜像功能
        getMirrorButton()?.setOnClickListener { v ->
            onEventListener?.invoke(PlayerEvent.MirrorEvent())
            // The button's selected state records the mirror mode. A scaleX of -1 flips the video
            // horizontally, and the state is toggled after the branch.
            if (!v.isSelected) {
                binding.videoTextureView.animate().scaleX(-1f)
                binding.videoTextureView.invalidate()
                getMirrorButton()?.setImageResource(R.drawable.icon_jm_xz)
                showOverlayInfo("镜面播放", 1000)
            } else {
                binding.videoTextureView.animate().scaleX(1f)
                binding.videoTextureView.invalidate()
                getMirrorButton()?.setImageResource(R.drawable.icon_jm)
                showOverlayInfo("正常播放", 1000)
            }
            v.isSelected = !v.isSelected
        }
        if (!showMirrorButton) {
            getMirrorButton()?.visibility = View.GONE
        }

        if (!showSlowButton) progressBinding.ivMinSlow.visibility = View.GONE

        // Both bars share one listener instance, so a drag on either one updates the same
        // seekPosition.
        progressBinding.skbProgress.setOnSeekBarChangeListener(seekListener)
        progressBinding.normalSkbProgress.setOnSeekBarChangeListener(seekListener)

        val projBtn = getProjectionButton()
        if (projBtn != null) {
            projBtn.visibility = if (showCastButton) View.VISIBLE else View.GONE
        }

        binding.headerWrapper.setOnTouchListener { _, event -> onGestureTouch(event) }
        progressBinding.ivMinSlow.setOnClickListener { showSpeedDialog() }
        progressBinding.normalPlayScreenSizeBtn.setOnClickListener { setFullscreen(!isFullscreen) }
        progressBinding.normalVideoDuration.setOnClickListener { setFullscreen(!isFullscreen) }
        progressBinding.tvAb.setOnClickListener { toggleAbLoopMode() }

        // Range-bar touches: down pauses the auto-hide, move previews the dragged thumb's time
        // with an A or B icon, and up seeks to A whichever thumb moved.
        progressBinding.seekbarAb.setOnRangeSeekBarChangeListener { _, minValue, maxValue, event, _ ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> setHideTimerPaused(true)
                MotionEvent.ACTION_UP -> {
                    setHideTimerPaused(false)
                    progressBinding.playerOverlayInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    player.seekTo(minValue!!)
                }
                MotionEvent.ACTION_MOVE -> {
                    val startThumb = progressBinding.seekbarAb.pressedThumb == RangeSeekBar.Thumb.MIN
                    if (startThumb) {
                        progressBinding.playerOverlayInfo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_seek_info_a, 0, 0, 0)
                        showOverlayInfo(formatTime(minValue!!.toInt()), 1000)
                    } else {
                        progressBinding.playerOverlayInfo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_seek_info_b, 0, 0, 0)
                        showOverlayInfo(formatTime(maxValue!!.toInt()), 1000)
                    }
                }
            }
        }

        progressBinding.btnPlay.setOnClickListener { onPlayToggle() }
        progressBinding.normalBtnPlay.setOnClickListener { onPlayToggle() }
        progressBinding.prePlayBtn.setOnClickListener { onPlayToggle() }

        activity.lifecycle.addObserver(this)
        // Initial container size, used if fullscreen is left before any entry has saved a newer
        // one.
        val parent = binding.headerWrapper.parent
        if (parent is ViewGroup) {
            originalWidth = parent.layoutParams.width
            originalHeight = parent.layoutParams.height
        }
    }

    fun resumeIfNeeded() {
        // Skips after a user pause, when no texture is available, or while the projection panel is
        // showing.
        if (!pausedByUser && binding.videoTextureView != null && binding.videoTextureView.isTextureAvailable && !playerHelper.isPanelVisible) {
            playOrResume()
        }
    }

    fun buildPlayUrl(url: String): String {
        // Relative paths get the API host prefix. Anything starting with "http", including
        // "https", passes unchanged.
        return if (!url.startsWith("http")) StringUtils.addApiHostPrefix(url) else url
    }

    fun adjustBrightness(span: Float) {
        if (screenMode == 1) return
        if (gestureType != GESTURE_NONE && gestureType != GESTURE_BRIGHTNESS) return
        // The first brightness gesture seeds the window brightness from the system setting. The
        // window's default value is the -1 "no override" value, which the clamp below would
        // otherwise lift to 0.01.
        if (brightnessPrepared) saveBrightness()
        gestureType = GESTURE_BRIGHTNESS
        // Dragging the full shorter side changes brightness by 0.07, and upward drags (negative
        // span) brighten. With screenSize 1080, a 540 px drag up adds 0.035. The result is clamped
        // to 0.01..1.
        val delta = -span / screenSize * 0.07f
        val lp = activity.window.attributes
        lp.screenBrightness = Math.min(Math.max(lp.screenBrightness + delta, 0.01f), 1f)
        activity.window.attributes = lp
        // Shown on a 0..15 scale: brightness 0.5 displays as 8.
        val rounded = Math.round(lp.screenBrightness * 15)
        showOverlayInfo(activity.getString(R.string.brightness) + "\u00A0" + rounded, 1000)
        showControlsIfAllowed(View.VISIBLE)
    }

    fun adjustSeek(slopeRatio: Float, spanCm: Float, isDragEnd: Boolean) {
        // Ignored in the normal layout, while the player cannot pause, for drags steeper than
        // slope 0.5, and for drags shorter than 1 cm.
        if (screenMode == 1 || !player.canPause() || slopeRatio > 0.5 || Math.abs(spanCm) < 1.0f) return
        if (gestureType != GESTURE_NONE && gestureType != GESTURE_SEEK) return
        gestureType = GESTURE_SEEK
        showControlsIfAllowed(View.VISIBLE)
        val durationMs = player.getDuration()
        val currentMs = player.getCurrentPosition()
        // A 3 s base plus a fourth-power term. 4 cm gives 3000 + 600000 × 0.5^4 = 40500 ms, and 8
        // cm gives 603000 ms. Leftward drags mirror this with a negative offset.
        var offsetMs = if (spanCm > 0) {
            3000 + 600000 * Math.pow((spanCm / 8).toDouble(), 4.0)
        } else {
            -(3000 + 600000 * Math.pow((-spanCm / 8).toDouble(), 4.0))
        }.toInt()
        // The target is clamped to the video's ends: at 190000 ms of 200000, an offset of +40500
        // becomes +10000, and a backward offset stops at 0.
        if (offsetMs > 0 && currentMs + offsetMs > durationMs) {
            offsetMs = (durationMs - currentMs).toInt()
        }
        if (offsetMs < 0 && currentMs + offsetMs < 0) {
            offsetMs = -currentMs.toInt()
        }
        val targetMs = currentMs + offsetMs
        // Only the final ACTION_UP seeks. It sets isSeeking so the ticker holds until the player's
        // code-2 event or the end of buffering clears it.
        if (isDragEnd && durationMs > 0) {
            isSeeking = true
            player.seekTo(targetMs)
        }
        // In AB mode, a target beyond B or before A moves that end along with it, and the overlay
        // icon shows which end moved.
        if (isAb()) {
            when {
                targetMs > progressBinding.seekbarAb.selectedMaxValue -> {
                    progressBinding.seekbarAb.setSelectedMaxValue(targetMs)
                    progressBinding.playerOverlayInfo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_seek_info_b, 0, 0, 0)
                }
                targetMs < progressBinding.seekbarAb.selectedMinValue -> {
                    progressBinding.seekbarAb.setSelectedMinValue(targetMs)
                    progressBinding.playerOverlayInfo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_seek_info_a, 0, 0, 0)
                }
                else -> {
                    progressBinding.playerOverlayInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
            showOverlayInfo(formatTime(targetMs.toInt()), 1000)
        }
        showOverlayInfo(formatTime(targetMs.toInt()), 1000)
    }

    fun adjustVolume(span: Float) {
        if (screenMode == 1) return
        if (gestureType != GESTURE_NONE && gestureType != GESTURE_VOLUME) return
        gestureType = GESTURE_VOLUME
        // A drag over the full shorter side covers the whole range. With max 15 and screenSize
        // 1080, dragging up 540 px adds 7.5, so from 4 the target is 11 after truncation.
        val rawDelta = -(span / screenSize * maxVolume)
        val targetVolume = Math.min(Math.max(startVolume + rawDelta, 0f), maxVolume.toFloat()).toInt()
        if (rawDelta != 0f) {
            audioManager?.let {
                it.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume, 0)
                // The volume the system actually applied is read back before being shown as a
                // whole percentage: 11 of 15 shows 73 %.
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                val pct = currentVolume * 100 / maxVolume
                showOverlayInfo(activity.getString(R.string.volume) + "\u00A0" + pct + " %", 1000)
                showControlsIfAllowed(View.VISIBLE)
            }
        }
    }

    private fun formatTime(timeMs: Int): String {
        // Every on-screen time goes through this helper, so showHours applies to all labels and
        // overlays alike.
        return DurationFormatUtils.formatDurationWithHours(timeMs, showHours)
    }

    fun getCurrentVideo(): VideoSourceInterface? = currentVideo

    /**
     * Does nothing unless the player is playing. Otherwise it pauses, reports a pause event with
     * the duration and switches to the paused UI. It does not set pausedByUser.
     */
    fun pausePlayback() {
        AppLogger.debugWithTag("PurePlayerController", "暂停了~")
        if (player.isPlaying()) {
            player.pause()
            onEventListener?.invoke(PlayerEvent.PauseEvent(currentVideo, player.getDuration()))
            pausePlaybackUi()
        }
    }

    fun getCurrentPosition(): Long = player.getCurrentPosition()

    private fun sendPlayBufferLog(action: String) {
        StringBuilder().append("滑动 play_buffer_log  action：").append(action)
        var vid = "-1"
        // buffertime depends on the action: "buffer" reports the fixed 30-minute threshold,
        // "resume" reports the measured stall in ms and then resets both timestamps, and "exit"
        // and "stuck" report -1.
        val bufferTime = when (action) {
            "buffer" -> "1800000"
            "resume" -> {
                val time = "" + (bufferPlayEnd - bufferPlayStart)
                bufferPlayStart = 0L
                bufferPlayEnd = 0L
                time
            }
            "exit" -> "-1"
            "stuck" -> "-1"
            else -> ""
        }
        // The map holds the current speed, the video id (or "-1" when there is none) and the
        // action, and is sent through the API manager's log service.
        val map: MutableMap<String, Any> = HashMapReplaceNull<String, Any>()
        map["rate"] = player.getSpeed().toString()
        map["buffertime"] = bufferTime
        map["action"] = action
        val id = currentVideo?.getId()
        if (id != null) {
            vid = id
        }
        map["vid"] = vid
        map["ishigh"] = "0"
        map["cdn_source"] = getCdnSource()
        ApiManager.getInstance().request(null, ApiManager.getTDLogService().add_play_buffer_log(map), null)
        // Clears every pending bufferHandler message, which also ends the watchdog loop.
        bufferHandler.removeCallbacksAndMessages(null)
    }

    fun getMirrorButton(): ImageView? {
        // Resolved from the binding on first use and then cached; getProjectionButton uses the
        // same pattern.
        if (mirrorButton == null) {
            mirrorButton = progressBinding.ivMinMirror
        }
        return mirrorButton
    }

    fun getEventListener(): ((PlayerEvent) -> Unit)? = onEventListener

    private fun updatePlaybackProgress() {
        // Skipped while a seek is in flight or the player is not playing, so the bars do not jump
        // back under the user's finger.
        if (!isSeeking && player.isPlaying()) {
            val currentTime = player.getCurrentPosition()
            val duration = player.getDuration()
            if (duration == 0L) return
            // With max 1000, position 30000 of 120000 ms gives 250. The zero-duration return above
            // prevents a division by zero.
            val newProgress = progressBinding.skbProgress.max * currentTime / duration
            val timeText = formatTime(currentTime.toInt())
            progressBinding.playDuration.text = timeText
            progressBinding.normalPlayDuration.text = timeText

            progressBinding.skbProgress.progress = newProgress.toInt()
            binding.playBufferProgress.progress = newProgress.toInt()
            progressBinding.normalSkbProgress.progress = newProgress.toInt()

            // AB 循环：越过 B 点后回到 A 点
            if (isAb() && currentTime > progressBinding.seekbarAb.selectedMaxValue) {
                // The check runs only on ticker refreshes, so playback can pass B by up to one
                // refresh interval before it returns to A.
                player.seekTo(progressBinding.seekbarAb.selectedMinValue)
            }
            onProgressListener?.invoke(currentTime, duration)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Releases the player and the view's surface, reports a back event, and stops the ticker
        // and the controls hide timer.
        player.release()
        binding.videoTextureView?.releaseSurface()
        onEventListener?.invoke(PlayerEvent.BackEvent(currentVideo, player.getDuration()))
        choreographer.removeFrameCallback(frameTicker)
        controlsHandler.removeCallbacksAndMessages(null)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Must be read before pausePlayback changes the playing state, or the resume decision
        // would always be false.
        pausedForResume = player.isPlaying()
        pausePlayback()
        // Calling pause directly also covers states where isPlaying is false, in which case
        // pausePlayback does nothing.
        player.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Subscriptions are recreated on every resume because registerLifecycleListeners ends them
        // at ON_PAUSE.
        registerLifecycleListeners()
        if (pausedForResume) {
            // Even then, resumeIfNeeded still checks for a user pause, a texture and projection.
            resumeIfNeeded()
        }
    }

    fun getProjectionButton(): View? {
        if (projectionButton == null) {
            projectionButton = progressBinding.ivMinProjection
        }
        return projectionButton
    }

    fun clearHideTimer() {
        controlsHandler.removeCallbacksAndMessages(null)
    }

    fun getPlayUrl(): String = buildPlayUrl(rawUrl)

    fun playOrResume() {
        // A pausable player resumes in place with a start event; otherwise a full startPlayback is
        // tried. The current speed is then set again on the player.
        if (!player.isPlaying()) {
            if (player.canPause()) {
                player.start()
                startPlaybackUi()
                onEventListener?.invoke(PlayerEvent.StartEvent(currentVideo))
            } else {
                startPlayback()
            }
            player.setSpeed(player.getSpeed())
        }
    }

    fun getProgressPosition(): Long {
        val ratio = progressBinding.skbProgress.progress.toFloat() / progressBinding.skbProgress.max
        // Uses the video's declared duration, falling back to the player's only when there is no
        // current video. Example: ratio 0.25 of 80000 ms gives 20000 ms.
        return ((currentVideo?.getDuration() ?: player.getDuration()) * ratio).toLong()
    }

    fun updateExtraUi() {}

    fun getCdnSource(): String = if (TextUtils.isEmpty("")) "UNKONW" else ""

    fun fastSeek(timeMs: Int) {
        if (!player.canPause()) return
        // Clamped to 0..duration: -5000 at 3000 ms lands at 0. Nothing happens while the player
        // cannot pause.
        val newPosition = Math.min(Math.max(0L, player.getCurrentPosition() + timeMs), player.getDuration())
        player.seekTo(newPosition)
        setControlsVisibility(View.VISIBLE)
        showOverlayInfo(formatTime(newPosition.toInt()), 1000)
    }

    fun saveBrightness() {
        var cur: Float
        try {
            // System brightness 0..255 becomes a 0..1 window value, so 128 gives about 0.50. A
            // missing or unreadable setting falls back to 0.01, the same floor adjustBrightness
            // uses.
            cur = Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS) / 255f
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            cur = 0.01f
        } catch (e: Exception) {
            e.printStackTrace()
            cur = 0.01f
        }
        val lp = activity.window.attributes
        lp.screenBrightness = cur
        activity.window.attributes = lp
        // Cleared for good, so only the first brightness gesture of this controller reseeds from
        // the system value.
        brightnessPrepared = false
    }

    fun setActive(active: Boolean) {
        // Checked only when the surface becomes available, to decide whether playback starts
        // automatically.
        this.active = active
    }

    fun registerLifecycleListeners() {
        val scopeEvent = Lifecycle.Event.ON_PAUSE

        // Completion-stream codes handled here: 1 means ready, 2 hides the cover and clears
        // isSeeking, 3 carries buffering on or off, 4 carries an error as (what, extra), and 8
        // means completion. Other codes are ignored.
        player.observeCompletion().`as`(AutoDisposeUtils.scopeUntilEvent(activity, scopeEvent))
            .subscribe { event: TaggedValue ->
                when (event.code) {
                    1 -> onPlayerReady()
                    2 -> {
                        binding.ivCover.visibility = View.GONE
                        isSeeking = false
                    }
                    3 -> onBufferingChanged(event.payload as Boolean)
                    4 -> {
                        @Suppress("UNCHECKED_CAST")
                        val (what, extra) = event.payload as Pair<Int, Int>
                        // Errors are posted to bufferHandler instead of being handled inline, so a
                        // post still queued when that handler is cleared is dropped.
                        bufferHandler.post { onPlayError(what, extra) }
                    }
                    8 -> onPlaybackCompleted()
                }
            }

        // Prepared-stream codes as SinglePlayer emits them: 0 carries the video size, 2 a buffer
        // percentage (1, a loop count, and 4, seek complete, are not used here).
        player.observePrepared().`as`(AutoDisposeUtils.scopeUntilEvent(activity, scopeEvent))
            .subscribe { event: TaggedValue ->
                when (event.code) {
                    0 -> onVideoSizeReady(event.payload as VideoSize)
                    2 -> updateBufferProgress(event.payload as Int)
                }
            }

        // State 1 gets the mobile-data treatment: without consent, and unless the user paused, it
        // prompts and pauses. State 0, or 1 with consent, restarts playback only if the player
        // cannot pause yet.
        NetworkComponent.getInstance().observeNetworkState().`as`(AutoDisposeUtils.scopeUntilEvent(activity, scopeEvent))
            .subscribe { networkState: Int? ->
                if (networkState != null && networkState == 1 && !mobileAllowed && !pausedByUser) {
                    showWifiDialog()
                    pausePlayback()
                } else if ((networkState != null && networkState == 1 && mobileAllowed ||
                        networkState != null && networkState == 0) && !player.canPause()) {
                    startPlayback()
                }
            }
    }

    fun setOnFullscreenChanged(callback: (Boolean) -> Unit) {
        onFullscreenChanged = callback
    }

    fun onBufferingChanged(buffering: Boolean) {
        if (buffering) {
            // A buffering start before the player is prepared is logged as "stuck".
            if (!player.isPrepared()) {
                sendPlayBufferLog("stuck")
            }
            bufferPlayStart = System.currentTimeMillis()
            // Each buffering start restarts the timestamp and the watchdog. Removing the old
            // watchdog first keeps only one polling loop running.
            bufferHandler.removeCallbacks(bufferWatchdog)
            bufferHandler.post(bufferWatchdog)
            binding.bufferProgressBar.visibility = View.VISIBLE
            progressBinding.prePlayBtn.visibility = View.INVISIBLE
            isBuffering = true
        } else {
            isBuffering = false
            // Stalls that follow a seek are not logged. The end time is recorded only when not
            // seeking, and a resume log also needs a recorded start.
            if (!isSeeking) {
                bufferPlayEnd = System.currentTimeMillis()
                if (bufferPlayStart > 0L) {
                    sendPlayBufferLog("resume")
                }
            }
            isSeeking = false
            binding.bufferProgressBar.visibility = View.GONE
            progressBinding.prePlayBtn.visibility = View.VISIBLE
        }
    }

    fun showControlsIfAllowed(visibility: Int) {
        // Controls stay hidden while the player is playing but reports no positive duration.
        if (player.isPlaying() && player.getDuration() <= 0L) return
        setControlsVisibility(visibility)
    }

    fun setFullscreen(fullscreen: Boolean) {
        // The video size decides between the landscape and portrait layouts, so switching is
        // refused until onVideoSizeReady has run.
        if (videoSize == null) {
            ToastUtils.getInstance().showSafeToast("正在加载视频，请稍后")
            return
        }
        val container = binding.headerWrapper.parent as? ViewGroup
        if (container == null) {
            ToastUtils.getInstance().showSafeToast("系统错误，请重试")
            return
        }

        // Entering or leaving fullscreen also starts local playback if it has not begun and
        // projection is off.
        if (!player.canPause() && !playerHelper.isPanelVisible) {
            startPlayback()
        }
        isFullscreen = fullscreen
        if (fullscreen) {
            GlobalApplication.isForceCloseInsert = true
            val params = binding.videoTextureView.layoutParams as FrameLayout.LayoutParams
            val overlayParams = progressBinding.playerOverlayInfo.layoutParams as RelativeLayout.LayoutParams
            val abParams = progressBinding.tvAb.layoutParams as RelativeLayout.LayoutParams
            // Landscape videos rotate to sensor landscape and fit by height, centred horizontally.
            // Vertical videos stay portrait at full width with the height scaled by aspect: a
            // 720x1280 video on a 1080-wide screen gets 1920.
            if (!isVerticalVideo()) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                params.gravity = Gravity.CENTER_HORIZONTAL
                // In landscape, the overlay moves above the pre-play button and the AB label sits
                // next to fast-forward; the portrait branch does the opposite.
                overlayParams.removeRule(RelativeLayout.BELOW)
                overlayParams.addRule(RelativeLayout.ABOVE, R.id.pre_play_btn)
                overlayParams.bottomMargin = DensityUtils.dpToPxAppRounded(20f)
                overlayParams.topMargin = 0
                abParams.addRule(RelativeLayout.RIGHT_OF, R.id.iv_fast_forward)
                abParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                abParams.rightMargin = 0
                abParams.leftMargin = DensityUtils.dpToPxAppRounded(39f)
            } else {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                params.width = ScreenUtils.getRealWidth(activity)
                params.height = (ScreenUtils.getRealWidth(activity).toFloat() / videoSize!!.videoWidth * videoSize!!.videoHeight).toInt()
                params.gravity = Gravity.CENTER_VERTICAL
                overlayParams.removeRule(RelativeLayout.ABOVE)
                overlayParams.addRule(RelativeLayout.BELOW, R.id.pre_play_btn)
                overlayParams.topMargin = DensityUtils.dpToPxAppRounded(30f)
                overlayParams.bottomMargin = 0
                abParams.removeRule(RelativeLayout.RIGHT_OF)
                abParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                abParams.rightMargin = DensityUtils.dpToPxAppRounded(10f)
                abParams.leftMargin = 0
            }
            progressBinding.tvAb.requestLayout()
            progressBinding.playerOverlayInfo.requestLayout()
            // Lets the layout extend past the system bars. Devices with a notch also get the
            // fullscreen flag before the system UI is hidden.
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            if (ScreenUtils.hasNotch(activity)) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            // Mode 2 enables the volume, brightness and seek gestures.
            screenMode = 2
            ScreenUtils.hideSystemUi(activity)

            // The container size is saved again on every entry. A height of 0 is replaced by the
            // measured height so that leaving can restore a real size.
            originalWidth = container.layoutParams.width
            originalHeight = container.layoutParams.height
            if (originalHeight == 0) originalHeight = container.height
            val headerParams = binding.headerWrapper.layoutParams as FrameLayout.LayoutParams
            headerParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            container.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            container.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

            binding.headerWrapper.requestLayout()
            container.requestLayout()
            progressBinding.tvAb.visibility = View.GONE
            progressBinding.rlPlayerBottomController.visibility = View.VISIBLE
            progressBinding.fullscreenPlayerBottomLayout.visibility = View.VISIBLE
            progressBinding.rlNormalBottomLayout.visibility = View.GONE
        } else {
            GlobalApplication.isForceCloseInsert = false
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            if (ScreenUtils.hasNotch(activity)) {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            ScreenUtils.showSystemUi(activity)
            // Back to mode 1, so touch gestures stop changing volume, brightness or position.
            screenMode = 1
            val params = binding.videoTextureView.layoutParams as FrameLayout.LayoutParams
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.CENTER_HORIZONTAL
            val headerParams = binding.headerWrapper.layoutParams as FrameLayout.LayoutParams
            // The header gets the saved container height back, matching the container restore
            // below.
            headerParams.height = originalHeight
            binding.headerWrapper.requestLayout()
            container.layoutParams.width = originalWidth
            container.layoutParams.height = originalHeight
            container.requestLayout()
            progressBinding.tvAb.visibility = View.GONE
            progressBinding.rlPlayerBottomController.visibility = View.GONE
            progressBinding.fullscreenPlayerBottomLayout.visibility = View.GONE
            progressBinding.rlNormalBottomLayout.visibility = View.VISIBLE
            // AB mode ends silently when leaving fullscreen, which also re-enables the main seek
            // bar.
            if (isAb()) toggleAbLoopMode(false)
        }
        onFullscreenChanged(fullscreen)
    }

    fun setOnEventListener(listener: ((PlayerEvent) -> Unit)?) {
        onEventListener = listener
    }

    fun setOnProgressListener(listener: ((Long, Long) -> Unit)?) {
        onProgressListener = listener
    }

    companion object {
        /**
         * Preference key that records whether the controls have ever been shown;
         * setControlsVisibility reads and sets it.
         */
        private val MULTIPLY_SPEED_KEY = "PurePlayerController_mmkv_key_multiply_speed_play"
    }

    /** 播放器对外上报的事件 */
    sealed class PlayerEvent(private val action: String) {
        /**
         * Each subclass passes a fixed action string. Only the two seek events expose their
         * position publicly; every other field, action included, is private.
         */
        class BackEvent(private val video: VideoSourceInterface?, private val duration: Long) : PlayerEvent("back")

        class CompletionEvent(private val video: VideoSourceInterface?) : PlayerEvent("completion")

        class MirrorEvent : PlayerEvent("mirror")

        class PauseEvent(private val video: VideoSourceInterface?, private val duration: Long) : PlayerEvent("pause")

        class PlaybackDownEvent : PlayerEvent("playback_down")

        class PlaybackUpEvent : PlayerEvent("playback_up")

        class SeekCompletionEvent(private val video: VideoSourceInterface?, val position: Long) : PlayerEvent("seekCompletion")

        class SeekStartEvent(private val video: VideoSourceInterface?, val position: Long) : PlayerEvent("seekStart")

        class StartEvent(private val video: VideoSourceInterface?) : PlayerEvent("start")

        class SwitchEvent(
            private val oldVideo: VideoSourceInterface?,
            private val duration: Long,
            private val newVideo: VideoSourceInterface?
        ) : PlayerEvent("switch")
    }
}
