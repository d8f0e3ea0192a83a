package com.syvazo.daydance.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.syvazo.basic.dialog.DialogFactory2;
import com.syvazo.basic.utils.AppLogger;
import com.syvazo.basic.utils.HostUtils;
import com.syvazo.basic.utils.NavigationUtils;
import com.syvazo.basic.utils.ProjectionControlPanel;
import com.syvazo.basic.utils.StringUtils;
import com.syvazo.daydance.activity.webview.SystemWebViewUtil;
import com.syvazo.daydance.activity.webview.WebCallBackTrigger;
import com.syvazo.daydance.activity.webview.WebViewInterfaceImpl;
import com.syvazo.daydance.app.BaseActivity;
import com.syvazo.daydance.broadcastReceiver.NetworkChangedReceiver;
import com.syvazo.daydance.databinding.ActivitySystemWebviewBinding;

import apm.monitor.AppComponents;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 系统 WebView 页面：链接含 is_system=1 时由 NavigationUtils 打开，H5 交互由 SystemWebViewUtil 处理
 */
public class SystemWebViewActivity extends BaseActivity {

    public static final String TAG = "SystemWebViewActivity";
    public ActivitySystemWebviewBinding binding;
    public SystemWebViewUtil webViewUtil;
    public String url;
    public String title;
    public String fixTitle;
    public String webTitle;
    public String picUrl;
    public String shareFlag = "0";//分享标志
    public String shareTitle;
    public String shareContent;
    public boolean noCommonParam;
    public boolean fromSplash;
    public boolean fullScreen;
    public boolean closeOnBack;
    public String backButtonType;
    public boolean networkExceptionAlert;
    public NetworkChangedReceiver networkReceiver;
    public ProjectionControlPanel projectionDialog;
    public String lastTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySystemWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadIntentParams();
        if (url != null && !noCommonParam) {
            url = StringUtils.appendCommonParams(url, "");
        }
        closeOnBack = !TextUtils.isEmpty(url) && url.contains("is_close=1");

        setSwipeEnable(false);
        initViews();
        applyFullScreenLayout();
        initWebView();
        registerNetworkReceiver();

        setImmersiveStatusBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * 加载传递参数
     */
    private void loadIntentParams() {
        HashMap<String, Serializable> intentParams = (HashMap<String, Serializable>) getIntent().getSerializableExtra("EXTRA_WEBVIEW_PARAMS_MAP");
        if (intentParams != null) {
            url = (String) intentParams.get("EXTRA_WEBVIEW_URL");
            fixTitle = (String) intentParams.get("EXTRA_WEBVIEW_FIX_TITLE");
            title = (String) intentParams.get("EXTRA_WEBVIEW_TITLE");
            picUrl = (String) intentParams.get("EXTRA_WEBVIEW_PIC");
            if (intentParams.get("EXTRA_WEBVIEW_ISSHARE") != null) {
                shareFlag = (String) intentParams.get("EXTRA_WEBVIEW_ISSHARE");
            }
            shareTitle = (String) intentParams.get("EXTRA_WEBVIEW_SHARE_TITLE");
            shareContent = (String) intentParams.get("EXTRA_WEBVIEW_SHARE_CONTENT");
            noCommonParam = intentParams.get("EXTRA_WEBVIEW_NO_COMMON_PARAM") != null && (Boolean) intentParams.get("EXTRA_WEBVIEW_NO_COMMON_PARAM");
            fromSplash = intentParams.get("KEY_PARAM_IS_FROM_SPLASH") != null && (Boolean) intentParams.get("KEY_PARAM_IS_FROM_SPLASH");
            fullScreen = intentParams.get("EXTRA_WEBVIEW_IS_FULL") != null && (Boolean) intentParams.get("EXTRA_WEBVIEW_IS_FULL");
        } else {
            url = getIntent().getStringExtra("EXTRA_WEBVIEW_URL");
            fixTitle = getIntent().getStringExtra("EXTRA_WEBVIEW_FIX_TITLE");
            title = getIntent().getStringExtra("EXTRA_WEBVIEW_TITLE");
            picUrl = getIntent().getStringExtra("EXTRA_WEBVIEW_PIC");
            if (getIntent().getStringExtra("EXTRA_WEBVIEW_ISSHARE") != null) {
                shareFlag = getIntent().getStringExtra("EXTRA_WEBVIEW_ISSHARE");
            }
            shareTitle = getIntent().getStringExtra("EXTRA_WEBVIEW_SHARE_TITLE");
            shareContent = getIntent().getStringExtra("EXTRA_WEBVIEW_SHARE_CONTENT");
            noCommonParam = getIntent().getBooleanExtra("EXTRA_WEBVIEW_NO_COMMON_PARAM", false);
            fromSplash = getIntent().getBooleanExtra("KEY_PARAM_IS_FROM_SPLASH", false);
            fullScreen = getIntent().getBooleanExtra("EXTRA_WEBVIEW_IS_FULL", false);
        }
    }

