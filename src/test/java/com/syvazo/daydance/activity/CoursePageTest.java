package com.syvazo.daydance.activity;

import static com.syvazo.daydance.MainThread.awaitStartedActivity;
import static com.syvazo.daydance.MainThread.idle;
import static com.syvazo.daydance.MainThread.sleep;
import static com.syvazo.daydance.MainThread.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.syvazo.basic.utils.AccountUtils;
import com.syvazo.basic.utils.LoginUtil;
import com.syvazo.daydance.R;
import com.syvazo.daydance.activity.localPlayer.PurePlayerController;
import com.syvazo.daydance.views.rangeseekbar.LongRangeSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A course's page, opened from Home's row: the course from the server, buying, and its player's controls. */
@RunWith(RobolectricTestRunner.class)
public class CoursePageTest extends PlayerScreens {

    @Test
    public void showsTheServersCourseAndBuyingSignedOutAsksForLogin() {
        CourseVideoActivity page = openCourseFromHome("Square dance basics");
        assertEquals("Square dance basics", text(page, R.id.tv_course_title));
        assertEquals("19.9元", text(page, R.id.tv_price));
        assertEquals("39.9元", text(page, R.id.tv_real_price));
        assertEquals("19.9元购买", text(page, R.id.tv_buy_course));
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.rv_course_list)).getAdapter().getItemCount());

        assertFalse(AccountUtils.isLogin());
        page.findViewById(R.id.tv_buy_course).performClick();
        Intent gate = awaitStartedActivity();
        assertEquals(LoginUtil.class.getName(), gate.getComponent().getClassName());
        Robolectric.buildActivity(LoginUtil.class, gate).setup();
        String login = awaitStartedActivity().getComponent().getClassName();
        assertTrue(login, login.startsWith("com.syvazo.daydance.login."));
    }

    @Test
    public void itsVideoPlaysAndTheControlsMoveThePlayer() {
        CourseVideoActivity page = openCourseFromHome("Square dance basics");
        PurePlayerController player = page.purePlayerController;
        handSurface(page.findViewById(R.id.video_texture_view));
        // Robolectric's device is on mobile data: the page asks before it plays
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // the first frame takes the cover away
        assertTrue("plays", await(() -> page.findViewById(R.id.iv_cover).getVisibility() == View.GONE));
        assertEquals("01:00", text(page, R.id.normal_videoDuration));
        assertTrue(await(() -> player.getCurrentPosition() > 1000));

        long from = player.getCurrentPosition(), at = SystemClock.elapsedRealtime();
        page.findViewById(R.id.iv_fast_forward).performClick();
        assertTrue("fast forward", await(() -> Math.abs(moved(player, from, at) - 5000) < 500));
        long back = player.getCurrentPosition(), backAt = SystemClock.elapsedRealtime();
        page.findViewById(R.id.iv_fast_backward).performClick();
        assertTrue("fast back", await(() -> Math.abs(moved(player, back, backAt) + 5000) < 500));

        // a drag of the bar to its middle: 30 s of the server's 60 s video
        SeekBar bar = page.findViewById(R.id.normal_skbProgress);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar);
        bar.setProgress(bar.getMax() / 2);
        drag.onStopTrackingTouch(bar);
        assertTrue("seek bar", await(() -> Math.abs(player.getCurrentPosition() - 30000) < 500));

        // A-B: A where it plays and B at the end; B dragged to two seconds after A, it plays from A again past B
        page.findViewById(R.id.tv_ab).performClick();
        LongRangeSeekBar ab = page.findViewById(R.id.seekbar_ab);
        assertEquals(View.VISIBLE, ab.getVisibility());
        long a = ab.getSelectedMinValue();
        assertEquals(60000L, (long) ab.getSelectedMaxValue());
        ab.setSelectedMaxValue(a + 2000);
        play(2500);
        assertTrue(player.getCurrentPosition() >= a && player.getCurrentPosition() < a + 2000);

        // full screen: the player takes the screen in landscape, the page's parts step aside; back leaves it
        page.findViewById(R.id.normal_playScreenSizeBtn).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, page.getRequestedOrientation());
        assertEquals(View.VISIBLE, page.findViewById(R.id.fullscreen_playerBottomLayout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_buy_course).getVisibility());
        page.onBackPressed();
        assertFalse(page.isFinishing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.getRequestedOrientation());
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_normal_bottom_layout).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_buy_course).getVisibility());
        assertTrue(player.getCurrentPosition() > 0);
    }

    /** How far the position moved beyond what playing since the mark accounts for. */
    private static long moved(PurePlayerController player, long position, long at) {
        return player.getCurrentPosition() - position - (SystemClock.elapsedRealtime() - at);
    }

    /** Runs the main looper for the given time of its clock in short steps, the player's threads along with it. */
    private static void play(long millis) {
        for (long t = 0; t < millis; t += 50) {
            idle(50);
            sleep(20);
        }
    }
}
