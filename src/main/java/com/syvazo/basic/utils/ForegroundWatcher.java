/*
 * Tracks how many activities are between onStart and onStop to tell when the app moves between
 * foreground and background. The count going from 0 to 1 calls onForeground, and dropping back to
 * 0 calls onBackground. One keep-alive activity class, matched by name, is excluded from the
 * count. register must run before any activity starts, because earlier starts are never counted.
 */
package com.syvazo.basic.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * 用于监听app声明周期的监听器，其作用主要用来监听app在前台还是后台
 */
public class ForegroundWatcher {

    /**
     * Read on each transition, so a listener set later, or set to null, takes effect on the next
     * transition.
     */
    public ForegroundListener listener;

    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        // Incremented in onActivityStarted and decremented in onActivityStopped, both only for
        // activities that are not ignored.
        public int startedCount = 0;// 处于onStart生命周期的activity的数目
        public boolean callbackCreated = false;


        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            AppLogger.debug("onActivityCreated activity:" + activity);
            if (callbackCreated) {
             return;
            }
            callbackCreated = true;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (isIgnoredActivity(activity)) {// 保活的Activity的start不纳入统计
                return;
            }
            startedCount++;

            // Only the transition from 0 to 1 notifies the listener. Starts while another activity
            // is visible just raise the count.
            if (startedCount == 1) {// 应用从后台进入前台
                if (listener != null) {
                    listener.onForeground();
                }
            }
        }


        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (isIgnoredActivity(activity)) {
                return;
            }
            startedCount--;
            // Going from one activity to another usually starts the new one before stopping the
            // old one, so the count stays above 0 and no background event fires.
            if (startedCount == 0) {// 应用从前台进入后台
                if (listener != null) {
                    listener.onBackground();
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };



    /**
     * 判断是否是保活的Activity，是的话进行忽略
     * @return true表示忽略
     */
    private boolean isIgnoredActivity(Activity activity) {
        if (isOnePixelActivity(activity)) {
            return true;
        }
        return false;
    }

    /**
     * 是否为1像素的activity
     * @param activity 当前运行的activity
     * @return 1像素的activity
     */
    public final boolean isOnePixelActivity(Activity activity) {
        // getLocalClassName is relative to the app's package, so it equals this fully qualified
        // name only when the activity class lives outside that package.
        String localClassName = activity.getLocalClassName();
        if (!TextUtils.isEmpty(localClassName)) {
            return "com.fanjun.keeplive.activity.OnePixelActivity".equals(localClassName);
        }
        return false;
    }


    /**
     * The listener is stored before the callbacks are registered, so the first start event can
     * already reach it.
     */
    public void register(Application application, ForegroundListener listener) {
        this.listener = listener;
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public interface ForegroundListener {
        void onForeground();
        void onBackground();
    }
}
