/*
 * Hosts the settings screen, binding header and row views to handlers that open web pages, clear
 * caches, log out, start account deletion, switch on teen mode and check for an update. The update
 * path runs checkUpdate, then showUpgradeDialog, then downloadApk, whose DownloadTask reports
 * progress and completion to UpgradeDownloadCallback, which installs the package and logs timing.
 * The activity registers on the default EventBus in initView and unregisters in onDestroy, so
 * while it is open an EventClashAccount event closes it. Notification permission is read at
 * creation, on resume and on a finishing pause to keep the checkbox current and to set the
 * forced-push flag.
 */
package com.syvazo.daydance.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import click.ClickListener
import listener.SimpleClickListener
import com.syvazo.basic.dialog.DialogAppInstall
import com.syvazo.basic.utils.AccountUtils
import com.syvazo.basic.utils.AppPreferences
import com.syvazo.basic.utils.AppUtils
import com.syvazo.basic.utils.CacheUtils
import com.syvazo.basic.utils.DeviceUtils
import com.syvazo.basic.utils.DownloadTask
import com.syvazo.basic.utils.FileUtils
import com.syvazo.basic.utils.NavigationUtils
import com.syvazo.basic.utils.NoticeUtils
import com.syvazo.basic.utils.ToastUtils
import com.syvazo.daydance.R
import com.syvazo.daydance.app.BaseActivity
import com.syvazo.daydance.app.GlobalApplication
import com.syvazo.daydance.databinding.ActivitySetBinding
import com.syvazo.daydance.models.event.EventClashAccount
import com.syvazo.daydance.models.event.EventRefreshMyConfig
import com.ixdatia.datasdk.model.ReleaseInfo
import com.tencent.smtt.sdk.QbSdk
import app.duration.DurationTracker
import apm.monitor.AppComponents
import apm.monitor.DeviceInfo
import app.network2.ApiManager
import app.network2.RequestCallbackAdapter
import app.network2.ResponseCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.syvazo.daydance.dialog.ConfirmDialog
import prefs.PreferenceStore
import app.share.WeChatManager
import app.state.StateEvent
import app.stats.EventReporter
import app.util2.AsyncTaskUtils
import videocache.VideoCacheManager
import java.io.File

