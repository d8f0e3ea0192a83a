package com.syvazo.daydance.activity;

import static com.syvazo.daydance.MainThread.await;
import static com.syvazo.daydance.MainThread.idle;
import static com.syvazo.daydance.MainThread.toastShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.syvazo.basic.permission.PermissionsActivity;
import com.syvazo.basic.utils.LoginUtil;
import com.syvazo.daydance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import projection.DeviceChooserFragment;

/**
 * Web pages: WebViewActivity as Settings opens it, in the system WebView that X5 falls back to
 * here, and its bridge ("Android") called as a page calls it, with the JSON a page passes. No
 * JavaScript runs: the page's answers are the scripts the bridge hands to the WebView.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest extends PageTestBase {

    @Test
    public void settingsAgreementRowLoadsItsPageInTheSystemWebView() {
        WebViewActivity page = openAgreement();
        assertFalse(page.webView.getIsX5Core());
        String loaded = web(page).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("https://share.appmaker.example/dailydance/"));
        assertEquals("信息与协议", ((TextView) page.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void bridgeGivesDataSetsTheTitleAndFetchesForThePage() {
        WebViewActivity page = openAgreement();
        ShadowWebView web = web(page);

        bridge(page).getData("{\"datatype\":201}", "7");
        assertTrue(answered(web, 7, "\"platform\":\"2\""));

        bridge(page).setData("{\"datatype\":101,\"data\":\"测评报告\"}", "8");
        assertEquals("测评报告", ((TextView) page.findViewById(R.id.title)).getText().toString());

        bridge(page).mTDRequest("{\"url\":\"" + server.baseUrl() + "app/release\",\"method\":\"GET\"}", "9");
        assertTrue(await(() -> answered(web, 9, "You have the latest version.")));
    }

    @Test
    public void theUsersTokenGoesOnlyToTheAppsOwnPages() {
        String token = signIn("web", "Pat").token;
        WebViewActivity page = openAgreement(); // not a page of the app's hosts
        ShadowWebView web = web(page);
        WebView view = (WebView) page.webView.getView();
        assertFalse(view.getSettings().getUserAgentString().contains(token));
        bridge(page).getData("{\"datatype\":200}", "20");
        assertFalse(answered(web, 20, token));
        bridge(page).getData("{\"datatype\":201}", "21");
        assertTrue(answered(web, 21, "\"platform\":\"2\"") && !answered(web, 21, token));

        // a link to the app's server, which the WebView then loads, then one away from it
        String report = server.baseUrl() + "page/report.html";
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(view, report));
        view.loadUrl(report);
        assertTrue(view.getSettings().getUserAgentString().contains("USER-INFO-" + token));
        bridge(page).getData("{\"datatype\":200}", "22");
        assertTrue(answered(web, 22, token));
        web.getWebViewClient().shouldOverrideUrlLoading(view, "https://other.example/");
        assertFalse(view.getSettings().getUserAgentString().contains(token));
    }

    @Test
    public void bridgeActionsOpenLoginAndTheShareSheetAndClose() {
        WebViewActivity page = openAgreement();
        bridge(page).doAction("{\"action\":1002}", "10");
        assertEquals(LoginUtil.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        bridge(page).doAction("{\"action\":1001,\"data\":{\"title\":\"Warm up\",\"icon\":\"" + server.baseUrl()
                + "img/v1011.png\",\"link\":\"" + server.baseUrl() + "page/report.html\"}}", "11");
        assertEquals(ShareActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        bridge(page).doAction("{\"action\":1004}", "12");
        assertTrue(page.isFinishing());
    }

    @Test
    public void saveImageSavesThePictureWhereStorageIsAllowed() {
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        WebViewActivity page = openAgreement();
        bridge(page).saveImage("{\"data\":\"" + server.baseUrl() + "img/c101-cover.png\",\"filename\":\"cover\"}", "13");
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionsActivity.class.getName(), ask.getComponent().getClassName());
        Robolectric.buildActivity(PermissionsActivity.class, ask).setup();
        assertTrue(await(() -> answered(web(page), 13, "\"data\":1")));
        assertTrue(toastShown("已保存到相册"));
    }

    @Test
    public void checkUpdateSaysTheAppIsUpToDate() {
        bridge(openAgreement()).checkUpdate();
        assertTrue(await(() -> toastShown("当前版本是最新版本,不需要升级")));
    }

    @Test
    public void openProjectionOpensTheCastingList() {
        WebViewActivity page = openAgreement();
        bridge(page).openProjection("{\"url\":\"" + server.baseUrl() + "media/c101.mp4\"}", "14");
        idle();
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.rl_projection_search) instanceof DeviceChooserFragment);
    }

    @Test
    public void shareLinksShareOnceTheirIconLoads() {
        installQq();
        WebViewActivity page = openAgreement();
        WebViewClient client = web(page).getWebViewClient();
        WebView view = (WebView) page.webView.getView();
        String icon = server.baseUrl() + "img/v1011.png";
        int before = server.logCount("share/callback");
        assertTrue(client.shouldOverrideUrlLoading(view, "ixdatia://shareopen?ptype=3&title=Warm%20up&icon=" + icon));
        assertTrue(await(() -> agreeIfAsked() && server.logCount("share/callback") > before));

        assertTrue(client.shouldOverrideUrlLoading(view, "ixdatia://sharewx?title=Warm%20up&icon=" + icon));
        assertTrue(await(() -> agreeIfAsked() && toastShown("本机未安装微信，请安装微信后分享")));

        // without an icon they share at once
        ShadowToast.reset();
        int sent = server.logCount("share/callback");
        assertTrue(client.shouldOverrideUrlLoading(view, "ixdatia://shareopen?ptype=3&title=Warm%20up"));
        assertTrue(client.shouldOverrideUrlLoading(view, "ixdatia://sharewx?title=Warm%20up"));
        assertTrue(await(() -> agreeIfAsked() && server.logCount("share/callback") > sent && toastShown("本机未安装微信，请安装微信后分享")));
    }

    /** As a user does: Settings, then its 信息与协议 row. */
    private WebViewActivity openAgreement() {
        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        settings.findViewById(R.id.rl_agreement).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
    }

    /** The bridge's last answer went to the page's callback with this id and holds this text. */
    private static boolean answered(ShadowWebView web, int callbackId, String text) {
        String script = String.valueOf(web.getLastEvaluatedJavascript());
        return script.startsWith("javascript:window.TDBridge.receiveMessage(")
                && script.contains("\"callbackId\":" + callbackId + ",") && script.contains(text);
    }
}
