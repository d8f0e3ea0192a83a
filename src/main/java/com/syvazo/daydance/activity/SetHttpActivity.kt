/*
 * A developer screen that repoints the app's API clients at another server, switches the log
 * service host, and sets test values for an IP, a city and two new-user dates. Every handler is
 * wired in initView when the screen is created. All server buttons go through resetTestHttp, which
 * builds one base URL, hands it to both ApiClient and ApiClient2, and then reads
 * Constants.getBaseUrl back into the label. The test IP and city are kept in mutable fields on
 * Constants and also written to PreferenceStore, so the city field is prefilled from "testcity" on
 * the next visit.
 */
package com.syvazo.daydance.activity

import android.os.Bundle
import android.text.TextUtils
import com.syvazo.basic.utils.AppPreferences
import com.syvazo.basic.utils.AppLogger
import com.syvazo.basic.utils.KeyboardUtils
import com.syvazo.basic.utils.NavigationUtils
import com.syvazo.basic.utils.ToastUtils
import com.syvazo.daydance.R
import com.syvazo.daydance.app.BaseActivity
import com.syvazo.daydance.app.GlobalApplication
import com.syvazo.daydance.databinding.ActivitySetHttpBinding
import com.ixdatia.datasdk.app.ApiClient
import com.ixdatia.datasdk.app.ApiClient2
import com.ixdatia.datasdk.app.Constants
import com.ixdatia.datasdk.utils.StringUtil
import app.network2.ApiRequester
import prefs.PreferenceStore
import java.util.Calendar
import java.util.regex.Pattern

/**
 * 设置服务ip/port地址
 */
class SetHttpActivity : BaseActivity() {

