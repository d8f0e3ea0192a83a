/*
 * Static helpers that build intents and open app screens: login, web views, sharing, the main
 * screen, camera and gallery, and APK installation. Login starts at startLoginPageForResult, which
 * calls startQuickLogin. That opens the one-key screen when a stored quick-login result exists;
 * otherwise it goes through startLogin and startLoginOnce to startLoginByCode. The static
 * loginNavigating flag blocks repeat launches on that last path for one second. The web-view
 * helpers gather extras into a HashMap, which startWebView or startWebViewForResult attaches as
 * one extra after choosing the activity from the URL.
 */
package com.syvazo.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.syvazo.basic.permission.PermissionsActivity;
import com.syvazo.daydance.activity.MainActivity;
import com.syvazo.daydance.activity.SetHttpActivity;
import com.syvazo.daydance.activity.ShareActivity;
import com.syvazo.daydance.activity.SystemWebViewActivity;
import com.syvazo.daydance.activity.WebViewActivity;
import com.syvazo.daydance.activity.webview.WebCallBack;
import com.syvazo.daydance.app.GlobalApplication;
import com.syvazo.daydance.login.LoginByCodeActivity;
import com.syvazo.daydance.login.LoginOneKeyActivity;

import java.io.File;
import java.util.HashMap;

import app.permission.OnBoolClickListener;
import prefs.PreferenceStore;

public abstract class NavigationUtils {
    /**
     * Shared static state that is true during the one-second window after startLoginOnce launches
     * the code-login screen; calls made inside that window launch nothing.
     */
    public static boolean loginNavigating = false;

