package com.syvazo.daydance.push;

import static com.syvazo.daydance.MainThread.await;
import static com.syvazo.daydance.MainThread.awaitStartedActivity;
import static com.syvazo.daydance.MainThread.idle;
import static com.syvazo.daydance.activity.PageTestBase.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTTransmitMessage;
import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.daydance.AppTestBase;
import com.syvazo.daydance.R;
import com.syvazo.daydance.activity.MainActivity;
import com.syvazo.daydance.activity.WebViewActivity;
import com.syvazo.daydance.app.GlobalApplication;
import com.syvazo.daydance.services.InitializeService;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A Getui message: its notification, and a tap on it opening its target. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTestBase {

    @Test
    public void afterConsentAMessageForTheMineTabOpensItInTheRunningMain() {
        AppPreferences.setHasShowPrivateAlert(app, false);
        AppPreferences.setGtCid(app, null);
        launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_private_know).performClick();
        // the consent starts the app's initialising service, as Android runs it
        Intent init = shadowOf(app).getNextStartedService();
        while (!InitializeService.class.getName().equals(init.getComponent().getClassName())) {
            init = shadowOf(app).getNextStartedService();
        }
        Robolectric.buildService(InitializeService.class, init).create().startCommand(0, 1);
        assertTrue(await(() -> !TextUtils.isEmpty(AppPreferences.getGtCid(app))));
        assertEquals(PushManager.getInstance().getClientid(app), AppPreferences.getGtCid(app));

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, awaitStartedActivity()).setup();

        Notification n = deliver(app, "{\"title\":\"今日推荐\",\"text\":\"看看你的练习\",\"type\":\"23\",\"url\":\"4\","
                + "\"job_id\":\"mine" + System.nanoTime() + "\"}");
        assertEquals("今日推荐", n.extras.getString(Notification.EXTRA_TITLE));

        Intent opened = tap(app, n);
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        main.newIntent(opened);
        idle();
        assertEquals(3, ((ViewPager) main.get().findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void aMessageWithAPageOpensItInTheWebView() throws Exception {
        AppPreferences.setHasShowPrivateAlert(app, true);
        GlobalApplication.initGeTuiPush();
        String url = server.baseUrl() + "page/offer.html";
        Notification n = deliver(app, "{\"title\":\"新课上线\",\"text\":\"点开看看\",\"url\":\"" + url + "\","
                + "\"job_id\":\"page" + System.nanoTime() + "\"}");
        assertEquals("点开看看", n.extras.getString(Notification.EXTRA_TEXT));

        Intent opened = tap(app, n);
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        int clicks = server.logCount("daily_dance/count_plush");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, opened).setup().get();
        String loaded = web(page).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(url + "?"));
        // the tap is reported to the log server
        assertTrue(await(() -> server.logCount("daily_dance/count_plush") == clicks + 1));
    }

    /** The push server sends a pass-through message; the app shows its notification. */
    private static Notification deliver(Context app, String payload) {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        int before = shadowOf(nm).getAllNotifications().size();
        PushManager.getInstance().receive(app,
                new GTTransmitMessage("task-1", "message-" + System.nanoTime(), payload.getBytes(StandardCharsets.UTF_8)));
        idle();
        List<Notification> all = shadowOf(nm).getAllNotifications();
        assertEquals(before + 1, all.size());
        return shadowOf(nm).getNotification(push.PushStatReporter.notificationType);
    }

    /** A tap on the notification sends its PendingIntent; returns the activity that it starts. */
    private static Intent tap(Application app, Notification n) {
        assertNotNull(n.contentIntent);
        try {
            n.contentIntent.send();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertTrue(opened.getBooleanExtra("notification", false));
        return opened;
    }
}
