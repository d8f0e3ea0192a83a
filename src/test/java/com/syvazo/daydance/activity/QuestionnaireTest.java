package com.syvazo.daydance.activity;

import static com.syvazo.daydance.MainThread.awaitStartedActivity;
import static com.syvazo.daydance.MainThread.awaitText;
import static com.syvazo.daydance.MainThread.idle;
import static com.syvazo.daydance.MainThread.open;
import static com.syvazo.daydance.MainThread.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixdatia.datasdk.app.ApiClient;
import com.syvazo.basic.utils.AccountUtils;
import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.basic.utils.LoginUtil;
import com.syvazo.daydance.AppTestBase;
import com.syvazo.daydance.R;
import com.syvazo.daydance.activity.evaluation.EvaluationAgeActivity;
import com.syvazo.daydance.activity.evaluation.EvaluationCongratulationsActivity2;
import com.syvazo.daydance.activity.evaluation.EvaluationCongratulationsBaseActivity;
import com.syvazo.daydance.activity.evaluation.EvaluationImageTextActivity;
import com.syvazo.daydance.activity.evaluation.EvaluationLinearActivity;
import com.syvazo.daydance.activity.evaluation.EvaluationListActivity;
import com.syvazo.daydance.activity.evaluation.EvaluationPartNumActivity;
import com.syvazo.daydance.activity.evaluation.EvaluationSexActivity;
import com.syvazo.daydance.activity.evaluation.EvaluationWelcomeActivity;
import com.syvazo.daydance.app.GlobalApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import evaluation.EvaluationManager;

