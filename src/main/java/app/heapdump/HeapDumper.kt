package app.heapdump

import monitor.HeapMonitor

/**
 * What ApmMonitor's HeapMonitor is built with: the heap threshold (percent of the maximum heap) over
 * which the monitor triggers, and the directories that heap dumps and their reports go to in debug.
 */
class HeapDumper(
    override val thresholdPercent: Double,
    val debugDumpDir: String,
    val debugReportDir: String
) : HeapMonitor.Config
