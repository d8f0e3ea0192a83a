package eventlog;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Posts a JSON array of log entries to a path of the log server (e.g. "log.php").
 */
public interface EventApi {
    @POST("{path}")
    Observable<ResponseBody> sendLog(@Path(value = "path", encoded = true) String path, @Body RequestBody body);
}
