package videocache;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The events a PlayerApi reports. Empty ignores them all.
 */
public interface PlayerListener {
    void onPrepared();

    /** The first video frame of a new source is shown. */
    void onRender();

    /** The first video frame after a seek is shown. */
    void onVideoSeekRenderingStart();

    /** Buffering began (true) or ended (false). */
    void onBuffering(boolean isBuffering);

    void onBufferingUpdate(int percent);

    void onVideoSizeChanged(int width, int height, int sarNum, int sarDen);

    void onSeekComplete();

    void onCompletion();

    /** A looping source finished a pass; completeCount counts the passes. */
    void onLoopComplete(int completeCount);

    void onError(IMediaPlayer mp, int what, int extra);

    /** The video must be shown turned by degrees. */
    default void onVideoRotationChanged(int degrees) {
    }

    class Empty implements PlayerListener {
        @Override
        public void onPrepared() {
        }

        @Override
        public void onRender() {
        }

        @Override
        public void onVideoSeekRenderingStart() {
        }

        @Override
        public void onBuffering(boolean isBuffering) {
        }

        @Override
        public void onBufferingUpdate(int percent) {
        }

        @Override
        public void onVideoSizeChanged(int width, int height, int sarNum, int sarDen) {
        }

        @Override
        public void onSeekComplete() {
        }

        @Override
        public void onCompletion() {
        }

        @Override
        public void onLoopComplete(int completeCount) {
        }

        @Override
        public void onError(IMediaPlayer mp, int what, int extra) {
        }
    }
}
