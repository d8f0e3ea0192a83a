// Stand-in of the outside heap/leak-monitoring (APM) library that the app calls under the package
// names core, monitor and common; no registry serves it. Written from the calls in
// apm.monitor.ApmMonitor, apm.report.ReportSaver and app.heapdump.HeapDumpAnalyzer: the holder of
// the application, of the library's worker thread, of the started monitors and of the trigger
// listeners.
package core

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import monitor.Monitor
import monitor.Trigger
import monitor.TriggerListener
import java.util.concurrent.CopyOnWriteArrayList

class AppHolder private constructor() {

    @Volatile
    private var application: Application? = null

    private val listeners = CopyOnWriteArrayList<TriggerListener>()

    /** The worker thread that the monitors poll on and that triggers are handed out on. */
    val threads: Threads by lazy { Threads() }

    val context: Context
        get() = get()

    fun attach(app: Application) {
        application = app
    }

    fun get(): Application =
        application ?: throw IllegalStateException("AppHolder is not attached to an application")

    fun startMonitors(monitors: List<Monitor>) {
        monitors.forEach { it.start(this) }
    }

    fun addTrigger(listener: TriggerListener) {
        listeners += listener
    }

    /**
     * Hands the trigger to every listener; it is accepted when at least one of them accepts it.
     */
    fun dispatch(trigger: Trigger): Boolean {
        var accepted = false
        for (listener in listeners) {
            if (listener.onTrigger(trigger)) {
                accepted = true
            }
        }
        return accepted
    }

    class Threads internal constructor() {
        private val worker = HandlerThread("apm-worker").apply { start() }

        val workerHandler: Handler = Handler(worker.looper)
    }

    companion object {
        private val holder = AppHolder()

        fun get(): AppHolder = holder
    }
}
