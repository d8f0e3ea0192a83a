/*
 * Wires heap monitoring, plus leak monitoring when debugging is enabled, into AppHolder. It
 * answers their triggers by logging, dumping and analyzing the heap, and every 15 minutes it logs
 * process limits. init may run only once: it attaches the application, loads saved reports, starts
 * monitors, registers the listener and starts the interval. dumpHeap sets the dumping flag, and
 * the analyzer callback clears it after posting a ReportModel, so onTrigger refuses triggers while
 * a dump is running.
 */
package apm.monitor

import android.app.Application
import android.widget.Toast
import apm.report.ReportSaver
import app.heapdump.HeapDumpAnalyzer
import app.heapdump.HeapDumper
import com.syvazo.basic.utils.ToastUtils
import com.syvazo.daydance.apm.ReportModel
import common.HeapConfig
import common.SizeUnit
import core.AppHolder
import monitor.HeapMonitor
import monitor.LeakMonitor
import monitor.Monitor
import monitor.Trigger
import monitor.TriggerListener
import io.reactivex.Observable
import proc.stats.ProcStats
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class ApmMonitor(private val application: Application) {

    /**
     * This is set only after init has finished, so a second call throws before anything is
     * attached or started again.
     */
    private var initialized: Boolean = false

    /**
     * It is read in onTrigger and cleared in the analyzer callback, which may run on another
     * thread.
     */
    @Volatile
    private var dumping = false

    private var leakMonitor: LeakMonitor? = null

    /**
     * This returns true when the path already exists, even as a plain file, and otherwise returns
     * the result of mkdirs.
     */
    fun ensureDir(path: String): Boolean {
        val target = File(path)
        return if (!target.exists()) {
            target.mkdirs()
        } else true
    }

    /**
     * This creates tdapm on each call; with a null externalCacheDir, File ignores the parent and
     * the path becomes a relative tdapm.
     */
    fun getApmDir() = File(application.externalCacheDir, "tdapm").apply { ensureDir(absolutePath) }.absoluteFile

    /**
     * The pattern contains no colons, and the value tags each dump's report.
     */
    fun currentTimestamp(): String = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.CHINESE).format(Date())

    fun init() {
        if (initialized) {
            throw IllegalStateException("TDApm can only init once!")
        }
        // Attaching comes first because ReportSaver reads SharedPreferences from AppHolder's
        // context when its singleton is created on the next line.
        AppHolder.get().attach(application)
        ReportSaver.getInstance().loadReports()

        val heapConfig = HeapConfig.instance
        val heapMonitor = HeapMonitor(
            HeapDumper(
                thresholdPercent = heapConfig.threshold,
                debugDumpDir = heapConfig.dumpDir,
                debugReportDir = heapConfig.reportDir
            )
        )
        // Otherwise leakMonitor stays null and only the heap monitor runs.
        if (DeviceInfo.debugEnabled) {
            leakMonitor = LeakMonitor(application)
            AppHolder.get().startMonitors(listOf(heapMonitor, leakMonitor!!))
        } else {
            AppHolder.get().startMonitors(listOf<Monitor>(heapMonitor))
        }
        AppHolder.get().addTrigger(
            object : TriggerListener {
                override fun onTrigger(trigger: Trigger): Boolean {
                    if (dumping) {
                        return false
                    }
                    val monitor = trigger.monitor
                    if (monitor is HeapMonitor) {
                        // percent comes from the monitor state, not the payload, and is used only
                        // in the toast, truncated to an Int.
                        val percent = (trigger.monitor as HeapMonitor).state.percent
                        val heapInfo: HeapMonitor.HeapInfo? = trigger.payload as? HeapMonitor.HeapInfo
                        // A payload that isn't HeapInfo yields an empty map, so the event is still
                        // logged, without fields.
                        val info = (heapInfo?.let {
                            val unit = SizeUnit.MB
                            mapOf(
                                "max" to (it.max / unit.unitSize()),
                                "used" to (it.used / unit.unitSize()),
                                "threshold" to heapConfig.threshold
                            )
                        } ?: mapOf<String, Double>())
                        AppComponents.getLogger().logEvent("heap_beyond_threshold", info)
                        dumpHeap(trigger)
                        showToast("内存占用已经超过了${percent.toInt()}%, 正在Dump内存")
                        return true
                    }
                    // A leak trigger dumps only when its payload is LeakInfo and returns false
                    // either way, whereas heap triggers and other monitors return true.
                    if (monitor is LeakMonitor) {
                        val leak: LeakMonitor.LeakInfo? = trigger.payload as? LeakMonitor.LeakInfo
                        if (leak != null) {
                            dumpHeap(trigger)
                            showToast("${leak.leakedClass}发生了内存泄漏, 正在Dump内存")
                        }
                        return false
                    }
                    return true
                }
            }
        )
        // Reports the process limits every 15 minutes
        Observable.interval(15, TimeUnit.MINUTES).subscribe { duration ->
            val threadCount = Thread.getAllStackTraces().size
            // duration starts at 0, so the first emission reports 15 minutes and the second 30;
            // unreadable ProcStats values arrive as -1.
            val info = mapOf<String, Any>(
                "duration" to (15 * (duration + 1)),
                "fd_limit" to ProcStats.getMaxOpenFiles(),
                "fd_num" to ProcStats.getOpenFdCount(),
                "thread_num" to ProcStats.getThreadCount(),
                "jvm_thread_num" to threadCount
            )
            AppComponents.getLogger().logEvent("key_app_limits", info)
        }
        initialized = true
    }

    /**
     * The report carries the timestamp taken before dumping, the monitor type, and the analyzer
     * message and JSON, and it is posted on failure too.
     */
    private fun dumpHeap(trigger: Trigger) {
        // When DeviceInfo.debugEnabled is off, nothing is dumped and dumping stays false, so triggers
        // keep being accepted.
        if (!DeviceInfo.debugEnabled) {
            return
        }
        val dumpAt = currentTimestamp()
        val dumpDir = File(getApmDir(), "memory_issues")
        val analyzer = HeapDumpAnalyzer(
            dumpDir.absolutePath,
            dumpDir.absolutePath
        ) { success, msg, analysisJson ->
            val model: ReportModel = ReportModel(trigger.monitor.type, dumpAt, msg, analysisJson)
            ReportSaver.getInstance().postReport(model)
            if (success) {
                val hint = "Dump内存成功！请去【设置】-> 【查看APM监控报告】查看"
                showToast(hint)
            } else {
                showToast("Dump内存失败！")
            }
            dumping = false
        }
        // The flag is set before the call, so a callback that runs synchronously inside
        // dumpAndAnalyze still leaves it cleared.
        dumping = true
        analyzer.dumpAndAnalyze()
    }

    private fun showToast(hint: String) {
        // All toasts, failure ones included, show only when DeviceInfo.debugEnabled is set.
        if (DeviceInfo.debugEnabled) {
            ToastUtils.getInstance().showToastWithFlag(hint, Toast.LENGTH_LONG, true)
        }
    }
}
