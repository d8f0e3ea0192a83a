package com.syvazo.daydance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.daydance.R;
import com.syvazo.daydance.TestServer;
import com.syvazo.daydance.activity.evaluation.EvaluationAgeActivity;
import com.syvazo.daydance.activity.evaluation.EvaluationCongratulationsActivity2;
import com.syvazo.daydance.activity.evaluation.EvaluationCongratulationsBaseActivity;
import com.syvazo.daydance.activity.evaluation.EvaluationImageTextActivity;
import com.syvazo.daydance.activity.evaluation.EvaluationLinearActivity;
import com.syvazo.daydance.activity.evaluation.EvaluationListActivity;
import com.syvazo.daydance.activity.evaluation.EvaluationPartNumActivity;
import com.syvazo.daydance.activity.evaluation.EvaluationSexActivity;
import com.syvazo.daydance.activity.evaluation.EvaluationWelcomeActivity;
import com.syvazo.daydance.activity.evaluation.views.AgePickerView;
import com.syvazo.daydance.app.GlobalApplication;

import java.time.Duration;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import daydance.server.DayDanceServer;
import evaluation.EvaluationManager;

/** The questionnaire that the splash opens when the app config's assess is "1": each screen in turn, then the report. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {
    private static DayDanceServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.get();
    }

    /** Shared storage, and the questionnaire as a new process has it. */
    @Before
    public void giveTheDeviceSharedStorage() {
        ShadowEnvironment.addExternalDir("sdcard");
        startQuestionnaireAfresh();
    }

    @After
    public void resetAssess() {
        server.setAppConfig("assess", "0");
        startQuestionnaireAfresh();
    }

    /** The questionnaire's place and answers outlive a test, as they outlive an activity. */
    private static void startQuestionnaireAfresh() {
        EvaluationManager.getInstance().setCurrentPage(0);
        GlobalApplication.selected_answers.clear();
    }

    @Test
    public void assessOneShowsEachScreenInTurnUpToTheReport() {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences.setHasShowPrivateAlert(app, true);
        server.setAppConfig("assess", "1");
        int submitted = server.evaluations().size();
        // each screen of the female list (stubs/server's data), what it shows, and a user's answer; null: it moves on by itself
        Object[][] screens = {
                {EvaluationSexActivity.class, null, click(R.id.layoutFemale)},
                {EvaluationWelcomeActivity.class, null, null},
                {EvaluationAgeActivity.class, null, (Consumer<Activity>) a -> {
                    ((AgePickerView) a.findViewById(R.id.agePickerView)).setDefaultAge(35);
                    idle();
                    a.findViewById(R.id.tv_next).performClick();
                }},
                {EvaluationListActivity.class, "你的舞蹈基础如何？", option(0)},
                {EvaluationListActivity.class, "你想通过跳舞收获什么？（可多选）", option(0).andThen(option(2)).andThen(click(R.id.tv_next))},
                {EvaluationLinearActivity.class, null, click(R.id.tv_next)},
                {EvaluationPartNumActivity.class, "第二部分", null},
                {EvaluationListActivity.class, "你最想改善哪个部位？", option(3)},
                {EvaluationCongratulationsBaseActivity.class, "🎉很棒！期待你的成功～", null},
                {EvaluationImageTextActivity.class, "每天跳舞20分钟，坚持21天，身体会有明显的变化", click(R.id.tv_left)},
                {EvaluationCongratulationsActivity2.class, null, null},
                {EvaluationCongratulationsBaseActivity.class, "🎉非常不错\n这是一个好的开始～", null},
        };
        launch(app);
        Intent next = awaitStartedActivity(app);
        for (Object[] screen : screens) {
            assertEquals(((Class<?>) screen[0]).getName(), next.getComponent().getClassName());
            Activity shown = Robolectric.buildActivity(((Class<?>) screen[0]).asSubclass(Activity.class), next).setup().get();
            if (screen[1] != null) assertTrue((String) screen[1], awaitText(shown, (String) screen[1]));
            if (screen[2] != null) ((Consumer<Activity>) screen[2]).accept(shown);
            next = awaitStartedActivity(app);
        }
        // the last screen sends the answers and opens the server's report
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.baseUrl() + "page/report.html", ((Map<?, ?>) next.getSerializableExtra("EXTRA_WEBVIEW_PARAMS_MAP")).get("EXTRA_WEBVIEW_URL"));
        assertEquals(submitted + 1, server.evaluations().size());
    }

    private static Consumer<Activity> click(int id) {
        return a -> a.findViewById(id).performClick();
    }

    private static Consumer<Activity> option(int index) {
        return a -> {
            RecyclerView list = a.findViewById(R.id.recycler_view);
            list.scrollToPosition(index);
            idle();
            list.findViewHolderForAdapterPosition(index).itemView.performClick();
            idle();
        };
    }

    /** As from the launcher: SplashActivity, the root of a new task. */
    private static void launch(Application app) {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, intent);
        shadowOf(splash.get()).setIsTaskRoot(true);
        splash.setup();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper, with its clock, until a screen starts another one. */
    private static Intent awaitStartedActivity(Application app) {
        for (int i = 0; i < 200; i++) {
            idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            sleep();
        }
        throw new AssertionError("no activity started");
    }

    private static boolean awaitText(Activity activity, String text) {
        for (int i = 0; i < 50; i++) {
            if (contains(activity.getWindow().getDecorView(), text)) return true;
            idle();
        }
        return false;
    }

    private static boolean contains(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (contains(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
