package com.syvazo.daydance.analytics;

import static com.syvazo.daydance.MainThread.sleep;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.stats.OfflineLogUploader;
import app.util2.PlaySpeedReporter;

import apm.monitor.AppComponents;

import com.ixdatia.datasdk.app.ApiClient;
import com.syvazo.daydance.AppTestBase;
import com.syvazo.daydance.models.statistics.VideoPlaySpeedModel;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's event logs: batches to log.php, and logs that failed to send kept and sent again. */
@RunWith(RobolectricTestRunner.class)
public class EventLogTest extends AppTestBase {

    @Test
    public void aBatchOfEventsReachesTheServer() {
        AppComponents.getLogger().logKeyValues("batch_first", "n", 1);
        AppComponents.getLogger().logEvent("batch_second", Collections.singletonMap("n", 2));
        assertTrue(awaitInRealTime(() -> server.logCount("log.php/batch_first") == 1 && server.logCount("log.php/batch_second") == 1, 20));
    }

    @Test
    public void aLogSentWhileTheServerIsDownArrivesOnceItIsBack() throws Exception {
        // started by the app once the user has consented (GlobalApplication, InitializeService), with the log server up
        OfflineLogUploader.init();
        AppComponents.getLogger();
        int kept = server.logCount("log/offline");
        int sent = server.logCount("emptylog/video_play_speed");
        String logUrl = server.baseUrl();
        ApiClient.resetTDLogService(closedPortUrl());
        try {
            // the player's play-speed log, which fails while the log server is down
            PlaySpeedReporter.reportPlaySpeed(app, new VideoPlaySpeedModel());
            sleep(2000);
        } finally {
            ApiClient.resetTDLogService(logUrl);
        }
        assertEquals(sent, server.logCount("emptylog/video_play_speed"));
        assertTrue(awaitInRealTime(() -> server.logCount("log/offline") > kept, 70));
    }

    /** Waits, in real time, up to the given seconds, for the server's records (the offline upload runs once a minute). */
    private static boolean awaitInRealTime(BooleanSupplier done, int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            if (done.getAsBoolean()) return true;
            sleep(100);
        }
        return false;
    }
}
