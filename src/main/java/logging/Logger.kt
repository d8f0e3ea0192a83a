package logging

/**
 * A sink for LogHelper's messages, one method a level.
 */
interface Logger {
    fun verbose(tag: String, msg: String)

    fun debug(tag: String, msg: String)

    fun info(tag: String, msg: String)

    fun error(tag: String, msg: String?, sdkError: Throwable?)
}
