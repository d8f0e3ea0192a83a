package com.syvazo.basic.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Holds a {@link Bitmap} together with the rotation to apply to it.
 */
public class RotatedBitmap {

    public Bitmap bitmap;
    public int rotation;

    public RotatedBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.rotation = 0;
    }

    /**
     * @return bitmap data in original orientation
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * @return height of bitmap considering its rotation
     */
    public int getRotatedHeight() {
        return isSideways() ? bitmap.getWidth() : bitmap.getHeight();
    }

    /**
     * @return matrix to rotate the bitmap to consistent rotation
     */
    public Matrix getRotationMatrix() {
        Matrix matrix = new Matrix();
        // Rotation 0 gives the identity matrix. For example, a 200x100 bitmap at 90 is shifted by
        // (-100, -50), rotated, then shifted by (50, 100) into a 100x200 result. Odd sizes round
        // down.
        if (rotation != 0) {
            // Transpose are offsets of bitmap center so that rotations are
            // around its center
            matrix.preTranslate(-(bitmap.getWidth() / 2), -(bitmap.getHeight() / 2));
            // Rotates clockwise by 'rotation'
            matrix.postRotate(rotation);

            // Transpose are offsets of rotated view, so that rotated image will
            // be organized in (0, 0) to (rotatedWidth, rotatedHeight)
            matrix.postTranslate(getRotatedWidth() / 2, getRotatedHeight() / 2);
        }
        return matrix;
    }

    /**
     * @return rotation in degrees
     */
    public int getRotation() {
        return rotation;
    }

    /**
     * @return width of bitmap considering its rotation
     */
    public int getRotatedWidth() {
        return isSideways() ? bitmap.getHeight() : bitmap.getWidth();
    }

    /**
     * @return whether the bitmap is sideways when rotated to the consistent
     *         rotation
     */
    public boolean isSideways() {
        // True for 90, 270, -90 and 135; false for 0, 180 and 45.
        return (rotation / 90) % 2 != 0;
    }

    /**
     * Sets the {@link Bitmap} data in original rotation
     *
     * @param bitmap bitmap data
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Sets the rotation in Degree, 0, 90, 180, 270
     *
     * @param rotation the angle to rotate to
     */
    public void setRotation(int rotation) {
        this.rotation = rotation;
    }
}
