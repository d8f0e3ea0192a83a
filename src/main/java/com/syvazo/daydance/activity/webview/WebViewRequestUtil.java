/*
 * Turns WebCallBack.RequestData into an asynchronous OkHttp call. request() chooses get() or
 * post() from the method string. Each of those parses the URL and flattens the params, header and
 * (for POST) data objects into query parameters, headers and form fields. It then tags the request
 * with callbackId and enqueues it on the client from HttpClientUtil.getDefaultHttpClient(). If the
 * URL cannot be parsed, the method returns without ever calling the callback.
 */
package com.syvazo.daydance.activity.webview;

import android.text.TextUtils;

import com.syvazo.basic.utils.AppLogger;
import com.ixdatia.datasdk.client.HttpClientUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Builds OkHttp requests from WebCallBack.RequestData and enqueues them on the default client. Any
 * exception while building is printed and, when the URL parses, reported through the callback's
 * onFailure.
 */
public class WebViewRequestUtil {

    /**
     * Tag used for the realUrl log lines written by get() and post().
     */
    public static String TAG = "WebViewRequestUtil";

    /**
     * Builds a GET whose query string is the original URL's query plus the pairs parsed from
     * params; header pairs become request headers.
     */
    public static void get(WebCallBack.RequestData requestData, Callback callback) {

        try {
            final HttpUrl parsedUrl = HttpUrl.parse(requestData.url);
            // An unparseable URL ends here silently: neither onResponse nor onFailure is invoked,
            // so the caller gets no result for this callbackId.
            if (parsedUrl == null) {
                return;
            }
            final HttpUrl.Builder urlBuilder = parsedUrl.newBuilder();


            final Object paramsObj = requestData.params;
            // Parses the toString() form of a map. For example, "{page=1, size=20}" loses its
            // braces, splits on commas into "page=1" and " size=20", and then yields the trimmed
            // pairs page/1 and size/20. A piece like "k=" or "k" gives fewer than two parts and is
            // skipped. For "a=b=c" only "b" is kept as the value, and braces or commas inside
            // values are stripped or split as well.
            if (paramsObj != null && !TextUtils.isEmpty(paramsObj.toString())) {
                String params = paramsObj.toString();
                params = params.replaceAll("\\{", "");
                params = params.replaceAll("\\}", "");
                String[] arr = params.split(",");
                for (String param : arr) {
                    String[] paramsArray = param.split("=");
                    if (paramsArray.length > 1) {
                        // addQueryParameter percent-encodes both name and value and appends, so a
                        // repeated name produces repeated query parameters.
                        urlBuilder.addQueryParameter(paramsArray[0].trim(), paramsArray[1].trim());
                    }
                }
            }


            Request.Builder builder = new Request.Builder();
            final Object headerObj = requestData.header;
            // Headers use the same "{k=v, ...}" parsing. addHeader keeps duplicate names as
            // separate headers, and it throws on characters that are invalid in headers, which
            // lands in the catch below.
            if (headerObj != null && !TextUtils.isEmpty(headerObj.toString())) {
                String header = headerObj.toString();
                header = header.replaceAll("\\{", "");
                header = header.replaceAll("\\}", "");
                String[] arr = header.split(",");
                for (String h : arr) {
                    String[] headArray = h.split("=");
                    if (headArray.length > 1) {
                        builder.addHeader(headArray[0].trim(), headArray[1].trim());
                    }
                }
            }

            // The tag carries callbackId to the callback, which can read it back from
            // call.request().tag().
            builder.tag(requestData.callbackId);

            Request request = builder.url(urlBuilder.build()).build();
            AppLogger.infoWithTag(TAG, "get realUrl: " + request.url() );

            OkHttpClient mOkHttpClient = HttpClientUtil.getDefaultHttpClient();
            Call call = mOkHttpClient.newCall(request);
            // enqueue returns at once; OkHttp later calls onResponse or onFailure on its own
            // dispatcher thread, not the caller's thread.
            call.enqueue(callback);
        } catch (Exception e) {
            e.printStackTrace();
            // Builds a request for the same URL and tag only so that onFailure sees the matching
            // callbackId. This call is created but never executed, and the exception is wrapped
            // because onFailure takes an IOException.
            final HttpUrl failedUrl = requestData.url == null ? null : HttpUrl.parse(requestData.url);
            if (failedUrl != null) {
                Request failed = new Request.Builder().url(failedUrl).tag(requestData.callbackId).build();
                callback.onFailure(HttpClientUtil.getDefaultHttpClient().newCall(failed), new IOException(e));
            }
        }
    }

