/*
 * Reacts to a connectivity broadcast by reading wifi and mobile NetworkInfo from the system
 * ConnectivityManager and reducing them to one status code for an optional NetworkStateListener
 * set through setListener. Connected wifi gives 3 whatever the mobile state, mobile alone gives 2,
 * and neither gives 1. The manager is fetched again on every broadcast and kept in a public field.
 */
package com.syvazo.daydance.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.syvazo.basic.utils.AppLogger;
import com.syvazo.daydance.app.GlobalApplication;

public class NetworkChangedReceiver extends BroadcastReceiver {
    public final String tag = "NetworkChangedReceiver";
    /**
     * Optional; when null, state changes are only logged.
     */
    public NetworkStateListener listener;

    public void setListener(NetworkStateListener listener) {
        this.listener = listener;
    }

    public ConnectivityManager connectivityManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLogger.infoWithTag(tag, "\u7f51\u7edc\u72b6\u6001\u53d1\u751f\u53d8\u5316");
        // Uses the application context rather than the context passed to onReceive.
        connectivityManager = (ConnectivityManager) GlobalApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // If the device gives no wifi info, the method returns and the listener is never told.
        if (null == wifiInfo) {
            return;
        }
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // Without mobile info only wifi decides: connected maps to 3, otherwise 1, since 2 needs a
        // connected mobile network.
        if (null == mobileInfo) {
            if (listener != null) listener.onNetworkStateChanged(wifiInfo.isConnected() ? 3 : 1);
            return;
        }
        // The first two branches both report 3 and differ only in their log text; for example,
        // wifi on and mobile off still yields 3.
        if (wifiInfo.isConnected() && mobileInfo.isConnected()) {
            AppLogger.infoWithTag(tag, "WIFI\u5df2\u8fde\u63a5,\u79fb\u52a8\u6570\u636e\u5df2\u8fde\u63a5");
            if (listener != null) listener.onNetworkStateChanged(3);
        } else if (wifiInfo.isConnected() && !mobileInfo.isConnected()) {
            AppLogger.infoWithTag(tag, "WIFI\u5df2\u8fde\u63a5,\u79fb\u52a8\u6570\u636e\u5df2\u65ad\u5f00");
            if (listener != null) listener.onNetworkStateChanged(3);
        } else if (!wifiInfo.isConnected() && mobileInfo.isConnected()) {
            AppLogger.infoWithTag(tag, "WIFI\u5df2\u65ad\u5f00,\u79fb\u52a8\u6570\u636e\u5df2\u8fde\u63a5");
            if (listener != null) listener.onNetworkStateChanged(2);
        } else {
            AppLogger.infoWithTag(tag, "WIFI\u5df2\u65ad\u5f00,\u79fb\u52a8\u6570\u636e\u5df2\u65ad\u5f00");
            if (listener != null) listener.onNetworkStateChanged(1);
        }
    }

    public interface NetworkStateListener {
        /**
         * 网络状态发生变化时调用
         *
         * @param status 1：wifi和移动数据都已断开，2：仅移动数据已连接，3：wifi已连接
         */
        void onNetworkStateChanged(int status);
    }
}
