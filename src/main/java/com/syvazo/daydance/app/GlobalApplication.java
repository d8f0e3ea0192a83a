/*
 * Sets up the app's process-wide services in onCreate, mostly on the main process only: logging,
 * crash reporting, analytics, push, one-key login pre-verification, image loading, WebView setup
 * and a lifecycle service. It also holds static state that other classes read and write. Most init
 * steps first check AppPreferences.hasShowPrivateAlert and return early when it is false, which
 * lets them be called again later because they are public static. globalApp is set at the start of
 * onCreate, and getAppContext depends on it. The foreground/background listener and sendStartLog
 * keep the session ids and the push and open-scene fields in step with each move between
 * background and foreground.
 */
package com.syvazo.daydance.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import cn.fly.verify.FlyVerify;
import cn.fly.verify.common.callback.OperationCallback;
import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.pure.entity.PreVerifyResult;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.syvazo.basic.utils.SignatureTaichiUtils;
import com.syvazo.basic.utils.AccountUtils;
import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.basic.utils.AppUtils;
import com.syvazo.basic.utils.CrashReporter;
import com.syvazo.basic.utils.DeviceUtils;
import com.syvazo.basic.utils.EventBus;
import com.syvazo.basic.utils.ForegroundWatcher;
import com.syvazo.basic.utils.LocationUtils;
import com.syvazo.basic.utils.StatUtils;
import com.syvazo.basic.utils.AppLogger;
import com.syvazo.basic.utils.TimeUtils;
import com.syvazo.daydance.R;
import com.syvazo.daydance.models.event.EventFront2Back;
import com.syvazo.daydance.services.LifecycleService;
import com.syvazo.getui.activity.InvokeActivity;
import com.heytap.msp.push.HeytapPushManager;
import com.igexin.sdk.PushManager;
import com.mob.MobSDK;
import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;
import com.ixdatia.datasdk.app.ApiClient;
import com.ixdatia.datasdk.app.ICommonParamFunc;
import com.ixdatia.datasdk.model.ConfigModel;
import com.ixdatia.datasdk.model.EvaluationConfig;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.uc.crashsdk.export.CrashApi;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.stats.ServerClock;
import app.stats.OfflineLogUploader;

import apm.monitor.DeviceInfo;
import apm.monitor.EventReporter;
import apm.monitor.OaidFetcher;
import apm.monitor.AppComponents;

import app.state.ActivityTracker;

import app.network2.ApiManager;
import app.network2.ApiRequester;
import app.network2.RequestCallbackAdapter;
import app.network2.ResponseCallback;

import app.pagestats.PageTracker;
import app.pagestats.StatsClient;

import config.ExperimentConfigStore;

import prefs.PreferenceStore;

import projection.DeviceItem;

import io.reactivex.plugins.RxJavaPlugins;

import clock.DateSource;

import startup.StartupInitializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import s7.f_2;

