/*
 * Runs app startup work off the main thread. start() sends an Intent with the action
 * initApplication, and IntentService handles it on its worker thread by calling initApplication.
 * That method invokes the GlobalApplication setup steps, the file component and the offline log
 * uploader in a fixed order. Intents are processed one at a time, so repeated start calls queue
 * further runs.
 */
package com.syvazo.daydance.services

import android.app.IntentService
import android.content.Context
import android.content.Intent
import app.stats.OfflineLogUploader
import apm.monitor.AppComponents
import com.syvazo.basic.utils.AppLogger
import com.syvazo.daydance.app.GlobalApplication

class InitializeService : IntentService("InitializeService") {

    companion object {
        /**
         * 初始化 app
         *  Starts this service to perform initApplication. If
         * the service is already performing a task this action will be queued.
         */
        @JvmStatic
        fun start(context: Context) {
            // Exceptions from startService are caught and only printed, so callers never see them.
            try {
                val intent = Intent(context, InitializeService::class.java)
                intent.action = "initApplication"
                context.startService(intent)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initApplication() {
        // Logs the start and end times in milliseconds so the duration of the whole sequence can
        // be read from the log.
        AppLogger.info("initApplication start-->${System.currentTimeMillis()}")

        GlobalApplication.tryToReadOAID()

        GlobalApplication.initRetriveDeviceID()
        GlobalApplication.getCommonFunc()
        GlobalApplication.startLifecycleService()
        GlobalApplication.sendStartLog()
        GlobalApplication.sendBackProcess()
        //进行浏览器内核初始化
        GlobalApplication.initTBS()
        //初始化推送以及账户
        GlobalApplication.initGeTui()
        GlobalApplication.initGeTuiPush()
        GlobalApplication.initUMPush()
        GlobalApplication.initMobLoginSDK()
        AppComponents.getFileComponent()
        OfflineLogUploader.init()
        GlobalApplication.initOneKeyLogin()
        GlobalApplication.addTDLog()
        AppLogger.info("initApplication end--->${System.currentTimeMillis()}")
    }

    override fun onHandleIntent(intent: Intent?) {
        intent?.let {
            when (it.action.toString()) {
                "initApplication" -> initApplication()
            }
        }
    }
}
