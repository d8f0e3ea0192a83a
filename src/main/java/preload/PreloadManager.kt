package preload

import com.syvazo.basic.utils.AppLogger

/**
 * The app's side of ijkplayer's preloader. A player that finds a finished preload for its uri
 * takes it over through consume, so each finished preload is handed to one player only.
 */
object PreloadManager {
    private const val TAG = "PreloadManager"

    // Uris whose finished preload a player has taken over.
    private val consumed = LinkedHashSet<String>()

    /**
     * Returns false when the preload of uri was already taken by another player.
     */
    @JvmStatic
    @Synchronized
    fun consume(uri: String): Boolean {
        val first = consumed.add(uri)
        AppLogger.debugWithTag(TAG, "consume: first = $first  uri : $uri")
        return first
    }
}
