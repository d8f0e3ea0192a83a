/*
 * Shows an H5 page in a Tencent X5 WebView. It reads launch options from either a serializable map
 * extra or plain intent extras, and may take its URL from a scheme URI. It then appends common
 * query parameters, lays out the header or a full-screen back button, and builds a WebViewUtil
 * whose WebViewInterface callbacks write page state back into this activity's fields (current url,
 * titles, backButtonType, fullScreen, externalUrl). The toolbar back button, the full-screen back
 * button, onKeyDown and onBackPressed each route back actions through the same shared flags:
 * backButtonType, closeOnBack, closeAllPages, fromSplash, and the inherited scheme and
 * notification fields. Those routes lead to the page's own back handler, the WebView history, or
 * closeWithStats. Lifecycle methods send bridge events 301 and 302 and report page enter and exit
 * to PageTracker, while ProgressHandler shows or dismisses the loading dialog on messages 0 and 1.
 */
package com.syvazo.daydance.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.syvazo.basic.dialog.DialogFactory2;
import com.syvazo.basic.dialog.ProgressDailog;
import com.syvazo.basic.utils.AccountUtils;
import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.basic.utils.HostUtils;
import com.syvazo.basic.utils.ImageLoadUtils;
import com.syvazo.basic.utils.JsCallbackHelper;
import com.syvazo.basic.utils.AppLogger;
import com.syvazo.basic.utils.LoginUtil;
import com.syvazo.basic.utils.NavigationUtils;
import com.syvazo.basic.utils.ProjectionControlPanel;
import com.syvazo.basic.utils.ScreenUtils;
import com.syvazo.basic.utils.StatUtils;
import com.syvazo.basic.utils.StringUtils;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.basic.utils.UiUtils;
import com.syvazo.basic.utils.UrlEncoder;
import com.syvazo.basic.utils.ViewUtils;
import com.syvazo.basic.utils.WeakHandler;
import com.syvazo.basic.utils.net.NetWorkHelper;
import com.syvazo.daydance.R;
import com.syvazo.daydance.activity.webview.WebCallBackTrigger;
import com.syvazo.daydance.activity.webview.WebViewInterface;
import com.syvazo.daydance.activity.webview.WebViewUtil;
import com.syvazo.daydance.app.BaseActivity;
import com.syvazo.daydance.app.GlobalApplication;
import com.syvazo.daydance.broadcastReceiver.NetworkChangedReceiver;
import com.syvazo.daydance.views.tdwidget.TDTextView;
import com.ixdatia.datasdk.model.Account;
import com.ixdatia.datasdk.utils.HashMapReplaceNull;
import com.tencent.smtt.sdk.WebView;
import com.gyf.immersionbar.ImmersionBar;

import apm.monitor.AppComponents;

import app.pagestats.PageTracker;

import app.state.ActivityTracker;

import app.stats.EventReporter;

import config.ConfigAccessor;

import evaluation.EvaluationManager;

