/*
 * Funnels every log level into dispatch. dispatch prefixes the tag, filters by the enabled flag
 * and minLevel, and splits the message into 1024-character chunks. It prints only ERROR chunks to
 * Logcat and, when file logging is on, queues each chunk with the throwable's stack trace on a
 * LogWriter. All state lives in this object's mutable fields: configure, setMinLevel and
 * setFileLogging set them, and dispatch reads them from any thread. setFileLogging starts, reuses
 * or replaces the LogWriter.
 */
package com.syvazo.basic.utils

import android.os.Environment
import android.util.Log
import com.syvazo.daydance.app.GlobalApplication
import java.io.File

object AppLogger {
    /**
     * Null until setFileLogging(true) starts a writer; writeFileLog silently drops entries while
     * it is null.
     */
    @JvmField
    var fileLogger: LogWriter?

    init {
        fileLogger = null
    }

    /**
     * Volatile because dispatch reads it without the lock that setFileLogging holds while writing
     * it.
     */
    @Volatile
    @JvmField
    var fileLoggingEnabled = false

    @Volatile
    @JvmField
    var enabled = true

    /**
     * Compared against the android.util.Log priority constants, so with DEBUG (3) a VERBOSE (2)
     * call is dropped; configure's default lowers it to VERBOSE.
     */
    @JvmField
    var minLevel = Log.DEBUG

    /**
     * Used by debug, info and warn; dispatch adds the TD_ prefix only when missing, so this value
     * is kept as is.
     */
    @JvmField
    var defaultTag: String = "TD_UNKOWN"

    @JvmStatic
    fun warnWithTag(tag: String, content: Any?) {
        warnWithTagAndThrowable(tag, content, null)
    }

    @JvmStatic
    @JvmOverloads
    fun warnWithTagAndThrowable(tag: String, content: Any?, throwable: Throwable? = null) {
        dispatch(tag, content?.toString(), throwable, Log.WARN)
    }

    @JvmStatic
    @JvmOverloads
    fun verboseWithTagAndThrowable(tag: String, content: Any?, throwable: Throwable? = null) {
        dispatch(tag, content?.toString(), throwable, Log.VERBOSE)
    }

    @JvmStatic
    fun debug(content: Any?) {
        debugWithTagAndThrowable(defaultTag, content, null)
    }

    @JvmStatic
    fun debugWithTag(tag: String, content: Any?) {
        debugWithTagAndThrowable(tag, content, null)
    }

    @JvmStatic
    @JvmOverloads
    fun debugWithTagAndThrowable(tag: String, content: Any?, throwable: Throwable? = null) {
        dispatch(tag, content?.toString(), throwable, Log.DEBUG)
    }

    @JvmStatic
    fun error(content: Any?) {
        val c = getCallerLocation()
        // Writes the caller location into the shared defaultTag, so later tagless debug, info and
        // warn calls also log under it until configure sets a new tag.
        defaultTag = c
        errorWithTagAndThrowable(defaultTag, content, null)
    }

    @JvmStatic
    fun errorWithTag(tag: String, content: Any?) {
        errorWithTagAndThrowable(tag, content, null)
    }

    @JvmStatic
    @JvmOverloads
    fun errorWithTagAndThrowable(tag: String, content: Any?, throwable: Throwable? = null) {
        dispatch(tag, content?.toString(), throwable, Log.ERROR)
    }

