/*
 * Lighter singleton with its own OkHttpClient and BasicService, built with the common-parameter
 * interceptor but without ApiClient's failure reporting and with only the Gson converter. The
 * client captures ApiClient.globalCommonFunc when getInstance first runs, so later changes to it
 * are not seen here. Base URLs come from Constants, which it shares with ApiClient, so
 * resetBaseUrl here also changes what ApiClient's next init reads.
 */
package com.ixdatia.datasdk.app;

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

public class ApiClient2 {

    private static ApiClient2 mApiclient;

    private static BasicService mBasicService;

    private OkHttpClient mOkHttpClient;

    @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
    private static <T> T init(Class<T> service, String baseUrl) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new ItemTypeAdapterFactory())
                .create();

        // Reads mApiclient's client, so the instance must exist first; getBasicService is reached
        // only through it, and resetBaseUrl checks for null before calling.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(mApiclient.mOkHttpClient)
                .build();
        return retrofit.create(service);
    }

    private ApiClient2(ICommonParamFunc baseQueryParams) {
        //创建对象，修改公共参数
        mOkHttpClient = HttpClientUtil.getCommonQueryParamsHttpClient(new HttpCommonQueryInterceptor(baseQueryParams));
    }

    public static ApiClient2 getInstance() {
        if (mApiclient == null) {
            mApiclient = new ApiClient2(ApiClient.globalCommonFunc);
        }
        return mApiclient;
    }

    /**
     * The map argument is unused; the proxy is cached in a static field separate from ApiClient's.
     */
    public BasicService getBasicService(Map<String, String> map) {
        if (mBasicService == null) {
            mBasicService = init(BasicService.class, Constants.getBaseUrl());
        }
        return mBasicService;
    }

    /**
     * 重新设置服务的BaseUrl
     *
     * @param originBaseUrl
     */
    public static void resetBaseUrl(String originBaseUrl) {
        String baseUrl = StringUtil.addUrlScheme(originBaseUrl);

        if (baseUrl != null) {
            Constants.resetBaseUrl(baseUrl);
        }
        // Constants is updated even with no instance yet, so a later getBasicService builds
        // against the new URL.
        if (mApiclient == null)
            return;

        mBasicService = init(BasicService.class, Constants.getBaseUrl());
    }
}
