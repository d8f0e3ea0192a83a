package videocache

/**
 * The size the player reports for the current video: pixel width and height plus the sample
 * aspect ratio sarNum:sarDen. SinglePlayer emits it as the payload of event 0.
 */
data class VideoSize(
    val videoWidth: Int,
    val videoHeight: Int,
    val sarNum: Int,
    val sarDen: Int
)
