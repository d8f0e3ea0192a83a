/*
 * Shows custom centered toasts from any thread. Callers go through showToast2 or its variants,
 * which move to the main looper when needed and then call showToastInternal. That method either
 * inflates the popup_toast layout into a single Toast field, cancelling the previous toast, or
 * hands the text to the resumed BaseActivity's own showToast. On Android 7.0 and 7.1, each custom
 * toast's internal handler is swapped by reflection for SafeHandler, which catches and reports
 * exceptions thrown while toast messages are handled.
 */
package com.syvazo.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.syvazo.daydance.R;
import com.syvazo.daydance.app.BaseActivity;
import com.syvazo.daydance.app.GlobalApplication;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.reflect.Field;

import apm.monitor.AppComponents;

public class ToastUtils {

    /**
     * volatile lets the double-checked locking in getInstance see a fully built object.
     */
    public static volatile ToastUtils instance = null;

    /**
     * These are looked up on the first hook and cached; hasInited turns true only after both
     * lookups succeed.
     */
    public static Field mTNField = null;
    public static Field mHandlerField = null;
    public static boolean hasInited = false;
    public Toast toast = null;

    /**
     * Drops the toast reference and the singleton, so the next getInstance builds a new one; a
     * toast already on screen is not cancelled.
     */
    public static void release() {
        if (instance != null) {
            instance.toast = null;
        }

        instance = null;
    }

    public static ToastUtils getInstance() {
        if (instance == null) {
            synchronized (ToastUtils.class) {
                if (instance == null) {
                    instance = new ToastUtils();
                }
            }
        }
        return instance;
    }


    public static void hookToast(Toast toast) {
        // 只对 Android 7.0 / 7.1 使用
        if (!canHookToast()) {
            return;
        }

        try {
            // If a lookup throws, hasInited stays false and the catch logs the error, so the next
            // toast retries the lookup.
            if (!hasInited) {
                mTNField = Toast.class.getDeclaredField("mTN");
                mTNField.setAccessible(true);

                mHandlerField = mTNField.getType().getDeclaredField("mHandler");
                mHandlerField.setAccessible(true);

                hasInited = true;
            }

            // Wraps the handler of this toast's internal object and keeps the old handler for
            // handleMessage to delegate to.
            Object tn = mTNField.get(toast);
            Handler preHandler = (Handler) mHandlerField.get(tn);

            mHandlerField.set(tn, new SafeHandler(preHandler));
        } catch (Exception e) {
            Log.e("ToastUtil", "Hook toast exception=" + e);
        }

    }

    public static boolean canHookToast() {
        // Android 7.0 / 7.1
        int sdkInt = Build.VERSION.SDK_INT;
        return sdkInt == Build.VERSION_CODES.N_MR1
                || sdkInt == Build.VERSION_CODES.N;
    }

    /**
     * dispatchMessage runs normal dispatch inside a try, so a throwable from the wrapped handler's
     * handleMessage is logged and reported to CrashReport instead of escaping.
     */
    public static class SafeHandler extends Handler {
        public final Handler originalHandler;

        public SafeHandler(Handler handler) {
            this.originalHandler = handler;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Throwable e) {
                AppLogger.errorWithTag("ToastUtil", "Catch system toast exception:" + e);
                CrashReport.postCatchedException(e);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // With a null original handler, every message does nothing.
            if (originalHandler != null) {
                originalHandler.handleMessage(msg);
            }
        }
    }

    public final void showToastInternal(String message, int duration, boolean showFlag, int textSize) {
        try {
            // Null or empty text shows nothing.
            if (TextUtils.isEmpty(message)) return;

            Activity activity = AppComponents.getActivity().getResumedActivity();
            // showFlag forces the app-level toast. Otherwise a resumed BaseActivity shows the text
            // itself, and any other resumed activity, or none, also gets the app-level toast.
            if (showFlag || !(activity instanceof BaseActivity)) {
                Context context = GlobalApplication.getAppContext();
                View toastRoot = LayoutInflater.from(context).inflate(R.layout.popup_toast, null);
                // Cancels the previous toast so only the newest one stays on screen.
                if(toast != null){
                    toast.cancel();
                }
                toast = new Toast(context);
                TextView tv = (TextView) toastRoot.findViewById(R.id.text);
                tv.setText(message);
                // textSize is in dip and applied only when positive; 0, as passed by showToast2,
                // keeps the layout's size.
                if (textSize > 0) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
                }
                toast.setView(toastRoot);
                toast.setDuration(duration);
                toast.setGravity(Gravity.CENTER, 0, 0);
                // The hook runs before show() so the handler is wrapped before this toast's
                // messages are handled.
                hookToast(toast);
                toast.show();
            }else if(activity instanceof BaseActivity){
                ((BaseActivity) activity).showToast(message, textSize, duration);
            }
        } catch (Exception e){
            new StringBuilder().append("showToast: ").append(e.getMessage());
            e.printStackTrace();
        }
    }

    public final void showToastDirect(String message, int duration, boolean showFlag, int textSize) {
        showToastInternal(message, duration, showFlag, textSize);
    }

    public void showResToast(Context context,int resId, int duration) {
        String msg = GlobalApplication.getAppContext().getResources().getString(resId);
        showToast2(msg,duration);
    }

    /**
     *  最终toast
     *  @param duration 0: short, 1: long
     */
    public void showToast2(String message, int duration) {
        // Never forces the app-level toast and keeps the default text size.
        showToastOnMain(message, duration, false, 0);
    }

    public void showToastWithFlag(String message, int duration, boolean showFlag) {
        showToastOnMain(message, duration, showFlag, 0);
    }

    public void showToastOnMain(final String message, final int duration, final boolean showFlag, final int textSize) {
        // On the main thread the toast is built immediately; from any other thread the call is
        // posted to the main looper, since Toast needs a looper thread.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            showToastInternal(message, duration, showFlag, textSize);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showToastDirect(message, duration, showFlag, textSize));
        }
    }
    public void showLongResToast(Context context, int resId) {
        String msg = GlobalApplication.getAppContext().getResources().getString(resId);
        showToast2(msg,Toast.LENGTH_LONG);
    }

    public void showLongToast(String content) {
        showToast2(content,Toast.LENGTH_LONG);
    }

    public void showShortResToast(int resId) {
        String stringMessage = GlobalApplication.getAppContext().getString(resId);
        showToast2(stringMessage,Toast.LENGTH_SHORT);
    }

    public void showSafeToast(Context context, String message) {
        try {
            // The try covers only this call; a call posted from a background thread runs later,
            // outside it, and relies on showToastInternal's own catch.
            showToast2(message,Toast.LENGTH_SHORT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void showSafeToast(String message) {
        showSafeToast(null, message);
    }

}
