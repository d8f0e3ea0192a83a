/*
 * Wraps the WeChat open SDK to share text, images, web pages and mini programs, to open mini
 * programs and subscribe-message prompts, and to log in with WeChat. Share helpers are static and
 * reuse one IWXAPI held in wxApi, registering it on demand and checking that WeChat is installed
 * before sending. Login is a chain: authorize sends an auth request, onActivityResult passes the
 * returned code to fetchAccessToken, a worker thread exchanges it for a token, tokenHandler builds
 * the Account, a second thread fetches the profile, and userInfoHandler completes it and calls
 * finishLogin.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.syvazo.basic.dialog.DialogFactory2;
import com.syvazo.basic.dialog.ProgressDailog;
import com.syvazo.basic.rpc.RpcException;
import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.basic.utils.BitmapUtils;
import com.syvazo.basic.utils.FileUtils;
import com.syvazo.basic.utils.AppLogger;
import com.syvazo.basic.utils.TimeUtils;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.basic.utils.UrlParamsBuilder;
import com.syvazo.daydance.R;
import com.syvazo.daydance.app.GlobalApplication;
import com.syvazo.daydance.models.WXSubscribeMessage;
import com.ixdatia.datasdk.model.Account;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

import apm.monitor.DeviceInfo;
import app.network2.AppApiRequester;
import prefs.PreferenceStore;

/**
 * The handler, shareMode, progressDialog, account, loginType, login and sendMessage used here are
 * inherited from SocialLoginBase, so the login chain shares that state with the base class.
 */
public class WeChatManager extends SocialLoginBase {
    public static final String TAG = "o";
    public final Context context;
    public final Activity activity;
    /**
     * Only shareText writes this flag, and it only resets it to false.
     */
    public static boolean isSharing = false;
    /**
     * Read only when DeviceInfo.initialized is true; otherwise launches and shares use type 0.
     */
    public static int miniProgramType = 2;
    /**
     * Shared by every static helper; registerApp2 replaces it, and most share methods call
     * registerApp2 first when it is still null.
     */
    public static IWXAPI wxApi;

    /**
     * Registers the shared wxApi at construction, so instance methods such as authorize can use
     * wxApi without a null check.
     */
    public WeChatManager(Activity activity, Handler handler) {
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
        this.handler = handler;
        registerApp2(context);
    }