/** The questionnaire that the splash opens when the app config's assess is "1": each screen in turn, then the report. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest extends AppTestBase {

    /** No account, and the questionnaire as a new process has it. */
    @Before
    public void startAfreshSignedOut() {
        AccountUtils.logout();
        startQuestionnaireAfresh();
        AppPreferences.setHasShowPrivateAlert(app, true);
        server.setAppConfig("assess", "1");
    }

    @After
    public void resetAssess() {
        server.setAppConfig("assess", "0");
        startQuestionnaireAfresh();
        AccountUtils.logout();
    }

    /** The questionnaire's place and answers outlive a test, as they outlive an activity. */
    private static void startQuestionnaireAfresh() {
        EvaluationManager.getInstance().setCurrentPage(0);
        GlobalApplication.isMale = true;
        GlobalApplication.selected_answers.clear();
    }

    @Test
    public void twoRunsSendTheirAnswersAndTheReportsPayButtonLeadsHome() {
        // the female list (stubs/server's data): each screen, what it shows, and a user's answer; null: it moves on by itself
        Intent report = walk(new Object[][] {
                {EvaluationSexActivity.class, null, click(R.id.layoutFemale)},
                {EvaluationWelcomeActivity.class, null, null},
                {EvaluationAgeActivity.class, null, wheel(-5)},
                {EvaluationListActivity.class, "你的舞蹈基础如何？", option(0)},
                {EvaluationListActivity.class, "你想通过跳舞收获什么？（可多选）", ((Consumer<Activity>) a -> {
                    tap(a.findViewById(R.id.tv_next)); // no choice yet: next is off and nothing moves on
                    idle();
                    assertNull(shadowOf(app).getNextStartedActivity());
                    assertFalse(a.findViewById(R.id.tv_next).isEnabled());
                }).andThen(option(0)).andThen(option(2)).andThen(click(R.id.tv_next))},
                {EvaluationLinearActivity.class, null, click(R.id.tv_next)},
                {EvaluationPartNumActivity.class, "第二部分", null},
                {EvaluationListActivity.class, "你最想改善哪个部位？", option(3)},
                {EvaluationCongratulationsBaseActivity.class, "🎉很棒！期待你的成功～", null},
                {EvaluationImageTextActivity.class, "每天跳舞20分钟，坚持21天，身体会有明显的变化", click(R.id.tv_left)},
                {EvaluationCongratulationsActivity2.class, null, null},
                {EvaluationCongratulationsBaseActivity.class, "🎉非常不错\n这是一个好的开始～", null},
        });
        // the last screen sent the answers and opened the server's report
        assertEquals("1000=[\"女性\"] page_code_age=[\"35\"] 2003=[\"没基础,就喜欢\"] 2004=[\"减肥瘦身\",\"放松心情\"] 2007=[\"全身\"]",
                lastAnswersKept());
        assertEquals(server.baseUrl() + "page/report.html", ((Map<?, ?>) report.getSerializableExtra("EXTRA_WEBVIEW_PARAMS_MAP")).get("EXTRA_WEBVIEW_URL"));

        // its pay button asks for a login first (app config login_dialog "1"), then opens the pay page
        WebViewActivity reportPage = (WebViewActivity) open(throughParcel(report));
        assertEquals(View.VISIBLE, reportPage.findViewById(R.id.fl_bottom).getVisibility());
        reportPage.findViewById(R.id.tv_pay).performClick();
        LoginUtil askLogin = (LoginUtil) open(awaitStartedActivity());
        signInOnTheLoginPage(askLogin, awaitStartedActivity(), "13800001111");
        Intent pay = awaitStartedActivity();
        assertEquals(server.baseUrl() + "page/pay.html?mobile=13800001111&", ((Map<?, ?>) pay.getSerializableExtra("EXTRA_WEBVIEW_PARAMS_MAP")).get("EXTRA_WEBVIEW_URL"));
        assertTrue(reportPage.isFinishing());

        // closing the pay page leads to MainActivity
        open(throughParcel(pay)).findViewById(R.id.back).performClick();
        assertEquals(MainActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());

        // again from the splash, the male list with other answers
        walk(new Object[][] {
                {EvaluationSexActivity.class, null, click(R.id.layoutMale)},
                {EvaluationWelcomeActivity.class, null, null},
                {EvaluationAgeActivity.class, null, wheel(12)},
                {EvaluationListActivity.class, "你的舞蹈基础如何？", option(2)},
                {EvaluationListActivity.class, "你想通过跳舞收获什么？（可多选）", option(1).andThen(option(3)).andThen(click(R.id.tv_next))},
                {EvaluationLinearActivity.class, null, click(R.id.tv_next)},
                {EvaluationPartNumActivity.class, "第二部分", null},
                {EvaluationListActivity.class, "你最想改善哪个部位？", option(0)},
                {EvaluationCongratulationsBaseActivity.class, "🎉很棒！期待你的成功～", null},
                {EvaluationImageTextActivity.class, null, click(R.id.tv_right)},
                {EvaluationCongratulationsActivity2.class, null, null},
                {EvaluationCongratulationsBaseActivity.class, null, null},
        });
        assertEquals("2000=[\"男性\"] page_code_age=[\"52\"] 1003=[\"会几支舞,想全方位学习\"] 1004=[\"减掉小肚腩\",\"结交舞友\"] 1007=[\"腰腹\"]",
                lastAnswersKept());
    }

    /** The wheel untouched: the age in its middle band is the age that the screen records for the answers it sends. */
    @Test
    public void ageLeftAtItsDefaultIsTheAgeShown() {
        walk(new Object[][] {
                {EvaluationSexActivity.class, null, click(R.id.layoutMale)},
                {EvaluationWelcomeActivity.class, null, null},
                {EvaluationAgeActivity.class, null, (Consumer<Activity>) a -> {
                    assertEquals("40", centredAge(a));
                    assertEquals("✊ 当前的代谢水平有点弱哦", text(a, R.id.tvMetabolism));
                    a.findViewById(R.id.tv_next).performClick();
                }},
        });
        assertTrue(GlobalApplication.selected_answers.toString(), GlobalApplication.selected_answers.contains(
                Map.of("code", "page_code_age", "question", "你的年龄", "answer", List.of("40"))));
    }

    /** From the launcher, each screen in turn: {its class, a text it shows, what the user does}; the screen that follows. */
    private Intent walk(Object[][] screens) {
        launch();
        Intent next = awaitStartedActivity();
        for (Object[] screen : screens) {
            assertEquals(((Class<?>) screen[0]).getName(), next.getComponent().getClassName());
            Activity shown = open(throughParcel(next));
            if (screen[1] != null) assertTrue((String) screen[1], awaitText(shown, (String) screen[1]));
            if (screen[2] != null) ((Consumer<Activity>) screen[2]).accept(shown);
            next = awaitStartedActivity();
        }
        return next;
    }

    /** The login page (LoginTest's part): the account that the server gives for the phone's code, and the page's result. */
    private static void signInOnTheLoginPage(LoginUtil asking, Intent loginPage, String mobile) {
        ApiClient.getInstance().getBasicService().getVerifyCode(mobile).blockingFirst();
        Map<String, Object> form = new HashMap<>();
        form.put("mobile", mobile);
        form.put("code", server.sentCode(mobile));
        form.put("type", "0");
        AccountUtils.saveAccount(ApiClient.getInstance().getBasicService().loginByPhone(form).blockingFirst().getData());
        shadowOf(asking).receiveResult(loginPage, Activity.RESULT_OK, new Intent());
    }

    /** The answers of the server's latest evaluation, "code=answers" each. */
    private static String lastAnswersKept() {
        List<JsonObject> kept = server.evaluations();
        StringBuilder answers = new StringBuilder();
        for (JsonElement answer : kept.get(kept.size() - 1).getAsJsonArray("answers")) {
            JsonObject entry = answer.getAsJsonObject();
            answers.append(answers.length() == 0 ? "" : " ").append(entry.get("code").getAsString()).append('=').append(entry.get("answer"));
        }
        return answers.toString();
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

    /** Turns the age wheel by some rows (down: older), then next. */
    private static Consumer<Activity> wheel(int rows) {
        return a -> {
            RecyclerView ages = a.findViewById(R.id.recyclerViewAge);
            idle();
            ages.smoothScrollBy(0, rows * a.getResources().getDimensionPixelSize(R.dimen.age_item_height));
            for (int i = 0; i < 50 && (i == 0 || ages.getScrollState() != RecyclerView.SCROLL_STATE_IDLE); i++) idle();
            a.findViewById(R.id.tv_next).performClick();
        };
    }

    /** The age in the wheel's middle band. */
    private static String centredAge(Activity a) {
        RecyclerView ages = a.findViewById(R.id.recyclerViewAge);
        for (int i = 0; i < ages.getChildCount(); i++) {
            View row = ages.getChildAt(i);
            if (Math.abs(row.getTop() + row.getHeight() / 2 - ages.getHeight() / 2) < row.getHeight() / 2) {
                return text(row, R.id.textAge);
            }
        }
        return null;
    }

    /** A finger's tap, which a view that is off ignores. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** The intent as the started activity's process gets it on a phone: written to a parcel and read back. */
    private static Intent throughParcel(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }
}
