package com.syvazo.daydance.apm

/**
 * One APM report: the type of the monitor that triggered it, the trigger time stamp and what the
 * heap dump analysis handed back (null when it failed). Saved as JSON by ReportSaver.
 */
data class ReportModel(
    val type: String,
    val time: String,
    val msg: String?,
    val json: String?
)
