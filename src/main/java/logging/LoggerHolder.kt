package logging

/**
 * Holds the logger that LogHelper writes to: logcat, for errors.
 */
class LoggerHolder private constructor() {
    private val logger: Logger = LogcatLogger()

    fun isEnabled(): Boolean = true

    fun getLogger(): Logger? = logger

    companion object {
        @JvmStatic
        val instance = LoggerHolder()
    }
}
