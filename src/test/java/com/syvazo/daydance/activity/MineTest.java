package com.syvazo.daydance.activity;

import static com.syvazo.daydance.MainThread.await;
import static com.syvazo.daydance.MainThread.awaitStartedActivity;
import static com.syvazo.daydance.MainThread.idle;
import static com.syvazo.daydance.MainThread.open;
import static com.syvazo.daydance.MainThread.text;
import static com.syvazo.daydance.MainThread.toastShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixdatia.datasdk.model.Account;
import com.syvazo.basic.utils.AccountUtils;
import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.basic.utils.FileUtils;
import com.syvazo.daydance.AppTestBase;
import com.syvazo.daydance.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import prefs.PreferenceStore;

/** The Mine tab signed in, and the screens it opens: profile, feedback, about, settings, account deletion. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTestBase {

    @After
    public void signOutAndLeaveTeenMode() {
        AccountUtils.logout();
        AppPreferences.setTeenMode(false);
        PreferenceStore.remove("KEY_TEEN_MODE_PASSWORD");
    }

    @Test
    public void mineShowsTheNameAndTheFreeCourseClaimedOnHome() {
        signIn("mine", "Mia");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        assertTrue(await(() -> main.findViewById(R.id.tv_submit).getVisibility() == View.VISIBLE));
        main.findViewById(R.id.tv_submit).performClick();
        assertTrue(await(() -> main.findViewById(R.id.tv_submit).getVisibility() == View.GONE));

        main.findViewById(R.id.hbv_mine).performClick();
        assertTrue(await(() -> "Mia".contentEquals(text(main, R.id.tv_username))));
        assertTrue(await(() -> "First steps".contentEquals(text(main, R.id.tv_course_title))));
        assertEquals("课程时长：7", text(main, R.id.tv_course_status));
        assertEquals(View.GONE, main.findViewById(R.id.tv_no_course).getVisibility());

        main.findViewById(R.id.rl_course_info).performClick();
        assertEquals(CourseVideoActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileAgeAndGenderReachTheServer() {
        signIn("profile", "Pat");
        MainActivity main = openTab(R.id.hbv_mine);
        main.findViewById(R.id.tv_profile_info).performClick();
        Activity edit = open(awaitStartedActivity());
        assertEquals("40", text(edit, R.id.tv_age));
        assertEquals("女", text(edit, R.id.tv_gender));

        edit.findViewById(R.id.rl_age).performClick();
        idle();
        View wheel = popup(R.id.age_picker_view).findViewById(R.id.recyclerViewAge);
        drag(wheel, 2 * app.getResources().getDimensionPixelSize(R.dimen.age_item_height));
        popup(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        assertTrue(await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("42", text(edit, R.id.tv_age));

        edit.findViewById(R.id.rl_gender).performClick();
        idle();
        popup(R.id.tv_male).findViewById(R.id.tv_male).performClick();
        popup(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        assertEquals("男", text(edit, R.id.tv_gender));
        assertTrue(await(() -> "1".equals(AccountUtils.getAccount().gender)));

        // signed in again, the server gives the profile back
        Account again = login("profile", "Pat");
        assertEquals("42", again.age);
        assertEquals("1", again.gender);
    }

    @Test
    public void feedbackRefusesABlankTextAndStoresAText() {
        Account me = signIn("feedback", "Fay");
        MainActivity main = openTab(R.id.hbv_mine);
        main.findViewById(R.id.rl_feedback).performClick();
        Activity feedback = open(awaitStartedActivity());
        int before = server.feedback().size();

        ((TextView) feedback.findViewById(R.id.et_feedback)).setText("   ");
        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        ((TextView) feedback.findViewById(R.id.et_feedback)).setText("More slow songs, please");
        feedback.findViewById(R.id.btn_submit).performClick();
        assertTrue(await(feedback::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> stored = server.feedback();
        assertEquals(before + 1, stored.size());
        assertEquals("More slow songs, please", stored.get(before).get("content").getAsString());
        assertEquals(me.uid, stored.get(before).get("uid").getAsString());
    }

    @Test
    public void aboutShowsItsTitleAndVersion() {
        signIn("about", "Abe");
        MainActivity main = openTab(R.id.hbv_mine);
        main.findViewById(R.id.rl_about_us).performClick();
        Activity about = open(awaitStartedActivity());
        assertEquals("关于我们", text(about, R.id.tv_title));
        assertEquals("v1.0.0", text(about, R.id.tv_version));
    }

    @Test
    public void deletingTheAccountSignsOut() {
        signIn("delete", "Dan");
        Activity set = openSettings(openTab(R.id.hbv_mine));
        set.findViewById(R.id.rl_account).performClick();
        Activity delete = open(awaitStartedActivity());
        delete.findViewById(R.id.btn_delete).performClick();
        idle();
        popup(R.id.btn_confirm).findViewById(R.id.btn_confirm).performClick();
        assertFalse(AccountUtils.isLogin());
        assertTrue(delete.isFinishing());
        assertEquals("申请注销成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearCacheDeletesTheCachedFiles() throws IOException {
        signIn("cache", "Cai");
        Activity set = openSettings(openTab(R.id.hbv_mine));
        File[] cached = {
                new File(app.getCacheDir(), "image_manager_disk_cache/a.0"),
                new File(app.getExternalCacheDir(), "b.tmp"),
                new File(FileUtils.getTinyVideoCacheDir(), "c.mp4"),
                new File(FileUtils.getCacheDirectory(), "d.jpg"),
                app.getDatabasePath("video.db")};
        for (File file : cached) {
            file.getParentFile().mkdirs();
            assertTrue(file.createNewFile());
        }
        set.findViewById(R.id.layout_clear).performClick();
        idle();
        for (File file : cached) assertFalse(file.getPath(), file.exists());
        assertTrue(toastShown("清理完毕"));
        assertEquals("0k", text(set, R.id.tv_cache));
    }

    @Test
    public void logoutAsksThenSignsOutAndMineOffersLogin() {
        signIn("logout", "Lou");
        MainActivity main = openTab(R.id.hbv_mine);
        Activity set = openSettings(main);
        set.findViewById(R.id.rl_logout).performClick();
        idle();
        View confirm = popup(R.id.btn_confirm);
        assertEquals("确定要退出登录吗？", text(confirm, R.id.tv_title));
        confirm.findViewById(R.id.btn_confirm).performClick();
        assertFalse(AccountUtils.isLogin());
        assertTrue(toastShown("退出登录成功"));
        assertTrue(set.isFinishing());
        assertTrue(await(() -> "去登录".contentEquals(text(main, R.id.tv_username))));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_no_course).getVisibility());
    }

    @Test
    public void teenModeSwitchesOnOnlyWithAPassword() {
        signIn("teen", "Tia");
        Activity set = openSettings(openTab(R.id.hbv_mine));
        set.findViewById(R.id.cb_teen_mode).performClick();
        idle();
        assertFalse(AppPreferences.isTeenMode());

        PreferenceStore.putString("KEY_TEEN_MODE_PASSWORD", "1234");
        set.findViewById(R.id.cb_teen_mode).performClick();
        idle();
        assertTrue(AppPreferences.isTeenMode());
        assertTrue(toastShown("已开启青少年模式"));
    }

    // ---- as a user goes ----

    /** The content of the latest shown window (popup) that holds the view. */
    private static View popup(int id) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            if (windows.get(i).findViewById(id) != null) return windows.get(i);
        }
        throw new AssertionError("no window shows " + id);
    }

    /** A finger's slow upward drag over the view, by dy pixels. */
    private static void drag(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f + dy / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, y - dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, y - dy, 0));
        idle();
    }
}
