package com.syvazo.daydance.activity;

import static com.syvazo.daydance.MainThread.await;
import static com.syvazo.daydance.MainThread.idle;
import static com.syvazo.daydance.MainThread.toastShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.syvazo.basic.dialog.DialogAppInstall;
import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.daydance.R;
import com.syvazo.daydance.TestServer;

import apm.monitor.DeviceInfo;

import daydance.server.DayDanceServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Settings, opened from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static DayDanceServer server;
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.get();
    }

    @Before
    public void consentGivenOnADeviceWithSharedStorage() {
        ShadowEnvironment.addExternalDir("sdcard");
        app = RuntimeEnvironment.getApplication();
        AppPreferences.setHasShowPrivateAlert(app, true);
    }

    @After
    public void withdrawRelease() throws Exception {
        server.withdrawRelease();
    }

    @Test
    public void updateCheckSaysUpToDate() {
        openSettings().findViewById(R.id.layout_update).performClick();
        assertTrue(await(() -> toastShown("当前版本是最新版本,不需要升级")));
    }

    @Test
    public void newerReleaseDownloadsAndAsksToInstall() throws Exception {
        server.offerRelease("1.1");
        openSettings().findViewById(R.id.layout_update).performClick();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof DialogAppInstall));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("v1.1", ((TextView) offer.findViewById(R.id.tv_app_version)).getText().toString());

        offer.findViewById(R.id.tv_confirm).performClick();
        Intent[] install = new Intent[1];
        assertTrue(await(() -> (install[0] = installIntent()) != null));
        assertEquals("content", install[0].getData().getScheme());
        assertEquals("com.syvazo.daydance.fileprovider", install[0].getData().getAuthority());
        File apk = new File(DeviceInfo.getDownloadDir() + "daydance-1.1.apk");
        assertEquals("DayDance release package download/daydance-1.1.apk",
                new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    private SetActivity openSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        main.findViewById(R.id.hbv_mine).performClick();
        idle();
        main.findViewById(R.id.rl_settings).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(SetActivity.class.getName(), settings.getComponent().getClassName());
        return Robolectric.buildActivity(SetActivity.class, settings).setup().get();
    }

    /** The package installer's intent, once started; other started activities are skipped. */
    private Intent installIntent() {
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if ("application/vnd.android.package-archive".equals(next.getType())) return next;
        }
        return null;
    }
}
