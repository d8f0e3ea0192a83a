/*
 * Downloads a URL to the device download directory as an .apk file on an AsyncTask worker thread.
 * downloadFile decodes the URL and picks a file name from an embedded token, the URL, or the
 * Content-Disposition header, forcing an .apk suffix. It then streams the body in 2 KB chunks.
 * Progress travels as ProgressHandler messages (percent in what, bytes read in arg1, total length
 * in arg2), which the handler turns into listener.onProgress calls with formatted sizes. onFinish
 * is called directly from the worker thread after a complete download; errors are only logged.
 */
package com.syvazo.basic.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Message;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;

import apm.monitor.DeviceInfo;

/**
 * 下载文件APK
 */
public class DownloadTask extends AsyncTask<String, Integer, String> {
    /**
     * At most two decimals with trailing zeros dropped, so 1.50 prints as "1.5".
     */
    public static final DecimalFormat sizeFormat = new DecimalFormat("0.##");
    /**
     * Shared by all tasks; each constructor pre-increments it, so the first task gets id
     * 10_918_373.
     */
    public static int instanceCounter = 10_918_372;
    public final DownloadListener2 listener;
    public final ProgressHandler handler;
    /**
     * Both are filled by downloadFile; extraParam stays "" unless a second parameter is passed.
     */
    public String fileName, extraParam;
    public int progress;
    public final int taskId;
    /**
     * Set only after the whole stream has been read, before flush and close.
     */
    public boolean finished;
    public Context context;

    public NotificationManager notificationManager;

    public interface DownloadListener2 {
        void onProgress(int progress, String strTotSize, String strCompSize);

        void onFinish(String fileName);
    }

    public DownloadTask(Context context, DownloadListener2 listener) {
        super();
        this.listener = listener;
        fileName = "";
        extraParam = "";
        progress = 0;
        taskId = ++instanceCounter;
        finished = false;
        this.context = context;
        notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        // Created last, once the fields it reads through the owner are set.
        handler = new ProgressHandler(this);
    }