import x2.d_2;
import x2.o_2;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class GlobalApplication extends MultiDexApplication {


    /**
     * setLeDevices stores the caller's list reference itself, so later changes the caller makes to
     * that list show through getProjectionDevices.
     */
    public List leDevices;

    /**
     * Filled by initUmengChannel early in onCreate. initAppConfig, initBeta, initUMPush, initBD
     * and tryToReadOAID all read it, so they see "" if they run before that call.
     */
    public static String umeng_channel = "";
    /**
     * Assigned as the first statement inside onCreate's try block. Until then getAppContext
     * returns null and getAppResources returns null.
     */
    public static GlobalApplication globalApp;
    public static final String TAG = "TD_GlobalApplication";
    public static int isAppBack = -1;//app是否在后台 -1正常 1在后台 2从后台回到前台
    public static long lastShowSplash = 0;
    public static final String SLEEP_INTENT = "org.videolan.vlc.SleepIntent";
    public static boolean isBrandSplashAd = false;
    public static boolean isFirstOpenApp = true;

    public static int setpid = 1;
    public static boolean isForceCloseSplash = false;
    public static boolean isFragmentInsertADWhiteList = false;
    public static boolean isForceCloseInsert = false;
    /**
     * onBackground clears these, and so does the delayed task in sendStartLog. sendStartLog turns
     * open_scene into "7" when pushJobId contains "ongoingpush" at the moment that task runs.
     */
    public static String pushJobId = "";
    public static String pushChannel = "";
    public static String open_msg_id = "";
    public static String open_scene = "0";
    public static String open_quick_diu = "";
    public static String open_start_json = "";
    public static String open_sdk = "";
    public static String open_sdk_channel = "";

    public static String share_id = "";
    public static String share_tid = "";

    /**
     * Set before anything else in onCreate, so the duration that addTDLog measures covers the
     * initialization steps that run before it.
     */
    public static long mStartTime;
    /**
     * Written in onBackground. onForeground compares the current time against it to decide whether
     * the absence lasted longer than 30 seconds.
     */
    public static long mTimeBack;

    public static long mTimeBackForRed;

    public static Handler LoginHandler;

    /**
     * PreferenceStore key. initOneKeyLogin empties it, and a successful pre-verification writes a
     * JSON object with number, protocolName and protocolUrl. After a failure it stays "", so
     * readers must treat "" as no result.
     */
    public static final String KEY_QUIK_LOGIN_RESULT = "mainactivity_quik_login_result";

    public static int mRandNumber = 0;

    /**
     * Holds the last non-null address that updateLocation delivered. A null result leaves the
     * earlier value in place.
     */
    public static Address mAddress;

    public static boolean isfollow = false;
    public static boolean isOtherLoginOrShare = false;
    public static String jumpType = "1";
    public static String jumpUrl = "";
    public static String jumpContent = "";


    /**
     * Both ids are currentTimeMillis digits followed by the first five characters of a random
     * UUID. For example, 1000 and "3f2a9" give "10003f2a9". sessionAll is set once per process,
     * while sessionFront is replaced after a return from a long enough absence.
     */
    public static String sessionAll = null;
    public static String sessionFront = null;

    public static Boolean isHidelive = false;

    /**
     * getCommonFunc registers this with ApiClient, both as the global function and through the
     * common-param loader.
     */
    public static ICommonParamFunc commonParamFunc = ApiRequester::buildCommonParams;

    /**
     * Built from ServerClock rather than the device clock. onCreate installs it as the DateSource
     * provider.
     */
    public static Date getServerDate() {
        return new Date(ServerClock.currentTime());
    }

    public static void clearLoginHandler() {
        LoginHandler = null;
    }

    public void setLeDevices(List<DeviceItem> mLeDevices) {
        this.leDevices = mLeDevices;
    }

    public List<DeviceItem> getProjectionDevices() {
        return this.leDevices;
    }

    public static boolean select_mark = false;
    public static boolean skip_showed = false;

    public static boolean isjf = false;

    public static EvaluationConfig evaluationConfig;
    public static boolean isMale = true;
    public static int age = 40;
    public static int body_height = 160;
    public static float body_weight = 50;
    public static float target_body_weight = 50;
    public static int evaluation_index = 0;
    public static List<Object> selected_answers = new ArrayList<>();

    public static String pay_url = "";

    /**
     * Does nothing until the privacy alert has been accepted. It builds the o_2 config from
     * umeng_channel, so initUmengChannel must have run first, or an empty channel is passed.
     */
    public static void initBD(Application application) {
        if (!AppPreferences.hasShowPrivateAlert(GlobalApplication.getAppContext())) {
            return;
        }
        o_2 config = new o_2("YOUR_APPLOG_APP_ID", umeng_channel);
        config.H0(0);
        config.C0(false);
        config.A0(false);
        config.D0(false);
        x2.a_2.i(true);

        config.B0(true);
        // The same instance is passed to the s2 call before its own d call receives the
        // application and config.
        d_2 bdInstance = x2.a_2.f();
        s2.a_2.b().c(application, bdInstance);
        bdInstance.d(application, config);

    }

    /**
     * Class.forName loads and initializes android.os.AsyncTask on the calling thread, which is the
     * main thread when called from onCreate. A failure is only logged.
     */
    public void initAsyncTask() {
        try {
            Class.forName("android.os.AsyncTask");
        } catch (ClassNotFoundException e) {
            AppLogger.info(e);
            e.printStackTrace();
        }
    }

    /**
     * Reports policy consent to MobSDK only once the privacy alert has been accepted, and does
     * nothing before that.
     */
    public static void initMobLoginSDK() {
        if (!AppPreferences.hasShowPrivateAlert(GlobalApplication.getAppContext())) {
            AppLogger.debug("未同意隐私协议initSense");
            return;
        }

        MobSDK.submitPolicyGrantResult(true, null);
    }

    public static void initOneKeyLogin() {
        if (!AppPreferences.hasShowPrivateAlert(GlobalApplication.getAppContext())) {
            return;
        }

        // Clears any earlier result before pre-verification starts. This keeps a stale number from
        // being read while the new attempt is pending or after it fails.
        PreferenceStore.putString(KEY_QUIK_LOGIN_RESULT, "");
        preVerifyOneKeyLogin();

    }

    public static void preVerifyOneKeyLogin(){
        FlyVerify.submitPolicyGrantResult(true);
        FlyVerify.preVerify(new OperationCallback<PreVerifyResult>() {
            @Override
            public void onComplete(PreVerifyResult data) {

                String number = data.getSecurityPhone();
                String operator = data.getOperator();
                // Operator codes not listed in the cases are stored unchanged as protocolName.
                switch (operator){
                    case "CMCC" :
                        operator = "中国移动通信";
                        break;
                    case "CUCC" :
                    case "CTCC" :
                        operator = "中国电信";
                        break;
                }
                String protocol_url = data.getUiElement().getPrivacyUrl();

                // A JSONException from put is only printed, and whatever was added so far is still
                // stored.
                JSONObject object = new JSONObject();
                try {
                    object.put("number", number);
                    object.put("protocolName", operator);
                    object.put("protocolUrl", protocol_url);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                AppLogger.infoWithTag("liming", " oneKeyLogin "+object.toString());
                PreferenceStore.putString(KEY_QUIK_LOGIN_RESULT, object.toString());
            }

            @Override
            public void onFailure(VerifyException e) {

            }
        });
    }

    /**
     * Always writes the stack trace to the log. It posts the exception to CrashReport only after
     * consent, and it also serves as RxJava's global error handler.
     */
    public static void reportException(Throwable t) {
        AppLogger.errorWithTag(
                "GlobalApplication",
                Log.getStackTraceString(t)
        );

        if (AppPreferences.hasShowPrivateAlert(GlobalApplication.getAppContext())) {
            CrashReport.postCatchedException(t);
        }
    }

    /**
     * The callback is never invoked when consent is missing or location permission is absent, so
     * callers waiting on it must cope with no reply. When it is invoked, it gets the address even
     * if that address is null.
     */
    public static void updateLocation(Context context, Function1 callback) {
        if (!AppPreferences.hasShowPrivateAlert(context)) {
            AppLogger.debug("未同意隐私协议updateLocation");
            return;
        }
        boolean hasLocationPermission = AppComponents.getUserComponent().hasLocationPermission();

        if (hasLocationPermission) {
            AppLogger.debug("location：开始定位");
            // invoke casts the raw argument to Address and delegates to onAddressReceived.
            // Returning null satisfies the Unit result.
            LocationUtils.INSTANCE.requestLocation(getAppContext(), new Function1() {
                public Unit onAddressReceived(Address myAddress) {
                    AppLogger.warnWithTag("TD_GlobalApplication", "updateLocation invoke: " + JsonHelper.getInstance().toJson(myAddress));
                    if (myAddress != null) {
                        mAddress = myAddress;
                    }
                    if (callback != null) {
                        callback.invoke(myAddress);
                    }
                    return null;
                }

                @Override
                public Object invoke(Object o) {
                    return onAddressReceived((Address) o);
                }
            });
        } else {
            AppLogger.debug("无定位权限");
        }
    }

    //判断是否为主进程
    public final boolean isMainProcess() {
        // Compares the name read for this pid with the package name. An empty name counts as not
        // main, while an exception leaves the default of true.
        boolean isMain = true;
        try {
            String processName = DeviceUtils.readProcessCmdline(Process.myPid());
            //当前进程名
            if (!TextUtils.isEmpty(processName)) {
                isMain = asApplication().getPackageName().equals(processName);
            } else {
                isMain = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isMain;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        mStartTime = System.currentTimeMillis();

        // A single try wraps every step, so a step that throws skips all the steps after it while
        // the app keeps running. The error goes to CrashReport only after consent.
        try {
        globalApp = this;

            // Sends the errors RxJava cannot deliver to reportException, so they are logged
            // instead of going through RxJava's default handler, which rethrows them.
            RxJavaPlugins.setErrorHandler(throwable -> reportException(throwable));

            // Runs in every process, before the main-process check, because it is the non-main
            // processes that need their own WebView data directory.
            initWebViewDataDir();

            // 此处只在主进程初始化一些内容.
            if (isMainProcess()) {
                // Comes first because the steps that follow read AppPreferences and
                // PreferenceStore, including the consent check.
                initMMKV(asApplication());


                getCommonFunc();
                // Must precede initAppConfig, which copies umeng_channel into DeviceInfo.appName,
                // and the later SDK set-up calls that pass the channel on.
                initUmengChannel(asApplication());
                initAppConfig();
                initAsyncTask();
                initMobLoginSDK();
                initReservedOne();


                // Thread.setUncaughtExceptionHandler covers only the current thread, which is the
                // main thread here. Other threads keep their own or the default handler.
                Thread.currentThread().setUncaughtExceptionHandler(new CrashReporter());

                initTBS();

                // Placed after initAppConfig because it reads DeviceInfo.versionName and
                // DeviceInfo.appPackage, which that method sets.
                initBeta();

                // Creates sessionAll and sessionFront before the foreground listener is
                // registered, so the first foreground callback already finds them set.
                startLifecycleService();
                // The w4 decoders are prepended here, and initGlide later replaces the URL loader.
                // Both change the same Glide registry.
                initGlideLoaders();
                sendBackProcess();
                registerAppFrontBackListener();

                tryToReadOAID();

                initGeTui();

                initTDDownload();

                ActivityTracker.getInstance();

                initReservedTwo();


                // The file component and offline log uploading start only once consent has been
                // given.
                if (AppPreferences.hasShowPrivateAlert(GlobalApplication.getAppContext())) {
                    AppComponents.getFileComponent();
                    OfflineLogUploader.init();
                }

                initGlide();//glide

                // pagestats
                PageTracker.getInstance()
                        .setClock(() -> ServerClock.currentTime());

                // Dates obtained through DateSource come from ServerClock from this point on,
                // rather than from the device clock.
                DateSource.setProvider(() -> GlobalApplication.getServerDate());
                StartupInitializer.init(this);

                initGeTuiPush();
                initEventBus();

                initUMPush();
                initOneKeyLogin();
                // Runs near the end, so the measured launch duration covers almost all of the
                // initialization.
                addTDLog();
                initBD(this);
            }
        } catch (Throwable e) {
            AppLogger.error("app init error");
            if (AppPreferences.hasShowPrivateAlert(GlobalApplication.getAppContext())) {
                CrashReport.postCatchedException(e);
            }
            e.printStackTrace();
        }
    }

    /**
     * Registers the same commonParamFunc in two ways: as the global function and through an
     * ICommonParam whose getCommon returns it. It does nothing before consent.
     */
    public static void getCommonFunc() {
        if (!AppPreferences.hasShowPrivateAlert(GlobalApplication.getAppContext())) {
            return;
        }
        ApiClient.setGlobalCommonFunc(commonParamFunc);
        ApiClient.addLoadCommonParm(new ApiClient.ICommonParam() {
            @Override
            public ICommonParamFunc getCommon() {
                return commonParamFunc;
            }
        });
        // a client built before consent (the splash's first requests) is rebuilt with them
        ApiClient.getInstance().loadCommonParm();
    }

    /**
     * Has no consent check, because the consent flag itself is read through AppPreferences.
     */
    public static void initMMKV(Application application) {
        PreferenceStore.init(application);
        AppPreferences.getInstance(application);
    }


    /**
     * The settings map is applied before initX5Environment starts. The boolean passed to
     * onViewInitFinished is only logged, and onCoreInitFinished does nothing.
     */
    public static void initTBS() {
        if (!AppPreferences.hasShowPrivateAlert(GlobalApplication.getAppContext())) {
            AppLogger.debug("未同意隐私协议initTBS");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                AppLogger.infoWithTag("app", " onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {

            }
        };
        QbSdk.setDownloadWithoutWifi(false);
        QbSdk.initX5Environment(GlobalApplication.getAppContext(), cb);
    }

    /*
    初始化个推
     */
    public static void initGeTui(){
        if (!AppPreferences.hasShowPrivateAlert(GlobalApplication.getAppContext())) {
            AppLogger.debug("未同意隐私协议initGeTui");
            return;
        }
        // getDeclaredMethod finds registerPushActivity(Context, Class) on PushManager, and
        // setAccessible lets it be invoked even if it is not public. Any Throwable is caught, so a
        // missing method only prints a stack trace and InvokeActivity stays unregistered.
        try {
            // 反射获取registerPushActivity方法
            Method method = PushManager.class.getDeclaredMethod(
                    "registerPushActivity",
                    Context.class,
                    Class.class
            );

            // 临时修改访问权限
            method.setAccessible(true);

            // 调用隐藏API
            method.invoke(
                    PushManager.getInstance(),
                    getAppContext(),
                    InvokeActivity.class
            );
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * onCreate calls this after initGeTui. HeytapPushManager is initialized only when
     * DeviceUtils.isOppoDevice returns true.
     */
    public static void initGeTuiPush(){
        if (!AppPreferences.hasShowPrivateAlert(GlobalApplication.getAppContext())) {
            AppLogger.debug("未同意隐私协议initSense");
            return;
        }
        PushManager.getInstance().initialize(getAppContext());
        PushManager.getInstance().setGuardOptions(getAppContext(), false, false);
        PushManager.getInstance().getClientid(getAppContext());
        if (DeviceUtils.isOppoDevice()){
            HeytapPushManager.init(getAppContext(), false);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

    }

    // 创建Glide的初始化函数
    public final void initGlideLoaders() {
        // prepend makes Glide try these w4 factories ahead of its built-in decoders for
        // InputStream-to-Drawable and ByteBuffer-to-Drawable. It uses globalApp, so it must run
        // after onCreate has set it.
        w4.e_2 streamFactory = new w4.e_2(globalApp);
        w4.a_2 fileDescriptorFactory = new w4.a_2(globalApp);

        Glide.get(globalApp).getRegistry()
                .prepend(InputStream.class, Drawable.class, streamFactory)
                .prepend(ByteBuffer.class, Drawable.class, fileDescriptorFactory);
    }

    public final void initReservedOne() {

    }

    public final void initReservedTwo() {

    }

    public final void initGlide() {
        try {
            // replace swaps the GlideUrl-to-InputStream loader for one backed by the OkHttpClient
            // from buildHttpClient. Any exception is only printed, and Glide keeps its default
            // loader.
            Glide.get(getAppContext()).getRegistry()
                    .replace(GlideUrl.class, InputStream.class,
                            new OkHttpUrlLoader.Factory(buildHttpClient()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final Application asApplication() {
        return this;
    }

    /**
     * The string returned by f_2.b becomes the channel. If it is empty, or the call throws, "gf"
     * is used instead, so f_2.b returning "" gives umeng_channel "gf".
     */
    public final void initUmengChannel(Context context) {
        String channel;
        try {
            String getChannel = f_2.b(context);
            if (!TextUtils.isEmpty(getChannel)) {
                channel = getChannel;
            } else {
                channel = "gf";
            }
        } catch (Exception e) {
            channel = "gf";
            e.printStackTrace();
        }
        umeng_channel = channel;
        AppLogger.debug("umeng_channel：" + channel);
    }

    /**
     * Each call builds a new client from a default builder with no interceptors or timeouts of its
     * own.
     */
    public final OkHttpClient buildHttpClient() {
        // 使用系统默认的证书校验和主机名校验
        return new OkHttpClient.Builder().build();
    }

    public final void registerAppFrontBackListener() {
        // Registered on globalApp, which onCreate has set before this point.
        new ForegroundWatcher().register(globalApp, new ForegroundWatcher.ForegroundListener() {
            @Override
            public void onForeground() {
                AppLogger.errorWithTag("TD_GlobalApplication", "regitAppFront  onFront:");

                // isAppBack runs -1 (never backgrounded), then 1 (in background), then 2
                // (returned). onBackground always puts it back to 1, so this move to 2 happens once per
                // return.
                if (isAppBack == 1) {//1 -》 2
                    isAppBack = 2;
                }
                if (isAppBack == 2) {
                    // The threshold is 30 * 1000 = 30000 ms. After 45 seconds in the background a
                    // new sessionFront is created. After 10 seconds the old one is kept.
                    if (System.currentTimeMillis() - mTimeBack > 30 * 1000) {
                        sessionFront = System.currentTimeMillis() + UUID.randomUUID().toString().substring(0, 5);
                        AppLogger.debugWithTag("TD_GlobalApplication", "GlobalApplication.sessionFront2:"+sessionFront);
                    }
                }
                // Every return to the foreground stores today's date under KEY_LAST_STARTUP_TIME.
                AppPreferences.setString(getAppContext(), "KEY_LAST_STARTUP_TIME", TimeUtils.getTodayDate());

                sendStartLog();

            }

            @Override
            public void onBackground() {
                // Each move to the background resets the push and open-scene fields and records
                // when it happened, so the next return starts from the defaults.
                BaseActivity.setIsSchemeOpen(false);
                isAppBack = 1;
                mTimeBack = System.currentTimeMillis();
                mTimeBackForRed = System.currentTimeMillis();
                pushJobId = "";
                pushChannel = "";
                open_scene = "0";
                // Notifies EventBus subscribers that the app has gone to the background.
                EventBus.getInstance().post(new EventFront2Back());

                AppLogger.infoWithTag("TD_GlobalApplication", "regitAppFront onBack: ");
            }
        });


    }


    /**
     * The 2000 ms delay lets push and scene fields that are set shortly after the return be
     * logged, and they are then cleared.
     */
    public static void sendStartLog() {
        if (!AppPreferences.hasShowPrivateAlert(GlobalApplication.getAppContext())) {
            AppLogger.debug("未同意隐私协议sendStartLog");
            return;
        }

        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread in onForeground.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // pushJobId containing "ongoingpush" forces open_scene to "7". Otherwise the
                // current value is logged unchanged.
                if (!TextUtils.isEmpty(GlobalApplication.pushJobId)
                        && GlobalApplication.pushJobId.contains("ongoingpush")) {
                    GlobalApplication.open_scene = "7";
                }
                AppLogger.errorWithTag(TAG, "regitAppFront  onFront: " + " 报活 "+" - pushJobId = " + pushJobId+"  open_scene:"+open_scene);
                // Clearing after logging keeps one return's push data from showing up in the log
                // of the next return.
                pushJobId = "";
                pushChannel = "";
                open_scene = "0";
                open_msg_id = "";
            }
        }, 2000);
    }


    public static void startLifecycleService() {
        if (!AppPreferences.hasShowPrivateAlert(GlobalApplication.getAppContext())) {
            AppLogger.debug("未同意隐私协议startLifecycleService");
            return;
        }
        try {
            // sessionAll is created only once per process. sessionFront is filled here only if
            // onForeground has not set it already.
            if (TextUtils.isEmpty(GlobalApplication.sessionAll)) {
                String fourRandomChars = UUID.randomUUID().toString().substring(0, 5);
                GlobalApplication.sessionAll = System.currentTimeMillis() + fourRandomChars;
            }
            if (TextUtils.isEmpty(GlobalApplication.sessionFront)) {
                String fourRandomChars = UUID.randomUUID().toString().substring(0, 5);
                GlobalApplication.sessionFront = System.currentTimeMillis() + fourRandomChars;
                AppLogger.debugWithTag("TD_GlobalApplication", "GlobalApplication.sessionFront1:"+sessionFront);
            }
            // Any exception from startService is caught and printed, and the session ids set above
            // remain in place.
            Intent intent = new Intent(getAppContext(), LifecycleService.class);
            getAppContext().startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
            e.getLocalizedMessage();
        }
    }

    /**
     * Logs the launch duration at most once a day, only after consent and only in the process
     * named com.syvazo.daydance.
     */
    public static void addTDLog() {

        if (!AppPreferences.hasShowPrivateAlert(GlobalApplication.getAppContext())) {
            return;
        }

        if (!AppPreferences.shouldShowDaily(GlobalApplication.getAppContext(), "application_lunch")) {
            return;
        }

        String processName = DeviceUtils.readProcessCmdline(Process.myPid());
        //当前进程名
        if (!TextUtils.isEmpty(processName)
                && processName.equals("com.syvazo.daydance")) {

            long timeDuration = System.currentTimeMillis() - mStartTime;
            // Only durations strictly between 0 and 10000 ms count. For example, 850 ms is logged
            // and recorded for the day. 12000 ms is neither logged nor recorded, so a later call
            // on the same day may still log.
            if (timeDuration > 0 && timeDuration < 10000) {
                AppComponents.getLogger().logKeyValues("application_lunch", "duration", timeDuration);
                AppPreferences.recordDailyLog(GlobalApplication.getAppContext(), "application_lunch");
            }
        }
    }

    /**
     * 尝试读取 OAID
     */
    public static void tryToReadOAID() {
        if (!AppPreferences.hasShowPrivateAlert(GlobalApplication.getAppContext())) {
            AppLogger.debug("未同意隐私协议startLifecycleService");
            return;
        }

        try {

            // Below API 26 (O), no fetch is attempted and DeviceInfo.oaidFinished is set at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                AppPreferences.getNeedGetOaid(GlobalApplication.getAppContext());
                // Fetches only when the stored flag equals 1 and isOaidUnavailable is false. In
                // every other case, oaidFinished is set instead.
                if (AppPreferences.getNeedGetOaid(GlobalApplication.getAppContext()) == 1
                        && !GlobalApplication.isOaidUnavailable()) {
                    //标记进入获取oaid步骤 =1
                    AppPreferences.setNeedGetOaidStep(GlobalApplication.getAppContext(), 1);

                    // On the "rongyao" channel the fetch runs on advertisingIdThread, and start()
                    // returns immediately, so step 2 may be written while that thread is still
                    // working. Other channels call logInitResult directly.
                    if (TextUtils.equals(GlobalApplication.umeng_channel, "rongyao")) {
                        new OaidFetcher().advertisingIdThread.start();
                    } else {
                        new OaidFetcher().logInitResult(GlobalApplication.getAppContext());
                    }

                    // 标记退出获取oaid步骤 =2
                    AppPreferences.setNeedGetOaidStep(GlobalApplication.getAppContext(), 2);

                } else {
                    // 不再获取oaid了
                    DeviceInfo.oaidFinished = true;
                }


            } else {
                DeviceInfo.oaidFinished = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * && binds tighter than ||, so this reads as (isSamsung and API 29+) or a stored step of 1. A
     * step still at 1 is what a previous fetch leaves when it never reached the step-2 write.
     */
    public static boolean isOaidUnavailable() {

        if (DeviceUtils.isSamsung() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || AppPreferences.getNeedGetOaidStep(GlobalApplication.getAppContext()) == 1) {
            return true;
        }

        return false;
    }

    /**
     * Saves the returned ConfigModel to ExperimentConfigStore only when it is non-null. On
     * failure, nothing is stored and the existing config stays.
     */
    public static void requestConfig(){
        if (!AppPreferences.hasShowPrivateAlert(GlobalApplication.getAppContext())) {
            return;
        }

        String identifier = DeviceInfo.getDeviceIdentifier(getAppContext());
        ApiManager.getInstance().request(null, ApiManager.getBasicService2().requestAppConfig(identifier), new RequestCallbackAdapter(){
            public void handleConfig( ConfigModel data, ResponseCallback.ResponseParams responseParams) {
                if (data != null) {
                    ExperimentConfigStore.saveConfig(data);
                }
            }

            @Override
            public void onSuccess(Object oData, ResponseCallback.ResponseParams responseParams) {
                handleConfig(((ConfigModel) oData), responseParams);
            }

            @Override
            public void onFailure(String message, int code) {
            }
        });
    }


    /**
     * Has no consent check and passes a null callback, so the response is not handled here.
     */
    public static void mainDevice(){
        ApiManager.getInstance().request(null, ApiManager.getBasicService2().mainDevice(), null);
    }

    /**
     * preInit and init receive the same app key and channel. MobclickAgent page collection is set
     * to LEGACY_MANUAL, so page views are not collected automatically.
     */
    public static void initUMPush(){
        if (!AppPreferences.hasShowPrivateAlert(GlobalApplication.getAppContext())) {
            AppLogger.debug("未同意隐私协议initUMPush");
            return;
        }

        UMConfigure.preInit(getAppContext(), getAppContext().getResources().getString(R.string.UMENG_APPKEY), umeng_channel);
        AppLogger.debug("initUMPush,真正初始化友盟");
        UMConfigure.init(getAppContext(), getAppContext().getResources().getString(R.string.UMENG_APPKEY), umeng_channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);

        Bundle bundle = new Bundle();
        bundle.putBoolean("mCallNativeDefaultHandler", true);
        CrashApi.getInstance().updateCustomInfo(bundle);

    }

    /**
     * Called from initAppConfig, so before consent no device id is loaded at that point.
     */
    public static void initRetriveDeviceID(){

        if (!AppPreferences.hasShowPrivateAlert(GlobalApplication.getAppContext())) {
            return;
        }

        DeviceInfo.loadDeviceId(getAppContext());
    }

    /**
     * Sends the same config request as requestConfig, but without a consent check and without
     * saving the result.
     */
    public static void onlyRequestConfig(){
        String identifier = DeviceInfo.getDeviceIdentifier(getAppContext());
        ApiManager.getInstance().request(null, ApiManager.getBasicService2().requestAppConfig(identifier), null);

    }

    public final void initAppConfig(){
        // Sets fixed values in DeviceInfo and takes appName from umeng_channel.
        // DeviceInfo.initialized is written false both before and after initRetriveDeviceID, so it
        // is false when this method returns.
        DeviceInfo.buildCode = 1;
        DeviceInfo.versionName = "1.0.0";
        DeviceInfo.initialized = false;
        DeviceInfo.appName = umeng_channel;
        DeviceInfo.appPackage = asApplication().getPackageName();

        initRetriveDeviceID();

        StatUtils.debugMode = false;
        DeviceInfo.initialized = false;

        // app utils
        AppUtils.DEBUG = false;

        AppLogger.configure(true, false, 4);
    }

    public static void initTDDownload(){

        if (!AppPreferences.hasShowPrivateAlert(GlobalApplication.getAppContext())) {
            return;
        }
    }

    public static void sendBackProcess(){
        if (!AppPreferences.hasShowPrivateAlert(GlobalApplication.getAppContext())) {
            return;
        }
    }

    public final void initEventBus(){
        // Has no consent check. A new EventReporter is created and registered with StatsClient on
        // every call.
        EventReporter eventReporter = new EventReporter();
        StatsClient.getInstance().register(eventReporter);
    }

    public static void initBeta(){
        if (!AppPreferences.hasShowPrivateAlert(GlobalApplication.getAppContext())) {
            AppLogger.debug("未同意隐私协议initBeta");
            return;
        }

        // Reads DeviceInfo.versionName and appPackage, so initAppConfig must run first. The device
        // id is the account uid when a user is logged in, and otherwise the hashed device id.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getAppContext());
        strategy.setAppChannel(umeng_channel);
        strategy.setAppVersion(DeviceInfo.versionName);
        strategy.setAppPackageName(DeviceInfo.appPackage);
        strategy.setDeviceModel(DeviceUtils.getSystemVersionString());

        if (AccountUtils.isLogin()) {
            strategy.setDeviceID(AccountUtils.getUid());
        } else {
            strategy.setDeviceID(DeviceInfo.getHashedDeviceId());
        }
        CrashReport.initCrashReport(GlobalApplication.getAppContext(), getAppContext().getString(R.string.BUGLY_APPID), false, strategy);

    }

    /**
     * Runs the signature check only after consent.
     */
    public static void initAppso(){
        if (!AppPreferences.hasShowPrivateAlert(GlobalApplication.getAppContext())) {
            return;
        }
        SignatureTaichiUtils.signatureVerify(getAppContext());
    }

    public final void initWebViewDataDir() {
        // From API 28 (P) on, each process other than the main one gets a WebView data-directory
        // suffix equal to its process name. The suffix has to be set before WebView is first used
        // in that process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = DeviceUtils.readProcessCmdline(Process.myPid());
            if (!asApplication().getPackageName().equals(processName)) {//判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * Returns null when onCreate has not yet set globalApp.
     */
    public static Resources getAppResources() {
        Context context = globalApp;
        if (context == null) {
            return null;
        }
        return context.getResources();
    }

    /**
     * Returns null until onCreate has assigned globalApp.
     */
    public static Context getAppContext() {
        return globalApp;
    }

    public static GlobalApplication getGlobalApp() {
        return globalApp;
    }
}
