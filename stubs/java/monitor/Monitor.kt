// Stand-in of the outside heap/leak-monitoring (APM) library (packages core, monitor, common), which
// no registry serves; written from apm.monitor.ApmMonitor's calls: a monitor that AppHolder starts and
// that raises triggers of its type.
package monitor

import core.AppHolder

abstract class Monitor(val type: String) {
    /** Called by AppHolder.startMonitors; the monitor does its work on the holder's worker thread. */
    abstract fun start(holder: AppHolder)
}