    @Override
    public String doInBackground(String... params) {
        // Runs on the worker thread; the result is always null because downloadFile returns null
        // on every path.
        return downloadFile(params);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public void onProgressUpdate(Integer... progress) {
        updateProgress(progress);
    }

    /**
     * 更新任务进度
     *
     * @param progress 进度
     */
    public void updateProgress(Integer... progress) {
        // Keeps progress[0] only when it differs from the stored value; an empty array would throw
        // ArrayIndexOutOfBoundsException.
        super.onProgressUpdate(progress);
        if (this.progress == progress[0])
            return;

        this.progress = progress[0];
    }

    /**
     * 下载文件
     *
     * @param params params
     * @return String
     */
    public String downloadFile(String... params) {
        progress = 0;
        finished = false;
        try {
            // The decoded string is written back into params, so the log and the token split below
            // see the decoded form.
            params[0] = URLDecoder.decode(params[0]);
            URL url = new URL(params[0]);

            AppLogger.info("params[0]:" + params[0]);

            if (params.length > 1) {
                extraParam = params[1];
                AppLogger.info("params[1]:" + params[1]);
            }
            String[] fileInfo;
            // When splitByToken yields two or more parts, the first is the real download URL and
            // the second the file name.
            if ((fileInfo = FileUtils.splitByToken(params[0])) != null && fileInfo.length >= 2) {
                url = new URL(fileInfo[0]);
                fileName = fileInfo[1];
            } else {
                fileName = FileUtils.getFileNameFromUrl(url);
            }

            // This connection is used only for the length and headers; the body is read through a
            // separate url.openStream() below.
            URLConnection conection = url.openConnection();
            conection.connect();

            // this will be useful so that you can show a tipical 0-100% progress bar
            int lengthOfFile = conection.getContentLength();
            // Content-Disposition fallback: the header is re-read from ISO-8859-1 bytes as UTF-8,
            // then the prefix and quotes are stripped, so attachment; filename="a.apk" becomes
            // a.apk. A missing header throws here, is caught, and the default name applies below.
            try {
                if (TextUtils.isEmpty(fileName)) {
                    String value = conection.getHeaderField("Content-Disposition");
                    fileName = new String(value.getBytes("ISO8859-1"), StandardCharsets.UTF_8);
                    fileName = fileName.replaceAll("attachment;\\s*filename=", "");
                    fileName = fileName.replace("\"", "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (fileName != null) {
                // getName keeps only the last path segment, so a name like dir/x.apk is saved as
                // x.apk directly in the download directory.
                fileName = new File(fileName).getName();
            }
            if (TextUtils.isEmpty(fileName)) {
                fileName = "app_update.apk";
            }
            // Case-insensitive: "App.APK" is kept as is, while "app" becomes "app.apk".
            if (!fileName.toLowerCase().endsWith(".apk")) {
                fileName = fileName + ".apk";
            }

            // download the file
            InputStream input = new BufferedInputStream(url.openStream());
            OutputStream output = null;
            try {
                FileUtils.createDirectory(DeviceInfo.getDownloadDir());
                // The file name is appended straight onto the download directory string.
                String strUrl = DeviceInfo.getDownloadDir() + fileName;
                AppLogger.info("Download " + url + ", save as " + strUrl);
                output = new FileOutputStream(strUrl);

                byte data[] = new byte[2048];
                long total = 0;
                int count;
                int lastProgress = -1;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Computed in long arithmetic; 1,048,576 of 4,194,304 bytes gives 25. With an
                    // unknown (-1) or zero length it stays 0, so only the first chunk sends a
                    // message.
                    int progress = lengthOfFile > 0 ? (int) (total * 100 / lengthOfFile) : 0;
                    // Sends a message only when the whole-percent value changes, not for every 2
                    // KB chunk.
                    if (lastProgress != progress) {
                        // arg1 is the byte count cast to int and arg2 the content length; what
                        // carries the percentage.
                        this.handler.sendMessage(
                                this.handler.obtainMessage(progress, (int) total, lengthOfFile));
                    }
                    lastProgress = progress;

                    // writing data to file
                    output.write(data, 0, count);
                }
                finished = true;
                // flushing output
                output.flush();
            } finally {
                // closing streams
                try {
                    // The nested finally closes the input even if closing the output throws.
                    if (output != null) {
                        output.close();
                    }
                } finally {
                    input.close();
                }
            }
            // Reached only after a full download, on the worker thread; any exception skips it.
            if (listener != null) {
                listener.onFinish(fileName);
            }
        } catch (Exception e) {
            AppLogger.info(e);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Runs on the looper of the thread that built the task; messages are dropped once getOwner
     * returns null.
     */
    public static class ProgressHandler extends WeakHandler {
        public ProgressHandler(DownloadTask owner) {
            super(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DownloadTask owner = (DownloadTask) getOwner();
            if (owner == null)
                return;
            if (getListener(owner) != null) {
                // Total size (arg2) goes before completed size (arg1), matching the onProgress
                // parameter order.
                getListener(owner).onProgress(msg.what, formatSize(msg.arg2).toString(), formatSize(msg.arg1).toString());
            }
        }
    }

    /**
     * 格式化文件大小
     *
     * @param size 文件大小
     * @return 格式化后的文件大小
     */
    public static CharSequence formatSize(long size) {
        // At or above 1,048,576 bytes it prints megabytes, at or above 1024 kilobytes, else bytes:
        // 1,572,864 gives "1.5M", 1536 gives "1.5K", 500 gives "500B", and zero or a negative
        // length gives "0M".
        CharSequence sizeStr;
        if (size <= 0) {
            sizeStr = "0M";
        } else if (size >= 0x10_0000) {
            sizeStr = new StringBuilder(16).append(sizeFormat.format(size / 1024.0 / 1024.0)).append('M');
        } else if (size >= 1024) {
            sizeStr = new StringBuilder(16).append(sizeFormat.format(size / 1024.0)).append('K');
        } else {
            sizeStr = size + "B";
        }
        return sizeStr;
    }

    public static DownloadListener2 getListener(DownloadTask task) {
        return task.listener;
    }
}
