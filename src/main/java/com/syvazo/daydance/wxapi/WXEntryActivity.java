/*
 * Receives WeChat SDK callbacks for login, sharing, mini-program launches, subscribe messages and
 * business-webview payments, then closes itself. onCreate and onNewIntent hand the intent to the
 * SDK, which calls back onReq or onResp. Successful auth responses are rebroadcast with their
 * code, share results are reported to the server, and launch payloads are parsed and forwarded as
 * a deep link or payment result. Both share reports read GlobalApplication.share_id and clear it
 * shortly after a successful request. When a payload cannot be routed,
 * openApplicationFromBackground brings an existing task to the front or opens the main tab.
 */
package com.syvazo.daydance.wxapi;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.syvazo.basic.utils.AppLogger;
import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.basic.utils.EmptyValueRemover;
import com.syvazo.basic.utils.NavigationUtils;
import com.syvazo.basic.utils.StatUtils;
import com.syvazo.daydance.R;
import com.syvazo.daydance.activity.ShareActivity;
import com.syvazo.daydance.activity.webview.WebViewData;
import com.syvazo.daydance.app.GlobalApplication;
import com.syvazo.daydance.models.WXSubscribeMessage;
import com.syvazo.daydance.models.event.EventShareSuccess;
import com.syvazo.daydance.models.event.EventWxSubscribe;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import app.state.PayEventBus;
import app.state.PayRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.network2.ApiManager;
import app.network2.ResponseCallback;
import app.network2.RequestCallbackAdapter;
import app.network2.ServerConfig;

import app.share.ShareToFriendUtil;

import app.pagestats.PageTracker;

