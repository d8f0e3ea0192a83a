/*
 * Hosts the app's four bottom tabs: a pager whose adapter creates each tab's fragment once and
 * caches it, with custom tab views whose selected state is kept in step with the pager. onCreate
 * reads the launch intent's tab, sub-id, notification and scheme values, then initViews finds the
 * views, builds the pager and picks the starting tab. onNewIntent and onResume run that routing
 * again for later intents. tabIndex and homeSubId are shared state: intents and scheme parsing
 * write them, and restoreTabFromState reads them. The activity also reloads fragments on EventBus
 * events, shows an install dialog for an update broadcast, and exits on a second back press.
 */
package com.syvazo.daydance.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.syvazo.basic.dialog.DialogAppInstall;
import com.syvazo.basic.utils.AccountUtils;
import com.syvazo.basic.utils.AppLogger;
import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.basic.utils.AppStateUtils;
import com.syvazo.basic.utils.AutoDisposeUtils;
import com.syvazo.basic.utils.CrashLogUtils;
import com.syvazo.basic.utils.DeviceUtils;
import com.syvazo.basic.utils.DownloadTask;
import com.syvazo.basic.utils.NavigationUtils;
import com.syvazo.basic.utils.StatUtils;
import com.syvazo.basic.utils.StatusBarUtils;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.basic.utils.UiUtils;
import com.syvazo.basic.utils.experiment.ABParamManager;
import com.syvazo.daydance.R;
import com.syvazo.daydance.app.BaseActivity;
import com.syvazo.daydance.app.GlobalApplication;
import com.syvazo.daydance.fragment.CourseFragment;
import com.syvazo.daydance.fragment.HomeFragment;
import com.syvazo.daydance.fragment.TopicFragment;
import com.syvazo.daydance.mine.fragment.MineFragment;
import com.syvazo.daydance.models.event.EventBuyCourse;
import com.syvazo.daydance.models.event.EventChangeSex;
import com.syvazo.daydance.models.event.EventSquareHotBanner;
import com.syvazo.daydance.views.CustomViewPager;
import com.syvazo.daydance.views.HomeBottomItemView;
import com.heytap.msp.push.HeytapPushManager;
import com.ixdatia.datasdk.model.ReleaseInfo;
import com.tencent.bugly.crashreport.CrashReport;

import app.stats.EventReporter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util2.AsyncTaskUtils;
import app.util2.UploadLogTask;

import io.reactivex.Observable;

import apm.monitor.AppComponents;
import apm.monitor.DeviceInfo;

import i6.MainViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.duration.DurationTracker;

import l5.PushManager;

import app.network2.ServerConfig;

import videocache.VideoCacheManager;

import app.pagestats.PageTracker;

import io.reactivex.schedulers.Schedulers;

