package app.network2;

/**
 * Gives empty defaults for these three ResponseCallback hooks, so a subclass overrides only what
 * it uses.
 */
public abstract class RequestCallbackAdapter implements ResponseCallback {

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onFailureWithResponse(String url, int statusCode, Object resultObject) {

    }

    @Override
    public void onLoginInvalid(String url, int expiredType) throws Exception {

    }
}
