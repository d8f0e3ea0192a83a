package logging

import android.util.Log

/**
 * Writes only errors to logcat; the other levels are ignored.
 */
class LogcatLogger : Logger {

    override fun verbose(tag: String, msg: String) {
    }

    override fun debug(tag: String, msg: String) {
    }

    override fun info(tag: String, msg: String) {
    }

    /**
     * This is the only level that reaches logcat. msg and sdkError may be null and are passed on
     * unchanged.
     */
    override fun error(tag: String, msg: String?, sdkError: Throwable?) {
        Log.e(tag, msg, sdkError)
    }
}