    /**
     * 标题栏、全屏返回、关闭、分享和底部前进后退按钮
     */
    private void initViews() {
        View.OnClickListener backListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("h5".equals(backButtonType)) {
                    triggerH5BackCallback();
                } else if (closeOnBack) {
                    closeWithStats();
                } else {
                    handleBackPress();
                }
            }
        };
        binding.back.setVisibility(View.VISIBLE);
        binding.back.setOnClickListener(backListener);
        binding.ivFullBack.setOnClickListener(backListener);

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeWithStats();
            }
        });

        if ("1".equals(shareFlag) || (!TextUtils.isEmpty(url) && url.contains("is_share=1"))) {
            binding.finish.setVisibility(View.VISIBLE);
        } else {
            binding.finish.setVisibility(View.INVISIBLE);
        }
        binding.finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // H5 自己处理分享时返回 300，否则打开原生分享
                final WebCallBackTrigger<String> callBackTrigger = new WebCallBackTrigger<>();
                callBackTrigger.event = 300;
                webViewUtil.bridgeTrigger(callBackTrigger, new WebCallBackTrigger.OnJsCallBack() {
                    @Override
                    public void event(int event) {
                        if (event != 300) {
                            if (TextUtils.isEmpty(shareTitle)) {
                                shareTitle = title;
                            }
                            if (TextUtils.isEmpty(shareContent)) {
                                shareContent = webTitle;
                            }
                            NavigationUtils.shareContent(SystemWebViewActivity.this, picUrl, url, shareContent
                                    , null, shareTitle, null, 0, "1");
                        }
                    }
                });
            }
        });

        binding.title.setVisibility(View.VISIBLE);
        binding.titleContainer.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(fixTitle)) {
            binding.title.setText(fixTitle);
        } else if (!TextUtils.isEmpty(title)) {
            binding.title.setText(title);
        } else {
            binding.title.setText("");
        }

        binding.butnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                }
            }
        });
        binding.butnForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.webView.canGoForward()) {
                    binding.webView.goForward();
                }
            }
        });
        binding.butnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.webView.reload();
            }
        });
        binding.butnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeWithStats();
            }
        });

        binding.progressBar1.setMax(100);
    }

    /**
     * 是否全屏属性处理
     */
    private void applyFullScreenLayout() {
        if (!fullScreen) {
            fullScreen = !TextUtils.isEmpty(url) && url.contains("is_full=1");
        }
        if (fullScreen) {
            binding.rlHeader.setVisibility(View.GONE);
            binding.vLine.setVisibility(View.GONE);
            binding.ivFullBack.setVisibility(View.VISIBLE);
        } else {
            binding.rlHeader.setVisibility(View.VISIBLE);
            binding.vLine.setVisibility(View.VISIBLE);
            binding.ivFullBack.setVisibility(View.GONE);
        }
    }

    private void initWebView() {
        webViewUtil = new SystemWebViewUtil(this, binding.webView, url, new WebViewInterfaceImpl() {

            @Override
            public void onPageStarted(String pageUrl) {
                url = pageUrl;
            }

            @Override
            public void onProgressChanged(int newProgress) {
                if (newProgress == 100) {
                    binding.progressBar1.setVisibility(View.GONE);
                } else {
                    binding.progressBar1.setVisibility(View.VISIBLE);
                }
                binding.progressBar1.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(String receivedTitle) {
                if (!TextUtils.isEmpty(receivedTitle)) {
                    webTitle = receivedTitle;
                }
                if (TextUtils.isEmpty(fixTitle)) {
                    binding.title.setText(receivedTitle);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(String loadUrl) {
                // 跳出应用自己的域名后显示关闭按钮
                if (!HostUtils.isAppHost(loadUrl)) {
                    binding.ivClose.setVisibility(View.VISIBLE);
                }
                return false;
            }

            @Override
            public void onReceivedError(int errorCode, String description, String failingUrl) {
                binding.ivClose.setVisibility(View.VISIBLE);
                AppLogger.infoWithTag(TAG, String.format("onReceivedError: errorCode:%d desc:%s url:%s", errorCode, description, failingUrl));
                AppComponents.getLogger().logKeyValues("key_open_h5_fail", "errorCode", errorCode, "url", failingUrl, "description", description);
            }

            @Override
            public void setNetworkExcptionAlert(String value) {
                if ("1".equals(value)) {
                    networkExceptionAlert = true;
                }
            }

            @Override
            public void fullScreen() {
                fullScreen = true;
                binding.rlHeader.setVisibility(View.GONE);
                binding.vLine.setVisibility(View.GONE);
                binding.ivFullBack.setVisibility(View.VISIBLE);
            }

            @Override
            public void setBackButtonType(String type) {
                backButtonType = type;
            }

            @Override
            public void viewAction(int viewType, String msg) {
                switch (viewType) {
                    case 1000:
                        binding.finish.setVisibility("show".equals(msg) ? View.VISIBLE : View.INVISIBLE);
                        break;
                    case 1004:
                        closeWithStats();
                        break;
                    case 1005:
                        handleBackPress();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void controlProjection(String projectionUrl) {
                updateProjectionDialog(projectionUrl);
            }

            @Override
            public void controlTheme(int theme) {
                ImmersionBar.with(SystemWebViewActivity.this)
                        .statusBarDarkFont(theme == 0)
                        .init();
            }

            @Override
            public void finishActivity() {
                NavigationUtils.openMainWithScheme(SystemWebViewActivity.this, fromSplash);
                finish();
            }
        });
        webViewUtil.registerEventBus();
    }

    private void registerNetworkReceiver() {
        networkReceiver = new NetworkChangedReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkReceiver, intentFilter);
        networkReceiver.setListener(new NetworkChangedReceiver.NetworkStateListener() {
            @Override
            public void onNetworkStateChanged(int isAvalid) {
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
                            "", "网络连接中断，请检测手机网络环境", "返回", "");
                }
            }
        });
    }

    private void triggerH5BackCallback() {
        final WebCallBackTrigger<String> trigger = new WebCallBackTrigger<>();
        trigger.event = 303;
        webViewUtil.bridgeTrigger(trigger, new WebCallBackTrigger.OnJsCallBack() {
            @Override
            public void event(int event) {
                AppLogger.infoWithTag(TAG, "h5BackType-value:" + event);
            }
        });
    }

    private void triggerLifecycle(int event) {
        final WebCallBackTrigger<String> trigger = new WebCallBackTrigger<>();
        trigger.event = event;
        webViewUtil.bridgeTrigger(trigger, new WebCallBackTrigger.OnJsCallBack() {
            @Override
            public void event(int result) {
            }
        });
    }

    /**
     * 网页可后退时后退，否则关闭页面
     */
    private void handleBackPress() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            closeWithStats();
        }
    }

    /**
     * 退出逻辑：从启动页进入时回到首页
     */
    private void closeWithStats() {
        if (fromSplash) {
            NavigationUtils.openMainWithScheme(this, true);
        }
        finish();
    }

    private void updateProjectionDialog(String projectionUrl) {
        if (projectionDialog == null) {
            projectionDialog = new ProjectionControlPanel(this);
            projectionDialog.setSessionId("6");
        }
        if (TextUtils.isEmpty(projectionUrl)) {
            projectionDialog.disconnect();
        } else if (TextUtils.isEmpty(lastTitle) || TextUtils.equals(lastTitle, projectionUrl)) {
            projectionDialog.createProjectionFragment(projectionUrl, 0);
        } else {
            projectionDialog.startProjection(projectionUrl, 0);
        }
        lastTitle = projectionUrl;
    }

    @Override
    public void onBackPressed() {
        if (projectionDialog != null && projectionDialog.handleBackPress()) {
            return;
        }
        if ("h5".equals(backButtonType)) {
            triggerH5BackCallback();
        } else if (closeOnBack) {
            closeWithStats();
        } else if (binding.webView.getVisibility() == View.GONE) {
            // 全屏视频时先退出全屏
            webViewUtil.onHideCustomView();
        } else if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            closeWithStats();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.onResume();
        triggerLifecycle(301);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.webView.onPause();
        triggerLifecycle(302);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webViewUtil.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            webViewUtil.unRegisterEventBus();
            if (networkReceiver != null) {
                unregisterReceiver(networkReceiver);
                networkReceiver = null;
            }
            ViewGroup parent = (ViewGroup) binding.webView.getParent();
            if (parent != null) {
                parent.removeView(binding.webView);
            }
            binding.webView.destroy();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
