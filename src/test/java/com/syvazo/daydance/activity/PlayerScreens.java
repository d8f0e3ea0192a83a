package com.syvazo.daydance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.daydance.TestServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * What the tests of the course page and the short-video player share: the app from its launcher to a course's page,
 * what Robolectric's device lacks (shared storage, a surface for the video), running the looper with the player's
 * threads, and leaving the screens.
 */
public abstract class PlayerScreens {
    /**
     * The course pages and players that a test opened. The app has one player for all of them, which outlives a test:
     * leaving them, as a user does, releases it for the next test.
     */
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.get();
    }

    /** Shared storage, as a phone has; the players' frame callbacks run only as the clock moves. */
    @Before
    public void giveTheDeviceSharedStorage() {
        ShadowEnvironment.addExternalDir("sdcard");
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
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences.setHasShowPrivateAlert(app, true);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher);
        shadowOf(splash.get()).setIsTaskRoot(true);
        splash.setup();
        Intent home = awaitStartedActivity(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        assertTrue(awaitText(main, title));
        View row = find(main.getWindow().getDecorView(), title);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent open = awaitStartedActivity(app);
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

    static String text(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    /** Runs the main looper and its clock until the condition holds, the player's threads with it. */
    static boolean await(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) return true;
            idle(50);
            sleep();
        }
        return condition.getAsBoolean();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Intent awaitStartedActivity(Application app) {
        Intent[] next = new Intent[1];
        assertTrue("an activity starts", await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        return next[0];
    }

    static boolean awaitText(Activity activity, String text) {
        return await(() -> find(activity.getWindow().getDecorView(), text) != null);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
