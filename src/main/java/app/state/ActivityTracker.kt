/*
 * Counts created and started activities through lifecycle callbacks registered once at
 * construction, and derives an app state from changes in those counts. Created activities are kept
 * in creation order in a list. Lookup, finish and trim methods walk that list, guarded by
 * synchronizing on it. Weak references hold the last resumed activity and the last resumed one
 * that is not a splash screen. Each create also rescales text density and trims old activities
 * once ten or more exist.
 */
package app.state

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import apm.monitor.FoldableDetector
import app.pagestats.PageTracker
import com.syvazo.basic.utils.AppLogger
import com.syvazo.basic.utils.AppPreferences
import com.syvazo.daydance.activity.MainActivity
import com.syvazo.daydance.activity.SplashActivity
import com.syvazo.daydance.app.GlobalApplication
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.lang.ref.WeakReference
import java.util.LinkedList

/**
 * ActivityTracker
 * 作用：跟踪 Activity 生命周期与应用状态，并提供获取 Activity 的便捷方法
 */
class ActivityTracker : BaseManager() {

    private val subject: Subject<Int> = PublishSubject.create()
    private val app: GlobalApplication
    /**
     * Incremented on create and decremented on destroy; zero means no activity instance is alive.
     */
    @Volatile
    private var createdCount: Int = 0
    /**
     * Started minus stopped activities, clamped at zero when stops outnumber starts.
     */
    @Volatile
    private var startedCount: Int = 0
    /**
     * Set to 2 on the first create, to 1 when the last activity is destroyed, to 3 on the first
     * start and to 4 when the last one stops. For those same transitions the subject emits 1, 2, 3
     * and 4.
     */
    private var appState: Int = 1
    private var resumedActivityRef: WeakReference<Activity>? = null
    private var foregroundActivityRef: WeakReference<Activity>? = null
    private val activities = LinkedList<Activity>()
    private val density: Float
    private val scaledDensity: Float
    private val densityDpi: Int
    private val shouldAdjustFont: Boolean

    init {
        app = GlobalApplication.getGlobalApp()
        density = app.resources.displayMetrics.density
        scaledDensity = app.resources.displayMetrics.scaledDensity
        densityDpi = app.resources.displayMetrics.densityDpi
        // Read once, so a later change to this preference does not affect this instance.
        shouldAdjustFont = AppPreferences.isFitScreenEnabled(app)
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                createdCount++
                if (createdCount == 1) {
                    appState = 2
                    subject.onNext(1)
                }
                if (shouldAdjustFont) {
                    onVisibleActivity(activity)
                }
                PageTracker.getInstance().isInBackground = false
                applyScaledDensity(activity)
                synchronized(activities) {
                    activities.add(activity)
                }
                AppLogger.debug("totalActivityCount:$createdCount")
                // Runs on every create while the count is ten or more, not just when it first
                // reaches ten.
                if (createdCount >= 10) {
                    get().trimActivities()
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                createdCount--
                if (createdCount == 0) {
                    appState = 1
                    resumedActivityRef = null
                    foregroundActivityRef = null
                    PageTracker.getInstance().clearRecords()
                    subject.onNext(2)
                }
                val remain = createdCount
                synchronized(activities) {
                    activities.remove(activity)
                }
            }

            override fun onActivityResumed(activity: Activity) {
                // Weak references let a destroyed activity be collected; getResumedActivity then
                // returns null.
                resumedActivityRef = WeakReference(activity)
                if (activity !is SplashActivity) {
                    foregroundActivityRef = WeakReference(activity)
                }
                PageTracker.getInstance().isInBackground = false
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityStarted(activity: Activity) {
                startedCount++
                if (startedCount == 1) {
                    appState = 3
                    subject.onNext(3)
                }
            }

            override fun onActivityStopped(activity: Activity) {
                startedCount--
                if (startedCount == 0) {
                    appState = 4
                    subject.onNext(4)
                }
                // Guards against stops without matching starts, such as for activities started
                // before this instance registered its callbacks.
                if (startedCount < 0) {
                    startedCount = 0
                }
            }

            override fun onActivityPaused(activity: Activity) {}
        })
    }

    fun getActivity(clazz: Class<*>): Activity? {
        synchronized(activities) {
            // Returns the oldest matching activity, since the list is in creation order;
            // subclasses match too through isInstance.
            for (a in activities) {
                if (clazz.isInstance(a)) {
                    return a
                }
            }
        }
        return null
    }

    private fun applyScaledDensity(activity: Activity) {
        if (FoldableDetector.isFoldable()) {
            return
        }
        // Example: density 3.0 and text scale 1.2 give scaledDensity 3.6, so sp text grows by the
        // scale; foldables keep the system value.
        val scale = AppPreferences.getTextScale(activity)
        activity.resources.displayMetrics.scaledDensity =
            activity.resources.displayMetrics.density * scale
    }

    fun finishAll() {
        synchronized(activities) {
            for (a in activities) {
                a.finish()
            }
        }
    }

    /**
     * Takes size/2+1 of the oldest entries; for 10 activities that is the first 6. MainActivity is
     * not finished and stays in the list; the other taken entries are removed from it.
     */
    fun trimActivities() {
        val half = activities.size / 2 + 1
        val sub = activities.subList(0, half)
        for (a in sub) {
            if (a is MainActivity) continue
            a.finish()
        }
        sub.removeAll { it !is MainActivity }
    }

    fun onVisibleActivity(activity: Activity) {
        FoldableDetector.isFoldable()
    }

    fun findMainActivity(): Activity? {
        synchronized(activities) {
            for (a in activities) {
                if (MainActivity::class.java.isInstance(a)) {
                    return a
                }
            }
        }
        return null
    }

    fun getResumedActivity(): Activity? = resumedActivityRef?.get()

    /**
     * Null contexts and finishing or destroyed activities count as dead; any other context,
     * including a non-activity one, counts as alive.
     */
    fun isContextAlive(context: Context?): Boolean {
        if (context == null) return false
        if (context is Activity) {
            val act = context
            if (act.isFinishing) return false
            if (act.isDestroyed) return false
        }
        return true
    }

    fun currentCreatedCount(): Int = createdCount

    companion object {
        /**
         * lazy initializes under a lock by default, so concurrent first calls create one tracker
         * and register the callbacks once.
         */
        private val instanceLazy = lazy { ActivityTracker() }

        @JvmStatic

        fun getInstance(): ActivityTracker = instanceLazy.value

        @JvmStatic
        fun get(): ActivityTracker = getInstance()
    }
}
