package click;

import android.os.SystemClock;
import android.view.View;

/**
 * Runs its action when the view is clicked a given number of times in a row, each click within
 * {@link #MAX_INTERVAL_MS} of the one before. A slower click starts the count again.
 */
public class ClickListener implements View.OnClickListener {

    public static final long MAX_INTERVAL_MS = 500L;

    private final int count;
    private final Runnable action;
    private int clicks;
    private long lastClickTime;

    public ClickListener(int count, Runnable action) {
        this.count = count;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime > MAX_INTERVAL_MS) {
            clicks = 0;
        }
        clicks++;
        lastClickTime = now;
        if (clicks >= count) {
            clicks = 0;
            action.run();
        }
    }
}
