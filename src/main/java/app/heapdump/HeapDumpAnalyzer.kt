/*
 * Writes an hprof heap dump of the running process, then has the KOOM analysis service turn it
 * into a JSON report. The constructor registers the application and creates a fork-based dumper.
 * dumpAndAnalyze then checks the thread, prepares both directories, dumps and starts analysis. The
 * callback receives true with the report and hprof paths, or false with two nulls.
 */
package app.heapdump

import android.os.Looper
import com.kwai.koom.javaoom.analysis.HeapAnalysisListener
import com.kwai.koom.javaoom.analysis.HeapAnalyzeService
import com.kwai.koom.javaoom.common.KConfig
import com.kwai.koom.javaoom.common.KGlobalConfig
import com.kwai.koom.javaoom.common.KHeapFile
import com.kwai.koom.javaoom.common.KUtils
import com.kwai.koom.javaoom.dump.ForkJvmHeapDumper
import com.kwai.koom.javaoom.dump.HeapDumper
import core.AppHolder
import logging.LogHelper
import java.io.File

/**
 * HeapDumpAnalyzer
 * 作用：触发堆转储(hprof)，随后执行分析生成报告
 */
class HeapDumpAnalyzer(
    private val dumpDirPath: String,
    private val reportDirPath: String,
    private val callback: ((Boolean, String?, String?) -> Unit)?
) {
    private val dumper: HeapDumper

    init {
        KGlobalConfig.setApplication(AppHolder.get().get())
        dumper = ForkJvmHeapDumper()
    }

    /**
     * Must be called off the main thread, or it throws IllegalStateException. If either directory
     * cannot be created, it logs and reports the failure to the callback.
     */
    fun dumpAndAnalyze() {
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            throw IllegalStateException("dump may cost several seconds, Can't do this in main thread")
        }
        if (!ensureDirectory(dumpDirPath)) {
            LogHelper.error("HeapParser", "create dump dir failed: $dumpDirPath")
            callback?.invoke(false, null, null)
            return
        }
        if (!ensureDirectory(reportDirPath)) {
            LogHelper.error("HeapParser", "create report dir failed: $reportDirPath")
            callback?.invoke(false, null, null)
            return
        }
        // One timestamp names both files, so a dump and its report share a base name: <ts>.hprof
        // in the dump directory and <ts>.json in the report directory.
        val ts = KUtils.getTimeStamp()
        val hprofFile = File(dumpDirPath, ts + ".hprof")
        val reportFile = File(reportDirPath, ts + ".json")
        val heapFile = KHeapFile().apply {
            hprof = KHeapFile.Hprof(hprofFile.absolutePath)
            report = KHeapFile.Report(reportFile.absolutePath)
        }
        // The KOOM root directory is set to the dump directory before dumping, replacing any
        // earlier global config.
        KGlobalConfig.setKConfig(KConfig.KConfigBuilder().rootDir(dumpDirPath).build())
        dumper.dump(hprofFile.absolutePath)

        // Results arrive through the listener rather than a return value; the callback gets the
        // report path first and the hprof path second.
        HeapAnalyzeService.runAnalysis(
            AppHolder.get().get(),
            heapFile,
            object : HeapAnalysisListener {
                override fun onHeapAnalysisTrigger() {}
                override fun onHeapAnalyzed() {
                    callback?.invoke(true, heapFile.report.path, heapFile.hprof.path)
                }

                override fun onHeapAnalyzeFailed() {
                    callback?.invoke(false, null, null)
                }
            }
        )
    }

    private fun ensureDirectory(dirPath: String): Boolean {
        val dir = File(dirPath)
        // An existing path counts as ready; otherwise mkdirs also creates missing parents, and its
        // result decides success.
        return if (!dir.exists()) dir.mkdirs() else true
    }

    companion object
}
