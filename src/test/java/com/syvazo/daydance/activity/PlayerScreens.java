package com.syvazo.daydance.activity;

import static com.syvazo.daydance.MainThread.awaitStartedActivity;
import static com.syvazo.daydance.MainThread.awaitText;
import static com.syvazo.daydance.MainThread.idle;
import static com.syvazo.daydance.MainThread.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.daydance.AppTestBase;
import com.syvazo.daydance.MainThread;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * What the tests of the course page and the short-video player share: the app from its launcher to a course's page,
 * a surface for the video (which Robolectric's device lacks), running the looper with the player's threads, and
 * leaving the screens.
 */
public abstract class PlayerScreens extends AppTestBase {
    /**
     * The course pages and players that a test opened. The app has one player for all of them, which outlives a test:
     * leaving them, as a user does, releases it for the next test.
     */
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    /** The players' frame callbacks run only as the clock moves. */
    @Before
    public void pauseTheFrameCallbacks() {
        ShadowChoreographer.setPaused(true);
    }

    /** Leaves the screens, then lets the app's short timers run out (the login's one-second guard among them). */
    @After
    public void leaveTheScreens() {
        for (int i = SCREENS.size() - 1; i >= 0; i--) SCREENS.get(i).pause().stop().destroy();
        SCREENS.clear();
        idle(1000);
    }

    /** The app from its launcher to Home, from the server; a tap on the course's row opens its page. */
    static CourseVideoActivity openCourseFromHome(String title) {
        AppPreferences.setHasShowPrivateAlert(RuntimeEnvironment.getApplication(), true);
        launch();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, awaitStartedActivity()).setup().get();
        assertTrue(awaitText(main, title));
        tapRow(main.getWindow().getDecorView(), title);
        Intent open = awaitStartedActivity();
        assertEquals(CourseVideoActivity.class.getName(), open.getComponent().getClassName());
        CourseVideoActivity page = show(Robolectric.buildActivity(CourseVideoActivity.class, open));
        assertTrue(awaitText(page, title));
        return page;
    }

    static <T extends Activity> T show(ActivityController<T> screen) {
        SCREENS.add(screen);
        return screen.setup().get();
    }

    /** What the compositor does once the view is on screen: a SurfaceTexture for the player to draw into. */
    static void handSurface(TextureView view) {
        SurfaceTexture texture = new SurfaceTexture(0);
        view.setSurfaceTexture(texture);
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, 640, 360);
    }

    /** Runs the main looper and its clock in 50 ms steps until the condition holds, the player's threads with it. */
    static boolean await(BooleanSupplier condition) {
        return MainThread.await(condition, 50);
    }
}
