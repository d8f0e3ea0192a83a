package com.syvazo.daydance.activity;

import static com.syvazo.daydance.MainThread.awaitStartedActivity;
import static com.syvazo.daydance.MainThread.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syvazo.daydance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import player.SinglePlayer;
import videocache.VideoCacheManager;

/** The short-video player, opened from a course page's part: play, pause, resume, complete; the video cache keeps it. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoPlayerTest extends PlayerScreens {

    @Test
    public void playsPausesResumesAndCompletes() {
        CourseVideoActivity page = openCourseFromHome("Square dance basics");
        RecyclerView parts = page.findViewById(R.id.rv_course_list);
        assertTrue(await(() -> parts.getChildCount() > 0));
        parts.getChildAt(0).performClick();
        Intent open = awaitStartedActivity();
        assertEquals(SimplePlayerVideoActivity.class.getName(), open.getComponent().getClassName());
        Activity screen = show(Robolectric.buildActivity(SimplePlayerVideoActivity.class, open));
        idle(100);
        handSurface(screen.findViewById(R.id.video_texture_view));
        SinglePlayer player = SinglePlayer.Companion.getDefault();
        View center = screen.findViewById(R.id.iv_play_center);

        // the first frame takes the cover away
        assertTrue("plays", await(() -> screen.findViewById(R.id.iv_cover).getVisibility() == View.GONE));
        assertTrue(await(() -> player.getCurrentPosition() > 1000));
        assertEquals(View.GONE, center.getVisibility());

        screen.findViewById(R.id.btnPlay).performClick();
        assertTrue("pauses", await(() -> !player.isPlaying()));
        long paused = player.getCurrentPosition();
        idle(2000);
        assertEquals(paused, player.getCurrentPosition());
        assertEquals(View.VISIBLE, center.getVisibility());

        center.performClick();
        assertTrue("resumes", await(() -> player.getCurrentPosition() > paused + 500));
        assertTrue(player.getCurrentPosition() < paused + 3000);
        assertEquals(View.GONE, center.getVisibility());

        idle(60_000);
        assertTrue("completes", await(() -> center.getVisibility() == View.VISIBLE));
        assertFalse(player.isPlaying());
        assertEquals(player.getDuration(), player.getCurrentPosition());

        // the app's video cache saved every byte that its proxy relayed to the player
        assertTrue(VideoCacheManager.getSharedInstance().isCompleted(open.getStringExtra("video_url")));
    }
}
