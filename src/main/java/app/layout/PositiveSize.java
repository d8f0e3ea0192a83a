/*
 * Immutable width and height pair. The constructor passes the result of each positivity check to
 * s3.c_2.a before assigning the fields, then attaches an empty anonymous v3.a_2 instance.
 */
package app.layout;

public class PositiveSize {

    public final v3.a_2 callback;
    public final int height;
    public final int width;

    public PositiveSize(int width, int height) {
        boolean positiveHeight = false;
        s3.c_2.a(width > 0);
        if (height > 0) {
            positiveHeight = true;
        }
        s3.c_2.a(positiveHeight);
        this.width = width;
        this.height = height;
        this.callback = new v3.a_2() {
        };
    }
}