    public static void startLoginOneKey(Context context, String result, boolean flag, int requestCode) {
        Intent intent = new Intent(context, LoginOneKeyActivity.class);
        // flag only adds FLAG_ACTIVITY_NEW_TASK; it does not choose between the two launch paths
        // below.
        if (flag) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("result", result);
        // A result is requested only from an Activity with a positive request code. For example,
        // requestCode 0, or an application context, takes the plain startActivity path.
        if (context instanceof Activity && requestCode > 0) {
            ((Activity)context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    public static void startSetHttp(Context context) {
        Intent intent = new Intent(context, SetHttpActivity.class);
        context.startActivity(intent);
    }

    public static void startQuickLogin(Context context, boolean onlyOnce, int requestCode) {
        // A non-empty stored quick-login result opens the one-key screen and is passed as its
        // "result" extra. An empty one goes to code login. If this lookup throws,
        // startLoginPageForResult catches the exception and calls startLogin instead.
        if (PreferenceStore.getString("mainactivity_quik_login_result").length() > 0) {
            // onlyOnce becomes the NEW_TASK flag of the one-key intent.
            startLoginOneKey(context, PreferenceStore.getString("mainactivity_quik_login_result"), onlyOnce, requestCode);
        } else {
            startLogin(context, onlyOnce, requestCode);
        }
    }

    public static void openCamera(final Activity activity, File file, final int type, String tips) {
        try {
            // The intent is created here but filled in only inside the permission callback, after
            // the camera and storage requests are answered.
            final Intent intent = new Intent();
            // A null or empty tips falls back to the default rationale text.
            String msg = !TextUtils.isEmpty(tips) ? tips : "获取相机权限,用于每日舞蹈内拍照、录制视频、直播。同时获取存储权限，读取拍照后生成的图片";
            PermissionsActivity.startActivityAndInfo(activity, new OnBoolClickListener() {
                @Override
                public void onClick(boolean granted) {
                    if (granted) {//有权限
                        if(DeviceUtils.isNougatOrLater()){//android 7.0以上通过FileProvider获取Uri
                            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            Uri url = FileProvider.getUriForFile(GlobalApplication.getAppContext(),"com.syvazo.daydance.fileprovider",file);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, url);
                        }else{
                            Uri url = Uri.fromFile(file);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, url);
                        }
                        // type 2 records video with request code 202; every other type takes a
                        // photo with request code 200. Callers match these codes when the result
                        // comes back.
                        switch (type) {
                            case 2:
                                intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
                                activity.startActivityForResult(intent, 202);
                                break;
                            default:
                                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                                activity.startActivityForResult(intent, 200);
                                break;
                        }

                    } else {
                        ToastUtils.getInstance().showSafeToast(activity, "请在手机设置中，允许每日舞蹈访问您的相机权限。");
                    }
                }
            }, msg, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } catch (Exception error) {
            // Any exception thrown while building the intent or starting the permission request
            // ends here with a toast.
            ToastUtils.getInstance().showSafeToast(activity, "无法打开相机！");
        }
    }

    public static void openGallery(Activity activity) {
        try {
            // Picks from the MediaStore internal images with request code 201, alongside the
            // camera's 200 and 202.
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.INTERNAL_CONTENT_URI);
            intent.setType("image/*");
            activity.startActivityForResult(intent, 201);
           // The flag is set only after the picker starts; if startActivityForResult throws, the
           // catch shows a toast and the flag keeps its old value.
           GlobalApplication.isOtherLoginOrShare = true;
        } catch (Exception error) {
            ToastUtils.getInstance().showSafeToast("没有安装图库！");
        }
    }

    public static void setLoginNavigating(boolean navigating) {
        NavigationUtils.loginNavigating = navigating;
    }

    public static void shareContent(Activity activity, String shareurl, String targetUrl, String sharecontent, String vid, String title, String activity_title, int share_type, String utm_type) {
        // Uses a fixed lite value of "1", with an empty app id and an empty page path.
        shareContentFull(activity, shareurl, targetUrl, sharecontent, vid, title, activity_title, share_type, utm_type, "1", "", "");
    }

    public static void shareContentWithExtra(Activity activity, String shareurl, String targetUrl, String sharecontent, String vid, String title, String activity_title, int share_type, String utm_type, String shareAppId, String sharePagePath) {
        shareContentFull(activity, shareurl, targetUrl, sharecontent, vid, title, activity_title, share_type, utm_type, "1", shareAppId, sharePagePath);
    }

    public static void shareContentWithCallback(Activity activity, String shareurl, String targetUrl, String sharecontent, String vid, String title, String activity_title, int share_type, String utm_type, String shareAppId, String sharePagePath, WebCallBack.DataShare dataShare) {
        // The only share variant that forwards a dataShare callback; lite is fixed to "1" and
        // playingUrl stays null.
        startShareActivity(activity, shareurl, targetUrl, sharecontent, vid, title, activity_title, share_type, utm_type, "1", null, shareAppId, sharePagePath, dataShare);
    }

    public static void shareContentFull(Activity activity, String shareurl, String targetUrl, String sharecontent, String vid, String title, String activity_title, int share_type, String utm_type, String lite, String shareAppId, String sharePagePath) {
        // playingUrl and the callback are always null on this path.
        startShareActivity(activity, shareurl, targetUrl, sharecontent, vid, title, activity_title, share_type, utm_type, lite, null, shareAppId, sharePagePath, null);
    }

    public static void startShareActivity(Activity activity, String shareurl, String targetUrl, String sharecontent, String vid, String title, String activity_title, int share_type, String utm_type, String lite, String playingUrl, String shareAppId, String sharePagePath, WebCallBack.DataShare dataShare) {
        // Each argument becomes an extra under its own parameter name, and null values are stored
        // as null extras.
        Intent intent = new Intent(activity, ShareActivity.class);
        intent.putExtra("targetUrl", targetUrl);
        intent.putExtra("shareurl", shareurl);
        intent.putExtra("sharecontent", sharecontent);
        intent.putExtra("vid", vid);
        intent.putExtra("title", title);
        intent.putExtra("activity_title", activity_title);
        intent.putExtra("share_type", share_type);
        intent.putExtra("utm_type", utm_type);
        intent.putExtra("lite", lite);
        intent.putExtra("playingUrl", playingUrl);
        intent.putExtra("shareAppId", shareAppId);
        intent.putExtra("sharePagePath", sharePagePath);
        // The callback is passed as a sticky event rather than in the intent; ShareActivity reads
        // it back. A null dataShare leaves the sticky event unchanged.
        if (dataShare != null) {
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(dataShare);
        }
        activity.startActivity(intent);
    }

    public static void openMainWithScheme(Activity activity, boolean isScheme) {
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        intent.putExtra("isscheme", isScheme);
        activity.startActivity(intent);
    }

    public static void openMainWithPush(Activity activity, boolean isNotification, String vid, String webViewType) {
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        intent.putExtra("notification", isNotification);
        intent.putExtra("EXTRA_WEBVIEW_TYPE", webViewType);
        intent.putExtra("push_vid", vid);
        activity.startActivity(intent);
    }

    public static Intent createWebViewIntent(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            // A URL containing is_system=1 opens SystemWebViewActivity; a null, empty or any other
            // URL opens WebViewActivity. This is a plain substring test, so "?is_system=10" also
            // matches.
            if (url.contains("is_system=1")) {
                return new Intent(context, SystemWebViewActivity.class);
            }
        }
        return new Intent(context, WebViewActivity.class);
    }

