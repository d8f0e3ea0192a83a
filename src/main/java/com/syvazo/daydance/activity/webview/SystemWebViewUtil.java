/*
 * Connects one WebView to its host Activity as a two-way bridge between web pages and native code.
 * initWebView sets up the WebView and starts loading mUrl. A chrome client handles JS dialogs,
 * fullscreen video and file picking, and a web view client sends custom-scheme and non-web URLs to
 * intents. Calls from page scripts arrive on WebAppInterface, usually move to the UI thread, and
 * answer through jsCallbackId (TDBridge.receiveMessage) or, for legacy pages, jsCallback by
 * function name. The host must forward onActivityResult so picked files reach the page, and must
 * call registerEventBus/unRegisterEventBus so the share, projection and native-to-H5 subscribers
 * run. shareClick and rewardComplete answer whichever callback an earlier doAction stored.
 */
package com.syvazo.daydance.activity.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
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
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.syvazo.basic.dialog.DialogAppInstall;
import com.syvazo.basic.dialog.DialogFactory2;
import com.syvazo.basic.permission.PermissionsActivity;
import com.syvazo.basic.utils.AccountUtils;
import com.syvazo.basic.utils.AppUtils;
import com.syvazo.basic.utils.FileUtils;
import com.syvazo.basic.utils.HostUtils;
import com.syvazo.basic.utils.ImageLoadUtils;
import com.syvazo.basic.utils.JsCallbackHelper;
import com.syvazo.basic.utils.LoginUtil;
import com.syvazo.basic.utils.NavigationUtils;
import com.syvazo.basic.utils.ScreenUtils;
import com.syvazo.basic.utils.StringUtils;
import com.syvazo.basic.utils.AppLogger;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.basic.utils.BitmapUtils;
import com.syvazo.basic.utils.DownloadTask;
import com.syvazo.basic.utils.SchemeUtils;
import com.syvazo.daydance.R;
import com.syvazo.daydance.activity.MainActivity;
import com.syvazo.daydance.models.event.EventClickShare;
import com.syvazo.daydance.models.event.EventNative2H5;
import com.syvazo.daydance.models.event.EventProfileRefresh;
import com.syvazo.daydance.models.event.EventProjectState;
import com.ixdatia.datasdk.model.ReleaseInfo;

import apm.monitor.DeviceInfo;
import apm.monitor.AppComponents;

import app.duration.DurationTracker;
import app.network2.ApiManager;
import app.network2.ApiRequester;
import app.network2.RequestCallbackAdapter;
import app.network2.ResponseCallback;
import app.permission.OnBoolClickListener;
import app.share.ShareToFriendUtil;
import app.share.WeChatManager;
import app.util2.AsyncTaskUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import imageloader.ImageRequestBuilder;

/**
 * Holds one WebView for the life of its activity. The constructor configures that WebView and
 * starts loading the URL, so callers make no separate load call. State shared between the bridge,
 * the clients and the event subscribers lives in the fields below.
 */
public class SystemWebViewUtil {

    /**
     * One MATCH_PARENT params object serves twice: for the video view inside the holder and for
     * the holder inside the decor view. Both therefore cover the whole window.
     */
    private static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private final String TAG = SystemWebViewUtil.class.getSimpleName();
    private final Activity mContext;
    private final WebView mWebView;
    private final String mUrl;
    private final WebViewInterface mWebViewInterface;
    /**
     * While mCustomView is non-null a fullscreen video is showing. onShowCustomView refuses a
     * second one in that state, and onHideCustomView clears this field together with the callback,
     * the holder and mVideoView.
     */
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private FullscreenHolder mFullscreenContainer;
    private VideoView mVideoView;
    /**
     * Pending page upload requests. mUploadMessage comes from the openFileChooser overloads
     * (request code 1) and mUploadMessages from onShowFileChooser (request code 2).
     * onActivityResult answers each one and then sets it to null, so a later result is not
     * delivered to it again.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessages;
    /**
     * These request codes are passed to startActivityForResult, and onActivityResult dispatches on
     * them, so the two sides must stay equal.
     */
    private static final int FILECHOOSER_RESULTCODE = 1;
    private static final int FILECHOOSER_RESULTCODE_LOLL = 2;
    private static final String DOWNLOAD_PATH = "webview/";
    /**
     * JS function name stored by the three-argument doAction. While it is non-empty, shareClick
     * and rewardComplete call this function by name instead of sending a callbackId message, and
     * then reset it to empty.
     */
    private String currentCallBack = "";
    /**
     * Callback id taken from the most recent two-argument doAction. -1 means none pending, and
     * jsCallbackId ignores negative ids, so a share click with nothing pending sends no message.
     */
    private int asynCallbackId = -1;
    /**
     * Compared with the action argument of the legacy doAction. Only this value leads to any work
     * there.
     */
    private static final String ACTION_SHARE = "1";
    private static final String ACTION_REWARDVIDEO = "2";
    private String mShuGeGeAuthCallBack;
    private DownloadTask downloadTask = null;
    /**
     * Recomputed for every custom-scheme URL: true only when that URL contains the login path. Any
     * later custom-scheme link sets it back to false.
     */
    private boolean mCurrentWebView = false;

    /**
     * Substrings that mark custom-scheme links needing a signed-in user. isNeedLogin matches with
     * contains, so a link with extra path or query still matches.
     */
    private final String[] mNeedLogins = new String[]{"ixdatia://dance_challenge"};

    public SystemWebViewUtil(Activity context, WebView webView, String url, WebViewInterface webViewInterface) {
        mContext = context;
        mWebView = webView;
        mUrl = url;
        mWebViewInterface = webViewInterface;
        initWebView();
    }

    /**
     * Holds "file:" plus the absolute path of the temp photo file made for the camera option. When
     * the camera returns RESULT_OK with no data, onActivityResult passes this path to the page.
     */
    private String mCameraPhotoPath = null;

    /**
     * Creates an empty file in the public Pictures directory named JPEG_<yyyyMMdd_HHmmss>_<random
     * digits>.jpg. createTempFile adds the random part, so two calls in the same second still get
     * different files. It throws IOException when the file cannot be created.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }

    /**
     * 文件大小判断，并处理
     */
    private File handleFile(File f) {
        // Shrinks a picked image before upload. The first decode reads only the dimensions, and a
        // sample size is picked so the result is about 90dp on its longer scaled side. The image
        // is then decoded again and written as upload_<original name> in the same folder.
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // 计算宽高
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(f.getAbsolutePath(),
                options);
        int width = options.outWidth;
        int height = options.outHeight;
        int w = 90;
        int h = 90;
        // Worked example: a 3000x2000 image at density 3.0 gives scaleX = 3000/270 = 11 and scaleY
        // = 2000/270 = 7, so scale is 11. BitmapFactory rounds inSampleSize down to a power of two
        // (8), giving a 375x250 bitmap. Images smaller than 90dp give 0, and BitmapFactory treats
        // that as 1, so they keep full size.
        int scaleX = (int) (width / (dm.density * w));
        int scaleY = (int) (height / (dm.density * h));
        int scale = scaleX >= scaleY ? scaleX : scaleY;
        // 压缩
        options.inSampleSize = scale;
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(f.getAbsolutePath(), options);
        File ff = new File(f.getParentFile(), "upload_" + f.getName());
        try (FileOutputStream out = new FileOutputStream(ff)) {
            // PNG is lossless, so Bitmap.compress ignores the quality value 50 here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, out);
        } catch (IOException e) {
            AppLogger.error("handleFile error, e" + e);
            e.printStackTrace();
        }
        return ff;
    }

