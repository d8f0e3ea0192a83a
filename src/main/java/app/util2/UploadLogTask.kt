/*
 * Collects log files chosen by a bitmask, zips them into one timestamped archive in the log
 * directory, deletes the originals, and uploads the archive from the AsyncTask background method.
 * doInBackground gathers every matching file into one list, zips it by absolute path, then hands
 * the archive to ApiManager with a callback. The archive is deleted only on success. The returned
 * string is the archive path, or empty when no file was found.
 */
package app.util2

import android.os.AsyncTask
import android.os.Build
import app.network2.ApiManager
import app.network2.RequestCallbackAdapter
import app.network2.ResponseCallback
import apm.monitor.DeviceInfo
import com.syvazo.basic.utils.AccountUtils
import com.syvazo.basic.utils.AppLogger
import com.syvazo.basic.utils.FileUtils
import com.syvazo.basic.utils.TimeUtils
import com.syvazo.basic.utils.ToastUtils
import com.syvazo.basic.utils.ZipUtils
import com.syvazo.daydance.app.GlobalApplication
import com.ixdatia.datasdk.client.ProgressRequestBody
import com.ixdatia.datasdk.utils.FilePercent
import java.io.File

class UploadLogTask(
    /**
     * 日志上传的范围
     */
    private val typeMask: Int = TYPE_DEFAULT,
    /* 1是显示Toast，其他值不显示 */
    val toastMode: Int = 0
) : AsyncTask<Void?, Void?, String>() {

    val TAG: String = "UploadLogTask"

    override fun doInBackground(vararg voids: Void?): String? {
        // The directory is created before listing it, so listFiles has a folder to read.
        val logDir: String = AppLogger.getLogDirectory()
        FileUtils.ensureDirectory(File(logDir))
        val files: MutableList<File?> = ArrayList<File?>()
        /* 添加app目录下的普通文件 */
        if (typeMask and TYPE_APP > 0) {
            val fileList: Array<File>? = File(logDir).listFiles()
            val logFiles = fileList?.filter {
                it.name.startsWith("app_")
            } ?: emptyList()
            files.addAll(logFiles)
        }
        /* 添加app目录下的错误日志文件 */
        if (typeMask and TYPE_APP_ERROR > 0) {
            // Error logs live in their own directory, but they are filtered by the same app_
            // prefix as the normal app logs.
            val errorDir: String = AppLogger.getErrorLogDirectory()
            FileUtils.ensureDirectory(File(errorDir))
            val fileList: Array<File>? = File(errorDir).listFiles()
            val logFiles = fileList?.filter {
                it.name.startsWith("app_")
            } ?: emptyList()
            files.addAll(logFiles)
        }
        /* 添加log目录下的视频播放日志文件 */
        if (typeMask and TYPE_PLAYER > 0) {
            val fileList: Array<File>? = File(logDir).listFiles()
            val logFiles = fileList?.filter {
                it.name.startsWith("player_")
            } ?: emptyList()
            files.addAll(logFiles)
        }
        /* 添加log目录下的推送日志文件 */
        if (typeMask and TYPE_PUSH > 0) {
            val fileList: Array<File>? = File(logDir).listFiles()
            val logFiles = fileList?.filter {
                it.name.startsWith("push_")
            } ?: emptyList()
            files.addAll(logFiles)
        }
        /* 添加crash下的文件 */
        val crashFile: File = File(FileUtils.getCrashDirectory())
        // Everything listed in the crash directory is added whatever the mask.
        if (crashFile.exists() && crashFile.isDirectory &&
            crashFile.listFiles() != null && crashFile.listFiles().size != 0
        ) {
            files.addAll(crashFile.listFiles())
        }

        /* 添加log目录下的zip文件 */
        val fileList: Array<File>? = File(logDir).listFiles()
        val logFiles = fileList?.filter {
            it.name.endsWith(".zip")
        } ?: emptyList()
        files.addAll(logFiles)

        /* 如果有需要上传的文件 */
        if (files.isNotEmpty()) {
            // The name joins a timestamp, the uid, the device identifier and the device model with
            // spaces turned into underscores. It starts with log_, so none of the prefix filters
            // above match it.
            val fileName: String = logDir + "log_" + TimeUtils.formatNow("yyyyMMdd_HHmmss") + "_uid" + AccountUtils.getUid() +
                    "_diu" + DeviceInfo.getDeviceIdentifier(GlobalApplication.getAppContext()) + "_" + android.os.Build.MODEL.replace(" ", "_") + ".zip"

            val filesPaths: MutableList<String?> = ArrayList<String?>()
            for (file in files) {
                filesPaths.add(file?.absolutePath)
            }
            ZipUtils.zipFiles(filesPaths, fileName)
            /* 上传前先删除文件 */
            for (file in files) {
                FileUtils.deleteFile(file)
            }
            val file = File(fileName)
            AppLogger.debugWithTagAndThrowable(
                TAG,
                "开始上传 doInBackground: file size  -- " + FileUtils.formatSize(FileUtils.getFileSize(file)) + "   filePath  =  " + fileName
            )
            val list: MutableList<FilePercent?> = ArrayList<FilePercent?>()
            val filePercent: FilePercent = FilePercent()
            filePercent.mFile = File(fileName)
            filePercent.mPercent = 1f
            list.add(filePercent)
            val call = ApiManager.getBasicService2().uploadLog(
                ApiManager.buildMultipartParts(
                    list,
                    object : ProgressRequestBody.UploadCallbacks {
                        // Only upload completion is logged; progress and upload errors are ignored
                        // here.
                        override fun onProgressUpdate(current: Int, total: Int) {}
                        override fun onUploadError() {}
                        override fun onUploadFinish(errorCode: Int) {
                            AppLogger.infoWithTagAndThrowable(TAG, "onUploadFinish: ")
                        }
                    })
            )
            ApiManager.getInstance().request(null, call, object : RequestCallbackAdapter<Any>() {
                override fun onFailure(message: String, code: Int) {
                    AppLogger.warnWithTagAndThrowable(TAG, "onFailure: " + code + " - " + message)
                    // Only toastMode 1 shows a result toast; any other value stays silent.
                    if (toastMode == 1) {
                        ToastUtils.getInstance().showSafeToast("上传失败")
                    }
                }

                override fun onSuccess(data: Any?, params: ResponseCallback.ResponseParams) {
                    AppLogger.infoWithTagAndThrowable(TAG, "onSuccess: $data")
                    // The archive is deleted only on success. After a failure it stays in the log
                    // directory and is picked up by the .zip filter next time.
                    FileUtils.deleteFileByPath(fileName)
                    if (toastMode == 1) {
                        ToastUtils.getInstance().showSafeToast("上传成功")
                    }
                }
            })

            // The path is returned once the request is handed to ApiManager.
            return fileName

        } else {
            return ""
        }
    }

    /**
     * Each type constant takes its own hex digit, so each is a single bit, and the constants can
     * be combined with or.
     */
    companion object {
        /**
         * 上传 - app日志
         */
        const val TYPE_APP = 0x1
        /**
         * Selects the app_ files in the error log directory.
         */
        const val TYPE_APP_ERROR = 0x10

        /**
         * 上传 - 视频播放上报错误的debug日志
         */
        const val TYPE_PLAYER = 0x100

        /**
         * 上传 - 推送日志
         */
        const val TYPE_PUSH = 0x1000

        /**
         * 上传 - 默认
         */
        const val TYPE_DEFAULT = 0x11111
    }
}
