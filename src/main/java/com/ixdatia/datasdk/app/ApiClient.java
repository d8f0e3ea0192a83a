/*
 * Process-wide HTTP entry point that hands out Retrofit service proxies sharing one OkHttpClient,
 * which adds common query parameters and reports failed requests to a listener. The single
 * instance lives in Holder and is created on first access, using whatever globalCommonFunc holds
 * at that moment. loadCommonParm can later pull fresh parameters from the registered ICommonParam
 * and rebuild the client and both cached services. init binds each proxy to the client current
 * when it runs, so proxies made earlier keep the older client. Construction and
 * setGlobalCommonFunc also post a "miss_commonparams" event through a separate, minimal log
 * client.
 */
package com.ixdatia.datasdk.app;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;
import com.ixdatia.datasdk.client.HttpClientUtil;
import com.ixdatia.datasdk.client.HttpCommonQueryInterceptor;
import com.ixdatia.datasdk.client.ItemTypeAdapterFactory;
import com.ixdatia.datasdk.service.BasicService;
import com.ixdatia.datasdk.service.TDLogService;
import com.ixdatia.datasdk.utils.StringUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import network.EventApi;
import network.HeaderInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {

    /**
     * Common-parameter source read when the singleton is first built, and by ApiClient2 and
     * UrlApiClient when they create their clients, so it must be set before those first accesses
     * to reach them.
     */
    static protected ICommonParamFunc globalCommonFunc;

    // okhttpclient有一个访问网络失败时的回调
    public interface RequestFailListener{
        /**
         * sentTime is the wall-clock millis taken just before the request entered the rest of the
         * chain.
         */
        void onRequestFail(Request request, long sentTime);
    }

    /**
     * Holder's static fields initialize on its first use, so the single ApiClient is created
     * lazily and once, under the JVM class-initialization lock.
     */
    public static class Holder {
        private static final ApiClient mApiClient = new ApiClient(globalCommonFunc);

        /**
         * Cache for getService, keyed only by interface class; callers synchronize on this map
         * itself.
         */
        private static final Map<Class, Object> mServiceList = new HashMap<>();

        public static ApiClient getApiClient() {
            return mApiClient;
        }

        public static Map getServiceMap() {
            return mServiceList;
        }

        private Holder() {}
    }

    private OkHttpClient mOkHttpClient;

    private RequestFailListener mRequestFailListener;

    /**
     * Static caches, null until first requested and replaced by loadCommonParm and the reset
     * methods.
     */
    private static BasicService mBasicService;
    private static TDLogService mTDLogBasicService;

    /**
     * Built once by sendParamEmptyLog and independent of mOkHttpClient.
     */
    private static Retrofit logRetrofit;
    private static EventApi logService;
    public interface ICommonParam {
         ICommonParamFunc getCommon();
    }

    /**
     * 通过该接口转发网络请求失败事件
     * @param sentRequestAtMillis
     */
    private void onRequestFail(Request request, long sentRequestAtMillis){
        // With no listener registered, the failure is dropped.
        if(mRequestFailListener != null){
            mRequestFailListener.onRequestFail(request, sentRequestAtMillis);
        }
    }

    public void setRequestFailListener(RequestFailListener listener) {
        mRequestFailListener = listener;
    }

    private static ICommonParam iCommonParam;

    private ApiClient(ICommonParamFunc baseQueryParams) {
        // The client is built before the log call, and the log is posted on every construction,
        // whether or not baseQueryParams is null.
        creatClient(baseQueryParams);
        sendParamEmptyLog("ApiClient constructor");
    }

    @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
    private static <T> T init(Class<T> service, String baseUrl) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new ItemTypeAdapterFactory())
                .create();

        // Scalars is registered first because Retrofit tries converters in order and Gson would
        // accept any type, so String and primitive bodies go to scalars. The client taken here is
        // the current one, so a later addNetworkInterceptor or loadCommonParm does not reach this
        // proxy.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(Holder.getApiClient().mOkHttpClient)
                .build();
        return retrofit.create(service);
    }

    public OkHttpClient getHttpClient(){
        return mOkHttpClient;
    }

    /**
     * Replaces mOkHttpClient; services built before this call keep the previous client.
     */
    private void creatClient(ICommonParamFunc baseQueryParams) {
        //创建对象，修改公共参数
        OkHttpClient client = HttpClientUtil.getCommonQueryParamsHttpClient(new HttpCommonQueryInterceptor(baseQueryParams));
        mOkHttpClient = client.newBuilder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        // Captured before proceed so the listener gets the send time, not the
                        // completion time.
                        long sendTime = System.currentTimeMillis();
                        Request request = chain.request();
                        Response response;
                        try{
                            response = chain.proceed(request);
                            // Non-2xx responses, e.g. a 404, are reported but still returned to
                            // the caller unchanged.
                            if(!response.isSuccessful()){
                                notifyRequestFail(ApiClient.this, request, sendTime);
                            }
                        }catch (Throwable throwable){
                            notifyRequestFail(ApiClient.this, request, sendTime);
                            // Rethrown after reporting so the caller still sees the original
                            // IOException or runtime error.
                            throw throwable;
                        }
                        return response;
                    }
                }).build();

    }

    @Deprecated
    public static ApiClient getInstance(Map<String, String> map) {
        // The map argument is ignored.
        return getInstance();
    }

    public static ApiClient getInstance() {
        return Holder.getApiClient();
    }

    public void addNetworkInterceptor(Interceptor addNetworkInterceptor){
        // OkHttpClient is immutable, so this builds a new client; only services created afterwards
        // through init use it, not ones already cached.
        mOkHttpClient = mOkHttpClient.newBuilder().addNetworkInterceptor(addNetworkInterceptor).build();
    }

    public BasicService getBasicService() {
        // Cached statically; a base URL change reaches it only through resetBaseUrl or
        // loadCommonParm.
        if (mBasicService == null) {
            mBasicService = init(BasicService.class, Constants.getBaseUrl());
        }
        return mBasicService;
    }

    public static void addLoadCommonParm(ICommonParam loadCommonParm){
        iCommonParam = loadCommonParm;
    }

    public void loadCommonParm(){
        // Without a registered ICommonParam this does nothing. Otherwise the client is rebuilt
        // before init so both services bind to it; proxies already in the getService map are not
        // rebuilt.
        if(iCommonParam != null){
            globalCommonFunc = iCommonParam.getCommon();
            creatClient(globalCommonFunc);
            mBasicService = init(BasicService.class, Constants.getBaseUrl());
            mTDLogBasicService = init(TDLogService.class, Constants.getLogUrl());
        }
    }

    public TDLogService getTDLogBasicService() {
        if (mTDLogBasicService == null) {
            mTDLogBasicService = init(TDLogService.class, Constants.getLogUrl());
        }
        return mTDLogBasicService;
    }

    @SuppressWarnings("unchecked")
    public <T> T getService(Class service, String baseUrl) {
        Object afterService;
        // Fast path: a short locked lookup returns an already-built proxy.
        synchronized (Holder.getServiceMap()) {
            afterService = Holder.getServiceMap().get(service);
        }
        if (afterService != null) {
            return (T) afterService;
        }

        // Re-checked under the lock so two threads missing at once create only one proxy. The key
        // is the class alone: getService(X, urlA) then getService(X, urlB) returns the urlA proxy.
        synchronized (Holder.getServiceMap()) {
            afterService = Holder.getServiceMap().get(service);
            if( afterService == null ) {
                afterService = init(service, baseUrl);
                if (afterService != null) {
                    Holder.getServiceMap().put(service, afterService);
                }
            }
        }

        return (T) afterService;
    }

    /**
     * 重新设置服务的BaseUrl
     *
     * @param originBaseUrl
     */
    public static void resetBaseUrl(String originBaseUrl) {
        String baseUrl = StringUtil.addUrlScheme(originBaseUrl);

        // If addUrlScheme yields null the stored URL is kept, but the service is still rebuilt
        // against it and the current client.
        if (baseUrl != null) {
            Constants.resetBaseUrl(baseUrl);
        }

        mBasicService = init(BasicService.class, Constants.getBaseUrl());
    }

    /**
     * 重新设置日志服务的BaseUrl
     *
     * @param originBaseUrl
     */
    public static void resetTDLogService(String originBaseUrl) {
        String baseUrl = StringUtil.addUrlScheme(originBaseUrl);

        // Same null rule as resetBaseUrl, applied to the log URL.
        if (baseUrl != null) {
            Constants.resetLogUrl(baseUrl);
        }

        mTDLogBasicService = init(TDLogService.class, Constants.getLogUrl());
    }

    /**
     * Uses its own client with only HeaderInterceptor, so this log skips the common query params
     * and the failure listener. The log URL is read once, when logRetrofit is first built;
     * resetTDLogService does not move it. With no converter registered, postEvents works only with
     * RequestBody and ResponseBody types.
     */
    private static void sendParamEmptyLog(String scene){
        // Created on the first log; both the constructor and setGlobalCommonFunc reach here.
        if(logRetrofit == null){
            logRetrofit = new Retrofit.Builder()
                    .baseUrl(Constants.getLogUrl())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor()).build())
                    .build();
            logService = logRetrofit.create(EventApi.class);
        }
        try{
            // The body becomes a one-element JSON array of {time, key, param:{scene, curTime}},
            // with curTime formatted in the default time zone.
            Map<String, Object> logBodyMap = new HashMap<>();
            logBodyMap.put("time", System.currentTimeMillis());
            logBodyMap.put("key", "miss_commonparams");
            Map<String, Object> params = new HashMap<>();
            params.put("scene", scene);
            params.put("curTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis()));
            logBodyMap.put("param", params);

            JSONArray logArray = new JSONArray();
            // Round-trips through JsonHelper so the nested map becomes a JSONObject rather than a
            // string.
            JSONObject logData = new JSONObject(JsonHelper.getInstance().toJson(logBodyMap));
            logArray.put(logData);
            RequestBody _body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), logArray.toString());
            // Both consumers ignore their input, so the reply and any request error are discarded;
            // with RxJava2CallAdapterFactory.create() and no scheduler, the request runs on the
            // subscribing thread.
            logService.postEvents("log.php", _body).subscribe(new Consumer<ResponseBody>() {
                @Override
                public void accept(ResponseBody responseBody) throws Exception {
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                }
            });
        }catch (Exception e){
            // Only errors while building the body land here; request errors go to the error
            // consumer above.
            e.printStackTrace();
        }

    }

    public static void setGlobalCommonFunc(ICommonParamFunc globalCommonFunc) {
        // Does not rebuild an existing client; it reaches the singleton only if Holder has not
        // initialized yet, and the other clients only if created later.
        ApiClient.globalCommonFunc = globalCommonFunc;
        sendParamEmptyLog("setGlobalCommonFunc");
    }

    private static void notifyRequestFail(ApiClient client, Request request, long sentRequestAtMillis){
        // Static bridge so the anonymous interceptor can call the private instance method on a
        // given client.
        client.onRequestFail(request, sentRequestAtMillis);
    }
}
