/*
 * Receives the outcome of a storage-permission prompt and saves a base64 image for the web page.
 * If permission is granted, it builds a PNG path under the external Pictures directory and rejects
 * paths that resolve elsewhere. It then deletes any old file, decodes the image on an IO thread
 * and reports back on the main thread. Success triggers a media scan and reports code 0 through
 * either the new or the old JS callback. A denial, a bad path or a failed save shows a toast and
 * reports 1 through callSaveImageNativeResult.
 */
package com.syvazo.daydance.activity.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.syvazo.basic.utils.AppLogger;
import com.syvazo.basic.utils.BitmapUtils;
import com.syvazo.basic.utils.DensityUtils;
import com.syvazo.basic.utils.FileUtils;
import com.syvazo.basic.utils.ToastUtils;

import java.io.File;
import java.io.IOException;

import app.permission.OnBoolClickListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class WebViewUtil$WebAppInterface$8 implements OnBoolClickListener {
        final String filename;
        final String data;
        final boolean isNewInterface;
        final String callback;
        /**
         * Outer object providing mContext (the Activity used for UI-thread posts and broadcasts)
         * and getOuter() for the callback helpers.
         */
        final WebViewUtil.WebAppInterface webAppInterface;
        public WebViewUtil$WebAppInterface$8(WebViewUtil.WebAppInterface webAppInterface, String filename, String data, boolean isNewInterface, String callback) {
            this.filename = filename;
            this.data = data;
            this.isNewInterface = isNewInterface;
            this.callback = callback;
            this.webAppInterface = webAppInterface;
        }
        @Override
        public void onClick(boolean granted) {
            if (granted) {
                // For example, filename "card" gives <external storage>/Pictures/card.png; the
                // filename is inserted as-is, so it may contain separators or "..".
                final String path = Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + filename + ".png";
                // A filename such as "../x" resolves outside Pictures and is rejected before
                // anything is deleted or written.
                if (!isInsidePictures(path)) {
                    // The failure toast and result code 1 are posted to the UI thread, the same
                    // way as in the denied branch.
                    webAppInterface.mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.getInstance().showSafeToast("保存失败，请重试");
                            WebViewUtil.callSaveImageNativeResult(webAppInterface.getOuter(), callback, 1);
                        }
                    });
                    return;
                }
                // An existing file at the path is deleted first, so the save always writes a new
                // file rather than keeping the old image.
                if (FileUtils.fileExistsByPath(path)) {
                    FileUtils.deleteFileByPath(path);
                }
                // Save the image off the main thread, then report the result on the main thread
                Observable.<Integer>create(emitter -> {
                    // A result of 0 is treated as success by the subscriber below; any other code,
                    // or null, counts as failure.
                    Integer resultCode = BitmapUtils.saveBase64ToFile(data, path);
                    emitter.onNext(resultCode);
                    AppLogger.debugWithTag(WebViewUtil.getTag(webAppInterface.getOuter()), "threadName1:" + Thread.currentThread().getName());
                }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe(resultCode -> {
                            // If the Activity is finishing, the result is dropped and no callback
                            // is made.
                            if (DensityUtils.isActivityFinishing(webAppInterface.mContext)) {
                                return;
                            }
                            AppLogger.debugWithTag(WebViewUtil.getTag(webAppInterface.getOuter()), "threadName2:" + Thread.currentThread().getName());
                            if (resultCode != null && resultCode == 0) {
                                try {
                                    // Asks the media scanner to index the new file; any exception
                                    // from the broadcast is only printed, and the success result
                                    // is still reported.
                                    webAppInterface.mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The success code 0 goes to the save-image callback when
                                // isNewInterface is set, and to the generic JS callback otherwise.
                                if (isNewInterface) {
                                    WebViewUtil.callSaveImageNativeResult(webAppInterface.getOuter(), callback, resultCode);
                                } else {
                                    WebViewUtil.callJsCallback(webAppInterface.getOuter(), callback, resultCode);
                                }

                            } else {
                                // On failure, code 1 always goes through
                                // callSaveImageNativeResult, whatever isNewInterface is.
                                ToastUtils.getInstance().showSafeToast("保存失败，请重试");
                                WebViewUtil.callSaveImageNativeResult(webAppInterface.getOuter(), callback, 1);
                            }
                        });
            } else {
                webAppInterface.mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.getInstance().showToastWithFlag("请在手机设置中，打开每日舞蹈访问您的存储权限", Toast.LENGTH_SHORT, true);
                        WebViewUtil.callSaveImageNativeResult(webAppInterface.getOuter(), callback, 1);
                    }
                });
            }
        }

        /**
         * Canonical paths resolve "." and ".." segments (and symlinks) before the prefix check. An
         * IOException is treated as outside Pictures, so the save is refused.
         */
        private static boolean isInsidePictures(String path) {
            try {
                String base = new File(Environment.getExternalStorageDirectory(),
                        Environment.DIRECTORY_PICTURES).getCanonicalPath();
                String target = new File(path).getCanonicalPath();
                return target.startsWith(base);
            } catch (IOException e) {
                return false;
            }
        }
    }
