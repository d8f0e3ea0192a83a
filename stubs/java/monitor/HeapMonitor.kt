// Stand-in of the outside heap/leak-monitoring (APM) library (packages core, monitor, common), which
// no registry serves; written from apm.monitor.ApmMonitor's calls: polls the Java heap in use
// (Runtime) against the maximum heap and raises a trigger with HeapInfo when the share in use goes
// over the configured threshold (in percent). Once a trigger is accepted, the next one waits until
// the heap has fallen back under the threshold; a declined trigger is raised again on the next check.
package monitor

import core.AppHolder

class HeapMonitor(private val config: Config) : Monitor(TYPE) {

    /** What the monitor needs from its owner: the threshold, in percent of the maximum heap. */
    interface Config {
        val thresholdPercent: Double
    }

    class State(val percent: Double)

    class HeapInfo(val max: Long, val used: Long)

    @Volatile
    var state: State = State(0.0)
        private set

    // Read and written on the worker thread only.
    private var overAccepted = false

    override fun start(holder: AppHolder) {
        val handler = holder.threads.workerHandler
        handler.post(object : Runnable {
            override fun run() {
                check(holder)
                handler.postDelayed(this, CHECK_INTERVAL_MS)
            }
        })
    }

    private fun check(holder: AppHolder) {
        val runtime = Runtime.getRuntime()
        val max = runtime.maxMemory()
        val used = runtime.totalMemory() - runtime.freeMemory()
        val percent = used * 100.0 / max
        state = State(percent)
        if (percent <= config.thresholdPercent) {
            overAccepted = false
            return
        }
        if (!overAccepted) {
            overAccepted = holder.dispatch(Trigger(this, HeapInfo(max, used)))
        }
    }

    companion object {
        const val TYPE = "heap"
        private const val CHECK_INTERVAL_MS = 5_000L
    }
}
