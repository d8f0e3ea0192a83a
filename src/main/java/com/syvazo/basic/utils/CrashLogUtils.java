/*
 * Starts crash-log capture for the current process. It first makes sure the error-log directory
 * exists. When more than maxLogFiles "app_" files are there, it deletes the oldest entries. It
 * then clears the logcat buffer and launches a logcat process that writes error-level lines, plus
 * three named tags, to a new timestamped file in that directory. All the work is one static method
 * that reads the mutable maxLogFiles setting.
 */
package com.syvazo.basic.utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * 类描述：统计crash信息
 */
public final class CrashLogUtils {

    public static final CrashLogUtils instance = new CrashLogUtils();

    /**
     * This is the limit for pruning; it is not final, so callers can change it before dumpErrorLog
     * runs.
     */
    public static int maxLogFiles = 5;

    /**
     * 保存日志
     */
    public static final void dumpErrorLog() {
        String logDir = AppLogger.getErrorLogDirectory();
        FileUtils.ensureDirectory(new File(logDir));
        // appLogs stays null when listFiles returns null, as it does for a path that is not a
        // readable directory, and that case counts as zero files.
        List<File> appLogs = null;

        File file = new File(logDir);
        File[] files = file.listFiles();
        if (files != null) {
            appLogs = new ArrayList<>();
            for (File logFile : files) {
                // Only names starting with "app_" are counted, the same prefix given to new log
                // files below.
                if (StringsKt.startsWith(logFile.getName(), "app_", false)) {
                    appLogs.add(logFile);
                }
            }
        }

        int logCount = appLogs != null ? appLogs.size() : 0;
        // Example: 7 app_ files with a limit of 5 trigger pruning, while 5 files do not.
        if (logCount > maxLogFiles) {
            List<File> files1 = FileUtils.listFilesByDate(logDir);
            int index = 0;
            for (File logFile : files1) {
                // Deletes the first size minus maxLogFiles entries in the order listFilesByDate
                // returns. For example, 8 listed files with a limit of 5 delete the first 3 and
                // keep the last 5.
                if (index++ >= files1.size() - maxLogFiles) {
                    break;
                }
                FileUtils.deleteFile(logFile);
            }
        }

        int myPid = android.os.Process.myPid();
        String formatNow = TimeUtils.formatNow("yyyyMMdd_HH_mm");
        String myPidStr = "_" + myPid;
        String tDDir = logDir + File.separator + "app_";
        String pathname = formatNow + myPidStr + ".txt";
        // The path has the form <logDir>/app_<yyyyMMdd_HH_mm>_<pid>.txt, so two dumps from one
        // process within the same minute get the same file name.
        String logPath = tDDir + pathname;


        List<String> list = new ArrayList<>();
        list.add("CrashHandler");
        list.add("AndroidRuntime");
        list.add("System.err");

        StringBuffer buffer = new StringBuffer();
        // -s *:E limits output to error level for every tag; the loop then appends CrashHandler,
        // AndroidRuntime and System.err at verbose level.
        buffer.append("logcat -f " + logPath + " -v threadtime -s *:E ");
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            buffer.append(str + ":V ");
        }
        try {
            // Each exec starts a separate process and returns without waiting for it to finish.
            Runtime.getRuntime().exec("logcat -c");
            Runtime.getRuntime().exec(buffer.toString());
            AppLogger.debugWithTag("PrintErrorLog", "printLog: " + buffer);
        } catch (IOException e) {
            e.printStackTrace();
            AppLogger.errorWithTag("PrintErrorLog", "printLog: " + e.getMessage());
        }
    }
}
