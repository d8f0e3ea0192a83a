package app.network2;

/**
 * Adds three hooks with empty defaults to ResponseCallback, so a subclass overrides only what it
 * uses.
 */
public abstract class RequestCallbackAdapter<T> implements ResponseCallback<T> {

    public void onPreExecute() throws Exception {

    }

    public void onFailureWithResponse(String url, int statusCode, Object resultObject) {

    }

    public void onLoginInvalid(String url, int expiredType) throws Exception {

    }
}
