/*
 * Shared base for the app's activities, bundling lifecycle logging, page-view tracking, deep-link
 * and notification intent parsing, RxJava disposal, runtime permission requests, a progress
 * dialog, a broadcast receiver and a horizontal fling gesture that can trigger back navigation.
 * onCreate drives setup in a fixed order: it applies the enter transition, initialises analytics,
 * counts the instance, builds the gesture detector, reads the scheme URI and notification extras,
 * then registers the page with PageTracker under pageUniqueKey. onResume and onPause report page
 * enter and exit for that same key, and onDestroy releases the dialog, disposables, registry entry
 * and receiver. Subclasses adjust behaviour by overriding getPageName and shouldReturnHome, or by
 * calling the disable methods before super.onCreate. schemeOpen and activityCount are static and
 * so shared by all instances.
 */
package com.syvazo.daydance.app;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.syvazo.basic.dialog.CustomProgressDialog;
import com.syvazo.basic.utils.ActivityTransitions;
import com.syvazo.basic.utils.AppLogger;
import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.basic.utils.AppUtils;
import com.syvazo.basic.utils.AudioRecordUtils;
import com.syvazo.basic.utils.InputMethodUtils;
import com.syvazo.basic.utils.NavigationUtils;
import com.syvazo.basic.utils.NotificationUtils;
import com.syvazo.basic.utils.ScreenUtils;
import com.syvazo.basic.utils.StatUtils;
import com.syvazo.basic.utils.StatusBarUtils;
import com.syvazo.basic.utils.ViewUtils;
import com.syvazo.daydance.R;
import com.syvazo.daydance.broadcastReceiver.CommonBroadcastReceiver;
import com.igexin.sdk.PushManager;

import app.stats.InstanceRegistry;

import apm.monitor.AppComponents;
import apm.monitor.EventReporter;

import app.state.ActivityTracker;

import app.popup.PopupToast;
import app.pagestats.PageTracker;
import app.pagestats.StatsClient;
import app.share.TencentCallbacks;
import app.network2.DisposableHost;

