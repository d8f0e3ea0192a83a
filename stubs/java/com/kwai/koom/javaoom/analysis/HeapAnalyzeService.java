// Stand-in for KOOM's HeapAnalyzeService, which no registry serves: no heap analyser (leak search) is
// here, so the report that it writes holds what can be known without one: the hprof's path and size
// and the process's memory figures at analysis time. A missing or empty hprof fails the analysis.
package com.kwai.koom.javaoom.analysis;

import android.app.Application;

import com.kwai.koom.javaoom.common.KHeapFile;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class HeapAnalyzeService {
    public static void runAnalysis(Application application, KHeapFile heapFile, HeapAnalysisListener listener) {
        listener.onHeapAnalysisTrigger();
        File hprof = new File(heapFile.hprof.path);
        if (!hprof.isFile() || hprof.length() == 0) {
            listener.onHeapAnalyzeFailed();
            return;
        }
        Runtime runtime = Runtime.getRuntime();
        try (FileWriter out = new FileWriter(heapFile.report.path)) {
            JSONObject report = new JSONObject();
            report.put("hprof", hprof.getAbsolutePath());
            report.put("hprofSize", hprof.length());
            report.put("jvmMax", runtime.maxMemory());
            report.put("jvmUsed", runtime.totalMemory() - runtime.freeMemory());
            report.put("time", System.currentTimeMillis());
            out.write(report.toString());
        } catch (IOException | JSONException e) {
            listener.onHeapAnalyzeFailed();
            return;
        }
        listener.onHeapAnalyzed();
    }
}
