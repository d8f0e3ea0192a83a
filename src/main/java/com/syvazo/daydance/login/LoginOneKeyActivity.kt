/*
 * Runs a one-tap phone login screen. It shows the number and agreement text taken from the JSON
 * "result" extra, and requires the agreement checkbox or the consent dialog before login. It then
 * calls FlyVerify for operator tokens and hands them to the OneTapLoginAction view model. Results
 * come back through the view model's loginAction stream, which is subscribed in initData. On
 * success the screen saves the account, sends broadcasts and finishes with RESULT_OK. The first
 * failure allows a retry; the second switches to code login.
 */
package com.syvazo.daydance.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.Window

import androidx.lifecycle.ViewModelProvider

import cn.fly.verify.FlyVerify
import cn.fly.verify.common.callback.OperationCallback
import cn.fly.verify.common.exception.VerifyException
import cn.fly.verify.pure.entity.VerifyResult

import com.syvazo.basic.rpc.CodeErrorException
import com.syvazo.basic.utils.AccountUtils
import com.syvazo.basic.utils.DensityUtils
import com.syvazo.basic.utils.AutoDisposeUtils
import com.syvazo.basic.utils.KeyboardUtils
import com.syvazo.basic.utils.LoginUtil
import com.syvazo.basic.utils.NavigationUtils
import com.syvazo.basic.utils.StatusBarUtils
import com.syvazo.basic.utils.ToastUtils
import com.syvazo.daydance.R
import com.syvazo.daydance.app.BaseActivity
import com.syvazo.daydance.models.event.EventLoginSource
import com.ixdatia.datasdk.model.Account

import rx.action.ErrorResult
import app.state.StateEvent
import apm.monitor.AppComponents
import login.LoginAgreementDialog
import io.reactivex.disposables.CompositeDisposable
import com.syvazo.arch.adapter.StateData
import app.stats.EventReporter

import org.greenrobot.eventbus.EventBus

import org.json.JSONObject

class LoginOneKeyActivity : BaseActivity() {

    /**
     * Counts failed attempts for handleLoginFailure, which allows one retry and on the next
     * failure switches to code login; nothing in this class resets it.
     */
    private var loginAttempts = 0
    /**
     * Read from the sticky EventBus event in onCreate and removed in onDestroy; it stays null when
     * no such event was posted.
     */
    private var loginSource: EventLoginSource? = null

    val viewModel by lazy {
        ViewModelProvider(this).get(OneTapLoginAction::class.java)
    }
    override fun getPageName(): String {
        return ""
    }

    /**
     * The first access inflates through BindingInflater, which also calls setContentView with the
     * binding's root. That view therefore replaces the layout set in onCreate, and initView makes
     * this first access.
     */
    val binding by lazy {
        BindingInflater(this).invoke()
    }
    private val disposables2 = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {
        disableDefaultStatusBarLight()
        // Window features must be requested before any content is set, so this call precedes
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_one_key)
        StatusBarUtils.setStatusBarDark(this, true)
        loginSource = EventBus.getDefault()
            .getStickyEvent(EventLoginSource::class.java)

