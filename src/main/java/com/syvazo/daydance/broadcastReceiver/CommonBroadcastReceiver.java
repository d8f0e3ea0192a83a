/*
 * Turns app-wide broadcasts about following, login/logout and registration into calls on a
 * BroadcastActionListener. The owner builds an IntentFilter, fills it through addActionsForType
 * with one group of action strings, and registers this receiver with it. onReceive then matches
 * each incoming action against the same constants and invokes the matching callback. Follow and
 * unfollow pass along a "suid" string extra; the other events carry no data.
 */
package com.syvazo.daydance.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

/**
 * 广播
 */
public class CommonBroadcastReceiver extends BroadcastReceiver {

    //关注取消关注
    //登录登出
    public static final String FOLLOW = "com.syvazo.daydance.profile.follow";
    public static final String UNFOLLOW = "com.syvazo.daydance.profile.unfollow";
    public static final String USER_LOGIN = "com.syvazo.daydance.logoutorlogin";
    public static final String USER_LOGOUT = "com.syvazo.daydance.logoutorlogout";
    public static final String USER_REGISTER = "com.syvazo.daydance.userregister";

    public static final int TYPE_FOLLOW = 1;
    public static final int TYPE_LOGIN = 2;
    public static final int TYPE_REGISTER = 3;
    public static final int TYPE_ALL = 4;

    /**
     * May be null; every callback call is guarded, so with a null listener the receiver does
     * nothing.
     */
    public final BroadcastActionListener listener;

    public CommonBroadcastReceiver(BroadcastActionListener listener) {
        this.listener = listener;
    }

    /**
     * Adds actions to the caller's filter; any type other than 1, 2 or 3 falls to the default
     * branch and registers all five actions, so TYPE_ALL and an unknown value behave the same.
     */
    public void addActionsForType(IntentFilter intentFilter, int type) {
        switch (type) {
            case TYPE_FOLLOW:
                intentFilter.addAction(FOLLOW);
                intentFilter.addAction(UNFOLLOW);
                break;
            case TYPE_LOGIN:
                intentFilter.addAction(USER_LOGIN);
                intentFilter.addAction(USER_LOGOUT);
                break;
            case TYPE_REGISTER:
                intentFilter.addAction(USER_REGISTER);
                break;
            case TYPE_ALL:
            default:
                intentFilter.addAction(FOLLOW);
                intentFilter.addAction(UNFOLLOW);
                intentFilter.addAction(USER_LOGIN);
                intentFilter.addAction(USER_LOGOUT);
                intentFilter.addAction(USER_REGISTER);
                break;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // TextUtils.equals accepts a null action, which then matches none of the branches and is
        // ignored.
        final String action = intent.getAction();
        if (TextUtils.equals(FOLLOW, action)) {
            // Starts empty so the listener still gets a string if reading the extra throws; a
            // missing extra yields null instead.
            String suid = "";
            try {
                suid = intent.getStringExtra("suid");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (listener != null) listener.onFollowUI(suid);
        } else if (TextUtils.equals(UNFOLLOW, action)) {
            String suid = "";
            try {
                suid = intent.getStringExtra("suid");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (listener != null) listener.onUnFollowUI(suid);
        } else if (TextUtils.equals(USER_LOGIN, action)) {
            if (listener != null) listener.onUserLogin();
        } else if (TextUtils.equals(USER_LOGOUT, action)) {
            if (listener != null) listener.onUserLogout();
        } else if (TextUtils.equals(USER_REGISTER, action)) {
            if (listener != null) listener.onUserRegister();
        }

    }

    public interface BroadcastActionListener {
        void onFollowUI(String suid);

        void onUnFollowUI(String suid);

        void onUserLogin();

        void onUserLogout();

        void onUserRegister();
    }
}
