/*
 * Wraps a nullable IjkVideoView in a FrameLayout and keeps mute and playing flags for it.
 */
package com.syvazo.daydance.player.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import com.syvazo.basic.utils.AppLogger
import com.ixdatia.libijk.core.IjkVideoView
import videocache.PlayerListener

class HomeMediaView @JvmOverloads constructor(context: Context, set: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, set, defStyle) {

    var player: IjkVideoView? = null
    var playing: Boolean = false
    var playStateListener: PlayerListener? = null
    /**
     * Defaults to muted. Setting it logs the value and sets volume 0 or 1 on the current player;
     * with no player it only stores the flag.
     */
    var mute: Boolean = true
        set(value) {
            AppLogger.dispatch("tagg8", "setMute, mute=$value", null, Log.DEBUG)
            field = value
            player?.run { setVolume(if (value) 0f else 1f) }
        }

    /**
     * Returns 0 when playing is false or player is null, otherwise the player's current position.
     */
    fun getPlayPosition(): Int = if (playing) player?.currentPosition ?: 0 else 0
}
