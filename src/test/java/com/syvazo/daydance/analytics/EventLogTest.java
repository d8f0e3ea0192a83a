package com.syvazo.daydance.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import app.stats.OfflineLogUploader;
import app.util2.PlaySpeedReporter;

import apm.monitor.AppComponents;

import com.ixdatia.datasdk.app.ApiClient;
import com.syvazo.daydance.TestServer;
import com.syvazo.daydance.models.statistics.VideoPlaySpeedModel;

import daydance.server.DayDanceServer;

import java.net.ServerSocket;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** The app's event logs: batches to log.php, and logs that failed to send kept and sent again. */
@RunWith(RobolectricTestRunner.class)
public class EventLogTest {
    private static DayDanceServer server;
    private final Application app = RuntimeEnvironment.getApplication();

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

    @Test
    public void aBatchOfEventsReachesTheServer() {
        AppComponents.getLogger().logKeyValues("batch_first", "n", 1);
        AppComponents.getLogger().logEvent("batch_second", Collections.singletonMap("n", 2));
        assertTrue(await(() -> server.logCount("log.php/batch_first") == 1 && server.logCount("log.php/batch_second") == 1, 20));
    }

    @Test
    public void aLogSentWhileTheServerIsDownArrivesOnceItIsBack() throws Exception {
        // started by the app once the user has consented (GlobalApplication, InitializeService), with the log server up
        OfflineLogUploader.init();
        AppComponents.getLogger();
        int kept = server.logCount("log/offline");
        int sent = server.logCount("emptylog/video_play_speed");
        String logUrl = server.baseUrl();
        try (ServerSocket closed = new ServerSocket(0)) {
            ApiClient.resetTDLogService("http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        try {
            // the player's play-speed log, which fails while the log server is down
            PlaySpeedReporter.reportPlaySpeed(app, new VideoPlaySpeedModel());
            Thread.sleep(2000);
        } finally {
            ApiClient.resetTDLogService(logUrl);
        }
        assertEquals(sent, server.logCount("emptylog/video_play_speed"));
        assertTrue(await(() -> server.logCount("log/offline") > kept, 70));
    }

    /** Waits, in real time, up to the given seconds, for the server's records (the offline upload runs once a minute). */
    private static boolean await(BooleanSupplier done, int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }
}
