/*
 * Draws a bitmap into an ImageView through its own matrix, filling the view's inner width and
 * setting the view's layout height from a height-to-width ratio. The constructor switches the view
 * to MATRIX scaling and tries updateHeight at once. While the view has no width yet, draw keeps
 * retrying updateHeight until one attempt succeeds. getScaleMatrix scales the bitmap to cover the
 * computed area, takes a vertical crop offset from computeCenterOffset and caches the matrix per
 * bitmap width. A widthRatio of 0, or a view that has been collected, makes draw fall back to
 * plain BitmapDrawable drawing.
 */
package app.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public class FitImageDrawable extends BitmapDrawable {
    /**
     * Weak, so this drawable does not keep a removed view alive.
     */
    public WeakReference<ImageView> viewRef;
    /**
     * Height divided by inner width; Float.MAX_VALUE takes the bitmap's own ratio, and 0 turns the
     * custom drawing off.
     */
    public float widthRatio;
    public Matrix scaleMatrix;
    public int cachedWidth;
    /**
     * Set only when drawScaled's call to updateHeight succeeds; the constructor's attempt never
     * sets it.
     */
    public boolean measured;
    public float fixedScale;

    public FitImageDrawable(Resources res, Bitmap bitmap, ImageView view, float widthRatio, float fixedScale) {
        super(res, bitmap);
        this.viewRef = new WeakReference<>(view);
        this.widthRatio = widthRatio;
        this.fixedScale = fixedScale;
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setImageMatrix(new Matrix());
        updateHeight(view, bitmap, false);
    }

    public final void updateHeight(ImageView view, Bitmap bitmap, boolean measured) {
        int viewWidth = this.getViewWidth(view);
        // No usable width yet, so nothing changes and a later draw tries again.
        if (viewWidth <= 0) {
            return;
        }
        // Example: an inner width of 300, widthRatio 0.5 and 10 pixels of top and 10 of bottom
        // padding give 150 + 20 = 170.
        int height = this.computeScaledHeight(bitmap.getWidth(), bitmap.getHeight(), viewWidth) + view.getPaddingTop() + view.getPaddingBottom();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }
        if (height != lp.height) {
            lp.height = height;
            view.setLayoutParams(lp);
        }
        if (measured) {
            this.measured = true;
        }

    }

    public final void drawScaled(Canvas canvas, ImageView imageView, Bitmap bitmap) {
        Matrix matrix = this.getScaleMatrix(imageView, bitmap);
        if (matrix != null) {
            int verticalPadding = imageView.getPaddingTop() + imageView.getPaddingBottom();
            int horizontalPadding = imageView.getPaddingLeft() + imageView.getPaddingRight();
            if (verticalPadding > 0 || horizontalPadding > 0) {
                // Clips to the view size minus padding, so the part of the bitmap that overflows
                // the computed area is cut off.
                canvas.clipRect(0, 0, imageView.getWidth() - horizontalPadding, imageView.getHeight() - verticalPadding);
            }
            canvas.drawBitmap(bitmap, matrix, this.getPaint());
        }
        if (!this.measured) {
            updateHeight(imageView, bitmap, true);
        }
    }

    public final Matrix getScaleMatrix(ImageView view, Bitmap bitmap) {
        int intrinsicWidth = bitmap.getWidth();
        // Reuse needs only an equal bitmap width; view width and ratio are not compared.
        if (this.scaleMatrix != null && intrinsicWidth == this.cachedWidth) {
            return this.scaleMatrix;
        }

        int intrinsicHeight = bitmap.getHeight();
        int viewWidth = this.getViewWidth(view);
        int viewHeight = this.computeScaledHeight(intrinsicWidth, intrinsicHeight, viewWidth);
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            return null;
        }

        if (this.scaleMatrix != null && intrinsicWidth == this.cachedWidth) {
            return this.scaleMatrix;
        }

        this.scaleMatrix = new Matrix();
        float scale;
        float dx = 0.0F;
        float dy = 0.0F;
        // Cross-multiplied aspect test. A bitmap relatively wider than the target is scaled to the
        // target height and centred horizontally; a taller one is scaled to the width and shifted
        // vertically by the offset factor.
        if (intrinsicWidth * viewHeight >= viewWidth * intrinsicHeight) {
            scale = (float) viewHeight / (float) intrinsicHeight;
            dx = (float) (viewWidth) - (float) intrinsicWidth * scale;
            dx *= 0.5F;
        } else {
            scale = (float) viewWidth / (float) intrinsicWidth;
            // Example: inner width 300 and ratio 0.5 give a height of 150. A 200x400 bitmap scales
            // by 1.5 to 600 high, so with the ratio-derived factor dy is (150 - 600) × 0.25 =
            // -112.5.
            dy = (float) viewHeight - (float) intrinsicHeight * scale;
            dy *= this.computeCenterOffset(intrinsicWidth, intrinsicHeight);
        }

        this.scaleMatrix.setScale(scale, scale);
        this.scaleMatrix.postTranslate(dx, dy);
        this.cachedWidth = intrinsicWidth;
        return this.scaleMatrix;
    }

    public final int getViewWidth(ImageView view) {
        int width = 0;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            width = lp.width;
        }

        // A positive layout width is a fixed size. MATCH_PARENT and WRAP_CONTENT are negative, so
        // the measured width is used instead, and that is 0 before layout.
        if (width <= 0) {
            width = view.getWidth();
        }

        if (width > 0) {
            width -= view.getPaddingLeft() + view.getPaddingRight();
        }
        return width;
    }

    @Override
    public void draw(Canvas canvas) {
        ImageView view = this.viewRef != null ? (ImageView) this.viewRef.get() : null;
        if (this.widthRatio != 0 && view != null) {
            this.drawScaled(canvas, view, this.getBitmap());
        } else {
            super.draw(canvas);
        }
    }

    // Float.MAX_VALUE means the offset is derived from the bitmap's own aspect ratio
    public final float computeCenterOffset(int intrinsicWidth, int intrinsicHeight) {
        // Returns the fraction of the vertical overflow moved out of view at the top: 0 aligns the
        // top and 0.5 centres. A fixedScale of 0 centres and 1 aligns the top. In the derived case
        // height/width is clamped to 1..1.5 and maps to 0.5 down to 0.25; for example, a bitmap
        // twice as tall as wide gives 0.25.
        if (this.fixedScale != Float.MAX_VALUE) {
            return (1.0F - this.fixedScale) / 2.0F;
        } else {
            float scale = Math.min(1.5F, (float) intrinsicHeight / (float) intrinsicWidth);
            scale = Math.max(1.0F, scale);
            return (1.5F - scale) / 2.0F + 0.25F;
        }
    }

    // Float.MAX_VALUE means the ratio is taken from the bitmap itself
    public final int computeScaledHeight(int intrinsicWidth, int intrinsicHeight, int viewWidth) {
        float scaledHeight;
        // The product is truncated toward zero, so an inner width of 301 with ratio 0.5 gives 150.
        if (this.widthRatio == Float.MAX_VALUE) {
            scaledHeight = (float) intrinsicHeight / (float) intrinsicWidth;
        } else {
            scaledHeight = this.widthRatio;
        }

        return (int) ((float) viewWidth * scaledHeight);
    }
}
