// Stand-in of the outside heap/leak-monitoring (APM) library (packages core, monitor, common), which
// no registry serves; written from apm.monitor.ApmMonitor's calls: watches every destroyed activity
// through a weak reference and, when it is still reachable after a delay and a garbage collection,
// raises a trigger with LeakInfo naming the activity's class (once for each leaked instance).
package monitor

import android.app.Activity
import android.app.Application
import android.os.Bundle
import core.AppHolder
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

class LeakMonitor(private val application: Application) : Monitor(TYPE) {

    class LeakInfo(val leakedClass: String)

    private class WatchedRef(activity: Activity, queue: ReferenceQueue<Activity>) :
        WeakReference<Activity>(activity, queue) {
        val className: String = activity.javaClass.name
    }

    private val queue = ReferenceQueue<Activity>()

    // Read and written on the worker thread only.
    private val watched = HashSet<WatchedRef>()

    override fun start(holder: AppHolder) {
        val handler = holder.threads.workerHandler
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(activity: Activity) {
                val ref = WatchedRef(activity, queue)
                handler.post { watched += ref }
                handler.postDelayed({ checkRetained(holder, ref) }, RETAIN_DELAY_MS)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    private fun removeCollected() {
        while (true) {
            val ref = queue.poll() ?: return
            watched.remove(ref)
        }
    }

    private fun checkRetained(holder: AppHolder, ref: WatchedRef) {
        removeCollected()
        if (ref !in watched) {
            return
        }
        Runtime.getRuntime().gc()
        System.runFinalization()
        removeCollected()
        if (!watched.remove(ref)) {
            return
        }
        if (ref.get() != null) {
            holder.dispatch(Trigger(this, LeakInfo(ref.className)))
        }
    }

    companion object {
        const val TYPE = "leak"
        private const val RETAIN_DELAY_MS = 5_000L
    }
}
