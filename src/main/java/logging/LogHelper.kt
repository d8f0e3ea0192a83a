/*
 * Logging facade that passes each call to the logger held by LoggerHolder.instance, but only while
 * the holder reports logging as enabled. When getLogger returns null, the safe call drops the
 * message.
 */
package logging

object LogHelper {
    fun verbose(tag: String, msg: String) {
        if (!LoggerHolder.instance.isEnabled()) {
            return
        }
        LoggerHolder.instance.getLogger()?.verbose(tag, msg)
    }

    fun error(tag: String, msg: String) {
        if (!LoggerHolder.instance.isEnabled()) {
            return
        }
        // The plain error call passes a null throwable, so only the message is logged.
        LoggerHolder.instance.getLogger()?.error(tag, msg, null)
    }

    fun errorWithThrowable(tag: String, msg: String, sdkError: Throwable) {
        if (!LoggerHolder.instance.isEnabled()) {
            return
        }
        LoggerHolder.instance.getLogger()?.error(tag, msg, sdkError)
    }

    fun errorWithCause(tag: String, sdkError: Throwable) {
        if (!LoggerHolder.instance.isEnabled()) {
            return
        }
        // The throwable's own message is used as the text, and that message may be null.
        LoggerHolder.instance.getLogger()?.error(tag, sdkError.message, sdkError)
    }

    fun info(tag: String, msg: String) {
        if (!LoggerHolder.instance.isEnabled()) {
            return
        }
        LoggerHolder.instance.getLogger()?.info(tag, msg)
    }

    fun debug(tag: String, msg: String) {
        if (!LoggerHolder.instance.isEnabled()) {
            return
        }
        LoggerHolder.instance.getLogger()?.debug(tag, msg)
    }
}
