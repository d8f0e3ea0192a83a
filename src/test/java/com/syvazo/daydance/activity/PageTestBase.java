package com.syvazo.daydance.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.syvazo.basic.dialog.General2Dialog;
import com.syvazo.basic.utils.AccountUtils;
import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.daydance.R;
import com.syvazo.daydance.TestServer;
import com.syvazo.daydance.activity.webview.WebViewUtil;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import daydance.server.DayDanceServer;

/**
 * What the web page and share tests share: the local server, a device with mounted shared storage
 * and the privacy consent given, no account signed in, and the page's and the app's side of a page.
 */
public abstract class PageTestBase {
    static DayDanceServer server;
    Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.get();
    }

    @Before
    public void giveTheDeviceSharedStorage() {
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        app = RuntimeEnvironment.getApplication();
        AppPreferences.setHasShowPrivateAlert(app, true);
        AccountUtils.logout(); // an account kept by an earlier test in this JVM would skip the login page
    }

    /** QQ on the device, as the QQ stand-in checks. */
    void installQq() {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(app.getPackageManager()).installPackage(qq);
    }

    /** X5's core does not load here, so X5's WebView holds the system one. */
    static ShadowWebView web(WebViewActivity page) {
        return shadowOf((WebView) page.webView.getView());
    }

    /** What a page finds as window.Android. */
    static WebViewUtil.WebAppInterface bridge(WebViewActivity page) {
        return (WebViewUtil.WebAppInterface) web(page).getJavascriptInterface("Android");
    }

    /** The app's message: a popup on its screens, a toast elsewhere (R.id.text in both). */
    static boolean showed(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView text = dialog.findViewById(R.id.text);
            if (text != null && message.contentEquals(text.getText())) return true;
        }
        return ShadowToast.showedCustomToast(message, R.id.text);
    }

    /** Agrees to the third-party share note where it shows; true either way. */
    static boolean agreeIfAsked() {
        Dialog latest = ShadowDialog.getLatestDialog();
        if (latest instanceof General2Dialog && latest.isShowing()) latest.findViewById(R.id.confirm).performClick();
        return true;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, with its clock, until the condition holds (20 s at most). */
    static boolean await(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) return true;
            idle();
        }
        return false;
    }
}
