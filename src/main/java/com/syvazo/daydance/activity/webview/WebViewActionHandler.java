/*
 * Carries out native actions that a page requests. doAction switches on WebCallBack.action:
 * third-party login answers later from the login dialog's callback, a tip shows a toast, network
 * status fills a JSON object, and other numbers fall through. Every case except login then
 * replaces data with that object's JSON and calls onSuccess, and any exception calls onFail. After
 * onDestroy the context is null, so the handler is not reused.
 */
package com.syvazo.daydance.activity.webview;

import android.content.Context;

import com.syvazo.basic.dialog.DialogLoginWXQQ;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.basic.utils.net.NetWorkHelper;
import com.syvazo.daydance.app.GlobalApplication;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;
import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActionHandler extends BaseActionHandler {
    private DialogLoginWXQQ mDialogLoginWXQQ;

    public WebViewActionHandler(Context context) {
        super(context);
    }

    @Override
    public void doAction(final WebCallBack webCallBack, final H5ActionCallBack actionCallBack) {
        try {
            Object obj = webCallBack.data;
            // A null payload returns without calling either callback, so the page gets no reply.
            if (null == obj) return;

            // The cast needs an envelope parsed with fromJsonToCommon; any other payload type
            // throws ClassCastException, which the catch below turns into onFail.
            LinkedTreeMap object = (LinkedTreeMap) obj;
            JsonObject jsonObject = new JsonObject();
            switch (webCallBack.action) {
                case WebViewData.DataAction.DATA_ACTION_THIRD_LOGIN:
                    loginThird(webCallBack, actionCallBack);
                    return;
                case WebViewData.DataAction.DATA_ACTION_SHOW_TIPS:
                    showTips((String) object.get("text"), ((Double) object.get("duration")).intValue());
                    break;
                case WebViewData.DataAction.DATA_ACTION_NET_STATUS:
                    jsonObject.addProperty("data", getNetworkStatus());
                    break;
                default:
                    break;
            }
            // For tips and unknown actions the object is empty; for network status it holds data,
            // e.g. 1 on Wi-Fi. Either way it replaces the request payload with a JSON string.
            webCallBack.data = JsonHelper.getInstance().toJson(jsonObject);
            actionCallBack.onSuccess(webCallBack);
        } catch (Exception e) {
            e.printStackTrace();
            actionCallBack.onFail(webCallBack);
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing a dialog that is still showing keeps it from outliving its context.
        if (null != mDialogLoginWXQQ && mDialogLoginWXQQ.isShowing()) {
            mDialogLoginWXQQ.dismiss();
        }
        mContext = null;

    }

    public void setCookie(String url, String token) {
        // The sync manager is created before getInstance. All session and stored cookies are then
        // removed, so only the single url and token pair is set, and flush writes it to storage.
        CookieSyncManager.createInstance(mContext);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookies(null);
        cookieManager.removeAllCookie();
        cookieManager.setCookie(url, token);
        cookieManager.flush();
    }

    private void loginThird(final WebCallBack srcCallBack, final H5ActionCallBack actionCallBack) {
        mDialogLoginWXQQ = new DialogLoginWXQQ(mContext);
        mDialogLoginWXQQ.setLoginCallback(new DialogLoginWXQQ.LoginCallback() {
            @Override
            public void onComplete(int loginType, String response) {
                JSONObject jObj;
                try {
                    jObj = new JSONObject(response);
                    // optString does not throw for missing keys, so absent fields still become
                    // properties. loginType 2 maps to wx and any other value to qq, and each value
                    // is also copied under a third_ key.
                    final String accessToken = jObj.optString("access_token");
                    final String appid = jObj.optString("unionid");
                    final String openID = jObj.optString("openid");

                    JsonObject params = new JsonObject();
                    params.addProperty("access_token", accessToken);
                    params.addProperty("appid", appid);
                    params.addProperty("openid", openID);
                    params.addProperty("logintype", loginType == 2 ? "wx" : "qq");
                    params.addProperty("third_access_token", accessToken);
                    params.addProperty("third_appid", appid);
                    params.addProperty("third_openid", openID);
                    params.addProperty("third_logintype", loginType == 2 ? "wx" : "qq");
                    srcCallBack.data = params.toString();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                actionCallBack.onSuccess(srcCallBack);
            }

            @Override
            public void onFail() {

                actionCallBack.onFail(srcCallBack);
            }
        });
        mDialogLoginWXQQ.show();

    }

    private void showTips(String text, int duration) {
        ToastUtils.getInstance().showToast2(text, duration);
    }

    /**
     * 网络状态
     */
    private int getNetworkStatus() {
        try {
            String type = NetWorkHelper.getNetworkType(GlobalApplication.getAppContext());
            // A null type makes the string switch throw NullPointerException, which is caught
            // below, so it also reports -1; any type other than WIFI, 2G, 3G or 4G gives -1 too.
            switch (type) {
                case "WIFI":
                    return 1;//wifi
                case "2G":
                    return 2;//2g
                case "3G":
                    return 3;//3g
                case "4G":
                    return 4;//4g
                default:
                    return -1;//其他
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;//其他
    }
}