class SetActivity : BaseActivity() {
    /**
     * Built on first access by BindingInflater, which also calls setContentView with the binding
     * root. The first read, in initHeader, therefore replaces the layout set from the resource id
     * in onCreate with this inflated instance.
     */
    private val binding: ActivitySetBinding by lazy(BindingInflater())
    /**
     * Notification state when the screen opened. onPause compares it with the state at finish to
     * see whether notifications were switched off during this visit.
     */
    private var notificationEnabledOnCreate = false
    /**
     * Written only when the activity is finishing.
     */
    private var notificationEnabledOnPause = false
    /**
     * The last started download. It is kept so that a tap while it is RUNNING is refused, and an
     * older task is cancelled before a new one replaces it.
     */
    private var downloadTask: DownloadTask? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        initHeader()
        initView()
    }

    private fun initHeader() {
        binding.header.ivfinish.visibility = View.INVISIBLE
        binding.header.tvBack.visibility = View.VISIBLE
        binding.header.ivback.visibility = View.GONE
        binding.header.tvTitle.text = "设置"
        binding.header.tvTitle.visibility = View.VISIBLE

        // 设置点击事件，增加copy deviceId、DIU、UID的功能
        binding.header.tvTitle.setOnClickListener(ClickListener(4) {
            val deviceId = DeviceInfo.getAndroidId(GlobalApplication.getAppContext())
            val diu = DeviceInfo.getDeviceIdentifier(GlobalApplication.getAppContext())
            // The UID entry is added only when logged in. It carries its own leading newline so it
            // sits between the DIU and anon_id lines.
            var uid = ""
            if (AccountUtils.isLogin()) {
                uid = "\nUID : " + AccountUtils.getUid()
            }
            val model = DeviceInfo.model
            val anonId = DeviceInfo.getHashedDeviceId()
            // Builds newline-separated "key : value" text. Spaces in the model name become
            // underscores, so "Pixel 7" becomes "Pixel_7". The ABI apk entry is fixed text, while
            // ABI process reflects DeviceUtils.isCpu64Bit().
            val deviceInfo = "android_id : $deviceId\nDIU : $diu$uid\nanon_id : $anonId\n设备 : ${model.replace(" ", "_")}\nABI apk : 64\nABI process : ${DeviceUtils.isCpu64Bit()}\noaid : ${DeviceInfo.getOaid()}"
            // The toast shows the text with a suffix appended, but the clipboard receives the text
            // without it.
            Toast.makeText(applicationContext, deviceInfo + "  已复制", Toast.LENGTH_SHORT).show()
            AppUtils.copyToClipboard(currentActivity, deviceInfo)
        })

        // Works only after DeviceInfo is initialized. Each long press steps
        // WeChatManager.miniProgramType from 0 to 1, from 1 to 2, and from 2 or any other value
        // back to 0, then toasts a label for the new value.
        binding.header.tvTitle.setOnLongClickListener {
            if (DeviceInfo.initialized) {
                val miniProgramType = WeChatManager.miniProgramType
                when (miniProgramType) {
                    0 -> {
                        WeChatManager.miniProgramType = 1
                        ToastUtils.getInstance().showSafeToast(applicationContext, "开发版")
                    }

                    1 -> {
                        WeChatManager.miniProgramType = 2
                        ToastUtils.getInstance().showSafeToast(applicationContext, "体验版")
                    }

                    else -> {
                        WeChatManager.miniProgramType = 0
                        ToastUtils.getInstance().showSafeToast(applicationContext, "正式版")
                    }
                }
            }
            false // 返回 false 表示没有消耗事件
        }

        binding.header.tvBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Shared by onBackPressed and onDestroy; it only finishes the activity.
     */
    private fun exitPage() {
        finish()
    }

    /**
     * Any EventClashAccount posted on the default bus while registered closes this screen. The
     * payload is never read, so a null event also works.
     */
    @Subscribe
    fun onClashBind(eventClashAccount: EventClashAccount?) {
        finish()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Sampled once here, as the baseline for the check in onPause.
        notificationEnabledOnCreate = NoticeUtils.isNotificationEnabled(currentActivity)
        // Paired with the unregister in onDestroy, so the subscription lasts for the activity's
        // whole life.
        EventBus.getDefault().register(this)
        binding.layoutResetHttp.visibility = View.GONE
        binding.cbNotification.isChecked = NoticeUtils.isNotificationEnabled(currentActivity)
        // The click itself changes no setting. It opens the system notification settings, and
        // onResume re-reads the real state on return, overwriting whatever the checkbox toggled
        // to.
        binding.cbNotification.setOnClickListener {
            openNotificationSettings()
        }
        binding.tvVersion.text = "当前版本:" + DeviceInfo.versionName
        binding.layoutUpdate.setOnClickListener(object : SimpleClickListener() {
            override fun onClick(v: View) {
                super.onClick(v)
                checkUpdate()
            }
        })
        binding.layoutClear.setOnClickListener {
            clearCache()
        }
        binding.rlAgreement.setOnClickListener {
            openAgreement()
        }

        binding.layoutThirdInfo.setOnClickListener {
            openThirdPartyList()
        }

        binding.layoutSdkList.setOnClickListener {
            openSdkList()
        }
        binding.layoutResetHttp.setOnClickListener {
            resetHttp()
        }
        binding.rlLogout.setOnClickListener {
            showLogoutDialog()
        }
        // The tap is reported before the login check, so logged-out taps are counted too.
        // Logged-in users go to DeleteAccountActivity; everyone else gets a toast.
        binding.rlAccount.setOnClickListener(object : SimpleClickListener() {
            override fun onClick(v: View) {
                EventReporter.reportEventWithPage("e_taiji_app_mypage_ck", pageName, "注销账号")
                super.onClick(v)
                if (AccountUtils.isLogin()) {
                    DeleteAccountActivity.start(currentActivity)
                } else {
                    val t = Toast.makeText(this@SetActivity, "请先登录后再注销账号", Toast.LENGTH_SHORT)
                    t.show()
                }
            }

        })

        // Safe calls let this run when the binding field is null, in which case the teen-mode row
        // is simply skipped.
        binding.cbTeenMode?.isChecked = AppPreferences.isTeenMode()
        binding.cbTeenMode?.setOnClickListener {
            // The click can only switch teen mode on. It does nothing if no teen-mode password is
            // stored or the mode is already on.
            if (TextUtils.isEmpty(AppPreferences.getTeenModePassword()) || AppPreferences.isTeenMode()) {
                return@setOnClickListener
            }
            ToastUtils.getInstance().showSafeToast("已开启青少年模式")
            AppPreferences.setTeenMode(true)
            // Lets subscribers of EventRefreshMyConfig reload their configuration after the mode
            // changes.
            EventBus.getDefault().post(EventRefreshMyConfig())
        }
    }

    /**
     * Reports the tap first. A logged-in user then gets a confirm dialog anchored to the bottom of
     * the root view; a logged-out user gets a toast.
     */
    private fun showLogoutDialog() {
        EventReporter.reportEventWithPage("e_taiji_app_mypage_ck", pageName, "退出登录")
        if (AccountUtils.isLogin()) {
            ConfirmDialog(
                this, "确定要退出登录吗？", "", "取消", "确定",
                { onLogoutConfirm() },
                { onLogoutCancel() })
                .showAtLocation(
                    binding.root,
                    Gravity.BOTTOM, 0, 0
                )
        } else {
            val t = Toast.makeText(this@SetActivity, "你还未登录", Toast.LENGTH_SHORT)
            t.show()
        }
    }

    private fun onLogoutCancel() {
        EventReporter.reportEventWithPage("e_taiji_app_mypage_ck", pageName, "退出登录取消")
    }

    /**
     * Order of steps: the session component receives Idle before the account is cleared, the
     * unread message count is reset to 0, a toast is shown, Background is posted, and the screen
     * closes.
     */
    private fun onLogoutConfirm() {
        EventReporter.reportEventWithPage("e_taiji_app_mypage_ck", pageName, "退出登录确定")
        AppComponents.getSessionComponent().post(StateEvent.Idle())
        AccountUtils.logout()
        AppPreferences.setMessageNum(this@SetActivity, 0)
        ToastUtils.getInstance().showToastWithFlag("退出登录成功", 0, true)
        AppComponents.getSessionComponent().post(StateEvent.Background())
        finish()
    }

    private fun openSdkList() {
        NavigationUtils.openWebViewWithTitle(
            currentActivity,
            "个人信息收集清单",
            "https://h5.appmaker.example/spa/app_mp/infocollect", ""
        )
    }

    private fun resetHttp() {
        NavigationUtils.startSetHttp(this@SetActivity)
    }

    private fun openNotificationSettings() {
        DeviceUtils.openNotificationSettings(currentActivity)
    }

    /**
     * All steps share one try block. An exception in any step skips the remaining steps, the toast
     * and the label reset, and is only printed.
     */
    private fun clearCache() {
        try {
            CacheUtils.clearInternalCache(applicationContext)
            CacheUtils.clearExternalCache(applicationContext)
            VideoCacheManager.sharedInstance.clearCache()
            CacheUtils.deleteRecursive(File(FileUtils.getCacheDirectory()))
            //webView缓存
            QbSdk.clearAllWebViewCache(this, true)
            //微视频缓存
            if (FileUtils.getTinyVideoCacheDir() != null) {
                val tinyCacheDir: File = FileUtils.getTinyVideoCacheDir()
                FileUtils.clearDirectory(tinyCacheDir.absolutePath)
            }
            ToastUtils.getInstance().showSafeToast("清理完毕")
            // The label is set to a fixed value rather than measured again after clearing.
            binding.tvCache.text = "0k"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports the tap, then passes the URL both directly and inside the parameter map, together
     * with the title and the page code TJP023.
     */
    private fun openAgreement() {
        EventReporter.reportEventWithPage("e_taiji_app_mypage_ck", pageName, "信息与协议")
        val webviewParam = HashMap<String, String>()
        val urlParm = "https://share.appmaker.example/dailydance/"
        webviewParam["EXTRA_WEBVIEW_URL"] = urlParm
        webviewParam["EXTRA_WEBVIEW_TITLE"] = "信息与协议"
        webviewParam["EXTRA_WEBVIEW_C_PAGE"] = "TJP023"
        NavigationUtils.startWebView(currentActivity, urlParm, webviewParam)
    }

    private fun openThirdPartyList() {
        NavigationUtils.openWebViewWithTitle(
            currentActivity, "第三方信息共享清单",
            "https://h5.appmaker.example/cmspages/index.html?pid=324ba03b-8107-4a26-8d84-aef824f11b37", ""
        )
    }

    /**
     * Requests release info with the argument "1". On success the result goes to
     * showUpgradeDialog; on failure the server's message is shown as a toast.
     */
    private fun checkUpdate() {
        val apiService = ApiManager.getBasicService2()
        val call = apiService.getReleaseInfo("1")
        ApiManager.getInstance().request(this@SetActivity, call, object : RequestCallbackAdapter<ReleaseInfo>() {
            override fun onPreExecute() {
                super.onPreExecute()
            }

            override fun onSuccess(data: ReleaseInfo?, callbackParams: ResponseCallback.ResponseParams?) {
                showUpgradeDialog(data)
            }

            override fun onFailure(message: String, code: Int) {
                ToastUtils.getInstance().showSafeToast(applicationContext, message)
            }
        })
    }

    /**
     * Returns silently if the activity is gone or finishing, or if no data came back. A newVersion
     * of "0" produces an "already latest" toast. Otherwise it shows an install dialog whose button
     * starts downloadApk, and marks the dialog as downloading right after it is shown.
     */
    private fun showUpgradeDialog(data: ReleaseInfo?) {
        val activity = currentActivity
        if (activity == null || activity.isFinishing) {
            return
        }
        if (data == null) {
            return
        }
        if ("0" == data.newVersion) {
            ToastUtils.getInstance().showSafeToast(this,"当前版本是最新版本,不需要升级")
            return
        }
        val dialog: DialogAppInstall = DialogAppInstall.newInstance(currentActivity)
        dialog.setData(View.OnClickListener {
            downloadApk(data, dialog)
        }, data).show()
        dialog.setDownloading(true)
    }

    /**
     * Refuses while a previous task is RUNNING. Otherwise any older task, pending or finished, is
     * cancelled and replaced. The timer starts just before execution, so "down_duration" covers
     * the span up to onFinish.
     */
    private fun downloadApk(data: ReleaseInfo?, dialog: DialogAppInstall) {
        if (downloadTask != null && downloadTask?.status === AsyncTask.Status.RUNNING) {
            ToastUtils.getInstance().showSafeToast("正在下载安装包,请稍候...")
            return
        }
        val durations = DurationTracker()
        if (downloadTask != null) {
            downloadTask?.cancel(true)
        }
        downloadTask = DownloadTask(currentActivity, UpgradeDownloadCallback(dialog, durations, data))
        durations.startDuration("down_duration")
        // DownloadTask takes a String[]: a spread array literal would be passed as an Object[]
        val params = arrayOf(data?.url, currentActivity.getString(R.string.app_name))
        AsyncTaskUtils.executeTask(downloadTask!!, *params)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        exitPage()
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        exitPage()
    }

    /**
     * Acts only when the screen is really closing. Example: notifications were on at open, the
     * user turned them off in settings, came back and left; the baseline is true and the pause
     * value false, so forced push is set. Any other combination leaves the flag alone.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            notificationEnabledOnPause = NoticeUtils.isNotificationEnabled(currentActivity)
            if (notificationEnabledOnCreate && !notificationEnabledOnPause) {
                NoticeUtils.setPushForced(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-syncs the checkbox after a return from system settings.
        binding.cbNotification.isChecked = NoticeUtils.isNotificationEnabled(currentActivity)
        // On API 23 and above, stores false under "key_top_window_show" each time the screen
        // resumes.
        if (Build.VERSION.SDK_INT >= 23) {
            PreferenceStore.putBoolean("key_top_window_show", false)
        }
    }

    override fun getPageName(): String {
        return "TJP022"
    }

    /**
     * A nested class rather than an inner one, so it holds only the dialog, the timer and the
     * release info, not the activity.
     */
    internal class UpgradeDownloadCallback(
        private val install: DialogAppInstall,
        private val durations: DurationTracker,
        private val info: ReleaseInfo?
    ) :
        DownloadTask.DownloadListener2 {
        /**
         * The latest size string reported during download, kept so onFinish can log it.
         */
        private var fileSize: String? = null
        override fun onProgress(progress: Int, fileName: String?, fileSize: String?) {
            install.updateProgress(progress)
            this.fileSize = fileSize
        }

        override fun onFinish(fileName: String?) {
            // The path is built by plain concatenation, so getDownloadDir() must end with a
            // separator for the path to point at the file.
            NavigationUtils.installApkWithCheck(DeviceInfo.getDownloadDir() + fileName)
            install.dismiss()
            // The duration is ended before the fields are added, then everything is logged as
            // "app_upgrade" with the fixed type "2" and code 0.
            durations.endDuration("down_duration")
            durations.putValue("url", info?.url)
            durations.putValue("file_size", fileSize)
            durations.putValue("target_version", info?.version)
            durations.putValue("md5", info?.md5)
            durations.putValue("type", "2")
            durations.putValue("code", 0)
            AppComponents.getLogger().logEvent("app_upgrade", durations.getDurationMap())
        }
    }

    /**
     * Uses reflection to find the static inflate(LayoutInflater) method and calls it with a null
     * receiver. As a side effect it makes the new root the content view, which is why the first
     * access to binding changes what is on screen.
     */
    private inner class BindingInflater : () -> ActivitySetBinding {
        override fun invoke(): ActivitySetBinding {
            val inflater = layoutInflater
            val method = ActivitySetBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            val binding = method.invoke(null, inflater) as ActivitySetBinding
            setContentView(binding.root)
            return binding
        }

    }

    companion object {
        const val INTENT_KOLH5 = "intent_kolh5"
        const val INTENT_INVITE_CODEH5 = "intent_invite_codeh5"
        const val INTENT_CHECK_UPGRADE = "check_upgrade"
        const val MOB_KEY = "com.syvazo.daydance.activity_setactivity_mob"

        @JvmStatic
        fun showSetActivity(activity: Activity, kolUrl: String?, inviteCodeUrl: String?, checkUpgrade: Boolean) {
            val intent = Intent(activity, SetActivity::class.java)
            if (!TextUtils.isEmpty(kolUrl)) {
                intent.putExtra(INTENT_KOLH5, kolUrl)
            }
            if (!TextUtils.isEmpty(inviteCodeUrl)) {
                intent.putExtra(INTENT_INVITE_CODEH5, inviteCodeUrl)
            }
            intent.putExtra(INTENT_CHECK_UPGRADE, checkUpgrade)
            activity.startActivity(intent)
        }
    }
}
