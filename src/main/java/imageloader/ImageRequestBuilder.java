package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

/**
 * One image request: options are collected first and handed to Glide by into/show/fetch.
 */
public final class ImageRequestBuilder {

    /**
     * Receives the loaded bitmap; failures are ignored unless onLoadFail is overridden.
     */
    public interface BitmapCallback {
        void onResourceReady(Bitmap bitmap);

        default void onLoadFail() {
        }
    }

    /**
     * A BitmapCallback that must handle failures too.
     */
    public interface ImageLoadCallback extends BitmapCallback {
        @Override
        void onLoadFail();
    }

    public interface DrawableCallback {
        void onDrawableReady(Drawable drawable);

        void onLoadFail();
    }

    private static final int CROP_NONE = 0;
    private static final int CROP_CENTER = 1;
    private static final int CROP_FIT = 2;

    private final Context context;
    private final String url;
    private final boolean asBitmap;
    private int placeholderRes;
    private int errorRes;
    private int cropMode = CROP_NONE;
    private int cornerRadius;
    private boolean circle;
    private boolean plain;
    private DrawableCallback drawableCallback;

    ImageRequestBuilder(Context context, String url, boolean asBitmap) {
        this.context = context;
        this.url = url;
        this.asBitmap = asBitmap;
    }

    public ImageRequestBuilder placeholder(int resId) {
        this.placeholderRes = resId;
        return this;
    }

    public ImageRequestBuilder error(int resId) {
        this.errorRes = resId;
        return this;
    }

    /**
     * Scales to fill the view and cuts off what overflows.
     */
    public ImageRequestBuilder crop() {
        return centerCrop();
    }

    public ImageRequestBuilder centerCrop() {
        this.cropMode = CROP_CENTER;
        this.plain = false;
        return this;
    }

    public ImageRequestBuilder fitCenter() {
        this.cropMode = CROP_FIT;
        this.plain = false;
        return this;
    }

    /**
     * No crop and no corners: the image is shown as the view scales it.
     */
    public ImageRequestBuilder plain() {
        this.cropMode = CROP_NONE;
        this.cornerRadius = 0;
        this.circle = false;
        this.plain = true;
        return this;
    }

    /**
     * Rounds the corners by radiusPx pixels, after the crop.
     */
    public ImageRequestBuilder transform(int radiusPx) {
        this.cornerRadius = radiusPx;
        this.plain = false;
        return this;
    }

    ImageRequestBuilder circle() {
        this.circle = true;
        return this;
    }

    public ImageRequestBuilder listener(DrawableCallback callback) {
        this.drawableCallback = callback;
        return this;
    }

    public void into(ImageView view) {
        RequestManager manager = Glide.with(context != null ? context : view.getContext());
        if (asBitmap) {
            manager.asBitmap().load(url).apply(options()).into(view);
            return;
        }
        RequestBuilder<Drawable> request = manager.load(url).apply(options());
        final DrawableCallback callback = drawableCallback;
        if (callback != null) {
            request = request.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    callback.onLoadFail();
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    callback.onDrawableReady(resource);
                    return false;
                }
            });
        }
        request.into(view);
    }

    public void show(ImageView view) {
        into(view);
    }

    public void intoBitmap(BitmapCallback callback) {
        fetch(callback, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    public void fetchBitmap(BitmapCallback callback) {
        fetch(callback, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    /**
     * Decodes the image at width x height pixels and hands the bitmap to callback.
     */
    public void fetch(final BitmapCallback callback, int width, int height) {
        Context ctx = context != null ? context : ImageLoader.getAppContext();
        Glide.with(ctx).asBitmap().load(url).apply(options()).into(new CustomTarget<Bitmap>(width, height) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                callback.onResourceReady(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callback.onLoadFail();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    private RequestOptions options() {
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes);
        }
        if (errorRes != 0) {
            options = options.error(errorRes);
        }
        List<Transformation<Bitmap>> transforms = new ArrayList<>();
        if (cropMode == CROP_CENTER) {
            transforms.add(new CenterCrop());
        } else if (cropMode == CROP_FIT) {
            transforms.add(new FitCenter());
        }
        if (circle) {
            transforms.add(new CircleCrop());
        } else if (cornerRadius > 0) {
            transforms.add(new RoundedCorners(cornerRadius));
        }
        if (!transforms.isEmpty()) {
            options = options.transform(transforms.toArray(new Transformation[0]));
        } else if (plain) {
            options = options.dontTransform();
        }
        return options;
    }
}
