package com.syvazo.basic.utils

import java.util.Date

/**
 * One line for the file log: an android.util.Log level, its tag, the text and when it was logged.
 */
class LogEntry(
    val level: Int,
    val tag: String?,
    val message: String,
    val date: Date = Date()
)