import prefs.PreferenceStore;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends BaseActivity {

    public static final String TAG = "WebViewActivity";
    public String title;
    public FrameLayout bottomLayout;
    public String fixTitle;
    /**
     * "1" shows the share button; the flat-extras path overwrites this default with the raw extra,
     * which is null when absent.
     */
    public String shareFlag="0";//分享标志
    public String picUrl;
    public String cPage;
    public String url;
    public boolean noCommonParam;
    public boolean fromSplash;
    public boolean fromNovitiateGuide;//是否从引导页进入
    public String shareTitle;
    public String webTitle;
    public String shareContent;
    public int pSource;
    public String fVid;
    /**
     * True until the first onPageStarted, so the loading dialog (handler message 0) is shown for
     * the first page only.
     */
    public boolean firstPage = true;
    public String liteAppId;
    /**
     * Becomes true when a non-empty liteapp_id arrives in the params map or the scheme URI;
     * together with schemeMatched it makes back and close open the main screen.
     */
    public boolean liteApp = false;
    public boolean fromEvaluation = false;//是否为测评结果
    /**
     * Latches to true the first time a navigation leaves an app host and is never reset, so the
     * close button stays visible from then on.
     */
    public boolean externalUrl = false;
    /**
     * Read by every back route; when true, back closes the page via closeWithStats instead of
     * walking WebView history.
     */
    public boolean closeOnBack;
    public boolean closeAllPages = false;// 关闭全部页面，返回到首页
    public boolean fullScreen;
    /**
     * Set by the page through setBackButtonType; the value "h5" hands every back action to the
     * page as bridge event 303.
     */
    public String backButtonType;
    public ProgressDailog progressDialog2 = null;
    public WebViewUtil webViewUtil;
    public NetworkChangedReceiver networkReceiver;
    /**
     * Only ever set to true, and only when the page sends "1"; it gates the network dialog in
     * registerNetworkReceiver.
     */
    public boolean networkExceptionAlert;
    public ProjectionControlPanel projectionDialog;
    /**
     * Previous projection title; updateProjectionDialog compares it with the new one to choose
     * between creating a fragment and starting a projection.
     */
    public String lastTitle;
    public boolean adShown;
    public View titleContainer = null;
    //没有Wifi
    public ConstraintLayout noWifiLayout;
    //失败重试
    public TextView reloadView;
    /**
     * ProgressHandler holds this activity through WeakHandler, so queued messages do not use a
     * destroyed activity; onDestroy also clears the queue.
     */
    public final Handler handler = new ProgressHandler(this);
    /**
     * Set once in initWebView to the launch url with common params, so the retry button reloads
     * that url rather than the page that failed.
     */
    public String reloadUrl = "";
    //头部
    public View backView;
    public ImageView finishView;
    public TextView titleView;
    //分隔线
    public View headerLine;
    //全屏时返回按钮
    public ImageView fullBackView;
    //头部布局
    public RelativeLayout headerLayout;
    //头部背景
    public View headerView;
    //关闭界面按钮
    public ImageView closeButton;
    //支付按钮
    public TDTextView payView;
    //进度条
    public ProgressBar progressBar;
    public WebView webView = null;
    /**
     * Filled from the "is_fitness" key of the push_json extra; "1" combined with fromNotification
     * makes back open the main screen with push arguments first.
     */
    public String isFitness = "0";
    public LoginReceiver loginReceiver;
    public Boolean receiveAlert = false;

    /**
     * 链接含 is_close=1 时返回即关闭页面
     */
    private void checkCloseFlag(String url) {
       // closeOnBack becomes true only when the field url is non-empty and the given url contains
       // is_close=1; any other case resets it to false.
       closeOnBack = !TextUtils.isEmpty(this.url) && url.contains("is_close=1");
    }

    /**
     * 是否全屏属性处理
     */
    private void applyFullScreenLayout() {
        // An intent flag that is already true wins; otherwise the URL decides, e.g.
        // "...?is_full=1" turns full screen on.
        if (!fullScreen) {
            fullScreen = !TextUtils.isEmpty(url) && url.contains("is_full=1");
        }


        if (fullScreen) {
            headerLayout.setVisibility(View.GONE);
            headerLine.setVisibility(View.GONE);
            fullBackView.setVisibility(View.VISIBLE);
            headerView.setVisibility(View.GONE);
        } else {
            headerLayout.setVisibility(View.VISIBLE);
            headerLine.setVisibility(View.VISIBLE);
            fullBackView.setVisibility(View.GONE);
            headerView.setVisibility(View.VISIBLE);
            //状态栏高度
            ViewGroup.LayoutParams layoutParams = headerView.getLayoutParams();
            // Sizes the header spacer to the status bar height so the title bar sits below the
            // status bar in the non-full-screen layout.
            layoutParams.height = ScreenUtils.getStatusBarHeight(currentActivity);
        }
    }

    /**
     * Returns null when the URL has no h5_id parameter.
     */
    private String getH5IdFromUrl(String url) {
        Uri uri = Uri.parse(url);
        return uri.getQueryParameter("h5_id");
    }

    /**
     * 加载传递参数
     */
    private void loadIntentParams() {
        // The map form takes priority over flat extras. In this branch an absent key keeps the
        // field's current value, so a later onNewIntent keeps earlier values, while the flat
        // branch resets fields to null or false.
        HashMap<String,Serializable> intentParams = (HashMap<String, Serializable>) getIntent().getSerializableExtra("EXTRA_WEBVIEW_PARAMS_MAP");
        if (intentParams != null) {
            url = intentParams.get("EXTRA_WEBVIEW_URL") == null?url:(String)intentParams.get("EXTRA_WEBVIEW_URL");
            fixTitle = intentParams.get("EXTRA_WEBVIEW_FIX_TITLE") == null?fixTitle:(String) intentParams.get("EXTRA_WEBVIEW_FIX_TITLE");
            picUrl = intentParams.get("EXTRA_WEBVIEW_PIC")==null?picUrl:(String)intentParams.get("EXTRA_WEBVIEW_PIC");
            shareFlag = intentParams.get("EXTRA_WEBVIEW_ISSHARE")==null?shareFlag:(String)intentParams.get("EXTRA_WEBVIEW_ISSHARE");
            noCommonParam = intentParams.get("EXTRA_WEBVIEW_NO_COMMON_PARAM") == null?noCommonParam:(Boolean)intentParams.get("EXTRA_WEBVIEW_NO_COMMON_PARAM");
            fromSplash = intentParams.get("KEY_PARAM_IS_FROM_SPLASH") == null?fromSplash:(Boolean) intentParams.get("KEY_PARAM_IS_FROM_SPLASH");
            fromNovitiateGuide = intentParams.get("KEY_PARAM_IS_FROM_NOVITIATE_GUIDE") == null?fromNovitiateGuide:(Boolean) intentParams.get("KEY_PARAM_IS_FROM_NOVITIATE_GUIDE");
            //全屏
            fullScreen = intentParams.get("EXTRA_WEBVIEW_IS_FULL") == null?fullScreen:(Boolean)intentParams.get("EXTRA_WEBVIEW_IS_FULL");
            shareTitle = intentParams.get("EXTRA_WEBVIEW_SHARE_TITLE") == null?shareTitle:(String)intentParams.get("EXTRA_WEBVIEW_SHARE_TITLE");
            shareContent = intentParams.get("EXTRA_WEBVIEW_SHARE_CONTENT") == null?shareContent:(String)intentParams.get("EXTRA_WEBVIEW_SHARE_CONTENT");
            title = intentParams.get("EXTRA_WEBVIEW_TITLE") == null?title:(String)intentParams.get("EXTRA_WEBVIEW_TITLE");
            if (intentParams.get("EXTRA_WEBVIEW_TD_UA_PARAM") != null) {
                // Copies the map's UA value onto the intent as a plain string extra, so it can be
                // read from the intent like the flat-extras form.
                getIntent().putExtra("EXTRA_WEBVIEW_TD_UA_PARAM", (String)intentParams.get("EXTRA_WEBVIEW_TD_UA_PARAM"));
            }
            // p_source defaults to 0, which later makes view action 2007 skip attaching the page
            // extra.
            pSource = intentParams.get("p_source") == null?0:(Integer)intentParams.get("p_source");
            fVid = intentParams.get("f_vid") == null?"0":(String)intentParams.get("f_vid");
            cPage = intentParams.get("EXTRA_WEBVIEW_C_PAGE") == null?"":(String)intentParams.get("EXTRA_WEBVIEW_C_PAGE");
            fromEvaluation = intentParams.get("EXTRA_WEBVIEW_FROM_EVALUATION_RESULT") == null? false:(Boolean)intentParams.get("EXTRA_WEBVIEW_FROM_EVALUATION_RESULT");
            //是否关闭全部页面
            closeAllPages = intentParams.get("EXTRA_WEBVIEW_CLOSE_ALLPAGE") == null ? false:(Boolean)intentParams.get("EXTRA_WEBVIEW_CLOSE_ALLPAGE");
            receiveAlert = intentParams.get("EXTRA_WEBVIEW_RECEIVE_ALART") == null ? false:(Boolean)intentParams.get("EXTRA_WEBVIEW_RECEIVE_ALART");

            // A liteapp_id that is not a String throws a ClassCastException here; it is swallowed
            // and liteApp keeps its earlier value.
            try {
                liteAppId = intentParams.get("liteapp_id")==null?"":(String)intentParams.get("liteapp_id");
                if (!TextUtils.isEmpty(liteAppId)) {
                    liteApp = true;
                }
            }catch (Exception e) {
                e.printStackTrace();

            }
        }else {
            // Flat extras: missing strings become null and missing booleans false; cPage is not
            // read here, so it comes only from readCPageExtra.
            url = getIntent().getStringExtra("EXTRA_WEBVIEW_URL");
            fixTitle = getIntent().getStringExtra("EXTRA_WEBVIEW_FIX_TITLE");
            picUrl = getIntent().getStringExtra("EXTRA_WEBVIEW_PIC");
            shareFlag = getIntent().getStringExtra("EXTRA_WEBVIEW_ISSHARE");
            noCommonParam = getIntent().getBooleanExtra("EXTRA_WEBVIEW_NO_COMMON_PARAM",false);
            fromSplash = getIntent().getBooleanExtra("KEY_PARAM_IS_FROM_SPLASH",false);
            fromNovitiateGuide = getIntent().getBooleanExtra("KEY_PARAM_IS_FROM_NOVITIATE_GUIDE",false);
            shareTitle = getIntent().getStringExtra("EXTRA_WEBVIEW_SHARE_TITLE");
            shareContent = getIntent().getStringExtra("EXTRA_WEBVIEW_SHARE_CONTENT");
            title = getIntent().getStringExtra("EXTRA_WEBVIEW_TITLE");
            fromEvaluation = getIntent().getBooleanExtra("EXTRA_WEBVIEW_FROM_EVALUATION_RESULT",false);
            closeAllPages = getIntent().getBooleanExtra("EXTRA_WEBVIEW_CLOSE_ALLPAGE",false);
            receiveAlert = getIntent().getBooleanExtra("EXTRA_WEBVIEW_RECEIVE_ALART", false);
            if (!TextUtils.isEmpty(getIntent().getStringExtra("EXTRA_WEBVIEW_TD_UA_PARAM"))){
                getIntent().putExtra("EXTRA_WEBVIEW_TD_UA_PARAM", getIntent().getStringExtra("EXTRA_WEBVIEW_TD_UA_PARAM"));
            }
        }
        // Both reports use the url as received, before parseUriParams or appendCommonParams change
        // it in initData.
        reportLinkClick();
        reportPageView(url);
    }

    private void triggerH5BackCallback() {
        final WebCallBackTrigger<String> trigger = new WebCallBackTrigger<>();
        // Event 303 asks the page to handle back itself; the native side only logs the value the
        // callback returns.
        trigger.event = 303;
        webViewUtil.bridgeTrigger(trigger, new WebCallBackTrigger.OnJsCallBack() {
            @Override
            public void event(int event) {
                AppLogger.infoWithTag(TAG,"h5BackType-value:" + event);
            }
        });
    }

    private void initData() {

        // Order matters: intent values are loaded first, then a scheme URI may replace url and
        // pSource, and only then are common params appended.
        loadIntentParams();

        // 解析快捷应用网页跳转地址
        parseUriParams();
        // noCommonParam lets the caller load the URL untouched; a null url skips this step.
        if (url != null && !noCommonParam) {
            url = StringUtils.appendCommonParams(url,"");
        }

        // Exact substring match on one hot-rank address; it only records a stat event.
        if (!TextUtils.isEmpty(url) && url.contains("https://h5.danceapp.example/spa/hotrank/?is_full=1")) {
            StatUtils.onEvent(this,"EVENT_XIUWU_BANGDAN_H51");
        }


        new StringBuilder().append("mPic-----").append(picUrl);
    }

    /**
     * TitleBar
     */
    private void initToolbar() {
        backView = findViewById(R.id.back);
        backView.setVisibility(View.VISIBLE);

        backView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Same branch order as the full-screen back button, so both buttons behave the
                // same.
                if ("h5".equals(backButtonType)) {
                    triggerH5BackCallback();
                } else if (fromNotification && TextUtils.equals(isFitness, "1")) {
                    // Opens the main screen with push arguments and still runs handleBackPress,
                    // which may go back in history or close.
                    NavigationUtils.openMainWithPush(WebViewActivity.this,true,"","31");

                    handleBackPress();
                } else if (closeOnBack) {
                    closeWithStats();
                } else {
                    handleBackPress();
                }
            }
        });
        finishView = (ImageView) findViewById(R.id.finish);
        // The share button shows when shareFlag is "1" or the URL contains is_share=1; INVISIBLE
        // keeps its layout space so the title stays centred.
        if (!TextUtils.isEmpty(shareFlag) && shareFlag.equals("1")) {
            finishView.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(url) && url.contains("is_share=1"))
                finishView.setVisibility(View.VISIBLE);
            else {
                finishView.setVisibility(View.INVISIBLE);
            }
        }
        finishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final WebCallBackTrigger<String> callBackTrigger = new WebCallBackTrigger<>();
                // Event 300 offers the share tap to the page first; any other returned event means
                // the page did not take it, and the native share sheet opens.
                callBackTrigger.event = 300;
                webViewUtil.bridgeTrigger(callBackTrigger, new WebCallBackTrigger.OnJsCallBack() {
                    @Override
                    public void event(int event) {
                        if (event != 300) {
                            if (TextUtils.isEmpty(shareTitle)) {
                                // Fallbacks are written into the fields, so later shares reuse
                                // them: an empty share title uses the launch title, and empty
                                // content uses the page's received title.
                                shareTitle = title;
                            }
                            if (TextUtils.isEmpty(shareContent)) {
                                shareContent = webTitle;
                            }
                            NavigationUtils.shareContent(WebViewActivity.this, picUrl, url, shareContent
                                    , null, shareTitle, null, 0,"1");
                        }
                    }
                });
            }
        });
        titleView = (TextView) findViewById(R.id.title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("");
        // fixTitle takes precedence over the launch title, and onReceivedTitle also never
        // overwrites a fixTitle.
        if (!TextUtils.isEmpty(fixTitle)) {

            titleView.setText(fixTitle);
        } else if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }



    /**
     * 设置View相关
     */
    private void initViews() {
        reloadView = (TextView) findViewById(R.id.tv_reload);
        reloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry works only while connected; it restores the WebView and progress bar that
                // onReceivedError hid, then reloads reloadUrl.
                if (NetWorkHelper.isConnected(currentActivity)) {
                    noWifiLayout.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    webView.loadUrl(reloadUrl);
                } else {
                    ToastUtils.getInstance().showShortResToast(R.string.network_error_please_check);
                }
            }
        });
        noWifiLayout = (ConstraintLayout) findViewById(R.id.cl_nowifi_empty);


        headerLayout = findViewById(R.id.rlHeader);
        headerView = findViewById(R.id.v_header);
        headerLine = findViewById(R.id.vLine);
        fullBackView = findViewById(R.id.ivFullBack);
        // A custom back icon from preferences is loaded with the API host prefix; otherwise the
        // layout's default image stays.
        if (!TextUtils.isEmpty(AppPreferences.getIconH5Back(currentActivity))) {
            ImageLoadUtils.loadPlain(StringUtils.addApiHostPrefix(AppPreferences.getIconH5Back(currentActivity)), fullBackView);
        }
        fullBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ("h5".equals(backButtonType)) {
                    triggerH5BackCallback();
                } else if (fromNotification && TextUtils.equals(isFitness, "1")) {
                    NavigationUtils.openMainWithPush(WebViewActivity.this,true,"","31");

                    handleBackPress();
                } else if (closeOnBack) {
                    closeWithStats();
                } else {
                    handleBackPress();
                }
            }
        });

        titleContainer = findViewById(R.id.titleContainer);

        webView = (WebView) findViewById(R.id.webView);
        titleContainer.setVisibility(View.VISIBLE);

        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.this.closeWithStats();
            }
        });
        bottomLayout = (FrameLayout)findViewById(R.id.fl_bottom);
        payView = (TDTextView)findViewById(R.id.tv_pay);
        payView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disables the pay button for 800 ms to absorb double taps.
                ViewUtils.disableViewDelayed(view, 800);
                // With the login dialog enabled, the pay page opens only after a successful login;
                // reportPayPage still runs right away, even if the login is then cancelled.
                if(ConfigAccessor.instance.isLoginDialogEnabled()){
                    LoginUtil.checkLogin(currentActivity, new LoginUtil.LoginAdapter() {
                        @Override
                        public void onLoginCancel() {
                            super.onLoginCancel();
                        }
                        @Override
                        public void onLogin() {
                            loadPayUrl();
                        }
                    });
                }else {
                    loadPayUrl();
                }
                reportPayPage();
            }
        });

        // The bottom pay bar appears only for evaluation-result pages.
        bottomLayout.setVisibility(fromEvaluation?View.VISIBLE:View.GONE);
        // initToolbar runs last because it reads shareFlag, url and the titles set in initData and
        // uses the views found above.
        initToolbar();



    }

    /**
     * WebView的基础设置
     */
    private void initWebView() {
        // Captured before any navigation changes the url field, so retry always goes back to the
        // launch page.
        reloadUrl = url;
        webViewUtil = new WebViewUtil(currentActivity, webView, url, new WebViewInterface() {
            @Override
            public void onPageStarted(String url) {
                // The loading dialog is shown once, for the first page; onPageFinished and
                // onReceivedError always send 1 to dismiss it.
                if (firstPage) {
                    handler.sendEmptyMessage(0);
                    firstPage = false;
                }
                // Keeps url on the latest started page, so sharing, reportPayPage and the login
                // receiver use the current address.
                WebViewActivity.this.url = url;
            }

            @Override
            public void onPageFinished(String url) {

                handler.sendEmptyMessage(1);
            }

            @Override
            public boolean shouldOverrideUrlLoading(String url) {
                if (!externalUrl) {
                    if (!HostUtils.isAppHost(url)) {
                        externalUrl = true;
                    }
                }
                if (externalUrl) {
                    closeButton.setVisibility(View.VISIBLE);
                }
                // Returning false lets the WebView load the URL itself; this callback only updates
                // the close button.
                return false;
            }

            @Override
            public void onProgressChanged(int newProgress) {
                // At 100 the bar is hidden; any lower value shows it again, e.g. when a new
                // navigation starts.
                if (newProgress == 100) {
                    setTitle(R.string.app_name);
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(String title) {
                if (!TextUtils.isEmpty(title)) {
                    AppLogger.infoWithTag(TAG,"title: "+title);
                    webTitle = title;
                    if (TextUtils.isEmpty(fixTitle)) {
                        titleView.setText(title);
                    }
                }
            }

            @Override
            public void onReceivedError(int errorCode, String desc, String failingUrl) {

                closeButton.setVisibility(View.VISIBLE);
                handler.sendEmptyMessage(1);
                AppLogger.infoWithTag(TAG,String.format("onReceivedError: errorCode:%d desc:%s url:%s",errorCode,desc,failingUrl));
                AppComponents.getLogger().logKeyValues("key_open_h5_fail", "errorCode", errorCode, "url", failingUrl, "description", desc);
                if ((failingUrl.contains("http://") || failingUrl.contains("https://"))
                        && !failingUrl.contains(".apk")) {

                    noWifiLayout.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void viewAction(int actionType, String url) {

                // Page actions: 1004 closes with stats, 1005 goes back, 2007 attaches p_source and
                // f_vid as the page extra keyed by url, and 1000 shows the share button when url
                // is "show", hiding it otherwise.
                switch (actionType) {
                    case 1004:
                        AppLogger.debug("触发了关闭逻辑3");
                        closeWithStats();
                        break;
                    case 1005:
                        AppLogger.debug("触发了关闭逻辑4");
                        handleBackPress();
                        break;
                    case 2007:
                        try {
                            // Returns from viewAction entirely, so no extra is attached when
                            // pSource is 0.
                            if (pSource == 0) {
                                return;
                            }
                            JSONObject extraObject = new JSONObject();
                            extraObject.put("p_source",""+pSource);
                            // An f_vid of "0" counts as absent, e.g. pSource 5 with fVid "0" gives
                            // {"p_source":"5"}.
                            if (!TextUtils.isEmpty(fVid) && !"0".equals(fVid)) {
                                extraObject.put("f_vid",fVid);
                            }
                            PageTracker.getInstance().setPageExtra(url,extraObject.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    case 1000:
                        if ("show".equals(url)) {
                            finishView.setVisibility(View.VISIBLE);
                        } else {
                            finishView.setVisibility(View.INVISIBLE);
                        }
                        break;
                }
            }

            @Override
            public void controlProjection(String title) {
                updateProjectionDialog(title);
            }

            @Override
            public void fullScreen() {
                // Unlike applyFullScreenLayout, this leaves the status-bar spacer visible and
                // tells WebViewUtil nav mode 1.
                fullScreen = true;
                webViewUtil.setNavmode(fullScreen ? 1:0);
                headerLayout.setVisibility(View.GONE);
                headerLine.setVisibility(View.GONE);
                fullBackView.setVisibility(View.VISIBLE);
            }


            @Override
            public void setBackButtonType(String backType) {
                backButtonType = backType;
            }

            @Override
            public void controlTheme(int theme) {
                // Theme 0 selects dark status-bar text; every other value selects light text.
                if (theme == 0) {
                    ImmersionBar.with(currentActivity)
                            .statusBarDarkFont(true)
                            .init();
                } else {
                    ImmersionBar.with(currentActivity)
                            .statusBarDarkFont(false)
                            .init();
                }
            }

            @Override
            public void setNetworkExcptionAlert(String value) {
                if ("1".equals(value)){
                    networkExceptionAlert = true;
                }
            }

            @Override
            public void insertAd(int adId, int adCode) {
                // Only adCode 1 marks an ad as shown.
                if(adCode == 1){
                    adShown =true;
                }
            }

            @Override
            public void finishActivity() {
                // Always opens the main screen before finishing, passing fromSplash along.
                NavigationUtils.openMainWithScheme(currentActivity, fromSplash);
                currentActivity.finish();
                AppLogger.debug("触发了关闭逻辑2");
            }
        });
        // Page tracking and the cPage value depend on whether cPage is empty, and an empty string
        // is passed when it is.
        webViewUtil.setEnablePageTrack(ViewUtils.isNullOrEmptyText(cPage));
        webViewUtil.setCpage(ViewUtils.isNullOrEmptyText(cPage) ? "":cPage);
        webViewUtil.registerEventBus();

        webViewUtil.setfVid(fVid);
        webViewUtil.setpSource(pSource+"");
        // Settings are applied before loadUrl so the first page already sees the nav mode, fVid
        // and pSource.
        webViewUtil.setNavmode(fullScreen ? 1:0);
        webViewUtil.loadUrl();
    }

    public static Object logCloseEvent() {
        return Log.d("tagg", "WebViewActivity onClose, toMain");
    }

    public static Object logPhysicalBackEvent() {
        return Log.d("tagg", "WebViewActivity physical back, toMain");
    }

    /**
     * 退出逻辑
     */
    private void closeWithStats() {
        // Splash launches and scheme launches (lite app, or scheme type "0") open the main screen
        // before finishing; closeAllPages opens main and finishes every activity ActivityTracker
        // holds; any other case just finishes.
        if (fromSplash || (schemeMatched && liteApp) ||(schemeMatched && "0".equals(schemeType))) {
            NavigationUtils.openMainWithScheme(currentActivity, fromSplash);
            finish();
            AppLogger.debug("触发了关闭逻辑5");
        }else if(closeAllPages){
            // 直接返回最外层页面
            UiUtils.doNothingWithEvent(() -> logCloseEvent());
            NavigationUtils.openMain(currentActivity, true, false);

            finish();

            ActivityTracker.getInstance().finishAll();
        } else {
            AppLogger.debug("触发了关闭逻辑6");
            finish();
        }
    }


    private void handleBackPress() {
        AppLogger.debug("触发了关闭逻辑8");
        // Offline, back finishes at once without walking history. Online, the page leave is
        // reported before goBack, or the page closes when there is no history.
        if (NetWorkHelper.isConnected(currentActivity)) {
            //页面离开
            if (webView.canGoBack()) {
                reportPageLeave();
                webView.goBack();
            } else {
                closeWithStats();
            }
        } else {
            finish();
        }
    }

    private void updateProjectionDialog(String title) {
        // The panel is created lazily with session "6" and reused for later titles.
        if (projectionDialog == null) {
            projectionDialog = new ProjectionControlPanel(this);
            projectionDialog.setSessionId("6");
        }

        // An empty title disconnects. No previous title, or the same title, creates the fragment;
        // a different title starts projection, e.g. lastTitle "A" and title "B" calls
        // startProjection.
        if (TextUtils.isEmpty(title)) {
            projectionDialog.disconnect();
        }else {
            if (TextUtils.isEmpty(lastTitle)) {
                projectionDialog.createProjectionFragment(title, 0);
            }else {
                if (TextUtils.equals(lastTitle, title)) {
                    projectionDialog.createProjectionFragment(title, 0);
                }else {
                    projectionDialog.startProjection(title, 0);
                }
            }
        }
        // Updated even on disconnect, so the next non-empty title creates a fragment again.
        lastTitle = title;
    }

    @Override
    public String getPageName() {
        // Null when the activity was launched without the params map.
        return cPage;
    }

    public final void onInitComplete() {

    }

    private void parseUriParams() {
        // For a scheme launch the url becomes the URI's "url" parameter, or null if it is missing.
        // pSource is replaced only when p_source is non-empty, and liteApp is set without filling
        // liteAppId.
        if (schemeMatched) {
            Uri uri = parseSchemeUri();
            if (uri != null) {
                url = uri.getQueryParameter("url");
                String liteAppIdTemp = uri.getQueryParameter("liteapp_id");
                String pSourceStr = uri.getQueryParameter("p_source");
                if (!TextUtils.isEmpty(pSourceStr)) {
                    pSource = StringUtils.parseIntSafe(pSourceStr);
                }
                if (!TextUtils.isEmpty(liteAppIdTemp)) {
                    liteApp = true;
                }
            }
        }
    }

    /**
     * params is a comma-separated key list and key is JSON object text. The result is JSON with
     * only the listed keys that are present and non-null, as strings, e.g. "uid,name" over
     * {"uid":7,"age":3} gives {"uid":"7"}. It returns null for empty params, no matches or invalid
     * JSON.
     */
    private String filterJsonParams(String params, String key) {
        if (TextUtils.isEmpty(params)) {
            return null;
        }
        String[] paramsArr = params.split(",");
        String temp = null;
        try {
            JSONObject jsonObject = new JSONObject(key);
            JSONObject tempObject = new JSONObject();

            for (int i = 0; i < paramsArr.length; i++) {
                String keys = paramsArr[i];
                if (!jsonObject.isNull(keys)) {
                    tempObject.put(keys,jsonObject.optString(keys));
                }
            }
            if (tempObject.length() > 0) {
                temp = tempObject.toString();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp;
    }

    private void registerLoginReceiver() {
        loginReceiver = new LoginReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Registered as not exported, so these login actions are received only from broadcasts
        // within the app.
        intentFilter.addAction("com.syvazo.daydance.login.h5.shugege");
        intentFilter.addAction("com.syvazo.daydance.login.h5");
        ContextCompat.registerReceiver(this, loginReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void registerNetworkReceiver() {
        networkReceiver = new NetworkChangedReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Registered at runtime, so connectivity changes are received only while this activity is
        // alive; onDestroy unregisters it.
        registerReceiver(networkReceiver,intentFilter);
        networkReceiver.setListener(new NetworkChangedReceiver.NetworkStateListener() {
            @Override
            public void onNetworkStateChanged(int isAvalid) {
                // The dialog appears only when the listener reports 1 and the page opted in; its
                // positive button finishes the page and its negative button does nothing.
                if (isAvalid == 1 && networkExceptionAlert) {
                    DialogFactory2.showDialog(
                            currentActivity,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            },
                            "", "网络连接中断，请检测手机网络环境","返回","");
                }
            }
        });
    }

    /**
     * X5内核系统图片点击设置
     */
    public static void X5ImageScanSwitch(final Context appContxt, final int value) {
        // Uses the X5 settings file named after the package. The stored value defaults to 100 when
        // absent and is rewritten only when it differs, with a synchronous commit.
        SharedPreferences prefs2 = appContxt.getSharedPreferences(
                appContxt.getPackageName() + "_tbs_public_settings",
                Context.MODE_PRIVATE);
        AppLogger.debugWithTag(TAG,"x5 image click setting = " + prefs2.getInt("key_tbs_general_feature_switch_click_image_scan", 100));
        if (prefs2.getInt("key_tbs_general_feature_switch_click_image_scan", 100)!=value) {
            SharedPreferences.Editor editor2 = prefs2.edit();
            editor2.putInt("key_tbs_general_feature_switch_click_image_scan",value);
            editor2.commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so cPage is already set while the base class initialises.
        readCPageExtra();
        super.onCreate(savedInstanceState);

        initData();
        if(url != null) {

            Uri uri = Uri.parse(url);
            List jsWhiteSchemes = AppComponents.getEventComponent().getItems();

            try {

                if (!"1".equals(uri.getQueryParameter("skip_scheme"))) {
                    // 列表非空时抛出异常，由下面的catch吞掉并跳过scheme判断
                    Iterator iterator = jsWhiteSchemes.iterator();
                    if (iterator.hasNext()) {
                        iterator.next();
                        throw null;
                    }
                }

                // URLs with the ixdatia scheme are handed to ACTION_VIEW, and the activity
                // finishes before any layout is set.
                if ("ixdatia".equals(uri.getScheme())) {
                    Intent schemeIntent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(schemeIntent);
                    finish();
                    return;
                }


            } catch (Throwable ignored) {
            }
        }

        // Layout is set only after the scheme checks, so the early-finish path never inflates
        // views.
        setContentView(R.layout.activity_webview);

        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        progressBar.setMax(100);

        readPushExtras();


        // Writes 0 to the X5 image-click-scan switch for the whole app before the WebView is
        // built.
        X5ImageScanSwitch(this,0);

        setSwipeEnable(false);
        // Order matters: views must be found before applyFullScreenLayout touches them, and
        // initWebView needs webView, url and the header views.
        initViews();
        applyFullScreenLayout();
        initWebView();
        registerLoginReceiver();
        registerNetworkReceiver();
        // Runs after initWebView so it sees the final launch url.
        checkCloseFlag(url);

        onInitComplete();
        setImmersiveStatusBar();
        ImmersionBar.with(currentActivity)
                .statusBarDarkFont(true)
                .init();
    }



    @Override
    public void onDestroy() {
        // Pending handler messages are removed so no loading dialog is created after destroy.
        super.onDestroy();
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        try {
            if (null != progressDialog2) {
                progressDialog2.dismiss();
            }
            if (webViewUtil != null) {
                // Each page key WebViewUtil tracked is removed from PageTracker before WebViewUtil
                // is released.
                for (String pageKey : webViewUtil.getPageKeys()) {
                    PageTracker.getInstance().removePage(pageKey);

                }
                webViewUtil.release();
            }
            webView.resumeTimers();
            webView.destroy();
            webView.setVisibility(View.GONE);
            // The WebView is destroyed and the field nulled before the receivers are unregistered,
            // all inside one try block.
            webView = null;
            unregisterLoginReceiver();
            unregisterNetworkReceiver();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back routes in order: offline finishes; an open projection panel consumes it; then the
        // h5 handler; then closeOnBack or closeAllPages; then WebView history; then splash or lite
        // app; then fitness push; then the novice guide opens main; otherwise finish. Back always
        // returns true and other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!NetWorkHelper.isConnected(currentActivity)) {
                finish();
                return true;
            } else {
                if (projectionBack()) {
                    return true;
                }

                if ("h5".equals(backButtonType)) {
                    triggerH5BackCallback();
                } else if (closeOnBack || closeAllPages) {
                    closeWithStats();
                }else if (goBackInWebView(webView)) {
                    return true;
                } else if (fromSplash || (schemeMatched && liteApp)) {
                    NavigationUtils.openMainWithScheme(this, fromSplash);
                    finish();
                } else if (fromNotification && TextUtils.equals(isFitness,"1")) {
                    NavigationUtils.openMainWithPush(WebViewActivity.this,true,"","31");
                    handleBackPress();
                } else if (fromNovitiateGuide) {
                    UiUtils.doNothingWithEvent(() -> logPhysicalBackEvent());
                    NavigationUtils.openMain(currentActivity, true, false);
                    finish();
                } else {
                    finish();
                }
                return true;

            }
        }
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so loadIntentParams reads the new extras; common params are
        // not appended and reloadUrl is unchanged on this path.
        setIntent(intent);
        loadIntentParams();
        if (webView != null) {
            webView.loadUrl(url);
        }
        new StringBuilder().append("onNewIntent-----").append(url);

    }

    @Override
    public void onPause() {
        super.onPause();
        isFinishing();
        // Reports exit of the current page key on every pause, then sends bridge event 302 to the
        // page.
        PageTracker.getInstance().reportPageExit(webViewUtil.getCurrentPageKey());
        AppLogger.debugWithTag(TAG,"onPause");
        StatUtils.onPause(this);
        webView.onPause();
        // When the activity is closing, all its page keys are also dropped from PageTracker.
        if (isFinishing()) {
            if (webViewUtil != null) {
                for (String pageKey : webViewUtil.getPageKeys()) {
                    PageTracker.getInstance().removePage(pageKey);
                }
            }
        }
        final WebCallBackTrigger<String> callBackTrigger = new WebCallBackTrigger<>();
        callBackTrigger.event = 302;
        webViewUtil.bridgeTrigger(callBackTrigger, new WebCallBackTrigger.OnJsCallBack() {
            @Override
            public void event(int event) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLogger.debugWithTag(TAG,"onResume");
        StatUtils.onResume(this);

        webView.onResume();

        final WebCallBackTrigger<String> callBackTrigger = new WebCallBackTrigger<>();
        // Event 301 tells the page it is visible again; page enter is recorded after it.
        callBackTrigger.event = 301;
        webViewUtil.bridgeTrigger(callBackTrigger, new WebCallBackTrigger.OnJsCallBack() {
            @Override
            public void event(int event) {

            }
        });

        PageTracker.getInstance().recordPageEnter(webViewUtil.getCurrentPageKey());
    }

    /**
     * WebView可见且可后退时后退
     */
    public final Boolean goBackInWebView(WebView webView) {

        // Returns true only when the WebView is visible and has history; a hidden WebView (error
        // layout or full-screen custom view) skips history.
        Boolean handleBackPress = false;
        if (
                webView.getVisibility() == View.VISIBLE &&
                webView.canGoBack()) {
            //页面离开
            webView.goBack();
            reportPageLeave();
            handleBackPress = true;
        }
        return handleBackPress;
    }

    public final void readCPageExtra() {
        HashMap<String,Serializable> intentParams = (HashMap<String, Serializable>) getIntent().getSerializableExtra("EXTRA_WEBVIEW_PARAMS_MAP");
        if (intentParams != null) {
            // Same key and default as loadIntentParams; without the map, cPage stays null.
            cPage = intentParams.get("EXTRA_WEBVIEW_C_PAGE") == null?"":(String)intentParams.get("EXTRA_WEBVIEW_C_PAGE");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to WebViewUtil after the base class sees it.
        webViewUtil.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // A projection panel that handles back consumes it before any other route.
        if (projectionBack()) {
            return;
        }
        if ("h5".equals(backButtonType)) {
            triggerH5BackCallback();
        }else if (closeOnBack || closeAllPages) {
            closeWithStats();
        } else {
            if (fromNotification && TextUtils.equals(isFitness,"1")) {
                NavigationUtils.openMainWithPush(WebViewActivity.this,true,"","31");
                super.onBackPressed();
                return;
            }
            // Unlike onKeyDown, schemeType "0" alone opens main here, without schemeMatched.
            if (fromSplash || (schemeMatched && liteApp) || "0".equals(schemeType)) {
                NavigationUtils.openMainWithScheme(this, fromSplash);
                super.onBackPressed();
                return;
            } else {
                if (!NetWorkHelper.isConnected(currentActivity)) {
                    finish();
                    return;
                }

                if (goBackInWebView(webView)) {
                    return;
                }

                // A GONE WebView means a custom view or the error layout has replaced it, so back
                // asks WebViewUtil to hide the custom view instead of leaving.
                if (webView.getVisibility() == View.GONE) {
                    webViewUtil.onHideCustomView();
                    return;
                }
                super.onBackPressed();
            }
        }
    }

    public boolean projectionBack() {
        // False when no panel was ever created.
        return projectionDialog != null && projectionDialog.handleBackPress();
    }

    private void unregisterLoginReceiver() {
        if (loginReceiver!=null) {
            unregisterReceiver(loginReceiver);
            loginReceiver = null;
        }
    }

    private void unregisterNetworkReceiver() {
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
    }

    private void loadUrlWithParams(String url,String params) {

        // An empty url is ignored. With params, the text is UTF-8 encoded, Base64 encoded without
        // line breaks, URL-encoded and appended as userinfo=...; closeOnBack is recomputed for the
        // new url before loading.
        if(TextUtils.isEmpty(url)) return;
        try {
            if (TextUtils.isEmpty(params)) {
                url = StringUtils.appendCommonParams(url, "");
            } else {
                url = StringUtils.appendCommonParams(url,"userinfo="+URLEncoder.encode(new String(Base64.encode(params.getBytes("UTF-8"),Base64.NO_WRAP))));
            }
            checkCloseFlag(url);
            webView.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 进度弹框
     */
    public static class ProgressHandler extends WeakHandler<WebViewActivity> {

        public ProgressHandler(WebViewActivity owner) {
            super(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            WebViewActivity activity = getOwner();
            if (activity == null) {
                return;
            }
            // Messages are dropped if the owner was collected or the thread is interrupted.
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            switch (msg.what) {
                case 0:
                    if (activity.progressDialog2 != null) {
                        activity.progressDialog2.dismiss();
                    }
                    // Any existing dialog is dismissed first, so the field refers to only one
                    // dialog at a time.
                    activity.progressDialog2 = ProgressDailog.create(activity);
                    activity.progressDialog2.setMessage(activity.getResources().getString(R.string.loading));
                    break;
                case 1:
                    if (activity.progressDialog2 != null) {
                        activity.progressDialog2.dismiss();
                    }
                    break;
            }
        }
    }

    //读取PushExtra
    public final void readPushExtras() {
        String pushExtra = getIntent().getStringExtra("push_json");
        if (!TextUtils.isEmpty(pushExtra)) {
            try {
                JSONObject jsonObject = new JSONObject(pushExtra);
                // optString gives "" when is_fitness is missing, which never equals "1".
                isFitness = jsonObject.optString("is_fitness");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //离开webview页面上报(后退刷新或后退)
    public final void reportPageLeave() {
        // Reports exit for the current page key and then removes it, so the key is not reported
        // again.
        PageTracker.getInstance().reportPageExit(webViewUtil.getCurrentPageKey());
        PageTracker.getInstance().removePage(webViewUtil.getCurrentPageKey());
    }

    /**
     * H5链接点击上报
     */
    public final void reportLinkClick() {
        if (!TextUtils.isEmpty(url)) {
            HashMapReplaceNull hashMapReplaceNull = new HashMapReplaceNull();
            // The URL is UTF-8 encoded before being sent as p_url.
            hashMapReplaceNull.put("p_url", UrlEncoder.encodeUtf8(url));
            hashMapReplaceNull.put("event_id", "e_h5_link_click");
            EventReporter.sendEvent(hashMapReplaceNull);
        }
    }

    public final void reportPayPage() {
        HashMapReplaceNull hashMapReplaceNull = new HashMapReplaceNull();
        hashMapReplaceNull.put("p_page",cPage);
        // p_pid comes from the current page url, and p_h5id from the h5_id of the global pay URL.
        hashMapReplaceNull.put("p_name","9");
        hashMapReplaceNull.put("p_pid",getPidFromUrl(url));
        try {
            hashMapReplaceNull.put("p_h5id",getH5IdFromUrl(GlobalApplication.pay_url));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        EventReporter.reportEventWithParams("e_taiji_app_linkpage_ck",hashMapReplaceNull);
    }


    /**
     * 读取Url中的Pid
     */
    public final String getPidFromUrl(String url) {
        Uri uri = Uri.parse(url);
        return uri.getQueryParameter("pid");
    }

    /**
     * 当前页加载事件上报
     */
    public final void reportPageView(final String url) {
        try {
            String pid = getPidFromUrl(url);
            // The extra is attached to the inherited pageUniqueKey only when the URL has a pid;
            // failures such as a null url are caught.
            if (!TextUtils.isEmpty(pid)) {
                JSONObject extraObject = new JSONObject();
                extraObject.put("pid",pid);
                PageTracker.getInstance().setPageExtra(pageUniqueKey,extraObject.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class LoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            AppLogger.debugWithTag(TAG,"receiver login");
             switch(intent.getAction()) {

                case "com.syvazo.daydance.login.h5": {
                     //登录
                    String url = intent.getStringExtra("EXTRA_WEBVIEW_URL");
                    String params = intent.getStringExtra("EXTRA_WEBVIEW_PARAMS");

                    // Only the account fields that the broadcast lists in EXTRA_WEBVIEW_PARAMS are
                    // passed on.
                    String temp = filterJsonParams(params, Account.toJsonString(AccountUtils.getAccount()));
                    // When this WebView is current, the broadcast URL loads with the filtered
                    // account data. Otherwise an empty uid placeholder in this page's url is
                    // filled, e.g. "a?x=1&uid=&" becomes "a?x=1&uid=42".
                    if (webViewUtil.isCurrentWebView()) {
                        loadUrlWithParams(url,temp);
                    } else if (!TextUtils.isEmpty(WebViewActivity.this.url) && WebViewActivity.this.url.contains("&uid=&")) {
                        WebViewActivity.this.url = WebViewActivity.this.url.replace("&uid=&", "");
                        WebViewActivity.this.url += "&uid=" + AccountUtils.getUid();
                        AppLogger.debugWithTag(TAG,"mUrl " + WebViewActivity.this.url);
                        checkCloseFlag(WebViewActivity.this.url);
                        webView.loadUrl(WebViewActivity.this.url);
                    }

                 }
                    break;
                case "com.syvazo.daydance.login.h5.shugege":

                     // Runs the stored auth callback with the uid as JavaScript only when the page
                     // registered a callback.
                     if (!TextUtils.isEmpty(webViewUtil.getShuGeGeAuthCallBack())) {
                         webView.loadUrl(JsCallbackHelper.buildJsCallback(AccountUtils.getUid(),webViewUtil.getShuGeGeAuthCallBack()));
                     }
                     break;

                 }
             }
    }

    //测评结果用的方法
    public void loadPayUrl(){
        //测评付款页面关闭当前webview
        HashMap<String,Object> params = new HashMap<>();
        // The new pay page is told to close all pages and to receive alerts; this activity
        // finishes right after starting it.
        params.put("EXTRA_WEBVIEW_CLOSE_ALLPAGE",Boolean.TRUE);
        params.put("EXTRA_WEBVIEW_RECEIVE_ALART",Boolean.TRUE);
        String loadUrl =  GlobalApplication.pay_url;
        if(AccountUtils.isLogin()){
            // Logged-in users get their mobile number appended to the pay URL.
            loadUrl = StringUtils.appendQueryPrefix(GlobalApplication.pay_url,"mobile="+AccountUtils.getMobile());
        }
        NavigationUtils.startWebView(currentActivity,loadUrl,params);
        finish();

        //置空旧缓存
        GlobalApplication.selected_answers.clear();
        GlobalApplication.evaluation_index = 0;
        EvaluationManager.getInstance().setCurrentPage(0);
        PreferenceStore.putBoolean("KEY_USER_EVALUATION_ISFIRST", false);
    }


    //是否返回到首页
    @Override
    public boolean shouldReturnHome() {
        // Always true, for every instance of this page.
        return true;
    }
}
