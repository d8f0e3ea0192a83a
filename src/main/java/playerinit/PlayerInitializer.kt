package playerinit

import tv.danmaku.ijk.media.player.preload.IjkPreloaderCreator
import videocache.VideoCacheManager

/**
 * One-time set-up of what every player shares: the video cache proxy and the preloader. It runs
 * on the player thread before the first source is prepared, so neither is created on the main
 * thread.
 */
object PlayerInitializer {
    @Volatile
    private var initialized = false

    @JvmStatic
    fun ensureInitialized() {
        if (initialized) return
        synchronized(this) {
            if (initialized) return
            VideoCacheManager.sharedInstance
            IjkPreloaderCreator.getInstance()
            initialized = true
        }
    }
}
