package l5;

import com.syvazo.basic.utils.NoticeUtils;

/**
 * The app's push switch as the main screen sees it: whether the app's push is turned on, and
 * whether pushes are shown while the main screen is in front (active) or held back (paused).
 */
public final class PushManager {

    private static volatile boolean pushActive = true;
    private static volatile boolean pushPaused = false;

    private PushManager() {
    }

    /** True once the app's push has been switched on (NoticeUtils keeps the switch). */
    public static boolean isEnabled() {
        return NoticeUtils.pushEnabled;
    }

    public static void setPushActive(boolean active) {
        pushActive = active;
    }

    public static void setPushPaused(boolean paused) {
        pushPaused = paused;
    }
}
