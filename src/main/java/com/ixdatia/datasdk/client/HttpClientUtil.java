package com.ixdatia.datasdk.client;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The OkHttp clients of the data layer. They share one connection pool and dispatcher (built from
 * one default client); the common-query one adds the given interceptor in front.
 */
public class HttpClientUtil {

    private static final OkHttpClient DEFAULT_CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build();

    public static OkHttpClient getDefaultHttpClient() {
        return DEFAULT_CLIENT;
    }

    public static OkHttpClient getCommonQueryParamsHttpClient(Interceptor commonQueryInterceptor) {
        return DEFAULT_CLIENT.newBuilder().addInterceptor(commonQueryInterceptor).build();
    }

    /**
     * For clients that call full URLs: the same client as getCommonQueryParamsHttpClient.
     */
    public static OkHttpClient getUrlHttpClient(Interceptor commonQueryInterceptor) {
        return getCommonQueryParamsHttpClient(commonQueryInterceptor);
    }
}
