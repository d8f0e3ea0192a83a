/*
 * Works out where an image of one size sits inside a container of another size. It shrinks the
 * image, keeping its aspect ratio, only when the image is wider or taller than the container, and
 * then centres it. fitBitmapToView and fitRect both pass their sizes to computeFitRect, which
 * returns the placement as a Rect in container pixels.
 */
package app.crop3;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

public abstract class BitmapFit {
    public static Rect fitBitmapToView(Bitmap bitmap, View view) {
        return computeFitRect(bitmap.getWidth(), bitmap.getHeight(), view.getWidth(), view.getHeight());
    }

    public static Rect computeFitRect(int width, int height, int containerWidth, int containerHeight) {
        double scale1;
        double scale2;
        double finalScaledWidth;
        double finalScaledHeight;

        // An axis that already fits gets an infinite scale, so it can never be the one chosen
        // below; when both axes fit, the image keeps its own size.
        if (containerWidth < width) {
            scale1 = (double) containerWidth / width;
        } else {
            scale1 = Double.POSITIVE_INFINITY;
        }

        if (containerHeight < height) {
            scale2 = (double) containerHeight / height;
        } else {
            scale2 = Double.POSITIVE_INFINITY;
        }

        if (scale1 == Double.POSITIVE_INFINITY && scale2 == Double.POSITIVE_INFINITY) {
            finalScaledWidth = width;
            finalScaledHeight = height;
        } else if (scale1 <= scale2) {
            // The smaller scale wins so both sides fit. For a 400x200 image in a 200x200
            // container, scale1 is 0.5 and scale2 is infinite, so the result is 200x100.
            finalScaledWidth = containerWidth;
            finalScaledHeight = height * finalScaledWidth / width;
        } else {
            finalScaledHeight = containerHeight;
            finalScaledWidth = width * finalScaledHeight / height;
        }

        int left;
        int top;

        // The axis that fills the container gets offset 0 and the other axis is centred. The
        // 200x100 case gives left 0 and top 50, and so Rect(0, 50, 200, 150).
        if (finalScaledWidth == containerWidth) {
            left = 0;
            top = (int) Math.round((containerHeight - finalScaledHeight) / 2.0d);
        } else if (finalScaledHeight == containerHeight) {
            left = (int) Math.round((containerWidth - finalScaledWidth) / 2.0d);
            top = 0;
        } else {
            left = (int) Math.round((containerWidth - finalScaledWidth) / 2.0d);
            top = (int) Math.round((containerHeight - finalScaledHeight) / 2.0d);
        }

        // Sizes are rounded up with Math.ceil, so a fractional scaled size never loses a pixel,
        // while offsets use Math.round.
        return new Rect(left, top, left + ((int) Math.ceil(finalScaledWidth)), top + ((int) Math.ceil(finalScaledHeight)));
    }

    public static Rect fitRect(int width, int height, int containerWidth, int containerHeight) {
        return computeFitRect(width, height, containerWidth, containerHeight);
    }
}