    private val binding: ActivitySetHttpBinding by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_http)
        logTag = "SetHttpActivity"
        initView()
    }

    private fun initView() {
        binding.header.tvBack.setOnClickListener {
            finish()
        }
        binding.header.tvTitle.text = ""
        // Shows the base URL Constants reports now; resetTestHttp refreshes this label after each
        // change.
        binding.tvCurrentHttp.text = "" + Constants.getBaseUrl()
        binding.tvTest.text = "测试：   https://203.0.113.5:12308/api.php?"
        binding.tvTest001.text = "测试001：https://203.0.113.5:12309/api.php?"
        binding.tvProduction.text = "正式:    https://api-h5.service.example:12308/api.php?"

        val loginIp = AppPreferences.getLoginIp(GlobalApplication.getAppContext())
        // A non-null Constants.testIp takes priority; when it is null, the stored login IP is
        // shown instead.
        binding.tvTestIp.text = "" + (Constants.testIp ?: loginIp)
        // The scheme and port are prefilled but the host is blank, so commit is refused until a
        // host is typed.
        binding.etTestHttpHost.setText("https://")
        binding.etTestHttp.setText("")
        binding.etTestHttpPort.setText("12309")

        binding.etParam2.setText( PreferenceStore.getString("testcity", ""))

        binding.commit.setOnClickListener {
            val domain = binding.etTestHttp.text.toString().trim()
            val port = binding.etTestHttpPort.text.toString().trim()
            val head = binding.etTestHttpHost.text.toString().trim()
            // Refused when any part is blank or the scheme is not exactly one of the two
            // StringUtil constants. The toast appears only if domain or port has text, so tapping
            // with both blank does nothing.
            if (TextUtils.isEmpty(domain) || TextUtils.isEmpty(port) || TextUtils.isEmpty(head) || (StringUtil.HTTY_KEY != head && StringUtil.HTTYS_KEY != head)) {
                if (!TextUtils.isEmpty(domain) || !TextUtils.isEmpty(port)) {
                    ToastUtils.getInstance().showLongToast("请输入完整的IP or Port")
                }
                return@setOnClickListener
            }
            // The host must also pass regexHttp before any URL is rebuilt.
            if (!regexHttp(domain)) {
                ToastUtils.getInstance().showLongToast("")
                return@setOnClickListener
            }
            resetTestHttp(head, domain, port)
        }
        binding.commitProduction.setOnClickListener {
            // Production sets both the API base URL and the log host; the two calls do not depend
            // on each other.
            resetTestHttp("https://", "api-h5.service.example", "12308")
            resetTDLogHttp("tdlog")
        }
        binding.commitDebug.setOnClickListener {
            // testing
            resetTestHttp("https://", "", "12308")
            resetTDLogHttp("tdlogtest")
        }
        binding.commit001.setOnClickListener {
            resetTestHttp("https://", "", "12309")
            resetTDLogHttp("tdlog")
        }
        binding.goWebview.setOnClickListener {
            val googleUrl = binding.etWebUrl.text.toString().trim()
            if (!TextUtils.isEmpty(googleUrl)) {
                NavigationUtils.openWebViewWithPic(currentActivity, true, "Url test", googleUrl, "")
            } else {
                ToastUtils.getInstance().showLongToast("")
            }
        }

        binding.buttonFitTime.setOnClickListener {
            val time = binding.etFitTime.text.toString().trim()
            try {
                if (!TextUtils.isEmpty(time)) {
                    val strings: List<String> = time.split('-')
                    val newUserDate = Calendar.getInstance()
                    newUserDate.clear()
                    // clear() runs first, so the time of day is midnight local time. Calendar
                    // months are zero-based: input "y-5-10" sets month index 5, which is June.
                    // Fewer than three parts or non-numeric parts throw, and the catch below
                    // handles it; parts after the third are ignored.
                    newUserDate[strings[0].toInt(), strings[1].toInt()] = strings[2].toInt()
                    AppPreferences.setFitNewUserFlag(
                        GlobalApplication.getAppContext(),
                        newUserDate.timeInMillis
                    )
                    ToastUtils.getInstance().showLongToast("")
                } else {
                    ToastUtils.getInstance().showLongToast("时间不能为空")
                }
            } catch (e: Exception) {
                ToastUtils.getInstance().showLongToast("输入时间不对")
            }
        }
        // This handler is attached to the input field itself. It parses the same way as above but
        // stores the interest new-user flag.
        binding.etInterestTime.setOnClickListener {
            val time = binding.etInterestTime.text.toString().trim()
            try {
                if (!TextUtils.isEmpty(time)) {
                    val strings: List<String> = time.split('-')
                    val newUserDate = Calendar.getInstance()
                    newUserDate.clear()
                    newUserDate[strings[0].toInt(), strings[1].toInt()] = strings[2].toInt()
                    AppPreferences.setInterestNewUserFlag(
                        GlobalApplication.getAppContext(),
                        newUserDate.timeInMillis
                    )
                    ToastUtils.getInstance().showLongToast("")
                } else {
                    ToastUtils.getInstance().showLongToast("时间不能为空")
                }
            } catch (e: Exception) {
                ToastUtils.getInstance().showLongToast("输入时间不对")
            }
        }
        binding.buttonParam1.setOnClickListener {
            // An empty input clears the in-memory override and falls back to the stored login IP.
            // The stored "strategy_ip" value is left as it was.
            if (binding.etParam1.text.toString().isEmpty()) {
                Constants.testIp = null
                ToastUtils.getInstance().showSafeToast("")
                val ip = AppPreferences.getLoginIp(GlobalApplication.getAppContext())
                binding.tvTestIp.text = "" + ip
                return@setOnClickListener
            }

            // A non-empty value is kept on Constants for this process and persisted under
            // "strategy_ip".
            Constants.testIp = binding.etParam1.text.toString()
            binding.tvTestIp.text = "" + Constants.testIp
            ToastUtils.getInstance().showSafeToast("")
            KeyboardUtils.hideKeyboard(currentActivity)
            PreferenceStore.putString("strategy_ip", Constants.testIp)
        }
        binding.tvTestCity.text="" + Constants.testCity
        binding.buttonParam2.setOnClickListener {
            // The value is stored even when empty. It is written under two keys: "testcity"
            // prefills this screen, and the other is "strategy_city".
            Constants.testCity = binding.etParam2.text.toString()
            AppLogger.debug("" + Constants.testCity)
            binding.tvTestCity.text = "" + Constants.testCity
            ToastUtils.getInstance().showSafeToast("")
            KeyboardUtils.hideKeyboard(currentActivity)
            PreferenceStore.putString("testcity", Constants.testCity)
            PreferenceStore.putString("strategy_city", Constants.testCity)

        }
    }

    /**
     * matches() requires the whole string to fit the pattern, not just a part of it. Empty input
     * returns false without compiling.
     */
    fun regexHttp(http: String): Boolean {
        if (!TextUtils.isEmpty(http)) {
            val roomIdPattern: Pattern = Pattern.compile("")
            val m = roomIdPattern.matcher(http)
            if (m.matches()) {
                return true
            }
        }
        return false
    }

    fun resetTDLogHttp(host: String) {
        ApiClient.resetTDLogService("http://$host.service.example" + "/")
    }

    fun resetTestHttp(head: String, httphost: String, port: String) {
        val sb = StringBuffer("")
        sb.append(head)
        sb.append(httphost)
        sb.append(":")
        sb.append(port)
        sb.append("/")
        ApiClient.resetBaseUrl(sb.toString())
        ApiClient2.resetBaseUrl(sb.toString())
        ApiRequester.logDebug("$sb")
        binding.tvCurrentHttp.text = "" + Constants.getBaseUrl()
        ToastUtils.getInstance().showLongToast("")
    }
}
