package player

/**
 * One video for the course player (PurePlayerController): where to load it, its cover, its id,
 * where playback starts and how long it is. CourseVideoActivity builds one for a course.
 */
interface VideoSourceInterface {
    fun getVideoUrl(): String

    /** True for a file on the device rather than a network address. */
    fun isLocal(): Boolean

    fun getCoverUrl(): String

    /** Milliseconds. A positive value is sought to once the player is prepared. */
    fun getStartPosition(): Int

    fun getId(): String

    /** Milliseconds; 0 when the source does not know it. */
    fun getDuration(): Long

    /**
     * True for a live stream; PurePlayerController opens such a source with setVideoPath and any
     * other with setVideoPath2. Only a source that is live needs to say so.
     */
    fun isLiveBroadcast(): Boolean = false

    /** When true the player starts the video again from the beginning once it completes. */
    fun isAutoReplayEnabled(): Boolean = false
}
