/*
 * Runs the launch screen. A repeated launcher intent on top of an existing task closes this
 * instance at once; otherwise the layout is shown and the privacy gate decides the next step. Once
 * consent is known, the app config is requested, then the evaluation config, and the stored assess
 * status then chooses between the evaluation flow and SplashRouter. A failed request still leads
 * to routing instead of leaving the screen waiting. Delayed steps are posted either on mainHandler
 * or on contentLayout, and onDestroy clears only mainHandler's queue.
 */
package com.syvazo.daydance.activity

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import com.syvazo.basic.dialog.DialogFactory2
import com.syvazo.basic.dialog.DialogPrivateAlert
import com.syvazo.basic.utils.AppPreferences
import com.syvazo.basic.utils.AppLogger
import com.syvazo.basic.utils.StatUtils
import com.syvazo.basic.utils.net.NetWorkHelper
import com.syvazo.daydance.R
import com.syvazo.daydance.app.BaseActivity
import com.syvazo.daydance.app.GlobalApplication
import com.gyf.immersionbar.BarHide
import com.ixdatia.datasdk.model.ConfigModel
import com.ixdatia.datasdk.model.EvaluationConfig
import config.ConfigAccessor
import config.ExperimentConfigStore
import apm.monitor.DeviceInfo
import evaluation.EvaluationManager
import app.network2.ApiManager
import app.network2.RequestCallbackAdapter
import app.network2.ResponseCallback
import app.pagestats.PageTracker
import app.course.SplashRouter
import app.startup.AppBootstrap
import app.stats.EventReporter
import com.gyf.immersionbar.ImmersionBar

class SplashActivity : BaseActivity() {
    /**
     * Bound to the main looper, so postNavigation's delayed routing runs on the UI thread;
     * onDestroy drops its pending runnable so no routing fires after the screen is gone.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set only on the dialog path and cleared again in onAgree; stays null when the alert was
     * already shown.
     */
    private var privacyAlert: DialogPrivateAlert? = null

    private var contentLayout: FrameLayout? = null
    private var frontgroundView: ImageView? = null

    private fun launchNext() {
        navigateByStatus()
    }

    override fun setImmersiveStatusBar() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Returning true consumes BACK, and HOME if it is delivered, before default handling, so a key
     * press cannot close the splash while requests are running.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Returns true in every case, so each caller takes its proceed branch.
     */
    private fun shouldProceed(): Boolean {
        return true
    }

    /**
     * 如果没有同意隐私协议，展示隐私协议弹窗
     */
    private fun checkPrivacyAlert() {
        // The dialog path is taken only when the preference says the alert has not been shown;
        // otherwise the screen goes straight to the user-agent load and the config request.
        if (!AppPreferences.hasShowPrivateAlert(currentActivity)) {
            privacyAlert = DialogPrivateAlert(currentActivity)
            privacyAlert?.show()

            privacyAlert?.setListener(object : DialogPrivateAlert.PrivateAlertListener{
                override fun onDeny() {
                    // Reports the deny click with value "2", then shows the guide dialog, whose
                    // buttons either re-enter this gate or finish the activity.
                    EventReporter.reportPageClick("e_taiji_app_linkpage_ck", pageName,"2","")
                    showPrivacyGuide()
                }
                override fun onAgree() {
                    // Bootstrap runs here only after consent; the already-consented branch below
                    // does not call it.
                    AppBootstrap.INSTANCE.initialize(currentActivity);
                    privacyAlert = null

                    if (shouldProceed()) {
                        addPageRecord()
                    } else {
                        return
                    }

                    // Waits 1000 ms before reading the OAID. If it is empty, a further 2000 ms
                    // follows, so the config request starts either 1 s or 3 s after agreement.
                    contentLayout?.postDelayed({ checkOaidThenNavigate(this@SplashActivity) }, 1000)
                }

                // No retry happens: after the extra wait the config is fetched whether or not an
                // OAID has arrived by then.
                fun checkOaidThenNavigate(activity: SplashActivity) {
                    val oaid = DeviceInfo.getOaid()
                    if (TextUtils.isEmpty(oaid)) {
                        activity.contentLayout?.postDelayed({ fetchConfigAfterDelay(activity) }, 2000)
                    } else {
                        fetchConfigAndReport(activity)
                    }
                }
                private fun fetchConfigAfterDelay(activity: SplashActivity) {
                    fetchConfigAndReport(activity)
                }
                // The agree click is reported with value "1" right after the request is issued,
                // without waiting for its result.
                fun fetchConfigAndReport(activity: SplashActivity) {
                    //获取测评状态 拿到状态后 根据状态决定跳转界面
                    activity.fetchAppConfig()
                    EventReporter.reportPageClick("e_taiji_app_linkpage_ck", activity.pageName,"1","")
                }

            })
        } else {
            // The user agent is loaded only when a network is connected, but the config request is
            // issued either way; a failed request still routes through navigateByStatus.
            if (shouldProceed()) {
                trackNetworkLaunch()
                fetchAppConfig()
            }
        }
    }

