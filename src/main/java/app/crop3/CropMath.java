/*
 * Helpers that solve width / height = aspectRatio for one missing side or edge of a crop box,
 * given the other coordinates. With left 0, right 160 and ratio 16/9, heightForAspectRatio gives
 * 90, and bottomForAspectRatio adds top to that.
 */
package app.crop3;

import android.graphics.Rect;

public abstract class CropMath {
    /**
     * A zero height gives Infinity or NaN under float division rather than an exception.
     */
    public static float aspectRatioOfBounds(float left, float top, float right, float bottom) {
        return (right - left) / (bottom - top);
    }

    /**
     * The cast makes this float division, so a 3x2 rect gives 1.5 rather than the integer 1.
     */
    public static float aspectRatioOfRect(Rect rect) {
        return (float) rect.width() / rect.height();
    }

    public static float bottomForAspectRatio(float left, float top, float right, float aspectRatio) {
        return ((right - left) / aspectRatio) + top;
    }

    public static float heightForAspectRatio(float left, float right, float aspectRatio) {
        return (right - left) / aspectRatio;
    }

    public static float leftForAspectRatio(float top, float right, float bottom, float aspectRatio) {
        return (right - (aspectRatio * (bottom - top))) / 1.0f;
    }

    public static float rightForAspectRatio(float left, float top, float bottom, float aspectRatio) {
        return (aspectRatio * (bottom - top)) + left;
    }

    public static float topForAspectRatio(float left, float right, float bottom, float aspectRatio) {
        return bottom - ((right - left) / aspectRatio);
    }

    public static float widthForAspectRatio(float top, float bottom, float aspectRatio) {
        return aspectRatio * (bottom - top);
    }
}
