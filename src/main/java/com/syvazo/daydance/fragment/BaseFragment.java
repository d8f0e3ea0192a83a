/*
 * A base Fragment that collects Rx disposables, reports page statistics under a per-instance uuid,
 * and can own one broadcast receiver registered on the host activity. Visibility is driven by the
 * user-visible hint a pager sets. setUserVisibleHint either runs onBecomeVisible, which calls the
 * subclass's initData and starts page stats, or stops page stats. If the hint arrives before the
 * fragment is added, visibleBeforeAdded defers onBecomeVisible until onStart. onResume and onPause
 * report page enter and exit only while the fragment is visible, and onDestroy removes the page,
 * disposes everything held and unregisters the receiver.
 */
package com.syvazo.daydance.fragment;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;

import app.network2.DisposableHost;
import app.pagestats.PageTracker;
import app.stats.InstanceRegistry;

import com.syvazo.basic.utils.AppLogger;
import com.syvazo.daydance.broadcastReceiver.CommonBroadcastReceiver;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.UUID;

public abstract class BaseFragment extends Fragment implements DisposableHost, CommonBroadcastReceiver.BroadcastActionListener {
    /**
     * Created lazily by addDisposable and stays null until the first non-null disposable arrives,
     * so every reader checks for null.
     */
    public CompositeDisposable disposables;
    public Activity activity = null;
    public int screenWidth = 0;
    public int screenHeight = 0;
    /**
     * Key for every PageTracker call, so two live instances of the same subclass are tracked as
     * separate pages.
     */
    public final String uuid = UUID.randomUUID().toString();
    public CommonBroadcastReceiver receiver;
    public IntentFilter intentFilter;
    /** Made visible by the pager before it was added; becomes visible once started. */
    private boolean visibleBeforeAdded;
    public abstract void initData();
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
    @Override
    public void removeDisposable(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        if (disposables != null) {
            disposables.remove(disposable);
        }
    }
    public void clearDisposables() {
        // clear() disposes every held disposable but keeps the container usable, so later
        // addDisposable calls still work.
        if (disposables != null && disposables.size() > 0) {
            disposables.clear();
        }
    }
    public Activity getHostActivity() {
        return activity;
    }
    /**
     * Called from onCreate, where getActivity() is non-null; calling it on a detached fragment
     * would throw a NullPointerException.
     */
    public void initScreenSize() {
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        screenWidth = metric.widthPixels;
        screenHeight = metric.heightPixels;
        AppLogger.infoWithTag("IMG", String.format("photo Suit w=%s h=%s", screenWidth, screenHeight));
    }
    public boolean isActivityUnavailable(Activity currentActivity) {
        if (!isAdded() || currentActivity == null || currentActivity.isFinishing()) {
            return true;
        }
        return false;
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // registerReceiver and unregisterReceiver use this field, not getActivity(), so it must be
        // set before either runs.
        this.activity = activity;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initScreenSize();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        PageTracker.getInstance().removePage(uuid);
        clearDisposables();
        unregisterReceiver();
        // Any exception from removing the registry entry is swallowed so the rest of destruction
        // is not affected.
        try {
            InstanceRegistry.removeFromRegistry(this);
        } catch (Exception e) {
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        try {
            // Exit is reported only when visible, matching the visible-only enter record written
            // in onResume.
            if (isUserVisible()) {
                PageTracker.getInstance().reportPageExit(uuid);
            }
            MobclickAgent.onPageEnd(getClass().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (isUserVisible()) {
                PageTracker.getInstance().recordPageEnter(uuid);
            }
            MobclickAgent.onPageStart(getClass().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Finishes a visibility change that setUserVisibleHint deferred. The flag is cleared first
        // so later restarts do not reload data.
        if (visibleBeforeAdded) {
            visibleBeforeAdded = false;
            onBecomeVisible();
        }
    }
    public void startPageStat() {
        PageTracker.getInstance().addPage(uuid, getStatPageName());
        PageTracker.getInstance().recordPageEnter(uuid);
    }
    public boolean isUserVisible() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            // A nested fragment counts as visible only when its parent's hint is also true, so a
            // child with hint true inside a hidden parent page returns false.
            return parentFragment.getUserVisibleHint() && getUserVisibleHint();
        } else {
            return getUserVisibleHint();
        }
    }
    public String getStatPageName() {
        // Default null page name; subclasses override it to give startPageStat a name.
        return null;
    }
    public void stopPageStat() {
        // Exit is reported only while resumed; a paused fragment already had its exit handled by
        // onPause.
        if (isResumed()) {
            PageTracker.getInstance().reportPageExit(uuid);
        }
    }
    public void onBecomeVisible() {
        // Runs on each visibility change to true, so initData can run more than once on the same
        // instance.
        initData();
        startPageStat();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: the hint is set true before the fragment is added, so the flag becomes true and
        // the method returns; onStart then calls onBecomeVisible. A false hint always clears the
        // flag and stops page stats.
        visibleBeforeAdded = getUserVisibleHint() && !isAdded();
        if (visibleBeforeAdded) {
            return;
        }
        if (this.getUserVisibleHint()) {
            onBecomeVisible();
        } else {
            stopPageStat();
        }

    }
    public void registerReceiver() {
        this.registerReceiver(0);
    }
    /**
     * Any existing receiver is unregistered before a new one is made, so only one is ever
     * registered. The same intentFilter object is reused across calls rather than rebuilt.
     */
    public void registerReceiver(int receiverType) {
        try {
            if (receiver != null) {
                activity.unregisterReceiver(receiver);
            }
            receiver = new CommonBroadcastReceiver(this);
            if (intentFilter == null) {
                intentFilter = new IntentFilter();
            }
            receiver.addActionsForType(intentFilter, receiverType);
            activity.registerReceiver(receiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void unregisterReceiver() {
        try {
            if (receiver != null) {
                activity.unregisterReceiver(receiver);
                // The field is nulled only after a successful unregister, so a failed attempt
                // leaves the reference in place.
                receiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Empty defaults for the listener callbacks; subclasses override only the ones they react to.
     */
    @Override
    public void onFollowUI(String targetUserId) {
    }
    @Override
    public void onUnFollowUI(String targetUserId) {
    }
    @Override
    public void onUserLogin() {
    }
    @Override
    public void onUserLogout() {
    }
    @Override
    public void onUserRegister() {
    }
}
