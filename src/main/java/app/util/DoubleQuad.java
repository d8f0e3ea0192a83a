/*
 * Immutable holder of four doubles, of which only v2 and v3 have getters; the public final fields
 * give direct access to all four.
 */
package app.util;

public final class DoubleQuad {
    public final double v0;
    public final double v1;
    public final double v2;
    public final double v3;

    public DoubleQuad(double v0, double v1, double v2, double v3) {
        this.v0 = v0;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    public final double getV3() {
        return this.v3;
    }

    public final double getV2() {
        return this.v2;
    }
}
