package network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Marks every request to the log server as JSON, the same headers OfflineLogUploader.Api declares
 * for that server.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Content-Type", "application/json")
            .header("Accept", "application/json")
            .build()
        return chain.proceed(request)
    }
}
