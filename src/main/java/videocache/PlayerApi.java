package videocache;

import android.content.Context;
import android.view.Surface;

import java.io.IOException;

/**
 * One media player engine as SinglePlayer drives it (IjkPlayerWrapper is the one in use). Events
 * go to the PlayerListener set with setListener. Times are in milliseconds.
 */
public interface PlayerApi {
    Surface getSurface();

    void setSurface(Surface surface);

    boolean isPrepared();

    boolean isPreparing();

    boolean isSeeking();

    boolean isPlaying();

    void setListener(PlayerListener listener);

    long getCurrentPosition();

    long getDuration();

    /** Opens uri and prepares it without blocking; PlayerListener.onPrepared follows. */
    void prepareAsync(Context context, String uri) throws IOException;

    /** Takes effect at the next prepareAsync. */
    void setAccurateSeek(boolean accurateSeek);

    /** Turns on the engine's log file; logPath is added to its name. */
    void setLogPath(String logPath);

    void start();

    void pause();

    void reset();

    void seekTo(long position);

    void setSpeed(float speed);

    void setVolume(float left, float right);
}