    @JvmStatic
    fun getErrorLogDirectory(): String {
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            // externalCacheDir can be null even with media mounted, so the path falls back to the
            // internal cache; the result ends with a separator, like cache/error/.
            val cacheDir: File? = GlobalApplication.getAppContext().externalCacheDir
            val cachePath = cacheDir?.path ?: GlobalApplication.getAppContext().cacheDir.path
            cachePath + File.separator + "error" + File.separator
        } else {
            GlobalApplication.getAppContext().cacheDir.path + File.separator + "error" + File.separator
        }
    }

    @JvmStatic
    fun getLogDirectory(): String {
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            val cacheDir: File? = GlobalApplication.getAppContext().externalCacheDir
            val cachePath = cacheDir?.path ?: GlobalApplication.getAppContext().cacheDir.path
            cachePath + File.separator + "log" + File.separator
        } else {
            GlobalApplication.getAppContext().cacheDir.path + File.separator + "log" + File.separator
        }
    }

    @JvmStatic
    fun info(content: Any?) {
        infoWithTagAndThrowable(defaultTag, content, null)
    }

    @JvmStatic
    fun infoWithTag(tag: String, content: Any?) {
        infoWithTagAndThrowable(tag, content, null)
    }

    @JvmStatic
    @JvmOverloads
    fun infoWithTagAndThrowable(tag: String, content: Any?, throwable: Throwable? = null) {
        dispatch(tag, content?.toString(), throwable, Log.INFO)
    }

    @JvmOverloads
    @JvmStatic
    fun configure(
        enabled: Boolean,
        fileLogging: Boolean = false,
        minLevel: Int = Log.VERBOSE,
        tag: String = "appTag"
    ) {
        this.enabled = enabled
        fileLoggingEnabled = fileLogging
        this.minLevel = minLevel

        defaultTag = tag
        // Passes no directory, so a writer on the default log directory is started, kept or
        // stopped.
        setFileLogging(fileLoggingEnabled)
    }

    @JvmStatic
    fun setFileLoggingEnabled(enabled: Boolean) {
        setFileLogging(enabled)
    }

    @Synchronized
    @JvmOverloads
    @JvmStatic
    fun setFileLogging(
        enabled: Boolean,
        directory: String? = null
    ) {
        this.fileLoggingEnabled = enabled
        if (!enabled) {
            fileLogger?.stop()
            fileLogger = null
            return
        }

        // A caller's directory is used only if FileUtils.ensureDirectory reports true for it;
        // otherwise the default log directory is used.
        val targetDirectory = directory?.takeIf { FileUtils.ensureDirectory(File(it)) }
            ?: getLogDirectory()
        // Keeps a running writer that already targets this directory, so repeated enable calls do
        // not restart it.
        if (fileLogger?.getDir() == targetDirectory && fileLogger?.isAlive() == true) {
            return
        }
        // Stops the previous writer before replacing it; @Synchronized keeps two concurrent calls
        // from each building a writer.
        fileLogger?.stop()
        fileLogger = LogWriter(targetDirectory).apply { start() }
    }

    @JvmStatic
    fun setMinLevel(level: Int) {
        minLevel = level
    }

    @JvmStatic
    fun warn(content: Any?) {
        warnWithTag(defaultTag, content)
    }

    fun getCallerLocation(): String {
        val stackTrace = Throwable().stackTrace
        val caller = stackTrace[2]
        val tag: String = caller.className.let {
            val index = it.lastIndexOf(".")
            it.substring(index + 1)
        }
        return String.format(
            "%s.%s(L:%d)", tag, caller.methodName, caller.lineNumber
        )
    }

    fun dispatch(tag: String?, content: String?, throwable: Throwable?, level: Int) {
        var message = content ?: "--Log message is null--"
        // A tag Net becomes TD_Net, TD_Net stays unchanged, and a null tag becomes TD_null.
        val tag = if (tag?.startsWith("TD_") == true) tag else "TD_$tag"
        if (enabled && level >= minLevel) {
            // A 2500-character message yields chunks of 1024, 1024 and 452; an empty message
            // yields no chunks, so nothing is logged at all.
            message.chunked(1024).forEach {
                logToLogcat(level, tag, it)
                if (fileLoggingEnabled) {
                    writeFileLog(
                        level,
                        tag,
                        "$it\n${Log.getStackTraceString(throwable)}"
                    )
                }
            }
        }
    }

    @Synchronized
    fun writeFileLog(level: Int, tag: String?, msg: String?) {
        // Null messages are skipped; with no active writer the enqueue does nothing.
        if (msg == null) return
        fileLogger?.enqueue(
            LogEntry(
                level = level, tag = tag, message = msg
            )
        )
    }

    // 仅错误级别输出到 Logcat
    fun logToLogcat(level: Int, tag: String, msg: String) {
        when (level) {
            Log.ERROR -> Log.e(tag, msg)
        }
    }
}
