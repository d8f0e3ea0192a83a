/*
 * Singleton that serves BasicService against a base URL held in the instance rather than in
 * Constants, using HttpClientUtil's URL client plus the common-parameter interceptor. That
 * interceptor captures ApiClient.globalCommonFunc once, when getInstance first runs. getUrlService
 * builds the proxy lazily from the field, and resetBaseUrl rebuilds it only when the normalized
 * URL differs from the field.
 */
package com.ixdatia.datasdk.app;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixdatia.datasdk.client.HttpClientUtil;
import com.ixdatia.datasdk.client.HttpCommonQueryInterceptor;
import com.ixdatia.datasdk.client.ItemTypeAdapterFactory;
import com.ixdatia.datasdk.service.BasicService;
import com.ixdatia.datasdk.utils.StringUtil;

import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class UrlApiClient {
    /**
     * Created lazily by getInstance; init reads its client, so it must exist before any proxy is
     * built.
     */
    private static UrlApiClient mApiclient;

    /**
     * Static, so a rebuild in resetBaseUrl is what every later getUrlService returns.
     */
    private static BasicService mBasicService;

    private OkHttpClient mOkHttpClient;

    /**
     * Base URL for the first getUrlService. resetBaseUrl compares against this value and
     * updates it.
     */
    private String baseUrl = "http://203.0.113.10:8080/app/";

    @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
    private static <T> T init(Class<T> service, String baseUrl) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new ItemTypeAdapterFactory())
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(mApiclient.mOkHttpClient)
                .build();
        return retrofit.create(service);
    }

    private UrlApiClient() {
        mOkHttpClient = HttpClientUtil.getUrlHttpClient(new HttpCommonQueryInterceptor(ApiClient.globalCommonFunc));
    }

    public static UrlApiClient getInstance() {
        if (mApiclient == null) {
            mApiclient = new UrlApiClient();
        }
        return mApiclient;
    }

    /**
     * The map argument is unused; once cached, the proxy keeps its URL until resetBaseUrl replaces
     * it.
     */
    public BasicService getUrlService(Map<String, String> map) {
        if (mBasicService == null) {
            mBasicService = init(BasicService.class, baseUrl);
        }
        return mBasicService;
    }

    /**
     * 重新设置服务的BaseUrl
     * @param originBaseUrl
     */
    public void resetBaseUrl(String originBaseUrl) {
        String baseUrl = StringUtil.addUrlScheme(originBaseUrl);

        // TextUtils.equals treats two nulls as equal. Only a URL differing from the current field
        // triggers a rebuild.
        if (!TextUtils.equals(baseUrl, this.baseUrl)) {
            // The field is updated before init so the next comparison uses the new value;
            // resetting twice with the same URL rebuilds only on the first call.
            this.baseUrl = baseUrl;
            mBasicService = init(BasicService.class, baseUrl);
        }
    }
}