    /**
     * 安装apk：
     * android 7.0以上通过FileProvider提供apk的Uri
     */

    public static void installApk(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The install is started from the application context, which needs FLAG_ACTIVITY_NEW_TASK
        // to launch an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(path);
        if(DeviceUtils.isNougatOrLater()){
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(GlobalApplication.getAppContext(),"com.syvazo.daydance.fileprovider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        }else{
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        GlobalApplication.getAppContext().startActivity(intent);
    }

    public static void installApkWithCheck(String path) {
        boolean installAllowed = false;
        // From Android 8.0, installing packages needs the unknown-sources permission, checked with
        // canRequestPackageInstalls; on older versions the install starts directly.
        if (DeviceUtils.isOreoOrLater()) {
            installAllowed = GlobalApplication.getAppContext().getPackageManager().canRequestPackageInstalls();
            if (installAllowed) {
                //有安装未知来源应用的权限
                AppLogger.debugWithTag("TD_IntentUtils", "可以直接安装");
                installApk(path);
            } else {
                AppLogger.debugWithTag("TD_IntentUtils", "不可以直接安装");
                //打开设置页让用户手动开启
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:"+GlobalApplication.getAppContext().getPackageName()));
                // The settings screen is also started from the application context, so it needs
                // NEW_TASK as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                GlobalApplication.getAppContext().startActivity(intent);
                installApk(path);
            }
        } else {
            installApk(path);
        }
    }

    /**
     * 如果没登录的情况下，去登录的操作步骤
     * @param context
     */
    public static void startLogin(Context context, boolean isFinish, int requestCode) {
        // isFinish and requestCode pass unchanged to the code-login path that blocks repeat
        // launches.
        startLoginOnce(context, isFinish, requestCode);
    }

    public static void openWebViewWithPic(Activity activity, boolean forward, String title, String url, String pic) {
        HashMap hashMap = new HashMap();
        hashMap.put("EXTRA_WEBVIEW_URL", url);
        hashMap.put("EXTRA_WEBVIEW_TITLE", title);
        hashMap.put("EXTRA_WEBVIEW_PIC", pic);
        // forward is stored as EXTRA_WEBVIEW_NO_COMMON_PARAM; startWebView writes the URL key
        // again regardless.
        hashMap.put("EXTRA_WEBVIEW_NO_COMMON_PARAM", forward);
        startWebView(activity, url, hashMap);
    }

    public static void openWebView(Context context, String url) {
        HashMap hashMap = new HashMap();
        hashMap.put("EXTRA_WEBVIEW_URL", url);
        startWebView(context, url, hashMap);
    }

    public static void openWebViewWithTitle(Context context, String title, String url, String pic) {
        HashMap hashMap = new HashMap();
        hashMap.put("EXTRA_WEBVIEW_URL", url);
        hashMap.put("EXTRA_WEBVIEW_TITLE", title);
        hashMap.put("EXTRA_WEBVIEW_PIC", pic);
        startWebView(context, url, hashMap);
    }

    public static void startWebView(Context context, String url, HashMap map) {
        Intent intent = createWebViewIntent(context, url);
        // A null map is replaced by a new one. A caller's own map is changed in place, because the
        // URL key is written into it before it is attached.
        if (map == null) {
            map = new HashMap();
        }
        map.put("EXTRA_WEBVIEW_URL", url);
        // The whole map travels as one Serializable extra under EXTRA_WEBVIEW_PARAMS_MAP rather
        // than as separate extras.
        intent.putExtra("EXTRA_WEBVIEW_PARAMS_MAP", map);
        context.startActivity(intent);
    }

    public static void openWebViewForResult(Activity activity, String url, int requestCode) {
        HashMap hashMap = new HashMap();
        hashMap.put("EXTRA_WEBVIEW_URL", url);
        startWebViewForResult(activity, url, hashMap, requestCode);
    }

    public static void startWebViewForResult(Activity activity, String url, HashMap map, int requestCode) {
        Intent intent = createWebViewIntent(activity, url);
        if (map == null) {
            map = new HashMap();
        }
        map.put("EXTRA_WEBVIEW_URL", url);
        intent.putExtra("EXTRA_WEBVIEW_PARAMS_MAP", map);
        // Map handling matches startWebView, but the result returns to the given Activity under
        // requestCode.
        activity.startActivityForResult(intent, requestCode);
    }


    public static void startLoginPage(Context context) {
        // Passes isFinish as true and no request code, so 233 is used.
        startLoginPageForResult(context, true);
    }

    public static void startLoginPageForResult(Context context, boolean isFinish, int... args) {
        // The request code defaults to 233 unless exactly one value is passed. For example, (ctx,
        // true, 5) uses 5, while (ctx, true, 5, 6) falls back to 233.
        int intValue = 233;
        if (args != null && args.length == 1) {
            intValue = args[0];
        }
        try {
            // Tries the quick-login route first; any exception from it falls back to code login
            // with the same arguments.
            startQuickLogin(context, isFinish, intValue);
        } catch (Exception error) {
            error.printStackTrace();
            startLogin(context, isFinish, intValue);
        }
    }

    public static void startLoginOnce(Context context, boolean isFinish, int requestCode) {
        // The reset is queued on the context's main looper for 1000 ms later, then the flag is set
        // and the screen opens. For example, calls at 0 ms and 400 ms open one screen, and a call
        // at 1200 ms opens another.
        if (!loginNavigating) {
            new Handler(context.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    NavigationUtils.setLoginNavigating(false);
                }
            },1000);
            setLoginNavigating(true);
            startLoginByCode(context, isFinish, requestCode);
        }
    }