/**
 * 微信登录
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final String TAG = WXEntryActivity.class.getSimpleName();
    public IWXAPI wxApi;
    public final String accessTokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?";
    /**
     * Sent as the OAuth scope by sendAuth.
     */
    public final String scope = "snsapi_userinfo";

    /**
     * Posts a share-result report, clearing share_id two seconds after the server accepts it.
     */
    public final void reportShare(String ac, String type) {
        // Any action other than "share" is reported as "share_fail", so onResp's ("share_fail",
        // chatType) call keeps its value.
        if (!"share".equals(ac)) {
            ac = "share_fail";
        }
        Map<String, Object> data = new HashMap();
        data.put("ac", ac);
        data.put("vid", GlobalApplication.share_id);
        data.put("tid", GlobalApplication.share_tid);
        data.put("utm_campaign", "client_share");
        data.put("utm_source", "ixdatia_android");
        data.put("utm_medium", type);
        data.put("utm_type", ServerConfig.defaultCode);
        // Drops blank entries so that an unset id or tid is left out of the request.
        EmptyValueRemover.removeEmptyValues(data);
        ApiManager.getInstance().request(null, ApiManager.getBasicService2().shareCallback(data), new RequestCallbackAdapter() {
            @Override

            public void onFailure(String reason, int status) {
            }

            @Override

            public void onSuccess(Object data, ResponseCallback.ResponseParams headers) {
                new Handler().postDelayed(new Runnable() {
                    @Override

                    public void run() {
                        GlobalApplication.share_id = "";
                    }
                }, 2000);
            }
        });
    }

    //分享成功后上报usum给服务器
    public final void reportShareSuccess() {
        // Nothing to report when no share id is pending.
        if (TextUtils.isEmpty(GlobalApplication.share_id)) {
            return;
        }
        String vids = AppPreferences.getShareVid(getApplicationContext());
        if (!TextUtils.isEmpty(vids) && !TextUtils.isEmpty(GlobalApplication.share_id)) {
            // Skips the request when the stored id text already contains the current id, so a
            // recorded share is not counted again.
            if (vids.contains(GlobalApplication.share_id)) {
                return;
            }
        }
        ApiManager.getInstance().request(null,
                ApiManager.getBasicService2().shareSuccessSum(GlobalApplication.share_id), new RequestCallbackAdapter() {
                    @Override

                    public void onFailure(String reason, int status) {
                    }

                    @Override

                    public void onSuccess(Object data, ResponseCallback.ResponseParams headers) {
                        // Records the id only after the server accepts it, so a failed request can
                        // be retried on a later share.
                        AppPreferences.appendShareVid(getApplicationContext(), GlobalApplication.share_id);
                        new Handler().postDelayed(new Runnable() {
                            @Override

                            public void run() {
                                GlobalApplication.share_id = "";
                            }
                        }, 1000);
                    }
                });
    }

    // 处理从小程序或微信消息带回的数据
    public final void handleLaunchData(String extraMsg, boolean isOldVer) {
        // An empty payload from onReq (isOldVer false) returns here without opening anything or
        // calling finish; mini-program results pass true and so still reach
        // openApplicationFromBackground.
        if (TextUtils.isEmpty(extraMsg) && !isOldVer) {
            return;
        }
        // Marks that the app was entered from an external login or share flow.
        GlobalApplication.isOtherLoginOrShare = true;
        if (!TextUtils.isEmpty(extraMsg)) {
            if (extraMsg.contains("ixdatia")) {
                try {

                    // Strips every backspace character when the payload starts with one, so
                    // Uri.parse sees a clean URI.
                    if (extraMsg.startsWith("\b")) {
                        extraMsg = extraMsg.replace("\b", "");
                    }

                    Uri oUri = Uri.parse(extraMsg);
                    String liteAppId = oUri.getQueryParameter("liteapp_id");
                    String fromUuid = oUri.getQueryParameter("from_uuid");
                    String sceneType = oUri.getQueryParameter("scene");
                    // A non-empty scene value overwrites the global open scene; an empty one keeps
                    // the previous value.
                    if (!TextUtils.isEmpty(sceneType)) {
                        GlobalApplication.open_scene = sceneType;
                    }
                    // Either id is enough to report the source and register a P039 page record
                    // under a fresh random key, marked as already reported.
                    if (!TextUtils.isEmpty(liteAppId) || !TextUtils.isEmpty(fromUuid)) {
                        reportFromLiteApp(liteAppId, fromUuid);

                        String uid = UUID.randomUUID().toString();
                        PageTracker.getInstance().addPage(uid, "P039");
                        PageTracker.getInstance().markPageReported(uid);
                    }

                    // An implicit view intent limited to this package, so only this app's
                    // activities can resolve the URI.
                    Intent intent = new Intent();
                    intent.setData(oUri);
                    intent.setPackage(getPackageName());
                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse or launch failure falls back to showing the app rather than leaving
                    // the user on an empty screen.
                    openApplicationFromBackground();
                }
            } else if (TextUtils.equals(extraMsg, "from=weixin_papay")) {
                PayEventBus.getInstance().request(new PayRequest.Impl(WebViewData.mCurrentPayToken, 0, "签约成功", "", 2, ""));
                PayEventBus.getInstance().postScene(1);
            } else {
                openApplicationFromBackground();
            }

        } else {
            // Reached only with isOldVer true and an empty payload.
            openApplicationFromBackground();
        }
        // Runs for every payload that passed the early return, whichever branch handled it.
        finish();
    }


    /**
     * Only SendAuth responses are broadcast, with the auth code under the "weixinlogin" extra;
     * share or payment responses make this a no-op.
     */
    public final void broadcastLoginResult(BaseResp resp, String action) {
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp sendAuthResp = (SendAuth.Resp) resp;
            Intent intent = new Intent();
            intent.putExtra("weixinlogin", sendAuthResp.code);
            intent.setAction(action);
            sendBroadcast(intent);
        }
    }

    /**
     * Fire-and-forget: no callback is given, so the result is ignored.
     */
    public final void reportFromLiteApp(String liteAppId, String fromUuid) {
        ApiManager.getInstance().request(null,
                ApiManager.getTDLogService().sendfromLiteApp(liteAppId, fromUuid), null);
    }

    //调用sdk进行授权功能登录
    public void sendAuth() {
        // Needs wxApi, which is first assigned in onCreate.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = scope;
        req.state = "wechat_sdk_chuanbang";
        wxApi.sendReq(req);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the SDK handle with the app id from resources; handleIntent then routes the
        // intent to onReq or onResp.
        wxApi = WXAPIFactory.createWXAPI(this, this.getResources().getString(R.string.WEIXIN_APP_ID), false);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override

    public void onPause() {
        super.onPause();
        // 关闭页面时间统计
        StatUtils.onPageEnd(this, this.getClass().getName());
    }

    @Override
    public void onReq(BaseReq req) {
        // Only show-message requests are handled; their extInfo is assumed to come from an
        // app-extend media object.
        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            String extraMsg = "";
            extraMsg = ((WXAppExtendObject) ((ShowMessageFromWX.Req) req).message.mediaObject).extInfo;
            handleLaunchData(extraMsg, false);
            AppLogger.infoWithTag("onResp", extraMsg);
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        // Error code 0 means success; the same branch serves login, share and the other response
        // types.
        if (resp.errCode == 0) {
            broadcastLoginResult(resp, "com.syvazo.daydance.action.ACTION_LOGIN_WX_SUCCEED");
            if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                //做分享成功的上报
                reportShareSuccess();
                // Share success is reported to the server and also posted on the event bus.
                EventBus.getDefault().post(new EventShareSuccess());
            }

            // 关闭分享界面
            if (ShareActivity.mShareActivity != null) {
                // Closes the share screen and clears its static reference so it is not finished
                // twice.
                ShareActivity.mShareActivity.finish();
                ShareActivity.mShareActivity = null;
            }

            ShareToFriendUtil.shareClicked = false;
        } else {
            //上报分享失败类型
            reportShare("share_fail", ServerConfig.chatType);
            // Failure of any response type, login included, is reported as a share failure and
            // rebroadcast as a login cancel.
            ShareToFriendUtil.shareClicked = false;
            broadcastLoginResult(resp, "com.syvazo.daydance.action.ACTION_LOGIN_WX_CANCEL");
        }

        // 微信支付 包括小程序支付
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // Mini-program results pass isOldVer true, so even an empty extMsg leads to the app
            // being shown.
            String extraMsg = ((WXLaunchMiniProgram.Resp) resp).extMsg;
            handleLaunchData(extraMsg, true);
            AppLogger.infoWithTag("onResp", extraMsg);
        } else if (resp.getType() == ConstantsAPI.COMMAND_SUBSCRIBE_MESSAGE) {
            // Builds a debug line from the subscribe response; scene is formatted with %d as a
            // number.
            String format = "openid=%s\ntemplate_id=%s\nscene=%d\naction=%s\nreserved=%s";
            SubscribeMessage.Resp subscribeMsgResp = (SubscribeMessage.Resp) resp;
            String text = String.format(format,
                    subscribeMsgResp.openId, subscribeMsgResp.templateID,
                    subscribeMsgResp.scene, subscribeMsgResp.action,
                    subscribeMsgResp.reserved);
            AppLogger.debugWithTag(TAG, "COMMAND_SUBSCRIBE_MESSAGE :" + text);

            WXSubscribeMessage subscribeMsg = new WXSubscribeMessage();
            subscribeMsg.setOpenid(subscribeMsgResp.openId);
            subscribeMsg.setTemplate_id(subscribeMsgResp.templateID);
            subscribeMsg.setScene(subscribeMsgResp.scene);
            subscribeMsg.setAction(subscribeMsgResp.action);
            subscribeMsg.setReserved(subscribeMsgResp.reserved);
            // Copies each response field into the model and posts it for subscribers on the event
            // bus.
            EventBus.getDefault().post(new EventWxSubscribe(subscribeMsg));

        } else if (resp instanceof WXOpenBusinessWebview.Resp) {
            // 用户取消了业务页面中的支付
            if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL && resp.getType() == 25) {
                // Runs only for a user cancel whose type also equals 25; it sends a pay result
                // with the cancel code, status 0, then posts scene 2.
                PayEventBus.getInstance().request(new PayRequest.Impl(WebViewData.mCurrentPayToken, resp.errCode, "取消支付", "", 0, ""));
                PayEventBus.getInstance().postScene(2);
            }
        }
        // The activity always closes after a response, whatever branch ran.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 微信客户端页面的开始时间统计
        StatUtils.onPageStart(this, this.getClass().getName());

    }


    /**
     * Brings forward an existing task of this app whose top activity is not this one; if none is
     * found or the task query throws SecurityException, it opens main tab 0.
     */
    public void openApplicationFromBackground() {
        try {
            ActivityManager am = (ActivityManager) getApplicationContext()
                    .getSystemService(Context.ACTIVITY_SERVICE);

            // Looks at up to 100 running tasks.
            List<ActivityManager.RunningTaskInfo> running = am.getRunningTasks(100);

            for (ActivityManager.RunningTaskInfo info : running) {
                if (info.topActivity.getPackageName().equals(getPackageName())
                        && !info.topActivity.getClassName().equals(WXEntryActivity.class.getName())) {
                    // The first matching task wins and the method returns without opening the main
                    // tab.
                    am.moveTaskToFront(info.id, 0);
                    return;
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        NavigationUtils.openMainTab(this, 0);
    }
}
