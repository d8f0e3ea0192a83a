/*
 * Turns an X5 WebView inside a FragmentActivity into a host for app pages. It sets up the settings
 * and two user agents, sends custom-scheme and outside links to native screens or other apps, and
 * exposes a JavaScript bridge that pages reach as window.Android or window.android. Replies go
 * back through window.TDBridge.receiveMessage with a numeric callback id, or as events through
 * window.TDBridge.trigger. Page events reach the hosting screen through WebViewInterface. EventBus
 * events for share, projection, WeChat subscribe and installs answer replies the page left pending
 * in currentCallBack, asynCallbackId, mOpenProjectionId or mCallBackQueue. The constructor starts
 * loading at once; registerEventBus must be called for the @Subscribe methods to fire,
 * onActivityResult must be forwarded by the host, and release must be called when the screen goes
 * away.
 */
package com.syvazo.daydance.activity.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import apm.monitor.AppComponents;
import apm.monitor.DeviceInfo;

import app.util2.AsyncTaskUtils;

import com.syvazo.basic.dialog.DialogAppInstall;
import com.syvazo.basic.dialog.DialogFactory2;
import com.syvazo.basic.dialog.SingleChooseDialog;
import com.syvazo.basic.permission.PermissionsActivity;
import com.syvazo.basic.utils.AccountUtils;
import com.syvazo.basic.utils.AppUtils;
import com.syvazo.basic.utils.DeviceUtils;
import com.syvazo.basic.utils.DownloadTask;
import com.syvazo.basic.utils.FileUtils;
import com.syvazo.basic.utils.HostUtils;
import com.syvazo.basic.utils.ImageLoadUtils;
import com.syvazo.basic.utils.JsCallbackHelper;
import com.syvazo.basic.utils.LoginUtil;
import com.syvazo.basic.utils.MarketUtils;
import com.syvazo.basic.utils.Md5Util;
import com.syvazo.basic.utils.NavigationUtils;
import com.syvazo.basic.utils.ScreenUtils;
import com.syvazo.basic.utils.StringUtils;
import com.syvazo.basic.utils.AppLogger;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.basic.utils.SchemeUtils;
import com.syvazo.daydance.R;
import com.syvazo.daydance.activity.MainActivity;
import com.syvazo.daydance.app.BaseActivity;
import com.syvazo.daydance.app.GlobalApplication;
import com.syvazo.daydance.models.TDVideoModel;
import com.syvazo.daydance.models.WXSubscribeMessage;
import com.syvazo.daydance.models.event.EventClickShare;
import com.syvazo.daydance.models.event.EventNative2H5;
import com.syvazo.daydance.models.event.EventProfileRefresh;
import com.syvazo.daydance.models.event.EventProjectState;
import com.syvazo.daydance.models.event.EventScoreTaskInstalled;
import com.syvazo.daydance.models.event.EventWxSubscribe;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;
import com.ixdatia.datasdk.model.Account;
import com.ixdatia.datasdk.model.ReleaseInfo;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewClientExtension;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewCallbackClient;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.duration.DurationTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import kotlin.jvm.functions.Function2;

import imageloader.ImageRequestBuilder;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import kotlin.Unit;

import app.network2.ApiManager;
import app.network2.ApiRequester;
import app.network2.ResponseCallback;
import app.network2.RequestCallbackAdapter;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.pagestats.PageTracker;

import app.permission.OnBoolClickListener;
import app.permission.PermissionHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import app.stats.EventReporter;

