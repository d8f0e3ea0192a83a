/*
 * Runs AsyncTasks on the shared thread-pool executor so they can run in parallel with other tasks.
 */
package app.util2;

import android.os.AsyncTask;

/**
 * 自定义AsyncTaskUtils
 */
public abstract class AsyncTaskUtils {

    /**
     * 执行线程
     */
    public static void executeTask(AsyncTask task, Object... arg) {
        try {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, arg);
        } catch (Exception e) {
            // A start failure, such as running a task twice, is only logged here and never reaches
            // the caller.
            e.printStackTrace();
        }
    }

}
