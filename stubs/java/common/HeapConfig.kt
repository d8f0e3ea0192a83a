// Stand-in of the outside heap/leak-monitoring (APM) library (packages core, monitor, common), which
// no registry serves; written from apm.monitor.ApmMonitor's calls: the heap threshold (percent of the
// maximum Java heap) and the directories for heap dumps and their reports, under the attached
// application's cache directory.
package common

import core.AppHolder
import java.io.File

class HeapConfig private constructor() {

    val threshold: Double = DEFAULT_THRESHOLD_PERCENT

    val dumpDir: String
        get() = File(AppHolder.get().context.cacheDir, "apm_heap/dump").absolutePath

    val reportDir: String
        get() = File(AppHolder.get().context.cacheDir, "apm_heap/report").absolutePath

    companion object {
        private const val DEFAULT_THRESHOLD_PERCENT = 80.0

        val instance = HeapConfig()
    }
}
