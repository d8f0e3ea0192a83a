package app.pagestats;

import java.util.HashMap;

/**
 * StatsClient
 * 作用：统计上报入口，持有唯一的 Reporter；PageTracker、StatsEvent 通过 getReporter() 上报。
 */
public final class StatsClient {

    /**
     * Sends one stats record; type picks the log endpoint (see apm.monitor.EventReporter).
     */
    public interface Reporter {
        void report(int type, HashMap hashMap);
    }

    private static final StatsClient INSTANCE = new StatsClient();

    private volatile Reporter reporter;
    private volatile boolean initialized;

    private StatsClient() {
    }

    public static StatsClient getInstance() {
        return INSTANCE;
    }

    public void register(Reporter reporter) {
        this.reporter = reporter;
    }

    /**
     * Starts reporting with the registered reporter; throws when none has been registered, and
     * callers then use initWithReporter.
     */
    public void init() {
        if (reporter == null) {
            throw new IllegalStateException("no Reporter registered");
        }
        initialized = true;
    }

    public void initWithReporter(Reporter reporter) {
        register(reporter);
        init();
    }

    public Reporter getReporter() {
        return reporter;
    }
}
