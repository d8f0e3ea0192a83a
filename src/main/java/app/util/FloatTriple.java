/*
 * Immutable holder of three floats with public final fields; getters exist only for x and y.
 */
package app.util;

public final class FloatTriple {
    public final float x;
    public final float y;
    public final float z;

    public FloatTriple(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }
}
