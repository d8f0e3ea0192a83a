package network

import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The log server's upload call: POSTs a JSON body to path under the Retrofit base url.
 */
interface EventApi {
    @POST("{path}")
    fun postEvents(
        @Path(value = "path", encoded = true) path: String,
        @Body body: RequestBody
    ): Observable<ResponseBody>
}
