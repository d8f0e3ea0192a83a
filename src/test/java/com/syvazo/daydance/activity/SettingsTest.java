package com.syvazo.daydance.activity;

import static com.syvazo.daydance.MainThread.await;
import static com.syvazo.daydance.MainThread.toastShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.syvazo.basic.dialog.DialogAppInstall;
import com.syvazo.daydance.AppTestBase;
import com.syvazo.daydance.R;

import apm.monitor.DeviceInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings, opened from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestBase {

    @After
    public void withdrawRelease() throws Exception {
        server.withdrawRelease();
    }

    @Test
    public void updateCheckSaysUpToDate() {
        openSettings(openTab(R.id.hbv_mine)).findViewById(R.id.layout_update).performClick();
        assertTrue(await(() -> toastShown("当前版本是最新版本,不需要升级")));
    }

    @Test
    public void newerReleaseDownloadsAndAsksToInstall() throws Exception {
        server.offerRelease("1.1");
        openSettings(openTab(R.id.hbv_mine)).findViewById(R.id.layout_update).performClick();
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

    /** The package installer's intent, once started; other started activities are skipped. */
    private Intent installIntent() {
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if ("application/vnd.android.package-archive".equals(next.getType())) return next;
        }
        return null;
    }
}
