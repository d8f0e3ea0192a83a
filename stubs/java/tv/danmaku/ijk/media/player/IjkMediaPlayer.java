// Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player), which no registry serves (its
// engine is native): only the members that the app calls. It decodes nothing: prepareAsync reads the
// source's duration and size from its metadata (MediaMetadataRetriever) on a worker thread, then runs
// prepare, start, pause, seek and completion on a clock, at the set speed. A source whose metadata
// cannot be read (bad URL, missing file) is reported through onError (MEDIA_ERROR_UNKNOWN,
// MEDIA_ERROR_IO). Listeners are called on the thread that made the player (its Looper, else main).
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.preload.IjkPreloaderCreator;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_PLAYER = 4;

    private enum State { IDLE, INITIALIZED, PREPARING, PREPARED, STARTED, PAUSED, COMPLETED, ERROR }

    private final Handler handler;
    private final Map<String, Object> playerOptions = new HashMap<>();
    private State state = State.IDLE;
    private Context context;
    private String source;
    private long duration;
    private long basePosition;
    private long startedAt;
    private float speed = 1f;
    private int generation;
    private boolean renderingStarted;
    private Surface surface;
    private float leftVolume = 1f, rightVolume = 1f;
    private int logLevel;
    private int logReport;
    private String logPath;

    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnErrorListener onError;
    private OnInfoListener onInfo;
    private OnBufferingUpdateListener onBufferingUpdate;
    private OnVideoSizeChangedListener onVideoSizeChanged;

    public IjkMediaPlayer() {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void setLogLevel(int level) {
        logLevel = level;
    }

    public void setLogReport(int report) {
        logReport = report;
    }

    public void setLogPath(String path) {
        logPath = path;
    }

    public void setOption(int category, String name, long value) {
        playerOptions.put(category + "/" + name, value);
    }

    public void setOption(int category, String name, String value) {
        playerOptions.put(category + "/" + name, value);
    }

    public void setDataSource(Context context, Uri uri) {
        this.context = context.getApplicationContext();
        this.source = uri.toString();
        state = State.INITIALIZED;
    }

    /** Reading through a running preload: the same source, by its URL. */
    public void setDataSource(String uri, IjkPreloaderCreator preloader) {
        this.source = uri;
        state = State.INITIALIZED;
    }

    public void prepareAsync() {
        if (state != State.INITIALIZED) {
            throw new IllegalStateException("prepareAsync in state " + state);
        }
        state = State.PREPARING;
        final int gen = ++generation;
        final String url = source.startsWith("ijkhttphook:") ? source.substring("ijkhttphook:".length()) : source;
        final Context ctx = context;
        new Thread(() -> {
            long[] meta = readMetadata(ctx, url);
            handler.post(() -> {
                if (gen != generation) {
                    return;
                }
                if (meta == null) {
                    fail(MEDIA_ERROR_IO);
                    return;
                }
                duration = meta[0];
                basePosition = Math.min(basePosition, duration);
                state = State.PREPARED;
                if (onBufferingUpdate != null) {
                    onBufferingUpdate.onBufferingUpdate(this, 100);
                }
                if (onVideoSizeChanged != null && meta[1] > 0 && meta[2] > 0) {
                    onVideoSizeChanged.onVideoSizeChanged(this, (int) meta[1], (int) meta[2], 1, 1);
                }
                if (onPrepared != null) {
                    onPrepared.onPrepared(this);
                }
                Object autoStart = playerOptions.get(OPT_CATEGORY_PLAYER + "/start-on-prepared");
                if (state == State.PREPARED && !(autoStart instanceof Long && (Long) autoStart == 0L)) {
                    start();
                }
            });
        }, "ijk-prepare").start();
    }

    /** {duration ms, width, height}, or null when the source cannot be read. */
    private static long[] readMetadata(Context context, String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if ("http".equals(scheme) || "https".equals(scheme)) {
                retriever.setDataSource(url, new HashMap<>());
            } else if (scheme == null || "file".equals(scheme)) {
                retriever.setDataSource(uri.getPath());
            } else if (context != null) {
                retriever.setDataSource(context, uri);
            } else {
                return null;
            }
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (d == null || Long.parseLong(d) <= 0) {
                return null;
            }
            String w = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String h = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            return new long[]{Long.parseLong(d), w == null ? 0 : Long.parseLong(w), h == null ? 0 : Long.parseLong(h)};
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private void fail(int extra) {
        state = State.ERROR;
        generation++;
        if (onError == null || !onError.onError(this, MEDIA_ERROR_UNKNOWN, extra)) {
            if (onCompletion != null) {
                onCompletion.onCompletion(this);
            }
        }
    }

    public void start() {
        if (state == State.COMPLETED) {
            basePosition = 0;
        }
        if (state != State.PREPARED && state != State.PAUSED && state != State.COMPLETED) {
            return;
        }
        state = State.STARTED;
        startedAt = SystemClock.elapsedRealtime();
        if (!renderingStarted) {
            renderingStarted = true;
            if (onInfo != null) {
                onInfo.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
            }
        }
        scheduleCompletion();
    }

    public void pause() {
        if (state == State.STARTED) {
            basePosition = getCurrentPosition();
            state = State.PAUSED;
            generation++;
        }
    }

    public void seekTo(long position) {
        if (state == State.IDLE || state == State.ERROR) {
            return;
        }
        boolean playing = state == State.STARTED;
        basePosition = Math.max(0, duration > 0 ? Math.min(position, duration) : position);
        if (state == State.COMPLETED) {
            state = State.PAUSED;
        }
        if (playing) {
            startedAt = SystemClock.elapsedRealtime();
            scheduleCompletion();
        }
    }

    public void setSpeed(float speed) {
        if (state == State.STARTED) {
            basePosition = getCurrentPosition();
            startedAt = SystemClock.elapsedRealtime();
            this.speed = speed;
            scheduleCompletion();
        } else {
            this.speed = speed;
        }
    }

    public void reset() {
        generation++;
        state = State.IDLE;
        source = null;
        duration = 0;
        basePosition = 0;
        renderingStarted = false;
    }

    public void release() {
        reset();
        onPrepared = null;
        onCompletion = null;
        onError = null;
        onInfo = null;
        onBufferingUpdate = null;
        onVideoSizeChanged = null;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setVolume(float left, float right) {
        leftVolume = left;
        rightVolume = right;
    }

    private void scheduleCompletion() {
        final int gen = ++generation;
        long remaining = (long) ((duration - basePosition) / (speed > 0 ? speed : 1f));
        handler.postDelayed(() -> {
            if (gen != generation || state != State.STARTED) {
                return;
            }
            basePosition = duration;
            state = State.COMPLETED;
            if (onCompletion != null) {
                onCompletion.onCompletion(this);
            }
        }, Math.max(0, remaining));
    }

    @Override
    public long getDuration() {
        return state == State.IDLE || state == State.INITIALIZED || state == State.PREPARING ? 0 : duration;
    }

    @Override
    public long getCurrentPosition() {
        if (state != State.STARTED) {
            return basePosition;
        }
        long played = (long) ((SystemClock.elapsedRealtime() - startedAt) * speed);
        return Math.min(duration, basePosition + played);
    }

    @Override
    public boolean isPlaying() {
        return state == State.STARTED;
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPrepared = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletion = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onError = l;
    }

    public void setOnInfoListener(OnInfoListener l) {
        onInfo = l;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) {
        onBufferingUpdate = l;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {
        onVideoSizeChanged = l;
    }
}