    private fun trackNetworkLaunch() {
        if (NetWorkHelper.isConnected(GlobalApplication.getAppContext())) {
            DeviceInfo.loadUserAgent(currentActivity)
        }
    }

    private fun postNavigation() {
        // The 1000 ms delay runs on mainHandler, so it is cancelled if the activity is destroyed
        // first.
        mainHandler?.postDelayed({ this@SplashActivity.launchNext() }, 1000)
    }

    public override fun getPageName(): String {
        return "TJP002"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, so both calls come before
        // super.onCreate and setContentView.
        disableDefaultAnimation()
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        requestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS)

        super.onCreate(savedInstanceState)

        // 从桌面点击启动时，仅仅需要退出当前activity
        // 而不要再启动MainActivity
        if (!isTaskRoot) {
            val intent = intent
            if (intent != null) {
                val action = intent.action
                // Only an ACTION_MAIN intent with CATEGORY_LAUNCHER on a non-root instance is
                // dropped, and its PageTracker entry is removed before finishing; deep links and
                // other intents continue normally.
                if (!TextUtils.isEmpty(action) && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action == Intent.ACTION_MAIN) {
                    PageTracker.getInstance().removePage(pageUniqueKey)
                    finish()
                    return
                }
            }
        }
        setSwipeEnable(false)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setContentView(R.layout.activity_splash)
        setImmersiveStatusBar()
        // Assigned before checkPrivacyAlert, because the dialog and its callbacks use
        // currentActivity.
        currentActivity = this
        initView()


