package com.ixdatia.datasdk.client;

import com.ixdatia.datasdk.app.ICommonParamFunc;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the common parameters to the query of every request, asking the provider each time. A
 * parameter the request already carries is left as the request has it; null values are skipped.
 * Without a provider requests go out unchanged.
 */
public class HttpCommonQueryInterceptor implements Interceptor {

    private final ICommonParamFunc commonParamFunc;

    public HttpCommonQueryInterceptor(ICommonParamFunc commonParamFunc) {
        this.commonParamFunc = commonParamFunc;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, String> params = commonParamFunc == null ? null : commonParamFunc.get();
        if (params == null || params.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url();
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            if (url.queryParameter(entry.getKey()) == null) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return chain.proceed(request.newBuilder().url(builder.build()).build());
    }
}
