/*
 * Adapts IjkMediaPlayer to the PlayerApi interface: it configures the native player, picks a data
 * source for each URI and turns the player's callbacks into PlayerListener calls. The constructor
 * binds the callbacks and applies options once, and prepareAsync applies them again so the current
 * accurate-seek and seek-at-start settings reach each new source. The prepared, preparing and
 * seeking flags are set by calls made here and changed by the callbacks, so isPrepared and
 * isSeeking follow the player's event order. setLogPath separately prunes old player log files and
 * points the player at a new one.
 */
package app.player.ijk

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Process
import android.view.Surface

import com.syvazo.basic.utils.FileUtils
import com.syvazo.basic.utils.AppLogger
import com.syvazo.basic.utils.TimeUtils

import java.io.File

import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import tv.danmaku.ijk.media.player.preload.IjkPreloaderCreator

import videocache.PlayerApi
import videocache.PlayerListener

import preload.PreloadManager

class IjkPlayerWrapper(private val useMediaCodec:Boolean = false) : PlayerApi {


    /**
     * One native player per wrapper; reset reuses it for the next source rather than creating
     * another.
     */
    private val player: IjkMediaPlayer = IjkMediaPlayer()
    /**
     * Volatile so that a write made on a callback thread is seen by readers on other threads.
     */
    @Volatile
    private var prepared: Boolean = false

    @Volatile
    private var preparing: Boolean = false

    @Volatile
    private var seeking: Boolean = false

    /**
     * Starts as PlayerListener.Empty so callbacks arriving before setListener have a receiver.
     */
    private var listener: PlayerListener = PlayerListener.Empty()

    private var seekOnStart: Boolean = false
    private var seekStartPosition: Long = 0
    private var prepareStartTime: Long = 0
    private var accurateSeek = false
    private var surface: Surface? = null

    /**
     * Compared directly against the info code in handleInfo, without going through mapInfoCode.
     */
    private val videoRenderStartCode = 10008

    init {
        player.setLogLevel(8)
        bindListeners()
        applyOptions()
    }

    override fun getSurface(): Surface? {
        return surface
    }


    override fun isPrepared(): Boolean {
        return prepared
    }

    override fun isPreparing(): Boolean {
        return preparing
    }

    override fun isSeeking(): Boolean {
        return seeking
    }

    override fun setListener(listener: PlayerListener) {
        this.listener = listener
    }

    override fun getCurrentPosition(): Long {
        return player.currentPosition
    }

    override fun getDuration(): Long {
        return player.duration
    }

    override fun isPlaying(): Boolean {
        return player.isPlaying
    }

    /**
     * Plain http URLs ending in .mp4 get the ijkhttphook: prefix, and that prefixed string is also
     * the key for the preload lookup and for PreloadManager.
     */
    override fun prepareAsync(context: Context, uri: String) {
        var uri = uri
        if (uri != null && uri.startsWith("http") && uri.endsWith(".mp4")) {
            uri = "ijkhttphook:$uri"
        }
        val checkPreloadStatus = (IjkPreloaderCreator.getInstance()).checkPreloadStatus(uri)
        // 0无预加载任务，1预加载完成，2预加载进行中
        AppLogger.debugWithTag("IjkPlayerWrapper","prepareAsync: taskStatus: $checkPreloadStatus  uri : $uri");
        // A finished preload is handed to PreloadManager, and the method returns before any data
        // source, option or prepare call, leaving preparing false.
        if(checkPreloadStatus == 1){
            PreloadManager.consume(uri);
            return;
        }
        // A preload still running becomes the data source through the preloader; otherwise the URI
        // is parsed and opened directly.
        if(checkPreloadStatus == 2){
            player.setDataSource(uri,IjkPreloaderCreator.getInstance());
        }else{
            player.setDataSource(context, Uri.parse(uri))
        }
        applyOptions()
        // handlePrepared subtracts this start time to log how long preparation took.
        prepareStartTime = System.currentTimeMillis()
        player.prepareAsync()
        // Set after prepareAsync returns; handlePrepared clears it and sets prepared.
        preparing = true
    }

    override fun setAccurateSeek(accurateSeek: Boolean) {
        this.accurateSeek = accurateSeek
    }

    /**
     * logPath is only a name suffix; the file always goes into AppLogger's log directory.
     */
    override fun setLogPath(logPath: String?) {

        val logFolder = AppLogger.getLogDirectory();
        FileUtils.ensureDirectory(File(logFolder))
        val files = File(logFolder).listFiles()?.filter { it.name.startsWith("player_") }
        // Only player_ files are counted, and the deletion walks the player_ entries of the
        // listFilesByDate result and keeps its last five. With 8 entries, indices 0 to 2 are removed.
        if(files != null && files.size > 5 ){
            val sortedFiles = FileUtils.listFilesByDate(logFolder).filter { (it as File).name.startsWith("player_") }
            for(index in sortedFiles.indices){
                val targetFile = sortedFiles[index]
                if(index < sortedFiles.size - 5){
                    // 仅保存五个
                    FileUtils.deleteFile(targetFile as File)
                }
            }
        }
        // Builds <log dir>/player_<yyyyMMdd_HH_mm_ss>_<pid>[_<logPath>].txt, so with logPath
        // "main" the name ends in _main.txt; a null or empty logPath drops both the suffix and its
        // underscore.
        val builderLog = StringBuffer()
        builderLog.apply {
            builderLog.append(AppLogger.getLogDirectory()).append(File.separator)
            builderLog.append("player_")
            val processName = "${TimeUtils.formatNow("yyyyMMdd_HH_mm_ss")}_${Process.myPid()}"
            builderLog.append(processName)
            if (!logPath.isNullOrEmpty()) {
                builderLog.append("_")
                builderLog.append(logPath)
            }
            builderLog.append(".txt")
        }

        // Replaces the log level 8 set in init with 2 once a file path is in place.
        player.setLogReport(1)
        player.setLogPath(builderLog.toString())
        player.setLogLevel(2)
    }