    /**
     * Sets the text both as the text object and as the message description, then sends it to a
     * chat or to the timeline depending on scene; any exception is printed and swallowed.
     */
    public static void shareText(String text, int scene) {
        try {
            isSharing = false;
            if (wxApi == null) {
                registerApp2(GlobalApplication.getAppContext());
            }
            if (!wxApi.isWXAppInstalled()) {
                ToastUtils.getInstance().showSafeToast(GlobalApplication.getAppContext(), "本机未安装微信，请安装微信后分享");
                return;
            }
            WXTextObject textObj = new WXTextObject();
            textObj.text = text;
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = textObj;
            msg.description = text;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = makeTransactionId("text");
            req.message = msg;
            // Only 1 selects a chat session; 0 and every other value go to the timeline.
            if (scene == 1) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            wxApi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * For type "text" at 1700000000000 ms this yields "text1700000000000"; a null type yields just
     * the millisecond string.
     */
    public static String makeTransactionId(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : (new StringBuilder()).append(type).append(System.currentTimeMillis()).toString();
    }

    public static boolean isNougatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * Dereferences wxApi directly, so callers must register first, as shareImage does before
     * calling it.
     */
    public static boolean supportsFileShare() {
        return wxApi.getWXAppSupportAPI() >= 0x27000D00;
    }

    /**
     * Returns null when the file is null or absent; otherwise it returns a content URI string
     * readable by the WeChat package.
     */
    public static String getFileUri(Context ctx, File file) {
        if (file == null || !file.exists()) {
            return null;
        } else {
            // The authority string must match a FileProvider declared for the app, or
            // getUriForFile throws.
            Uri fileUri = FileProvider.getUriForFile(ctx, "com.syvazo.daydance.TDFileProvider", file);
            // Allow wechat to access this file URI
            ctx.grantUriPermission("com.tencent.mm", fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return fileUri.toString();
        }
    }

    public static boolean isWeChatInstalled(Context context) {
        if (wxApi == null) {
            registerApp2(context);
        }
        return wxApi.isWXAppInstalled();
    }

    /**
     * Launches at once if consent was stored earlier; otherwise it asks first, and only the
     * positive button leads to a launch.
     */
    public static void launchMiniProgramWithConsent(Activity activity, String username, String scheme) {
        if (PreferenceStore.getBoolean("KEY_AGREE_WX_MINI_PROGRAME")) {
            WeChatManager.launchMiniProgram(activity, username, scheme);
        } else {
            DialogFactory2.showDialog(activity, (dialog, which) -> onMiniProgramAgreed(activity, username, scheme, dialog, which), null, "", "即将跳转微信小程序", "同意", "拒绝");
        }
    }

    /**
     * Stores the consent before launching, so later calls skip the dialog even if this launch
     * fails.
     */
    public static void onMiniProgramAgreed(Activity activity, String username, String scheme, DialogInterface dialogInterface, int i) {
        try {
            PreferenceStore.putBoolean("KEY_AGREE_WX_MINI_PROGRAME", true);
            WeChatManager.launchMiniProgram(activity, username, scheme);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds its own IWXAPI from the app id instead of the shared wxApi, so it works without prior
     * registration.
     */
    public static void launchMiniProgram(Activity activity, String userName, String path) {
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(activity, activity.getString(R.string.WEIXIN_APP_ID));
            if (!api.isWXAppInstalled()) {
                ToastUtils.getInstance().showSafeToast("本机未安装微信");
                return;
            }
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName;
            req.path = path;
            // The mini program type is 0 until DeviceInfo is initialized, then the static
            // miniProgramType value.
            if (!DeviceInfo.initialized) {
                req.miniprogramType = 0;
            } else {
                AppLogger.infoWithTag("", "openWXMiniProgram: " + miniProgramType);
                req.miniprogramType = miniProgramType;//可选打开 开发版，体验版和正式版
            }
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Uses the app id carried by the message, not the app's own, and does no install check; the
     * boolean result of sendReq is only logged.
     */
    public static void openSubscribeMessage(Activity activity, WXSubscribeMessage subscribeMessage) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, subscribeMessage.getAppid());
        SubscribeMessage.Req req = new SubscribeMessage.Req();
        req.scene = subscribeMessage.getScene();
        req.templateID = subscribeMessage.getTemplate_id();
        req.reserved = subscribeMessage.getReserved();
        boolean ret = api.sendReq(req);
        AppLogger.debugWithTag(TAG, "openWXSubscribeMessage ret:" + ret);

    }

    /**
     * 注册Wexin API对象
     */
    public static void registerApp2(Context context) {
        // Failures are printed and swallowed, so if creation throws, wxApi keeps its previous
        // value, which may still be null.
        try {
            String APP_ID = context.getString(R.string.WEIXIN_APP_ID);
            wxApi = WXAPIFactory.createWXAPI(context, APP_ID, true);
            wxApi.registerApp(APP_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 after writing and flushing, 1 on any exception; try-with-resources closes the
     * stream on both paths.
     */
    public static int saveBytesToFile(byte[] b, String outputFile) {
        try {
            try (FileOutputStream out = new FileOutputStream(outputFile)) {
                out.write(b);
                out.flush();
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * Requires wxApi to be registered, since it is used without a null check; the fixed state tag
     * is sent with every login request.
     */
    public static void sendAuthRequest() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_chuanbang"; //整个App的特殊标记
        wxApi.sendReq(req);
    }

    /**
     * Takes a local file path; on newer systems with a new enough WeChat the path is swapped for a
     * FileProvider URI, otherwise the raw path is sent.
     */
    public static void shareImage(String otherFileUri, int scene) {
        try {
            if (wxApi == null) {
                registerApp2(GlobalApplication.getAppContext());
            }
            if (!wxApi.isWXAppInstalled()) {
                ToastUtils.getInstance().showSafeToast(GlobalApplication.getAppContext(), "本机未安装微信，请安装微信后分享");
                return;
            }

            String filePath = otherFileUri;
            // Both checks must pass; on older systems or WeChat versions the plain file path is
            // kept.
            if (supportsFileShare() && isNougatOrLater()) {
                // Use the fileprovider
                File imageFile = new File(otherFileUri);
                filePath = getFileUri(GlobalApplication.getAppContext(), imageFile);
            }

            WXImageObject imgObj = new WXImageObject();
            imgObj.imagePath = filePath;

            WXMediaMessage msg = new WXMediaMessage(imgObj);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Unlike shareText, the transaction id has no type prefix.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            if (scene == 1) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            wxApi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes to a fixed file name in the drafts directory, so each call overwrites the previous
     * image; if the write fails nothing is shared.
     */
    public static void shareImageBytes(byte[] bytes, int scene) {
        String imgPath = FileUtils.getDraftsDirectory() + "wx_share.png";
        if (saveBytesToFile(bytes, imgPath) != 0) {
            return;
        }
        shareImage(imgPath, scene);
    }

    /**
     * Shares a mini program card with a fallback web page URL and a thumbnail; unlike the other
     * share helpers it is not wrapped in a try block, so SDK or bitmap exceptions reach the
     * caller.
     */
    public static void shareMiniProgram(Context context, String webpageUrl, String title, String description, Bitmap bitmap, String pathSuffix, String userName, String path) {
        if (wxApi == null) {
            registerApp2(context);
        }
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.getInstance().showSafeToast(GlobalApplication.getAppContext(), "本机未安装微信，请安装微信后分享");
            return;
        }
        WXMiniProgramObject wxMiniProgramObject = new WXMiniProgramObject();
        // URL 低版本兼容
        wxMiniProgramObject.webpageUrl = webpageUrl;
        // 小程序原始id
        wxMiniProgramObject.userName = userName;


        // The suffix is appended only when path ends with "="; for "pages/a?id=" and suffix "42"
        // the path becomes "pages/a?id=42", otherwise the suffix is ignored. A null path throws
        // here.
        if (path.endsWith("=")) {
            wxMiniProgramObject.path = path + pathSuffix;
        } else {
            wxMiniProgramObject.path = path;
        }
        //正式版/开发版/测试版
        if(!DeviceInfo.initialized){
            wxMiniProgramObject.miniprogramType = 0;
        }else{
            AppLogger.infoWithTag("", "openWXMiniProgram: " + miniProgramType);
            wxMiniProgramObject.miniprogramType = miniProgramType;
        }
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.description = description;
        mediaMessage.title = title;
        mediaMessage.mediaObject = wxMiniProgramObject;
        // The bitmap is compressed through BitmapUtils with the same arguments used by
        // shareWebpage.
        byte[] thumbData = BitmapUtils.compressThumbnail(bitmap, 150, false);
        mediaMessage.thumbData = thumbData;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = mediaMessage;
        // Scene is fixed at 0 and no transaction id is set, so this always targets the same scene
        // whatever the caller wants.
        req.scene = 0;
        wxApi.sendReq(req);
    }


    /**
     * Builds a web page message with a title, an optional description and a compressed thumbnail,
     * then sends it to a chat or to the timeline by scene.
     */
    public static void shareWebpage(Context context, String url, String title, String description, Bitmap thumbim, int scene) {
        try {
            if (wxApi == null) {
                registerApp2(context);
            }
            if (!wxApi.isWXAppInstalled()) {
                ToastUtils.getInstance().showSafeToast(GlobalApplication.getAppContext(), "本机未安装微信，请安装微信后分享");
                return;
            }
            WXAppExtendObject appdata = new WXAppExtendObject();
            WXWebpageObject webpage = new WXWebpageObject(url);
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            // An empty or null description is left unset rather than sent as an empty string.
            if (!TextUtils.isEmpty(description)) {
                msg.description = description;
            }
            byte[] thumbData = BitmapUtils.compressThumbnail(thumbim, 150, false);
            msg.thumbData = thumbData;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            if (scene == 1) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            wxApi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String RESULT_DATA_KEY = "weixinlogin";
        if (data == null) {
            return;
        }
        try {
            String result = data.getStringExtra(RESULT_DATA_KEY);
            if (TextUtils.isEmpty(result)) {
                return;
            }
            fetchAccessToken(result);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void authorize(boolean isShare) {
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.getInstance().showSafeToast(GlobalApplication.getAppContext(), "本机未安装微信，请先下载安装微信");
            return;
        }
        // Setting shareMode here makes tokenRequest route its result through sendMessage with what
        // 2 instead of tokenHandler.
        shareMode = true;
        sendAuthRequest();
    }

    /**
     * Sets login type "1" before calling the inherited login; it may run on a worker thread when
     * userInfoRequest fails.
     */
    private void finishLogin() {
        loginType = "1";
        login(new LoginCallback(activity));
    }

    /**
     * Posts to the UI thread because it is called from the tokenRequest worker thread, where
     * dialogs and toasts cannot be touched.
     */
    private void onTokenRequestFailed() {
        activity.runOnUiThread(() -> {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            ToastUtils.getInstance().showSafeToast("登录失败");
        });
    }

    public String authCode;
    /**
     * Shows or reuses the progress dialog, then starts the token exchange on a new thread; an
     * empty code returns before any dialog appears.
     */
    public final void fetchAccessToken(String authCode) {
        if (TextUtils.isEmpty(authCode)) return;
        try {
            if (progressDialog == null) {
                progressDialog = ProgressDailog.create(activity);
                progressDialog.setMessage(activity.getResources().getString(R.string.loading));
                progressDialog.show();
            } else if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stored before the thread starts, because tokenRequest reads authCode from this field
        // rather than taking a parameter.
        this.authCode = authCode;
        new Thread(tokenRequest).start();

    }


    public final String accessTokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?";
    /**
     * Runs on a worker thread and makes a blocking GET that swaps the auth code for a token. Only
     * ConnectTimeoutException and RpcException are caught; both dismiss the dialog and show a
     * failure toast.
     */
    public Runnable tokenRequest = new Runnable() {
        @Override
        public void run() {
            try {
                UrlParamsBuilder builder = new UrlParamsBuilder();
                builder.addParam("appid", activity.getResources().getString(R.string.WEIXIN_APP_ID));
                builder.addParam("secret", activity.getResources().getString(R.string.WEIXIN_APP_SECRET));
                builder.addParam("grant_type", "authorization_code");
                builder.addParam("code", authCode);
                AppApiRequester mMyRequest = AppApiRequester.getInstance(activity);
                String result = mMyRequest.executeRequest(accessTokenUrl, builder, "GET", 15000, 30000);
                Message message = new Message();
                Bundle bundle = new Bundle();
                // In share mode the raw response goes to the inherited handler with what 2 and the
                // dialog is dismissed here; otherwise the dialog stays up while tokenHandler
                // continues the login.
                if (shareMode) {
                    bundle.putString("result", result);
                    message.setData(bundle);
                    message.what = 2;
                    WeChatManager.this.sendMessage(message);
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                } else {
                    bundle.putString("weixin", result);
                    message.setData(bundle);
                    tokenHandler.sendMessage(message);
                }
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                onTokenRequestFailed();
            } catch (RpcException e) {
                e.printStackTrace();
                onTokenRequestFailed();
            }
        }
    };

    /**
     * Created while the instance is being built, so it is bound to that thread's Looper, and
     * handleMessage runs there rather than on the worker thread that posts to it.
     */
    public Handler tokenHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String result = (String) msg.getData().get("weixin");
            if (TextUtils.isEmpty(result)) return;
            try {
                JSONObject jsonObject = new JSONObject(result);
                String access_token = jsonObject.optString("access_token");
                String expires_in = jsonObject.optString("expires_in");
                String openId = jsonObject.optString("openid");
                // Both the token and the openid must be present; otherwise the chain stops here
                // with no callback and the dialog still showing.
                if (!TextUtils.isEmpty(access_token) && !TextUtils.isEmpty(openId)) {
                    Date mExpiresDate;
                    Date date = new Date();
                    // expires_in is in seconds; for "7200" the expiry is now plus 7,200,000 ms,
                    // stored as a formatted date.
                    date.setTime(System.currentTimeMillis() + Long.parseLong(expires_in) * 1000);
                    mExpiresDate = date;
                    account = new Account();
                    account.token = access_token;
                    account.type = "1";
                    account.expireTime = TimeUtils.formatDate(mExpiresDate);
                    account.openid = openId;
                    //最近一次登录的方式
                    AppPreferences.setLastLoginWay(activity, "1");
                    // The Account must be assigned before this thread starts, because
                    // userInfoRequest reads account.token and account.openid.
                    new Thread(userInfoRequest).start();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    public final String userInfoUrl = "https://api.weixin.qq.com/sns/userinfo?";
    /**
     * Fetches the profile for the stored token and openid; on a timeout or RPC error the login
     * still finishes with the token-only account.
     */
    public Runnable userInfoRequest = new Runnable() {

        @Override
        public void run() {
            try {
                UrlParamsBuilder builder = new UrlParamsBuilder();
                builder.addParam("access_token", account.token);
                builder.addParam("openid", account.openid);
                AppApiRequester mMyRequest = AppApiRequester.getInstance(activity);
                String result = mMyRequest.executeRequest(userInfoUrl, builder, "GET", 15000, 30000);
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("weixin_userinfo", result);
                message.setData(bundle);
                userInfoHandler.sendMessage(message);
            } catch (ConnectTimeoutException e) {
                e.printStackTrace();
                finishLogin();
            } catch (RpcException e) {
                e.printStackTrace();
                finishLogin();
            }
        }
    };

    /**
     * Like tokenHandler, it runs on the thread that built the instance; every path through it ends
     * in finishLogin.
     */
    public Handler userInfoHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String result = (String) msg.getData().get("weixin_userinfo");
            // An empty profile response still completes the login, just without a name, avatar or
            // unionid.
            if (TextUtils.isEmpty(result)) {
                finishLogin();
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(result);
                String nickName = jsonObject.optString("nickname");
                String headimgurl = jsonObject.optString("headimgurl");
                String uid = jsonObject.optString("unionid");
                account.name = nickName;
                account.avatar = headimgurl;
                account.unionid = uid;
                finishLogin();
            } catch (JSONException e) {
                e.printStackTrace();
                finishLogin();
            }
        }
    };
}
