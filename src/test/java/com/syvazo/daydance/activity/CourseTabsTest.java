package com.syvazo.daydance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.daydance.R;
import com.syvazo.daydance.TestServer;
import com.syvazo.daydance.fragment.CourseFragment;
import com.syvazo.daydance.fragment.TopicFragment;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** The Course and Topic tabs with the server's courses, and the course filter that the Course tab opens. */
@RunWith(RobolectricTestRunner.class)
public class CourseTabsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.get();
    }

    /** A phone has shared storage; Robolectric's Environment has none until given a folder. */
    @Before
    public void giveTheDeviceSharedStorage() {
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Test
    public void courseTabShowsThePickedCourseAndSectionsAndACourseOpensItsPage() {
        MainActivity main = openTab(R.id.hbv_course);
        View tab = page(main, CourseFragment.class);
        assertTrue(await(() -> "Picked for you".contentEquals(text(tab, R.id.tv_picked_course))));
        assertEquals("Square dance basics", text(tab, R.id.tv_name).toString());
        assertTrue(await(() -> shown(tab, "Beginners") && shown(tab, "Going further") && shown(tab, "First steps")));

        tab.findViewById(R.id.tdfl_teacher).performClick();
        assertEquals("c102", startedCourse());
        tapRow(tab, "First steps");
        Intent course = started();
        assertEquals("c101", course.getStringExtra("course_id"));
        Activity page = open(course);
        assertTrue(await(() -> shown(page.getWindow().getDecorView(), "First steps")));
    }

    @Test
    public void courseTilesOpenTheFilterOnTheirTabAndATagOfEachKindFiltersTheList() {
        MainActivity main = openTab(R.id.hbv_course);
        View tab = page(main, CourseFragment.class);

        // each tile opens the filter on the category that its text names: that category's chips show
        tab.findViewById(R.id.tdfl_training_course_dgree).performClick();
        Activity level = open(started());
        assertTrue(await(() -> shown(level.getWindow().getDecorView(), "Beginner")));
        assertShows(level, "Beginner", "First steps", "Square dance basics");

        tab.findViewById(R.id.tdfl_training_area).performClick();
        Activity style = open(started());
        assertTrue(await(() -> shown(style.getWindow().getDecorView(), "Latin")));
        assertShows(style, "Latin", "Latin rhythm", "Latin for two");

        // the third kind, from the filter's own category tab
        style.findViewById(R.id.tv_category_3).performClick();
        assertShows(style, "Men", "Latin for two");
    }

    @Test
    public void topicTabShowsItsSectionsAndAnItemOpensItsCourse() {
        MainActivity main = openTab(R.id.hbv_topics);
        View tab = page(main, TopicFragment.class);
        assertTrue(await(() -> shown(tab, "Square dance") && shown(tab, "Fitness dance")
                && shown(tab, "Latin rhythm") && shown(tab, "Latin for two")));

        tapRow(tab, "Folk fan dance");
        assertEquals("c104", startedCourse());
    }

    // ---- as a user goes ----

    private MainActivity openTab(int tab) {
        AppPreferences.setHasShowPrivateAlert(app, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        main.findViewById(tab).performClick();
        idle();
        return main;
    }

    /** The pager page of the tab's fragment. */
    private static View page(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.requireView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Once the category's first tag (all courses, from the first one on) is listed, taps the tag's chip and waits until
     * the list shows exactly these courses.
     */
    private static void assertShows(Activity filter, String tag, String... courses) {
        assertTrue(await(() -> courses(filter).contains("First steps")));
        find(filter.getWindow().getDecorView(), tag).performClick();
        Set<String> wanted = new HashSet<>(Arrays.asList(courses));
        await(() -> courses(filter).equals(wanted));
        assertEquals(tag, wanted, courses(filter));
    }

    /** The course names that the filter's list shows. */
    private static Set<String> courses(Activity filter) {
        ViewGroup list = filter.findViewById(R.id.rv_courses);
        Set<String> names = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.tv_name).toString());
        }
        return names;
    }

    /** Taps a list row by its text: the view around it that listens for clicks. */
    private static void tapRow(View root, String text) {
        View row = find(root, text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
    }

    private String startedCourse() {
        Intent intent = started();
        assertEquals(CourseVideoActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("course_id");
    }

    private Intent started() {
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started", next);
        return next;
    }

    private static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean shown(View root, String text) {
        View view = find(root, text);
        return view != null && view.isShown();
    }

    /** The first TextView under root that shows the text, or null. */
    private static TextView find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static CharSequence text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper, with short real sleeps for the server's answers, until done. */
    private static boolean await(BooleanSupplier done) {
        for (int i = 0; i < 200; i++) {
            idle();
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }
}
