/*
 * Handles phone-number plus SMS-code login. Tapping get-code validates the phone, picks a
 * loginType through SmsLoopHelper, starts a per-second countdown on the button and requests a
 * code, either from the app API when the type is "2" or through SMSSDK. The login button is
 * enabled only when the phone passes StringUtils.isPhoneNumber and the trimmed code is non-empty.
 * Login also needs the provision checkbox; if it is unchecked, an agreement dialog checks it on
 * acceptance and continues. loginByPhone2 posts mobile, code and type, saves the returned account
 * and finishes with RESULT_OK. A receiver for the WX login success action hands intents to
 * receiverCallback, which reports back through loginResultHandler.
 */
package com.syvazo.daydance.login;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.Unit;

import app.network2.ApiManager;
import app.network2.RequestCallbackAdapter;
import app.network2.ResponseCallback.ResponseParams;
import app.share.SocialLoginBase;
import app.share.WeChatManager;
import app.stats.EventReporter;

import apm.monitor.AppComponents;

import app.state.StateEvent;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.syvazo.basic.utils.AccountUtils;
import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.basic.utils.EmptyValueRemover;
import com.syvazo.basic.utils.AppLogger;
import com.syvazo.basic.utils.NavigationUtils;
import com.syvazo.basic.utils.SmsLoopHelper;
import com.syvazo.basic.utils.StatUtils;
import com.syvazo.basic.utils.StatusBarUtils;
import com.syvazo.basic.utils.StringUtils;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.daydance.R;
import com.syvazo.daydance.app.BaseActivity;
import com.syvazo.daydance.app.GlobalApplication;
import com.syvazo.daydance.country.CountryActivity;
import com.syvazo.daydance.country.CountryModel;
import com.mob.MobSDK;
import com.ixdatia.datasdk.model.Account;

import login.LoginAgreementDialog;

import java.util.HashMap;
import java.util.Map;