    public static void startLoginByCode(Context context, boolean isFinish, int... args) {
        Intent intent = new Intent(context, LoginByCodeActivity.class);
        // isFinish only controls FLAG_ACTIVITY_NEW_TASK; nothing is finished here.
        if (isFinish) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // An Activity always uses startActivityForResult, with 233 as the default code, unlike
        // startLoginOneKey, which also needs a positive code. Other contexts use startActivity.
        if (context instanceof Activity) {
            int intValue;
            if (args != null && args.length == 1) {
                intValue = args[0];
            } else {
                intValue = 233;
            }
           ((Activity)context).startActivityForResult(intent, intValue);
        } else {
            context.startActivity(intent);
        }
    }

    public static void openMainTab(Activity activity, int tab) {
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        intent.putExtra("tab", tab);
        activity.startActivity(intent);
    }

    public static void openMain(Activity activity, boolean isHome, boolean isDiscount) {
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    public static void openMainClearTask(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NEW_TASK combined with CLEAR_TASK clears the target task so MainActivity becomes its
        // root, and it also lets a non-Activity context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void openMainHome(Activity activity, int homeSubId) {
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        // Fixes the tab at 0 and adds homeSubId next to it.
        intent.putExtra("tab", 0);
        intent.putExtra("homeSubId", homeSubId);
        activity.startActivity(intent);
    }


}
