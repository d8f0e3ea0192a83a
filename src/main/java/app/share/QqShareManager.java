/*
 * Drives QQ login and sharing through the Tencent SDK and reports outcomes to the Handler held by
 * SocialLoginBase, as empty messages 1 for success, -1 for error and -2 for cancel. A login starts
 * with authorize. AuthListener then turns the SDK's token reply into an Account, requestUserInfo
 * adds nickname and avatar through userInfoListener, and startLogin hands the Account to the
 * backend login in the base class. In share mode the token reply is passed on raw in a message
 * instead. The share methods send prepared Bundles to QQ or Qzone and report the result through
 * ApiManager, using the share ids kept on GlobalApplication.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.basic.utils.EmptyValueRemover;
import com.syvazo.basic.utils.AppLogger;
import com.syvazo.basic.utils.TimeUtils;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.daydance.R;
import com.syvazo.daydance.activity.ShareActivity;
import com.syvazo.daydance.app.GlobalApplication;
import com.syvazo.daydance.models.event.EventShareSuccess;
import com.ixdatia.datasdk.model.Account;
import com.tencent.connect.UserInfo;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import app.network2.ApiManager;
import app.network2.RequestCallbackAdapter;
import app.network2.ResponseCallback;
import app.network2.ServerConfig;

public class QqShareManager extends SocialLoginBase {
    public final String qqTag = "QQUtils";
    public final Activity activity;
    public final Context appContext;
    /**
     * Created by initTencent in the constructor and shared by login, user info and both share
     * objects, which all take its QQ token.
     */
    public Tencent tencent;
    /**
     * A boxed flag that authorize sets to true; handleAuthResult reads it to choose between
     * fetching user info and reporting status 1 at once.
     */
    public Boolean loginPending;
    public QQShare qqShare = null;
    public final int qqLoginMode = 1;
    public final int qqShareMode = 1;
    public final int qzoneShareMode = 1;
    public final String shareSource;
    public UserInfo userInfo;
    public final QzoneShare qzoneShare;
    /**
     * Fills name and avatar only for the keys present, then always continues to startLogin, even
     * for a null response. Error stops the flow with status -1, and cancel with status -2.
     */
    public final IUiListener userInfoListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            if (response != null) {
                // The SDK reply is cast to JSONObject, and each field is copied only when its key
                // is present, so a missing nickname leaves name as it was.
                JSONObject jsonResponse = (JSONObject) response;
                if (QqShareManager.this.account != null && jsonResponse.has("nickname")) {
                    QqShareManager.this.account.name = jsonResponse.optString("nickname");
                }
                if (QqShareManager.this.account != null && jsonResponse.has("figureurl_qq_2")) {
                    QqShareManager.this.account.avatar = jsonResponse.optString("figureurl_qq_2");
                }
            }
            QqShareManager.this.startLogin();
        }

        @Override
        public void onError(UiError uiError) {
            QqShareManager.this.sendStatus(-1);
        }

        @Override
        public void onCancel() {
            QqShareManager.this.sendStatus(-2);
        }

        @Override
        public void onWarning(int code) {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * initTencent must run first, because both share objects are built from the token of the
     * Tencent instance it creates. The Handler is stored on the base class, where sendStatus and
     * sendMessage post to it.
     */
    public QqShareManager(Activity activity, Handler handler, String shareSource) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.handler = handler;
        this.shareSource = shareSource;
        initTencent(this.appContext);
        this.qqShare = new QQShare(activity, this.tencent.getQQToken());
        this.qzoneShare = new QzoneShare(activity, this.tencent.getQQToken());
    }

    /**
     * Builds its own Tencent instance from the TENCENT_APP_ID string resource just for this check,
     * so it needs no manager instance.
     */
    public static boolean isQqInstalled(Context context) {
        Tencent tencent = Tencent.createInstance(context.getString(R.string.TENCENT_APP_ID), context);
        boolean installed = tencent.isQQInstalled(context);
        return installed;
    }

    public void initTencent(Context context) {
        this.tencent = Tencent.createInstance(context.getString(R.string.TENCENT_APP_ID), context);
        Tencent.setIsPermissionGranted(true);
    }

    /**
     * Without an activity this returns quietly and sends no status, so the host hears nothing.
     */
    public final void requestUserInfo() {
        if (this.activity == null) {
            return;
        }
        this.userInfo = new UserInfo(this.activity, this.tencent.getQQToken());
        this.userInfo.getUserInfo(this.userInfoListener);
    }

    /**
     * Passes the activity result to Tencent.onActivityResultData only once tencent exists; the
     * listener given here acts on no outcome.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (this.tencent != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new IUiListener() {
                @Override
                public void onComplete(Object response) {
                    new StringBuilder().append("onComplete: ").append(response.toString());
                }

                @Override
                public void onError(UiError uiError) {
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onWarning(int code) {
                }
            });
        }
    }

    /**
     * loginType is set to "2" even when a missing activity then stops the flow. account must
     * already hold the token and openid, since login reads its fields.
     */
    public final void startLogin() {
        this.loginType = "2";
        Activity activity = this.activity;
        if (activity == null) {
            return;
        }
        login(new LoginCallback(activity));
    }

    public class AuthListener implements IUiListener {
        public AuthListener() {
        }

        @Override
        public void onComplete(Object response) {
            handleAuthResult((JSONObject) response);
        }

        /**
         * A null reply, or one lacking access_token or openid, ends in status -1. Any exception,
         * such as one from a non-numeric expires_in, is caught and also reported as -1.
         */
        public void handleAuthResult(JSONObject jsonObject) {
            try {
                if (jsonObject == null) {
                    QqShareManager.this.sendStatus(-1);
                    return;
                }
                String accessToken = jsonObject.optString("access_token");
                String expiresIn = jsonObject.optString("expires_in");
                String openid = jsonObject.optString("openid");
                if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(openid)) {
                    QqShareManager.this.sendStatus(-1);
                    return;
                }
                // Share mode skips the Account: the whole JSON goes to the handler as message what
                // 3 under key "result", and the progress dialog is dismissed if one exists.
                if (QqShareManager.this.shareMode) {
                    Message msg1 = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("result", jsonObject.toString());
                    msg1.what = 3;
                    msg1.setData(bundle);
                    QqShareManager.this.sendMessage(msg1);
                    if (QqShareManager.this.progressDialog != null) {
                        QqShareManager.this.progressDialog.dismiss();
                        return;
                    }
                    return;
                }
                Date expires = new Date();
                // expires_in is in seconds, so a value of 3600 puts the expiry one hour after now
                // before TimeUtils.formatDate formats it.
                expires.setTime(System.currentTimeMillis() + (Long.parseLong(expiresIn) * 1000));
                QqShareManager.this.account = new Account();
                QqShareManager.this.account.token = accessToken;
                QqShareManager.this.account.type = "2";
                QqShareManager.this.account.expireTime = TimeUtils.formatDate(expires);
                QqShareManager.this.account.openid = openid;
                // The same type "2" is used for the Account, for the saved last login way and for
                // loginType in startLogin.
                AppPreferences.setLastLoginWay(QqShareManager.this.activity, "2");
                // authorize sets loginPending to true, so a login started there always goes on to
                // fetch the user info.
                if (QqShareManager.this.loginPending) {
                    QqShareManager.this.requestUserInfo();
                } else {
                    QqShareManager.this.sendStatus(1);
                }
            } catch (Exception e) {
                QqShareManager.this.sendStatus(-1);
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UiError uiError) {
            // Status -1 is sent before the toast, and any failure while showing the toast is
            // ignored.
            QqShareManager.this.sendStatus(-1);
            try {
                ToastUtils.getInstance().showSafeToast(QqShareManager.this.appContext, uiError.errorMessage);
            } catch (Exception e) {
            }
        }

        @Override
        public void onCancel() {
            QqShareManager.this.sendStatus(-2);
        }

        @Override
        public void onWarning(int code) {
        }
    }

    /**
     * When QQ is not installed, only a toast is shown and no status is sent. Otherwise both flags
     * are set before tencent.login, so AuthListener sees them when the reply arrives; the "all"
     * scope goes to the SDK.
     */
    @Override
    public void authorize(boolean shareMode) {
        try {
            if (this.activity == null) {
                return;
            }
            if (!isQqInstalled(GlobalApplication.getAppContext())) {
                ToastUtils.getInstance().showSafeToast(GlobalApplication.getAppContext(), "本机未安装QQ，请安装QQ后分享");
            } else {
                this.loginPending = true;
                this.shareMode = shareMode;
                this.tencent.login(this.activity, "all", new AuthListener());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Any type other than "share", including null, is turned into "share_fail".
     */
    public final void sendShareResult(String type, String medium) {
        if (!("share".equals(type))) {
            type = "share_fail";
        }

        Map<String, Object> map = new HashMap<>();
        map.put("ac", type);
        map.put("vid", GlobalApplication.share_id);
        map.put("tid", GlobalApplication.share_tid);
        map.put("utm_campaign", "client_share");
        map.put("utm_source", "demoapp_android");
        map.put("utm_medium", medium);
        map.put("utm_type", ServerConfig.defaultCode);

        EmptyValueRemover.removeEmptyValues(map);
        ApiManager.getInstance().request(null, ApiManager.getBasicService2().shareCallback(map), new RequestCallbackAdapter() {
            @Override
            public void onSuccess(Object response, ResponseCallback.ResponseParams params) {
                // new Handler() binds to the looper of the thread running onSuccess. Two seconds
                // later both share ids are cleared; a failed request leaves them in place.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GlobalApplication.share_id = "";
                        GlobalApplication.share_tid = "";
                    }
                }, 2000L);
            }

            @Override
            public void onFailure(String desc, int code) {
            }
        });
    }

    /**
     * Reports a share at most once per share_id: nothing is sent when share_id is empty or when
     * the stored share vid string already contains it. The check is a substring match, so a stored
     * "1234" also blocks the id "23".
     */
    public final void reportShareSuccess() {
        if (TextUtils.isEmpty(GlobalApplication.share_id)) {
            return;
        }
        String shareVid = AppPreferences.getShareVid(this.appContext);
        if (!TextUtils.isEmpty(shareVid) && !TextUtils.isEmpty(GlobalApplication.share_id) && shareVid.contains(GlobalApplication.share_id)) {
            return;
        }

        ApiManager.getInstance().request(null, ApiManager.getBasicService2().shareSuccessSum(GlobalApplication.share_id), new RequestCallbackAdapter() {
            @Override
            public void onSuccess(Object response, ResponseCallback.ResponseParams params) {
                // The id is recorded before the delayed reset, so a repeat call within those two
                // seconds is stopped by the stored vid check.
                AppPreferences.appendShareVid(QqShareManager.this.appContext, GlobalApplication.share_id);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GlobalApplication.share_id = "";
                    }
                }, 2000L);
            }

            @Override
            public void onFailure(String desc, int code) {
            }
        });
    }

    /**
     * Both the activity check and the SDK call run on a new thread. Success finishes the static
     * ShareActivity.mShareActivity if it is set, posts EventShareSuccess and then reports the
     * share. Error and cancel both report "share_fail" with medium "mobile_qq".
     */
    public void shareToQq(final Bundle bundle) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (QqShareManager.this.activity == null) {
                    return;
                }
                QqShareManager.this.qqShare.shareToQQ(QqShareManager.this.activity, bundle, new IUiListener() {
                    @Override
                    public void onComplete(Object response) {
                        new StringBuilder().append("onComplete: ").append(response.toString());
                        if (ShareActivity.mShareActivity != null) {
                            ShareActivity.mShareActivity.finish();
                            ShareActivity.mShareActivity = null;
                        }
                        EventBus.getDefault().post(new EventShareSuccess());
                        reportShareSuccess();
                    }

                    @Override
                    public void onError(UiError uiError) {
                        new StringBuilder().append("onError: ").append(uiError.errorMessage);
                        new StringBuilder().append("code:").append(uiError.errorCode).append(", msg:").append(uiError.errorMessage).append(", detail:").append(uiError.errorDetail);
                        sendShareResult("share_fail", "mobile_qq");
                    }

                    @Override
                    public void onCancel() {
                        sendShareResult("share_fail", "mobile_qq");
                    }

                    @Override
                    public void onWarning(int code) {
                    }
                });
            }
        }).start();
    }

    /**
     * Unlike shareToQq, the activity is checked and captured before the thread starts, and success
     * reports the share before posting EventShareSuccess. Failures use medium "qq_zone".
     */
    public void shareToQzone2(final Bundle bundle) {
        final Activity hostActivity = this.activity;
        if (hostActivity == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                QqShareManager.this.qzoneShare.shareToQzone(hostActivity, bundle, new IUiListener() {
                    @Override
                    public void onComplete(Object response) {
                        new StringBuilder().append("onComplete: ").append(response.toString());
                        if (ShareActivity.mShareActivity != null) {
                            ShareActivity.mShareActivity.finish();
                            ShareActivity.mShareActivity = null;
                        }
                        reportShareSuccess();
                        EventBus.getDefault().post(new EventShareSuccess());
                    }

                    @Override
                    public void onError(UiError uiError) {
                        new StringBuilder().append("onError: ").append(uiError.errorMessage);
                        sendShareResult("share_fail", "qq_zone");
                    }

                    @Override
                    public void onCancel() {
                        sendShareResult("share_fail", "qq_zone");
                        AppLogger.infoWithTag("TAG", "onCancel: ");
                    }

                    @Override
                    public void onWarning(int code) {
                    }
                });
            }
        }).start();
    }

    /**
     * Qzone takes the image as a one-element string list under "imageUrl", while
     * buildQqShareBundle puts a single string there; both set req_type 1.
     */
    public Bundle buildQzoneShareBundle(String title, String imageUrl, String targetUrl, String summary) {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("summary", summary);
        bundle.putString("targetUrl", targetUrl);
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(imageUrl);
        bundle.putStringArrayList("imageUrl", imageUrls);
        return bundle;
    }

    public Bundle buildQqShareBundle(String title, String imageUrl, String targetUrl, String summary) {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("imageUrl", imageUrl);
        bundle.putString("targetUrl", targetUrl);
        bundle.putString("summary", summary);
        return bundle;
    }
}