    override fun pause() {
        player.pause()
        // Clearing seekOnStart means a later applyOptions no longer sends seek-at-start.
        seekOnStart = false
    }

    override fun reset() {
        // Only prepared is cleared; preparing and seeking keep their values until callbacks change
        // them.
        prepared = false
        player.reset()
    }

    override fun seekTo(value: Long) {
        // seeking stays true until handleInfo receives code 10100.
        seeking = true
        player.seekTo(value)
    }

    override fun setSpeed(speed: Float) {
        player.setSpeed(speed)
    }

    override fun setSurface(surface: Surface?) {
        this.surface = surface
        player.setSurface(surface)
    }

    override fun setVolume(volume1: Float, volume2: Float) {
        // Each channel is clamped to 0..1, so 1.5 becomes 1.0 and -0.2 becomes 0.0.
        player.setVolume(volume1.coerceIn(0F, 1F), volume2.coerceIn(0F, 1F))
    }

    override fun start() {
        player.start()
    }

    private fun applyOptions() {
        // improve first pic show time
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "fast_prepared", 1L)
        if (useMediaCodec) {
            // improve video codec
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1L)
        }
        // disable auto start play
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0L)
        // improve seek accuracy
        player.setOption(
            IjkMediaPlayer.OPT_CATEGORY_PLAYER,
            "enable-accurate-seek",
            if (accurateSeek) 1L else 0L
        )
        // drop too slow frame for network
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1L)
        // notify codec inited
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "async-init-decoder", 1L)
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "video-mime-type", "video/avc")
        // Sent only when seekOnStart is on and the start position is not negative; otherwise this
        // call does not set the option.
        if (seekOnStart && seekStartPosition >= 0) {
            player.setOption(
                IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                "seek-at-start",
                seekStartPosition
            )
        }
        // avoid use opensl
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0L)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // overlay-format: SDL_FCC_RV32 ("rv32", 0x32335652)
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", 0x32335652L)
        }
        // set min frames for satisfy first screen render
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "min-frames", 100L)
        // clear dns cache for network
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1L)
        // 自动断开链接后重连
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "reconnect", 1L)
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "soundtouch", 1L)
    }

    /**
     * Each native callback goes through a private handler that reads the listener field at event
     * time, so setListener can replace the listener after construction.
     */
    private fun bindListeners() {
        player.setOnCompletionListener { notifyCompletion(it) }
        player.setOnPreparedListener { handlePrepared(it) }
        player.setOnErrorListener { mp, what, extra -> handleError(mp, what, extra) }
        player.setOnVideoSizeChangedListener { mp, width, height, sar_num, sar_den ->
            handleVideoSizeChanged(mp, width, height, sar_num, sar_den)
        }
        player.setOnInfoListener { mp, what, extra -> handleInfo(mp, what, extra) }
        player.setOnBufferingUpdateListener { mp, percent -> handleBufferingUpdate(mp, percent) }
    }

    private fun notifyCompletion(mp: IMediaPlayer?) {
        listener.onCompletion()
    }

    private fun handlePrepared(mp: IMediaPlayer?) {
        preparing = false
        prepared = true
        listener.onPrepared()
        AppLogger.debugWithTag("IjkPlayerWrapper","setOnPreparedListener:  -- (${System.currentTimeMillis()-prepareStartTime})")
    }

    private fun handleVideoSizeChanged(
        mp: IMediaPlayer?,
        width: Int,
        height: Int,
        sar_num: Int,
        sar_den: Int
    ) {
        listener.onVideoSizeChanged(width, height, sar_num, sar_den)
    }

    /**
     * Returning true reports the error to the player as handled.
     */
    private fun handleError(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
        listener.onError(mp, what, extra)
        return true
    }

    private fun handleInfo(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
        when (what) {
            // mapInfoCode returns these three constants unchanged, so its exception branch is
            // never reached from here.
            mapInfoCode(IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) -> {
                listener.onRender()
            }

            mapInfoCode(IMediaPlayer.MEDIA_INFO_BUFFERING_START) -> {
                listener.onBuffering(true)
            }

            mapInfoCode(IMediaPlayer.MEDIA_INFO_BUFFERING_END) -> {
                listener.onBuffering(false)
            }

            videoRenderStartCode -> {
                listener.onVideoSeekRenderingStart()
            }

            // Code 10001 passes extra on as the rotation value.
            10001 -> {
                listener.onVideoRotationChanged(extra)
            }

            // seek finished
            10100 -> {
                seeking = false
                listener.onSeekComplete()
            }

            else -> {}
        }
        // Returns false whatever code arrived.
        return false
    }

    private fun handleBufferingUpdate(mp: IMediaPlayer?, percent: Int) {
        listener.onBufferingUpdate(percent)
    }

    /**
     * 将公共的 code 映射到 IJK 平台上，这些自定义的 code 最好不与 IJK 底层的 info 冲突
     */
    private fun mapInfoCode(code: Int): Int {
        // Identity mapping for three codes; any other code throws IllegalArgumentException.
        return when (code) {
            IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START

            IMediaPlayer.MEDIA_INFO_BUFFERING_START -> IMediaPlayer.MEDIA_INFO_BUFFERING_START

            IMediaPlayer.MEDIA_INFO_BUFFERING_END -> IMediaPlayer.MEDIA_INFO_BUFFERING_END

            else -> throw IllegalArgumentException("code not supported")
        }
    }
}
