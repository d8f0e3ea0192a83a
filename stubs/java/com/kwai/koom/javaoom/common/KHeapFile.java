// Stand-in for KOOM's KHeapFile: the paths of one heap dump (hprof) and of its analysis report.
package com.kwai.koom.javaoom.common;

public class KHeapFile {
    public Hprof hprof;
    public Report report;

    public static class Hprof {
        public final String path;

        public Hprof(String path) {
            this.path = path;
        }
    }

    public static class Report {
        public final String path;

        public Report(String path) {
            this.path = path;
        }
    }
}
