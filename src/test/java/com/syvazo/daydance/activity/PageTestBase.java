package com.syvazo.daydance.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import com.syvazo.basic.dialog.General2Dialog;
import com.syvazo.basic.utils.AccountUtils;
import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.daydance.AppTestBase;
import com.syvazo.daydance.R;
import com.syvazo.daydance.activity.webview.WebViewUtil;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * What the web page and share tests share: the privacy consent given, no account signed in, and the page's and the
 * app's side of a page.
 */
public abstract class PageTestBase extends AppTestBase {

    @Before
    public void consentGivenAndSignedOut() {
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
    public static ShadowWebView web(WebViewActivity page) {
        return shadowOf((WebView) page.webView.getView());
    }

    /** What a page finds as window.Android. */
    public static WebViewUtil.WebAppInterface bridge(WebViewActivity page) {
        return (WebViewUtil.WebAppInterface) web(page).getJavascriptInterface("Android");
    }

    /** Agrees to the third-party share note where it shows; true either way. */
    static boolean agreeIfAsked() {
        Dialog latest = ShadowDialog.getLatestDialog();
        if (latest instanceof General2Dialog && latest.isShowing()) latest.findViewById(R.id.confirm).performClick();
        return true;
    }
}
