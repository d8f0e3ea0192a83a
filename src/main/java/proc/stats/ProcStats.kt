/*
 * Reads this process's open-file limit, open descriptor count and thread count from procfs,
 * returning -1 wherever a value can't be obtained.
 */
package proc.stats

import android.os.Process
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

object ProcStats {

    /**
     * Max open file fd count of your app
     *
     */
    fun getMaxOpenFiles(): Int {
        try {
            FileReader("/proc/${Process.myPid()}/limits").use {
                BufferedReader(it).use { r ->
                    do {
                        val line = r.readLine()
                        if (line != null && line.contains("Max open files")) {
                            // For a line like "Max open files  32768  32768  files", the label is
                            // cut, the rest is trimmed and split on single spaces, and the first
                            // token, the soft limit, is parsed; a non-numeric token throws and
                            // ends in -1.
                            return line.substring("Max open files".length).trim().split(" ")[0].toInt()
                        }
                    } while (line != null)
                }
            }
            return -1
        } catch (t: Throwable) {
            // Falls back to -1 when the limits can't be read or parsed
            return -1
        }
    }

    /**
     * Open file fd count now
     */
    fun getOpenFdCount(): Int {
        // This counts the entries of the fd directory, and a null listing gives -1.
        return File("/proc/${Process.myPid()}/fd/").list()?.size ?: -1
    }

    fun getThreadCount(): Int {
        try {
            FileReader("/proc/${Process.myPid()}/status").use {
                BufferedReader(it).use { r ->
                    do {
                        val line = r.readLine()
                        if (line != null && line.contains("Threads:")) {
                            // A line such as "Threads:\t42" yields 42 after the label is cut and
                            // the rest is trimmed.
                            return line.substring("Threads:".length).trim().toInt()
                        }
                    } while (line != null)
                }
            }
            return -1
        } catch (t: Throwable) {
            return -1
        }
    }
}
