/*
 * Glide bitmap transformation that redraws an image onto a same-sized ARGB_8888 bitmap with
 * rounded corners. The constructor stores the radius returned by DensityUtils.dpToPxTruncated.
 * transform hands the work to roundCrop, which reuses a pooled bitmap when one is available and
 * paints the source through a shader as one anti-aliased rounded rectangle.
 */
package com.syvazo.basic.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RoundedCornerTransform extends BitmapTransformation {
    public float radius = 0.0f;

    public final Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // Glide's BitmapPool.get, unlike getDirty, returns a bitmap cleared to transparent, so the
        // corners left outside the rounded rectangle stay transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rect = new RectF(0.0f, 0.0f, source.getWidth(), source.getHeight());
        float f = this.radius;
        canvas.drawRoundRect(rect, f, f, paint);
        return result;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so a 400x300 source always yields a 400x300 result.
        return roundCrop(pool, toTransform);
    }

    public RoundedCornerTransform(Context context, int radius) {
        this.radius = DensityUtils.dpToPxTruncated(context, radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