        checkPrivacyAlert()
    }

    private fun initView() {
        contentLayout = findViewById(R.id.fl_content)
        frontgroundView = findViewById(R.id.iv_frontground)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The steps posted on contentLayout are separate from this handler and are not cleared
        // here.
        mainHandler?.removeCallbacksAndMessages(null)
    }

    override fun finish() {
        super.finish()
    }

    override fun onResume() {
        // PageTracker is re-enabled before super.onResume runs, and StatUtils is skipped while
        // finishing.
        PageTracker.getInstance().isDisabled = false
        super.onResume()
        if (isFinishing) {
            return
        }
        StatUtils.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        StatUtils.onPause(this)
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is inspected. Granted or denied (-1 is PERMISSION_DENIED), the
        // flow is the same: request the config when online, else route after a delay without it.
        // An empty result array does nothing.
        if (grantResults.size > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (NetWorkHelper.isConnected(GlobalApplication.getAppContext())) {
                    fetchAppConfig()
                } else {
                    navigateOnUiThread()
                }
            } else if (grantResults[0] == -1) {
                AppLogger.warnWithTagAndThrowable(TAG, "没有获取标识码权限  222 ")
                if (NetWorkHelper.isConnected(GlobalApplication.getAppContext())) {
                    fetchAppConfig()
                } else {
                    navigateOnUiThread()
                }
            }
        }
    }

    private fun navigateOnUiThread() {
        currentActivity.runOnUiThread { this@SplashActivity.postNavigation() }
    }

    private fun fetchAppConfig() {
        // Keyed by the device identifier. A non-null body is saved and chains to the evaluation
        // config; a failure or a null body routes at once without saving anything.
        val deviceIdentifier = DeviceInfo.getDeviceIdentifier(GlobalApplication.getAppContext())
        ApiManager.getInstance().request(null, ApiManager.getBasicService2()
            .requestAppConfig(deviceIdentifier), object : RequestCallbackAdapter<ConfigModel>() {
            public override fun onFailure(str: String?, i: Int) {
                navigateByStatus()
            }

            override fun onSuccess(configModel: ConfigModel?, responseParams: ResponseCallback.ResponseParams?) {
                if (configModel != null){
                    ExperimentConfigStore.saveConfig(configModel)
                    fetchEvaluationConfig()
                } else {
                    navigateByStatus()
                }
            }
        })
    }


    /**
     * On success the result, even if null, is stored in GlobalApplication before routing, where
     * EvaluationAddFragmentActivity reads it; on failure it goes straight to SplashRouter and
     * skips the status check.
     */
    private fun fetchEvaluationConfig() {
        ApiManager.getInstance().request(null, ApiManager.getBasicService2()
            .getEvaluationConfig(), object : RequestCallbackAdapter<EvaluationConfig>() {
            public override fun onFailure(str: String?, i: Int) {
                jumpToMain(currentActivity)
            }

            override fun onSuccess(evaluationConfig: EvaluationConfig?, responseParams: ResponseCallback.ResponseParams?) {
                GlobalApplication.evaluationConfig = evaluationConfig
                navigateByStatus()
            }
        })
    }

    /**
     * "1" and "2" both start the evaluation and finish the splash; "0" and any other value go
     * through SplashRouter without finishing here.
     */
    private fun navigateByStatus() {
        val status = ConfigAccessor.getAssess()
        when (status) {
            "1" -> {
                EvaluationManager.getInstance().startEvaluation(currentActivity)
                finish()
            }

            "0" -> {
                jumpToMain(this)
            }

            "2" -> {
                EvaluationManager.getInstance().startEvaluation(currentActivity)
                finish()
            }

            else -> {
                jumpToMain(this)
            }
        }
    }

    private fun jumpToMain(activity: BaseActivity) {
        SplashRouter.start(activity)
    }

    /**
     * 展示权限指引
     */
    private fun showPrivacyGuide() {
        // The first listener re-enters checkPrivacyAlert, so the consent check runs again; the
        // second listener and the dismiss listener both finish the activity.
        DialogFactory2.buildGeneral2DialogWithStyle(
            this,
            { d, which:Int -> this?.onAgreeClicked(d, which) },
            { d:DialogInterface, which:Int -> this?.onRefuseClicked(d, which) },
            "温馨提示",
            "需同意个人信息保护指引才能继续使用每日舞蹈app，如不同意该指引，很遗憾，你将无法使用每日舞蹈app",
            "查看指引",
            "退出应用",
            true,
            R.layout.layout_general_dialog_guide,
            false,
            false,
            { d:DialogInterface, which:Int -> this?.onGuideDismissed(d, which)
            }
        )
    }

    private fun onAgreeClicked(di: DialogInterface, i : Int) {
        checkPrivacyAlert()
    }

    private fun onRefuseClicked(di: DialogInterface, i : Int) {
        finish()
    }

    private fun onGuideDismissed(dialog: DialogInterface, which: Int) {
        finish()
    }

    companion object {
        private val TAG = SplashActivity::class.java.simpleName
    }

}
