/*
 * A fragment that finds TV receivers through the Lelink SDK, connects to the one the user taps,
 * casts a video URL to it and then drives playback (play, pause, seek, replay, playback rate) from
 * a separate set of player views supplied by the host. onCreateView builds the device list and
 * then binds the SDK. The connect, browse and player listeners are registered only after a
 * successful bind. Those listeners update shared flags (connected, playing, completed, replayed,
 * shouldCompletion, lastPosition) and post view work through runOnUiThread. Progress goes out
 * through positionSubject, and state changes are broadcast as EventProjectState on the EventBus.
 */
package projection;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syvazo.basic.utils.AccountUtils;
import com.syvazo.basic.utils.ActivityUtils;
import com.syvazo.basic.utils.AesCipher;
import com.syvazo.basic.utils.AppLogger;
import com.syvazo.basic.utils.DensityUtils;
import com.syvazo.basic.utils.DurationFormatUtils;
import com.syvazo.basic.utils.StatUtils;
import com.syvazo.basic.utils.StringUtils;
import com.syvazo.basic.utils.TimeFormatUtils;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.basic.utils.net.NetWorkHelper;
import com.syvazo.daydance.R;
import com.syvazo.daydance.app.GlobalApplication;
import com.syvazo.daydance.fragment.BaseFragment;
import com.syvazo.daydance.models.event.EventProjectState;
import com.syvazo.daydance.views.tdwidget.TDTextView;
import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.INewPlayerListener;
import com.hpplay.sdk.source.api.IRelevantInfoListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import callback.ProjectionCallback;
import click.ClickListener;
import handler.TaskHandler;
import listener.ProjectionListener;
import app.network2.ApiManager;
import app.network2.ServerConfig;
import app.stats.EventReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the SeekBar listener so a user drag becomes a receiver seek, and ProjectionCallback
 * so the host can ask for a refresh of the projection view.
 */
public class DeviceChooserFragment extends BaseFragment implements SeekBar.OnSeekBarChangeListener, ProjectionCallback {
    private static final String TAG = "h";

    /**
     * Used only to hide the searching bar 2000 ms after a search starts; onDestroy removes its
     * pending tasks so that hide never runs after teardown.
     */
    private final TaskHandler handler = new TaskHandler();
    /**
     * Last position reported by onPositionUpdate; it drives the seek bar and current-time text,
     * and a drop from a positive value to 0 triggers a corrective seek.
     */
    private long lastPosition = 0;
    /**
     * Set by onStart, cleared by onPause and onPlaybackComplete; the play button uses it to choose
     * between pausing and resuming or replaying.
     */
    private boolean playing = false;
    /**
     * Set by onPlaybackComplete and cleared by onStart; while set, the play button replays from
     * the start instead of resuming, and onError shows no toast.
     */
    private boolean completed = false;
    /**
     * Set when a reported position equals the duration or when seekTo2 lands on the end; onStop
     * then handles the stop as a completion. replayFromStart clears it.
     */
    private boolean replayed = false;
    /**
     * Set together with completed and cleared by onStart; it stops one specific error pair in
     * onError from running completion a second time.
     */
    private boolean shouldCompletion = false;
    /**
     * True between onConnect and a disconnect; playUrl casts only while it is true, and
     * isCastActive exposes it.
     */
    private boolean connected = false;
    /**
     * Whether the connected receiver supports rate changes; it decides whether the slow-playback
     * button is shown.
     */
    private boolean supportRate = false;
    /**
     * Set when 0.75 or 0.5 is chosen; cleared on the 1x choice and whenever a new
     * ProjectionListener is set.
     */
    private boolean slowRate = false;
    /**
     * Set by startPlayMedia2 before each media start; while it is true, onPositionUpdate does not
     * re-seek when the position falls back to 0.
     */
    private boolean reconnecting = false;
    /**
     * Armed on every connect and consumed by the next onStart, so success statistics are reported
     * once per connection and not on every resume.
     */
    private boolean started = false;
    private boolean logUploadEnabled = false;
    /**
     * Becomes true after the SDK bind succeeds; enableLogUpload turns on the SDK log cache
     * immediately only when this is set.
     */
    private boolean logEnabled = false;
    /**
     * url comes from the arguments or changePlaySource, and an empty url makes startPlayMedia2
     * refuse to cast; source is sent as p_source in analytics.
     */
    private String url, source;
    /**
     * Set by the host and copied into the slow-playback analytics events.
     */
    public String pageName = "", videoId = "", fullscreen = "";
    /**
     * Comes from the arguments or changePlaySource; it sets the seek bar max and is compared with
     * seek positions after dividing by 1000.
     */
    private int duration;
    /**
     * Selects the branch in startPlayMedia2: with the default 102 only the URL is set, and with 2
     * the resolution, bitrate and mirror-audio settings are set instead.
     */
    private int castType = 102;
    /**
     * Used only in the castType 2 branch of startPlayMedia2, as is bitrateLevel below.
     */
    private int resolutionLevel = 3;
    private int bitrateLevel = 5;

