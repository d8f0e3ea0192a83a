package com.syvazo.daydance;

import static com.syvazo.daydance.MainThread.awaitStartedActivity;
import static com.syvazo.daydance.MainThread.idle;
import static com.syvazo.daydance.MainThread.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import com.ixdatia.datasdk.app.ApiClient;
import com.ixdatia.datasdk.model.Account;
import com.syvazo.basic.utils.AccountUtils;
import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.daydance.activity.MainActivity;
import com.syvazo.daydance.activity.SetActivity;
import com.syvazo.daydance.activity.SplashActivity;
import com.syvazo.daydance.app.GlobalApplication;

import daydance.server.DayDanceServer;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * What the app's tests share: the local server (started before the first application, which reads its URLs), a phone's
 * mounted shared storage, and the app's ways in as a user takes them.
 */
public abstract class AppTestBase {
    protected static DayDanceServer server;
    protected final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.get();
    }

    /** A phone has shared storage; Robolectric's Environment has none until given a folder. */
    @Before
    public void giveTheDeviceSharedStorage() {
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** The address of a local port where no server listens: a server that is down. */
    protected static String closedPortUrl() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    /** As from the launcher: SplashActivity, the root of a new task. */
    protected static void launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, intent);
        shadowOf(splash.get()).setIsTaskRoot(true);
        splash.setup();
    }

    /** Consent given, the account that the server gives for this WeChat user, kept as the app keeps it. */
    protected Account signIn(String key, String name) {
        AppPreferences.setHasShowPrivateAlert(app, true);
        GlobalApplication.getCommonFunc();
        Account account = login(key, name);
        AccountUtils.saveAccount(account);
        return account;
    }

    /** The server's WeChat login for this user. */
    protected static Account login(String key, String name) {
        return ApiClient.getInstance().getBasicService()
                .loginNew("1", "wx-openid-" + key, "", "", "", name, "", "wx-union-" + key).blockingFirst().getData();
    }

    /** Consent given, MainActivity with this bottom tab tapped. */
    protected MainActivity openTab(int tab) {
        AppPreferences.setHasShowPrivateAlert(app, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        main.findViewById(tab).performClick();
        idle();
        return main;
    }

    /** Settings, from the Mine tab's row. */
    protected static SetActivity openSettings(MainActivity main) {
        main.findViewById(R.id.rl_settings).performClick();
        Intent settings = awaitStartedActivity();
        assertEquals(SetActivity.class.getName(), settings.getComponent().getClassName());
        return (SetActivity) open(settings);
    }
}
