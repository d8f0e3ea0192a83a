// Stand-in for KOOM's HeapAnalysisListener: told when an analysis starts, ends or fails.
package com.kwai.koom.javaoom.analysis;

public interface HeapAnalysisListener {
    void onHeapAnalysisTrigger();

    void onHeapAnalyzed();

    void onHeapAnalyzeFailed();
}
