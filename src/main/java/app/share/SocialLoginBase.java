/*
 * Shared flow for social logins. A subclass fills account and calls login, which shows a progress
 * dialog through LoginCallback and sends the account fields to the backend's loginNew. On the
 * reply it saves the returned Account. Outcomes reach the host Handler through sendStatus as empty
 * messages whose what is 1, -1 or -2, while sendMessage carries fuller messages such as share
 * results. progressDialog is shared, so a dialog shown here may be dismissed by subclass code.
 */
package app.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.syvazo.basic.dialog.ProgressDailog;
import com.syvazo.basic.utils.AccountUtils;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.daydance.R;
import com.ixdatia.datasdk.app.ApiClient;
import com.ixdatia.datasdk.model.Account;
import com.ixdatia.datasdk.service.BasicService;

import app.network2.ApiManager;
import app.network2.RequestCallbackAdapter;
import app.network2.ResponseCallback;
import app.util2.TaskListener;

public abstract class SocialLoginBase {
    /**
     * Must be set before login, which reads its type, openid, name, avatar and unionid.
     */
    public Account account;
    public String loginType;
    public ProgressDailog progressDialog;
    public Handler handler;
    public final String tag = SocialLoginBase.class.getSimpleName();
    /**
     * Set by authorize in subclasses; when true, the auth reply goes to the handler instead of to
     * a login.
     */
    public boolean shareMode = false;

    // === 由子类实现 ===
    public abstract void authorize(boolean forShare);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    // === 通用方法 ===
    public void login(final LoginCallback callback) {
        new StringBuilder().append("login: type=")
                .append(this.account.type)
                .append(";openid=")
                .append(this.account.openid)
                .append(";name=")
                .append(this.account.name)
                .append(";avatar=")
                .append(this.account.avatar)
                .append(";unionid=")
                .append(this.account.unionid);
        // onStart runs before the request, so the dialog is showing while the request is pending.
        callback.onStart();

        ApiManager apiManager = ApiManager.getInstance();
        BasicService basicService = ApiClient.getInstance().getBasicService();
        // loginNew receives type, openid, three empty strings, name, avatar and unionid, in that
        // order. Success casts the reply to Account and passes it to onResult. Any failure passes
        // null, which onResult reports as -1.
        apiManager.request(
                null,
                basicService.loginNew(
                        this.account.type,
                        this.account.openid,
                        "",
                        "",
                        "",
                        this.account.name,
                        this.account.avatar,
                        this.account.unionid),
                new RequestCallbackAdapter() {
                    public void onLoginSuccess(Account response, ResponseCallback.ResponseParams params) {
                        callback.onResult(response);
                    }

                    @Override
                    public void onFailure(String desc, int code) {
                        callback.onResult(null);
                    }

                    @Override
                    public void onSuccess(Object response, ResponseCallback.ResponseParams params) {
                        onLoginSuccess((Account) response, params);
                    }
                }
        );
    }

    /**
     * With no handler, statuses here and messages in sendMessage are dropped silently.
     */
    public void sendStatus(int status) {
        if (this.handler != null) {
            this.handler.sendEmptyMessage(status);
        }
    }

    public void sendMessage(Message msg) {
        if (this.handler != null) {
            this.handler.sendMessage(msg);
        }
    }

    /**
     * Manages the progress dialog around one login request and turns its reply into a status.
     */
    public class LoginCallback extends TaskListener {
        public Activity activity;

        public LoginCallback(Activity activity) {
            this.activity = activity;
        }

        public void onStart() {
            try {
                // The dialog is created once and then reused, so later calls only show it again if
                // it is hidden. Exceptions are printed and swallowed, so a dialog failure never
                // stops the request.
                if (progressDialog == null && this.activity != null && !this.activity.isFinishing()) {
                    progressDialog = ProgressDailog.create(this.activity);
                    progressDialog.setMessage(this.activity.getResources().getString(R.string.loading));
                    progressDialog.show();
                    return;
                }
                if (!progressDialog.isShowing() && this.activity != null && !this.activity.isFinishing()) {
                    progressDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void onResult(Object response) {
            if (progressDialog != null && activity != null && !activity.isFinishing()) {
                progressDialog.dismiss();
            }
            // The dialog is dismissed first, so it closes on every outcome while the activity is
            // alive.
            if (response == null) {
                sendStatus(-1);
                return;
            }
            try {
                Account account = (Account) response;
                AccountUtils.saveAccount(account);
                // The account is saved before follow_num is checked. A value of "1" finishes the
                // activity and "5" keeps it, while a non-numeric value throws and gives status -1
                // even though the account was already saved.
                if (!TextUtils.isEmpty(account.follow_num) && Integer.parseInt(account.follow_num) < 2) {
                    this.activity.finish();
                }
                sendStatus(1);
            } catch (Exception e) {
                e.printStackTrace();
                sendStatus(-1);
            }
        }

        /**
         * Unlike onResult, this path also shows the cancel string as a long toast after sending
         * -2.
         */
        public void onCancelled() {
            if (progressDialog != null && activity != null && !activity.isFinishing()) {
                progressDialog.dismiss();
            }
            sendStatus(-2);
            ToastUtils.getInstance().showLongResToast(activity, R.string.cancel);
        }
    }
}
