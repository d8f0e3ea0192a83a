/*
 * Stores analytics events in a local database and uploads them in batches over HTTP. logEvent and
 * logKeyValues build a JSON payload and insert it on a single-thread scheduler. A timer started in
 * the constructor reads pending records on that same thread and posts them as one JSON array. The
 * records are deleted only after the post succeeds. A static flag allows only one EventLogger per
 * process.
 */
package analytics

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.internal.schedulers.SingleScheduler
import network.EventApi
import network.HeaderInterceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import storage.EventDao
import storage.EventDatabase
import storage.EventRecord
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

/**
 * Swallows every Throwable; passing it as an onError handler stops RxJava from reporting the error
 * as unhandled.
 */
class NoOpErrorConsumer private constructor() : Consumer<Throwable> {
    private fun ignoreError(throwable: Throwable) {
        // we noop in case of errors
    }

    override fun accept(throwable: Throwable) {
        ignoreError(throwable)
    }

    companion object {
        val instance: NoOpErrorConsumer = NoOpErrorConsumer()
    }
}

class EventLogger(
    ctx: Context,
    url: String,
    path: String,
    intervalSeconds: Long = 10,
    limit: Int = 15,
    httpClient: OkHttpClient? = null
) {
    /**
     * One worker thread runs both event inserts and the periodic batch reads, so they run in the
     * order they were submitted.
     */
    private val scheduler = SingleScheduler()
    private val retrofit: Retrofit
    private val gson: com.google.gson.Gson
    private val eventDao: EventDao
    private val api: EventApi

    // Supplies extra fields that are merged into every logged event.
    private var infoProvider: (() -> Map<String, Any?>)? = null

    init {
        eventDao = EventDao(EventDatabase(ctx.applicationContext))
        retrofit = Retrofit.Builder()
            .baseUrl(url)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient ?: OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build())
            .build()
        gson = com.google.gson.Gson()
        api = retrofit.create(EventApi::class.java)
        // A second construction throws here, before a second upload timer can start, because the
        // flag is checked and set under the same class lock.
        synchronized(EventLogger::class.java) {
            if (constructed)
                throw IllegalStateException("TDAppLog can only construct once!")
            // The first tick comes after one second, then one every intervalSeconds. Ticks beyond
            // what observeOn can buffer are dropped instead of failing with a backpressure error.
            Flowable.interval(1, intervalSeconds, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(scheduler)
                .subscribe(Consumer {
                    val pendingLogs = eventDao.loadEvents(limit)
                    if (pendingLogs.isEmpty())
                        return@Consumer
                    val jsonLogs = pendingLogs.map {
                        JSONObject(it.data)
                    }
                    val body = JSONArray()
                    jsonLogs.forEach {
                        body.put(it)
                    }
                    // On error the no-op consumer leaves the records in the database, so the same
                    // batch is read again on a later tick.
                    api.postEvents(
                        path,
                        RequestBody.create(
                            MediaType.parse("application/json; charset=utf-8"),
                            body.toString()
                        )
                    ).subscribe(
                        Consumer {
                            eventDao.deleteEvents(pendingLogs)
                        },
                        NoOpErrorConsumer.instance
                    )
                }, NoOpErrorConsumer.instance)
            constructed = true
        }
    }


    fun logEvent(key: String, data: Map<String, Any?>) {
        // Copies the caller's map now, so changes the caller makes after this call do not reach
        // the stored event.
        val param = data.toMap()
        Single.fromCallable(Callable {
            val payload = mutableMapOf<String, Any?>()
            payload["time"] = System.currentTimeMillis()
            payload["param"] = param
            payload["key"] = key
            // Provider entries are added last and overwrite fields with the same name; a provider
            // returning a "time" entry replaces the timestamp.
            infoProvider?.invoke()?.let { payload.putAll(it) }
            // Insert failures are logged and dropped, so the Single always completes normally and
            // subscribe() needs no error handler.
            try {
                eventDao.insert(EventRecord(0, key, gson.toJson(payload), System.currentTimeMillis()))
            } catch (e: Exception) {
                Log.e("TDAppLog", "error occurred: e: $e")
            }
        })
            .subscribeOn(scheduler)
            .subscribe()
    }


    /**
     * Turns alternating key and value arguments into a map: logKeyValues("tap", "id", 7, "name",
     * null) logs {id=7, name=null}, and a repeated key keeps its last value.
     */
    fun logKeyValues(key: String, vararg kvs: Any?) {
        if (kvs.size % 2 != 0) {
            throw IllegalArgumentException("Data must be a valid list of key,value pairs")
        }
        val map = mutableMapOf<String, Any?>()
        var i = 0
        while (i < kvs.size) {
            val entryKey = kvs[i] as? String
                ?: throw IllegalArgumentException("The key ${kvs[i]} must be a string")
            val value = kvs[i + 1]
            map[entryKey] = value
            i += 2
        }
        logEvent(key, map)
    }

    fun setInfoCallback(infoCb: () -> Map<String, Any?>) {
        infoProvider = infoCb
    }

    companion object {
        @Volatile private var constructed = false
    }
}
