package com.syvazo.basic.utils;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Represents a thread to consume a queue of log entries and handle
 * writing them out to the appropriate path,将日志缓存写入文件中
 */
public final class LogWriter {
    /**
     * The log directory to write log files to.位置
     */
    public final String dir;

    /**
     * The log write thread.任务
     */
    public final Thread thread;

    /**
     * The queue of log entries.队列
     */
    public final LinkedBlockingQueue<LogEntry> queue;

    /**
     * Make a thread that will write log entries out to file.
     *
     * @param dir The log directory to write files into.
     */
    public LogWriter(String dir) {
        this.dir = dir;

        this.thread = new Thread(() -> runWriteLoop(this), "logThread");
        //不限容量
        this.queue = new LinkedBlockingQueue<>();
    }

    /**
     * 把队列中的日志写入到文件中，并控制文件大小，最多3个
     */
    public static void runWriteLoop(LogWriter logWriter) {
        FileUtils.ensureDirectory(new File(logWriter.dir));// 文件夹不存在则新建
        File dirFile = new File(logWriter.dir);

        BufferedWriter out = null;// 文件写入

        try {
            // Each pass blocks for one entry. An interrupt ends the loop through
            // InterruptedException, and an IOException ends it for good.
            do {
                // Wait for the next log entry (potentially forever for now)
                //获取并移除此队列的头部，如有必要则等待，直到元素可用.
                LogEntry entry = logWriter.queue.take();

                // Handle any text file setup and rotations using threshold values
                File[] files = dirFile.listFiles();
                List<File> fileList;
                if (files != null) {
                    // only the app_1..app_3 log files count
                    fileList = new ArrayList<>();
                    for (File file : files) {
                        if (StringsKt.startsWith(file.getName(), "app_1", false) || StringsKt.startsWith(file.getName(), "app_2", false) || StringsKt.startsWith(file.getName(), "app_3", false)) {
                            fileList.add(file);
                        }
                    }
                } else {
                    fileList = CollectionsKt.emptyList();
                }
                // index is the count of matching files, or 1 when there are none; for example, two
                // files give app_2.txt.
                int index;
                if (!fileList.isEmpty()) {
                    index = fileList.size();
                } else {
                    index = 1;
                }
                String targetFile = logWriter.dir + "/app_" + index + ".txt";

                // The writer stays open on the same file across entries. targetFile is recomputed
                // each pass for the size check.
                if (out == null) {
                    out = new BufferedWriter(new FileWriter(targetFile, true));
                }
                logWriter.writeEntry(out, entry.getDate(), entry);

                // Flush after each entry.
                out.flush();

                File logFile = new File(targetFile);
                long fileSize = FileUtils.getFileSize(logFile);
                // The threshold is 5 MiB, or 5,242,880 bytes.
                if (fileSize > 5 * 1024 * 1024) {
                    //超过5M,则新建文件写入

                    IoUtils.closeQuietly(out);
                    // With all three files present, app_1 is dropped and the others shift down, so
                    // app_3 holds the newest entries.
                    if (fileList.size() == 3) {
                        FileUtils.deleteFileByPath(logWriter.dir + "/app_1.txt");
                        FileUtils.renameFile(logWriter.dir + "/app_2.txt", logWriter.dir + "/app_1.txt");
                        FileUtils.renameFile(logWriter.dir + "/app_3.txt", logWriter.dir + "/app_2.txt");
                        targetFile = logWriter.dir + "/app_3.txt";
                    } else {
                        targetFile = logWriter.dir + "/app_" + (fileList.size() + 1) + ".txt";
                    }
                    if (!FileUtils.fileExistsByPath(targetFile)) {
                        File newTxtFile = new File(targetFile);
                        newTxtFile.createNewFile();
                    }
                    FileUtils.ensureFile(new File(targetFile));
                    out = new BufferedWriter(new FileWriter(targetFile, true));
                }
                // If the file vanished while open, it is recreated and the writer is reopened on
                // it.
                if (!FileUtils.fileExistsByPath(targetFile)) {
                    File newTxtFile = new File(targetFile);
                    newTxtFile.createNewFile();
                    IoUtils.closeQuietly(out);
                    out = new BufferedWriter(new FileWriter(targetFile, true));
                }
            } while (true);
        } catch (InterruptedException e) {
            // We were interrupted while blocked, do a little cleanup and exit
            IoUtils.closeQuietly(out);
        } catch (IOException e) {
            Log.e("LogUtils", "Write file error, quit log thread, e: " + e);
            IoUtils.closeQuietly(out);
        }
    }

    public final void writeEntry(BufferedWriter out, Date date, LogEntry entry) throws IOException {
        out.write(new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(date) + ":" + this.levelToChar(entry.getLevel()) + ":" + entry.getTag() + ":" + entry.getMessage());
    }

    public final String getDir() {
        return this.dir;
    }

    public final char levelToChar(int level) {
        Character[] array = {'V', 'D', 'I', 'W', 'E', 'A'};
        try {
            // Levels 2 to 7 map to V, D, I, W, E, A as in android.util.Log; any other level gives
            // 'E'.
            return array[level - 2];
        } catch (IndexOutOfBoundsException e) {
            return 'E';
        }
    }

    /**
     * @return Whether the thread is currently running.
     */
    public boolean isAlive() {
        return thread.isAlive();
    }

    // 入队
    public void enqueue(LogEntry entry) {
        if (isAlive()) {
            // The queue is unbounded, so offer always succeeds. Entries are dropped while the
            // thread is not running.
            queue.offer(entry);
        }
    }

    /**
     * Start the log thread.
     */
    //开启
    public void start() {
        // A Thread runs at most once, so after stop() a new LogWriter is needed to log again.
        if (!thread.isAlive()) {
            thread.setPriority(Thread.MAX_PRIORITY);
            thread.start();
        }
    }

    /**
     * Exit the log thread.
     */
    //停止
    public void stop() {
        // Interrupt the log thread to tell it to stop
        thread.interrupt();
    }
}
