// Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player), which no registry serves (its
// engine is native): only the members that the app calls. It decodes nothing: prepareAsync opens the
// source on a worker thread and reads its duration and size from the MP4 header (moov: mvhd, tkhd),
// then reads the rest as a player buffers it; prepare, start, pause, seek and completion run on a
// clock, at the set speed. A source that cannot be opened or holds no MP4 header (bad URL, missing
// file) is reported through onError (MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO). Listeners are called on the thread that made the player (its Looper, else main).
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
    private volatile int openings; // counts the sources opened: a buffering read stops when a newer one (or none) is set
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
        final int opened = ++openings;
        final String url = source.startsWith("ijkhttphook:") ? source.substring("ijkhttphook:".length()) : source;
        final Context ctx = context;
        new Thread(() -> {
            long[] meta = null;
            DataInputStream in = null;
            try {
                in = new DataInputStream(new BufferedInputStream(open(ctx, url)));
                meta = readHeader(in);
            } catch (IOException | RuntimeException e) {
                // not readable: reported as an error below
            }
            final long[] header = meta;
            if (header == null && in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            handler.post(() -> {
                if (gen != generation) {
                    return;
                }
                if (header == null) {
                    fail(MEDIA_ERROR_IO);
                    return;
                }
                duration = header[0];
                basePosition = Math.min(basePosition, duration);
                state = State.PREPARED;
                if (onVideoSizeChanged != null && header[1] > 0 && header[2] > 0) {
                    onVideoSizeChanged.onVideoSizeChanged(this, (int) header[1], (int) header[2], 1, 1);
                }
                if (onPrepared != null) {
                    onPrepared.onPrepared(this);
                }
                Object autoStart = playerOptions.get(OPT_CATEGORY_PLAYER + "/start-on-prepared");
                if (state == State.PREPARED && !(autoStart instanceof Long && (Long) autoStart == 0L)) {
                    start();
                }
            });
            if (header != null) {
                buffer(in, opened);
            }
        }, "ijk-prepare").start();
    }

    /**
     * Opens the source as a player does (http(s) through whatever URL it was given, such as the
     * cache proxy's; a file; a content URI) and reads its MP4 header as it arrives.
     */
    private static InputStream open(Context context, String url) throws IOException {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() / 100 != 2) {
                connection.disconnect();
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            return connection.getInputStream();
        }
        if (scheme == null || "file".equals(scheme)) {
            return new FileInputStream(uri.getPath());
        }
        if (context == null) {
            throw new IOException("no context to open " + url);
        }
        return context.getContentResolver().openInputStream(uri);
    }

    /**
     * {duration ms, width, height} from the MP4's boxes (moov/mvhd, and the first trak/tkhd with a
     * size), read up to the media data; null when the stream holds no movie header before it.
     */
    private static long[] readHeader(DataInputStream in) throws IOException {
        long duration = -1, width = 0, height = 0;
        while (true) {
            long size;
            byte[] type = new byte[4];
            try {
                size = in.readInt() & 0xffffffffL;
            } catch (EOFException end) {
                break;
            }
            in.readFully(type);
            String name = new String(type, StandardCharsets.ISO_8859_1);
            long body = size == 1 ? in.readLong() - 16 : size - 8;
            if (name.equals("moov") || name.equals("trak")) {
                continue; // their boxes follow
            }
            if (name.equals("mvhd")) {
                int version = in.readInt() >>> 24;
                in.skipBytes(version == 1 ? 16 : 8);
                long timescale = in.readInt() & 0xffffffffL;
                long units = version == 1 ? in.readLong() : in.readInt() & 0xffffffffL;
                duration = timescale > 0 ? units * 1000 / timescale : -1;
                body -= version == 1 ? 32 : 20;
            } else if (name.equals("tkhd") && width == 0) {
                int version = in.readInt() >>> 24;
                int skip = (version == 1 ? 32 : 20) + 52;
                in.skipBytes(skip);
                width = in.readInt() >>> 16;
                height = in.readInt() >>> 16;
                body -= 4 + skip + 8;
            } else if (name.equals("mdat")) {
                break;
            }
            skipFully(in, body);
        }
        return duration > 0 ? new long[]{duration, width, height} : null;
    }

    private static void skipFully(InputStream in, long n) throws IOException {
        while (n > 0) {
            long skipped = in.skip(n);
            if (skipped <= 0) {
                if (in.read() < 0) {
                    throw new EOFException();
                }
                skipped = 1;
            }
            n -= skipped;
        }
    }

    /** Reads what is left of the source, as a player buffers it, then reports it buffered. */
    private void buffer(InputStream in, int opened) {
        try (InputStream stream = in) {
            byte[] buf = new byte[16 * 1024];
            while (stream.read(buf) != -1) {
                if (opened != openings) {
                    return;
                }
            }
        } catch (IOException e) {
            return;
        }
        handler.post(() -> {
            if (opened == openings && onBufferingUpdate != null) {
                onBufferingUpdate.onBufferingUpdate(this, 100);
            }
        });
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
            final int opened = openings;
            handler.post(() -> {
                if (opened == openings && onInfo != null) {
                    onInfo.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
                }
            });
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
        // as the engine does for a stream: it buffers at the new position, then reports the seek done
        final int opened = openings;
        handler.post(() -> {
            if (opened == openings && onInfo != null) {
                onInfo.onInfo(this, MEDIA_INFO_BUFFERING_START, 0);
                onInfo.onInfo(this, MEDIA_INFO_BUFFERING_END, 0);
                onInfo.onInfo(this, MEDIA_INFO_SEEK_COMPLETE, 0);
            }
        });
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
        openings++;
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
