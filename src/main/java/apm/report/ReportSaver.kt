/*
 * Keeps the list of ReportModel objects in memory and persists it as JSON in private
 * SharedPreferences. The lazily created singleton loads saved reports, then postReport appends on
 * the main thread and schedules a save on AppHolder's worker handler. The instance lock guards the
 * list.
 */
package apm.report

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.syvazo.daydance.apm.ReportModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixdatia.android.arch.data.MutableObservableList
import core.AppHolder
import logging.LogHelper
import java.io.File

class ReportSaver {
    private val prefs = AppHolder.get().context.getSharedPreferences("td_apm_report", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val reports = MutableObservableList<ReportModel>()

    /**
     * The TypeToken subclass keeps the generic List<ReportModel> type so Gson can build the list.
     */
    private class ReportListType : TypeToken<List<ReportModel>>()

    private val mainHandler = Handler(Looper.getMainLooper())

    private fun delete(path: String?) {
        path?.let {
            File(it).delete()
        }
    }

    fun loadReports() {
        prefs.getString(SAVED_REPORTS, null)?.let {
            synchronized(this@ReportSaver) {
                try {
                    // Malformed JSON is caught and only logged, which leaves the current list
                    // unchanged.
                    val savedReports = gson.fromJson<List<ReportModel>>(it, ReportListType().type)
                    reports.reset(savedReports)
                } catch (t: Throwable) {
                    LogHelper.error("ApmReportSaver", "Load reports failed, please check")
                }
            }
        }
    }

    @Synchronized
    fun postReport(model: ReportModel) {
        // List appends happen on the main thread; calls from other threads post the append there.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            reports += model
            scheduleSave()
        } else {
            mainHandler.post {
                synchronized(this@ReportSaver) { reports += model }
                scheduleSave()
            }
        }
    }

    private fun scheduleSave() {
        // The JSON is built under the lock when the worker task runs, so it includes every report
        // added by then.
        AppHolder.get().threads.workerHandler.post {
            prefs.edit()
                .putString(SAVED_REPORTS, synchronized(this@ReportSaver) { gson.toJson(reports) })
                .apply()
        }
    }

    companion object {
        private const val SAVED_REPORTS = "saved_reports"

        private val holder = lazy { create() }

        fun getInstance(): ReportSaver {
            return holder.value
        }

        private fun create(): ReportSaver {
            return ReportSaver()
        }
    }
}