    /**
     * Order matters: settings, bridge objects and both clients are all installed before the final
     * loadUrl, so the first page already sees them.
     */
    private void initWebView() {
        // Sets the pixel format for the whole activity window, not only for the WebView.
        mContext.getWindow().setFormat(PixelFormat.TRANSLUCENT);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // 设置可以支持缩放
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setSupportZoom(true);
        // 设置H5的缓存打开,默认关闭
        try {
            mWebView.getSettings().setDomStorageEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //隐藏缩放按钮
        mWebView.getSettings().setDisplayZoomControls(false);
        // 允许视频自动播放
        mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // The same bridge class is registered as both "Android" and "android", so page scripts
        // using either name reach it. The two instances keep no state of their own besides the
        // activity; callbacks stored through one are held in the outer fields and are seen by the
        // other.
        mWebView.addJavascriptInterface(new WebAppInterface(mContext), "Android");
        mWebView.addJavascriptInterface(new WebAppInterface(mContext), "android");
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        // The app marker and versionName are appended, and then changeUserAgent replaces every "/"
        // in the whole string. For example, "Mozilla/5.0 ... DemoApp-Android-" followed by the
        // version becomes "Mozilla-5.0 ...", and any "/" in the version turns into "-" as well.
        mWebView.getSettings().setUserAgentString(changeUserAgent(mWebView.getSettings().getUserAgentString() + " DemoApp-Android-" + DeviceInfo.versionName));

        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public View getVideoLoadingProgressView() {
                // Returns an empty full-size FrameLayout, so nothing but a blank area shows while
                // a video buffers.
                FrameLayout frameLayout = new FrameLayout(mContext);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onHideCustomView() {
                SystemWebViewUtil.this.onHideCustomView();
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     final JsResult result) {
                // Returning true tells WebView the app handles the alert, so the page stays
                // blocked until result.confirm or result.cancel is called. The OK button, the
                // cancel button and the back key each make one of these calls.
                DialogFactory2.showDialog(mContext,
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        },
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                result.cancel();
                            }
                        },
                        "", message, "确定", "取消").setOnKeyListener(
                        new DialogInterface.OnKeyListener() {

                            public boolean onKey(DialogInterface dialog,
                                                 int keyCode, KeyEvent event) {
                                // Only the first back press (repeat count 0) cancels the result.
                                // Returning false leaves the key to the dialog's own handling,
                                // which closes it.
                                if (keyCode == KeyEvent.KEYCODE_BACK
                                        && event.getRepeatCount() == 0) {
                                    result.cancel();
                                }
                                return false;
                            }
                        });
                return true;
            }

