/*
 * Wraps a SinglePlayer, by default SinglePlayer.default, so that this caller controls it only
 * while the player's surface is the surface this delegate holds. A path given before a surface
 * exists is kept as pending and started when setSurface arrives; otherwise it plays at once on the
 * held surface. Most queries and commands first compare player.surface with the held surface, and
 * do nothing or return 0 or false when a different surface is bound. Speed is kept locally, so
 * getSpeed answers even when the player is not bound to this delegate.
 */
package app.player

import android.view.Surface

import app.startup.TaggedValue

import com.syvazo.basic.utils.AppLogger

import io.reactivex.Observable

import player.SinglePlayer

class MediaPlayerDelegate(private val player: SinglePlayer = SinglePlayer.default) {
    private val tag = "MediaPlayerDelegate"
    private var videoPath : String = "";
    /**
     * Binds the held surface and plays with cache, returning that call's result; with no surface
     * yet the path waits in pendingPath and true is returned.
     */
    fun setVideoPath(videoPath : String):Boolean{
        AppLogger.debugWithTagAndThrowable(tag," setVideoPath "+videoPath)
        player.setLooping(false)
        this.videoPath = videoPath;
        if(surface!=null) {
            player.surface = surface
            return player.playWithCache(videoPath, null)
        }else{
            pendingPath = videoPath
        }
        return true;
    }
    fun start() {
        if (player.surface == surface) {
            player.start()
        }
    }

    private var speed: Float = 1.0f

    fun getSpeed(): Float {
        return speed;
    }

    fun getCurrentPosition(): Long {
        if (player.surface == surface) {
            return player.currentPosition
        }
        return 0
    }

    /**
     * Integer percent of position over duration, e.g. 30000 of 120000 ms gives 25; an unbound
     * player reports duration 0, which returns 0 instead of dividing by zero.
     */
    fun getProgressPercent(): Int {
        val duration = this.getDuration();
        if (duration == 0L) {
            return 0;
        }
        return (this.getCurrentPosition().toFloat() / duration * 100).toInt();
    }

    fun getDuration(): Long {
        if (player.surface == surface) {
            return player.duration
        }
        return 0
    }

    fun isPrepared(): Boolean {
        return surface != null && player.surface == surface
    }

    fun isPlaying(): Boolean {
        if (player.videoSurface == surface) {
            return player.isPlaying
        }
        return false
    }

    fun canPause(): Boolean {
        return isPrepared() && player.isPrepared
    }

    fun canSeek(): Boolean {
        return isPrepared() && player.isIdle
    }

    fun observePrepared(): Observable<TaggedValue> {
        return player.eventStream.filter {
            isPrepared()
        }
    }

    fun observeCompletion(): Observable<TaggedValue> {
        return player.stateStream.filter {
            isPrepared()
        }
    }

    /**
     * Written only by saveProgress, which pauses first so the stored position does not move after
     * it is read.
     */
    private var savedPosition = 0L

    fun saveProgress() {
        if (player.surface == surface) {
            player.pause()
            savedPosition = player.currentPosition
        }
    }

    fun pause() {
        if (player.surface == surface) {
            player.setLooping(false)
            player.pause()
        }
    }

    /**
     * Resets the shared player, so the next screen that binds it starts from its own source.
     */
    fun release() {
        if (player.surface == surface) {
            player.setLooping(false)
            player.resetPlayer()
        }
    }

    fun seekTo(progress: Long) {
        if (player.surface == surface) {
            AppLogger.debugWithTagAndThrowable(tag," seekTo progress = "+progress)
            player.seekTo(progress)
        }
    }

    fun setLooping(loop: Boolean) {
        // Applied even when a different surface is bound, unlike pause and seekTo.
        player.setLooping(loop)
    }

    fun setSpeed(speed: Float) {
        this.speed = speed
        if (player.surface == surface) {
            player.setSpeed2(speed)
        }
    }

    // path set before a surface was available; prepared once the surface arrives
    private var pendingPath: String? = null

    private var surface: Surface? = null

    /**
     * The player's surface is set before the pending path plays, and the delegate's own field
     * last; the pending path plays without cache and is then cleared, so it starts only once.
     */
    fun setSurface(surface: Surface?) {
        player.surface = surface
        pendingPath?.let {
            player.playWithoutCache(it)
            pendingPath = null
        }

        this.surface = surface
    }
    fun setVideoPath2(videoPath:String):Boolean{


        return setVideoPathWithHeader(videoPath,"")
    }
    /**
     * Same flow as setVideoPath, but the path plays without cache.
     */
    fun setVideoPathWithHeader(videoPath:String, headerString:String?):Boolean{

        AppLogger.debugWithTagAndThrowable(tag," setVideoPath "+videoPath)
        player.setLooping(false)
        this.videoPath = videoPath
        if(surface!=null){
            player.surface = surface
            return player.playWithoutCache(videoPath)
        }else{
            pendingPath = videoPath
        }

        return true;
    }
}
