/*
 * Shared ApiRequester holding the application context rather than the caller's context; it is
 * created on the first getInstance call and reused afterwards.
 */
package app.network2;

import android.content.Context;

public class AppApiRequester extends ApiRequester {
    public static AppApiRequester instance;

    public static AppApiRequester getInstance(Context context) {
        if (instance == null) {
            instance = new AppApiRequester(context.getApplicationContext());
        }
        return instance;
    }

    public AppApiRequester(Context context) {
        this.context = context;
    }


}
