package com.syvazo.daydance.activity;

import static com.syvazo.daydance.MainThread.await;
import static com.syvazo.daydance.MainThread.toastShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.syvazo.daydance.R;
import com.syvazo.daydance.app.GlobalApplication;
import com.syvazo.daydance.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The share sheet as a page opens it: WeChat (the real OpenSDK finds no WeChat here), QQ (the
 * stand-in answers as sent), and WeChat's answer reaching WXEntryActivity and the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest extends PageTestBase {

    @Test
    public void weChatFriendsAndMomentsSayWeChatIsNotInstalled() {
        for (int button : new int[] {R.id.tvShareWeixin, R.id.tvShareWeixinQuan}) {
            openSheet().findViewById(button).performClick();
            assertTrue(await(() -> agreeIfAsked() && toastShown("本机未安装微信，请安装微信后分享")));
        }
    }

    @Test
    public void qqShareIsAnsweredAndReported() {
        installQq();
        int sent = server.logCount("share/callback");
        int answered = server.logCount("share/success");
        ShareActivity sheet = openSheet();
        sheet.findViewById(R.id.tvShareqq).performClick();
        assertTrue(await(() -> agreeIfAsked() && server.logCount("share/callback") > sent && server.logCount("share/success") > answered));
        // the tracking query goes on the link shared, not into the sheet's link for the next share
        assertEquals(server.baseUrl() + "page/report.html", sheet.mShareFriendUtil.shareUrl);
    }

    @Test
    public void weChatAnswerReachesTheServer() {
        GlobalApplication.share_id = "v1011"; // what a WeChat share of video v1011 leaves
        int before = server.logCount("share/success");
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = 0;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // WeChat answers through the OpenSDK's channel, which starts <package>.wxapi.WXEntryActivity
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = answer;
        MMessageActV2.send(app, args);
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        assertTrue(await(() -> server.logCount("share/success") > before));
    }

    /** As a page shares a video: its bridge's share action (doAction 1001). */
    private ShareActivity openSheet() {
        Intent open = new Intent(app, WebViewActivity.class).putExtra("EXTRA_WEBVIEW_URL", server.baseUrl() + "page/report.html");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        bridge(page).doAction("{\"action\":1001,\"data\":{\"id\":\"v1011\",\"title\":\"Warm up\",\"icon\":\"" + server.baseUrl()
                + "img/v1011.png\",\"link\":\"" + server.baseUrl() + "page/report.html\"}}", "1");
        return Robolectric.buildActivity(ShareActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }
}
