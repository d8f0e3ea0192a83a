/*
 * Stores log events parsed from URL query strings in a local database and uploads them in batches
 * to the "/log/offline" endpoint. enqueueLog turns a URL into a JSON object and inserts it. init
 * starts a timer whose ticks call uploadLogs. The inserts and the uploads both run on the one
 * SingleScheduler thread, so they never overlap. A stored record is removed only after the server
 * accepts the batch that contains it.
 */
package app.stats;

import android.net.Uri;

import com.syvazo.daydance.serverlog.persist.EventLogEntity;
import com.syvazo.daydance.serverlog.persist.OfflineLogDB;
import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;
import com.ixdatia.datasdk.app.ApiClient;
import com.ixdatia.datasdk.app.Constants;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.schedulers.SingleScheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import network.HeaderInterceptor;

public final class OfflineLogUploader {
    public static final OfflineLogUploader instance;
    /**
     * One worker thread shared by the inserts from enqueueLog and the timer-driven uploads, so
     * those database operations run one at a time.
     */
    public static final SingleScheduler scheduler;

    public static final OfflineLogDB offlineLogDb;

    public static final Api api;

    /**
     * Read and set only inside the synchronized init, so the timer is subscribed at most once.
     */
    public static boolean initialized;

    public static final void enqueueLog(String url, long timestamp) {
        // Query parameter names come back as a set, so each name appears once and
        // getQueryParameter takes its first value. The LinkedHashMap keeps the names in URL order,
        // so "?a=1&b=2&a=3" is stored as {"a":"1","b":"2"}.
        Uri uri = Uri.parse(url);
        Iterable<String> paramNames = uri.getQueryParameterNames();

        ArrayList<Pair> pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paramNames, 10));

        for (String name : paramNames) {
            Pair pair = TuplesKt.to(name, uri.getQueryParameter(name));
            pairs.add(pair);
        }

        Map<Object, Object> params = new LinkedHashMap<>();
        for (Pair pair : pairs) {
            params.put(pair.getFirst(), pair.getSecond());
        }

        EventLogEntity logEntity = new EventLogEntity(JsonHelper.getInstance().toJson(params), timestamp, 0);
        // The insert runs on scheduler, not on the caller's thread, and this call returns without
        // waiting for it.
        Single.fromCallable(
                (
                        () -> {
                            return insertLog(logEntity);
                        }
                )
        )
                .subscribeOn(scheduler)
                .subscribe();
    }

    public static final Unit insertLog(EventLogEntity logEntity) {
        offlineLogDb.eventLogDao().insertLogs(CollectionsKt.listOf(logEntity));
        return Unit.INSTANCE;
    }

    public static final synchronized void init() {
        if (initialized) return;
        // Uploads pending logs 5 seconds after start, then every 60 seconds
        Flowable observable = Flowable.interval(5L, 60L, TimeUnit.SECONDS).onBackpressureDrop().observeOn(scheduler);
        Function1 onNext = (value) -> uploadLogs((Long) value);
        Consumer consumer = (o) -> {
            invokeOnNext(onNext, o);
        };
        Function1 onError = (error) -> handleUploadError((Throwable) error);
        // Errors are routed to handleUploadError, which ignores them.
        observable.subscribe(consumer, (o) -> {
            invokeOnError(onError, o);
        });
        initialized = true;
    }

    public static final Unit uploadLogs(Long it) {
        try {
            // Repeats load, upload and remove until a load returns no rows. A failed response or
            // any thrown error ends the loop and leaves that batch stored for the next tick.
            while (true) {
                List<EventLogEntity> logs = offlineLogDb.eventLogDao().loadEventLogs(10);
                if (logs.isEmpty()) return Unit.INSTANCE;

                ArrayList<JSONObject> jsonObjects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(logs, 10));

                for (EventLogEntity entity : logs) {
                    JSONObject item = new JSONObject();
                    // Each item pairs the stored timestamp as "ts" with the stored JSON string,
                    // re-parsed into an object, as "data". The body is therefore an array like
                    // [{"ts":...,"data":{...}}].
                    item.put("ts", entity.getTimestamp());
                    item.put("data", new JSONObject(entity.getData()));
                    jsonObjects.add(item);
                }

                JSONArray array = new JSONArray();
                for (JSONObject json : jsonObjects) {
                    array.put(json);
                }
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), array.toString());
                boolean success = false;
                try {
                    success = api.uploadOfflineLogs(requestBody).execute().isSuccessful();
                    if (success) {
                        offlineLogDb.eventLogDao().removeLogs(logs);
                    }
                } catch (Throwable t) {
                    // Any throw from the request or from removeLogs ends this run quietly instead
                    // of reaching the timer's error path.
                    break;
                }
                if (!success) break;
            }
        } catch (JSONException e) {
            // A "data" string that does not parse raises JSONException, which is rethrown
            // unchecked to the timer subscription.
            throw sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    public static final void invokeOnNext(Function1 onNext, Object o) {
        onNext.invoke(o);
    }

    public static final Unit handleUploadError(Throwable err) {
        return Unit.INSTANCE;
    }

    public static final void invokeOnError(Function1 onError, Object o) {
        onError.invoke(o);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface Api {
        @Headers({"Content-Type: application/json", "Accept: application/json"})
        @POST("/log/offline")
        Call<ResponseBody> uploadOfflineLogs(@Body RequestBody body);
    }

    // region Initialization & Top Level Property Assignments
    static {
        instance = new OfflineLogUploader();
        scheduler = new SingleScheduler();

        offlineLogDb = OfflineLogDB.Companion.inst();

        // Targets Constants.getLogUrl() and reuses the shared OkHttp client, adding
        // HeaderInterceptor only for these calls. newBuilder leaves the shared client unchanged.
        api = (new Retrofit.Builder())
                .baseUrl(Constants.getLogUrl())
                .addConverterFactory(GsonConverterFactory.create(JsonHelper.getInstance().getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(ApiClient.getInstance().getHttpClient().newBuilder().addInterceptor(new HeaderInterceptor()).build())
                .build()
                .create(Api.class);
    }
    // endregion

}