import app.player.ijk.PlayerHelper;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    private final String TAG = "MainActivity";

    private HomeBottomItemView homeTab;
    private HomeBottomItemView courseTab;
    private HomeBottomItemView topicTab;
    private HomeBottomItemView mineTab;
    public CustomViewPager main_viewPager;
    public LinearLayout main_tab_RadioGroup;

    /**
     * Target pager position: 0 home, 1 course, 2 topic, 3 mine. It is set from the "tab" extra or
     * a scheme uri and read by restoreTabFromState.
     */
    private int tabIndex;
    private boolean fromNotification2 = false;  //来自于通知
    private boolean fromScheme = false; // 来自于网页
    /**
     * -1 means no home sub page. It is set from the "homeSubId" extra or from the scheme query
     * parameter of the same name.
     */
    private int homeSubId = -1;

    private UpdateReceiver updateReceiver;

    private DialogAppInstall appInstallDialog;
    private HomeFragment homeFragment;
    public CourseFragment courseFragment;
    private TopicFragment topicFragment;
    private MineFragment mineFragment;
    private final boolean enableHomeFlag = true;
    private MainPagerAdapter pagerAdapter;

    /**
     * Time of the last back press in milliseconds. Zero means there is no pending first press, so
     * the next press only shows the hint.
     */
    private long lastBackPressTime;
    /**
     * Window for the second back press: 2 * 1000 = 2000 ms.
     */
    private final long doubleBackIntervalMs = 2 * 1000;

    private final long quitAdDelayMs = 5 * 1000;
    private final long splashDelayMs = 5 * 1000;
    boolean quitAdShown = false;
    boolean quitAdVisible = false;
    private final long launchTime = 0;
    /**
     * Filled from intent extras when the activity is opened from a notification or gets a new
     * intent.
     */
    public String mPushVid = "";

    private MainViewModel viewModel;

    /**
     * Last position reported by onPageScrolled, or -1 before any scroll event.
     */
    private int currentPage = -1;

    /** Supplies the fragment for each bottom tab. */
    private class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The pager calls this only when it holds no fragment for the position, so the cached
            // fragment fields are normally created here.
            return createFragment(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            // tabCount is 4, so positions 0 to 3 are valid and match the cases in createFragment.
            return tabCount;
        }

        /**
         * Left empty, so nothing is restored from saved adapter state.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every item as changed on notifyDataSetChanged,
            // so it asks for each item again.
            return POSITION_NONE;
        }

        /**
         * Positions 0 to 3 map to home, course, topic and mine. Any other position returns null.
         * onClick, onPageSelected and restoreTabFromState use the same numbering.
         */
        private Fragment createFragment(int position) {
            switch (position) {
                case 0:
                    return getHomeFragment();
                case 1:
                    return getCourseFragment();
                case 2:
                    return getTopicFragment();
                case 3:
                    return getMineFragmentTab();
            }
            return null;
        }

        /**
         * The fragment is stored in the activity field so that event handlers such as
         * changeSexRefresh can reach it. The field stays null until the pager first asks for this
         * position.
         */
        private Fragment getHomeFragment() {
            if (homeFragment != null) {
                return homeFragment;
            }
            homeFragment = HomeFragment.newInstance();
            return homeFragment;
        }

        private Fragment getTopicFragment() {
            if (topicFragment != null) {
                return topicFragment;
            }
            // The topic fragment is created with two empty arguments.
            topicFragment = TopicFragment.newInstance("", "");
            return topicFragment;
        }

        private Fragment getCourseFragment() {
            if (courseFragment != null) {
                return courseFragment;
            }
            courseFragment = CourseFragment.newInstance();
            return courseFragment;
        }

        private Fragment getMineFragmentTab() {
            if (mineFragment != null) {
                return mineFragment;
            }
            mineFragment = MineFragment.Companion.newInstance();
            return mineFragment;
        }
    }

    /**
     * Does nothing; setupViewPager posts it as a delayed runnable.
     */
    public static void noOp() {
    }

    /**
     * Turns on file logging, dumps crash logs and uploads logs after launch.
     */
    public static void initAfterLaunch(Long aLong) {
        // The Long argument is the timer tick from scheduleLaunchAd and is not read. File logging
        // is turned on before the crash log is dumped and the upload task is queued.
        AppLogger.setFileLoggingEnabled(true);
        AppLogger.setMinLevel(2);
        CrashLogUtils.dumpErrorLog();
        AsyncTaskUtils.executeTask(new UploadLogTask());

    }

    private void checkInstallPermission() {
        // Only below API level 23 does this call cleanUpgradeFiles. On 23 and above the method
        // does nothing.
        if (Build.VERSION.SDK_INT < 23) {
            cleanUpgradeFiles();
        }
    }

    public boolean isShowHomePage() {
        // True only when the pager exists and shows position 0.
        return main_viewPager != null && main_viewPager.getCurrentItem() == 0;
    }

    private void resetBackPressTime() {
        lastBackPressTime = 0;
    }

    private void updateCourseTabState() {
        // Deselects the course tab unless its image tag is the Integer 1. The tag must be null or
        // an Integer, because of the cast. selectCourseTab sets the tag to 0, so after that the
        // course tab is deselected here.
        if (courseTab.getImage().getTag() == null
                || ((Integer) courseTab.getImage().getTag()) != 1)
            courseTab.setSelect(false);
    }

    private void downloadUpdate(ReleaseInfo info) {
        // Times the whole download: startDuration runs before the task is executed, and
        // endDuration runs in onFinish. The task receives the release url and the app name as its
        // two arguments.
        final DurationTracker tracker = new DurationTracker();
        DownloadTask downloadTask = new DownloadTask(currentActivity, new DownloadTask.DownloadListener2() {
            private String fileSize;

            @Override
            public void onProgress(int progress, final String download, final String fileSize) {
                // Keeps only the most recent size reported, so that onFinish can log it.
                this.fileSize = fileSize;
            }

            @Override
            public void onFinish(final String savePath) {
                // savePath is appended to the download directory, so it is a path relative to that
                // directory. Type "1" in the event below marks an install that followed a download
                // started here.
                NavigationUtils.installApkWithCheck(DeviceInfo.getDownloadDir() + savePath);
                tracker.endDuration("down_duration");
                tracker.putValue("url", info.url);
                tracker.putValue("file_size", fileSize);
                tracker.putValue("target_version", info.version);
                tracker.putValue("", info.md5);
                tracker.putValue("type", "1");
                tracker.putValue("code", 0);
                AppComponents.getLogger().logEvent("app_upgrade", tracker.getDurationMap());
            }
        });
        tracker.startDuration("down_duration");
        AsyncTaskUtils.executeTask(downloadTask, new String[]{info.url, currentActivity.getString(R.string.app_name)});
    }

    private void cleanUpgradeFiles() {
        VideoCacheManager.getSharedInstance();
    }

    /**
     * All four tab views share this activity as their listener, and onClick tells them apart by
     * view id.
     */
    private void bindTabClicks() {
        homeTab.setOnClickListener(this);
        courseTab.setOnClickListener(this);
        topicTab.setOnClickListener(this);
        mineTab.setOnClickListener(this);
    }

    private void initViews() {

        // findViews also sets up the pager and binds the clicks, so nothing else is needed here.
        findViews();

    }

    private void initViewModel() {
        // Scoped to this activity. It is created only after the views and pager are set up in
        // onCreate.
        viewModel = new ViewModelProvider(currentActivity).get(MainViewModel.class);
    }


    private void handleIntentTab() {
        // A "space_type" of 0, the default, means no redirect. A non-zero value moves the pager to
        // that position after 200 ms without animation, then marks the mine tab selected. For
        // example, space_type 3 shows the mine page with the mine tab highlighted.
        final int tab = getIntent().getIntExtra("space_type", 0);
        if (tab != 0) {
            main_viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    main_viewPager.setCurrentItem(tab, false);
                    selectMineTab();
                }
            }, 200);
        }
    }


    private void setupViewPager() {
        // An offscreen limit of tabCount - 1 = 3 keeps all four fragments alive once created, and
        // swiping is turned off through the custom pager. For notification launches, action "12"
        // forces the home page and action "31" leaves the pager where it is. Any other action, and
        // any launch not from a notification, goes to tabIndex. Exceptions are only printed, so
        // the activity stays up even if setup stops partway.
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());

        try {
            if (main_viewPager != null) {
                main_viewPager.setOffscreenPageLimit(tabCount - 1);
                main_viewPager.setAdapter(pagerAdapter);
                main_viewPager.setScroll(false);
            }
            if (fromNotification2) {
                selectHomeTab();
                String action = getIntent().getStringExtra("");

                mPushVid = getIntent().getStringExtra("");

                if ("12".equals(action)) {
                    main_viewPager.setCurrentItem(0, false);
                    selectHomeTab();
                    main_tab_RadioGroup.postDelayed(() -> MainActivity.noOp(), 200);
                } else if (!TextUtils.equals("31", action)) {
                    restoreTabFromState();
                }
            } else {
                restoreTabFromState();
            }

            // Runs after the tab is chosen, so a non-zero "space_type" extra overrides it 200 ms
            // later.
            handleIntentTab();

            // The listener is attached last, so the setCurrentItem calls above do not reach
            // onPageSelected. That is why each branch selects its tab view itself.
            main_viewPager.setOnPageChangeListener(new PageChangeListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void findViews() {
        // Tab views and the pager must be found before setupViewPager, because it calls the select
        // methods and setCurrentItem on them.
        homeTab = findViewById(R.id.hbv_home);
        courseTab = findViewById(R.id.hbv_course);
        topicTab = findViewById(R.id.hbv_topics);
        mineTab = findViewById(R.id.hbv_mine);
        // tab
        main_tab_RadioGroup = findViewById(R.id.main_tab_RadioGroup);
        // viewpager
        main_viewPager = findViewById(R.id.pager);
        setupViewPager();
        bindTabClicks();
        updateMineRedPoint();
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (currentPage != position) {

                currentPage = position;
            }
        }

        @Override
        public void onPageSelected(int position) {

            // Reads the pager's current item and switches on it to select the matching tab view,
            // which keeps the bar in step after any setCurrentItem call.
            int currentItem = main_viewPager.getCurrentItem();
            switch (currentItem) {
                case 3:
                    selectMineTab();
                    break;
                case 0:
                    selectHomeTab();
                    break;
                case 1:
                    selectCourseTab();
                    break;
                case 2:
                    selectTopicTab();
                    break;
                default:
                    break;
            }

            AppLogger.debugWithTag(TAG, "onPageSelected: ----- current page = " + currentItem + " === 0:\u9996\u9875\uff0c1\u53cb\u53cb\u5708\uff0c2\u4f1a\u5458\uff0c3\u6211\u7684");

            // Leaving the home page stops the shared player.
            if (currentItem != 0) {
                PlayerHelper.stopPlayer();
            }
            // A back press on the new page starts a fresh two-second window.
            resetBackPressTime();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    private void showCoursePage(int tab) {
        if (courseFragment != null) {
            // The returned hint is not used.
            courseFragment.getUserVisibleHint();
        }
        selectCourseTab();
        main_viewPager.setCurrentItem(tab, false);
    }

    private void showHomePage(int tab) {
        selectHomeTab();
        main_viewPager.setCurrentItem(tab, false);
    }


    private void showTopicPage(int tab) {
        selectTopicTab();
        main_viewPager.setCurrentItem(tab, false);
    }

    private void registerIdleLaunch() {
        // Runs once the main thread's message queue is idle
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {

                refreshMineRedDot();
                // Returning false removes the idle handler after its first run, so the preference
                // clearing happens once per onCreate.
                return false;
            }
        });
    }

    private void refreshMineRedDot() {
        AppPreferences.clearStart();
        AppPreferences.clearSearchTopKeyword();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeSexRefresh(EventChangeSex event) {
        if (homeFragment != null) {
            homeFragment.loadData();
        }
        if (topicFragment != null) {
            topicFragment.reloadIfLoaded();
        }
    }



    /**
     * Handles a launch through the app's own scheme.
     * Called from onResume and onCreate.
     */
    private void handleScheme(boolean needResetTab) {
        String scheme = getIntent().getScheme();
        // Both a scheme and a data uri are needed. Otherwise the intent is left alone.
        if (TextUtils.isEmpty(scheme) || getIntent().getData() == null) {
            return;
        }
        // Only the scheme named in the string resource is handled.
        String atatscheme = getResources().getString(R.string.tangdouscheme);
        if (!TextUtils.isEmpty(scheme) && scheme.equals(atatscheme)) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                fromScheme = true;
                parseSchemeUri(uri);
                // Clear the data so the scheme is not handled again on the next onResume
                getIntent().setData(null);
                // onResume passes true and moves the pager at once. onCreate passes false because
                // setupViewPager restores tabIndex later.
                if (needResetTab) {
                    restoreTabFromState();
                }
            }
        }
    }

    /**
     * Reads the target tab and home sub page from a scheme uri.
     */
    private void parseSchemeUri(Uri uri) {
        // A missing or non-numeric "homeSubId" makes Integer.valueOf throw NumberFormatException,
        // which sets homeSubId to -1. The quick_diu value is stored only when the sub id parses.
        // For tab values, "main" gives 0, "square" and "fitness" give 1, "tinyvideo" gives 2 and
        // "mine" gives 3. An unknown or empty tab keeps the current tabIndex. For example,
        // tab=mine&homeSubId=5 gives tabIndex 3 and homeSubId 5.
        if (uri == null) {
            return;
        }
        String tab = uri.getQueryParameter("tab");
        String subId = uri.getQueryParameter("homeSubId");
        String quickId = uri.getQueryParameter(Quick_Diu);
        try {
            Integer subIdH = Integer.valueOf(subId);
            homeSubId = subIdH;
            if (!TextUtils.isEmpty(quickId)) {
                GlobalApplication.open_quick_diu = quickId;
            }
        } catch (NumberFormatException e1) {
            homeSubId = -1;
        }
        if (!TextUtils.isEmpty(tab)) {
            if ("main".equals(tab)) {
                tabIndex = 0;
            } else if ("square".equals(tab)) {
                tabIndex = 1;
            } else if ("fitness".equals(tab)) {
                tabIndex = 1;
            } else if ("tinyvideo".equals(tab)) {
                tabIndex = 2;
            } else if ("mine".equals(tab)) {
                tabIndex = 3;
            }
        }
    }

    private void registerUpdateReceiver() {
        // Registers five app actions as not exported, so only broadcasts from this app arrive.
        // UpdateReceiver handles only the update action. A failed registration is printed and
        // ignored.
        updateReceiver = new UpdateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.syvazo.daydance.logoutorlogout");
        intentFilter.addAction("com.syvazo.daydance.logoutorlogin");
        intentFilter.addAction("com.syvazo.daydance.refreshhome");
        intentFilter.addAction("com.syvazo.daydance.updateapp");
        intentFilter.addAction("com.syvazo.daydance.userregister");
        try {
            ContextCompat.registerReceiver(this, updateReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean forbidInnerPush() {
        return super.forbidInnerPush();
    }

    private void selectCourseTab() {
        // The tag is set to 0 before the early return, so updateCourseTabState deselects the
        // course tab later even if it was already selected.
        courseTab.getImage().setTag(0);

        if (courseTab.isSelect()) {
            return;
        }

        homeTab.setSelect(false);
        courseTab.setSelect(true);
        topicTab.setSelect(false);
        mineTab.setSelect(false);

    }

    private void selectHomeTab() {
        // Returns early when home is already selected. Otherwise home is selected and the other
        // three tabs are cleared.
        if (homeTab.isSelect()) {
            return;
        }
        homeTab.setSelect(true);
        updateCourseTabState();
        topicTab.setSelect(false);
        courseTab.setSelect(false);
        mineTab.setSelect(false);

    }

    private void selectMineTab() {
        // Selecting a tab view does not move the pager; callers pair this with setCurrentItem.
        if (mineTab.isSelect()) {
            return;
        }
        homeTab.setSelect(false);
        courseTab.setSelect(false);
        topicTab.setSelect(false);
        mineTab.setSelect(true);

    }

    private void selectTopicTab() {
        if (topicTab.isSelect()) {
            return;
        }
        homeTab.setSelect(false);
        courseTab.setSelect(false);
        topicTab.setSelect(true);
        mineTab.setSelect(false);
    }

    private void openMineTab(int tag) {
        // Moves to the mine page and hides its red dot. If the tab still reports a red dot, the
        // preference that hides it in updateMineRedPoint is saved, and the expert red id, when
        // present, is flagged too.
        selectMineTab();
        main_viewPager.setCurrentItem(tag, false);
        mineTab.hideRedView();
        if (mineTab.isShowingRed()) {
            mineTab.hideRedView();
            AppPreferences.setHasExpertRedTab(
                    getApplicationContext(),
                    true);
            String redurl = AppPreferences.getExpertRedId(getApplicationContext());
            if (!TextUtils.isEmpty(redurl)) {
                AppPreferences.setTabFlag(
                        getApplicationContext(),
                        redurl, true);
            }
        }
    }

    private void restoreTabFromState() {
        // Does nothing without a pager or for a tabIndex outside 0 to 3. The tab views are updated
        // directly, because this may run before the page listener is attached.
        if (main_viewPager == null) {
            return;
        }
        switch (tabIndex) {
            case 0:
                selectHomeTab();
                main_viewPager.setCurrentItem(0, false);
                break;
            case 1:
                main_viewPager.setCurrentItem(1, false);
                selectCourseTab();
                break;
            case 2:
                selectTopicTab();
                main_viewPager.setCurrentItem(2, false);
                break;
            case 3:
                selectMineTab();
                main_viewPager.setCurrentItem(3, false);
                break;

        }
    }


    private void updateMineRedPoint() {
        // Shows the red dot only when the expert feature was started and the red tab has not been
        // seen. openMineTab records that it was seen.
        if (AppPreferences.hasStartExpert(currentActivity)
                && !AppPreferences.hasExpertRedTab(currentActivity)) {
            mineTab.showHbRedPointView();
        } else {
            mineTab.hideRedView();
        }
    }

    /**
     * A random id for each activity instance, which keys the page tracker entries reported below.
     */
    private final String sessionId = UUID.randomUUID().toString();
    private final int tabCount = 4;

    protected void reportLaunchSource() {
        // An entry is added when the intent carries a data uri, or when the "from_keep_live" extra
        // is 1. The session is then marked reported whenever an intent exists. onCreate calls this
        // before super.onCreate, and onNewIntent calls it before setIntent, so there it reads the
        // earlier intent.
        if (getIntent() != null) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                if (TextUtils.equals(uri.getQueryParameter("action"), "2")) {
                    PageTracker.getInstance().addPage(sessionId, "");
                } else {
                    PageTracker.getInstance().addPage(sessionId, "");
                }
            } else if (getIntent().getIntExtra("from_keep_live", 0) == 1) {
                PageTracker.getInstance().addPage(sessionId, "");
            }

            PageTracker.getInstance().markPageReported(sessionId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLogger.debug("onActivityResult:requestCode\uff1a" + requestCode + " -- resultCode:$" + resultCode);
        // For request 1001, RESULT_OK restarts this activity with the returned extras, and
        // RESULT_CANCELED closes it. Any other result code is ignored.
        if (1001 == requestCode) {
            if (resultCode == RESULT_OK) {
                final Intent intent = new Intent(currentActivity, MainActivity.class);
                intent.putExtras(data);
                startActivity(intent);
            }
            if (resultCode == RESULT_CANCELED) {
                finish();
            }
        }

    }

    /**
     * A second back press within two seconds exits; otherwise an exit hint is shown.
     */
    @Override
    public void onBackPressed() {
        AppLogger.debug("onBackPressed isShowQuitAD=" + quitAdVisible + "; :::" +
                (System.currentTimeMillis() < quitAdDelayMs) + ";;  " + (lastBackPressTime != 0 && System.currentTimeMillis() - lastBackPressTime <= doubleBackIntervalMs) + "  ;;;" + (!quitAdShown || System.currentTimeMillis() >= quitAdDelayMs));
        // Presses at t and t + 1500 ms exit. A second press at t + 2500 ms only records a new time
        // and shows the hint again.
        if (lastBackPressTime != 0 && System.currentTimeMillis() - lastBackPressTime <= doubleBackIntervalMs) {
            exitApp();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            showExitHint();
        }
    }

    private static void showExitHint() {
        ToastUtils.getInstance().showSafeToast("\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyCourse(EventBuyCourse event) {
        if (homeFragment != null) {
            homeFragment.loadData();
        }
        if (mineFragment != null) {
            mineFragment.loadData();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Each tab reports a click event, then shows its pager position, which matches the adapter
        // numbering.
        int id = v.getId();
        if (id == R.id.hbv_home) {
            EventReporter.reportEventWithName("", "");
            showHomePage(0);

        } else if (id == R.id.hbv_course) {
            EventReporter.reportEventWithName("", "");
            showCoursePage(1);

        } else if (id == R.id.hbv_topics) {
            EventReporter.reportEventWithName("", "");
            showTopicPage(2);

        } else if (id == R.id.hbv_mine) {
            EventReporter.reportEventWithName("", "");
            openMineTab(3);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The crash reporter's user id is the account uid when logged in, and the hashed device id
        // otherwise. It is set before super.onCreate so that early crashes carry it.
        if (AccountUtils.isLogin()) {
            CrashReport.setUserId(AccountUtils.getUid());
        } else {
            CrashReport.setUserId(DeviceInfo.getHashedDeviceId());
        }

        reportLaunchSource();
        disableDefaultAnimation();
        super.onCreate(savedInstanceState);
        long startTime = System.currentTimeMillis();

        setContentView(R.layout.activity_main);

        setSwipeEnable(false);
        StatUtils.onEvent(getApplicationContext(), "EVENT_BOTTOM_TAB_HOME_SHOW");

        // Intent extras are read before handleScheme, so a scheme uri can override the tab and sub
        // id before initViews uses them.
        fromNotification2 = getIntent().getBooleanExtra("notification", false);
        fromScheme = getIntent().getBooleanExtra("isscheme", false);

        tabIndex = getIntent().getIntExtra("tab", 0);
        homeSubId = getIntent().getIntExtra("homeSubId", -1);
        checkInstallPermission();
        handleScheme(false);

        initViews();
        registerUpdateReceiver();

        DeviceInfo.loadUserAgent(currentActivity);

        AppLogger.debugWithTag(TAG, "time:" + (System.currentTimeMillis() - startTime));

        // Registered after the views exist, so handlers can reach the fragments. It is
        // unregistered in onDestroy and exitApp.
        EventBus.getDefault().register(currentActivity);

        scheduleLaunchAd();
        registerIdleLaunch();
        initViewModel();

        StatusBarUtils.setStatusBarDark(this, true);
        // Notification permission is requested through the vendor push manager only when the
        // device check and the push check both pass.
        if (DeviceUtils.isOppoDevice() && PushManager.isEnabled()) {
            HeytapPushManager.requestNotificationPermission();
        }

    }


    @Override
    public void onDestroy() {
        // Unregisters the receiver and EventBus, and resets global flags that later launches read.
        super.onDestroy();


        AppLogger.debug("onDestroy");

        unregisterUpdateReceiver();

        EventBus.getDefault().unregister(currentActivity);

        GlobalApplication.lastShowSplash = 0;
        ServerConfig.enabled = false;

        ToastUtils.release();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        reportLaunchSource();
        // setIntent makes the new intent the one that handleScheme in onResume and later getIntent
        // calls read. The pager listener is attached by now, so setCurrentItem below also updates
        // the tab views.
        setIntent(intent);

        tabIndex = intent.getIntExtra("tab", 0);
        homeSubId = intent.getIntExtra("homeSubId", -1);

        fromNotification2 = getIntent().getBooleanExtra("notification", false);
        mPushVid = getIntent().getStringExtra("");

        UiUtils.doNothingWithEvent(() -> logIntentState());

        if (main_viewPager != null) {
            main_viewPager.setCurrentItem(tabIndex, false);
        }
        handleIntentTab();

    }


    /**
     * Query parameter whose value parseSchemeUri stores in GlobalApplication.
     */
    private static final String Quick_Diu = "quick_diu";

    private Object logIntentState() {
        // Returns the int from Log.d, boxed, so it can serve as a value-returning lambda body.
        return Log.d("tagg", "onNewIntent: " + "tab= " + tabIndex + ", homeSubId= " + homeSubId);
    }


    @Override
    public void onPause() {
        AppLogger.debug("onPause");

        // Push is marked inactive before audio focus is given up. Any failure goes to the crash
        // reporter, and super.onPause still runs.
        PushManager.setPushActive(false);

        try {
            AudioManager mAudioManager = (AudioManager) GlobalApplication.getAppContext().getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.abandonAudioFocus(null);
        } catch (Throwable e) {
            CrashReport.postCatchedException(e);
        }

        super.onPause();
    }

    @Override
    public void onRestart() {
        AppLogger.infoWithTag(TAG, "onRestart");
        // Posted before super.onRestart. The quit-ad flags are then cleared for the new visible
        // period.
        EventBus.getDefault().post(new EventSquareHotBanner());
        super.onRestart();
        quitAdShown = false;
        quitAdVisible = false;
    }

    /**
     * Set in onStop to true when the app is no longer in the foreground.
     */
    protected boolean wasBackgrounded = false;

    @Override
    public void onResume() {

        super.onResume();
        // Handles a scheme intent that arrived while the activity was stopped, or through
        // onNewIntent. handleScheme clears the data so it runs once.
        handleScheme(true);

        PushManager.setPushPaused(false);

    }


    @Override
    public void onStop() {

        super.onStop();

        AppLogger.debug("onStop");

        // Records whether this stop sent the whole app to the background.
        wasBackgrounded = !AppStateUtils.isAppInForeground();
    }


    private void exitApp() {
        // EventBus is unregistered before the default back handling. Any exception is only
        // printed.
        try {
            EventBus.getDefault().unregister(currentActivity);
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unregisterUpdateReceiver() {

        // Skipped when registration never created the receiver.
        if (updateReceiver != null) {
            unregisterReceiver(updateReceiver);
        }

    }

    private void scheduleLaunchAd() {
        // Needs storage permission and the A/B log switch. Without either, initAfterLaunch is
        // never scheduled.
        if (!AppComponents.getUserComponent().hasStoragePermission()) {
            return;
        }
        if (ABParamManager.isAppLogEnabled()) {
            // Runs the post-launch setup five seconds later, bound to this activity's lifecycle
            Observable.timer(5, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDisposeUtils.scopeUntilDestroy(currentActivity))
                    .subscribe(aLong -> initAfterLaunch(aLong));
        }
    }

    @Override
    public String getPageName() {
        return null;
    }

    protected class UpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            switch (action) {
                case "com.syvazo.daydance.updateapp":
                    try {
                        final String apkPath = intent.getStringExtra("apppath");
                        final ReleaseInfo info = (ReleaseInfo) intent.getSerializableExtra("info");
                        final boolean hasDownload = intent.getBooleanExtra("hasDownload", false);
                        final String fileSize = intent.getStringExtra("file_size");
                        final String downDuration = intent.getStringExtra("down_duration");
                        // Kept in a field so that the click listener can close it before
                        // downloading.
                        appInstallDialog = DialogAppInstall.newInstance(currentActivity);
                        appInstallDialog.setData(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                StatUtils.onEvent(currentActivity, "EVENT_MAIN_UPDATE_DIALOG_OK");
                                if (hasDownload) {
                                    // Already downloaded: install directly
                                    try {
                                        DurationTracker tracker = new DurationTracker();
                                        NavigationUtils.installApkWithCheck(apkPath);

                                        tracker.putValue("down_duration", downDuration);
                                        tracker.putValue("url", info.url);
                                        tracker.putValue("file_size", fileSize);
                                        tracker.putValue("target_version", info.version);
                                        tracker.putValue("", info.md5);
                                        tracker.putValue("type", "0");
                                        tracker.putValue("code", 0);
                                        AppComponents.getLogger().logEvent("app_upgrade", tracker.getDurationMap());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    appInstallDialog.dismiss();
                                    downloadUpdate(info);
                                }
                            }
                        }, info).show();
                        appInstallDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        });
                        StatUtils.onEvent(currentActivity, "EVENT_MAIN_UPDATE_DIALOG_SHOW");
                        // The dialog's install-now mode mirrors whether the apk is already on
                        // disk.
                        if (hasDownload) {
                            appInstallDialog.setInstallNow(true);
                        } else {
                            appInstallDialog.setInstallNow(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                default:
                    break;
            }
        }


    }

}