import push.PushStatReporter;
import androidx.core.content.ContextCompat;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActivity extends AppCompatActivity implements DisposableHost, CommonBroadcastReceiver.BroadcastActionListener {
    /**
     * Passed to ActivityCompat.requestPermissions in reqPermission and matched in
     * onRequestPermissionsResult; results carrying any other code go straight to the superclass.
     */
    protected static final int PERMISSION_REQUEST_CODE = 4897;
    /**
     * Static, so the most recent parseSchemeUri call by any instance decides the value every
     * instance sees; setIsSchemeOpen can also overwrite it.
     */
    public static boolean schemeOpen;
    /**
     * Built from the runtime subclass name, so a subclass named MainActivity logs under
     * "TD_MainActivity".
     */
    public String logTag = "TD_" + this.getClass().getSimpleName();
    /**
     * Incremented in each onCreate and shared across all instances.
     */
    public static final AtomicInteger activityCount = new AtomicInteger();
    public final Object syncLock = new Object();
    /**
     * Set to this in onCreate; progressDialogHide and onDestroy read it rather than this.
     */
    public BaseActivity currentActivity;
    public CustomProgressDialog progressDialog;
    public boolean swipeEnabled = true;
    public GestureDetector gestureDetector;
    /**
     * Views registered through addChildSlideView; touches that land inside any of them bypass the
     * fling detector in dispatchTouchEvent.
     */
    public final List slideViews = new ArrayList<>();
    /**
     * Created lazily on the first addDisposable, so it stays null for an activity that never adds
     * one.
     */
    public CompositeDisposable disposables;
    public boolean appSchemeOpen;
    public boolean schemeMatched;
    public String schemeType;
    public boolean fromNotification = false;
    /**
     * Transition id handed to ActivityTransitions; starts at 0 and may be replaced from intent
     * extras in applyTransitionType.
     */
    public int transitionType = 0;
    /**
     * While true, onCreate, finish and onBackPressed apply the ActivityTransitions animation, and
     * overridePendingTransition calls on this activity are ignored.
     */
    public boolean defaultAnimation = true;
    /**
     * While true, onCreate switches the status bar icons to dark mode.
     */
    public boolean defaultStatusBarLight = true;
    public final ActivityTransitions pageTransition = new ActivityTransitions();
    public CommonBroadcastReceiver commonReceiver;
    public IntentFilter receiverFilter;
    public PopupToast toastHelper;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity,
     * normally the main thread.
     */
    public final Handler mainHandler = new Handler();
    /**
     * Random per instance, it identifies this page to PageTracker across addPage, recordPageEnter,
     * reportPageExit and removePage.
     */
    public final String pageUniqueKey = UUID.randomUUID().toString();
    /**
     * getQueryParameter returns null for a missing parameter, so after a matched scheme launch
     * this and headTitle can hold null instead of "".
     */
    public String hiddenAd = "";
    public String headTitle = "";

    /**
     * Looks up a vendor window flag constant and the window's setExtraFlags method by reflection,
     * then sets the flag when dark is true or clears it when false. Returns true only when lookup
     * and invocation all succeed; a null window or any exception, such as the class being absent
     * on the device, yields false.
     */
    public static boolean MIUISetStatusBarLightMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // getInt on a static field ignores its object argument.
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", new Class[]{int.class, int.class});
                if (dark) {
                    extraFlagField.invoke(window, new Object[]{darkModeFlag, darkModeFlag});
                } else {
                    // The light case passes 0 as the value with the flag as the second argument,
                    // while the dark case passes the flag in both positions.
                    extraFlagField.invoke(window, new Object[]{0, darkModeFlag});
                }
                result = true;
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    public void setSwipeListener(SwipeListener listener) {

    }

    public interface SwipeListener {

    }

    /**
     * Null is ignored. Anything added here is cleared by dispose from onDestroy, so subscriptions
     * end with the activity.
     */
    @Override
    public void addDisposable(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * clear disposes every held item but leaves the container reusable, so addDisposable still
     * works afterwards.
     */
    public void dispose() {
        if (disposables != null && disposables.size() > 0) {
            disposables.clear();
        }
    }

    /**
     * CompositeDisposable.remove also disposes the item when it was held, so this cancels the
     * subscription as well as forgetting it.
     */
    @Override
    public void removeDisposable(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        if (disposables != null) {
            disposables.remove(disposable);
        }
    }

    /**
     * The exit transition is applied right after super.finish; then, only when a subclass opts in
     * through shouldReturnHome, checkAndShowGuide may reopen the main screen.
     */
    @Override
    public void finish() {
        super.finish();
        if (defaultAnimation) {
            pageTransition.applyTransition(this, transitionType);
        }
        if (shouldReturnHome()) {
            checkAndShowGuide();
        }
    }

    /**
     * Hook returning false by default; a subclass returns true to make finish call
     * checkAndShowGuide.
     */
    public boolean shouldReturnHome() {
        return false;
    }

    // 滑动事件监听
    public static SwipeListener notifySwipe(BaseActivity activity) {
        return null;
    }

    /**
     * onCreate reads the flag, so to skip the enter transition this must run before
     * super.onCreate; afterwards it still suppresses the finish and back transitions and lets
     * overridePendingTransition through.
     */
    public void disableDefaultAnimation() {
        defaultAnimation = false;
    }

    /**
     * Must be called before super.onCreate, which is where the flag is read.
     */
    public void disableDefaultStatusBarLight() {
        defaultStatusBarLight = false;
    }

    /**
     * Touches inside this view's on-screen bounds are then kept away from the back-swipe detector.
     */
    public void addChildSlideView(View view) {
        slideViews.add(view);
    }

    /**
     * Treats a mostly horizontal, fast fling as a swipe; thresholds are converted from dp to
     * pixels once, when the detector is built in onCreate.
     */
    public class FlingListener extends GestureDetector.SimpleOnGestureListener {

        public final int horizontalDistanceThreshold;
        public final int verticalLimit;
        public final int velocityThreshold;

        public FlingListener() {
            this.horizontalDistanceThreshold = AppUtils.dpToPx(BaseActivity.this, 120.0f);
            this.verticalLimit = AppUtils.dpToPx(BaseActivity.this, 100.0f);
            this.velocityThreshold = AppUtils.dpToPx(BaseActivity.this, 200.0f);
        }

        @Override
        public boolean onFling(final MotionEvent e1,
                               final MotionEvent e2,
                               final float velocityX,
                               final float velocityY) {
            try {
                // Flings that travel more than 100dp vertically are rejected, so diagonal or
                // vertical scrolls never navigate.
                if (Math.abs(e1.getY() - e2.getY()) > verticalLimit) {
                    return false;
                }
                // e1 is the down event and e2 the up event, so this is a leftward fling; at
                // density 3, down at x=900 and up at x=500 gives 400px, over the 360px threshold,
                // and the horizontal speed must also exceed 600px/s.
                if (e1.getX() - e2.getX() > horizontalDistanceThreshold
                        && Math.abs(velocityX) > velocityThreshold) {
                    notifySwipe(BaseActivity.this);
                } else if (e2.getX() - e1.getX() > horizontalDistanceThreshold
                        && Math.abs(velocityX) > velocityThreshold) {
                    notifySwipe(BaseActivity.this);
                    onBackPressed();
                }
            } catch (Exception e) {
                AppLogger.errorWithTag("Global_Gesture", "Error on gestures");
            }
            // A fling never makes the detector report the event as handled, so the touch is still
            // dispatched to views afterwards.
            return false;
        }
    }

    /**
     * When false, both dispatchTouchEvent and onTouchEvent skip the gesture detector entirely.
     */
    public void setSwipeEnable(boolean enabled) {
        this.swipeEnabled = enabled;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with this request code are forwarded to the share callbacks; all others are
        // handled by the superclass alone.
        int REQUEST_SHARE = 11101;
        if (requestCode == REQUEST_SHARE) {
            TencentCallbacks.Companion.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        super.startActivity(intent, options);
        PageTracker.getInstance().setInBackground(true);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        PageTracker.getInstance().setInBackground(true);
    }

    /**
     * While defaultAnimation is true, calls made through this override are swallowed;
     * superOverridePendingTransition always reaches the platform.
     */
    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        if (!defaultAnimation) {
            super.overridePendingTransition(enterAnim, exitAnim);
        }
    }

    public void superOverridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(enterAnim, exitAnim);
    }

    /**
     * appSchemeOpen is read from the extras first, whatever the scheme. Only an intent whose
     * scheme equals the app's scheme string resource and which carries data sets type, scene,
     * hidden_ad and head_t, marks both flags true and returns the URI; any other case, including
     * an exception, clears both flags and returns null.
     */
    public Uri parseSchemeUri() {
        try {
            appSchemeOpen = getIntent().getBooleanExtra("app_scheme_open", false);
            String scheme = getIntent().getScheme();
            String appScheme = getResources().getString(R.string.tangdouscheme);

            if (!TextUtils.isEmpty(scheme)
                    && scheme.equals(appScheme)) {
                Uri uri = getIntent().getData();
                if (uri != null) {
                    AppLogger.infoWithTag(logTag, "getSchemeUri: uri = " + uri);
                    schemeType = uri.getQueryParameter("type");
                    String scene = uri.getQueryParameter("scene");
                    // An empty scene leaves the global open scene unchanged.
                    if (!TextUtils.isEmpty(scene)) {
                        GlobalApplication.open_scene = scene;
                    }
                    schemeOpen = true;
                    schemeMatched = true;
                    hiddenAd = uri.getQueryParameter("hidden_ad");
                    headTitle = uri.getQueryParameter("head_t");
                    return uri;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on every non-matching path, so a plain launch also clears the static schemeOpen
        // set by an earlier instance.
        schemeOpen = false;
        schemeMatched = false;
        return null;
    }

    public static boolean isSchemeOpen() {
        return schemeOpen;
    }

    public static void setIsSchemeOpen(boolean isSchemeOpen) {
        schemeOpen = isSchemeOpen;
    }

    /**
     * No-op defaults for the broadcast listener callbacks; subclasses override the ones they need.
     */
    @Override
    public void onUserLogin() {
    }

    @Override
    public void onUserLogout() {
    }

    @Override
    public void onUserRegister() {
    }

    @Override
    public void onFollowUI(String uid) {
    }

    @Override
    public void onUnFollowUI(String uid) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so only flags changed before that call take effect here.
        if (defaultAnimation) {
            applyTransitionType();
        }
        initAnalytics();
        AppLogger.infoWithTag(logTag, "onCreate:" + getLocalClassName());
        if (defaultStatusBarLight) {
            StatusBarUtils.INSTANCE.setMiuiDarkMode(this, true);
        }
        int count;
        synchronized (syncLock) {
            count = activityCount.addAndGet(1);
            AppLogger.infoWithTag(logTag, "Activity Count=" + count);
        }
        currentActivity = this;
        // The detector must exist before the first touch, since dispatchTouchEvent and
        // onTouchEvent call it without a null check.
        gestureDetector = new GestureDetector(new FlingListener());
        // parseSchemeUri runs before handleNotificationIntent, so on a notification launch
        // parseOpenScene overwrites any scene taken from the scheme URI.
        parseSchemeUri();
        handleNotificationIntent();
        trackInnerPush();
        // toastHelper must be created here because onResume, onPause and onDestroy use it without
        // a null check.
        toastHelper = new PopupToast(this);
        addPageRecord();
    }

    /**
     * With an empty page name, registration is deferred by one main-loop message, giving a
     * subclass whose getPageName depends on state set later in its onCreate time to return a name.
     */
    public void addPageRecord() {
        if (TextUtils.isEmpty(getPageName())) {
            mainHandler.post(this::recordPageView);
        } else {
            PageTracker.getInstance().addPage(pageUniqueKey, getPageName());
        }
    }

    /**
     * The posted message usually runs after onResume has already called recordPageEnter for a key
     * not yet added, so the enter is reported again here when the activity is already resumed.
     */
    public final void recordPageView() {
        PageTracker.getInstance().addPage(pageUniqueKey, getPageName());
        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            PageTracker.getInstance().recordPageEnter(pageUniqueKey);
        }
    }

    /**
     * Empty by default, which makes addPageRecord defer registration; return a name to register
     * immediately.
     */
    public String getPageName() {
        return "";
    }

    @Override
    public void onDestroy() {
        AppLogger.infoWithTag(logTag, "onDestroy:" + getLocalClassName());
        // Assumes onCreate ran to this point, as toastHelper is used without a null check.
        toastHelper.cancel();
        // The dialog is dismissed before super.onDestroy so its window is torn down while the
        // activity is still alive.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
        // Disposal and registry removal each swallow failures so the later cleanup steps still
        // run.
        try {
            dispose();
        } catch (Exception e) {
        }
        try {
            InstanceRegistry.removeFromRegistry(this);
        } catch (Exception e) {
        }
        InputMethodUtils.clearInputMethodLeaks(currentActivity);
        unregisterReceiver();
    }

    /**
     * Removes the page only when the activity is finishing and the background flag is clear;
     * pressing back removes it, while a page paused by starting another activity keeps its record.
     */
    public void recordPageLeave(String key) {
        if (isFinishing() && !PageTracker.getInstance().isInBackground()) {
            PageTracker.getInstance().removePage(key);
        }
    }

    @Override
    public void onPause() {
        AppLogger.infoWithTag(logTag, "onPause:" + getLocalClassName());
        super.onPause();
        // The exit is reported only once AppPreferences records that the privacy alert has been
        // shown.
        if (AppPreferences.hasShowPrivateAlert(this)) {
            PageTracker.getInstance().reportPageExit(pageUniqueKey);
        }
        toastHelper.dismissByUser();
        try {
            StatUtils.onPageEnd(this, this.getClass().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        recordPageLeave(pageUniqueKey);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (defaultAnimation) {
            pageTransition.applyTransition(this, transitionType);
        }
    }

    /**
     * Pairs with onPause: the enter reported here and the exit reported there use the same
     * pageUniqueKey.
     */
    @Override
    public void onResume() {
        super.onResume();
        PageTracker.getInstance().recordPageEnter(pageUniqueKey);
        toastHelper.clearSuspended();
        try {
            StatUtils.onPageStart(this, this.getClass().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        AppLogger.infoWithTag(logTag, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLogger.infoWithTag(logTag, "onStop");
    }

    /**
     * A null activity counts as finishing, so callers can skip UI work with a single check.
     */
    public boolean isActivityFinishing(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return true;
        }
        return false;
    }

    /**
     * Hook that returns false by default.
     */
    public boolean forbidInnerPush() {
        return false;
    }


    /**
     * Any custom_trans_animation extra, whatever its value, forces type 3; otherwise
     * activity_trans_type is used, falling back to the current value. An intent with
     * activity_trans_type=2 gives 2, and one with neither extra keeps 0.
     */
    public final void applyTransitionType() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("custom_trans_animation")) {
                transitionType = 3;
            } else {
                transitionType = intent.getIntExtra("activity_trans_type", transitionType);
            }
        }
        pageTransition.applyTransitionPair(this, transitionType);
    }

    //statusbar color white
    public void setImmersiveStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.colorWhite).init();
    }

    /**
     * If the normal init throws, the client is initialised again with a fresh EventReporter.
     */
    public final void initAnalytics() {
        try {
            StatsClient.getInstance().init();
        } catch (Exception e) {
            e.printStackTrace();
            StatsClient.getInstance().initWithReporter(new EventReporter());
        }
    }

    /**
     * Applies only when the launch URI has from_inner_push=1; the local key shadows the
     * pageUniqueKey field, so a separate, already-reported page entry is added and this activity's
     * own record is untouched.
     */
    public final void trackInnerPush() {
        Intent intent = getIntent();
        Uri data = intent.getData();
        if (data != null) {
            String fromInner = data.getQueryParameter("from_inner_push");
            if ("1".equals(fromInner)) {
                String pageUniqueKey = java.util.UUID.randomUUID().toString();
                PageTracker.getInstance().addPage(pageUniqueKey, "P013");
                PageTracker.getInstance().markPageReported(pageUniqueKey);
            }
        }
    }

    /**
     * Only on notched screens are the fullscreen and translucent flags cleared, so content lays
     * out below the status bar, which is then painted black.
     */
    public void matchNotchScreen() {
        if (ScreenUtils.hasNotch(this)) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            ScreenUtils.setStatusBarColor(this, android.R.color.black);
        }
    }

    /**
     * Resets the scene to "1" first, then takes the JSON "scene" value if the key exists;
     * {"scene":"7"} gives "7", while empty input or malformed JSON leaves "1".
     */
    public final void parseOpenScene(String openParams) {
        GlobalApplication.open_scene = "1";
        if (!TextUtils.isEmpty(openParams)) {
            try {
                JSONObject jsonObject = new JSONObject(openParams);
                if (jsonObject.has("scene")) {
                    GlobalApplication.open_scene = jsonObject.optString("scene");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs only when the intent's boolean extra notification is true. It reports the click by
     * channel, sends feedback to the push client when a taskid is present, reports the full click,
     * stores the job id, channel, scene and SDK fields globally, adds an already-reported page
     * entry and requests config.
     */
    public final void handleNotificationIntent() {
        fromNotification = getIntent().getBooleanExtra("notification", false);

        if (fromNotification) {
            String type = getIntent().getStringExtra("EXTRA_WEBVIEW_TYPE");
            String jobId = getIntent().getStringExtra("job_id");

            // A missing job_id is logged with the extras, then replaced by "" so the reporting and
            // notification calls below get a non-null id.
            if (TextUtils.isEmpty(jobId)) {
                if (getIntent().getExtras() != null) {
                    AppComponents.getLogger()
                            .logKeyValues("notifi_click_jobid_error", "msg", "JobId is null", "notify_param", getIntent()
                                    .getExtras()
                                    .toString());
                }
                jobId = "";
            }
            String channel = getIntent().getStringExtra("push_channel");
            String rsource = getIntent().getStringExtra("rsource");

            String umessage = getIntent().getStringExtra("umessage");

            String id = "";
            // id stays "" unless the extra is non-empty.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
                id = getIntent().getStringExtra("id");
            }
            String push_id = getIntent().getStringExtra("push_id");
            String push_cate = getIntent().getStringExtra("push_cate");
            String push_mode = getIntent().getStringExtra("push_mode");
            String push_api = getIntent().getStringExtra("push_api");
            String url = getIntent().getStringExtra("EXTRA_WEBVIEW_URL");
            String push_type = getIntent().getStringExtra("push_type");
            String exercise_strategy = getIntent().getStringExtra("exercise_strategy");
            String tdpush_type = getIntent().getStringExtra("tdpush_type");
            String cid = getIntent().getStringExtra("cid");

            String taskid = getIntent().getStringExtra("taskid");
            String messageid = getIntent().getStringExtra("messageid");
            String sdk = getIntent().getStringExtra("sdk");
            String sdk_channel = getIntent().getStringExtra("sdk_channel");

            String push_json = getIntent().getStringExtra("push_json");
            String business = getIntent().getStringExtra("business");

            // With no channel, or the first named channel, the umessage click is reported; the
            // "ongoing" channel instead removes the notification stored under jobId; any other
            // channel does neither.
            if (!TextUtils.isEmpty(channel)) {
                if ("umeng".equals(channel)) {
                    PushStatReporter.reportMessageClick(this, umessage);
                } else if ("ongoing".equals(channel)) {
                    NotificationUtils.removeMessageByJobId(this, jobId);
                }
            } else {
                PushStatReporter.reportMessageClick(this, umessage);
            }
            // Feedback is sent only when the intent carries a taskid; messageid may still be null.
            if (!TextUtils.isEmpty(taskid)) {
                PushManager.getInstance()
                        .sendFeedbackMessage(getApplicationContext(), taskid, messageid, 60002);
            }
            PushStatReporter.reportNotificationClick(type, id, jobId,
                    "1", channel, rsource,
                    push_id, push_cate, push_mode, push_api, url, push_type,
                    exercise_strategy, tdpush_type, sdk, sdk_channel, cid, push_json, business);

            GlobalApplication.pushJobId = jobId;
            GlobalApplication.pushChannel = channel;

            parseOpenScene(push_json);
            GlobalApplication.open_sdk = sdk;
            GlobalApplication.open_sdk_channel = sdk_channel;

            // A fresh local key, separate from the activity's own pageUniqueKey record.
            String pageUniqueKey = java.util.UUID.randomUUID().toString();
            PageTracker.getInstance().addPage(pageUniqueKey, "P013");
            PageTracker.getInstance().markPageReported(pageUniqueKey);

            GlobalApplication.requestConfig();
        }
    }

    /**
     * Skipped once the activity is finishing; a failed dismiss is caught and printed.
     */
    public void progressDialogHide() {
        if (currentActivity != null && !currentActivity.isFinishing()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Creates the dialog on first use and reuses it afterwards; the text is set after show on both
     * paths, and any exception is caught and printed.
     */
    public void progressDialogShow(String text) {
        try {
            if (this.progressDialog == null) {
                progressDialog = new CustomProgressDialog(this, true);
                progressDialog.show();
                progressDialog.setTipsText(text);
            } else {
                if (!this.progressDialog.isShowing()) {
                    this.progressDialog.show();
                }

                this.progressDialog.setTipsText(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * allGranted is false when any permission was denied or the recording check failed.
     */
    public interface PermissionCallback {
        void onPermissionResult(String[] permissions, boolean allGranted);
    }

    /**
     * Holds the callback only while a system request is pending; a second reqPermission that needs
     * the system dialog before the first result replaces it.
     */
    private PermissionCallback permissionCallback;

    private void notifyPermissionResult(String[] permissions, boolean allGranted) {
        // Cleared before invoking, so a callback that starts a new request can store its own
        // callback without it being wiped.
        PermissionCallback callback = permissionCallback;
        permissionCallback = null;
        if (callback != null) {
            callback.onPermissionResult(permissions, allGranted);
        }
    }

    /**
     * Scans the permissions in order and stops at the first one not granted, which then triggers a
     * system request for the whole array. A granted RECORD_AUDIO is also probed through
     * AudioRecordUtils and fails at once if recording is unavailable. For example, CAMERA and
     * RECORD_AUDIO both granted with recording unavailable returns false without any dialog.
     */
    public void reqPermission(String[] permissions, PermissionCallback callback) {
        if (ViewUtils.isNullOrEmptyArray(permissions)) {
            callback.onPermissionResult(permissions, true);
            return;
        }
        boolean needRequestPermission = false;
        for (String permission : permissions) {
            if ((ContextCompat.checkSelfPermission(GlobalApplication.getAppContext(),
                    permission) != PackageManager.PERMISSION_GRANTED)) {
                needRequestPermission = true;
            } else {
                // Because the loop breaks as soon as this is true, it is true after the loop only
                // when some permission is missing.
                needRequestPermission = false;
            }
            if (needRequestPermission) {
                break;
            }
            if (Manifest.permission.RECORD_AUDIO.equals(permission) && !AudioRecordUtils.isRecordEnabled()) {
                if (callback != null) {
                    callback.onPermissionResult(permissions, false);
                }
                return;
            }
        }
        if (needRequestPermission) {
            permissionCallback = callback;
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
        } else {
            if (callback != null) {
                callback.onPermissionResult(permissions, true);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // An empty grantResults goes to the superclass without notifying, so the pending callback
        // is kept.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length != 0) {
            boolean permissionIntercepted = false;
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    permissionIntercepted = true;
                    break;
                }
            }

            // One denial among several grants reports false for the whole request.
            if (permissionIntercepted) {
                notifyPermissionResult(permissions, false);
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                return;
            }

            for (String permission : permissions) {
                if (Manifest.permission.RECORD_AUDIO.equals(permission) && AudioRecordUtils.isRecordEnabled()) {
                    break;
                }
            }
            notifyPermissionResult(permissions, true);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void setStatusBlackColor() {
        ScreenUtils.setStatusBarColor(this, android.R.color.black);
    }

    public void setStatusWhiteColor() {
        ScreenUtils.setStatusBarColor(this, android.R.color.white);
    }

    /**
     * True while the keyguard restricts input, that is, while the lock screen is showing.
     */
    public static boolean isScreenLocked(Context context) {
        KeyguardManager mKeyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return mKeyguardManager.inKeyguardRestrictedInputMode();
    }


    /**
     * For each event, the detector sees it only when swipes are enabled and the point lies outside
     * every registered slide view. If the detector reports it handled, the event is consumed and
     * never reaches the views; an exception makes the method return false.
     */
    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        try {
            boolean touchedChild = false;
            for (Iterator iterator = slideViews.iterator(); iterator.hasNext(); ) {
                View view = (View) iterator.next();
                if (view == null)
                    continue;
                Point point = new Point((int) event.getX(), (int) event.getY());
                // The OR keeps the flag set, so one hit among several slide views is enough.
                touchedChild |= isTouchPointInView(view, point);
            }
            if (swipeEnabled && !touchedChild) {
                if (gestureDetector.onTouchEvent(event))
                    return true;
            }
            return super.dispatchTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * Receives only events no view consumed, running them through the same detector so swipes over
     * empty areas are still seen.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (swipeEnabled) {
            if (gestureDetector.onTouchEvent(event)) {
                return true;
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * Bounds are inclusive on all edges and use measured size; a view at (100,200) measuring 50x40
     * accepts x from 100 to 150 and y from 200 to 240. A null view or point returns false.
     */
    public static boolean isTouchPointInView(View view, Point p) {
        if (view == null || p == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int l = location[0];
        int t = location[1];
        int r = l + view.getMeasuredWidth();
        int b = t + view.getMeasuredHeight();
        if (p.x >= l && p.x <= r && p.y >= t && p.y <= b) {
            return true;
        }
        return false;
    }

    public final void checkAndShowGuide() {
        ActivityTracker tracker = AppComponents.getActivity();
        // 仅剩当前页面且首页不存在时，回到首页
        if (!PageTracker.getInstance().isInBackground()
                && tracker.currentCreatedCount() == 1
                && tracker.findMainActivity() == null) {
            NavigationUtils.openMainClearTask(this);
        }
    }

    /**
     * Replaces any registered receiver with a new one, but the filter is reused, so actions
     * accumulate: calling with type 0 and then type 1 registers the new receiver for the actions
     * of both types. Failures are caught and printed.
     */
    public void registerReceiver(int type) {
        try {
            if (commonReceiver != null) {
                unregisterReceiver(commonReceiver);
            }
            commonReceiver = new CommonBroadcastReceiver(this);
            if (receiverFilter == null) {
                receiverFilter = new IntentFilter();
            }
            commonReceiver.addActionsForType(receiverFilter, type);
            registerReceiver(commonReceiver, receiverFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers with type 0.
     */
    public void registerReceiver() {
        registerReceiver(0);
    }

    /**
     * Nulls the field after unregistering, so a repeat call does nothing.
     */
    private void unregisterReceiver() {
        try {
            if (commonReceiver != null) {
                unregisterReceiver(commonReceiver);
                commonReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only after a matched scheme launch whose type is "0" or whose app_scheme_open extra was
     * absent or false; type=1 with app_scheme_open=true gives false.
     */
    public boolean isSchemeOpenApp() {
        return schemeMatched && ("0".equals(schemeType) || !appSchemeOpen);
    }

    /**
     * Null fragments and fragments not yet added are ignored.
     */
    public void hideFragment(Fragment fragment) {
        if (fragment != null && fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().hide(fragment).commit();
        }
    }

    /**
     * onPause dismisses these messages and onResume clears suspended ones, so a toast shown here
     * does not carry across a pause.
     */
    public void showToast(String text, float yOffset, int duration) {
        toastHelper.showMessage(text, yOffset, duration);
    }
}
