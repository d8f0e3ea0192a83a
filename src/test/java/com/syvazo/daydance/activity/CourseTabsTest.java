package com.syvazo.daydance.activity;

import static com.syvazo.daydance.MainThread.await;
import static com.syvazo.daydance.MainThread.awaitStartedActivity;
import static com.syvazo.daydance.MainThread.find;
import static com.syvazo.daydance.MainThread.open;
import static com.syvazo.daydance.MainThread.tapRow;
import static com.syvazo.daydance.MainThread.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.daydance.AppTestBase;
import com.syvazo.daydance.R;
import com.syvazo.daydance.fragment.CourseFragment;
import com.syvazo.daydance.fragment.TopicFragment;
import com.syvazo.daydance.views.HomeBottomItemView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Course and Topic tabs with the server's courses, and the course filter that the Course tab opens. */
@RunWith(RobolectricTestRunner.class)
public class CourseTabsTest extends AppTestBase {

    @Test
    public void courseTabShowsThePickedCourseAndSectionsAndACourseOpensItsPage() {
        MainActivity main = openTab(R.id.hbv_course);
        View tab = page(main, CourseFragment.class);
        assertTrue(await(() -> "Picked for you".contentEquals(text(tab, R.id.tv_picked_course))));
        assertEquals("Square dance basics", text(tab, R.id.tv_name));
        assertTrue(await(() -> shown(tab, "Beginners") && shown(tab, "Going further") && shown(tab, "First steps")));

        tab.findViewById(R.id.tdfl_teacher).performClick();
        assertEquals("c102", startedCourse());
        tapRow(tab, "First steps");
        Intent course = awaitStartedActivity();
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
        Activity level = open(awaitStartedActivity());
        assertTrue(await(() -> shown(level.getWindow().getDecorView(), "Beginner")));
        assertShows(level, "Beginner", "First steps", "Square dance basics");

        tab.findViewById(R.id.tdfl_training_area).performClick();
        Activity style = open(awaitStartedActivity());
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

    @Test
    public void aLinkOpensAFreshMainOnTheCourseTabWithItsSections() {
        AppPreferences.setHasShowPrivateAlert(app, true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.tangdouscheme) + "://main?tab=fitness"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        ViewPager pager = main.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(((HomeBottomItemView) main.findViewById(R.id.hbv_course)).isSelect());
        View tab = page(main, CourseFragment.class);
        assertTrue(await(() -> shown(tab, "Beginners") && shown(tab, "Going further")));
    }

    // ---- as a user goes ----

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
            names.add(text(list.getChildAt(i), R.id.tv_name));
        }
        return names;
    }

    private String startedCourse() {
        Intent intent = awaitStartedActivity();
        assertEquals(CourseVideoActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("course_id");
    }

    private static boolean shown(View root, String text) {
        View view = find(root, text);
        return view != null && view.isShown();
    }
}
