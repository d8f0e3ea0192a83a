/*
 * Hosts runtime permission requests for a caller and reports the outcome through static callbacks.
 * A caller uses startActivityAndInfo, which stores the callbacks in static fields and starts this
 * activity with the permissions in an extra whose key is derived from the package name; before
 * Marshmallow it reports success at once. On each checked resume the activity finds the
 * permissions still denied and requests them. On Android 11 or later, storage permissions go to
 * the all-files-access settings screen or to an explanatory dialog. Results from
 * onRequestPermissionsResult or onActivityResult go to both callbacks and to the user component;
 * the callbacks are then cleared and the activity finishes after a delay.
 */
package com.syvazo.basic.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import apm.monitor.AppComponents;
import app.permission.OnBoolClickListener;
import app.permission.PermissionChecker;
import app.permission.PermissionHelper;
import com.syvazo.basic.utils.DeviceUtils;
import com.syvazo.basic.utils.AppLogger;
import com.syvazo.daydance.R;
import com.syvazo.daydance.activity.view.AppPermPopupWindow;
import com.syvazo.daydance.app.BaseActivity;
import com.syvazo.daydance.dialog.PermissionAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class PermissionsActivity extends BaseActivity {

  public static final String TAG = PermissionsActivity.class.getSimpleName();
  /**
   * Static so the callbacks outlive the launching activity and are visible to this one. Only one
   * request can be pending at a time, because each new start overwrites both fields.
   */
  public static OnBoolClickListener pendingCallback;
  public static PermissionResultCallback pendingResultCallback;
  /**
   * Assigned only in startActivityAndInfo, as the package name plus ".extra_permission".
   * getPermissionsFromIntent reads the intent extra with this key.
   */
  public static String permissionsExtraKey;
  private static final String PERMISSIONS_EXTRA_KEY = "extra_permission";
  /**
   * When true, onResume runs the permission check. A denied result sets it false so the resume
   * after the system dialog does not ask again at once, and that skipped resume sets it back to
   * true.
   */
  public boolean checkOnResume;

  /**
   * PERMISSIONS_GRANTED also serves as the request code for ActivityCompat.requestPermissions, and
   * onRequestPermissionsResult checks it.
   */
  public static final int PERMISSIONS_GRANTED = 0;
  public static final int PERMISSIONS_DENIED = 1;
  public static String infoExtraKey;
  public String rationale = "";
  public interface PermissionResultCallback {
    void onResult(boolean result, int[] grantResults);
  }

  /**
   * Filled by filterPermissions. deniedPermissions holds the non-storage permissions not yet held.
   * storagePermissions holds the storage ones when the user component reports no storage access.
   */
  public String[] deniedPermissions;
  public String[] storagePermissions;

  /**
   * Runs the delayed popups and finish. removeCallbacksAndMessages(null) on this handler drops any
   * pending popup or finish before a new finish is posted.
   */
  public final Handler mainHandler2 = new Handler(Looper.getMainLooper());

  public PermissionChecker permissionChecker;
  public AppPermPopupWindow popupWindow = null;

  /**
   * Passes empty info text, so the camera/storage popup falls back to its built-in rationale text.
   */
  public static void startActivity(Activity activity, OnBoolClickListener onBoolClickListener, String... permissions) {
    startActivityAndInfo(activity, onBoolClickListener, "", permissions);
  }

  public static void startActivityAndInfo(Activity activity, final OnBoolClickListener onBoolClickListener,final String info, String... permissions) {
    startActivityAndInfo(activity, onBoolClickListener, PermissionsActivity::notifyResult, info, permissions);
  }

  /**
   * No-op result callback used by the shorter overloads, so pendingResultCallback is non-null when
   * started through them.
   */
  public static void notifyResult(final boolean result, final int[] grantResults) {
  }

 /**
  * Shows an explanation popup 100 ms after the request, over whichever activity is resumed at that
  * moment. Location takes priority, then camera or read/write storage; any other permission gets
  * no popup. The camera/storage popup uses rationale when it is non-empty, and errors while
  * building or showing the popup are printed and ignored.
  */
 public final void showPermissionPopup(String[] permissionStr) {

     // show the usage explanation for location permission
     if (AppComponents.getUserComponent().containsPermission(Manifest.permission.ACCESS_FINE_LOCATION,permissionStr))
     {
         mainHandler2.postDelayed(new Runnable() {
             @Override
             public void run() {
                 try {
                     popupWindow = new AppPermPopupWindow((FragmentActivity) AppComponents.getActivity().getResumedActivity(),"用于舞队打卡和推荐附近的舞队、舞友","位置权限使用说明");
                     popupWindow.showPopup();
                 } catch (Exception e) {
                     e.printStackTrace();
                 }
             }
         }, 100);
     }
     // show the usage explanation for camera or storage permissions
     else if (
             AppComponents.getUserComponent().containsPermission(Manifest.permission.CAMERA, permissionStr) ||
             AppComponents.getUserComponent().containsPermission(Manifest.permission.READ_EXTERNAL_STORAGE, permissionStr) ||
             AppComponents.getUserComponent().containsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, permissionStr)
     )
     {
         mainHandler2.postDelayed(new Runnable() {
             @Override
             public void run() {
                 try {
                     popupWindow = new AppPermPopupWindow((FragmentActivity) AppComponents.getActivity().getResumedActivity(), TextUtils.isEmpty(rationale)?"获取手机卡上的内容，用于展示":rationale,"权限使用说明");
                     popupWindow.showPopup();
                 } catch (Exception e) {
                     e.printStackTrace();
                 }
             }
         }, 100);
     }
 }

  /**
   * Static bridges that let the dialog lambda reach this instance's storage list and its private
   * requestPermissions.
   */
  public static String[] getStoragePermissions(PermissionsActivity activity){
    return activity.storagePermissions;
  }
  public static void requestPermissionsFor(PermissionsActivity activity,String[] permissions){
    activity.requestPermissions(permissions);
  }

  /**
   * Agreeing requests the stored storage permissions, which on Android 11+ opens the
   * all-files-access screen. Declining reports false to both callbacks with null grant results,
   * clears them, and finishes after 1500 ms.
   */
  public final void showStoragePermissionDialog(){
    new PermissionAlertDialog(this,
            "需要开启存储权限用于保存及管理媒体文件",
            succ -> {
              if (succ) {
                requestPermissionsFor(this, getStoragePermissions(this));
              }else {

                if (getPendingCallback()!=null){
                  getPendingCallback().onClick(false);
                  setPendingCallback(null);
                }

                if (getPendingResultCallback()!=null) {
                  getPendingResultCallback().onResult(false, null);
                  setPendingResultCallback(null);
                }
                finishAfterDelay(true);
              }
              return null;
            }
    ).show();
  }

  public static OnBoolClickListener getPendingCallback() {
    return pendingCallback;
  }
  public static PermissionResultCallback getPendingResultCallback() {
    return pendingResultCallback;
  }

  public static void setPendingCallback(OnBoolClickListener onBoolClickListener) {
    pendingCallback = onBoolClickListener;
  }
  public static void setPendingResultCallback(PermissionResultCallback onResultCallback) {
    pendingResultCallback = onResultCallback;
  }

  /**
   * The delay is 1500 ms when succ is true and 0 otherwise. Callers pass !result, so a denial
   * keeps the screen open for 1.5 s while a grant closes it at once.
   */
  public final void finishAfterDelay(boolean succ) {
    long delay = succ ? 1500 : 0;
    mainHandler2.postDelayed(new Runnable() {
      @Override
      public void run() {
        finish();
      }
    }, delay);

  }
  /**
   * Stores both callbacks before anything else, so the pre-Marshmallow branch and the started
   * activity read the same static fields. Before Marshmallow permissions are granted at install
   * time, so success is reported immediately with null grant results.
   */
  public static void startActivityAndInfo(Activity activity, final OnBoolClickListener onBoolClickListener, final PermissionResultCallback onResultCallback,final String info, String... permissions) {


    setPendingCallback(onBoolClickListener);
    setPendingResultCallback(onResultCallback);
    if (DeviceUtils.isMarshmallowOrLater()) {
      Intent intent = new Intent(activity, PermissionsActivity.class);
      // The key is rebuilt from the launching activity's package name and kept in a static field,
      // so this activity reads the extra back with the same key.
      permissionsExtraKey = activity.getPackageName()+"."+PERMISSIONS_EXTRA_KEY;
      intent.putExtra(permissionsExtraKey, permissions);
      intent.putExtra(infoExtraKey, info);
      androidx.core.content.ContextCompat.startActivity(activity, intent, null);
    } else {
      pendingCallback.onClick(true);
      pendingCallback = null;
      pendingResultCallback.onResult(true, null);
      pendingResultCallback = null;
    }
  }


  /**
   * Read and write external storage go to the storage list only when the user component reports no
   * storage access; otherwise they are dropped. Every other permission goes to the denied list
   * when it is not held. The method returns true if any storage permission was added. For example,
   * {CAMERA, WRITE_EXTERNAL_STORAGE} with neither held gives denied {CAMERA}, storage
   * {WRITE_EXTERNAL_STORAGE}, and true.
   */
  public final boolean filterPermissions(String[] permissions){
    boolean needCheckStoragePermissions=false;
    List<String> deniedPermissionList = new ArrayList<>();
    List<String> storagePermissionList = new ArrayList<>();
    for (int i=0;i<permissions.length;i++){
      if (WRITE_EXTERNAL_STORAGE.equals(permissions[i])||READ_EXTERNAL_STORAGE.equals(permissions[i])){

         if (!AppComponents.getUserComponent().hasStoragePermission()){
           storagePermissionList.add(permissions[i]);
           if (!needCheckStoragePermissions){
              needCheckStoragePermissions =true;
           }
         }
      }else {
        if(!PermissionHelper.getInstance().hasPermission(this,permissions[i])){
          deniedPermissionList.add(permissions[i]);
        }
      }
    }

    deniedPermissions = deniedPermissionList.toArray(new String[deniedPermissionList.size()]);
    storagePermissions = storagePermissionList.toArray(new String[storagePermissionList.size()]);

    return needCheckStoragePermissions;
  }

  public final String[] getPermissionsFromIntent(){
    return getIntent().getStringArrayExtra(permissionsExtraKey);
  }

  /**
   * A single DENIED entry fails the whole set; an empty array counts as all granted.
   */
  public final boolean allGranted(int[] results){
    for (int result : results) {
      if (result == PackageManager.PERMISSION_DENIED) {
        return false;
      }
    }
    return true;
}
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setImmersiveStatusBar();
    // Without the extra, a finish is posted with no delay but onCreate still continues. onResume
    // then finds no permissions and clears the callbacks.
    if (getIntent() == null || !getIntent().hasExtra(permissionsExtraKey)) {
      AppLogger.debugWithTag(TAG ,"Please call->PermissionsActivity.startActivity method.");
      finishAfterDelay(false);
    }
    setContentView(R.layout.activity_permissions);

    permissionChecker = new PermissionChecker(this);
    // Ensures that the first resume runs the permission check.
    checkOnResume = true;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
     super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // when user chooses between allow and deny, dismiss the permission popup window
    if (this.popupWindow!=null){
      this.popupWindow.dismissPopup();
    }

    if (permissions.length==0) return;

    boolean result;
     // Success needs the expected request code, every result granted, and a recheck of all
     // permissions from the intent, because only a subset may have been requested. Failure sets
     // checkOnResume false so the next resume skips asking again.
     if (requestCode == PERMISSIONS_GRANTED && allGranted(grantResults)) {
       checkOnResume = true;
       result = !permissionChecker.anyPermissionDenied(getPermissionsFromIntent());
     } else {
       checkOnResume = false;
       result = false;
     }

    // On Android 11+, a non-empty storage list means the storage dialog still has to run. The
    // callbacks stay pending until that dialog answers.
    if (DeviceUtils.isAndroid11OrLater()){

      if (storagePermissions!=null&&storagePermissions.length!=0){
         showStoragePermissionDialog();
      }else {
        if (pendingCallback != null) {
          pendingCallback.onClick(result);
        }
        if (pendingResultCallback != null) {
          pendingResultCallback.onResult(result, null);
        }
        AppComponents.getUserComponent().postPermissionResult(permissions,result);

        pendingCallback = null;
        pendingResultCallback = null;
        // Drops the popup Runnable if it has not run yet. The finish then happens immediately on
        // success or after 1500 ms on failure.
        mainHandler2.removeCallbacksAndMessages(null);
        finishAfterDelay(!result);
      }
    }else {
      if (pendingCallback != null) {
        pendingCallback.onClick(result);
      }
      if (pendingResultCallback != null) {
        pendingResultCallback.onResult(result, null);
      }
      AppComponents.getUserComponent().postPermissionResult(permissions,result);

      pendingCallback = null;
      pendingResultCallback = null;
      mainHandler2.removeCallbacksAndMessages(null);
      finishAfterDelay(!result);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (checkOnResume) {
      String[] permissions = getPermissionsFromIntent();
      // With no permissions in the intent, the callbacks are cleared without being called and the
      // activity closes at once.
      if (permissions==null||permissions.length==0){
        pendingCallback = null;
        pendingResultCallback = null;
        finishAfterDelay(false);
        return;
      }
      // rationale is re-read on each checked resume and supplies the popup text.
      rationale = getIntent().getStringExtra(infoExtraKey);

      if (permissionChecker.anyPermissionDenied(permissions)) {
        if (DeviceUtils.isAndroid11OrLater()){
          // If storage and other permissions are both missing, the runtime ones are requested
          // first, and the storage dialog comes later from onRequestPermissionsResult. Storage
          // alone goes straight to the dialog. Without a storage need, only deniedPermissions is
          // requested.
          if (filterPermissions(permissions)){
            if (deniedPermissions != null&&deniedPermissions.length > 0) {
              requestPermissions(deniedPermissions);
              showPermissionPopup(deniedPermissions);
            } else {
              showStoragePermissionDialog();
            }
          }else {
            requestPermissions(deniedPermissions);
            showPermissionPopup(deniedPermissions);
          }
        }else {
          // Below Android 11 the whole list from the intent is requested, including permissions
          // already held.
          requestPermissions(permissions);
          showPermissionPopup(permissions);
        }
      } else {
        // Everything is already granted: report true with null grant results and close with no
        // delay.
        if (pendingCallback != null) {
          pendingCallback.onClick(true);
        }
        pendingCallback = null;
        if (pendingResultCallback != null) {
          pendingResultCallback.onResult(true, null);
        }
        pendingResultCallback = null;
        finishAfterDelay(false);
      }
    } else {
      // A resume that follows a denial uses up the skip flag, so the next resume checks again.
      checkOnResume = true;
    }
  }
  
  /**
   * Informs the user component first. After that it opens at most one settings screen and makes at
   * most one runtime request. On Android 11+, the first storage permission opens the
   * all-files-access screen with request code 199. The first other permission triggers one
   * ActivityCompat call that carries the whole array, storage entries included.
   */
  private void requestPermissions(String...permissions){

    if (permissions == null || permissions.length == 0) return;

    AppComponents.getUserComponent().requestPermissions(permissions);

    boolean storageScreenOpened = false;
    boolean runtimeRequested = false;
    for (int i1 = 0; i1 < permissions.length; i1++){
      if (isRStorage(permissions[i1])){
          if (storageScreenOpened) continue;
          storageScreenOpened = true;
          Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
          intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
          startActivityForResult(intent, 199);
      } else {
        if (runtimeRequested) continue;
        runtimeRequested = true;
        androidx.core.app.ActivityCompat.requestPermissions(this, permissions, PERMISSIONS_GRANTED);

      }
    }
  }

  /**
   * True only on Android 11 or later, and only for read or write external storage, which this
   * activity routes to the all-files-access screen instead of the runtime dialog.
   */
  public static boolean isRStorage(String p){
    return DeviceUtils.isAndroid11OrLater() && (READ_EXTERNAL_STORAGE.equals(p) || WRITE_EXTERNAL_STORAGE.equals(p));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 199 is the code used when opening the all-files-access screen. Below R, granted stays true.
    // On R and later it needs Environment.isExternalStorageManager plus a recheck of every
    // permission from the intent.
    if (requestCode == 199) {
      boolean granted = true;
      if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
        if (Environment.isExternalStorageManager()){
          checkOnResume = true;
          granted = !permissionChecker.anyPermissionDenied(getPermissionsFromIntent());
        }else {
          checkOnResume = false;
          granted = false;
        }
      }
      if (pendingCallback != null) {
        pendingCallback.onClick(granted);
      }
      if (pendingResultCallback != null) {
        pendingResultCallback.onResult(granted, null);
      }
      // Reported to the user component as WRITE_EXTERNAL_STORAGE, whichever storage permission was
      // asked for.
      AppComponents.getUserComponent().postPermissionResult(new String[]{WRITE_EXTERNAL_STORAGE},granted);

      pendingCallback = null;
      pendingResultCallback = null;
      mainHandler2.removeCallbacksAndMessages(null);
      finishAfterDelay(!granted);
    }

  }
}
