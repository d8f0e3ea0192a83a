/*
 * Wraps a shared API client with helpers for issuing RxJava requests and reporting their failures.
 * When the class loads, its static block registers a failure listener: a failed log ping is queued
 * for offline upload, stamped with server-adjusted time. extractModAc reads the "mod" and "ac"
 * values out of a request Observable through reflection, and reportNetworkError logs an error code
 * and message together with them. request runs a call on the IO scheduler, delivers results on the
 * main thread to a ResultSubscriber holding the callback, and buildMultipartParts prepares file
 * parts for uploads.
 */
package app.network2;

import android.net.Uri;

import app.stats.OfflineLogUploader;
import app.stats.ServerClock;
import apm.monitor.AppComponents;

import com.syvazo.basic.utils.stack.ReflectUtils;
import com.ixdatia.datasdk.app.ApiClient;
import com.ixdatia.datasdk.app.Constants;
import com.ixdatia.datasdk.client.ProgressRequestBody;
import com.ixdatia.datasdk.service.BasicService;
import com.ixdatia.datasdk.service.TDLogService;
import com.ixdatia.datasdk.utils.FilePercent;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.single.SingleToObservable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.Request;

public class ApiManager {

    /**
     * Single instance.
     */
    public static ApiManager instance = null;

    static {
        // Runs once, when the class is first initialized, so the listener is in place before the
        // first getInstance call returns.
        ApiClient.getInstance().setRequestFailListener(new ApiClient.RequestFailListener() {

            @Override
            public void onRequestFail(Request request, long systemDiff) {

                String mod = request.url().queryParameter("mod");
                String host = request.url().host();
                // Only log pings are queued: mod must be exactly "emptylog" and the log URL must
                // contain the request host as a substring. The full URL is queued with systemDiff
                // converted through ServerClock.
                if ("emptylog".equals(mod) && Constants.getLogUrl().contains(host)) {
                    String log = request.url().toString();
                    OfflineLogUploader.enqueueLog(log, ServerClock.adjustToServerTime(systemDiff));
                }
            }
        });
    }


    public static ApiManager getInstance() {
        // Created lazily on the first call; every later call returns the same object.
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    public static BasicService getBasicService2() {
        return ApiClient.getInstance().getBasicService();
    }

    public static TDLogService getTDLogService() {
        return ApiClient.getInstance().getTDLogBasicService();
    }


    /**
     * Reads private fields by name through reflection, so renaming any of them breaks the lookup.
     * Any failure returns null. A SingleToObservable (a Single call made an Observable) is first unwrapped through two "source" fields.
     */
    public static Pair<String, String> extractModAc(Observable call) {
        try {
            if (call instanceof SingleToObservable) {
                call = (Observable) ReflectUtils.getFieldValue(ReflectUtils.getFieldValue(call, "source"), "source");
            }
            Object upstream = ReflectUtils.getFieldValue(call, "upstream");
            Object originalCall = ReflectUtils.getFieldValue(upstream, "originalCall");
            Object serviceMethod = ReflectUtils.getFieldValue(originalCall, "serviceMethod");
            String relativeUrl = (String) ReflectUtils.getFieldValue(serviceMethod, "relativeUrl");
            Object baseUrl = ReflectUtils.getFieldValue(serviceMethod, "baseUrl");
            Uri uri = Uri.parse(baseUrl + relativeUrl);
            String mod = uri.getQueryParameter("mod");
            String ac = uri.getQueryParameter("ac");

            // When the URL lacks a value, the call's argument array supplies it. If mod is
            // missing, args[0] is mod and args[1] is ac; if only ac is missing, args[0] is ac. For
            // example, "?mod=user" with args ["login"] gives ("user", "login").
            if (mod == null || ac == null) {
                Object[] args = (Object[]) ReflectUtils.getFieldValue(originalCall, "args");
                if (mod == null) {
                    mod = (String) args[0];
                    ac = (String) args[1];
                } else {
                    ac = (String) args[0];
                }
            }
            // Absent values become "", so a returned Pair never holds null strings; null comes
            // back only from the catch.
            return Pair.create(mod == null ? "" : mod, ac == null ? "" : ac);
        } catch (Throwable throwable) {
            return null;
        }
    }

    public static void reportNetworkError(int errorCode, String errorMsg, Observable request) {
        Pair<String, String> modAc = null;
        if (request != null) {
            modAc = extractModAc(request);
        }
        // The literal "null" is logged when there is no request or extraction failed; otherwise
        // the value looks like "mod=user&&ac=login", with a double ampersand.
        String modac = "null";
        if (modAc != null) {
            modac = "mod=" + modAc.first + "&&ac=" + modAc.second;
        }
        AppComponents.getLogger().logKeyValues("network_error", "error_code", errorCode, "error_mod_ac", modac, "error_msg", errorMsg);
    }

    public static List<MultipartBody.Part> buildMultipartParts(List<FilePercent> files, ProgressRequestBody.UploadCallbacks progressListener) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        for (int index = 0; index < files.size(); index++) {
            File file = files.get(index).mFile;

            ProgressRequestBody fileBody = new ProgressRequestBody(file, index, progressListener);
            // The first part is named "file" and later ones "file" plus their index, so three
            // files give file, file1 and file2. Each body also gets its index, so progressListener
            // can tell which file a progress update belongs to.
            if (index == 0) {
                builder.addFormDataPart("file", file.getName(), fileBody);

            } else {
                builder.addFormDataPart("file" + index, file.getName(), fileBody);

            }
        }

        MultipartBody requestBody = builder.build();
        // The builder is used only to create the parts; the assembled body is dropped and just its
        // part list is returned.
        return requestBody.parts();

    }


    public static ObservableTransformer ioToMainTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                // Subscription work runs on the IO scheduler and emissions are moved to the
                // Android main thread, so callbacks may touch the UI.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }




    public void request(DisposableHost host, Observable request, RequestCallbackAdapter callback) {
        // The empty braces create an anonymous subclass that overrides nothing.
        ResultSubscriber subscriber = new ResultSubscriber(host, request) {
        };
        subscriber.setCallback(callback);
        request.compose(ApiManager.ioToMainTransformer()).subscribe(subscriber);

    }




}
