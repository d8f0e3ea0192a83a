/*
 * Records a crash, then hands it to the handler that was the default when this object was
 * constructed. uncaughtException logs the throwable through AppLogger and appends three frames
 * carrying the device model, Android release and build fingerprint. It then prints the amended
 * trace to logcat. When external storage is mounted, it also clears the FileUtils crash directory
 * and writes the trace and a logcat dump there as timestamped .log files. defaultHandler is read
 * at construction, so it holds whatever handler was the default at that moment.
 */
package com.syvazo.basic.utils;

import android.os.Build;
import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashReporter implements Thread.UncaughtExceptionHandler {

    //~ Instance fields ------------------------------------------------------------------------------------------------

    /**
     * Default handler for exception
     */
    public final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    //~ Methods --------------------------------------------------------------------------------------------------------

    /**
     * Helper function to write text to a file
     *
     * @param content  content to be written
     * @param fileName file name
     */
    public final void writeFile(String content, String fileName) {
        // The timestamp keeps repeated crashes from reusing one name. For example, a crash at
        // 15:04:05 with fileName prefix + "/demoapp_crash" gives a name ending in "_150405.log".
        String time = DateFormat.format("yyyyMMdd_kkmmss", System.currentTimeMillis()).toString();
        String targetFile = fileName + "_" + time + ".log";
        try (FileOutputStream fileOutputStream = new FileOutputStream(targetFile);
             OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream);
             BufferedWriter bw = new BufferedWriter(outputStreamWriter)) {
            bw.write(content);
            bw.newLine();
            bw.close();
            outputStreamWriter.close();
        } catch (IOException e) {
            // A failed write is only printed, so crash handling still goes on to the logcat dump
            // and the default handler.
            e.printStackTrace();
        }
    }

    /**
     * Helper function to write adb logcat to file
     *
     * @param fileName file name
     */
    public final void dumpLogcat(String fileName) {
        String time = DateFormat.format("yyyyMMdd_kkmmss", System.currentTimeMillis()).toString();
        String targetFile = fileName + "_" + time + ".log";
        String cmd = "logcat -v time -d";
        try {
            // "-d" makes logcat dump the current buffer and exit, which lets the readLine loop
            // below reach end of stream. "-v time" prefixes each line with a timestamp.
            Process p = Runtime.getRuntime().exec(cmd.split("\\s+"));
            try (InputStreamReader inputStreamReader = new InputStreamReader(p.getInputStream());
                 OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(targetFile));
                 BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                 BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter)) {
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    bufferedWriter.write(line);
                    bufferedWriter.newLine();
                }
                bufferedWriter.close();
                outputStreamWriter.close();
                bufferedReader.close();
                inputStreamReader.close();
            } finally {
                // destroy is in finally, so the logcat process is ended even when copying its
                // output throws.
                p.destroy();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        StringWriter writer = new StringWriter();
        PrintWriter pw = new PrintWriter(writer);

        // log the crash first
        AppLogger.errorWithTagAndThrowable("CrashHandler", "App Crashed, thread:" + thread.getName() + " stack:", e);

        // Add some build information to the crash stack
        StackTraceElement[] stackTrace = e.getStackTrace();
        // The array gets three slots after the original frames. For example, 10 frames become 13,
        // with the model at index 10, the release at 11 and the fingerprint at 12.
        StackTraceElement[] newStackTrace = new StackTraceElement[stackTrace.length + 3];
        System.arraycopy(stackTrace, 0, newStackTrace, 0, stackTrace.length);
        // A line number of -1 makes the frame print as "Android.MODEL(<model>)", with the value in
        // the file-name position.
        newStackTrace[newStackTrace.length - 3] = new StackTraceElement("Android", "MODEL", Build.MODEL,
                -1);
        newStackTrace[newStackTrace.length - 2] = new StackTraceElement("Android", "VERSION", Build.VERSION.RELEASE,
                -1);
        newStackTrace[newStackTrace.length - 1] = new StackTraceElement("Android", "FINGERPRINT", Build.FINGERPRINT,
                -1);
        // This replaces the trace on the throwable itself, so the default handler below also
        // receives the three added frames.
        e.setStackTrace(newStackTrace);

        // print to logcat
        e.printStackTrace(pw);
        String stackTraceStr = writer.toString();
        pw.close();
        Log.e("CrashHandler", stackTraceStr);

        // Write stack trace to external storage
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String prefix = FileUtils.getCrashDirectory();
            // Clearing happens before the two writes, so the files they create are not removed by
            // it.
            FileUtils.clearDirectory(prefix);
            writeFile(stackTraceStr, prefix + "/demoapp_crash");

            dumpLogcat(prefix + "/demoapp_logcat");
        }

        // Forwarding lets the previously installed crash handling run after the files are written.
        defaultHandler.uncaughtException(thread, e);
    }

}
