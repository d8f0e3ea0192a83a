package com.syvazo.daydance.projection;

import static com.syvazo.daydance.MainThread.await;
import static com.syvazo.daydance.MainThread.find;
import static com.syvazo.daydance.MainThread.idle;
import static com.syvazo.daydance.MainThread.sleep;
import static com.syvazo.daydance.MainThread.toastShown;
import static com.syvazo.daydance.activity.PageTestBase.bridge;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.daydance.AppTestBase;
import com.syvazo.daydance.R;
import com.syvazo.daydance.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** A page casts its video: the casting list finds a TV, connects, and the controls reach the TV. */
@RunWith(RobolectricTestRunner.class)
public class CastingTest extends AppTestBase {

    @Test
    public void aPageCastsToAnAddedTvAndItsControlsReachIt() {
        AppPreferences.setHasShowPrivateAlert(app, true);
        LelinkSourceSDK.getInstance().addDevice(new LelinkServiceInfo("Living room TV"));
        Intent intent = new Intent(app, WebViewActivity.class)
                .putExtra("EXTRA_WEBVIEW_URL", server.baseUrl() + "page/cast.html");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        bridge(page).openProjection("{\"url\":\"" + server.baseUrl() + "media/first-steps.mp4\"}", "1");
        idle();
        ListView devices = page.findViewById(R.id.lv_devices);
        View tv = null;
        for (int i = 0; i < devices.getChildCount() && tv == null; i++) {
            if (find(devices.getChildAt(i), "Living room TV") != null) tv = devices.getChildAt(i);
        }
        assertNotNull("the TV is listed", tv);

        tv.performClick();
        assertTrue(await(() -> toastShown("开始播放")));
        // connected: the list steps aside while the TV plays
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.rl_projection_search).isHidden());

        // the panel's play button, handed to the casting fragment (no screen shows the panel), pauses the TV
        View panel = ReflectionHelpers.getField(page.projectionDialog, "controlPanelView");
        panel.findViewById(R.id.iv_projection_play).performClick();
        assertTrue(await(() -> toastShown("暂停")));

        // the page leaves the cast: the TV stops
        bridge(page).exitProjection("{}", "2");
        sleep(300); // the stop goes to the TV on a background thread, before the list lets the TV go
        assertTrue(await(() -> toastShown("播放结束")));
        assertNull(page.getSupportFragmentManager().findFragmentById(R.id.rl_projection_search));
        assertNull("the TV is let go", ReflectionHelpers.getField(LelinkSourceSDK.getInstance(), "connected"));
    }
}