        initView()
        initData()
    }

    private fun initData() {
        // Subscribed before any button can be tapped, so every result of viewModel.loginWithToken
        // reaches handleLoginResult; the AutoDispose scope ends the subscription when the activity
        // is destroyed.
        viewModel.loginAction.observable()
            .`as`(AutoDisposeUtils.scopeUntilDestroy<StateData>(this))
            .subscribe {
                handleLoginResult(it)
            }

        // Any exception while reading or parsing the "result" extra is caught and printed, leaving
        // the phone number and agreement text unset.
        try {
            val ret = intent.getStringExtra("result")
            val res = JSONObject(ret)
            val number = res.optString("number", "")
            val protocolName = "" + res.optString("protocolName", "") + ""
            val protocolUrl = res.optString("protocolUrl", "")
            binding.tvPhoneNum.text = number
            val ssb = SpannableStringBuilder()
            ssb.append("我已阅读并同意")
                .append(protocolName).append("").append("《用户服务协议》").append("")
                .append("").append("并授权每日舞蹈获取手机号码")
            // Each span offset is a fixed character count plus protocolName.length; the first
            // starts at 7, the length of the leading phrase. Every offset must be recomputed if
            // any appended piece changes.
            ssb.setSpan(
                ClickableActionSpan {
                    openProtocolPage(protocolUrl)
                },
                7,
                protocolName.length + 7,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                ClickableActionSpan {
                    openUserAgreement()
                },
                8 + protocolName.length,
                8 + protocolName.length + "《用户服务协议》".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                ClickableActionSpan {
                    openPrivacyPolicy()
                },
                8 + protocolName.length + "《用户服务协议》".length + 1,
                8 + protocolName.length + "《用户服务协议》".length + 7,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvPolicyInfo.movementMethod = LinkMovementMethod.getInstance()
            binding.tvPolicyInfo.text = ssb

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Handles one state emitted by the view model: errors go through the attempt counter, and
     * success stores the account and closes the screen. Any other state is ignored.
     */
    private fun handleLoginResult(result: StateData) {
        if (result.adaptedData is ErrorResult) {
            // Passes false so handleLoginFailure adds no generic toast. An error message is shown
            // here only while a retry is still allowed, i.e. on the first failure; the second
            // failure navigates away instead.
            if (handleLoginFailure(false)) {
                val error = (result.adaptedData as? ErrorResult)?.error
                if (error is CodeErrorException) {
                    LoginErrorHelper.showLoginError(this, error.code, error.msg, fallbackErrorMsg = "")
                } else {
                    ToastUtils.getInstance().showSafeToast("")
                }
            }
        } else if (result.isSuccess()) {
            // A null account is not saved, but the broadcasts, the result and finish still happen.
            val data = result.getData() as Account?

            data?.let { AccountUtils.saveAccount(it) }
            currentActivity.sendBroadcast(Intent("com.syvazo.daydance.logoutorlogin"))
            currentActivity.sendBroadcast(Intent("com.syvazo.daydance.refreshhome"))

            AppComponents.getSessionComponent().post(StateEvent.Foreground())
            progressDialogHide()
            // RESULT_OK tells the caller that login completed; onActivityResult below does the
            // same when the code-login screen reports success.
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.titleBar.tvTitle.text = ""
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        // The agreement checkbox gates login: when it is unchecked, the consent dialog opens, and
        // its confirm action starts the same login.
        binding.tvSubmit.setOnClickListener {
            DensityUtils.disableViewTemporarily(it, 500)
            EventReporter.reportEventWithName("", "")
            if (!binding.chkProvision.isChecked) {
                showProvisionCheck()
                return@setOnClickListener
            } else {
                proceedLogin()
            }
        }
        binding.tvOther.setOnClickListener {
            DensityUtils.disableViewTemporarily(it, 500)

            // Started with LoginUtil.REQUEST_CODE_LOGIN so its result returns to onActivityResult,
            // which finishes this screen on RESULT_OK.
            NavigationUtils.startLoginByCode(currentActivity, false, LoginUtil.REQUEST_CODE_LOGIN)
        }

    }

    /**
     * 处理登录失败逻辑
     * @param isInvalidToken 是否弹出登录失败提示
     * @return 是否需要继续提示错误；第二次失败时跳转验证码登录并返回 false
     */
    fun handleLoginFailure(isInvalidToken: Boolean = true): Boolean {
        // Example: on the first failure loginAttempts goes from 0 to 1 and true is returned. On
        // the second failure it finds 1, opens code login, finishes and returns false. The
        // progress dialog shown by startOneKeyVerify is hidden in both cases.
        progressDialogHide()
        if (loginAttempts == 1) {
            NavigationUtils.startLoginByCode(currentActivity, true)
            finish()
            return false
        } else {
            loginAttempts += 1
            if (isInvalidToken)
                ToastUtils.getInstance().showSafeToast("")
            return true
        }
    }

    fun startOneKeyVerify() {
        // The dialog stays up until handleLoginResult succeeds or handleLoginFailure runs.
        progressDialogShow("")
        verifyOneKey()
    }

    fun showProvisionCheck() {
        // The confirm callback starts login and ticks the checkbox, so a later tap on tvSubmit
        // goes straight to proceedLogin.
        LoginAgreementDialog.show(currentActivity) {
            proceedLogin()
            binding.chkProvision.isChecked = true
        }
        KeyboardUtils.hideKeyboard(this)
        binding.chkProvision.visibility = View.VISIBLE
    }

    private fun proceedLogin() {
        startOneKeyVerify()
    }

    @SuppressLint("SetTextI18n")
    fun verifyOneKey() {
        // Asynchronous. On completion, the operator tokens are copied to the view model and
        // loginWithToken is called, and its outcome arrives through the loginAction stream. A
        // thrown exception or a verify failure counts as a login failure with the generic toast.
        FlyVerify.verify(object : OperationCallback<VerifyResult?> {
            override fun onComplete(data: VerifyResult?) {
                try {
                    viewModel.account.type = "6"
                    data?.let {
                        viewModel.token = it.token
                        viewModel.opToken = it.opToken
                        viewModel.operator = it.operator
                    }
                    // Sources 6 and 7 set pendingRequestId to "1"; any other source, including a
                    // null loginSource, clears it.
                    if ((loginSource?.source == 6 || loginSource?.source == 7)) {
                        viewModel.pendingRequestId = "1"
                    } else {
                        viewModel.pendingRequestId = ""
                    }
                    viewModel.loginWithToken()

                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(logTag, "oneKeyLogin==$e")
                    handleLoginFailure()

                }
            }

            override fun onFailure(e: VerifyException?) {

                handleLoginFailure()
            }


        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request that returns RESULT_OK, such as the code-login screen opened from tvOther,
        // passes success on to this activity's caller and closes this screen.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    /**
     * Runs the given action on click and draws its text in color #333333 without underline,
     * replacing the default link styling.
     */
    class ClickableActionSpan(private val action: () -> Unit) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            action.invoke()
        }


        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#333333")
            ds.isUnderlineText = false
        }
    }

    private fun openProtocolPage(url: String) {
        val extra = hashMapOf<String, Any>()
        // Only the operator protocol page passes EXTRA_WEBVIEW_NO_COMMON_PARAM; the two fixed
        // agreement pages pass an empty extras map.
        extra.put("EXTRA_WEBVIEW_NO_COMMON_PARAM", true)
        NavigationUtils.startWebView(currentActivity, url, extra)
    }

    private fun openUserAgreement() {
        val extra = hashMapOf<String, Any>()
        NavigationUtils.startWebView(
            currentActivity,
            "https://share.service.example/legal/user_agreement.html",
            extra
        )
    }

    private fun openPrivacyPolicy() {
        val extra = hashMapOf<String, Any>()
        NavigationUtils.startWebView(
            currentActivity,
            "https://share.service.example/legal/privacy_policy.html",
            extra
        )
    }

    override fun onDestroy() {
        disposables2.clear()
        // Removing the sticky source here keeps a later login screen from reading this screen's
        // source.
        EventBus.getDefault().removeStickyEvent(EventLoginSource::class.java)
        super.onDestroy()
    }
}
