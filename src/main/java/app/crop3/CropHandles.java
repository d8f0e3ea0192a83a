/*
 * Hit-testing and drag support for a rectangular crop window. findHandleAt maps a touch point to
 * the corner, edge or centre Handle under it, using the small geometric tests at the bottom.
 * handleDelta then gives the offset from that touch to the point the chosen handle controls. The
 * touch tolerance comes from getTouchRadius, and canMoveCenter decides whether the centre beats
 * the edges.
 */
package app.crop3;

import android.content.Context;
import android.util.Pair;
import android.util.TypedValue;

import com.edmodo.cropper.cropwindow.CropOverlayView;
import com.edmodo.cropper.cropwindow.handle.Handle;

public abstract class CropHandles {

    /**
     * Returns null when the point is outside the rect and outside every tolerance zone. The chain
     * stops at the first match, so a touch within the radius of a corner picks that corner even
     * though it also lies in an edge zone.
     */
    public static Handle findHandleAt(float x, float y, float left, float top, float right, float bottom, float touchRadius) {
        // Corners first, then the center when it may be moved, then the edges.
        return isNearPoint(x, y, left, top, touchRadius) ? Handle.TOP_LEFT
                : isNearPoint(x, y, right, top, touchRadius) ? Handle.TOP_RIGHT
                : isNearPoint(x, y, left, bottom, touchRadius) ? Handle.BOTTOM_LEFT
                : isNearPoint(x, y, right, bottom, touchRadius) ? Handle.BOTTOM_RIGHT
                : isInsideRect(x, y, left, top, right, bottom) && canMoveCenter() ? Handle.CENTER
                : isOnHorizontalEdge(x, y, left, right, top, touchRadius) ? Handle.TOP
                : isOnHorizontalEdge(x, y, left, right, bottom, touchRadius) ? Handle.BOTTOM
                : isOnVerticalEdge(x, y, left, top, bottom, touchRadius) ? Handle.LEFT
                : isOnVerticalEdge(x, y, right, top, bottom, touchRadius) ? Handle.RIGHT
                : isInsideRect(x, y, left, top, right, bottom) && !canMoveCenter() ? Handle.CENTER : null;
    }


    /**
     * True exactly when CropOverlayView.showGuidelines() returns false. In that case findHandleAt
     * lets an interior touch pick CENTER ahead of the edges.
     */
    public static boolean canMoveCenter() {
        return !CropOverlayView.showGuidelines();
    }

    /**
     * Each case measures from the touch to the coordinate the handle drags and leaves 0 on an axis
     * the handle cannot move. For TOP_LEFT with left 100, top 50 and a touch at (110, 45), the
     * pair is (-10, 5). A null handle yields null, and the floats are boxed into the untyped Pair.
     */
    public static Pair handleDelta(Handle handle, float x, float y, float left, float top, float right, float bottom) {
        float deltaX;
        float deltaY;

        if (handle == null) {
            return null;
        }

        switch (handle) {
            case TOP_LEFT:
                deltaX = left - x;
                deltaY = top - y;
                break;
            case TOP_RIGHT:
                deltaX = right - x;
                deltaY = top - y;
                break;
            case BOTTOM_LEFT:
                deltaX = left - x;
                deltaY = bottom - y;
                break;
            case BOTTOM_RIGHT:
                deltaX = right - x;
                deltaY = bottom - y;
                break;
            case LEFT:
                deltaX = left - x;
                deltaY = 0.0f;
                break;
            case RIGHT:
                deltaX = right - x;
                deltaY = 0.0f;
                break;
            case TOP:
                deltaX = 0.0f;
                deltaY = top - y;
                break;
            case BOTTOM:
                deltaX = 0.0f;
                deltaY = bottom - y;
                break;
            case CENTER:
                // CENTER measures to the midpoint: a rect spanning 0 to 200 by 0 to 100, touched
                // at (90, 40), gives (10, 10).
                deltaX = ((right + left) / 2.0f) - x;
                deltaY = ((top + bottom) / 2.0f) - y;
                break;
            default:
                deltaX = 0.0f;
                deltaY = 0.0f;
                break;

        }
        return new Pair(deltaX , deltaY);
    }


    public static float getTouchRadius(Context context) {
        // 24dp in pixels, 72px at density 3.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, context.getResources().getDisplayMetrics());
    }

    /**
     * The comparisons are strict, so a point exactly on the border does not count as inside.
     */
    public static boolean isInsideRect(float x, float y, float left, float top, float right, float bottom) {
        return x > left && x < right && y > top && y < bottom;
    }

    /**
     * Tests a square of side twice the threshold around the target, not a circle. A point 20 px
     * right of and 20 px below the target still counts with threshold 24.
     */
    public static boolean isNearPoint(float x, float y, float targetX, float targetY, float threshold) {
        return Math.abs(x - targetX) <= threshold && Math.abs(y - targetY) <= threshold;
    }

    public static boolean isOnHorizontalEdge(float x, float y, float left, float right, float targetY, float threshold) {
        return x > left && x < right && Math.abs(y - targetY) <= threshold;
    }

    public static boolean isOnVerticalEdge(float x, float y, float targetX, float top, float bottom, float threshold) {
        return Math.abs(x - targetX) <= threshold && y > top && y < bottom;
    }
}