import app.share.ShareToFriendUtil;
import app.share.WeChatLoginHelper;
import app.share.WeChatManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class WebViewUtil {
    /**
     * String action codes for the three-argument doAction bridge call; that switch compares the
     * action only against ACTION_SHARE.
     */
    private static final String ACTION_MENU_SHOOT = "3";
    private static final String ACTION_REWARDVIDEO = "2";
    private static final String ACTION_SHARE = "1";
    /**
     * Subfolder appended to the public download directory when external storage is mounted, as
     * chosen in downloadWithPermission.
     */
    private static final String DOWNLOAD_PATH = "webview/";
    /**
     * Request code for the legacy single-file chooser; onActivityResult sends a result with this
     * code to mUploadMessage.
     */
    private static final int FILECHOOSER_RESULTCODE = 1;
    /**
     * Request code the host can use for a reward screen; a RESULT_OK result with this code runs
     * rewardComplete.
     */
    public static final int REFRESH_SEND_FLOWER_PAGE = 100;
    /**
     * Shared match-parent params, used both for the fullscreen holder in the decor view and for
     * the custom view placed inside it.
     */
    private static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Static, so every instance shares both values; release resets them to empty.
     */
    private static String wxPayCallback = "";
    private static String aliPayCallback = "";
    /**
     * Created on first use by addDisposable and emptied by release with clear, which leaves it
     * able to take new subscriptions afterwards.
     */
    protected CompositeDisposable mCompositeSubscription;
    /**
     * Non-null only while a page video is fullscreen; onShowCustomView uses it to turn away a
     * second fullscreen view, and onHideCustomView resets it.
     */
    private View mCustomView;
    private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;
    /**
     * Latest install event from EventBus, held until checkTask reports it to the page once and
     * clears it.
     */
    private EventScoreTaskInstalled mEventScoreTaskInstalled;
    private FullscreenHolder mFullscreenContainer;
    private Dialog mProgressView;
    private String mShuGeGeAuthCallBack;
    /**
     * Target file for a camera capture; replaced on each openCamera or openPicture call, so only
     * the newest target is kept.
     */
    private File mTempPhotoFile;
    /**
     * Pending result for the legacy single-Uri file chooser; set by the openFileChooser overloads,
     * then settled and cleared in onActivityResult.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending result for onShowFileChooser; picks, dialog cancels and permission refusals all
     * settle it and set it back to null before another chooser can take its place.
     */
    private ValueCallback<Uri[]> mUploadMessages;
    private VideoView mVideoView;
    private WeChatLoginHelper wxLoginUtil;
    private final String TAG = WebViewUtil.class.getSimpleName();
    /**
     * Queue size above which addCallBackQueueMsg sends every pending callback to the page and
     * empties the map before storing the new one.
     */
    private final int MAX_CALL_CACHE = 100;
    /**
     * 任务操作缓存队列
     */
    private final Map<String, WebCallBack> mCallBackQueue = new HashMap<>();
    /**
     * Function name stored by the three-argument doAction; while it is set, rewardComplete and
     * shareClick call window.<name>() instead of answering by id.
     */
    private String currentCallBack = "";
    /**
     * Callback id from the two-argument doAction, answered later by rewardComplete, shareClick or
     * wxSubscribeMessage and then reset to -1; jsCallbackId drops negative ids, so -1 means no
     * reply is pending.
     */
    private int asynCallbackId = -1;
    private DownloadTask downloadTask = null;
    private boolean mCurrentWebView = false;
    /**
     * Link prefixes that send a logged-out user to the login page instead of opening the link;
     * matched by substring in isNeedLogin.
     */
    private final String[] mNeedLogins = {"ixdatia://dance_challenge"};
    private String currentPayToken = "";
    /**
     * Callback id stored by openProjection and answered once with "1" when projectionChange
     * receives state 1.
     */
    private String mOpenProjectionId = "";
    private boolean isFirstCheckDownloadAdFinished = true;
    /**
     * Substrings that mark a URL to be opened by another app. Seeded from the scheme_allow_list
     * resource in initWebView and extended by setData type 202.
     */
    private final List<String> mSchemeAllowList = new ArrayList<>();
    private boolean interceptTouchEvent = false;
    /**
     * Key of the page now shown, built by genUrlKey; set by onPageStarted and setData type 102,
     * and its exit is reported by the next page start or by action 2008.
     */
    private String currentPageKey = null;
    /**
     * Set when action 1005 moves back by one page, so the following action 2008 also removes the
     * exited page from PageTracker.
     */
    private boolean isRollback = false;
    /**
     * When false, onPageStarted and setData type 102 make no PageTracker calls.
     */
    private boolean isPageTrackEnable = true;
    /**
     * Every page key seen in onPageStarted; it is a set, so loading the same page again adds
     * nothing.
     */
    private final HashSet<String> pageKeys = new HashSet<>();
    /**
     * Region from setData type 102, in pixels of the WebView, computed from percentages the page
     * sends.
     */
    private Rect slideRect = null;
    private String pSource = "";
    private String fVid = "";
    /**
     * Set by setData type 102 when the page sends a non-empty oid, and added to the page extra by
     * setPageRefererJson.
     */
    private String oid = "";
    /**
     * Sent to the page inside the system info of getData type 201.
     */
    private int navmode = 0;
    /**
     * Set when a finger lifts and consumed by the next onOverScrolled, which reports one click
     * event with cPage.
     */
    private boolean touch_up = false;
    private String cPage = "";
    /**
     * One client shared by the WebView callback hook and the X5 extension, so touch and scroll
     * handling goes through a single place.
     */
    private final CallbackClient mCallbackClient = new CallbackClient();

    /**
     * Forwards the X5 extension's touch and scroll hooks to mCallbackClient and answers a few
     * extension-only callbacks directly.
     */
    private final IX5WebViewClientExtension mWebViewClientExtension = new ProxyWebViewClientExtension() {
        @Override
        public void computeScroll(View view)
        {
            mCallbackClient.computeScroll(view);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event, View view)
        {
            return mCallbackClient.dispatchTouchEvent(event, view);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event, View view)
        {
            return mCallbackClient.onInterceptTouchEvent(event, view);
        }

        @Override
        public void onOverScrolled(int scrollX, int scrollY, boolean clampedX,
                                   boolean clampedY, View view)
        {
            mCallbackClient.onOverScrolled(scrollX, scrollY, clampedX, clampedY, view);
        }

        @Override
        public void onResponseReceived(WebResourceRequest request, WebResourceResponse response, int statusCode) {
            super.onResponseReceived(request, response, statusCode);
            if (request != null) {
                Map<String, String> requestHeaders = request.getRequestHeaders();
                if (requestHeaders != null) {
                    for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                        entry.getKey();
                        entry.getValue();
                    }
                }
            }
            if (response != null) {
                Map<String, String> responseHeaders = response.getResponseHeaders();
                if (responseHeaders != null) {
                    for (Map.Entry<String, String> entry : responseHeaders.entrySet()) {
                        entry.getKey();
                        entry.getValue();
                    }
                }
            }
        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
            mCallbackClient.onScrollChanged(l, t, oldl, oldt, view);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event, View view)
        {
            return mCallbackClient.onTouchEvent(event, view);
        }

        @Override
        public boolean overScrollBy(int deltaX, int deltaY, int scrollX,
                                    int scrollY, int scrollRangeX, int scrollRangeY,
                                    int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent,
                                    View view) {
            return mCallbackClient.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX,
                    scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent, view);
        }

        @Override
        public void invalidate()
        {
        }

        // Returns true for every autoplay notification, whatever the page and the result object.
        @Override
        public boolean notifyAutoAudioPlay(String s, JsResult jsResult) {
            return true;
        }

        @Override
        public void onReceivedViewSource(String s) {
        }
    };

    /**
     * Icon URL of the current shareopen link; openShareUrl swaps it for the small variant before
     * loading the thumbnail.
     */
    private String mImagUrl = null;
    /**
     * At most one receiver is live at a time. wxGetOpenId creates it only when this field is null,
     * and the cancel branch, the login callback and release each unregister it and set it back to
     * null.
     */
    private BroadcastReceiver wxReceiver = null;
    private final FragmentActivity mContext;
    private final WebView mWebView;
    private final String mUrl;
    /** The app's UA, with the user's token for the app's own pages and without it for others. */
    private String mAppUserAgent, mOtherUserAgent;
    private final WebViewInterface mWebViewInterface;
    private final WebViewActionHandler mWebViewActionHandler;

    /**
     * Stores the collaborators, then initWebView configures the view and starts loading url; the
     * action handler is built after that. A URL containing /spa/painting/task/ sets the global
     * force-close-splash flag, and release clears the flag again.
     */
    public WebViewUtil(FragmentActivity context, WebView web, String url, WebViewInterface webViewInterface) {
        this.mContext = context;
        this.mWebView = web;
        this.mUrl = url;
        this.mWebViewInterface = webViewInterface;
        if (!TextUtils.isEmpty(url) && url.contains("/spa/painting/task/")) {
            GlobalApplication.isForceCloseSplash = true;
        }

        initWebView();
        mWebViewActionHandler = new WebViewActionHandler(context);
    }

    /**
     * The user's token goes in the UA only to the app's own pages.
     */
    private void setUserAgentFor(String url) {
        // Runs at setup, at each page start and before an http(s) link is let through, so the user
        // agent always matches the host of the page being loaded.
        mWebView.getSettings().setUserAgentString(HostUtils.isAppHost(url) ? mAppUserAgent : mOtherUserAgent);
    }

    /**
     * Stores a callback under its id, as a string, until the action handler answers; negative ids
     * are never stored. The size check runs before the put: with 101 entries already stored, the
     * 102nd exceeds the limit of 100, so all 101 are first sent to the page as they are, the map
     * is emptied and only the new one is kept. A repeated id replaces the earlier entry.
     */
    private void addCallBackQueueMsg(WebCallBack callBack){
        if (callBack.callbackId < 0) {
            return;
        }
        if (mCallBackQueue.size() > MAX_CALL_CACHE) {
            // 缓存过多时先全部回调给 H5 再清空
            Set<Map.Entry<String, WebCallBack>> entrySet = mCallBackQueue.entrySet();
            for (Map.Entry<String, WebCallBack> stringWebCallBackEntry : entrySet) {
                WebCallBack value = stringWebCallBackEntry.getValue();
                jsCallbackId(value);
            }
            mCallBackQueue.clear();
        }
        mCallBackQueue.put("" + callBack.callbackId, callBack);
    }

    /**
     * Creates an empty file in the public Pictures directory named
     * JPEG_<yyyyMMdd_HHmmss>_<digits>.jpg; createTempFile adds the digits, so two calls in the
     * same second still get different files.
     */
    private File createImageFile() throws IOException
    {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return image;
    }

    /**
     * Removes a finished callback from the queue; negative ids were never stored and are skipped.
     */
    private void delCallBackQueueMsg(WebCallBack callBack){
        if (callBack.callbackId < 0) {
            return;
        }
        mCallBackQueue.remove("" + callBack.callbackId);
    }

    /**
     * clear disposes every subscription but, unlike dispose, leaves the container usable for later
     * addDisposable calls.
     */
    private void dispose() {
        if(mCompositeSubscription!= null && mCompositeSubscription.size() > 0) {
            mCompositeSubscription.clear();
        }
    }

    /**
     * Chooses the save folder: the download directory plus webview/ when external storage is
     * mounted, otherwise bokecc/webview/ under the app's cache directory.
     */
    private void downloadWithPermission(String url){
        String absolutePath = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                DeviceInfo.getDownloadDir() + DOWNLOAD_PATH : mContext.getCacheDir().getPath() + "/bokecc/webview/";
        AppLogger.debug("downloadAPK url:"+url+"  savePath："+absolutePath);
    }

    private ViewParent findViewParentIfNeeds(View view) {
        ViewParent parent = view.getParent();
        if(parent instanceof ViewPager) {
            return parent;
        }
        if(parent instanceof View) {
            findViewParentIfNeeds((View) parent);
        }
        return parent;
    }

    // 以 startid 之前的部分生成页面 key
    private String genUrlKey(String url) {
        int index = url.indexOf("startid=");
        return index > 0 ? "h5-" + Md5Util.md5Of(url.substring(0, index)) : "h5-" + Md5Util.md5Of(url);
    }

    /**
     * Makes a downscaled copy of a picked image for upload, written next to the original as
     * upload_<name>. It first reads only the bounds, then sets inSampleSize to the larger of width
     * and height divided by 90 dp in pixels. Example at density 2.0, so 180 px: a 1080×1920 photo
     * gives wRatio 6 and hRatio 10, so 10 is requested; the decoder rounds that down to the power
     * of two 8, about 135×240. Images under 180 px give 0, which decodes at full size.
     */
    private File handleFile(File f) {
        File exportFile = null;
        DisplayMetrics display = mContext.getResources().getDisplayMetrics();

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(f.getAbsolutePath(), opts);

        int originalWidth = opts.outWidth;
        int originalHeight = opts.outHeight;

        int wRatio = (int) (originalWidth / (display.density * 90.0F));
        int hRatio = (int) (originalHeight / (display.density * 90.0F));
        opts.inSampleSize = wRatio > hRatio ? wRatio
                : hRatio;                                 //设置输出的缩略图大小
        opts.inJustDecodeBounds = false;
        Bitmap bm = BitmapFactory.decodeFile(f.getAbsolutePath(), opts);

        exportFile = new File(f.getParentFile(), "upload_" + f.getName());
        try (FileOutputStream out = new FileOutputStream(exportFile)) {
            // PNG is lossless, so the quality argument of 50 does not change the output.
            bm.compress(Bitmap.CompressFormat.PNG, 50, out);
        } catch (IOException e1) {
            AppLogger.error("handleFile error, e" + e1);
            e1.printStackTrace();
        }
        return exportFile;
    }

    /**
     * Sets up the view once per instance: settings, the bridge objects, the scheme allowlist, both
     * user agents, then the chrome, download and navigation clients, and only then loads mUrl.
     * Because the listeners are installed before loadUrl, the very first page already goes through
     * them.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void initWebView() {

        mContext.getWindow().setFormat(PixelFormat.TRANSLUCENT);

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setAllowFileAccess(true);
        try {
            mWebView.getSettings().setDomStorageEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mWebView.getSettings().setDisplayZoomControls(false);
        // Fixed at 100 percent, so the system font-size setting does not scale page text.
        mWebView.getSettings().setTextZoom(100);

        mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Two separate bridge instances are added, so pages can call either window.Android or
        // window.android.
        mWebView.addJavascriptInterface(new WebAppInterface(mContext), "Android");
        mWebView.addJavascriptInterface(new WebAppInterface(mContext), "android");
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);


        // Entries are matched by substring in shouldOverrideUrlLoading; a URL containing any of
        // them is opened through startDeepLinkApp.
        String[] schemes = mContext.getResources().getStringArray(R.array.scheme_allow_list);
        mSchemeAllowList.addAll(Arrays.asList(schemes));


        boolean enableUserAgent = true;
        // 外部传递来的 UA
        String third_attach_ua = "";
        // An optional td_third_attach_ua query parameter on the start URL is appended unchanged to
        // both user agents; a parse failure leaves it empty.
        try {
            if (mUrl.contains("td_third_attach_ua")) {
                Uri mUriUrl = Uri.parse(mUrl);
                third_attach_ua = mUriUrl.getQueryParameter("td_third_attach_ua");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An extra value of "2" keeps the WebView's default user agent for every host, with
        // nothing appended.
        if (mContext.getIntent().getExtras() != null) {
            String extra = mContext.getIntent().getExtras().getString("EXTRA_WEBVIEW_TD_UA_PARAM");
            // 为 "2" 时不追加当前APP的UA
            if ("2".equals(extra)) {
                enableUserAgent = false;
            }
        }

        String webUserAgent = mWebView.getSettings().getUserAgentString();
        String webNewUser = webUserAgent;
        mOtherUserAgent = webUserAgent;
        // When enabled, app hosts get the default UA followed by " Ixdatia-Android-<version>
        // USER-INFO-<token>" and the attached suffix. Every other host gets the same text with the
        // token left out, so "USER-INFO-" is followed directly by the suffix.
        if (enableUserAgent) {
            webNewUser = webUserAgent + " Ixdatia-Android-" + DeviceInfo.versionName + " USER-INFO-" + AccountUtils.getToken() + third_attach_ua;
            mOtherUserAgent = webUserAgent + " Ixdatia-Android-" + DeviceInfo.versionName + " USER-INFO-" + third_attach_ua;
        }
        mAppUserAgent = webNewUser;
        setUserAgentFor(mUrl);

        mWebView.setWebChromeClient(new WebChromeClient() {
            // Moves a page's fullscreen video into a black FullscreenHolder on top of the decor
            // view and switches to sensor landscape. If a custom view is already shown, the new
            // one is turned away by telling its callback it was hidden. If the view wraps a
            // focused VideoView, completion and error listeners are attached so the end of
            // playback leaves fullscreen.
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                if (view == null) {
                    return;
                }
                //如果一个视图已经存在，那么立刻终止
                if (mCustomView != null && callback != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                try{
                    view.setKeepScreenOn(true);
                } catch (SecurityException e) {
                    Log.e(TAG, "WebView is not allowed to keep the screen on");
                }

                mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE); //横屏
                ViewGroup decorView = (FrameLayout) mContext.getWindow().getDecorView();
                mFullscreenContainer = new FullscreenHolder(mContext);
                mCustomView = view;
                mFullscreenContainer.addView(mCustomView, COVER_SCREEN_PARAMS);
                decorView.addView(mFullscreenContainer, COVER_SCREEN_PARAMS);
                setFullscreen(true);

                if (view instanceof FrameLayout && ((FrameLayout) view).getFocusedChild() instanceof VideoView) {
                    mVideoView = (VideoView) ((FrameLayout) view).getFocusedChild();
                    mVideoView.setOnErrorListener(new VideoCompletionListener());
                    mVideoView.setOnCompletionListener(new VideoCompletionListener());
                }
                // Kept so that onHideCustomView can tell the engine the view was removed.
                mCustomViewCallback = callback;
                super.onShowCustomView(view, callback);
            }

            // Titles containing http: or https: are not passed to the host; any other title,
            // including an empty one, is passed.
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                if (!TextUtils.isEmpty(title) && (title.contains("http:") || title.contains("https:"))) {
                    return;
                }
                mWebViewInterface.onReceivedTitle(title);
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                mWebViewInterface.onProgressChanged(newProgress);
            }

            // Supplies an empty full-size frame as the loading view shown while a video is
            // prepared.
            @Override
            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(mContext);
                frameLayout.setLayoutParams(
                        new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            // Legacy chooser hooks. Each stores the single-Uri callback and opens a system picker
            // with request code FILECHOOSER_RESULTCODE; the one- and three-argument forms ask for
            // images, the two-argument form for any type. isOtherLoginOrShare is set before the
            // app hands over to the picker.
            @SuppressWarnings("unused")
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                GlobalApplication.isOtherLoginOrShare = true;
                mUploadMessage = valueCallback;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                mContext.startActivityForResult(Intent.createChooser(i, "选择文件"), FILECHOOSER_RESULTCODE);
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                GlobalApplication.isOtherLoginOrShare = true;
                mUploadMessage = valueCallback;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                mContext.startActivityForResult(Intent.createChooser(i, "选择文件"), FILECHOOSER_RESULTCODE);

            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                GlobalApplication.isOtherLoginOrShare = true;
                mUploadMessage = valueCallback;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                mContext.startActivityForResult(Intent.createChooser(i, "选择文件"), FILECHOOSER_RESULTCODE);

            }

            // Any earlier pending callback is settled with null before the new one is stored. When
            // capture is requested the camera opens at once; otherwise startChooseUpload offers
            // camera or gallery. Returning true tells the engine that the app now owns the
            // callback.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (mUploadMessages != null) {
                    mUploadMessages.onReceiveValue(null);
                }
                mUploadMessages = filePathCallback;
                if (fileChooserParams.isCaptureEnabled()) {
                    openCamera();
                    return true;
                }
                openPicture(filePathCallback);
                return true;
            }

            // Shows the page's alert in the app's dialog. OK confirms, and Cancel or the first
            // press of back cancels the JsResult. Returning true means the engine shows nothing
            // itself and waits for that result.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                final Dialog dialog = DialogFactory2.showDialog(mContext, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                }, "", message, "确定", "取消");
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Only the first back event of a press cancels; returning false still lets
                        // the dialog's own back handling run.
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                            result.cancel();
                        }
                        return false;
                    }
                });
                return true;
            }

            @Override
            public boolean onJsBeforeUnload(WebView webView, String url, String message, JsResult result) {
                return super.onJsBeforeUnload(webView, url, message, result);
            }

            // Same dialog and back-key handling as onJsAlert, used for confirm() calls.
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                final Dialog dialog = DialogFactory2.showDialog(mContext, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                }, "", message, "确定", "取消");
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                            result.cancel();
                        }
                        return false;
                    }
                });
                return true;

            }

            // Prompt with a single-line field filled with the default value; OK passes the typed
            // text to the page. The key listener consumes every key, back included, so the prompt
            // closes only through its buttons.
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                builder.setTitle("对话框").setMessage(message);
                final EditText input = new EditText(view.getContext());
                input.setSingleLine();
                input.setText(defaultValue);
                builder.setView(input).setPositiveButton("确定", new
                        DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm(input.getText().toString());
                            }
                        }).setNeutralButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.cancel();
                            }
                        });


                builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                        return true;
                    }
                });

                builder.create().show();
                // 屏蔽返回按钮。需要点击关闭
                return true;
            }

            @Override
            public void onReceivedIcon(WebView webView, Bitmap bitmap) {
                super.onReceivedIcon(webView, bitmap);
            }

            // Delegates to the outer onHideCustomView, which the video completion listener also
            // calls.
            @Override
            public void onHideCustomView() {
                WebViewUtil.this.onHideCustomView();
            }

            @Override
            public void onRequestFocus(WebView webView) {
                super.onRequestFocus(webView);
            }
        });

        // Every download started by a page goes through downloadAPK, which asks for storage
        // permission first when it is missing.
        mWebView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                AppLogger.infoWithTag(TAG, String.format("onDownloadStart: url:%s" , url));
                downloadAPK(url);
            }

        });


        // The same client is installed here and, when the X5 extension exists, reached through
        // mWebViewClientExtension, which forwards to it.
        mWebView.setWebViewCallbackClient(mCallbackClient);

        if (mWebView.getX5WebViewExtension() != null) {
            mWebView.getX5WebViewExtension().setWebViewClientExtension(mWebViewClientExtension);
        }

        mWebView.setWebViewClient(new WebViewClient(){

            @Override
            public void onLoadResource(WebView view, String url) {
                AppLogger.infoWithTag(TAG, String.format("onLoadResource: url:%s" , url));
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                mWebViewInterface.onPageFinished(url);
                AppLogger.infoWithTag(TAG, String.format("onPageFinished: url:%s" , url));
                AppLogger.infoWithTag(TAG, String.format("onPageFinished: title:%s" , webView.getTitle()));

                super.onPageFinished(webView, url);
            }

            // Switches the user agent for the new URL's host. With page tracking on, it closes the
            // previous page's record and opens one under the new key. Example: going from page A
            // to page B reports A's exit, adds B's key to pageKeys and makes it currentPageKey.
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            	mWebViewInterface.onPageStarted(url);
                setUserAgentFor(url);
                AppLogger.infoWithTag(TAG, String.format("onPageStarted: url:%s" , url));
                if (isPageTrackEnable) {
                    if (!TextUtils.isEmpty(currentPageKey)) {
                        PageTracker.getInstance().reportPageExit(currentPageKey);
                    }
                    String pageKey = genUrlKey(url);
                    pageKeys.add(pageKey);
                    currentPageKey = pageKey;
                    PageTracker.getInstance().addPage(pageKey, "");
                }

            }

            // Errors on URLs containing "ixdatia.com/" are passed to the host; errors on any other
            // URL are only logged as key_open_h5_fail with the code, URL and description.
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                AppLogger.debug("onReceivedError:" + failingUrl);
                if (!TextUtils.isEmpty(failingUrl) && failingUrl.contains("ixdatia.com/")) {
                    mWebViewInterface.onReceivedError(errorCode, description, failingUrl);
                } else {
                    AppComponents.getLogger().logKeyValues("key_open_h5_fail", "errorCode", errorCode, "url", failingUrl, "description", description);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                AppLogger.infoWithTag(TAG, String.format("shouldOverrideUrlLoading: url:%s " , url));
                if (!TextUtils.isEmpty(url) && url.contains("/spa/painting/task")) {
                    GlobalApplication.isForceCloseSplash = true;
                }
                // 来自activity层的拦截
                if(mWebViewInterface.shouldOverrideUrlLoading(url)){
                    return true;
                }
                //添加分享到微信
                if (url.contains("ixdatia://sharewx")) {
                    showShareWx(url, null);
                    return true;
                }

                // 小程序唤起
                if (url.contains("ixdatia://locationwx")) {
                    showWXMiniProgram(mContext, url);
                    return true;
                }

                //分享 外链
                if (url.contains("ixdatia://shareopen")) {
                    openShareUrl(url);
                    return true;
                }

                if (url.contains("ixdatia://")) {
                    mCurrentWebView = url.contains("ixdatia://login");
                    if (isNeedLogin(url) && !AccountUtils.isLogin()) {
                        ToastUtils.getInstance().showSafeToast(mContext, "请先登录");
                        NavigationUtils.startLoginPage(mContext);
                    } else {
                        try {
                            if (url.contains("ixdatia://webviewurl")) {
                                Uri mUriUrl = Uri.parse(url);
                                if(mUriUrl != null){
                                    AppLogger.debugWithTag(TAG, "触发跳转：" + url);
                                    String href = mUriUrl.getQueryParameter("url");
                                    // A webviewurl link without a url parameter is opened like any
                                    // other app link.
                                    if (TextUtils.isEmpty(href)) {
                                        openActionView(url);
                                        return true;
                                    } else {
                                        // 如果没有“p_source”参数 就用 "pSource"
                                        String p_source = mUriUrl.getQueryParameter("p_source");
                                        String f_vid = mUriUrl.getQueryParameter("f_vid");

                                        String is_remove_params = mUriUrl.getQueryParameter("is_remove_params");

                                        // Values on the link win, and pSource and fVid fill in
                                        // only when the link leaves them empty. Example: a link
                                        // with f_vid=7 and no p_source, while pSource is "12",
                                        // opens with f_vid "7" and p_source taken from "12"
                                        // through StringUtils.parseIntSafe.
                                        String newp_source = p_source;
                                        String newf_vid = f_vid;
                                        if (TextUtils.isEmpty(p_source) && !TextUtils.isEmpty(pSource)) {
                                            newp_source = pSource;
                                        }

                                        if (TextUtils.isEmpty(f_vid) && !TextUtils.isEmpty(fVid)) {
                                            newf_vid = fVid;
                                        }
                                        String liteapp_id = mUriUrl.getQueryParameter("liteapp_id");
                                        final String finalP_source = newp_source;
                                        final String finalVid = newf_vid;
                                        HashMap<String, Object> params = new HashMap<>();
                                        if (!TextUtils.isEmpty(liteapp_id)) {
                                            params.put("liteapp_id", liteapp_id);
                                        }
                                        if (!TextUtils.isEmpty(finalVid)) {
                                            params.put("f_vid", finalVid);
                                        }
                                        if (!TextUtils.isEmpty(finalP_source)){
                                            params.put("p_source", StringUtils.parseIntSafe(finalP_source));
                                        }
                                        if (TextUtils.equals("1", is_remove_params)) {
                                            params.put("EXTRA_WEBVIEW_NO_COMMON_PARAM", Boolean.TRUE);
                                        }
                                        NavigationUtils.startWebView(mContext, URLDecoder.decode(href, "UTF-8"), params);
                                        return true;
                                    }
                                }
                            }
                            openActionView(url);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return true;
                }else if (url.startsWith("http:") || url.startsWith("https:")) {
                    // Plain web links load in this WebView; the user agent is switched first so
                    // the request goes out with the one that matches its host.
                    setUserAgentFor(url);
                    return false;
                }

                // Otherwise allow the OS to handle it
                if (url.startsWith("intent://")) {
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        List<ResolveInfo> list = mContext.getPackageManager().queryIntentActivities(intent, 0);
                        if (list.size() > 0) {
                            mContext.startActivityIfNeeded(intent, -1);
                        }
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }
                // A URL containing any allowlist entry is handed to another app and never loaded
                // here.
                for(String str : mSchemeAllowList){
                    if (url.contains(str)) {
                        return startDeepLinkApp(url);
                    }
                }
                if (url.startsWith("jsbridge://auth?callback")) {
                    int index = url.indexOf("callback=");
                    if (index >= 0) {
                        mShuGeGeAuthCallBack = url.substring(index+9);
                    }
                    if (AccountUtils.isLogin()) {
                        webView.loadUrl(JsCallbackHelper.buildJsCallback(AccountUtils.getUid(), mShuGeGeAuthCallBack));
                    } else {
                        Uri mUri = Uri.parse("ixdatia://login?shugege=1");
                        Intent intent = new Intent(Intent.ACTION_VIEW, mUri);
                        intent.setAction(Intent.ACTION_VIEW);
                        try {
                            mContext.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return true;
                }
                if (url.startsWith("mailto:")) {
                    Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    try {
                        mContext.startActivity(sendIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // URLs that SchemeUtils does not treat as app schemes are loaded here explicitly;
                // app schemes that are not web schemes go to another app.
                if (!SchemeUtils.isAppScheme(mContext, url)) {
                    webView.loadUrl(url);
                    return false;
                }
                if (!SchemeUtils.isWebScheme(url)) {
                    return startDeepLinkApp(url);
                }
                return false;
            }
        });

        mWebView.loadUrl(mUrl);
    }

    /**
     * Returns true for any URL that contains one of the mNeedLogins entries as a substring.
     */
    private boolean isNeedLogin(String url) {
        for (int i=0; i<mNeedLogins.length; i++){
            if(url.contains(mNeedLogins[i])){
                return true;
            }
        }
        return false;
    }

    /**
     * Calls window.<functionName>() in the page, but only while currentCallBack is non-empty; the
     * result is only logged.
     */
    @Deprecated
    private void jsCallback(String functionName) {
        if(TextUtils.isEmpty(currentCallBack)) {
            return;
        }
        mWebView.evaluateJavascript("javascript:window." + functionName + "()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                AppLogger.infoWithTag(TAG, "value:" + value);
            }
        });
    }

    /**
     * Serialises the callback with WebCallBack.toJson and passes it to TDBridge.receiveMessage.
     * Null callbacks and negative ids are dropped, which is why a reset asynCallbackId of -1 sends
     * nothing.
     */
    private void jsCallbackId(WebCallBack callBack) {
        if (null != callBack && callBack.callbackId >= 0) {
            String json = WebCallBack.toJson(callBack);
            AppLogger.infoWithTag(TAG, "jsCallbackId  callBack :" + json );
            jsCallbackId(json);
        }
    }

    /**
     * Opens the camera into a fresh temp file, recorded in mTempPhotoFile, with a permission
     * rationale shown to the user.
     */
    private void openCamera() {
        mTempPhotoFile = FileUtils.createTempImageFile();
        AppLogger.debugWithTag(TAG, "openCamera - mTempPhotoFile = " + mTempPhotoFile.getAbsolutePath());
        NavigationUtils.openCamera(mContext, mTempPhotoFile, 1, "获取相机及存储权限,用于拍摄及获取图片");
    }

    private void openPicture(ValueCallback<Uri[]> filePathCallback) {
        mTempPhotoFile = FileUtils.createTempImageFile();
        if (mTempPhotoFile != null) {
            startChooseUpload(mTempPhotoFile, filePathCallback);
        }
    }

    // 分享 外链
    private void openShareUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String escapedUrl = StringUtils.escapePercent(url);
        final ShareToFriendUtil mShareFriendUtil = new ShareToFriendUtil(mContext);
        Uri uri = Uri.parse(escapedUrl);
        if (uri != null) {
            mImagUrl = uri.getQueryParameter("icon");
            final String ptype = uri.getQueryParameter("ptype");
            String title = uri.getQueryParameter("title");
            String desc = uri.getQueryParameter("desc");
            String link = uri.getQueryParameter("link");
            String scene = uri.getQueryParameter("scene");
            if (!TextUtils.isEmpty(link)) {
                try {
                    link = new String(Base64.decode(link.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                    AppLogger.infoWithTag("", link);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mShareFriendUtil.setShareContent(desc, link, title, scene);
            // With no icon the share goes out at once, without a thumbnail.
            final ImageRequestBuilder.BitmapCallback share = new ImageRequestBuilder.BitmapCallback() {
                @Override
                public void onResourceReady(Bitmap bitmap) {
                    if (mShareFriendUtil != null) {
                        mShareFriendUtil.setThumbnail(bitmap, mImagUrl);
                    }
                    if (!TextUtils.isEmpty(ptype)) {
                        switch (ptype) {
                            case "1":
                                mShareFriendUtil.confirmAndShareWeixin();
                                break;
                            case "2":
                                mShareFriendUtil.shareToMoments();
                                break;
                            case "3":
                                mShareFriendUtil.shareToQq();
                                break;
                            case "4":
                                mShareFriendUtil.shareToQzone();
                                break;
                            default:
                                break;
                        }
                    } else {
                        mShareFriendUtil.confirmAndShareWeixin();
                    }
                }
            };
            if (!TextUtils.isEmpty(mImagUrl)) {
                mImagUrl = StringUtils.replaceLargeWithSmall(mImagUrl);
                // The thumbnail is loaded at 100×100 from the small variant of the icon, with the
                // API host added as a prefix.
                ImageLoadUtils.loadWithCallback(StringUtils.addApiHostPrefix(mImagUrl), 100, 100, share);
            } else {
                share.onResourceReady(null);
            }
        }
    }

    /**
     * Sends {callbackId, data: result} to the page, where 1 means the image was saved and 0 means
     * permission was refused; a callback id that is not an integer sends nothing.
     */
    private void saveImageNativeResult(String callbackid, int result) {
        try {
            WebCallBack callBack = new WebCallBack();
            callBack.callbackId = Integer.parseInt(callbackid);
            callBack.data = result;
            jsCallbackId(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Package-level entry points that let other classes in this package reach the private reply
     * methods and the tag.
     */
    static void callSaveImageNativeResult(WebViewUtil util, String callbackid, int result) {
        util.saveImageNativeResult(callbackid, result);
    }

    static void callJsCallback(WebViewUtil util, String functionName, int code) {
        util.jsCallback(functionName, code);
    }

    static String getTag(WebViewUtil util) {
        return util.TAG;
    }

    /**
     * Attaches p_source, f_vid and oid to the given page key as a JSON extra. Empty values are
     * left out, and so is "0" for the first two. Example: pSource "12", fVid "0" and an empty oid
     * give {"p_source":"12"}; when nothing qualifies, no extra is set.
     */
    private void setPageRefererJson(String currentPageKey) throws JSONException{
        JSONObject jsonObject = new JSONObject();
        if(!TextUtils.isEmpty(pSource) &&!TextUtils.equals("0",pSource) ){
            jsonObject.put("p_source", pSource);
        }

        if(!TextUtils.isEmpty(fVid) && !"0".equals(fVid)){
            jsonObject.put("f_vid", fVid);
        }
        if (!TextUtils.isEmpty(oid)) {
            jsonObject.put("oid", oid);
        }
        if (jsonObject.length() > 0) {
            PageTracker.getInstance().setPageExtra(currentPageKey, jsonObject.toString());
        }
    }

    /**
     * Closes the screen after a link whose host equals the host_expert string resource and whose
     * from parameter is "0"; any other host or from value keeps it open.
     */
    private void shouldFinish(Uri uri) {
        String expert = mContext.getString(R.string.host_expert);
        String host = uri.getHost();
        String from = uri.getQueryParameter("from");
        if (TextUtils.equals(expert, host) && !TextUtils.isEmpty(from) && TextUtils.equals("0", from)) {
            mContext.finish();
        }
    }

    // 分享到微信
    private void showShareWx(String url, final WebCallBack<WebCallBack.DataShare> callBackShare){
        String title, icon, desc, link, is_lite, playingUrl, id, meta_name, createPic, page;
        if (url!=null){
            Uri Urls = Uri.parse(StringUtils.escapePercent(url));
            title = Urls.getQueryParameter("title");
            icon = Urls.getQueryParameter("icon");
            desc = Urls.getQueryParameter("desc");
            link = Urls.getQueryParameter("link");
            playingUrl = Urls.getQueryParameter("playingUrl");
            is_lite = Urls.getQueryParameter("lite"); // 是否需要跳转小程序
            id = Urls.getQueryParameter("vid"); // 视频id
            meta_name = Urls.getQueryParameter("meta_name"); // 小程序id
            createPic =Urls.getQueryParameter("create_pic"); // 是否生成背景图，0 未生成 ；1 生成
            String pageEncoded = Urls.getQueryParameter("page");
            page = "";
            if (!TextUtils.isEmpty(pageEncoded)) {
                try {
                    page = new String(Base64.decode(pageEncoded.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                    AppLogger.infoWithTag(TAG, page);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (callBackShare != null && callBackShare.data != null) {
                title = callBackShare.data.title;
                icon = callBackShare.data.icon;
                desc = callBackShare.data.desc;
                link = callBackShare.data.link;
                id = callBackShare.data.id; // 视频id
                meta_name = callBackShare.data.meta_name; // 小程序id
                createPic = callBackShare.data.create_pic; // 是否生成背景图，0 未生成 ；1 生成
                is_lite = "1";
                playingUrl = null;
                String pageEncoded = callBackShare.data.page;
                page = "";
                if (!TextUtils.isEmpty(pageEncoded)) {
                    try {
                        page = new String(Base64.decode(pageEncoded.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                        AppLogger.infoWithTag(TAG, page);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                title = null;
                icon = null;
                desc = null;
                link = null;
                id = null;
                meta_name = null;
                is_lite = null;
                playingUrl = null;
                createPic = "";
                page = "";
            }
        }
        final ShareToFriendUtil mShareFriendUtil;
        // The page's DataShare is handed to the helper only when one came with the call.
        if(callBackShare != null && callBackShare.data != null){
            mShareFriendUtil = new ShareToFriendUtil(mContext, null, 0, "", callBackShare.data);
        } else {
            mShareFriendUtil =new ShareToFriendUtil(mContext, null, 0, "");
        }
        mShareFriendUtil.setLiteFlag(is_lite);
        mShareFriendUtil.applyShareContent(desc, link, title, id, playingUrl);
        //添加生成画幅场景
        mShareFriendUtil.showPosterOnFlag(createPic);
        if (!TextUtils.isEmpty(icon)) {
            final String temp_mImagUrl = StringUtils.replaceLargeWithSmall(icon);
            final String finalMeta_name = meta_name;
            final String finalPage = page;
            ImageLoadUtils.loadWithCallback(StringUtils.addApiHostPrefix(temp_mImagUrl), 100, 100,new ImageRequestBuilder.ImageLoadCallback() {
                @Override
                public void onResourceReady(Bitmap arg0) {
                    if (mShareFriendUtil != null) {
                        mShareFriendUtil.setThumbnail(arg0, temp_mImagUrl);
                        mShareFriendUtil.setLiteInfo(finalMeta_name, finalPage);
                        if (callBackShare != null && callBackShare.data != null) {
                            if (callBackShare.data.ptype != 2) {
                                mShareFriendUtil.confirmAndShareWeixin();
                            } else {
                                mShareFriendUtil.shareToMoments();
                            }
                        } else {
                            mShareFriendUtil.confirmAndShareWeixin();
                        }
                    }
                }

                @Override
                public void onLoadFail() {
                    if (mShareFriendUtil != null) {
                        Bitmap arg0 = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.default_pic2);
                        mShareFriendUtil.setThumbnail(arg0, temp_mImagUrl);
                        mShareFriendUtil.setLiteInfo(finalMeta_name, finalPage);
                        if (callBackShare != null && callBackShare.data != null) {
                            if (callBackShare.data.ptype != 2) {
                                mShareFriendUtil.confirmAndShareWeixin();
                            } else {
                                mShareFriendUtil.shareToMoments();
                            }
                        } else {
                            mShareFriendUtil.confirmAndShareWeixin();
                        }
                    }
                }
            });

        } else {
            mShareFriendUtil.setThumbnail(null, null);
            mShareFriendUtil.setLiteInfo(meta_name, page);
            if (callBackShare != null && callBackShare.data != null && callBackShare.data.ptype == 2) {
                mShareFriendUtil.shareToMoments();
            } else {
                mShareFriendUtil.confirmAndShareWeixin();
            }
        }
    }

    /**
     * 显示有更新的提示
     * @param result  升级信息
     */
    private void showUpdateDialog(final ReleaseInfo result) {
        // Nothing is shown once the activity is finishing.
        if (mContext == null || mContext.isFinishing()) {
            return;
        }

        // A newVersion of "0" only shows the already-latest toast; any other value opens the
        // install dialog.
        if("0".equals(result.newVersion)){
            ToastUtils.getInstance().showSafeToast(mContext, "当前版本是最新版本,不需要升级");
        }else {

            final DialogAppInstall dialogAppInstall = DialogAppInstall.newInstance(mContext);
            dialogAppInstall.setData(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             // A second tap cancels the running download before
                                             // starting a new one, so at most one DownloadTask
                                             // runs.
                                             if (downloadTask != null) {
                                                 downloadTask.cancel(true);
                                             }
                                             final DurationTracker logData = new DurationTracker();

                                             downloadTask = new DownloadTask(mContext, new DownloadTask.DownloadListener2() {
                                                 private String fileSize;

                                                 // Installs the file found at the download directory
                                                 // plus the returned name, closes the dialog, and
                                                 // logs an app_upgrade event with the duration, URL,
                                                 // file size, target version, md5, type "3" and code
                                                 // 0.
                                                 @Override
                                                 public void onFinish(String url) {
                                                     NavigationUtils.installApkWithCheck(DeviceInfo.getDownloadDir() + url);
                                                     dialogAppInstall.dismiss();
                                                     logData.endDuration("down_duration");
                                                     logData.putValue("url", result.url);
                                                     logData.putValue("file_size", fileSize);
                                                     logData.putValue("target_version", result.version);
                                                     logData.putValue("md5", result.md5);
                                                     logData.putValue("type", "3");
                                                     logData.putValue("code", 0);
                                                     AppComponents.getLogger().logEvent("app_upgrade", logData.getDurationMap());
                                                 }

                                                 @Override
                                                 public void onProgress(int progress, String url, String apkFileSize) {
                                                     dialogAppInstall.updateProgress(progress);
                                                 }
                                             });
                                             logData.startDuration("down_duration");
                                             AsyncTaskUtils.executeTask(downloadTask, new String[]{result.url, mContext.getString(R.string.app_name)});
                                         }
                                     }
                    , result).show();
            dialogAppInstall.setDownloading(true);
        }

    }

    /**
     * Opens the mini program named by meta_name at the Base64-decoded page path. Links without a
     * page value do nothing, and a bad Base64 value is only logged.
     */
    public static void showWXMiniProgram(Activity activity, String url) {
        Uri uri = Uri.parse(url);
        if (uri != null) {
            String metaName = uri.getQueryParameter("meta_name");
            String page = uri.getQueryParameter("page");
            if (!TextUtils.isEmpty(page)) {
                try {
                    WeChatManager.launchMiniProgram(activity, metaName,
                            new String(Base64.decode(page.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Offers camera or gallery, each behind its own permission request. The camera writes into
     * file and returns with request code 200. Refusing a permission, or cancelling the dialog,
     * settles mUploadMessages with null and clears it.
     */
    private void startChooseUpload(final File file, ValueCallback<Uri[]> filePathCallback) {
        int[] icons = new int[] {0, 0};
        String[] contents = new String[] {mContext.getString(R.string.camera), mContext.getString(R.string.gallery)};
        Boolean[] enablePermissions = new Boolean[2];
        final SingleChooseDialog singleChooseDialog = new SingleChooseDialog(mContext, icons, contents,enablePermissions);

        singleChooseDialog.setOnSingleChooseListener(new DialogFactory2.SingleChooseListener() {
            @Override
            public void onSingleChoose(Dialog dialog, int which) {
                GlobalApplication.isOtherLoginOrShare = true;
                switch (which) {
                    case 0:
                        PermissionsActivity.startActivityAndInfo(mContext,
                                new OnBoolClickListener() {
                                    @Override
                                    public void onClick(boolean granted) {
                                        if (granted) {
                                            Intent intent = new Intent();
                                            if (DeviceUtils.isNougatOrLater()) {
                                                intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(GlobalApplication.getAppContext(), "com.syvazo.daydance.fileprovider", file));
                                            } else {
                                                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                                            }
                                            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                                            mContext.startActivityForResult(intent, 200);
                                        } else {
                                            ToastUtils.getInstance().showSafeToast(mContext, "请在手机设置中，允许每日舞蹈访问您的相机权限。");
                                            if (mUploadMessages != null) {
                                                mUploadMessages.onReceiveValue(null);
                                                mUploadMessages = null;
                                            }
                                        }
                                    }
                                },
                                "获取相机及存储权限，获取图片",
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        break;
                    case 1:
                        PermissionsActivity.startActivityAndInfo(mContext,
                                new OnBoolClickListener() {
                                    @Override
                                    public void onClick(boolean granted) {
                                        if (granted) {
                                            NavigationUtils.openGallery(mContext);
                                        } else {
                                            ToastUtils.getInstance().showSafeToast(mContext, "请在手机设置中，允许每日舞蹈访问您的存储。");
                                            if (mUploadMessages != null) {
                                                mUploadMessages.onReceiveValue(null);
                                                mUploadMessages = null;
                                            }
                                        }
                                    }
                                },
                                "获取存储权限，获取图片", Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        break;
                    default:
                        break;
                }
            }
        });
        singleChooseDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if(mUploadMessages != null) {
                    mUploadMessages.onReceiveValue(null);
                    mUploadMessages = null;
                }
            }
        });
        // The dialog is not shown on a finishing activity, and a failure to show it is only
        // logged.
        try {
            if (mContext != null && !mContext.isFinishing()) {
                singleChooseDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the URL with ACTION_VIEW in a new task. It returns true even when no app handles the
     * URL, so callers never fall back to loading it in the WebView.
     */
    private boolean startDeepLinkApp(String url){
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 解注册
     */
    private void unRegisterEventBus() {
        // Only unregisters when registered, so release also works when registerEventBus was never
        // called.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 微信登录后获取 openid
     *
     * @param callbackid
     */
    private void wxGetOpenId(FragmentActivity context, final String callbackid) {

        // Starts a WeChat login and answers callbackid with the resulting Account. The helper is
        // created once and reused, and the broadcast receiver is registered only when none is
        // live. A success broadcast goes to the helper, whose callback sends the account; a cancel
        // broadcast sends an empty reply. Both paths unregister the receiver and null it, so the
        // next call registers a new one.
        if (wxLoginUtil == null) {
            wxLoginUtil = new WeChatLoginHelper((BaseActivity) context);
        }
        if (wxReceiver == null) {
            wxReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    if ("com.syvazo.daydance.action.ACTION_LOGIN_WX_SUCCEED".equals(intent.getAction()) || "com.syvazo.daydance.action.ACTION_LOGIN_WX_CANCEL".equals(intent.getAction())) {

                        AppLogger.warn("receiver - " + intent.getAction());
                        if ("com.syvazo.daydance.action.ACTION_LOGIN_WX_SUCCEED".equals(intent.getAction())) {
                            wxLoginUtil.onNewIntent(intent);

                        } else if ("com.syvazo.daydance.action.ACTION_LOGIN_WX_CANCEL".equals(intent.getAction())) {
                            WebCallBack mCallBack = new WebCallBack();
                            mCallBack.callbackId = Integer.parseInt(callbackid);
                            jsCallbackId(mCallBack);
                            // unregist
                            if (wxReceiver != null) {
                                mContext.unregisterReceiver(wxReceiver);
                                wxReceiver = null;
                            }
                        }
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.syvazo.daydance.action.ACTION_LOGIN_WX_CANCEL");
            filter.addAction("com.syvazo.daydance.action.ACTION_LOGIN_WX_SUCCEED");
            // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts sent from within this app.
            ContextCompat.registerReceiver(mContext, wxReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        }

        wxLoginUtil.setCallback(new Function2<Account, String, Unit>() {
            @Override
            public Unit invoke(Account arg0, String arg1) {

                // A null account sends nothing to the page. A non-empty error text is logged as
                // e_login_fail with p_error_code 4.
                if (arg0 != null) {
                    WebCallBack<Account> callBack = new WebCallBack<>();
                    callBack.callbackId = Integer.parseInt(callbackid);
                    callBack.data = arg0;
                    jsCallbackId(callBack);
                }
                // unregist
                if (wxReceiver != null) {
                    mContext.unregisterReceiver(wxReceiver);
                    wxReceiver = null;
                }
                if(!TextUtils.isEmpty(arg1)){
                    AppComponents.getLogger().logKeyValues("e_login_fail", "p_error_code", 4,"p_message",arg1);
                }

                return null;
            }
        });

        wxLoginUtil.startWeChatLogin();

    }

    /**
     * Null disposables are ignored; the container is created on the first non-null one.
     */
    public void addDisposable(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeDisposable();
        }
        mCompositeSubscription.add(disposable);
    }

    /**
     * Pushes an event object to window.TDBridge.trigger on the UI thread and passes the script's
     * result to onJsCallBack as an int. An empty or non-numeric result becomes -100, so "1" gives
     * 1 and "true" gives -100.
     */
    public void bridgeTrigger(WebCallBackTrigger mCallBack, final WebCallBackTrigger.OnJsCallBack onJsCallBack) {
        if (mCallBack == null) {
            return;
        }
        final String code = WebCallBackTrigger.toJson(mCallBack);
        AppLogger.infoWithTag(TAG, "bridgeTrigger:" + code);
        mContext.runOnUiThread(new Runnable() {
            //运行在UI线程的Runnable
            @Override
            public void run() {
                mWebView.evaluateJavascript("javascript:window.TDBridge.trigger(" + code + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        AppLogger.infoWithTag(TAG, "value:" + value);
                        int mIntValue = -100;
                        try {
                            if (!TextUtils.isEmpty(value)) {
                                mIntValue = Integer.valueOf(value);
                            }
                        } catch (NumberFormatException e) {
                        }
                        onJsCallBack.event(mIntValue);
                    }
                });
            }
        });
    }

    /**
     * Empty URLs are ignored. Without storage permission the permission screen comes first and the
     * download goes on only if it is granted; a refusal shows a toast on the UI thread.
     */
    public void downloadAPK(final String url){
        if(TextUtils.isEmpty(url)) {
            return;
        }
        if (!AppComponents.getUserComponent().hasStoragePermission()) {
            PermissionsActivity.startActivityAndInfo(mContext,
                    granted -> {
                        if(granted){
                            downloadWithPermission(url);
                        }else{
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.getInstance().showToastWithFlag("请在手机设置中，打开每日舞蹈访问您的存储权限", Toast.LENGTH_SHORT, true);
                                }
                            });
                        }
                    },"获取权限，用于保存文件", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        } else {
            downloadWithPermission(url);
        }
    }

    /**
     * Reloads the start URL given to the constructor, not the page now shown.
     */
    public void loadUrl(){
        mWebView.loadUrl(mUrl);
    }

    /**
     * Routes results by request code: FILECHOOSER_RESULTCODE for the legacy single-file chooser,
     * REFRESH_SEND_FLOWER_PAGE for the reward screen, 201 for a picked image and 200 for a camera
     * capture. Each file branch that answers a pending callback clears it afterwards.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        AppLogger.debugWithTag(TAG, "onActivityResult -- requestCode:" + requestCode + "  resultCode: " + resultCode);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) return;
            // A cancelled pick or a missing intent gives null. A picked URI is resolved to a file
            // path through the MediaStore DATA column and replaced by the downscaled copy from
            // handleFile; when no path is found the original URI is passed on.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            if (null != result) {
                ContentResolver localContentResolver = mContext.getContentResolver();
                String[] arrayOfString = new String[1];
                arrayOfString[0] = MediaStore.Images.Media.DATA;
                Cursor localCursor = localContentResolver.query(result, arrayOfString, null, null, null);
                if (localCursor != null) {
                    try {
                        if (localCursor.getCount() > 0) {
                            localCursor.moveToFirst();
                            String str = localCursor.getString(localCursor.getColumnIndex(arrayOfString[0]));
                            AppLogger.debug("imgPath = " + str);
                            if (str != null) {
                                result = Uri.fromFile(handleFile(new File(str)));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        localCursor.close();
                    }
                }
            }
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }

        } else if(requestCode == REFRESH_SEND_FLOWER_PAGE && resultCode == Activity.RESULT_OK) {
            rewardComplete();
        } else if(requestCode == 201) {
            if (intent == null) {
                if(mUploadMessages != null) {
                    mUploadMessages.onReceiveValue(null);
                    mUploadMessages = null;
                }
                return;
            }
            Uri dataUri = intent.getData();
            if (dataUri != null) {
                // 获取图片路径
                String path = "";
                try {
                    // URIs with an authority are content URIs and are resolved through MediaStore;
                    // others are read as plain file paths.
                    if(!TextUtils.isEmpty(dataUri.getAuthority())) {
                        Cursor cursor = mContext.getContentResolver().query(dataUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                        if (cursor == null) {
                            return;
                        }
                        try {
                            cursor.moveToFirst();
                            //从游标取路径
                            path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        } finally {
                            cursor.close();
                        }
                    } else {
                        path = dataUri.getPath();
                    }

                    AppLogger.debugWithTag(TAG, "IMAGE_MEDIA -- path: " + path + "  " + FileUtils.fileExistsByPath(path));
                    // When no path could be read, the picked URI itself goes to the page.
                    if (path != null) {
                        Uri[] results = new Uri[1];
                        results[0] = Uri.fromFile(new File(path));
                        AppLogger.debugWithTag(TAG, "CROP_IMAGE -- results: " + results);
                        if (mUploadMessages != null) {
                            mUploadMessages.onReceiveValue(results);
                            mUploadMessages = null;
                        }
                    } else if (mUploadMessages != null) {
                        mUploadMessages.onReceiveValue(new Uri[]{dataUri});
                        mUploadMessages = null;
                    }
                } catch (Exception e){
                    AppUtils.logError(e);
                }
            }
        } else if (requestCode == 200) {
            // The camera writes straight into mTempPhotoFile, so its file URI is returned whatever
            // the result code; without a temp file the callback gets null.
            if (mTempPhotoFile != null) {
                AppLogger.debugWithTag(TAG, "IMAGE_CAMERA -- mTempPhotoFile: " + mTempPhotoFile.getAbsolutePath()  + "  " + FileUtils.fileExists(mTempPhotoFile));
                Uri[] results = new Uri[1];
                results[0] = Uri.fromFile(mTempPhotoFile);

                AppLogger.debugWithTag(TAG, "CROP_IMAGE -- results: " + results + "  " +  FileUtils.fileExists(mTempPhotoFile));
                if (mUploadMessages != null) {
                    mUploadMessages.onReceiveValue(results);
                    mUploadMessages = null;
                }
            } else {
                if(mUploadMessages != null) {
                    mUploadMessages.onReceiveValue(null);
                    mUploadMessages = null;
                }
            }
        }
    }

    /**
     * Passes EventBus event 308 and its data to the page through TDBridge.trigger; other event
     * codes are ignored, and the script's result is not used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNative2H5(EventNative2H5 event) {
        if (event != null && event.mEvent == 308) {
            WebCallBackTrigger mCallBack = new WebCallBackTrigger();
            mCallBack.event = 308;
            mCallBack.data = event.mData;
            bridgeTrigger(mCallBack, value -> {
            });
        }
    }

    /**
     * Undoes onShowCustomView: clears fullscreen, removes the holder from the decor view, tells
     * the engine through the stored callback, detaches the video listeners and forces portrait. It
     * returns early unless both the custom view and its callback are present, so a second call
     * does nothing.
     */
    public void onHideCustomView() {
        if (mCustomView == null || mCustomViewCallback == null || mWebView == null)
            return;
        mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mWebView.setVisibility(View.VISIBLE);
        try {
            mCustomView.setKeepScreenOn(false);
        } catch (SecurityException e) {
            Log.e(TAG, "WebView is not allowed to keep the screen on");
        }
        ViewGroup decorView = (FrameLayout) mContext.getWindow().getDecorView();
        if (decorView != null) {
            decorView.removeView(mFullscreenContainer);
        }
        mFullscreenContainer = null;
        mCustomView = null;
        mCustomViewCallback.onCustomViewHidden();
        mCustomViewCallback = null;
        if (mVideoView != null) {
            mVideoView.setOnErrorListener(null);
            mVideoView.setOnCompletionListener(null);
            mVideoView = null;
        }
        mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Opens the link through ACTION_VIEW with app_scheme_open set, then lets shouldFinish close
     * this screen for some links. If no activity handles the link, the exception is logged and the
     * screen stays open.
     */
    public void openActionView(String url) {
        try {
            Uri mUri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, mUri);
            intent.putExtra("app_scheme_open", true);
            mContext.startActivity(intent);

            shouldFinish(mUri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * State 5 pushes event 307 to the page. State 1 answers the id stored by openProjection with
     * "1", once: the id is cleared afterwards, even when it was not a number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void projectionChange(EventProjectState event) {
        if (event.getProjectState() == 5) {
            WebCallBackTrigger mCallBack = new WebCallBackTrigger();
            mCallBack.event = 307;
            bridgeTrigger(mCallBack, value -> {
            });
        } else if (event.getProjectState() == 1 && !TextUtils.isEmpty(mOpenProjectionId)) {
            try {
                WebCallBack  mCallBack = new WebCallBack();
                mCallBack.callbackId = Integer.valueOf(mOpenProjectionId);
                mCallBack.data = "1";
                jsCallbackId(mCallBack);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mOpenProjectionId = "";
        }
    }

    /**
     * 注册
     */
    public void registerEventBus() {
        // Needed for the @Subscribe methods to receive events; release undoes it.
        EventBus.getDefault().register(this);
    }

    /**
     * 释放资源
     */
    public void release() {
        // Unregisters from EventBus, releases the wake lock, stops the action handler, unregisters
        // a live WeChat receiver, clears the splash flag and the subscriptions, and empties the
        // static pay callbacks and the shared WebViewData pay token.
        unRegisterEventBus();
        if (mWebView != null) {
            ScreenUtils.releaseWakeLock(mWebView);
        }
        if (mWebViewActionHandler != null) {
            mWebViewActionHandler.onDestroy();
        }

        if (wxReceiver != null) {
            mContext.unregisterReceiver(wxReceiver);
            wxReceiver = null;
        }
        GlobalApplication.isForceCloseSplash = false;
        dispose();

        isFirstCheckDownloadAdFinished = true;
        WebViewData.mCurrentPayToken = "";
        wxPayCallback = "";
        aliPayCallback = "";
    }

    /**
     * Answers whichever reply is pending. A function name from the three-argument doAction is
     * called as window.<name>() and then cleared. Otherwise asynCallbackId is sent and reset to
     * -1, which sends nothing when it was already -1.
     */
    public void rewardComplete() {
        if(!TextUtils.isEmpty(currentCallBack)) {
            jsCallback(currentCallBack);
            currentCallBack = "";
        } else {
            WebCallBack callBackBase = new WebCallBack();
            callBackBase.callbackId = asynCallbackId;
            jsCallbackId(callBackBase);
            asynCallbackId = -1;
        }
    }

    /**
     * Keeps only the latest install event, replacing any earlier one, until checkTask reads it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void saveTaskInstalled(EventScoreTaskInstalled event) {
        AppLogger.infoWithTag(TAG, "saveTaskInstalled:" + event.packageName);
        mEventScoreTaskInstalled = event;
    }

    /**
     * Sets or clears FLAG_FULLSCREEN with bit operations, so the window's other flags stay as they
     * were; when clearing, the custom view's system UI is made visible again.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void setFullscreen(boolean enabled) {
        Window win = mContext.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        if (enabled) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
            if (mCustomView != null) {
                mCustomView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
        win.setAttributes(winParams);
    }

    /**
     * Any share click from EventBus answers the pending page reply the same way rewardComplete
     * does; the share type is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareClick(EventClickShare event) {
        String shareType = event.type;
        AppLogger.infoWithTag(TAG, "shareClick:" + shareType);
        if (!TextUtils.isEmpty(currentCallBack)) {
            jsCallback(currentCallBack);
            currentCallBack = "";
        } else {
            WebCallBack callBackBase = new WebCallBack();
            callBackBase.callbackId = asynCallbackId;
            jsCallbackId(callBackBase);
            asynCallbackId = -1;
        }
    }

    /**
     * Copies the six subscribe-message fields from the event into a new object, answers
     * asynCallbackId with it, then resets the id to -1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxSubscribeMessage(EventWxSubscribe event) {

        WXSubscribeMessage wxSubscribeMessage = event.getmWxSubscribeMessage();
        AppLogger.infoWithTag(TAG, "EventWxSubscribe:" + wxSubscribeMessage.getAction());

        WebCallBack<WXSubscribeMessage> mCallBack = new WebCallBack();
        mCallBack.data = new WXSubscribeMessage();
        mCallBack.data.setReserved(wxSubscribeMessage.getReserved());
        mCallBack.data.setAction(wxSubscribeMessage.getAction());
        mCallBack.data.setOpenid(wxSubscribeMessage.getOpenid());
        mCallBack.data.setScene(wxSubscribeMessage.getScene());
        mCallBack.data.setTemplate_id(wxSubscribeMessage.getTemplate_id());
        mCallBack.data.setAppid(wxSubscribeMessage.getAppid());
        mCallBack.callbackId = asynCallbackId;
        jsCallbackId(mCallBack);
        asynCallbackId = -1;
    }

    /**
     * Calls window.<functionName>(code) directly, without checking currentCallBack.
     */
    @Deprecated
    private void jsCallback(String functionName, int code) {
        mWebView.evaluateJavascript("javascript:window." + functionName + "(" + code + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                AppLogger.infoWithTag(TAG, "value:" + value);
            }
        });
    }

    /**
     * Every id-based reply ends here. The JSON is inserted unquoted as the argument of
     * TDBridge.receiveMessage, so data must be JSON text. The call is posted to the UI thread
     * because evaluateJavascript has to run there, which lets network and broadcast callbacks
     * reply from any thread.
     */
    private void jsCallbackId(String data) {
        mContext.runOnUiThread(() -> mWebView.evaluateJavascript("javascript:window.TDBridge.receiveMessage(" + data + ")", value -> {
            AppLogger.debugWithTag(TAG, "value:" + value);
        }));
    }

    /**
     * Sends {callbackId, data}, where data carries jsonData as a string; nothing is sent for an
     * empty callbackId.
     */
    public void rewardComplete(String taskAction, String jsonData, String callbackId) {
        if(!TextUtils.isEmpty(callbackId)) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("callbackId", callbackId);
            jsonObject.addProperty("data", jsonData);
            jsCallbackId(jsonObject.toString());
        }
    }

    public String getCurrentPageKey() {
        return currentPageKey;
    }

    /**
     * Returns the live set, so changes made by the caller affect this instance.
     */
    public HashSet<String> getPageKeys() {
        return pageKeys;
    }

    public String getShuGeGeAuthCallBack() {
        return mShuGeGeAuthCallBack;
    }

    public boolean isCurrentWebView() {
        return mCurrentWebView;
    }

    public void setCpage(String cPage) {
        this.cPage = cPage;
    }

    public void setEnablePageTrack(boolean isPageTrackEnable) {
        this.isPageTrackEnable = isPageTrackEnable;
    }

    public void setNavmode(int navmode) {
        this.navmode = navmode;
    }

    public void setfVid(String fVid) {
        this.fVid = fVid;
    }

    public void setpSource(String pSource) {
        this.pSource = pSource;
    }

    /**
     * Serves the X5 view's overridden touch and scroll calls by forwarding each one to the
     * matching super_ method. Touch down and horizontal over-scroll also decide whether the
     * parent, such as a ViewPager, may take the gesture.
     */
    public class CallbackClient implements WebViewCallbackClient {

        @Override
        public void computeScroll(View view) {
            mWebView.super_computeScroll();
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event, View view) {
            return mWebView.super_dispatchTouchEvent(event);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event, View view) {
            return mWebView.super_onInterceptTouchEvent(event);
        }

        @TargetApi(9)
        @Override
        public void onOverScrolled(int scrollX, int scrollY, boolean clampedX,
                                   boolean clampedY, View view) {
            // Once a horizontal scroll hits the edge the parent may intercept again, so a swipe
            // past the edge of the page can move the pager.
            AppLogger.debugWithTag(TAG, "onOverScrolled clampedX:" + clampedX);
            if (clampedX) {
                findViewParentIfNeeds(view).requestDisallowInterceptTouchEvent(false);
            }

            // The first over-scroll after a finger lifts reports one e_taiji_app_linkpage_ck click
            // with cPage and "11"; later over-scrolls report nothing until the next touch-up.
            if (touch_up) {
                touch_up = false;
                EventReporter.reportPageClick("e_taiji_app_linkpage_ck", cPage, "11", "");
            }

            mWebView.super_onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
            AppLogger.infoWithTag(TAG, "onScrollChanged");
            mWebView.super_onScrollChanged(l, t, oldl, oldt);
        }

        @Override
        public boolean onTouchEvent(MotionEvent motionEvent, View view) {
            // On touch down the parent is told not to intercept, so the WebView keeps the gesture
            // until onOverScrolled releases it at an edge.
            if(motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                findViewParentIfNeeds(view).requestDisallowInterceptTouchEvent(true);
            }
            if(motionEvent.getAction() == MotionEvent.ACTION_UP){
                touch_up = true;
            }
            return mWebView.super_onTouchEvent(motionEvent);
        }

        @TargetApi(9)
        @Override
        public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY,
                                    int scrollRangeX, int scrollRangeY, int maxOverScrollX,
                                    int maxOverScrollY, boolean isTouchEvent, View view) {
            Log.e("0705", "overScrollBy");
            return mWebView.super_overScrollBy(deltaX, deltaY, scrollX, scrollY,
                    scrollRangeX, scrollRangeY, maxOverScrollX,
                    maxOverScrollY, isTouchEvent);
        }

        @Override
        public void invalidate() {
        }
    }

    public class WebAppInterface {
        FragmentActivity mContext;

        /**
         * Instantiate the interface and set the context
         */
        public WebAppInterface(FragmentActivity context) {
            this.mContext = context;
        }

        WebViewUtil getOuter() {
            return WebViewUtil.this;
        }

        /**
         * Maps a tab name to a main-screen tab index: square 1, message and smallvideo 2, mine 3.
         * Home, empty or unknown names open the home tab through openMainHome with homeId; the
         * other names start MainActivity with the index as the tab extra.
         */
        private void backHome(String tab, int homeId) {
            int tabIndex = 0;
            if (!TextUtils.isEmpty(tab)) {
                switch (tab) {
                    case "square":
                        tabIndex = 1;
                        break;
                    case "mine":
                        tabIndex = 3;
                        break;
                    case "message":
                    case "smallvideo":
                        tabIndex = 2;
                        break;
                    case "home":
                    default:
                        break;
                }
            }
            if (tabIndex == 0) {
                NavigationUtils.openMainHome(mContext, homeId);
            } else {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("tab", tabIndex);
                mContext.startActivity(intent);
            }
        }

        /**
         * Requests release info with a toast shown before the request starts; success goes to
         * showUpdateDialog, and a failure shows the server's message.
         */
        @JavascriptInterface
        public void checkUpdate(){
            ApiManager.getInstance().request(null,
                    ApiManager.getBasicService2().getReleaseInfo("1"),
                    new RequestCallbackAdapter<ReleaseInfo>() {

                        @Override
                        public void onPreExecute() throws Exception {
                            super.onPreExecute();
                            ToastUtils.getInstance().showResToast(mContext, R.string.update_toast_start, Toast.LENGTH_SHORT);
                        }

                        @Override
                        public void onSuccess(ReleaseInfo result, ResponseCallback.ResponseParams responseParams) throws Exception {
                            // 提示用户升级
                            showUpdateDialog(result);
                        }

                        @Override
                        public void onFailure(String msg, int code) throws Exception {
                            ToastUtils.getInstance().showSafeToast(mContext, msg);
                        }
                    });
        }

        /**
         * Opens the URL with ACTION_VIEW outside the WebView; empty input is ignored.
         */
        @JavascriptInterface
        public void Browser(String url){
            AppLogger.infoWithTag(TAG, "Browser: " + url);
            if(TextUtils.isEmpty(url)) {
                return;
            }
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(intent);
        }


        @JavascriptInterface
        public void OpenAPP(String pakageName){
            AppLogger.infoWithTag(TAG, "OpenAPP: " + pakageName);
            if (!TextUtils.isEmpty(pakageName)) {
                AppUtils.launchApp(mContext, pakageName);
            }
        }

        @JavascriptInterface
        public boolean CheckInstall(String pakageName) {
            AppLogger.infoWithTag(TAG, "CheckInstall: " + pakageName);
            return AppUtils.isAppInstalled(mContext, pakageName);
        }

        @JavascriptInterface
        public void InstallAPP(String url){
            AppLogger.infoWithTag(TAG, "InstallAPP: " + url);
            downloadAPK(url);
        }

        /**
         * Checks the install on an io thread and, back on the main thread, opens the app when it
         * is installed or downloads finalUrl when it is not.
         */
        @JavascriptInterface
        public void startApp(final String finalPakageName, final String finalUrl) {
            Observable.create(new ObservableOnSubscribe() {
                @Override
                public void subscribe(ObservableEmitter e) throws Exception {
                    e.onNext(AppUtils.isAppInstalled(mContext, finalPakageName));
                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                OpenAPP(finalPakageName);
                            } else {
                                InstallAPP(finalUrl);
                            }
                        }
                    });
        }

        /**
         * Clears the history and the cache, including disk files, then reloads the start URL
         * rather than the current page.
         */
        @JavascriptInterface
        public void reloadPage() {
            mContext.runOnUiThread(() -> {
                mWebView.clearHistory();

                mWebView.clearCache(true);
                mWebView.loadUrl(mUrl);
            });
        }

        /* 关闭页面 */
        @JavascriptInterface
        public void close(String data) {
            mWebViewInterface.finishActivity();

        }

        /**
         * Stops projection through the host, passing a null URL, and answers callbackId with "1"
         * at once; a non-numeric id skips the reply.
         */
        @JavascriptInterface
        public void exitProjection(String data, String callbackId) {
            if (mWebViewInterface != null) {
                mWebViewInterface.controlProjection(null);
            }
            try {
                WebCallBack mCallBack = new WebCallBack();
                mCallBack.callbackId = Integer.valueOf(callbackId);
                mCallBack.data = "1";
                jsCallbackId(mCallBack);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Starts projection for the url in the data JSON and stores callbackId; projectionChange
         * sends the reply "1" later, when state 1 arrives. Invalid JSON or an empty url skips the
         * start, but the id is still stored.
         */
        @JavascriptInterface
        public void openProjection(String data, String callbackId) {
            String url;
            try {
                url = new JSONObject(data).optString("url");
            } catch (Exception e) {
                e.printStackTrace();
                url = null;
            }
            if (mWebViewInterface != null && !TextUtils.isEmpty(url)) {
                mWebViewInterface.controlProjection(url);
            }
            mOpenProjectionId = callbackId;
        }

        /**
         * Old form: data is image content decoded by FileUtils.base2bitmap, and the reply is sent
         * right after saving.
         */
        @JavascriptInterface
        @Deprecated
        public void saveImage(String data, String filename, String callbackid) {
            saveImageNative(data, filename, callbackid, false);
        }

        /**
         * 处理新接口的图片保存
         * @param json {"data" : "", "filename": "" }
         * @param callbackId
         */
        @JavascriptInterface
        public void saveImage(String json, String callbackId) {
            // New form: data is an image source loaded at 500×500 by the image loader, and the
            // reply waits until the load finishes.
            try {
                String data = new JSONObject(json).optString("data");
                String fileName = new JSONObject(json).optString("filename");
                saveImageNative(data, fileName, callbackId, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Empty data is ignored. After storage permission is granted, the image is written to a
         * temp file and added to the photo gallery under filename, then the page gets 1; a refusal
         * sends 0 and shows a toast.
         */
        private void saveImageNative(final String data, final String filename, final String callbackid, final boolean isNewImageLoad) {
            if(TextUtils.isEmpty(data)){
                return;
            }
            PermissionsActivity.startActivityAndInfo(mContext, new OnBoolClickListener() {
                @Override
                public void onClick(boolean granted) {
                    if (granted) {
                        if (isNewImageLoad) {
                            final File snapFile = FileUtils.createTempImageFile();
                            if (snapFile != null) {
                                ImageLoadUtils.loadWithCallback(data,500, 500, new ImageRequestBuilder.BitmapCallback(){
                                    @Override
                                    public void onResourceReady(Bitmap resource) {
                                        FileUtils.bitmap2File(resource, snapFile);
                                        FileUtils.addImageToAndroidPhoto(mContext, snapFile.getAbsolutePath(), filename, "", "");
                                        saveImageNativeResult(callbackid, 1);
                                        ToastUtils.getInstance().showSafeToast(mContext, "已保存到相册");
                                    }
                                });
                            }
                        } else {
                            Bitmap bitmap = FileUtils.base2bitmap(data);
                            final File snapFile = FileUtils.bitmap2File(bitmap, FileUtils.createTempImageFile());
                            if (snapFile != null) {
                                FileUtils.addImageToAndroidPhoto(mContext, snapFile.getAbsolutePath(), filename, "", "");
                            }
                            saveImageNativeResult(callbackid, 1);
                            ToastUtils.getInstance().showSafeToast(mContext, "已保存到相册");
                        }
                    } else {
                        saveImageNativeResult(callbackid, 0);
                        ToastUtils.getInstance().showSafeToast(mContext, "请在手机设置中，打开每日舞蹈访问您的存储权限");
                    }
                }
            }, "获取存储权限，用于保存图片", Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        /**
         * Answers a read request on the UI thread. data is URL-decoded JSON whose datatype picks
         * the reply: 200 the user profile, 201 device and app info, 202 page tracking info.
         * Unknown types, and callback ids that are not numbers, send nothing.
         */
        @JavascriptInterface
        public void getData(final String data, final String callbackid) {
            if(TextUtils.isEmpty(data)){
                return;
            }
            mContext.runOnUiThread(new Runnable() {
                //运行在UI线程的Runnable
                @Override
                public void run() {
                    AppLogger.infoWithTag(TAG, "getData --  data:" + data + "  callbackId:" + callbackid);
                    try {
                        String jsonStr = URLDecoder.decode(data, "UTF-8");
                        int datatype = WebCallBack.fromJsonDataShare(jsonStr).datatype;
                        switch (datatype) {
                            case 200: // 用户信息
                                {
                                    // the user's token and identity go only to the app's own pages
                                    if (!HostUtils.isAppHost(mWebView.getUrl())) {
                                        break;
                                    }
                                    WebCallBack<WebCallBack.UserInfo> callBack = new WebCallBack<>();
                                    try {
                                        int tempCallBackId = Integer.valueOf(callbackid);
                                        WebCallBack.UserInfo userInfo = new WebCallBack.UserInfo();
                                        userInfo.avatar = AccountUtils.getAvatar();
                                        userInfo.name = AccountUtils.getName();
                                        userInfo.token = AccountUtils.getToken();
                                        userInfo.sex = AccountUtils.getGender();
                                        userInfo.uid = AccountUtils.getUid();
                                        callBack.data = userInfo;
                                        callBack.callbackId = tempCallBackId;
                                        jsCallbackId(callBack);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                break;
                            case 201: // 系统信息
                                {
                                    WebCallBack<WebCallBack.SystemInfo> callBack = new WebCallBack<>();
                                    try {
                                        int tempCallBackId = Integer.valueOf(callbackid);
                                        WebCallBack.SystemInfo info = new WebCallBack.SystemInfo();
                                        info.model = Build.MODEL;
                                        info.guid = DeviceInfo.getGuid(WebAppInterface.this.mContext);
                                        // Screen height and width are reported in dp, converted
                                        // from pixels by AppUtils.pxToDp.
                                        info.height = "" + AppUtils.pxToDp(mContext, ScreenUtils.getDisplayHeight(mContext));
                                        info.width = "" + AppUtils.pxToDp(mContext, ScreenUtils.getDisplayWidth(mContext));
                                        info.platform = "2";
                                        info.statusBarHeight = "" + ScreenUtils.getStatusBarHeight(WebAppInterface.this.mContext);
                                        info.version = DeviceInfo.versionName;
                                        info.system = Build.VERSION.RELEASE;
                                        info.brand = Build.MANUFACTURER;
                                        // the signed query carries the user's token: only for the app's own pages
                                        if (HostUtils.isAppHost(mWebView.getUrl())) {
                                            info.parameters = URLDecoder.decode(ApiRequester.buildSignedQuery(), "UTF-8");
                                        }
                                        info.anon_id = DeviceInfo.getHashedDeviceId();
                                        info.navmode = navmode;
                                        info.oaid = DeviceInfo.getOaid();
                                        info.debug = "0";
                                        callBack.data = info;
                                        callBack.callbackId = tempCallBackId;
                                        jsCallbackId(callBack);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                break;
                            case 202: // 页面埋点信息
                            {
                                WebCallBack<WebCallBack.PageTrackInfo> callBack = new WebCallBack<>();
                                int tempCallBackId = Integer.valueOf(callbackid);
                                WebCallBack.PageTrackInfo info = new WebCallBack.PageTrackInfo();
                                // cpage comes from the most recent PageTracker page, and fpage and
                                // fmodule from the one before it; each stays unset when
                                // PageTracker has no such page.
                                Pair<String, PageTracker.PageRecord> lPage = PageTracker.getInstance().getLastPage();
                                Pair<String, PageTracker.PageRecord> previousPageRecordPair = PageTracker.getInstance().getPreviousPage();
                                if (lPage != null) {
                                    String lPageKey = lPage.getFirst();
                                    PageTracker.PageRecord lPageRecord = lPage.getSecond();
                                    info.cpage = lPageRecord.getPageName();
                                    setPageRefererJson(lPageKey);
                                }

                                // fpage 和 fmodule 都取上一页的c_page和c_module
                                if (previousPageRecordPair != null) {
                                    PageTracker.PageRecord fPageRecord = previousPageRecordPair.getSecond();
                                    info.fpage = fPageRecord.getPageName();
                                    info.fmodule = fPageRecord.getModule();
                                }
                                info.p_source = pSource;
                                info.f_vid = fVid;
                                callBack.data = info;
                                callBack.callbackId = tempCallBackId;
                                AppLogger.debugWithTag(TAG, "getData 202 pSource:" + pSource + "--fVid:" + fVid);
                                jsCallbackId(callBack);
                            }
                            break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /*返回...*/
        @JavascriptInterface
        public void setData(final String data, final String callbackid) {
            // Applies a page setting on the UI thread, chosen by the datatype of the URL-decoded
            // JSON. Any failure, including a missing data object, is only logged, and the steps
            // after it in that branch do not run.
            if(TextUtils.isEmpty(data)){
                return;
            }
            mContext.runOnUiThread(new Runnable() {
                //运行在UI线程的Runnable
                @Override
                public void run() {
                    AppLogger.infoWithTag(TAG, "setData --  data:" + data + "  callbackId:" + callbackid);
                    try {
                        String jsonStr = URLDecoder.decode(data, "UTF-8");
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        int type = jsonObject.optInt("datatype");
                        switch (type) {
                            case 100: // 修改头像
                                // Posts EventProfileRefresh with the new head_url, then
                                // acknowledges callbackid with an empty reply.
                                String url = jsonObject.optJSONObject("data").optString("head_url");
                                EventBus.getDefault().post(new EventProfileRefresh(url));
                                try {
                                    int tempCallBackId = Integer.valueOf(callbackid);
                                    WebCallBack callBack = new WebCallBack();
                                    callBack.callbackId = tempCallBackId;
                                    jsCallbackId(callBack);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 101: // 修改标题
                                String title = jsonObject.optString("data");
                                mWebViewInterface.onReceivedTitle(title);

                                break;
                            case 102: // 页面综合设置
                                // Type 102 bundles page settings: theme, fullscreen, back button,
                                // oid, screenshot blocking, network alert text, page tracking, a
                                // slide region and ad timing. The steps run in order, so an
                                // exception in a late step, such as a missing enter or leave in ad
                                // (getInt throws), leaves the earlier steps applied.
                                int controlTheme = jsonObject.optJSONObject("data").optInt("controlTheme");
                                mWebViewInterface.controlTheme(controlTheme);


                                boolean fullscreen = jsonObject.optJSONObject("data").optBoolean("fullScreen");
                                String backButtonType = jsonObject.optJSONObject("data").optString("backButtonType");
                                String oid = jsonObject.optJSONObject("data").optString("oid");
                                if (!TextUtils.isEmpty(oid)) {
                                    WebViewUtil.this.oid = oid;
                                }

                                // 是否禁止截屏 0不禁止，1禁止
                                String forbiddenScreenCapture = jsonObject.optJSONObject("data").optString("forbiddenScreenCapture");

                                if(fullscreen){
                                    mWebViewInterface.fullScreen();
                                }

                                // Only "1" sets FLAG_SECURE; other values leave the flag as it
                                // was, so a block set earlier stays on.
                                if ("1".equals(forbiddenScreenCapture)) {
                                    mContext.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                                }

                                mWebViewInterface.setBackButtonType(backButtonType);
                                String networkExcptionAlert = jsonObject.optJSONObject("data").optString("networkExcptionAlert");
                                mWebViewInterface.setNetworkExcptionAlert(networkExcptionAlert);

                                // Replaces the key set in onPageStarted with one built from the
                                // URL now shown, then registers the page name and its entry under
                                // that key.
                                String currentPageKey = genUrlKey(mWebView.getUrl());
                                AppLogger.debugWithTag(TAG, "102  currentPageKey:" + currentPageKey);
                                WebViewUtil.this.currentPageKey = currentPageKey;

                                String pageName = jsonObject.optJSONObject("data").optString("page");
                                if (isPageTrackEnable) {
                                    PageTracker.getInstance().addPage(currentPageKey, pageName);
                                    PageTracker.getInstance().recordPageEnter(currentPageKey);
                                    setPageRefererJson(currentPageKey);
                                }

                                JSONObject jsonObject1 = jsonObject.optJSONObject("data").optJSONObject("slideBoundingClientRect");
                                // x, y, width and height are percentages of the WebView's size,
                                // each scaled as value × size / 100 with integer division. On a
                                // 1080×1920 view, x 10 becomes 108 and height 25 becomes 480. The
                                // four values go to the Rect constructor in that order.
                                if (jsonObject1 != null) {
                                    int w = mWebView.getWidth();
                                    int h = mWebView.getHeight();
                                    slideRect = new Rect(jsonObject1.optInt("x") * w / 100, jsonObject1.optInt("y") * h / 100
                                            , jsonObject1.optInt("width") * w / 100, jsonObject1.optInt("height") * h / 100);
                                }
                                JSONObject adJson = jsonObject.optJSONObject("data").optJSONObject("ad");
                                if (adJson != null) {
                                    int enter = adJson.getInt("enter");
                                    int leave = adJson.getInt("leave");
                                    mWebViewInterface.insertAd(enter, leave);
                                }
                                break;
                            case 103: // 视频列表数据
                                // Numbers each video with a 1-based position and a page of 20:
                                // indexes 0 to 19 get page "1" and index 20 gets page "2". A
                                // missing list, page or index shows an error toast and stops.
                                JSONObject jsonResData = jsonObject.optJSONObject("data");
                                String videoStr = jsonResData.optString("list");
                                String currentIndex = jsonResData.optString("page");
                                String position = jsonResData.optString("index");
                                boolean isAll = jsonResData.optBoolean("isAll");
                                AppLogger.infoWithTag(TAG," page=  "+ currentIndex +" index=  "+position +" isAll "+ isAll);
                                if(TextUtils.isEmpty(videoStr) ||TextUtils.isEmpty(currentIndex) || TextUtils.isEmpty(position)){
                                    ToastUtils.getInstance().showSafeToast("出错啦");
                                    return;
                                }
                                TDVideoModel mVideoModel;
                                try {
                                    List<TDVideoModel> videoList = JsonHelper.getInstance().fromJsonArray(videoStr , TDVideoModel.class);
                                    if(videoList != null) {
                                        for (int i = 0; i < videoList.size(); i++) {
                                            mVideoModel = videoList.get(i);
                                            mVideoModel.setPage("" + (i / 20 + 1));
                                            mVideoModel.setPosition("" + (i + 1));
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 104: // 返回全局主页
                                mWebViewInterface.viewAction(999, "");
                                break;
                            case 106:
                                AppLogger.infoWithTag(TAG, "tag-dev-pay setData -update_user_info-  data:" + data);
                                break;
                            // Adds the page's allowlist to mSchemeAllowList unless every entry is
                            // already there. In that case nothing changes; otherwise the whole
                            // list is appended, including entries already present.
                            case 202: // 更新 scheme 白名单
                                try {
                                    String allowlist = jsonObject.optJSONObject("data").optString("allowlist");
                                    List<String> list = JsonHelper.getInstance().getGson().fromJson(allowlist, new TypeToken<List<String>>() {
                                    }.getType());
                                    if(mSchemeAllowList != null && !mSchemeAllowList.containsAll(list)){
                                        mSchemeAllowList.addAll(list);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            default:
                                break;
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        /**
         * Replies with the package name of the latest install event and then clears it, so each
         * install is reported once; with none stored, the reply data is empty. An empty or
         * non-numeric callback id sends nothing.
         */
        @JavascriptInterface
        @Deprecated
        public void checkTask(final String data, final String callbackId) {
            AppLogger.infoWithTag(TAG, "checkTask  data:" + data + "  callbackId:" + callbackId);
            if(TextUtils.isEmpty(callbackId)){
                return;
            }
            try {
                WebCallBack callBack = new WebCallBack();
                callBack.callbackId = Integer.valueOf(callbackId);
                if(mEventScoreTaskInstalled != null && !TextUtils.isEmpty(mEventScoreTaskInstalled.packageName)) {
                    WebCallBack.DownloadInfo downloadInfo = new WebCallBack.DownloadInfo();
                    downloadInfo.pkg_name = mEventScoreTaskInstalled.packageName;
                    callBack.data = downloadInfo;
                    jsCallbackId(callBack);
                    mEventScoreTaskInstalled = null;
                    AppLogger.infoWithTag(TAG, "checkTask  data success" + data + "  callbackId:" + callbackId);
                } else {
                    callBack.data = "";
                    jsCallbackId(callBack);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Runs an HTTP request described by the page's JSON and answers asynchronously, reading
         * the callback id back from the request tag. A network failure replies with code 999 and
         * the error message, an HTTP error with its status code and the body as msg, and a success
         * with the body as data. A response without a tag sends nothing.
         */
        @JavascriptInterface
        public void mTDRequest(final String data, final String callbackId) {
            AppLogger.infoWithTag(TAG, "request  data:" + data + "  callbackId:" + callbackId);
            if(TextUtils.isEmpty(data)){
                return;
            }
            try {
                final WebCallBack.RequestData requestDataObject = JsonHelper.getInstance().fromJson(data, WebCallBack.RequestData.class);
                if(requestDataObject != null){
                    requestDataObject.callbackId = callbackId;
                    WebViewRequestUtil.request(requestDataObject,new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            try {
                                AppLogger.infoWithTag(TAG, "response error json:" + e.getMessage());
                                WebCallBack mCallBack = new WebCallBack();
                                mCallBack.callbackId = Integer.parseInt((String) call.request().tag());
                                mCallBack.code = 999;
                                mCallBack.msg = e.getMessage();
                                jsCallbackId(mCallBack);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            try {
                                String json = response.body().string();
                                AppLogger.infoWithTag(TAG, "response json:" + String.valueOf(requestDataObject));

                                WebCallBack mCallBack = new WebCallBack();
                                Object tag = response.request().tag();
                                if (tag != null) {
                                    mCallBack.callbackId = Integer.parseInt( (String)tag);
                                    if (response.isSuccessful()){
                                        mCallBack.data = json;
                                    } else {
                                        mCallBack.code = response.code();
                                        mCallBack.msg = json;
                                    }
                                    jsCallbackId(mCallBack);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Stores callbackId as currentCallBack for every action, so a later rewardComplete or
         * shareClick calls window.<callbackId>(). Only ACTION_SHARE does work here: it reads the
         * share fields from URL-decoded JSON, Base64-decodes page and opens the share screen.
         */
        @JavascriptInterface
        public void doAction(final String action, final String data, final String callbackId) {
            currentCallBack = callbackId;
            switch (action) {
                case ACTION_SHARE:
                    try {
                        String json = URLDecoder.decode(data, "UTF-8");
                        String title = new JSONObject(json).optString("title");
                        String desc = new JSONObject(json).optString("desc");
                        String icon = new JSONObject(json).optString("icon");
                        String link = new JSONObject(json).optString("link");
                        String meta_name = new JSONObject(json).optString("meta_name");
                        String page = new JSONObject(json).optString("page");
                        String id= new JSONObject(json).optString("id");
                        String pageDecoded = "";
                        if (!TextUtils.isEmpty(page)) {
                            try {
                                pageDecoded = new String(Base64.decode(page.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                                AppLogger.infoWithTag("", pageDecoded);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        NavigationUtils.shareContentWithExtra(mContext, icon, link, desc, id, title, "分享", 2, "1", meta_name, pageDecoded);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Dispatches numbered page actions on the UI thread and keeps callbackId in asynCallbackId
         * for replies that come later through EventBus. Most actions return from inside the
         * switch; only 1011 and 2003 break out to the last step, which keeps the screen on when
         * data.on is 1 and releases it otherwise.
         */
        @JavascriptInterface
        public void doAction(final String data, final String callbackId) {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            mContext.runOnUiThread(new Runnable() {
                //运行在UI线程的Runnable
                @Override
                public void run() {
                    AppLogger.debugWithTag(TAG, "doAction 2 --  action:" + data + "  callbackId:" + callbackId);
                    try {
                        try {
                            asynCallbackId = Integer.valueOf(callbackId);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        String json = URLDecoder.decode(data, "UTF-8");
                        final WebCallBack callBack = WebCallBack.fromJsonToCommon(json);
                        callBack.callbackId = asynCallbackId;
                        // imageData is copied from a parse of the raw, not URL-decoded, text,
                        // where URLDecoder has not turned characters such as '+' into spaces.
                        WebCallBack<WebCallBack.DataShare> jsonDataShare = WebCallBack.fromJsonDataShare(json);
                        WebCallBack<WebCallBack.DataShare> jsonData = WebCallBack.fromJsonDataShare(data);
                        if (jsonDataShare.data != null && jsonData != null && jsonData.data != null) {
                            jsonDataShare.data.imageData = jsonData.data.imageData;
                        }
                        switch (jsonDataShare.action) {
                            case 1000:
                            {
                                // Hands data.direct to the host as action 1000 and acknowledges
                                // the call at once.
                                mWebViewInterface.viewAction(1000, jsonDataShare.data.direct);
                                WebCallBack mCallBack = new WebCallBack();
                                try {
                                    mCallBack.callbackId = Integer.valueOf(callbackId);
                                    jsCallbackId(mCallBack);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                return;
                            }
                            case 1001: // 分享
                                if (jsonDataShare.data != null){
                                    String page = !TextUtils.isEmpty(jsonDataShare.data.page)
                                            ? new String(Base64.decode(jsonDataShare.data.page.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)) : null;
                                    // type "1" goes to showShareWx with the whole DataShare; any
                                    // other type opens the share screen with the decoded page
                                    // path.
                                    if (jsonDataShare.data.type != null && jsonDataShare.data.type.equals("1")) {
                                        // 分享到微信
                                        showShareWx(null, jsonDataShare);
                                        return;
                                    }
                                    NavigationUtils.shareContentWithCallback(mContext, jsonDataShare.data.icon, jsonDataShare.data.link, jsonDataShare.data.desc, jsonDataShare.data.id, jsonDataShare.data.title, "分享", 2, "1", jsonDataShare.data.meta_name, page, jsonDataShare.data);
                                }
                                return;
                            case 1002: // 登录
                                // The acknowledgement is sent from onLogin, so the page hears back
                                // only once the user is logged in.
                                LoginUtil.checkLogin(mContext, new LoginUtil.LoginListener() {
                                    @Override
                                    public void onLogin() {
                                        WebCallBack mCallBack = new WebCallBack();
                                        try {
                                            mCallBack.callbackId = Integer.valueOf(callbackId);
                                            jsCallbackId(mCallBack);
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                return;
                            case 1004:
                                mWebViewInterface.viewAction(1004, null);
                                return;
                            case 1005: // 前进/后退
                                // level is a history offset, so -1 goes back one page and also
                                // marks isRollback for the next action 2008. When the offset is
                                // out of range, the host gets action 1005 instead.
                                isRollback = jsonDataShare.data.level == -1;
                                if (mWebView.canGoBackOrForward(jsonDataShare.data.level)) {
                                    mWebView.goBackOrForward(jsonDataShare.data.level);
                                    return;
                                }
                                mWebViewInterface.viewAction(1005, null);
                                return;
                            case 1006:
                                if (jsonDataShare.data != null) {
                                    TextUtils.isEmpty(jsonDataShare.data.direct);
                                }
                                return;
                            case 1007: // 微信订阅消息
                            {
                                if (jsonDataShare.data == null) {
                                    return;
                                }
                                WXSubscribeMessage message = new WXSubscribeMessage();
                                message.setTemplate_id(jsonDataShare.data.template_id);
                                message.setScene(jsonDataShare.data.scene);
                                message.setAppid(jsonDataShare.data.appid);
                                WeChatManager.openSubscribeMessage(mContext, message);
                                return;
                            }
                            case 1008: // 检查应用是否安装
                                if (jsonDataShare.data == null) {
                                    return;
                                }
                                try {
                                    String appid = jsonDataShare.data.appid;
                                    int installed = AppUtils.isAppInstalled(mContext, appid) ? 1 : 0;
                                    WebCallBack.DataShare share = new WebCallBack.DataShare();
                                    share.installed = installed;
                                    WebCallBack mCallBack = new WebCallBack();
                                    mCallBack.callbackId = Integer.valueOf(callbackId);
                                    mCallBack.data = share;
                                    jsCallbackId(mCallBack);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return;
                            case 1009: // 检查权限
                            {
                                int tempCallBackId = Integer.valueOf(callbackId);
                                final WebCallBack permissionCallBack = new WebCallBack();
                                permissionCallBack.callbackId = tempCallBackId;
                                // Only the storage scope is checked, for both write and read
                                // permission. The reply code is "0" when the permission is granted
                                // or already held and "1" when refused; any other scope replies
                                // with no data.
                                if (jsonDataShare.data.scopeType != null && jsonDataShare.data.scopeType.equals("storage")) {
                                    final WebCallBack.DataShare dataShare = new WebCallBack.DataShare();
                                    permissionCallBack.data = dataShare;
                                    if (!PermissionHelper.getInstance().hasAllPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})) {
                                        AppLogger.debug("申请存储权限");
                                        PermissionsActivity.startActivity(mContext, new OnBoolClickListener() {
                                                    @Override
                                                    public void onClick(boolean granted) {
                                                        if (granted) {
                                                            AppLogger.debug("允许存储权限");
                                                            dataShare.code = "0";
                                                        } else {
                                                            AppLogger.debug("拒绝存储权限");
                                                            dataShare.code = "1";
                                                        }
                                                        jsCallbackId(permissionCallBack);
                                                    }

                                                }
                                                , Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                        return;
                                    }
                                    AppLogger.debug("有存储权限");
                                    // 有权限
                                    dataShare.code = "0";
                                    jsCallbackId(permissionCallBack);
                                    return;
                                }
                                jsCallbackId(permissionCallBack);
                                return;
                            }
                            case 1011:
                                interceptTouchEvent = true;
                                break;
                            case 2002: // 横竖屏切换
                                if(jsonDataShare.data != null){
                                    // orientation 1 switches to sensor landscape with fullscreen
                                    // and no layout limits; any other value restores portrait and
                                    // clears both flags.
                                    if (jsonDataShare.data.orientation == 1) {
                                        //横屏
                                        mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                                        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                                        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                        return;
                                    }
                                    //竖屏
                                    mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                    mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                                    mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                }
                                return;
                            case 2003:
                                break;
                            case 2004:
                            case 2005:
                            case 2006:
                                // Actions 2004 to 2006 wait in mCallBackQueue while
                                // WebViewActionHandler works and are removed when it reports back.
                                // On success the result goes to the page, and for 2004 its data is
                                // also stored as a cookie for .qq.com.
                                addCallBackQueueMsg(callBack);
                                mWebViewActionHandler.doAction(callBack, new BaseActionHandler.H5ActionCallBack() {
                                    @Override
                                    public void onFail(WebCallBack result) {
                                        delCallBackQueueMsg(result);
                                    }

                                    @Override
                                    public void onSuccess(WebCallBack result) {
                                        if (result.action == 2004) {
                                            mWebViewActionHandler.setCookie(".qq.com", JsonHelper.getInstance().toJson(result.data));
                                        }
                                        jsCallbackId(result);
                                        delCallBackQueueMsg(result);
                                    }
                                });
                                return;
                            case 2007: // 页面来源
                            {
                                AppLogger.debugWithTag(TAG, "2007");
                                // Reads module, p_source and f_vid from the map. pSource and fVid
                                // are replaced, and become empty when the page sends none; the
                                // host then gets action 2007 with the page key.
                                String module = (String) ((LinkedTreeMap) callBack.data).get("module");
                                String pageKey = genUrlKey(mWebView.getUrl());
                                Object sourceValue = ((LinkedTreeMap) callBack.data).get("p_source");
                                Object vidValue = ((LinkedTreeMap) callBack.data).get("f_vid");
                                String source = sourceValue == null ? "" : "" + sourceValue;
                                String vid = vidValue == null ? "" : "" + vidValue;
                                PageTracker.getInstance().setPageModule(pageKey, module);
                                pSource = "";
                                if (!TextUtils.isEmpty(source)) {
                                    pSource = source;
                                }
                                fVid = "";
                                if (!TextUtils.isEmpty(vid)) {
                                    fVid = vid;
                                }
                                mWebViewInterface.viewAction(2007, pageKey);
                                return;
                            }
                            case 2008: // 页面退出
                                // Reports the exit of currentPageKey. After a back step from
                                // action 1005, the page is also removed from PageTracker and the
                                // flag is cleared.
                                AppLogger.debugWithTag(TAG, "2008 -- currentPageKey:" + currentPageKey);
                                PageTracker.getInstance().reportPageExit(currentPageKey);
                                if (isRollback) {
                                    PageTracker.getInstance().removePage(currentPageKey);
                                    isRollback = false;
                                }
                                return;
                            case 2009: // 应用市场
                            {
                                AppLogger.debugWithTag(TAG, "2009");
                                String appPkg = (String) ((LinkedTreeMap) callBack.data).get("appPkg");
                                String marketPkg = (String) ((LinkedTreeMap) callBack.data).get("marketPkg");
                                // Opens appPkg in the store app named by marketPkg.
                                MarketUtils.openMarket(mContext, appPkg, marketPkg);
                                return;
                            }
                            case 2010: // deeplink
                            {
                                AppLogger.debugWithTag(TAG, "2010");
                                String deeplink = (String) ((LinkedTreeMap) callBack.data).get("deeplink");
                                startDeepLinkApp(deeplink);
                                return;
                            }
                            case 2011:
                            {
                                AppLogger.debugWithTag(TAG, "2011");
                                String pkgName = (String) ((LinkedTreeMap) callBack.data).get("pkgName");
                                WebCallBack mCallBack = new WebCallBack();
                                mCallBack.callbackId = Integer.valueOf(callbackId);
                                // Replies with the version code of pkgName as DeviceInfo reports
                                // it.
                                mCallBack.data = DeviceInfo.getVersionCode(mContext, pkgName);
                                jsCallbackId(mCallBack);
                                return;
                            }
                            case 2012:
                            {
                                AppLogger.debugWithTag(TAG, "2012");
                                ((LinkedTreeMap) callBack.data).get("sence_id");
                                LinkedTreeMap extras = (LinkedTreeMap) ((LinkedTreeMap) callBack.data).get("extras");
                                return;
                            }
                            case 2015: // 微信登录
                                wxGetOpenId(mContext, callbackId);
                                return;
                            default:
                                return;
                        }

                        if (jsonDataShare.data!=null){
                            if (jsonDataShare.data.on == 1) {
                                //屏幕常亮
                                ScreenUtils.keepScreenOn(mContext, mWebView);
                            } else {
                                //取消屏幕常亮
                                ScreenUtils.releaseWakeLock(mWebView);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });
        }
    }

    /**
     * Black full-screen container for page videos; it consumes every touch, so nothing underneath
     * reacts while a video is fullscreen.
     */
    public static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    /**
     * Leaves fullscreen when playback completes. onError returns false, and MediaPlayer then calls
     * the completion listener, so an error also leaves fullscreen.
     */
    public class VideoCompletionListener implements
            MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

        private VideoCompletionListener() {
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            onHideCustomView();
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            return false;
        }
    }
}
