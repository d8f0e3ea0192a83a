package com.syvazo.daydance.activity;

import static com.syvazo.daydance.MainThread.await;
import static com.syvazo.daydance.MainThread.awaitStartedActivity;
import static com.syvazo.daydance.MainThread.awaitText;
import static com.syvazo.daydance.MainThread.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.syvazo.basic.dialog.DialogPrivateAlert;
import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.daydance.AppTestBase;
import com.syvazo.daydance.R;
import com.syvazo.daydance.views.HomeBottomView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start: the privacy consent, the app config's routing, MainActivity's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest extends AppTestBase {

    @After
    public void resetAssess() {
        server.setAppConfig("assess", "0");
    }

    @Test
    public void firstLaunchAsksConsentThenOpensHomeWithTheServersSections() {
        launch();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(alert), alert instanceof DialogPrivateAlert);
        assertTrue(alert.isShowing());
        // the two choices have words and lie inside the dialog's panel
        shadowOf(Looper.getMainLooper()).idle();
        Rect panel = bounds((View) alert.findViewById(R.id.tv_open_title).getParent());
        for (int id : new int[] {R.id.tv_private_deny, R.id.tv_private_know}) {
            TextView choice = alert.findViewById(id);
            assertFalse(TextUtils.isEmpty(choice.getText()));
            assertTrue(!bounds(choice).isEmpty() && panel.contains(bounds(choice)));
        }

        alert.findViewById(R.id.tv_private_know).performClick();
        assertTrue(AppPreferences.hasShowPrivateAlert(app));
        Intent next = awaitStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // the beginner course and a course of a home row, from stubs/server's data file
        assertTrue(awaitText(main, "First steps"));
        assertTrue(awaitText(main, "Square dance basics"));
        // the four tabs sit side by side at the bottom, under the pager, each with its own label; Home's looks selected
        Rect pager = bounds(main.findViewById(R.id.pager));
        int bottom = bounds(main.findViewById(R.id.layout_container)).bottom;
        int[] tabs = {R.id.hbv_home, R.id.hbv_course, R.id.hbv_topics, R.id.hbv_mine};
        Set<String> labels = new HashSet<>();
        int left = -1;
        for (int id : tabs) {
            Rect tab = bounds(main.findViewById(id));
            assertTrue(tab.top >= pager.bottom && tab.bottom == bottom && tab.left > left);
            left = tab.left;
            labels.add(label(main, id).getText().toString());
        }
        assertEquals(4, labels.size());
        assertNotEquals(label(main, R.id.hbv_home).getCurrentTextColor(), label(main, R.id.hbv_course).getCurrentTextColor());
        assertEquals(label(main, R.id.hbv_course).getCurrentTextColor(), label(main, R.id.hbv_mine).getCurrentTextColor());
    }

    @Test
    public void signedInUserClaimsTheFreeCourseFromHome() {
        signIn("claim", "Bea");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        assertTrue(awaitText(main, "Seven days free"));
        View submit = main.findViewById(R.id.tv_submit);
        assertEquals(View.VISIBLE, submit.getVisibility());

        submit.performClick();
        // the server keeps the claim; the section, drawn again, shows the course as taken
        await(() -> main.findViewById(R.id.tv_submit).getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.tv_submit).getVisibility());
    }

    @Test
    public void homeTeachersBannerOpensTheServersPage() throws Exception {
        AppPreferences.setHasShowPrivateAlert(app, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        assertTrue(awaitText(main, "Our teachers"));
        main.findViewById(R.id.iv_teacher).performClick();
        String url = PageTestBase.web((WebViewActivity) open(awaitStartedActivity())).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl() + "page/teachers.html?"));
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("名师团队"));
        }
    }

    @Test
    public void consentGivenOnceIsNotAskedAgain() {
        AppPreferences.setHasShowPrivateAlert(app, true);
        launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
    }

    @Test
    public void assessOneOpensTheQuestionnaire() {
        AppPreferences.setHasShowPrivateAlert(app, true);
        server.setAppConfig("assess", "1");
        launch();
        String started = awaitStartedActivity().getComponent().getClassName();
        assertTrue(started, started.startsWith("com.syvazo.daydance.activity.evaluation."));
    }

    @Test
    public void deepLinkPicksItsTabAndBackTwiceExits() {
        AppPreferences.setHasShowPrivateAlert(app, true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.tangdouscheme) + "://main?tab=mine"));
        link.setClass(app, MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());

        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** Where a view is on the screen. */
    private static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** A bottom tab's label. */
    private static TextView label(Activity activity, int tab) {
        return ((HomeBottomView) activity.findViewById(tab).findViewById(R.id.hbv_title)).getText();
    }
}
