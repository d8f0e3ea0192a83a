package com.syvazo.daydance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.ixdatia.datasdk.app.ApiClient;
import com.ixdatia.datasdk.model.Account;
import com.syvazo.basic.utils.AccountUtils;
import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.basic.utils.FileUtils;
import com.syvazo.daydance.R;
import com.syvazo.daydance.TestServer;
import com.syvazo.daydance.app.GlobalApplication;

import daydance.server.DayDanceServer;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import prefs.PreferenceStore;

/** The Mine tab signed in, and the screens it opens: profile, feedback, about, settings, account deletion. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private static DayDanceServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.get();
    }

    /** A phone has shared storage; Robolectric's Environment has none until given a folder. */
    @Before
    public void giveTheDeviceSharedStorage() {
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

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
        assertEquals("课程时长：7", text(main, R.id.tv_course_status).toString());
        assertEquals(View.GONE, main.findViewById(R.id.tv_no_course).getVisibility());

        main.findViewById(R.id.rl_course_info).performClick();
        assertEquals(CourseVideoActivity.class.getName(), startedIntent().getComponent().getClassName());
    }

    @Test
    public void profileAgeAndGenderReachTheServer() {
        signIn("profile", "Pat");
        MainActivity main = openMine();
        main.findViewById(R.id.tv_profile_info).performClick();
        Activity edit = open(startedIntent());
        assertEquals("40", text(edit, R.id.tv_age).toString());
        assertEquals("女", text(edit, R.id.tv_gender).toString());

        edit.findViewById(R.id.rl_age).performClick();
        idle();
        View wheel = popup(R.id.age_picker_view).findViewById(R.id.recyclerViewAge);
        drag(wheel, 2 * app.getResources().getDimensionPixelSize(R.dimen.age_item_height));
        popup(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        assertTrue(await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("42", text(edit, R.id.tv_age).toString());

        edit.findViewById(R.id.rl_gender).performClick();
        idle();
        popup(R.id.tv_male).findViewById(R.id.tv_male).performClick();
        popup(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        assertEquals("男", text(edit, R.id.tv_gender).toString());
        assertTrue(await(() -> "1".equals(AccountUtils.getAccount().gender)));

        // signed in again, the server gives the profile back
        Account again = login("profile", "Pat");
        assertEquals("42", again.age);
        assertEquals("1", again.gender);
    }

    @Test
    public void feedbackRefusesABlankTextAndStoresAText() {
        Account me = signIn("feedback", "Fay");
        MainActivity main = openMine();
        main.findViewById(R.id.rl_feedback).performClick();
        Activity feedback = open(startedIntent());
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
        MainActivity main = openMine();
        main.findViewById(R.id.rl_about_us).performClick();
        Activity about = open(startedIntent());
        assertEquals("关于我们", text(about, R.id.tv_title).toString());
        assertEquals("v1.0.0", text(about, R.id.tv_version).toString());
    }

    @Test
    public void deletingTheAccountSignsOut() {
        signIn("delete", "Dan");
        Activity set = openSettings(openMine());
        set.findViewById(R.id.rl_account).performClick();
        Activity delete = open(startedIntent());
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
        Activity set = openSettings(openMine());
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
        assertTrue(shown("清理完毕"));
        assertEquals("0k", text(set, R.id.tv_cache).toString());
    }

    @Test
    public void logoutAsksThenSignsOutAndMineOffersLogin() {
        signIn("logout", "Lou");
        MainActivity main = openMine();
        Activity set = openSettings(main);
        set.findViewById(R.id.rl_logout).performClick();
        idle();
        View confirm = popup(R.id.btn_confirm);
        assertEquals("确定要退出登录吗？", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        confirm.findViewById(R.id.btn_confirm).performClick();
        assertFalse(AccountUtils.isLogin());
        assertTrue(shown("退出登录成功"));
        assertTrue(set.isFinishing());
        assertTrue(await(() -> "去登录".contentEquals(text(main, R.id.tv_username))));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_no_course).getVisibility());
    }

    @Test
    public void teenModeSwitchesOnOnlyWithAPassword() {
        signIn("teen", "Tia");
        Activity set = openSettings(openMine());
        set.findViewById(R.id.cb_teen_mode).performClick();
        idle();
        assertFalse(AppPreferences.isTeenMode());

        PreferenceStore.putString("KEY_TEEN_MODE_PASSWORD", "1234");
        set.findViewById(R.id.cb_teen_mode).performClick();
        idle();
        assertTrue(AppPreferences.isTeenMode());
        assertTrue(shown("已开启青少年模式"));
    }

    // ---- as a user goes ----

    private Account signIn(String key, String name) {
        AppPreferences.setHasShowPrivateAlert(app, true);
        GlobalApplication.getCommonFunc();
        Account account = login(key, name);
        AccountUtils.saveAccount(account);
        return account;
    }

    private static Account login(String key, String name) {
        return ApiClient.getInstance().getBasicService()
                .loginNew("1", "wx-openid-" + key, "", "", "", name, "", "wx-union-" + key).blockingFirst().getData();
    }

    private MainActivity openMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        main.findViewById(R.id.hbv_mine).performClick();
        idle();
        return main;
    }

    private Activity openSettings(MainActivity main) {
        main.findViewById(R.id.rl_settings).performClick();
        return open(startedIntent());
    }

    private Intent startedIntent() {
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

    /** The app's own toast: a Toast with its view, or the screen's popup toast dialog. */
    private static boolean shown(String message) {
        Toast toast = ShadowToast.getLatestToast();
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (View view : new View[]{toast == null ? null : toast.getView(),
                dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView()}) {
            TextView text = view == null ? null : view.findViewById(R.id.text);
            if (text != null && message.contentEquals(text.getText())) return true;
        }
        return false;
    }

    private static CharSequence text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText();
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