    /**
     * Builds a POST. The data pairs become a form-encoded body, params still go into the query
     * string, and headers and tag are handled as in get().
     */
    public static void post(WebCallBack.RequestData requestData, Callback callback) {

        try {
            final HttpUrl parsedUrl = HttpUrl.parse(requestData.url);
            if (parsedUrl == null) {
                return;
            }
            final HttpUrl.Builder urlBuilder = parsedUrl.newBuilder();
            // With no usable data pairs, the request is still sent as a POST with an empty form
            // body.
            final FormBody.Builder formBody = new FormBody.Builder();
            final Object dataObj = requestData.data;
            if (dataObj != null && !TextUtils.isEmpty(dataObj.toString())) {
                String data = dataObj.toString();
                data = data.replaceAll("\\{", "");
                data = data.replaceAll("\\}", "");
                String[] arr = data.split(",");
                for (String d : arr) {
                    String[] dataArray = d.split("=");
                    if (dataArray.length > 1) {
                        formBody.add(dataArray[0].trim(), dataArray[1].trim());
                    }
                }
            }

            final Object paramsObj = requestData.params;
            if (paramsObj != null && !TextUtils.isEmpty(paramsObj.toString())) {
                String params = paramsObj.toString();
                params = params.replaceAll("\\{", "");
                params = params.replaceAll("\\}", "");
                String[] arr = params.split(",");
                for (String param : arr) {
                    String[] paramsArray = param.split("=");
                    if (paramsArray.length > 1) {
                        urlBuilder.addQueryParameter(paramsArray[0].trim(), paramsArray[1].trim());
                    }
                }
            }


            Request.Builder reqBuilder = new Request.Builder();
            reqBuilder.tag(requestData.callbackId);
            final Object headerObj = requestData.header;
            if (headerObj != null && !TextUtils.isEmpty(headerObj.toString())) {
                String header = headerObj.toString();
                header = header.replaceAll("\\{", "");
                header = header.replaceAll("\\}", "");
                String[] arr = header.split(",");
                for (String h : arr) {
                    String[] headArray = h.split("=");
                    if (headArray.length > 1) {
                        reqBuilder.addHeader(headArray[0].trim(), headArray[1].trim());
                    }
                }
            }


            // post() here attaches the form body, which switches the request method from the
            // builder's default GET to POST.
            Request request = reqBuilder.url(urlBuilder.build())
                    .post(formBody.build())
                    .build();

            String realUrl = request.url().toString();
            AppLogger.infoWithTag(TAG, "post realUrl: " + realUrl);
            OkHttpClient mOkHttpClient = HttpClientUtil.getDefaultHttpClient();
            Call call = mOkHttpClient.newCall(request);
            call.enqueue(callback);
        } catch (Exception e) {
            e.printStackTrace();
            final HttpUrl failedUrl = requestData.url == null ? null : HttpUrl.parse(requestData.url);
            if (failedUrl != null) {
                Request failed = new Request.Builder().url(failedUrl).tag(requestData.callbackId).build();
                callback.onFailure(HttpClientUtil.getDefaultHttpClient().newCall(failed), new IOException(e));
            }
        }
    }


    public static void request(WebCallBack.RequestData requestData, Callback callback) {
        // The method string is compared case-insensitively with "GET", so "get" goes to get(). Any
        // other value, including "PUT" or null, is sent as a form POST.
        if ("GET".equalsIgnoreCase(requestData.method)) {
            get(requestData, callback);
        } else {
            post(requestData, callback);
        }

    }
}
