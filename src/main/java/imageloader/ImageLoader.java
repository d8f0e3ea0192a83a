package imageloader;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * The app's Glide wrapper: each load starts an {@link ImageRequestBuilder} for one url.
 * A null context is allowed; the request then uses the target view's context or the application
 * context.
 */
public final class ImageLoader {

    @SuppressLint("StaticFieldLeak")
    private static volatile Context appContext;

    private ImageLoader() {
    }

    /**
     * Loads the url as a drawable (animated images keep playing).
     */
    public static ImageRequestBuilder load(Context context, String url) {
        return new ImageRequestBuilder(remember(context), url, false);
    }

    /**
     * Loads the url as a still bitmap.
     */
    public static ImageRequestBuilder loadBitmap(Context context, String url) {
        return new ImageRequestBuilder(remember(context), url, true);
    }

    /**
     * Loads a user's avatar, cut to a circle.
     */
    public static ImageRequestBuilder loadAvatar(Context context, String url) {
        return load(context, url).circle();
    }

    /**
     * Loads a cover picture; the caller picks the crop and the corners.
     */
    public static ImageRequestBuilder loadCover(Context context, String url) {
        return load(context, url);
    }

    private static Context remember(Context context) {
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
        }
        return context;
    }

    /**
     * The application context, for requests that have neither a context nor a view.
     */
    static Context getAppContext() {
        if (appContext == null) {
            try {
                appContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("no context to load an image with", e);
            }
        }
        return appContext;
    }
}