public class LoginByCodeActivity extends BaseActivity implements Handler.Callback, View.OnClickListener {
    public TextView btnLogin;
    public CheckBox chkProvision;
    public EditText edtAutoCode;
    public EditText edtphone;
    public LinearLayout llCountry;
    public LinearLayout llPrivacy;
    public SocialLoginBase receiverCallback;
    public TextView tvCountry;
    public TextView tvGetCode;
    public TextView tvPolicy;
    public TextView tvPrivacy;
    public TextView tvService;
    public String phone;
    public String loginType;
    public String code;
    public String source;
    /**
     * Countdown settings. Ticks are intervalMs apart and last for countdownSeconds ticks.
     * elapsedSeconds counts the ticks already shown and goes back to 0 when the countdown ends.
     */
    public int intervalMs = 1000;
    public int countdownSeconds = 60;
    public String countdownPrefix = "";
    public int elapsedSeconds = 0;
    // Ticks the resend countdown shown on the get-code button.
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Example with the defaults: elapsed 0 shows "(60)" and elapsed 59 shows "(1)", each
            // time with the button disabled and elapsed incremented. At 60 the else branch runs.
            if (LoginByCodeActivity.getElapsedSeconds(LoginByCodeActivity.this) < LoginByCodeActivity.getCountdownSeconds(LoginByCodeActivity.this)) {
                LoginByCodeActivity.getTvGetCode(LoginByCodeActivity.this).setEnabled(false);
                LoginByCodeActivity.getTvGetCode(LoginByCodeActivity.this).setText(LoginByCodeActivity.getCountdownPrefix(LoginByCodeActivity.this) + "(" + (LoginByCodeActivity.getCountdownSeconds(LoginByCodeActivity.this) - LoginByCodeActivity.getElapsedSeconds(LoginByCodeActivity.this)) + ")");
                LoginByCodeActivity activity = LoginByCodeActivity.this;
                LoginByCodeActivity.setElapsedSeconds(activity, LoginByCodeActivity.getElapsedSeconds(activity) + 1);
            } else {
                LoginByCodeActivity.getTvGetCode(LoginByCodeActivity.this).setEnabled(true);
                LoginByCodeActivity.getTvGetCode(LoginByCodeActivity.this).setText(R.string.get_code);
                // Removing countdownRunnable is what ends the loop, because the runnable reposts
                // itself on every run. Resetting elapsed lets the next tap start again from the
                // full count.
                LoginByCodeActivity.getCountdownHandler(LoginByCodeActivity.this).removeMessages(0);
                LoginByCodeActivity.getCountdownHandler(LoginByCodeActivity.this).removeCallbacks(LoginByCodeActivity.this.countdownRunnable);
                LoginByCodeActivity.setElapsedSeconds(LoginByCodeActivity.this, 0);
            }
        }
    };
    public Handler loadingHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ToastUtils.getInstance().showSafeToast(LoginByCodeActivity.this, "");
        }
    };
    public Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Each run sends one tick and schedules the next one intervalMs later. Only the
                // handler's end branch or onDestroy removes it.
                LoginByCodeActivity.getCountdownHandler(LoginByCodeActivity.this).sendEmptyMessage(0);
                LoginByCodeActivity.getCountdownHandler(LoginByCodeActivity.this).postDelayed(this, LoginByCodeActivity.getIntervalMs(LoginByCodeActivity.this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    public WxLoginReceiver wxLoginReceiver;
    public Handler loginResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every result code is first forwarded to the global LoginHandler, if set, before
            // local handling. Codes come from receiverCallback, which is built with this handler
            // in registerWxReceiver.
            Handler loginhandler = GlobalApplication.LoginHandler;
            if (loginhandler != null) {
                loginhandler.sendEmptyMessage(msg.what);
            }
            switch (msg.what) {
                case 1:
                    LoginByCodeActivity.getLoginTag(LoginByCodeActivity.this);
                    ToastUtils.getInstance().showToastWithFlag("", Toast.LENGTH_SHORT, true);
                    // On success, four broadcasts go out in this order: logoutorlogin,
                    // refreshhome, login carrying login_type "2", then killself. The screen then
                    // finishes.
                    Intent intent = new Intent("com.syvazo.daydance.logoutorlogin");
                    sendBroadcast(intent);
                    Intent intent2 = new Intent("com.syvazo.daydance.refreshhome");
                    LoginByCodeActivity.this.sendBroadcast(intent2);
                    Intent intent3 = new Intent("com.syvazo.daydance.login");
                    intent3.putExtra("login_type", "2");
                    LoginByCodeActivity.this.sendBroadcast(intent3);
                    Intent intent4 = new Intent("com.syvazo.daydance.killself");
                    LoginByCodeActivity.this.sendBroadcast(intent4);
                    finish();
                    break;
                case -1:
                    LoginByCodeActivity.getFailureTag(LoginByCodeActivity.this);
                    Toast.makeText(LoginByCodeActivity.getFailToastContext(LoginByCodeActivity.this), R.string.login_failed2, Toast.LENGTH_SHORT).show();
                    break;
                case -2:
                    LoginByCodeActivity.getLoginFailTag(LoginByCodeActivity.this);
                    Toast.makeText(LoginByCodeActivity.getErrorToastContext(LoginByCodeActivity.this), R.string.login_failed2, Toast.LENGTH_SHORT).show();
                    break;

            }
        }
    };
    /**
     * Replaced by the country picker result. It is passed through StringUtils.stripPlusPrefix only
     * for the SMSSDK request.
     */
    public String countryCode = "+86";
    /**
     * Both input fields share this watcher, so any edit in either one recomputes the login button
     * state.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            LoginByCodeActivity.updateLoginButton(LoginByCodeActivity.this);
        }
    };

    /**
     * The static accessors from here down let the inner handlers, runnables and callbacks read and
     * write the activity's fields. Several return the same inherited logTag or currentActivity.
     */
    public static void setElapsedSeconds(LoginByCodeActivity activity, int seconds) {
        activity.elapsedSeconds = seconds;
    }

    public static void updateLoginButton(LoginByCodeActivity activity) {
        activity.updateLoginButtonState();
    }

    public static String getBeforeEventTag(LoginByCodeActivity activity) {
        return activity.logTag;
    }

    public static String getAfterEventTag(LoginByCodeActivity activity) {
        return activity.logTag;
    }

    public static BaseActivity getEventContext(LoginByCodeActivity activity) {
        return activity.currentActivity;
    }

    public static String getLoginTag(LoginByCodeActivity activity) {
        return activity.logTag;
    }

    public static String getFailureTag(LoginByCodeActivity activity) {
        return activity.logTag;
    }

    public static BaseActivity getFailToastContext(LoginByCodeActivity activity) {
        return activity.currentActivity;
    }

    public static String getLoginFailTag(LoginByCodeActivity activity) {
        return activity.logTag;
    }

    public static BaseActivity getErrorToastContext(LoginByCodeActivity activity) {
        return activity.currentActivity;
    }

    public static String getCountdownPrefix(LoginByCodeActivity activity) {
        return activity.countdownPrefix;
    }

    public static int getIntervalMs(LoginByCodeActivity activity) {
        return activity.intervalMs;
    }

    public static int getCountdownSeconds(LoginByCodeActivity activity) {
        return activity.countdownSeconds;
    }

    public static Handler getCountdownHandler(LoginByCodeActivity activity) {
        return activity.countdownHandler;
    }

    public static int getElapsedSeconds(LoginByCodeActivity activity) {
        return activity.elapsedSeconds;
    }

    public static String getSource(LoginByCodeActivity activity) {
        return activity.source;
    }

    public static Handler getLoadingHandler(LoginByCodeActivity activity) {
        return activity.loadingHandler;
    }

    public static TextView getTvGetCode(LoginByCodeActivity activity) {
        return activity.tvGetCode;
    }

    private void finishPage() {
        finish();
    }

    public final void updateLoginButtonState() {
        String codeStr = edtAutoCode.getText().toString().trim();
        String phoneStr = edtphone.getText().toString().trim();
        // Example: a valid phone with a code of only spaces trims to empty, so the button stays
        // disabled.
        if (!StringUtils.isPhoneNumber(phoneStr) || TextUtils.isEmpty(codeStr)) {
            btnLogin.setEnabled(false);
        } else {
            btnLogin.setEnabled(true);
        }
    }

    private void bindBackClick() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void finishWithSuccess() {
        Intent data = new Intent();
        // The caller receives RESULT_OK with an empty Intent; no account data is put in it.
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 229 is the request code used when CountryActivity is launched from the country row. A
        // null data Intent, as when the picker closes without a choice, leaves the country
        // unchanged.
        if (requestCode == 229) {
            if (data != null) {
                CountryModel c = (CountryModel) data.getSerializableExtra("country");
                this.countryCode = c.countryNumber;
                TextView tv = this.tvCountry;
                StringBuilder sb = new StringBuilder();
                sb.append(this.countryCode);
                sb.append("");
                tv.setText(sb.toString());
            }
        }
    }

    /**
     * Registered only for the WX login success action. It passes the Intent to
     * receiverCallback.onActivityResult with request and result codes of 0.
     */
    public class WxLoginReceiver extends BroadcastReceiver {
        public WxLoginReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            if (receiverCallback != null) {
                receiverCallback.onActivityResult(0, 0, intent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        finishPage();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                EventReporter.reportEventWithName("", "");
                // With the checkbox ticked, login goes straight to validation; otherwise the
                // agreement dialog runs first and resumes login on acceptance.
                if (chkProvision.isChecked()) {
                    loginIfValid();
                } else {
                    confirmAgreementThenLogin();
                }
                break;
            case R.id.ll_login_country:
                startActivityForResult(new Intent(this, CountryActivity.class), 229);
                break;
            case R.id.tvget_code:
                EventReporter.reportEventWithName("", "");
                // A type is chosen anew on each tap. It picks the backend in sendVerificationCode
                // and is sent later as "type" in the login request.
                this.loginType = SmsLoopHelper.nextSmsLoopType(this);
                String phoneNumber = this.edtphone.getText().toString().trim();
                if (!StringUtils.isPhoneNumber(phoneNumber)) {
                    ToastUtils.getInstance().showSafeToast(currentActivity, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801");
                    this.edtphone.requestFocus();
                } else {
                    StatUtils.onEvent(this, "EVENT_GET_REGISTER_CODE");
                    // Only a valid number is stored. sendVerificationCode reads phone and
                    // loginType from the fields, so both are set before it is called.
                    this.phone = phoneNumber;
                    this.edtAutoCode.requestFocus();
                    sendVerificationCode();
                }
                break;
            case R.id. tv_service:
                NavigationUtils.openWebViewWithTitle(this, null,"https://legal.example/app/user_agreement.html",null);
                break;
            case R.id.tv_policy:
                NavigationUtils.openWebViewWithTitle(this, null,"https://legal.example/app/privacy_policy.html",null);
                break;
            case R.id.tv_privacy_info:
                // Tapping the privacy text toggles the checkbox, the same as tapping the box
                // itself.
                if (chkProvision.isChecked()) {
                    chkProvision.setChecked(false);
                } else {
                    chkProvision.setChecked(true);
                }
                break;
            default:
                break;
        }
    }

    public final void loginIfValid() {
        // validateInputs also stores phone and code, which loginByPhone2 reads, so it must run
        // first.
        if (!this.validateInputs()) {
            return;
        }
        this.loginByPhone2();
    }

    public final void sendVerificationCode() {
        // The button is disabled and the countdown started with no delay before the request is
        // made. The countdown therefore runs whatever the request outcome.
        this.tvGetCode.setEnabled(false);
        this.countdownHandler.postDelayed(this.countdownRunnable, 0L);
        if (this.loginType.equals("2")) {
            ToastUtils.getInstance().showSafeToast(this.getApplicationContext(), "\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001,\u8bf7\u8010\u5fc3\u7b49\u5019");
            // For type "2" the app API is called with a null callback, and its success toast is
            // shown before any response arrives.
            ApiManager.getInstance().request(this, ApiManager.getBasicService2().getVerifyCode(this.phone), null);
        } else {
            this.initSmsSdk();
            SMSSDK.getVerificationCode(StringUtils.stripPlusPrefix(this.countryCode), this.phone);
        }
    }

    public final boolean validateInputs() {
        String phoneStr = edtphone.getText().toString().trim();
        String codeStr = edtAutoCode.getText().toString().trim();
        // Phone is stored even when it is invalid, but code is stored only when both checks pass.
        // Each failed check shows a toast and focuses the field at fault.
        phone = phoneStr;
        if (!StringUtils.isPhoneNumber(phoneStr)) {
            ToastUtils.getInstance().showSafeToast(this, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801");
            edtphone.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(codeStr)) {
            ToastUtils.getInstance().showSafeToast(this, getString(R.string.login_code_hint));
            edtAutoCode.requestFocus();
            return false;
        }
        code = codeStr;
        return true;
    }

    public final void confirmAgreementThenLogin() {
        // The dialog's callback gets an Integer, which onAgreementAccepted ignores; it ticks the
        // box and runs the normal validated login.
        LoginAgreementDialog.show(currentActivity, 0, obj -> onAgreementAccepted((Integer) obj));
    }

    public final Unit onAgreementAccepted(Integer v) {
        chkProvision.setChecked(true);
        loginIfValid();
        return null;
    }

    public final void loginByPhone2() {
        Map<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("mobile", phone);
        stringObjectHashMap.put("code", code);
        stringObjectHashMap.put("type", loginType);
        // Entries EmptyValueRemover treats as empty are removed from the map before the request is
        // made.
        EmptyValueRemover.removeEmptyValues(stringObjectHashMap);
        ApiManager.getInstance().request(this, ApiManager.getBasicService2().loginByPhone(stringObjectHashMap), new RequestCallbackAdapter<Account>() {
            @Override
            public void onSuccess(Account data, ResponseParams responseParams) {
                handleLoginSuccess(data, responseParams);
            }

            public void handleLoginSuccess(Account account, ResponseParams responseParams) {
                // A null account ends handling with no toast and no finish, leaving the user on
                // the screen.
                if (account == null) {
                    return;
                }
                StatUtils.onEvent(LoginByCodeActivity.this, "EVENT_REGISTER");
                ToastUtils.getInstance().showSafeToast(LoginByCodeActivity.this.getApplicationContext(), "");
                // The source-labelled event is sent only when the activity was started with a
                // non-empty "source" extra.
                if (!TextUtils.isEmpty(getSource(LoginByCodeActivity.this))) {
                    StatUtils.onEventWithLabel(getEventContext(LoginByCodeActivity.this), "EVENT_REGISTER_SOURCE", getSource(LoginByCodeActivity.this));
                }
                // The account is saved and the last login way set to "3" before the Foreground
                // session event is posted and the screen finishes.
                AccountUtils.saveAccount(account);
                AppPreferences.setLastLoginWay(LoginByCodeActivity.this, "3");
                AppComponents.getSessionComponent().post(new StateEvent.Foreground());
                finishWithSuccess();
            }

            @Override
            public void onFailure(String errorMsg, int code) {
                // Failure shows only the server message; the countdown and inputs are left as they
                // are.
                ToastUtils.getInstance().showSafeToast(errorMsg);
            }
        });
    }

    public final void initSmsSdk() {
        try {
            MobSDK.submitPolicyGrantResult(true, null);
            MobSDK.init(this, getResources().getString(R.string.SHARESDK_APP_KEY), getResources().getString(R.string.SHARESDK_APP_SECRET));
            // All existing handlers are removed before one is registered, so repeated get-code
            // taps do not stack handlers.
            SMSSDK.unregisterAllEventHandler();
            SMSSDK.registerEventHandler(new EventHandler() {
                @Override
                public void afterEvent(int event, int result, Object data) {
                    AppLogger.debugWithTag(LoginByCodeActivity.getAfterEventTag(LoginByCodeActivity.this), "afterEvent   event : " + event + " result :" + result + " data :" + data.toString());
                    if (event == 2 && result == -1) {
                        // runOnUiThread makes sure the toast is shown on the main thread,
                        // whichever thread delivers afterEvent.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.getInstance().showSafeToast(LoginByCodeActivity.this.getApplicationContext(), "\u9a8c\u8bc1\u7801\u5df2\u7ecf\u53d1\u9001,\u8bf7\u8010\u5fc3\u7b49\u5019...");
                            }
                        });
                    }
                    if (event != 2 && result == 0) {
                        LoginByCodeActivity.getLoadingHandler(LoginByCodeActivity.this).sendEmptyMessage(0);
                    }
                    // The handler unregisters itself after its first event, so each registration
                    // handles exactly one event.
                    SMSSDK.unregisterAllEventHandler();
                }

                @Override
                public void beforeEvent(int event, Object data) {
                    super.beforeEvent(LoginByCodeActivity.getElapsedSeconds(LoginByCodeActivity.this), data);
                    AppLogger.debugWithTag(LoginByCodeActivity.getBeforeEventTag(LoginByCodeActivity.this), "beforeEvent  event : " + event + " data :" + data.toString());
                }

                @Override
                public void onRegister() {
                    super.onRegister();
                }

                @Override
                public void onUnregister() {
                    super.onUnregister();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getPageName() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        disableDefaultStatusBarLight();
        // requestWindowFeature must run before setContentView, which is why this comes before the
        // layout is set.
        requestWindowFeature(13);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_by_code);
        StatusBarUtils.setStatusBarDark(this, true);
        bindBackClick();
        initView();
        registerWxReceiver();
        source = getIntent().getStringExtra("source");
        try {
            // When the caller passes a "phone" extra, the field is prefilled and the countdown
            // starts at once, without a code being requested here.
            phone = getIntent().getStringExtra("phone");
            if (!TextUtils.isEmpty(phone)) {
                edtphone.setText(phone);
                countdownHandler.postDelayed(countdownRunnable, 0L);
            }
        } catch (java.lang.Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        finishPage();
        // Removing all callbacks and messages stops the self-reposting countdown runnable and
        // drops any queued result messages after destruction.
        Handler handler = this.countdownHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        Handler handler1 = this.loadingHandler;
        if (handler1 != null) {
            handler1.removeCallbacksAndMessages(null);
        }
        Handler handler2 = this.loginResultHandler;
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
        unregisterWxReceiver();
    }

    public void registerWxReceiver() {
        this.wxLoginReceiver = new WxLoginReceiver();
        // receiverCallback reports login results to loginResultHandler, which relays them to the
        // global handler and finishes on success.
        this.receiverCallback = new WeChatManager(this, loginResultHandler);
        IntentFilter intentFilter = new IntentFilter("com.syvazo.daydance.action.ACTION_LOGIN_WX_SUCCEED");
        registerReceiver(this.wxLoginReceiver, intentFilter);
    }

    public void unregisterWxReceiver() {
        unregisterReceiver(this.wxLoginReceiver);
    }

    public void initView() {
        tvCountry = (TextView) findViewById(R.id.tv_login_country);
        llCountry = (LinearLayout) findViewById(R.id.ll_login_country);
        llCountry.setOnClickListener(this);
        edtphone = (EditText) findViewById(R.id.edtphone);
        edtAutoCode = (EditText) findViewById(R.id.edtAutoCode);
        btnLogin = (TextView) findViewById(R.id.btn_login);
        tvGetCode = (TextView) findViewById(R.id.tvget_code);
        tvService = (TextView) findViewById(R.id.tv_service);
        tvPolicy = (TextView) findViewById(R.id.tv_policy);
        chkProvision = (CheckBox) findViewById(R.id.chk_provision);
        tvPrivacy = (TextView) findViewById(R.id.tv_privacy_info);
        llPrivacy = (LinearLayout) findViewById(R.id.ll_privacy);
        btnLogin.setOnClickListener(this);
        // The button starts disabled; only the text watcher enables it once both fields are valid.
        btnLogin.setEnabled(false);
        tvGetCode.setOnClickListener(this);
        tvService.setOnClickListener(this);
        tvPolicy.setOnClickListener(this);
        tvPrivacy.setOnClickListener(this);
        edtphone.addTextChangedListener(textWatcher);
        edtAutoCode.addTextChangedListener(textWatcher);
    }

}
