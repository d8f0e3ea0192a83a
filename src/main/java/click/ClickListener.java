package click;

import android.os.SystemClock;
import android.view.View;

/**
 * Runs its action only after the view was tapped the given number of times in a row, each tap
 * within {@link #MAX_INTERVAL_MS} of the one before; a slower tap starts the count again. Used for
 * hidden switches on page titles.
 */
public class ClickListener implements View.OnClickListener {

    private static final long MAX_INTERVAL_MS = 500;

    private final int taps;
    private final Runnable action;
    private int count;
    private long lastClickTime;

    public ClickListener(int taps, Runnable action) {
        this.taps = taps;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (count > 0 && now - lastClickTime > MAX_INTERVAL_MS) {
            count = 0;
        }
        lastClickTime = now;
        count++;
        if (count >= taps) {
            count = 0;
            action.run();
        }
    }
}
