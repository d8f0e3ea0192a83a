package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on the main thread, for delayed work that touches views. Its owner clears it with
 * removeCallbacksAndMessages(null) when it goes away.
 */
public class TaskHandler extends Handler {

    public TaskHandler() {
        super(Looper.getMainLooper());
    }
}
