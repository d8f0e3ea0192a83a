// Stand-in for the Lebo casting SDK's LelinkSourceSDK (com.hpplay), which no registry serves: only the
// members that the app calls. No TV is on this network, so a search lists no devices unless a test
// adds one (addDevice, not part of the SDK). A connected device plays a cast as told (loading, start,
// pause, resume, seek, stop) and reports no position, since nothing here plays the media. Listeners
// are called on the main thread. Binding succeeds whatever app id and secret the app passes, as the
// casting service answers for the app; this stand-in has no way to verify them.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class LelinkSourceSDK {
    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<LelinkServiceInfo> devices = new ArrayList<>();
    private boolean bound;
    private boolean logCache;
    private IConnectListener connectListener;
    private IBrowseListener browseListener;
    private INewPlayerListener playerListener;
    private LelinkServiceInfo connected;
    private CastBean casting;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    /** For tests: a TV that the next search finds. */
    public synchronized void addDevice(LelinkServiceInfo device) {
        devices.add(device);
    }

    public synchronized void bindSdk(Context context, String appId, String appSecret, IBindSdkListener listener) {
        bound = true;
        main.post(() -> listener.onBindCallback(true));
    }

    public synchronized void enableLogCache(boolean enable) {
        logCache = enable;
    }

    /** Options go to a connected TV; none answers here. */
    public void setOption(int option, Object... values) {
    }

    /** There is no log server to upload to. */
    public void uploadLog(String type, String phone) {
    }

    public synchronized void setConnectListener(IConnectListener listener) {
        connectListener = listener;
    }

    public synchronized void setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
    }

    public synchronized void setNewPlayListener(INewPlayerListener listener) {
        playerListener = listener;
    }

    public synchronized void setPlayListener(INewPlayerListener listener) {
        playerListener = listener;
    }

    public synchronized void startBrowse() {
        IBrowseListener l = browseListener;
        if (l == null) {
            return;
        }
        List<LelinkServiceInfo> found = new ArrayList<>(devices);
        main.post(() -> l.onBrowse(bound ? 1 : -1, found));
    }

    public void stopBrowse() {
    }

    public synchronized void connect(LelinkServiceInfo info) {
        if (!devices.contains(info)) {
            return;
        }
        connected = info;
        IConnectListener l = connectListener;
        if (l != null) {
            main.post(() -> l.onConnect(info, 0));
        }
    }

    public synchronized void disConnect(LelinkServiceInfo info) {
        if (info == null || info != connected) {
            return;
        }
        connected = null;
        IConnectListener l = connectListener;
        if (l != null) {
            main.post(() -> l.onDisconnect(info, 0, 0));
        }
    }

    public synchronized boolean isSupportRate(LelinkServiceInfo info) {
        return false;
    }

    public synchronized void startPlayMedia(LelinkPlayerInfo info) {
        LelinkServiceInfo target = info.serviceInfo != null ? info.serviceInfo : connected;
        if (target == null || target != connected) {
            return;
        }
        casting = new CastBean(info.url);
        CastBean bean = casting;
        player(l -> {
            l.onLoading(bean);
            l.onStart(bean);
        });
    }

    public synchronized void pause() {
        CastBean bean = casting;
        if (bean != null) {
            player(l -> l.onPause(bean));
        }
    }

    public synchronized void resume() {
        CastBean bean = casting;
        if (bean != null) {
            player(l -> l.onStart(bean));
        }
    }

    public synchronized void seekTo(int position) {
        CastBean bean = casting;
        if (bean != null) {
            player(l -> l.onSeekComplete(bean, position));
        }
    }

    public synchronized void setRate(float rate) {
    }

    public synchronized void stopPlay() {
        CastBean bean = casting;
        casting = null;
        if (bean != null) {
            player(l -> l.onStop(bean));
        }
    }

    private interface PlayerCall {
        void on(INewPlayerListener listener);
    }

    private void player(PlayerCall call) {
        INewPlayerListener l = playerListener;
        if (l != null) {
            main.post(() -> call.on(l));
        }
    }
}
