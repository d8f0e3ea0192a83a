/*
 * Paints soft shadows: drawCorner fills a pie-shaped arc with a radial gradient, and drawEdge
 * fills a rectangle with a vertical linear gradient. setShadowColor derives three alpha levels of
 * one color, and both gradients run between these levels, from strongest at the shape to
 * transparent at the outer rim. The color and position arrays are static and shared by every
 * instance, and each draw call rewrites them before building its shader. Both methods apply the
 * given matrix between save and restore, so the canvas state is unchanged afterwards, but both
 * modify the RectF passed in.
 */
package graphics.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

/**
 * Draws gradient shadows for corners and edges.
 */
public class ShadowRenderer {

    public static final float[] linearPositions = {0.0f, 0.5f, 1.0f};
    public final Paint cornerPaint;
    public final Paint fillPaint = new Paint();
    public final Paint edgePaint;

    /**
     * Defaults to opaque black.
     */
    public ShadowRenderer() {
        this(0xff000000);
    }

    /**
     * The field initializers for fillPaint and arcPaint run before this body, so setShadowColor
     * can already use fillPaint here.
     */
    public ShadowRenderer(int shadowColor) {
        setShadowColor(shadowColor);
        arcPaint.setColor(Color.TRANSPARENT);
        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        edgePaint = new Paint(cornerPaint);
    }

    public void drawCorner(Canvas canvas, Matrix matrix, RectF gradientBounds, int shadowRadius,
                                  float startAngle, float sweepAngle) {
        // A negative sweep angle selects the inside-corner branch; a sweep of zero or more is
        // treated as an outside corner.
        boolean shadowInside = sweepAngle < 0;
        Path arcPath = this.arcPath;
        if (shadowInside) {// Inside corner: reversed gradient, no clipping
            radialColors[0] = 0;
            radialColors[1] = shadowEndAlpha;
            radialColors[2] = shadowMidAlpha;
            radialColors[3] = shadowStartAlpha;
        } else {// Arc path only needed for outside corners
            arcPath.rewind();
            // Path rooted at the corner
            arcPath.moveTo( gradientBounds.centerX(),
                    gradientBounds.centerY());
            arcPath.arcTo(gradientBounds, startAngle, sweepAngle);
            arcPath.close();

            // Expand the gradient bounds by the shadow radius.
            float rectBounds = -shadowRadius;
            // For example, a 10x10 rect with shadowRadius 5 becomes 20x20, so the gradient radius
            // computed below is 10.
            gradientBounds.inset(rectBounds, rectBounds);
            radialColors[0] = 0;
            radialColors[1] = shadowStartAlpha;
            radialColors[2] = shadowMidAlpha;
            radialColors[3] = shadowEndAlpha;
        }
        //Do some math for stop position
        float radius = gradientBounds.width() / 2;
        // A zero-size rect would give a zero radius, which the radial gradient cannot use, so
        // nothing is drawn.
        if (radius <= 0) {
            return;
        }
        // This is where the shadow starts, as a fraction of the radius. A radius of 10 with
        // shadowRadius 5 gives o = 0.5 and positions 0, 0.5, 0.75, 1, so the inner half stays
        // transparent and the outer half fades between the alpha levels.
        float o = 1f - shadowRadius / radius;

        float[] radialPositions = ShadowRenderer.radialPositions;
        radialPositions[1] = o;
        radialPositions[2] = (1f - o) / 2 + o;

        cornerPaint.setShader(new RadialGradient(gradientBounds.centerX(), gradientBounds.centerY(),
                radius, radialColors, radialPositions, Shader.TileMode.CLAMP));

        // Draw the corner with the given matrix applied
        canvas.save();
        canvas.concat(matrix);
        if (!shadowInside) { // Clip the inside of the corner
            // Clipping out the arc path keeps the shadow from painting over the shape's own
            // corner; the path is then drawn with the transparent arcPaint.
            canvas.clipPath(arcPath, Region.Op.DIFFERENCE);
            canvas.drawPath(arcPath, arcPaint);
        }
        canvas.drawArc(gradientBounds, startAngle, sweepAngle, true, cornerPaint);
        canvas.restore();
    }

    public void drawEdge(Canvas canvas, Matrix matrix, RectF edgeBounds, int shadowRadius) {
        // Extends the rect upward by shadowRadius: bottom grows, then the whole rect moves up. For
        // example, top 0, bottom 10 and radius 4 become top -4, bottom 10.
        edgeBounds.bottom += shadowRadius;
        edgeBounds.offset(0, -shadowRadius);
        linearColors[0] = shadowEndAlpha;
        linearColors[1] = shadowMidAlpha;
        linearColors[2] = shadowStartAlpha;
        float left;
        float top;
        float right;
        left = edgeBounds.left;
        top = edgeBounds.top;
        right = edgeBounds.bottom;
        // The gradient runs vertically from the top edge (end alpha, transparent) to the bottom
        // edge (start alpha); the variable named right holds the bottom coordinate.
        Shader shader = new LinearGradient(left, top, left, right, linearColors, linearPositions,
                Shader.TileMode.CLAMP);
        edgePaint.setShader(shader);

        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(edgeBounds, edgePaint);
        canvas.restore();
    }

    /**
     * Transparent paint for the arc path of outside corners.
     */
    public Paint arcPaint= new Paint();
    /** Clip path for outside corners */
    public final Path arcPath = new Path();

    public static final int[] radialColors = new int[4];
    public static final float[] radialPositions = {0.0f, 0.0f, 0.5f, 1.0f};

    public static final int[] linearColors = new int[3];

    public Paint getFillPaint() {
        return fillPaint;
    }
    public void setShadowColor(int currentColor) {
        // The alpha levels, out of 255, are 68 at the shape, 20 midway and 0 at the rim; fillPaint
        // takes the strongest level.
        shadowStartAlpha = ColorUtils.setAlphaComponent(currentColor, 68);
        shadowMidAlpha = ColorUtils.setAlphaComponent(currentColor, 20);
        shadowEndAlpha = ColorUtils.setAlphaComponent(currentColor, 0);
        fillPaint.setColor(shadowStartAlpha);
    }
    public int shadowStartAlpha;
    public int shadowMidAlpha;
    public int shadowEndAlpha;
}