            @Override
            public boolean onJsBeforeUnload(WebView view, String url,
                                            String message, JsResult result) {
                // Falls back to WebView's default beforeunload handling.
                return super.onJsBeforeUnload(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message,
                                       final JsResult result) {
                // Same dialog pattern as the alert: confirm makes the page's confirm() return
                // true, and cancel or back makes it return false.
                DialogFactory2.showDialog(mContext,
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        },
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                result.cancel();
                            }
                        },
                        "", message, "确定", "取消").setOnKeyListener(
                        new DialogInterface.OnKeyListener() {

                            public boolean onKey(DialogInterface dialog,
                                                 int keyCode, KeyEvent event) {
                                if (keyCode == KeyEvent.KEYCODE_BACK
                                        && event.getRepeatCount() == 0) {
                                    result.cancel();
                                }
                                return false;
                            }
                        });
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message,
                                      String defaultValue, final JsPromptResult result) {
                // Builds a prompt dialog with a single-line field filled with defaultValue. The
                // positive button returns the field text as the value of prompt(), and the neutral
                // button cancels, which gives the page null.
                AlertDialog.Builder b2 = new AlertDialog.Builder(view.getContext());
                b2.setTitle("对话框").setMessage(message);
                final EditText et = new EditText(view.getContext());
                et.setSingleLine();
                et.setText(defaultValue);
                b2.setView(et)
                        .setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int which) {
                                        result.confirm(et.getText().toString());
                                    }
                                })
                        .setNeutralButton("取消",
                                new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int which) {
                                        result.cancel();
                                    }
                                });
                // This key listener returns true for every key, so back does not close the prompt.
                // The user must pick one of the two buttons, which keeps the JsPromptResult from
                // being left unanswered.
                b2.setOnKeyListener(new DialogInterface.OnKeyListener() {

                    public boolean onKey(DialogInterface dialog, int keyCode,
                                         KeyEvent event) {
                        new StringBuilder()
                                .append("keyCode==")
                                .append(keyCode)
                                .append("event=")
                                .append(event);
                        return true;
                    }
                });
                b2.create().show();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100 and goes straight to the host.
                mWebViewInterface.onProgressChanged(newProgress);
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title) && view.getUrl().contains(title)) {
                    if (title.contains("http:") || title.contains("https:")) {
                        return;
                    }
                }
                mWebViewInterface.onReceivedTitle(title);
            }

            @Override
            public void onRequestFocus(WebView view) {
                super.onRequestFocus(view);
            }

            @Override
            public void onShowCustomView(View view,
                                         WebChromeClient.CustomViewCallback callback) {
                if (view == null) {
                    return;
                }
                // if a view already exists then immediately terminate the new one
                if (mCustomView != null && callback != null) {
                    callback.onCustomViewHidden();
                    return;
                }

                try {
                    view.setKeepScreenOn(true);
                } catch (SecurityException e) {
                    Log.e(TAG, "WebView is not allowed to keep the screen on");
                }
                // Fullscreen video forces sensor landscape. onHideCustomView sets portrait on
                // exit, not whatever orientation was in effect before.
                mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                FrameLayout decor = (FrameLayout) mContext.getWindow().getDecorView();
                // The new view goes inside a black FullscreenHolder, which is placed on top of
                // everything in the window's decor FrameLayout. The WebView stays underneath and
                // keeps its place in the layout.
                mFullscreenContainer = new FullscreenHolder(mContext);
                mCustomView = view;
                mFullscreenContainer.addView(mCustomView, COVER_SCREEN_PARAMS);
                decor.addView(mFullscreenContainer, COVER_SCREEN_PARAMS);
                SystemWebViewUtil.this.setFullscreen(true);

                // When the fullscreen view's focused child is a VideoView, one listener object is
                // attached for both completion and error. This way the end of playback leaves
                // fullscreen through onHideCustomView without any page action.
                if (view instanceof FrameLayout) {
                    if (((FrameLayout) view).getFocusedChild() instanceof VideoView) {
                        mVideoView = (VideoView) ((FrameLayout) view).getFocusedChild();
                        mVideoView.setOnErrorListener(new VideoCompletionListener());
                        mVideoView.setOnCompletionListener(new VideoCompletionListener());
                    }
                }
                // Kept so onHideCustomView can tell WebView that fullscreen has ended.
                mCustomViewCallback = callback;
                super.onShowCustomView(view, callback);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // A new picker request first answers any older pending one with null, so the
                // earlier page request is not left waiting; then it stores the new callback.
                if (mUploadMessages != null) {
                    mUploadMessages.onReceiveValue(null);
                }
                mUploadMessages = filePathCallback;
                // The camera option is offered only when some activity can take a picture. A temp
                // file is created first and passed as EXTRA_OUTPUT, so the camera writes the photo
                // there and returns no data.
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (takePictureIntent.resolveActivity(mContext.getPackageManager()) != null) {
                    // Create the File where the photo should go
                    File photoFile = null;
                    try {
                        photoFile = createImageFile();
                        takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath);
                    } catch (IOException ex) {
                        // Error occurred while creating the File
                        Log.e(TAG, "Unable to create Image File", ex);
                    }

                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        // The "file:" prefix makes Uri.parse in onActivityResult produce a file
                        // URI for the photo.
                        mCameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                Uri.fromFile(photoFile));
                    } else {
                        // If the photo file could not be created, the camera option is dropped and
                        // only the content picker is offered.
                        takePictureIntent = null;
                    }
                }

                // The main chooser target picks openable image content. The camera intent, when
                // present, is added as an extra first choice through EXTRA_INITIAL_INTENTS. Either
                // result arrives in onActivityResult with FILECHOOSER_RESULTCODE_LOLL.
                Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                contentSelectionIntent.setType("image/*");

                Intent[] intentArray;
                if (takePictureIntent != null) {
                    intentArray = new Intent[]{takePictureIntent};
                } else {
                    intentArray = new Intent[0];
                }

                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                mContext.startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_LOLL);
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                mContext.startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                mContext.startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                mUploadMessage = uploadFile;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                mContext.startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
            }

        });
        // Every download the page starts goes to downloadAPK, whatever its mimetype, content
        // disposition or length.
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                AppLogger.infoWithTag(TAG, String.format("onDownloadStart: url:%s", url));
                downloadAPK(url);
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView view, String url) {
                //资源加载
                AppLogger.infoWithTag(TAG, String.format("onLoadResource: url:%s", url));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The host hears about the finished page before the URL and title are logged.
                mWebViewInterface.onPageFinished(url);
                AppLogger.infoWithTag(TAG, String.format("onPageFinished: url:%s", url));
                //获取页面title
                AppLogger.infoWithTag(TAG, String.format("onPageFinished: title:%s", view.getTitle()));
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mWebViewInterface.onPageStarted(url);
                AppLogger.infoWithTag(TAG, String.format("onPageStarted: url:%s", url));
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                mWebViewInterface.onReceivedError(errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                AppLogger.infoWithTag(TAG, String.format("shouldOverrideUrlLoading: url:%s ", url));
                // The host sees every URL first. Its return value is ignored, so it cannot stop
                // the routing below.
                mWebViewInterface.shouldOverrideUrlLoading(url);
                // 拦截微信分享,微信的分享需要调起其他APP
                if (url.contains("ixdatia://sharewx")) {
                    showShareWx(url);
                    return true;
                }
                if (url.contains("ixdatia://locationwx")) {
                    showWXMiniProgram(url);
                    return true;
                }
                if (url.contains("ixdatia://shareopen")) {
                    openShareUrl(url);
                    return true;
                }

                if (url.contains("ixdatia://")) {
                    mCurrentWebView = url.contains("ixdatia://login");
                    // Links needing login, when no one is signed in, show a toast and open the
                    // login page; the link itself is not resumed afterwards. All other
                    // custom-scheme links, and gated links when signed in, are launched as VIEW
                    // intents marked with app_scheme_open.
                    if (isNeedLogin(url)) {
                        if (!AccountUtils.isLogin()) {
                            ToastUtils.getInstance().showSafeToast(mContext, "请先登录");
                            NavigationUtils.startLoginPage(mContext);
                        } else {
                            try {
                                Uri uri = Uri.parse(url);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                intent.putExtra("app_scheme_open", true);
                                mContext.startActivity(intent);
                                // After launching, shouldFinish may close this activity, depending
                                // on the link's host and its from parameter.
                                shouldFinish(uri);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.putExtra("app_scheme_open", true);
                            mContext.startActivity(intent);
                            shouldFinish(uri);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Custom-scheme URLs always return true, even when launching failed, so
                    // WebView never tries to load them as pages.
                    return true;
                }


                if (url.startsWith("alipays")) {
                    // startDeepLinkApp always returns true, so these schemes never load in the
                    // WebView, whether or not an app opened.
                    return startDeepLinkApp(url);
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    // false lets WebView load http and https pages itself.
                    return false;
                } else if (url.startsWith("intent://")) {
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        PackageManager packageManager = mContext.getPackageManager();
                        List<ResolveInfo> resolves = packageManager.queryIntentActivities(intent, 0);
                        if (resolves.size() > 0) {
                            mContext.startActivityIfNeeded(intent, -1);
                        }
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If parsing fails, false hands the URL back to WebView to load.
                        return false;
                    }
                } else if (url.startsWith("tbopen://")) {
                    /*
                     用于拉起淘宝
                     */
                    return startDeepLinkApp(url);
                } else if (url.startsWith("snssdk1128://")) {
                    /*
                     跳转到抖音小程序
                     */
                    return startDeepLinkApp(url);
                } else if (url.startsWith("jsbridge://auth?callback")) {
                    int index = url.indexOf("callback=");
                    if (index >= 0) {
                        index += "callback=".length();
                        mShuGeGeAuthCallBack = url.substring(index);
                    }
                    new StringBuilder()
                            .append("onLogin: auth ")
                            .append(mShuGeGeAuthCallBack);
                    if (AccountUtils.isLogin()) {
                        // When signed in, the page's callback runs at once with the uid. Otherwise
                        // the login page opens with shugege=1, and the stored callback stays
                        // available through getShuGeGeAuthCallBack.
                        view.loadUrl(JsCallbackHelper.buildJsCallback(AccountUtils.getUid(), mShuGeGeAuthCallBack));
                    } else {
                        Uri uri = Uri.parse("ixdatia://login?shugege=1");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setAction(Intent.ACTION_VIEW);
                        try {
                            mContext.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return true;
                } else if (url.startsWith("mailto:")) {
                    // mailto links open the mail composer through ACTION_SENDTO; failure to start
                    // it is only logged.
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    try {
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    // Other schemes are offered to SchemeUtils first. If it does not take the URL,
                    // loadUrl is called on it. Either way the method returns false.
                    if (!SchemeUtils.handleScheme(mContext, url)) {
                        view.loadUrl(url);
                    }
                    return false;
                }
            }
        });
        // Loading starts only after every setting, bridge and client is in place.
        mWebView.loadUrl(mUrl);
    }

    /**
     * Linear substring scan that stops at the first match. A URL matching none of the entries
     * needs no login.
     */
    private boolean isNeedLogin(String url) {
        boolean needLogin = false;
        for (int i = 0; i < mNeedLogins.length; i++) {
            if (url.contains(mNeedLogins[i])) {
                needLogin = true;
                break;
            }
        }
        return needLogin;
    }

    // h5页面回调java代码的一种方式，一部分老页面没有传cbId,只能定义个全局的值
    private void jsCallback(final String fuctionName) {
        // Runs only while currentCallBack is set; both callers pass currentCallBack itself. The
        // named window function is called with no arguments, and its result is only logged.
        if (TextUtils.isEmpty(currentCallBack)) {
            return;
        }
        mWebView.evaluateJavascript("javascript:" + fuctionName + "()",
                new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        AppLogger.infoWithTag(TAG, "value:" + value);
                    }
                });
    }

    // 带参数回调h5的函数
    private void jsCallback(final String fuctionName, int value) {
        // The int is appended as a decimal literal. For example, name "onSaved" with value 0 runs
        // "javascript:onSaved(0)". Unlike the one-argument form, this has no empty check and does
        // not post to the UI thread, so callers must already be on it.
        mWebView.evaluateJavascript("javascript:" + fuctionName + "(" + value + ")",
                new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        AppLogger.infoWithTag(TAG, "value:" + value);
                    }
                });
    }

    // h5页面回调java代码
    private void jsCallbackId(WebCallBack webCallBack) {
        // A null object or a negative callbackId sends nothing. This is why -1 works as the "no
        // pending callback" marker for asynCallbackId.
        if (null != webCallBack) {
            if (webCallBack.callbackId < 0) {
                return;
            }
            // Serialized once, before posting, so the UI-thread task sends the object as it was at
            // this point. The JSON is passed to TDBridge.receiveMessage as a JavaScript object
            // literal.
            final String callBack = WebCallBack.toJson(webCallBack);
            // Bridge methods run on a WebView background thread, and evaluateJavascript has to be
            // called on the UI thread, so the call is posted here.
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mWebView.evaluateJavascript("javascript:TDBridge.receiveMessage(" + callBack + ")"
                            , new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    AppLogger.infoWithTag(TAG, "value:" + value);
                                }
                            });
                }
            });
        }
    }

    // 唤起其他APP,不需要包名,只用于部分APP的唤起
    private boolean startDeepLinkApp(String url) {
        // Launches in a new task. If no app handles the scheme, the exception is only logged.
        // Returning true in every case keeps WebView from trying to load the unknown scheme.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    // 判断是否是h5跳过来的页面
    private void shouldFinish(Uri uri) {
        // Closes this activity only when the link's host equals R.string.host_expert and its from
        // parameter is exactly "0". A missing from, or any other value, keeps it open.
        String expertHost = mContext.getString(R.string.host_expert);
        String currentHost = uri.getHost();
        String from = uri.getQueryParameter("from");
        if (TextUtils.equals(expertHost, currentHost) && !TextUtils.isEmpty(from)) {
            if (TextUtils.equals("0", from)) {
                mContext.finish();
            }
        }

    }

    /**
     * mImagUrl is the icon used by openShareUrl and read again inside its async thumbnail
     * callback. mOpenProjectionId is the callback id waiting for projection state 1; an empty
     * string means none.
     */
    private String mImagUrl = null;
    private String mOpenProjectionId = "";

    // 拦截分享请求,调起分享
    private void showShareWx(String url) {
        // Reads share fields from the query of a custom-scheme share URL. The URL goes through
        // StringUtils.escapePercent before Uri.parse.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        url = StringUtils.escapePercent(url);
        final Uri uri = Uri.parse(url);
        if (uri != null) {
            String title = uri.getQueryParameter("title");
            uri.getQueryParameter("type");
            String icon = uri.getQueryParameter("icon");
            String desc = uri.getQueryParameter("desc");
            String link = uri.getQueryParameter("link");
            String playingUrl = uri.getQueryParameter("playingUrl");
            String lite = uri.getQueryParameter("lite");
            String vid = uri.getQueryParameter("vid");
            String meta_name = uri.getQueryParameter("meta_name");
            String pageEncode = uri.getQueryParameter("page");
            String pageDecode = "";
            if (!TextUtils.isEmpty(pageEncode)) {
                try {
                    // page is Base64-decoded into the mini-program path. If decoding throws,
                    // pageDecode stays "" and the share still goes ahead.
                    pageDecode = new String(Base64.decode(pageEncode.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                    AppLogger.infoWithTag(TAG, pageDecode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            final String finalPageEncode = pageDecode;
            final ShareToFriendUtil mShareFriendUtil = new ShareToFriendUtil(mContext, null, 0, "");
            mShareFriendUtil.setLiteFlag(lite);
            mShareFriendUtil.applyShareContent(desc, link, title, vid, playingUrl);
            // With an icon, the share waits for a 100x100 thumbnail and is sent from the load
            // callback, so it happens only if that callback fires. Without an icon it is sent at
            // once with a null thumbnail.
            if (!TextUtils.isEmpty(icon)) {
                // The large-to-small URL swap happens before the API host prefix is added. The
                // swapped but unprefixed URL is what gets passed to setThumbnail.
                final String temp_mImagUrl = StringUtils.replaceLargeWithSmall(icon);
                ImageLoadUtils.loadWithCallback(StringUtils.addApiHostPrefix(temp_mImagUrl), 100, 100, new ImageRequestBuilder.BitmapCallback() {
                    @Override
                    public void onResourceReady(Bitmap bitmap) {
                        if (null != mShareFriendUtil) {
                            mShareFriendUtil.setThumbnail(bitmap, temp_mImagUrl);
                            mShareFriendUtil.setLiteInfo(meta_name, finalPageEncode);
                            mShareFriendUtil.confirmAndShareWeixin();
                        }
                    }
                });
            } else {
                mShareFriendUtil.setThumbnail(null, null);
                mShareFriendUtil.setLiteInfo(meta_name, finalPageEncode);
                mShareFriendUtil.confirmAndShareWeixin();
            }
        }
    }

    private void openShareUrl(String shareurl) {

        // Empty input does nothing. Otherwise the URL's query supplies icon, ptype, title, desc,
        // link and scene for one share through ShareToFriendUtil.
        if (TextUtils.isEmpty(shareurl)) {
            return;
        }
        shareurl = StringUtils.escapePercent(shareurl);
        final ShareToFriendUtil mShareFriendUtil = new ShareToFriendUtil(mContext);

        String title = null;
        String desc = null;
        String link = null;
        String scene = null;

        final Uri uri = Uri.parse(shareurl);
        if (uri != null) {
            // Stored in a field rather than a local, so the thumbnail callback reads whatever
            // value the field holds when it runs.
            mImagUrl = uri.getQueryParameter("icon");
            final String ptype = uri.getQueryParameter("ptype");
            title = uri.getQueryParameter("title");
            desc = uri.getQueryParameter("desc");
            link = uri.getQueryParameter("link");
            scene = uri.getQueryParameter("scene");

            if (!TextUtils.isEmpty(link)) {
                try {
                    // link is Base64-decoded. If decoding throws, the assignment never happens and
                    // the raw query value is shared as it is.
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
                    if (null != mShareFriendUtil) {
                        mShareFriendUtil.setThumbnail(bitmap, mImagUrl);
                    }
                    // ptype picks the target: "1" confirmAndShareWeixin, "2" shareToMoments, "3"
                    // shareToQq, "4" shareToQzone. Any other non-empty value shares nothing, while
                    // a missing or empty ptype behaves like "1".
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
                ImageLoadUtils.loadWithCallback(StringUtils.addApiHostPrefix(mImagUrl), 100, 100, share);
            } else {
                share.onResourceReady(null);
            }
        }

    }

    // 打开微信小程序
    private void showWXMiniProgram(String url) {
        // Opens a mini program only when page is present and decodes from Base64. A missing page
        // does nothing, and metaName is passed even if it is null.
        Uri uri = Uri.parse(url);
        if (uri != null) {
            String metaName = uri.getQueryParameter("meta_name");
            String pageEncode = uri.getQueryParameter("page");
            if (!TextUtils.isEmpty(pageEncode)) {
                try {
                    String pageDecode = new String(Base64.decode(pageEncode.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                    AppLogger.infoWithTag(TAG, pageDecode);
                    WeChatManager.launchMiniProgram(mContext, metaName, pageDecode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // 展示升级弹窗,点击后下载安装包
    private void showUpdateDialog(final ReleaseInfo result) {
        // A newVersion of "0" means no upgrade: only a toast shows. Otherwise the install dialog
        // opens, and its click starts the download. A finishing or absent activity gets nothing.
        if (mContext != null && !mContext.isFinishing()) {
            if ("0".equals(result.newVersion)) {
                ToastUtils.getInstance().showSafeToast(mContext, "当前版本是最新版本,不需要升级");
                return;
            }
            final DialogAppInstall dialogAppInstall = DialogAppInstall.newInstance(mContext);
            dialogAppInstall.setData(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each click cancels any download still running before starting a new one, so
                    // only one DownloadTask writes at a time.
                    if (downloadTask != null) {
                        downloadTask.cancel(true);
                    }
                    final DurationTracker logData = new DurationTracker();
                    downloadTask = new DownloadTask(mContext, new DownloadTask.DownloadListener2() {
                        // Holds the size string from the last progress report, so onFinish can log
                        // it.
                        private String fileSize;

                        @Override
                        public void onFinish(String fileName) {
                            // When the download finishes, the APK in the download directory is
                            // installed and the dialog closes. An app_upgrade event is then logged
                            // with the duration, URL, size, target version, md5, type "3" and code
                            // 0.
                            NavigationUtils.installApk(DeviceInfo.getDownloadDir() + fileName);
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
                        public void onProgress(int progress, String progressText, String size) {
                            dialogAppInstall.updateProgress(progress);
                            fileSize = size;
                        }
                    });
                    // The timer starts right before the task executes, so the logged duration
                    // covers only the download.
                    logData.startDuration("down_duration");
                    AsyncTaskUtils.executeTask(downloadTask, new String[]{result.url, mContext.getString(R.string.app_name)});
                }
            }, result).show();
            dialogAppInstall.setDownloading(true);
        }
    }

    public class WebAppInterface {
        /**
         * The same activity as the outer mContext; it shadows that field inside this class.
         */
        Activity mContext;

        public WebAppInterface(Activity c) {
            mContext = c;
        }

        @JavascriptInterface
        public void startApp(final String finalPakageName, final String finalUrl) {
            // The installed-app check runs on an io thread and its result is handled on the main
            // thread: if the app is installed it opens, otherwise InstallAPP gets finalUrl.
            Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                    emitter.onNext(AppUtils.isAppInstalled(mContext, finalPakageName));
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean exist) throws Exception {
                            if (exist) {
                                OpenAPP(finalPakageName);
                            } else {
                                InstallAPP(finalUrl);
                            }
                        }
                    });
        }

        @JavascriptInterface
        public void setData(final String data, final String callbackId) {
            // data is URL-encoded JSON, and its datatype chooses the work: 100 refreshes the
            // profile avatar and acknowledges, 101 sets the title, 102 applies full screen, back
            // button type and network alert. A missing datatype reads as 0 and does nothing.
            if (!TextUtils.isEmpty(data)) {
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppLogger.infoWithTag(TAG, "setData --  data:" + data + "  callbackId:" + callbackId);
                        try {
                            String decode = URLDecoder.decode(data, "UTF-8");
                            int dataType = new JSONObject(decode).optInt("datatype");
                            switch (dataType) {
                                case 100:
                                    JSONObject jsonObject = new JSONObject(decode);
                                    // If "data" is not an object, optJSONObject returns null. The
                                    // resulting NullPointerException is caught by the final catch,
                                    // so neither the event nor the acknowledgement happens.
                                    String data = jsonObject.optJSONObject("data").optString("head_url");
                                    EventBus.getDefault().post(new EventProfileRefresh(data));
                                    try {
                                        // The acknowledgement needs a numeric callbackId. A
                                        // non-numeric one is logged after the refresh event has
                                        // already been posted.
                                        int cbId = Integer.valueOf(callbackId);
                                        WebCallBack webCallBack = new WebCallBack();
                                        webCallBack.callbackId = cbId;
                                        jsCallbackId(webCallBack);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case 101:
                                    String title = new JSONObject(decode).optString("data");
                                    mWebViewInterface.onReceivedTitle(title);
                                    break;
                                case 102:
                                    boolean fullscreen = new JSONObject(decode).optJSONObject("data").optBoolean("fullScreen");
                                    String buttonType = new JSONObject(decode).optJSONObject("data").optString("backButtonType");
                                    // Full screen is only ever switched on here, never off. The
                                    // back button type and the network alert are passed on every
                                    // 102 call, even when they are empty strings.
                                    if (fullscreen) {
                                        mWebViewInterface.fullScreen();
                                    }
                                    mWebViewInterface.setBackButtonType(buttonType);
                                    String alert = new JSONObject(decode).optJSONObject("data").optString("networkExcptionAlert");
                                    mWebViewInterface.setNetworkExcptionAlert(alert);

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
        }

        /**
         * 新的WebView API,返回值会在JavaScript端返回,WebBack参照参数类的json
         */
        @JavascriptInterface
        public void getData(final String data, final String callbackId) {
            // datatype 200 returns user info and 201 returns device and screen info. Any other
            // value sends no reply.
            if (TextUtils.isEmpty(data)) {
                return;
            }
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppLogger.infoWithTag(TAG, "getData --  data:" + data + "  callbackId:" + callbackId);
                    try {
                        String dataRead = URLDecoder.decode(data, "UTF-8");
                        int datatype = WebCallBack.fromJsonDataShare(dataRead).datatype;
                        switch (datatype) {
                            case 200:
                                // the user's token and identity go only to the app's own pages
                                if (!HostUtils.isAppHost(mWebView.getUrl())) {
                                    break;
                                }
                                WebCallBack webCallBack = new WebCallBack();
                                try {
                                    // The id is parsed first, so a non-numeric callbackId sends
                                    // nothing. On pages outside the app's host, the page gets no
                                    // reply at all for 200.
                                    int id = Integer.valueOf(callbackId);
                                    WebCallBack.UserInfo userInfo = new WebCallBack.UserInfo();
                                    userInfo.avatar = AccountUtils.getAvatar();
                                    userInfo.name = AccountUtils.getName();
                                    userInfo.token = AccountUtils.getToken();
                                    userInfo.sex = AccountUtils.getGender();
                                    userInfo.uid = AccountUtils.getUid();
                                    webCallBack.data = userInfo;
                                    webCallBack.callbackId = id;
                                    jsCallbackId(webCallBack);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }

                                break;
                            case 201:
                                WebCallBack webCallBack1 = new WebCallBack();
                                try {
                                    int id = Integer.valueOf(callbackId);
                                    WebCallBack.SystemInfo systemInfo = new WebCallBack.SystemInfo();
                                    systemInfo.model = Build.MODEL;
                                    systemInfo.diu = DeviceInfo.getDeviceIdentifier(mContext);
                                    // Height and width go through AppUtils.pxToDp. statusBarHeight
                                    // is sent exactly as ScreenUtils returns it. All three are
                                    // sent as strings.
                                    systemInfo.height = "" + AppUtils.pxToDp(mContext, ScreenUtils.getDisplayHeight(mContext));
                                    systemInfo.width = "" + AppUtils.pxToDp(mContext, ScreenUtils.getDisplayWidth(mContext));
                                    systemInfo.platform = "2";
                                    systemInfo.statusBarHeight = "" + ScreenUtils.getStatusBarHeight(mContext);
                                    systemInfo.version = DeviceInfo.versionName;
                                    systemInfo.system = Build.VERSION.RELEASE;
                                    systemInfo.brand = Build.MANUFACTURER;
                                    // the signed query carries the user's token: only for the app's own pages
                                    if (HostUtils.isAppHost(mWebView.getUrl())) {
                                        // On other hosts, parameters is simply left unset. A
                                        // decoding failure here falls to the outer catch and skips
                                        // the reply.
                                        systemInfo.parameters = URLDecoder.decode(ApiRequester.buildSignedQuery(), "UTF-8");
                                    }
                                    systemInfo.anon_id = DeviceInfo.getHashedDeviceId();
                                    systemInfo.debug = "0";
                                    webCallBack1.data = systemInfo;
                                    webCallBack1.callbackId = id;
                                    jsCallbackId(webCallBack1);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void doAction(final String data, final String callbackId) {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppLogger.infoWithTag(TAG, "doAction --  action:" + data + "  callbackId:" + callbackId);
                    try {
                        try {
                            // asynCallbackId is overwritten on every call, whatever the action, so
                            // a later share click answers the most recent doAction. A non-numeric
                            // id keeps the previous value.
                            asynCallbackId = Integer.valueOf(callbackId);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        WebCallBack<WebCallBack.DataShare> webCallBack = WebCallBack.fromJsonDataShare(URLDecoder.decode(data, "UTF-8"));
                        switch (webCallBack.action) {
                            case 1000:
                                // 1000 passes data.direct to the host and acknowledges at once. A
                                // null data throws, and the outer catch skips both steps.
                                mWebViewInterface.viewAction(1000, webCallBack.data.direct);
                                WebCallBack directCallBack = new WebCallBack();
                                try {
                                    directCallBack.callbackId = Integer.valueOf(callbackId);
                                    jsCallbackId(directCallBack);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 1001:
                                // 1001 opens the share panel with page Base64-decoded. No reply is
                                // sent here: completion reaches the page later through shareClick,
                                // using asynCallbackId.
                                String page = null;
                                if (null != webCallBack.data) {
                                    if (!TextUtils.isEmpty(webCallBack.data.page)) {
                                        page = new String(Base64.decode(webCallBack.data.page.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                                    }
                                    NavigationUtils.shareContentWithExtra(mContext, webCallBack.data.icon, webCallBack.data.link, webCallBack.data.desc, webCallBack.data.id, webCallBack.data.title, "分享", 2, "1", webCallBack.data.meta_name, page);
                                }
                                break;
                            case 1010:
                                // 1010 goes back to the main screen only when a non-empty tab name
                                // is given.
                                if (null != webCallBack.data && !TextUtils.isEmpty(webCallBack.data.tab)) {
                                    backHome(webCallBack.data.tab);
                                }
                                break;
                            case 1002:
                                // 1002 acknowledges only when LoginUtil reports a login, using
                                // this call's own callbackId.
                                LoginUtil.checkLogin(mContext, new LoginUtil.LoginListener() {
                                    @Override
                                    public void onLogin() {
                                        WebCallBack webCallBack = new WebCallBack();
                                        try {
                                            int id = Integer.valueOf(callbackId);
                                            webCallBack.callbackId = id;
                                            jsCallbackId(webCallBack);
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                                break;
                            case 1005://webview返回
                                // 1005 moves through history by data.level steps, negative meaning
                                // back. For example, -2 goes back two pages if history allows;
                                // otherwise nothing happens.
                                if (mWebView.canGoBackOrForward(webCallBack.data.level)) {
                                    mWebView.goBackOrForward(webCallBack.data.level);
                                }
                                break;
                            case 1004:
                                // 1004 is passed to the host with no data and no reply.
                                mWebViewInterface.viewAction(1004, null);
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

        // 旧的动作接口,callback为回调的js函数名
        @JavascriptInterface
        public void doAction(String action, String data, String callback) {
            // currentCallBack is stored for every action, handled or not, and shareClick or
            // rewardComplete later calls it by name. Only ACTION_SHARE does work here, and this
            // method runs on the bridge thread, not posted to the UI.
            AppLogger.infoWithTag(TAG, "action:" + action + ",data:" + data + ",callback:" + callback);
            currentCallBack = callback;
            switch (action) {
                case ACTION_SHARE:
                    try {
                        // Each field parses the decoded JSON again. A missing field gives "", and
                        // page is Base64-decoded only when non-empty.
                        String decode = URLDecoder.decode(data, "UTF-8");
                        String title = new JSONObject(decode).optString("title");
                        String desc = new JSONObject(decode).optString("desc");
                        String icon = new JSONObject(decode).optString("icon");
                        String link = new JSONObject(decode).optString("link");
                        String metaName = new JSONObject(decode).optString("meta_name");
                        String page = new JSONObject(decode).optString("page");
                        String id = new JSONObject(decode).optString("id");
                        String pageDecode = "";
                        if (!TextUtils.isEmpty(page)) {
                            try {
                                pageDecode = new String(Base64.decode(page.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                                AppLogger.infoWithTag("", pageDecode);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        NavigationUtils.shareContentWithExtra(mContext, icon, link, desc, id, title, "分享", 2, "1", metaName, pageDecode);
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
         * Maps a tab name to a MainActivity tab index: home 0, square 1, smallvideo 2, mine 3. An
         * empty or unknown name falls back to 0. For example, "mine" starts MainActivity with
         * extra tab = 3.
         */
        private void backHome(String type) {
            int tabIndex = 0;// home
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    case "home":
                        tabIndex = 0;
                        break;
                    case "square":
                        tabIndex = 1;
                        break;
                    case "smallvideo":
                        tabIndex = 2;
                        break;
                    case "mine":
                        tabIndex = 3;
                        break;
                }
            }
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.putExtra("tab", tabIndex);
            mContext.startActivity(intent);
        }


        // 安装包安装
        @JavascriptInterface
        public void InstallAPP(final String url) {
            // Routes to downloadAPK, the same handler used for downloads the page starts.
            AppLogger.infoWithTag(TAG, "InstallAPP: " + url);
            downloadAPK(url);
        }

        // 浏览器打开
        @JavascriptInterface
        public void Browser(String url) {
            // An empty url does nothing. Otherwise the url opens as a VIEW intent, with no catch
            // if nothing can handle it.
            AppLogger.infoWithTag(TAG, "Browser: " + url);
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(intent);
        }

        /**
         * Saves a Base64 image once storage permission is granted. new File(filename).getName()
         * keeps only the last path segment, so "a/b/pic" becomes "pic.png" in the camera
         * directory, and any existing file with that name is deleted first. Success registers the
         * file with MediaStore and the media scanner, then calls the page's callback with 0.
         * Failure or refusal only shows a toast.
         */
        @JavascriptInterface
        public void saveImage(final String data, final String filename, final String callback) {
            /**
             * 保存图片到相册
             * data为图片数据，filename为图片名称(不包括后缀名)
             */
            if (TextUtils.isEmpty(data)) {
                return;
            }
            AppLogger.infoWithTag(TAG, "saveImage: " + data);
            PermissionsActivity.startActivityAndInfo(mContext, new OnBoolClickListener() {
                @Override
                public void onClick(boolean granted) {
                    if (granted) {
                        final String path = FileUtils.getCameraDirectory() + new File(filename).getName() + ".png";
                        if (FileUtils.fileExistsByPath(path)) {
                            FileUtils.deleteFileByPath(path);
                        }
                        // Only a return value of 0 counts as success, and that same 0 is what the
                        // page's callback receives.
                        final int success = BitmapUtils.saveBase64ToFile(data, path);
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (success == 0) {
                                    ToastUtils.getInstance().showSafeToast("已保存至相册");
                                    try {
                                        MediaStore.Images.Media.insertImage(mContext.getContentResolver(),
                                                path, filename, null);
                                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                        Uri uri = Uri.fromFile(new File(path));
                                        intent.setData(uri);
                                        mContext.sendBroadcast(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    jsCallback(callback, success);
                                } else {
                                    ToastUtils.getInstance().showSafeToast("保存失败，请重试");
                                }
                            }
                        });
                    } else {
                        ToastUtils.getInstance().showSafeToast(mContext, "请在手机设置中，打开每日舞蹈访问您的存储权限");
                    }
                }
            }, "获取存储权限，用于保存文件", Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        @JavascriptInterface
        public void close(String data) {
            // data is ignored; the host decides how to finish.
            mWebViewInterface.finishActivity();
        }

        @JavascriptInterface
        public void openProjection(String data, String callbackId) {
            // Invalid JSON or a missing url leaves url null, so the host is not asked to project.
            // The callbackId is stored anyway and answered in projectionChange when state 1
            // arrives.
            String url = null;
            try {
                JSONObject jsonObject = new JSONObject(data);
                url = jsonObject.optString("url");
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (null != mWebViewInterface && !TextUtils.isEmpty(url)) {
                mWebViewInterface.controlProjection(url);
            }
            mOpenProjectionId = callbackId;
        }

        @JavascriptInterface
        public void exitProjection(String data, String callbackId) {
            // Stops projection through the host with a null url, then answers the page at once
            // with data "1".
            if (null != mWebViewInterface) {
                mWebViewInterface.controlProjection(null);
            }

            try {
                WebCallBack webCallBack = new WebCallBack();
                webCallBack.callbackId = Integer.valueOf(callbackId);
                webCallBack.data = "1";
                jsCallbackId(webCallBack);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public boolean CheckInstall(String pkg) {
            /**
             * 检查指定包名的app是否已安装
             */
            AppLogger.infoWithTag(TAG, "CheckInstall: " + pkg);
            // Runs on the bridge thread and returns its result to the page synchronously.
            boolean apkInstalled = AppUtils.isAppInstalled(mContext, pkg);
            if (apkInstalled) {
                return true;
            } else {
                return false;
            }
        }

        @JavascriptInterface
        public void OpenAPP(String pakageName) {
            /**
             * 启动指定包名的app
             */
            AppLogger.infoWithTag(TAG, "OpenAPP: " + pakageName);
            // An empty package name does nothing.
            if (!TextUtils.isEmpty(pakageName)) {
                AppUtils.launchApp(mContext, pakageName);
            }
        }

        //检查更新
        @JavascriptInterface
        public void checkUpdate() {
            // Asks for release info with argument "1". A toast shows before the request, a failure
            // shows its message, and success opens showUpdateDialog.
            ApiManager.getInstance().request(null, ApiManager.getBasicService2().getReleaseInfo("1"),
                    new RequestCallbackAdapter<ReleaseInfo>() {
                        @Override
                        public void onPreExecute() throws Exception {
                            super.onPreExecute();
                            ToastUtils.getInstance().showResToast(mContext, R.string.update_toast_start, 0);
                        }

                        @Override
                        public void onFailure(String message, int statusCode) throws Exception {
                            ToastUtils.getInstance().showSafeToast(mContext, message);
                        }

                        @Override
                        public void onSuccess(ReleaseInfo object, ResponseCallback.ResponseParams params) throws Exception {
                            showUpdateDialog(object);
                        }
                    });
        }
    }

    public String getShuGeGeAuthCallBack() {
        return mShuGeGeAuthCallBack;
    }

    public boolean isCurrentWebView() {
        return mCurrentWebView;
    }

    /**
     * Empty or null input becomes the literal "null". Otherwise every "/" becomes "-": for
     * example, "AppleWebKit/537.36" becomes "AppleWebKit-537.36".
     */
    public String changeUserAgent(String userAgent) {
        if (!TextUtils.isEmpty(userAgent)) {
            userAgent = userAgent.replace("/", "-");
        } else {
            userAgent = "null";
        }
        new StringBuilder()
                .append("change userAgent-->")
                .append(userAgent);
        return userAgent;
    }

    public void downloadAPK(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String path;
        // Uses the shared download directory when external storage is mounted, and the app cache
        // directory otherwise.
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            path = DeviceInfo.getDownloadDir();
        } else {
            path = mContext.getCacheDir().getPath();
        }
    }

    /**
     * The host activity must forward its results here. Request code 1 answers mUploadMessage and
     * code 2 answers mUploadMessages; other codes are ignored. A cancelled or empty pick gives the
     * page null.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) {
                return;
            }
            Uri result = null;
            if (data != null && resultCode == mContext.RESULT_OK) {
                result = data.getData();
            }
            if (result != null) {
                ContentResolver resolver = mContext.getContentResolver();
                String columns[] = {MediaStore.Images.Media.DATA};
                // For code 1, the DATA column turns the content URI into a file path. With a path,
                // the image is shrunk by handleFile and its file URI is returned. Without a path,
                // the original URI goes back untouched. If the query throws, the original URI is
                // delivered after the cursor closes.
                Cursor cursor = resolver.query(result, columns, null, null, null);
                try {
                    if (cursor != null && cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        int idx = cursor.getColumnIndex(columns[0]);
                        String path = cursor.getString(idx);
                        if (path != null) {
                            result = Uri.fromFile(handleFile(new File(path)));
                        } else {
                            mUploadMessage.onReceiveValue(result);
                            mUploadMessage = null;
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else if (requestCode == FILECHOOSER_RESULTCODE_LOLL) {
            Uri[] results = null;
            if (resultCode == mContext.RESULT_OK) {
                // RESULT_OK with no Intent means the camera wrote into the prepared file, so its
                // saved "file:" path is returned. Otherwise the picked content URI is used.
                if (data == null) {
                    // If there is not data, then we may have taken a photo
                    if (mCameraPhotoPath != null) {
                        results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                    }
                } else {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            // A code-2 result only arrives after onShowFileChooser has stored mUploadMessages. It
            // is cleared after answering, so the next chooser starts clean.
            mUploadMessages.onReceiveValue(results);
            mUploadMessages = null;
        }
    }

    public void onHideCustomView() {
        // Does nothing unless a fullscreen view, its callback and the WebView all exist. This
        // makes repeat calls, for example from both video completion and the chrome client,
        // harmless.
        if (mCustomView == null || mCustomViewCallback == null || mWebView == null) {
            return;
        }
        mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mWebView.setVisibility(View.VISIBLE);

        try {
            mCustomView.setKeepScreenOn(false);
        } catch (SecurityException e) {
            Log.e(TAG, "WebView is not allowed to keep the screen on");
        }
        FrameLayout vg = (FrameLayout) mContext.getWindow().getDecorView();
        if (vg != null) {
            // The holder is removed before WebView is told fullscreen has ended, and the video
            // listeners are detached before the reference is dropped.
            vg.removeView(mFullscreenContainer);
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
        // Always restores portrait, not the orientation that was in effect before.
        mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }


    /**
     * Runs on the main thread once registerEventBus has been called. Only event 308 is passed on,
     * with its data, through TDBridge.trigger. The page's return value is ignored.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onEventNative2H5(EventNative2H5 eventNative2H5) {
        if (eventNative2H5 == null) {
            return;
        }
        WebCallBackTrigger webCallBackTrigger = null;
        switch (eventNative2H5.mEvent) {
            case 308:
                webCallBackTrigger = new WebCallBackTrigger();
                webCallBackTrigger.event = 308;
                webCallBackTrigger.data = eventNative2H5.mData;
                bridgeTrigger(webCallBackTrigger, new WebCallBackTrigger.OnJsCallBack() {
                    @Override
                    public void event(int result) {

                    }
                });
                break;
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void projectionChange(EventProjectState eventState) {
        // State 5 triggers page event 307. State 1 answers a pending openProjection callback with
        // "1" and clears the id, so each open request is answered only once.
        if (eventState.getProjectState() == 5) {
            WebCallBackTrigger webCallBackTrigger = new WebCallBackTrigger();
            webCallBackTrigger.event = 307;
            bridgeTrigger(webCallBackTrigger, new WebCallBackTrigger.OnJsCallBack() {
                @Override
                public void event(int result) {
                }
            });
        } else if (eventState.getProjectState() == 1 && !TextUtils.isEmpty(mOpenProjectionId)) {
            try {
                WebCallBack back = new WebCallBack();
                back.callbackId = Integer.valueOf(mOpenProjectionId);
                back.data = 1 + "";
                jsCallbackId(back);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mOpenProjectionId = "";
        }
    }

    /**
     * Black full-window container for fullscreen video. onTouchEvent returns true, so touches its
     * children leave unhandled are consumed and never reach the WebView underneath.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }

    }


    /**
     * Adds or removes FLAG_FULLSCREEN on the window attributes. Clearing it also resets the custom
     * view's system UI visibility when one exists. onHideCustomView clears the flag directly
     * instead of calling this method.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void setFullscreen(boolean fullScreen) {
        Window window = mContext.getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        if (fullScreen) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            if (mCustomView != null) {
                mCustomView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
        window.setAttributes(attrs);
    }

    /**
     * Answers the page's share request: the legacy named function if currentCallBack is set,
     * otherwise the stored asynCallbackId. Both are reset afterwards, so one click answers one
     * request. The event type is only logged.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void shareClick(EventClickShare event) {
        String type = event.type;
        AppLogger.infoWithTag(TAG, "shareClick:" + type);
        if (!TextUtils.isEmpty(currentCallBack)) {
            jsCallback(currentCallBack);
            currentCallBack = "";
        } else {
            WebCallBack webShareback = new WebCallBack();
            webShareback.callbackId = asynCallbackId;
            jsCallbackId(webShareback);
            asynCallbackId = -1;
        }
    }

    /**
     * Follows the same rules as shareClick, answering the named function first or else the stored
     * id, and then resetting it.
     */
    public void rewardComplete() {
        if (!TextUtils.isEmpty(currentCallBack)) {
            jsCallback(currentCallBack);
            currentCallBack = "";
        } else {
            WebCallBack webShareback = new WebCallBack();
            webShareback.callbackId = asynCallbackId;
            jsCallbackId(webShareback);
            asynCallbackId = -1;
        }
    }

    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    public void unRegisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends a serialized WebCallBackTrigger to TDBridge.trigger on the UI thread. The value
     * returned by the script is parsed as an int for onJsCallBack: "1" gives 1, while "null", a
     * quoted string or an empty value give the default -100.
     */
    public void bridgeTrigger(WebCallBackTrigger webTrigger, final WebCallBackTrigger.OnJsCallBack onJsCallBack) {
        if (null == webTrigger) {
            return;
        }
        final String callback = WebCallBackTrigger.toJson(webTrigger);
        AppLogger.infoWithTag(TAG, "bridgeTrigger:" + callback);
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.evaluateJavascript("javascript:TDBridge.trigger(" + callback + ")"
                        , new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                AppLogger.infoWithTag(TAG, "value:" + value);
                                Integer result = -100;
                                try {
                                    result = TextUtils.isEmpty(value) ? result : Integer.valueOf(value);
                                } catch (NumberFormatException e) {
                                    // 非数字返回值时保留默认值
                                }
                                onJsCallBack.event(result);
                            }
                        });
            }
        });

    }

    /**
     * Attached to the fullscreen VideoView for both events. Completion leaves fullscreen through
     * onHideCustomView. onError returns false, which leaves error handling to the player and
     * VideoView.
     */
    public class VideoCompletionListener implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

        private VideoCompletionListener() {
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            return false;
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            onHideCustomView();
        }

    }


}