    /**
     * The host activity, stored in onCreateView; it is cast to Activity for every runOnUiThread
     * call, so it is null until then.
     */
    private Context context;
    /**
     * Holds the discovered devices and which one is connected; the connected device it reports is
     * what updateProjectionState, reporting and disconnects rely on.
     */
    private DeviceAdapter deviceAdapter;
    private View rootView, noDeviceView;
    private ListView deviceList;
    private ImageView backButton, playButton;
    private TextView titleView, researchView, replayView, currentPositionView, durationView;
    private ProgressBar searchingBar;
    private ProjectionListener projectionListener;
    private TDTextView slowView;
    private SeekBar seekBar;
    /**
     * Built on first use in showRatePopupWindow and reused on later shows.
     */
    private PopupWindow ratePopup;
    private boolean ratePopupShown;
    /**
     * Handles receiver connection: on connect it starts casting, and on disconnect it clears the
     * connection state.
     */
    private IConnectListener connectListener = new IConnectListener() {
        @Override
        public void onConnect(final LelinkServiceInfo info, int pErrorCode) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs on the UI thread; started is re-armed here so the next onStart reports
                    // projection success.
                    connected = true;
                    started = true;
                    // Rate support is asked per receiver, so the slow button's visibility follows
                    // whichever device just connected.
                    supportRate = LelinkSourceSDK.getInstance().isSupportRate(info);
                    if (slowView != null) {
                        if (supportRate) {
                            slowView.setVisibility(View.VISIBLE);

                            // Analytics event sent when the slow button becomes visible.
                            HashMap<String, Object> properties = new HashMap<>();
                            properties.put("event_id", "e_play_slow_sw");
                            properties.put("c_page", pageName);
                            properties.put("p_vid", videoId);
                            properties.put("p_is_fullscreen", fullscreen);
                            EventReporter.sendEvent(properties);


                        } else {
                            slowView.setVisibility(View.GONE);
                        }
                    }
                    // startPlayMedia2 returns false when no URL is loaded yet; in that case the
                    // projection view is not shown and no success is reported to the server.
                    if (startPlayMedia2(info)) {
                        try {
                            if (projectionListener != null) {
                                projectionListener.showProjectionView();
                            }
                        } catch (final Exception e) {
                            e.printStackTrace();
                        }
                        // The server success report is sent only for logged-in users.
                        if (AccountUtils.isLogin()) {
                            ApiManager.getInstance().request(null, ApiManager.getBasicService2().reportLeboSuccess(), null);
                        }
                    }
                }
            });

        }

        @Override
        public void onDisconnect(LelinkServiceInfo pLelinkServiceInfo, int pPlayState, int pErrorCode) {
            // Clears the connection flag and the adapter's connected mark; updateProjectionState
            // then hides the host's projection view because no connected device remains.
            connected = false;

            deviceAdapter.resetState();
            updateProjectionState();
            supportRate = false;
        }
    };
    /**
     * Receives search results; a resultCode of -1 only shows an authorization-failure toast, and
     * the device list is left unchanged.
     */
    private IBrowseListener browseListener = new IBrowseListener() {

        @Override
        public void onBrowse(int resultCode, List<LelinkServiceInfo> infos) {

            if (resultCode == -1) {
                getHostActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.getInstance().showLongToast("授权失败");
                    }
                });

            } else {
                // Wraps each found service in a DeviceItem and marks it connected when its name
                // equals the connected device's name, so a refreshed list keeps the mark. Example:
                // connected "TV-A", results [TV-A, TV-B] gives TV-A connected and TV-B not.
                List<DeviceItem> arrayList = new ArrayList<>();
                for (LelinkServiceInfo serviceInfo : infos) {
                    DeviceItem deviceItem = new DeviceItem();
                    deviceItem.setServiceInfo(serviceInfo);
                    DeviceItem connectedDevice = deviceAdapter.getConnectedDevice();
                    if (connectedDevice != null && connectedDevice.getServiceInfo() != null && !TextUtils.isEmpty(connectedDevice.getServiceInfo().getName())) {
                        if (connectedDevice.getServiceInfo().getName().equals(deviceItem.getServiceInfo().getName())) {
                            deviceItem.setConnected(true);
                        }
                    }
                    arrayList.add(deviceItem);
                }
                // An empty result is ignored by updateDeviceList, so the previous list stays on
                // screen.
                updateDeviceList(arrayList);
            }
        }
    };
    /**
     * Receives playback events from the receiver and turns them into flags, UI updates, toasts and
     * EventProjectState posts (1 start, 4 pause, 3 stop, 2 completion, 5 error).
     */
    private INewPlayerListener playerListener = new INewPlayerListener() {

        @Override
        public void onStart(CastBean pCastBean) {
            AppLogger.infoWithTag(TAG, "onStart");
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The player views exist only after the host calls initPlayerViews, so nothing
                    // is touched before that.
                    if (replayView == null) {
                        return;
                    }

                    if (seekBar == null) {
                        return;
                    }
                    replayView.setVisibility(View.GONE);
                    // The seek bar starts disabled in initPlayerViews and is enabled only once the
                    // receiver reports that playback has started.
                    seekBar.setEnabled(true);
                }
            });

            showToast("开始播放");
            // Only the first onStart after a connect reports success ("0"); later starts after
            // pause or replay do not.
            if (started) {
                started = false;
                StatUtils.onEvent(context, "EVENT_PROJECTION_SUCCESS");
                reportStatus("0");
            }
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventProjectState(1));
            playing = true;
            completed = false;
            shouldCompletion = false;
            updatePlayIcon(isPlaying());
        }

        @Override
        public void onPause(CastBean pCastBean) {
            AppLogger.infoWithTag(TAG, "onPause");
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventProjectState(4));
            showToast("暂停");
            playing = false;
            updatePlayIcon(isPlaying());
        }

        @Override
        public void onStop(CastBean pCastBean) {
            // When the position already reached the end, a stop counts as completion; otherwise it
            // is an ordinary stop with state 3.
            if (replayed) {
                onPlaybackComplete();
            } else {
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventProjectState(3));
                showToast("播放结束");
            }
        }

        @Override
        public void onCompletion(CastBean pCastBean, int pErrorCode) {

            AppLogger.infoWithTag(TAG, "onCompletion");
            onPlaybackComplete();
        }

        @Override
        public void onError(CastBean pCastBean, int pWhat, int pExtra) {
            AppLogger.infoWithTag(TAG, "onError what：" + pWhat + "  extra:" + pExtra + " isShouldCompletion:" + isShouldCompletion());
            // ServerConfig.enabled is set by enableLogUpload; while it is set, every error also
            // triggers an SDK log upload.
            if (ServerConfig.enabled) {
                LelinkSourceSDK.getInstance().uploadLog("1006", "13800000000");
            }
            // This what/extra pair is handled as end of playback, not as a failure, unless
            // completion has already run since the last start.
            if (pWhat == 210020 && pExtra == 210012) {
                if (!isShouldCompletion()) {
                    onPlaybackComplete();
                }
            } else {
                // Any other error resets the adapter's connected state, updates the host view, and
                // reports failure ("1") to statistics; the toast is skipped after completion.
                if (!isCompleted()) {
                    showToast("错误回调" + pWhat + " " + pExtra);
                }
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventProjectState(5));
                deviceAdapter.resetState();
                updateProjectionState();
                StatUtils.onEvent(context, "EVENT_PROJECTION_FAIL");
                reportStatus("1");
            }
        }

        @Override
        public void onInfo(CastBean pCastBean, int pWhat, int pExtra) {

        }

        @Override
        public void onPositionUpdate(CastBean pCastBean, long pDuration, long pPosition) {
            // Reaching the duration exactly marks the video as played through, so the next onStop
            // is handled as completion.
            if (pPosition == pDuration) {
                replayed = true;
            }
            AppLogger.infoWithTag(TAG, "onPositionUpdate duration：" + TimeFormatUtils.formatTime(pDuration) + "  time: " + TimeFormatUtils.formatTime(pPosition) + "  position：" + pPosition + "  lastPosition:" + lastPosition);
            // A jump to 0 from a positive position while reconnecting is false seeks back to just
            // before the last position. Example: lastPosition 120, new position 0, then
            // seekTo2(118).
            if (pPosition == 0 && lastPosition > 0 && !reconnecting) {
                AppLogger.error("这里可能发生了异常lastPosition = " + lastPosition);
                seekTo2((int) lastPosition - 2);
            }
            // Stored before the runnable is posted, so the UI update reads this report's position.
            lastPosition = pPosition;
            try {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (ActivityUtils.isActivityAlive(getHostActivity())) {
                            if (seekBar != null) {
                                // The max is set only once, from the first update, as
                                // pDuration*1000; progress uses the same scale. Example: duration
                                // 300 and position 45 give max 300000 and progress 45000.
                                if (seekBar.getMax() == 0) {
                                    seekBar.setMax((int) (pDuration * 1000));
                                }
                                seekBar.setProgress((int) lastPosition * 1000);
                            }
                            if (currentPositionView != null) {
                                String time = TimeFormatUtils.formatTime(lastPosition);
                                currentPositionView.setText(time);
                            }
                        }

                        // Emitted on every update, even when the activity is no longer alive and
                        // the views are skipped.
                        positionSubject.onNext((int) lastPosition);
                    }
                });
            } catch (Exception ex) {
                ex.getMessage();
                ex.printStackTrace();
                // When posting the UI update throws, playback is sent back to position 0.
                seekTo2(0);
            }

        }

        @Override
        public void onVolumeChanged(CastBean pCastBean, float pPercent) {
            AppLogger.infoWithTag(TAG, "onVolumeChanged percent：" + pPercent);
            // The toasts below are shown only after the player views exist, because showToast
            // checks playButton.
            showToast("音量变化回调" + pPercent);
        }

        @Override
        public void onLoading(CastBean pCastBean) {
            showToast("正在启动投屏中..");
        }

        @Override
        public void onSeekComplete(CastBean pCastBean, int pPosition) {
            AppLogger.infoWithTag(TAG, "onSeekComplete pPosition：" + pPosition);
            showToast("进度调节 " + pPosition);
        }

        @Override
        public void onInfo(CastBean bean, int what, String extra) {
            AppLogger.infoWithTag(TAG, "onInfo what：" + what + "  extra:" + extra);
            showToast("保留接口" + what + " " + extra);
        }
    };

    /**
     * A BehaviorSubject, so a new subscriber gets the latest position at once; it is completed in
     * onDetach, after which emissions no longer reach subscribers.
     */
    private final io.reactivex.subjects.BehaviorSubject<Integer> positionSubject = io.reactivex.subjects.BehaviorSubject.create();

    /**
     * The three arguments are read back in initViews under the keys url, duration and p_source.
     */
    public static DeviceChooserFragment newInstance(String url, int duration, String source) {
        DeviceChooserFragment projectionSearchFragment = new DeviceChooserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putInt("duration", duration);
        bundle.putString("p_source", source);
        projectionSearchFragment.setArguments(bundle);
        return projectionSearchFragment;
    }

    /**
     * Returns an empty string when nothing is connected; used as p_tvmodel in the status and
     * replay analytics.
     */
    public String getCurrentDeviceName() {
        DeviceItem currentDevice = deviceAdapter.getConnectedDevice();
        return currentDevice == null ? "" : currentDevice.getServiceInfo().getName();
    }

    /**
     * Needs rootView and context, so it runs in onCreateView before bindSdk2, which uses the back
     * and re-search views created here. The header holds the searching bar and the no-device view,
     * and the footer holds the re-search button.
     */
    private void initViews() {
        Bundle bundle = getArguments();
        url = bundle.getString("url");
        duration = bundle.getInt("duration");
        source = bundle.getString("p_source");
        deviceList = (ListView) rootView.findViewById(R.id.lv_devices);
        View headerView = LayoutInflater.from(context).inflate(R.layout.layout_header_projection_search_fragment, null, false);
        noDeviceView = headerView.findViewById(R.id.rl_no_device);
        deviceList.addHeaderView(headerView);
        View choosingDeviceFooter = LayoutInflater.from(context).inflate(R.layout.footer_choose_device, null, false);
        deviceList.addFooterView(choosingDeviceFooter);
        backButton = (ImageView) rootView.findViewById(R.id.ivback);
        backButton.setVisibility(View.VISIBLE);
        titleView = (TextView) rootView.findViewById(R.id.title);
        titleView.setText("投电视");
        // Title taps go through ClickListener to enableLogUpload, which turns on log reporting.
        titleView.setOnClickListener(new ClickListener(3, new Runnable() {
            @Override
            public void run() {
                enableLogUpload();
            }
        }));
        searchingBar = (ProgressBar) headerView.findViewById(R.id.pb_searching);
        researchView = (TextView) choosingDeviceFooter.findViewById(R.id.tv_research);
        deviceAdapter = new DeviceAdapter(context);
        deviceList.setAdapter(deviceAdapter);
        deviceAdapter.setOnItemClickListener(new DeviceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                StatUtils.onEvent(context, "EVENT_PROJECTION_ITEM_CLICK");
                // Each row view carries its DeviceItem as its tag; the connect is started before
                // the click event is reported, and the report is sent only when the device has a
                // name.
                DeviceItem device = (DeviceItem) view.getTag();
                connectToDevice(device);
                if (device != null && device.getServiceInfo() != null && device.getServiceInfo().getName() != null) {
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("event_id", "e_throwing_screen_connect_click");
                    properties.put("p_source", source);
                    properties.put("p_tvmodel", device.getServiceInfo().getName());
                    EventReporter.sendEvent(properties);
                }
            }
        });

        // Player views may not exist yet here; initProgressViews skips any view that is still
        // null.
        initProgressViews();

        // Without network the no-device header is shown according to the adapter's current count.
        if (!NetWorkHelper.isConnected(context)) {
            updateNoDeviceState();
        }
        // Cached devices from an earlier search are shown at once, then a new search starts;
        // another search runs after the SDK bind succeeds.
        updateDeviceList(GlobalApplication.getGlobalApp().getProjectionDevices());
        startSearchDevices();
    }

    /**
     * Resets the seek bar max and time labels for the current duration; each view is null-checked
     * because player views arrive separately.
     */
    private void initProgressViews() {
        if (seekBar != null) {
            seekBar.setMax(duration);
        }
        if (currentPositionView != null) {
            currentPositionView.setText(DurationFormatUtils.formatDuration(0));
        }
        if (durationView != null) {
            durationView.setText(DurationFormatUtils.formatDuration(duration));
        }
    }

    @Override
    public void initData() {

    }

    public boolean isCastActive() {
        return connected;
    }

    /**
     * Null or empty lists are ignored. A non-empty list is stored in GlobalApplication so the next
     * fragment can preload it, then replaces the adapter contents on the UI thread.
     */
    private void updateDeviceList(List<DeviceItem> devices) {
        if (devices == null || devices.size() <= 0) {
            return;
        }
        GlobalApplication.getGlobalApp().setLeDevices(devices);
        if (context == null) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                deviceAdapter.clear();
                deviceAdapter.addAll(devices);
                deviceAdapter.notifyDataSetChanged();
                updateNoDeviceState();
            }
        });

    }

    /**
     * The header's no-device view is shown exactly when the adapter holds zero items.
     */
    private void updateNoDeviceState() {
        if (deviceAdapter.getCount() == 0) {
            noDeviceView.setVisibility(View.VISIBLE);
        } else {
            noDeviceView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the global ServerConfig.enabled flag, which onError and the bind callback read. If the
     * SDK is already bound, the log cache is enabled here; otherwise the bind callback enables it.
     */
    private void enableLogUpload() {
        ServerConfig.enabled = true;

        if (logEnabled) {
            AppLogger.debug("开启log上报模式");
            ToastUtils.getInstance().showSafeToast("开启log上报模式");
            LelinkSourceSDK.getInstance().enableLogCache(true);
        }
    }

    /**
     * Binds the SDK with the app id and secret from resources. Only on a successful bind are the
     * listeners registered and a search started, which happens on the UI thread. It also installs
     * the log-upload result listener and the back and re-search clicks.
     */
    private void bindSdk2() {
        LelinkSourceSDK.getInstance().bindSdk(getHostActivity(), getString(R.string.le_app_id), getString(R.string.le_app_secret), new IBindSdkListener() {
            @Override
            public void onBindCallback(boolean isBind) {
                AppLogger.info("onBindCallback--------->" + isBind);
                if (isBind) {
                    logEnabled = true;
                    if (ServerConfig.enabled) {
                        AppLogger.info("enableLogCache--------->开启日志");
                        LelinkSourceSDK.getInstance().enableLogCache(true);
                    }
                    registerCastListeners();
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startSearchDevices();
                        }
                    });

                }
            }
        });
        LelinkSourceSDK.getInstance().setOption(1179650, new IRelevantInfoListener() {
            @Override
            public void onReverseInfoResult(int option, String pResult) {
                AppLogger.debug("日志上报 onReverseInfoResult option = " + option + ", result = " + pResult);
                // Only results for this option show the upload-result toast; other results are
                // just logged.
                if (option == 1179655) {
                    new Handler().post(() -> showLogUploadResult(pResult));
                }
            }

            @Override
            public void onSendRelevantInfoResult(int option, String pResult) {
                AppLogger.debug("日志上报 onSendRelevantInfoResult option = " + option + ", result = " + pResult);

            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back refreshes the host's projection view from the adapter's connected state.
                updateProjectionState();
            }
        });
        researchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSearchDevices();
            }
        });
    }

    /**
     * A result of 1 means success, and any other number is shown as an error code; a non-numeric
     * result throws NumberFormatException from parseInt.
     */
    private static void showLogUploadResult(String pResult) {
        if (Integer.parseInt(pResult) == 1) {
            ToastUtils.getInstance().showSafeToast("日志上报成功！");
        } else {
            ToastUtils.getInstance().showSafeToast("日志上失败！error code:" + pResult);
        }
    }

    /**
     * Called only from the successful bind callback, so SDK events reach this fragment only after
     * binding.
     */
    private void registerCastListeners() {
        LelinkSourceSDK.getInstance().setConnectListener(connectListener);
        LelinkSourceSDK.getInstance().setBrowseResultListener(browseListener);
        LelinkSourceSDK.getInstance().setNewPlayListener(playerListener);
    }

    /**
     * Shows the searching bar for a fixed 2000 ms whatever the outcome; the results arrive later
     * through browseListener, not from startBrowse2.
     */
    private void startSearchDevices() {
        searchingBar.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (searchingBar != null) {
                    searchingBar.setVisibility(View.GONE);
                }
            }
        }, 2000);
        deviceList.setEnabled(false);
        startBrowse2();
        deviceList.setEnabled(true);
    }

    /**
     * Stops playback before disconnecting the device; any SDK exception is caught and printed, so
     * callers never see it.
     */
    private void disconnectDevice(DeviceItem pDevice) {
        try {
            LelinkSourceSDK.getInstance().stopPlay();
            LelinkSourceSDK.getInstance().disConnect(pDevice.getServiceInfo());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switching devices: the old one is disconnected on an io thread and the new connect runs on
     * the main thread after that completes. disconnectDevice catches its own exceptions, so the
     * chain completes normally. With no device connected, the connect runs directly, and onConnect
     * then starts casting.
     */
    private void connectToDevice(final DeviceItem deviceItem) {

        DeviceItem connectedDevice = deviceAdapter.getConnectedDevice();
        if (connectedDevice != null) {
            try {
                io.reactivex.Completable.fromCallable(() -> {
                    disconnectDevice(connectedDevice);
                    return 0;
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.CompletableObserver() {
                            @Override
                            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    LelinkSourceSDK.getInstance().connect(deviceItem.getServiceInfo());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {
                LelinkSourceSDK.getInstance().connect(deviceItem.getServiceInfo());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Returns false without casting when url is empty, after a toast and an adapter reset.
     * Otherwise it builds the player info for castType and starts playback, returning true even if
     * the SDK call threw.
     */
    private boolean startPlayMedia2(LelinkServiceInfo pConnectInfo) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.getInstance().showSafeToast("数据加载中，请稍等");
            if (deviceAdapter != null) {
                deviceAdapter.resetState();
                deviceAdapter.notifyDataSetChanged();
            }
            return false;
        }
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        lelinkPlayerInfo.setType(castType);
        lelinkPlayerInfo.setLoopMode(1);
        reconnecting = true;

        if (castType == 2) {
            lelinkPlayerInfo.setResolutionLevel(resolutionLevel);
            lelinkPlayerInfo.setBitRateLevel(bitrateLevel);
            lelinkPlayerInfo.setMirrorAudioEnable(false);

        } else if (castType == 102) {
            lelinkPlayerInfo.setUrl(url);
        }
        // playUrl passes null, so no receiver is attached to the player info in that case.
        if (pConnectInfo != null) {
            lelinkPlayerInfo.setLelinkServiceInfo(pConnectInfo);
        }

        try {
            LelinkSourceSDK.getInstance().startPlayMedia(lelinkPlayerInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Empty URLs are ignored. A URL that is not http is decrypted with AesCipher.decryptDefault
     * first, and the result is cast only if a device is connected.
     */
    public void changePlaySource(String url, int duration) {
        AppLogger.debugWithTag(TAG, "changePlaySourceduration=" + duration);
        if (!TextUtils.isEmpty(url)) {
            if (!StringUtils.isHttpUrl(url)) {
                url = AesCipher.decryptDefault(url);
            }
            playUrl(url, duration);
        }
    }

    /**
     * Stores the new url and duration, resets the progress views and restarts casting, but only
     * while connected; otherwise the call changes nothing.
     */
    private void playUrl(String url, int duration) {
        if (connected) {
            this.url = url;
            this.duration = duration;
            initProgressViews();
            startPlayMedia2(null);
        }
    }


    /**
     * Stops browsing and clears every SDK listener; onDetach runs it on an io thread.
     */
    private static void stopBrowsing() {
        LelinkSourceSDK.getInstance().stopBrowse();
        LelinkSourceSDK.getInstance().setBrowseResultListener(null);
        LelinkSourceSDK.getInstance().setConnectListener(null);
        LelinkSourceSDK.getInstance().setPlayListener(null);
        LelinkSourceSDK.getInstance().setNewPlayListener(null);
    }

    /**
     * Clears the flags, then reads the connected device before calling resetState on the adapter,
     * and disconnects that device if there was one. Exceptions are printed and not rethrown.
     */
    public void disconnectAll() {
        try {
            connected = false;
            supportRate = false;
            if (deviceAdapter != null) {
                DeviceItem device = deviceAdapter.getConnectedDevice();
                deviceAdapter.resetState();
                if (device != null) {
                    LelinkSourceSDK.getInstance().disConnect(device.getServiceInfo());
                }
            }
        } catch (final Exception pE) {
            pE.printStackTrace();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Progress is on the millisecond-like scale set in onPositionUpdate, so it is divided by 1000
     * for the seek. Example: progress 45000 gives seekTo2(45).
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == this.seekBar) {
            int progress = seekBar.getProgress();
            currentPositionView.setText(DurationFormatUtils.formatDuration(progress));
            seekTo2(progress / 1000);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }


    private void startBrowse2() {
        LelinkSourceSDK.getInstance().startBrowse();

    }

    /**
     * Clears the end-of-video flag and re-casts the stored url, which only happens while
     * connected.
     */
    private void replayFromStart() {
        replayed = false;
        replayView.setVisibility(View.GONE);
        logUploadEnabled = true;
        playUrl(url, duration);
    }

    /**
     * Toasts are dropped until initPlayerViews has run, because playButton is null before then.
     */
    private void showToast(final String message) {
        if (playButton == null) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.getInstance().showSafeToast(message);
            }
        });
    }

    /**
     * Called from SDK callbacks and click handlers alike; the icon change is always posted to the
     * UI thread.
     */
    private void updatePlayIcon(final boolean playing) {
        if (context != null) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Posted runnables can outlive the activity, so the icon is left alone once it
                    // is finishing.
                    if (DensityUtils.isActivityFinishing(getHostActivity())) {
                        return;
                    }
                    if (playButton == null) {
                        return;
                    }
                    if (playing) {
                        playButton.setImageResource(R.drawable.icon_pause);
                    } else {
                        playButton.setImageResource(R.drawable.icon_play);
                    }
                }
            });
        }
    }

    /**
     * "0" is sent from the first onStart after a connect and "1" from onError.
     */
    private void reportStatus(String listStatus) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("event_id", "e_throwing_screen_connect_status");
        properties.put("p_source", source);
        properties.put("p_liststatus", listStatus);
        properties.put("p_tvmodel", getCurrentDeviceName());
        EventReporter.sendEvent(properties);
    }

    /**
     * "0" comes from the play button after completion and "1" from the replay view.
     */
    private void reportVideoAgain(String type) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("event_id", "e_throwing_screen_video_again");
        properties.put("p_source", source);
        properties.put("p_type", type);
        properties.put("p_tvmodel", getCurrentDeviceName());
        EventReporter.sendEvent(properties);
    }

    /**
     * Type is "0", "5" or "6" from the rate handlers; p_stime is the seek bar progress divided by
     * 1000.
     */
    private void reportSlowType(String Type) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("event_id", "e_play_slow_type_ck");
        properties.put("c_page", pageName);
        properties.put("p_vid", videoId);
        properties.put("p_is_fullscreen", fullscreen);
        properties.put("p_stime", seekBar.getProgress() / 1000);
        properties.put("p_throwing_screen", 1);
        properties.put("p_type", Type);
        EventReporter.sendEvent(properties);
    }

    /**
     * Static wrapper used from showPlaybackEnded's io-thread callable; exceptions are printed and
     * 0 is returned either way.
     */
    private static Integer stopPlaying() {
        try {
            LelinkSourceSDK.getInstance().stopPlay();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private void pausePlayback() {
        try {
            LelinkSourceSDK.getInstance().pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resumePlayback() {
        try {
            LelinkSourceSDK.getInstance().resume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Seeks, then compares the target with duration/1000 to detect the end. Example: duration
     * 300000 and target 300 ends playback and stops it, while target 299 shows the pause icon.
     */
    private void seekTo2(final int mSeekPosition) {
        LelinkSourceSDK.getInstance().seekTo(mSeekPosition);
        AppLogger.debugWithTag(TAG, "seek " + " pos:" + mSeekPosition + "  mDuration:" + duration);
        if (mSeekPosition == duration / 1000) {
            AppLogger.debugWithTag(TAG, "seek " + " pos == mDuration");
            updatePlayIcon(false);
            replayed = true;
            showPlaybackEnded();
        } else {
            updatePlayIcon(true);
        }

    }

    /**
     * Called by the host with the player control layout; until then progress, toasts and rate
     * controls do nothing. The seek bar stays disabled until onStart.
     */
    public void initPlayerViews(View view) {

        replayView = (TextView) view.findViewById(R.id.tv_projection_replay);
        replayView.setVisibility(View.GONE);
        playButton = (ImageView) view.findViewById(R.id.iv_projection_play);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is flipped before the SDK call. When not playing, a completed video is
                // replayed from the start; otherwise playback is resumed.
                if (playing) {
                    updatePlayIcon(false);
                    pausePlayback();
                } else {

                    updatePlayIcon(true);
                    if (!completed) {
                        resumePlayback();
                    } else {
                        reportVideoAgain("0");
                        replayFromStart();

                    }

                }

            }
        });
        replayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportVideoAgain("1");
                replayFromStart();
            }
        });
        seekBar = (SeekBar) view.findViewById(R.id.sb_skbProgress);
        seekBar.setEnabled(false);
        seekBar.setOnSeekBarChangeListener(this);
        seekBar.setMax(duration);
        view.findViewById(R.id.iv_playScreenSizeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (projectionListener != null) {
                    projectionListener.onScreenSizeClick();
                }
            }
        });

        currentPositionView = (TextView) view.findViewById(R.id.tv_currentPosition);
        durationView = (TextView) view.findViewById(R.id.tv_videoDuration);
        // The slow button may be absent from the host layout, so it and its click handler are
        // optional.
        slowView = (TDTextView) view.findViewById(R.id.tv_projection_slow);
        if (slowView != null) {
            slowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("event_id", "e_play_slow_ck");
                    properties.put("c_page", pageName);
                    properties.put("p_vid", videoId);
                    properties.put("p_is_fullscreen", fullscreen);
                    properties.put("p_stime", seekBar.getProgress() / 1000);
                    properties.put("p_throwing_screen", 1);
                    EventReporter.sendEvent(properties);

                    showRatePopupWindow(view);
                }
            });
        }
    }

    /**
     * Binding happens only if setProjectionListener was called before attach; the click event
     * carries the p_source argument when arguments exist.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (projectionListener != null) {
            projectionListener.bindFragment(this);
            projectionListener.setProjecting(true);
            if (getArguments() != null) {
                EventReporter.reportEventWithSource("e_throwing_screen_click", getArguments().getString("p_source"));

            }
        }
    }

    /**
     * A new listener also resets the slow-rate flag.
     */
    public void setProjectionListener(ProjectionListener projectionListener) {
        slowRate = false;
        this.projectionListener = projectionListener;
    }

    /**
     * On every show, all three options are reset to white and the one matching the slow button's
     * current text is highlighted; the rate handlers below write that text. Before Android N the
     * popup drops below slowView; from N on it is shifted up by the anchor's height.
     */
    private void showRatePopupWindow(View anchorView) {
        if (ratePopup == null) {
            // 获取布局
            View rootView = LayoutInflater.from(context).inflate(R.layout.popupwindow_select_slow, null);
            rootView.findViewById(R.id.tv_rate_old).setOnClickListener(v -> onRate1xSelected(v));
            rootView.findViewById(R.id.tv_rate_1).setOnClickListener(v -> onRate075Selected(v));
            rootView.findViewById(R.id.tv_rate_2).setOnClickListener(v -> onRate05Selected(v));
            ratePopup = new PopupWindow(rootView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    DensityUtils.dpToPxAppRounded(110.0F));
            ratePopup.setFocusable(true);
            ratePopup.setOutsideTouchable(true);
            ratePopup.setBackgroundDrawable(new BitmapDrawable());
            ratePopup.update();
        }
        ((TextView) ratePopup.getContentView().findViewById(R.id.tv_rate_old)).setTextColor(Color.parseColor("#FFFFFF"));
        ((TextView) ratePopup.getContentView().findViewById(R.id.tv_rate_1)).setTextColor(Color.parseColor("#FFFFFF"));
        ((TextView) ratePopup.getContentView().findViewById(R.id.tv_rate_2)).setTextColor(Color.parseColor("#FFFFFF"));

        if (TextUtils.equals(slowView.getText(), "慢放")) {
            ((TextView) ratePopup.getContentView().findViewById(R.id.tv_rate_old)).setTextColor(Color.parseColor("#E71404"));
        } else if (TextUtils.equals(slowView.getText(), "0.75")) {
            ((TextView) ratePopup.getContentView().findViewById(R.id.tv_rate_1)).setTextColor(Color.parseColor("#E71404"));
        } else if (TextUtils.equals(slowView.getText(), "0.5")) {
            ((TextView) ratePopup.getContentView().findViewById(R.id.tv_rate_2)).setTextColor(Color.parseColor("#E71404"));
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            ratePopup.showAsDropDown(slowView);
        } else {
            ratePopup.showAsDropDown(anchorView, 0, -anchorView.getHeight());
        }
        ratePopupShown = true;
    }

    /**
     * Each rate handler sets the SDK rate, dismisses the popup and writes the label and colors
     * that the next popup show reads; the reported type is "0" for 1x.
     */
    private void onRate1xSelected(View view) {
        LelinkSourceSDK.getInstance().setRate(1.0f);
        ratePopup.dismiss();
        slowRate = false;
        slowView.setText("慢放");
        slowView.setTextColor(Color.parseColor("#FFFFFF"));
        slowView.setStrokeColor(Color.parseColor("#FFFFFF"));
        reportSlowType("0");


    }

    /**
     * The 0.75 choice writes the text "0.75" and reports type "5".
     */
    private void onRate075Selected(View view) {
        LelinkSourceSDK.getInstance().setRate(0.75f);
        ratePopup.dismiss();
        slowRate = true;
        slowView.setText("0.75");
        slowView.setTextColor(Color.parseColor("#E71404"));
        slowView.setStrokeColor(Color.parseColor("#E71404"));
        reportSlowType("5");

    }

    /**
     * The 0.5 choice writes the text "0.5" and reports type "6".
     */
    private void onRate05Selected(View view) {
        LelinkSourceSDK.getInstance().setRate(0.5f);
        ratePopup.dismiss();
        slowRate = true;
        slowView.setTextColor(Color.parseColor("#E71404"));
        slowView.setStrokeColor(Color.parseColor("#E71404"));

        slowView.setText("0.5");
        reportSlowType("6");
    }


    /**
     * Hides the replay view and stops receiver playback on an io thread; the result of the stop is
     * not observed.
     */
    public void showPlaybackEnded() {

        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (replayView == null) {
                    return;
                }
                replayView.setVisibility(View.GONE);
            }
        });

        io.reactivex.Completable
                .fromCallable(() -> {
                    stopPlaying();
                    return 0;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe();

    }


    /**
     * Performs the same steps as onDestroy, including calling super.onDestroy.
     */
    public void onDestroyCleanup() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        disconnectAll();
    }

    /**
     * When no listener was ever set, it returns early, so the SDK listeners are not cleared and
     * the position subject is not completed.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (projectionListener == null) {
            return;
        }
        projectionListener.bindFragment(null);
        projectionListener.setProjecting(false);
        io.reactivex.Completable
                .fromCallable(() -> {
                    stopBrowsing();
                    return 0;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe();

        positionSubject.onComplete();
    }

    /**
     * Order matters: context must be set before initViews uses it, and initViews must create the
     * back and re-search views before bindSdk2 attaches clicks to them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_choose_device, container, false);
        context = getActivity();
        initViews();
        bindSdk2();
        return rootView;
    }

    /**
     * Removes the pending hide of the searching bar before disconnecting, so it cannot run after
     * destruction.
     */
    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        disconnectAll();
    }

    @Override
    public void onProjectionUpdate() {
        updateProjectionState();
    }

    /**
     * 更新投屏状态
     */
    private void updateProjectionState() {
        // Does nothing without a live activity or a listener; otherwise, on the UI thread, it
        // shows and marks projecting when the adapter has a connected device, and hides and clears
        // it when not.
        if (isActivityUnavailable(getActivity())) {
            return;
        }
        if (projectionListener == null) {
            return;
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (deviceAdapter.getConnectedDevice() != null) {
                        projectionListener.showProjectionView();
                        projectionListener.setProjecting(true);
                    } else {
                        projectionListener.hideProjectionView();
                        projectionListener.setProjecting(false);
                    }
                } catch (Exception pE) {
                    pE.printStackTrace();
                }
            }
        });

    }


    /**
     * Marks completion and posts state 2, then posts two UI tasks. The first resets the time label
     * and icon. The second acts only if still playing: it clears playing, resets and disables the
     * seek bar, and pauses the receiver.
     */
    private void onPlaybackComplete() {
        completed = true;
        shouldCompletion = true;
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventProjectState(2));
        if (context != null) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (currentPositionView != null) {
                        currentPositionView.setText(DurationFormatUtils.formatDuration(0));
                    }
                    if (playButton != null) {
                        playButton.setImageResource(R.drawable.icon_play);
                    }
                }
            });
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isPlaying()) {
                    playing = false;
                    if (seekBar != null) {
                        seekBar.setProgress(0);
                        seekBar.setEnabled(false);

                    }
                    updatePlayIcon(false);
                    pausePlayback();
                    showToast("播放完毕");
                }
            }
        });

    }

    private boolean isShouldCompletion() {
        return shouldCompletion;
    }

    private boolean isPlaying() {
        return playing;
    }

    /**
     * Returns the stored duration exactly as received from the arguments or changePlaySource, with
     * no unit conversion.
     */
    public long getDurationSeconds() {
        return duration;
    }

    /**
     * Returns 0 before initPlayerViews has created the seek bar.
     */
    public int getCurrentProgress() {
        return seekBar != null ? seekBar.getProgress() : 0;
    }

    private boolean isCompleted() {
        return completed;
    }

    /**
     * hide() exposes the positions as a plain Observable, so callers cannot push values into the
     * subject.
     */
    public io.reactivex.Observable<Integer> getHideSubject() {
        return positionSubject.hide();
    }

}
