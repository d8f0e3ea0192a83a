/*
 * Holds a start and an end crop-window Edge as two mutable public fields.
 */
package app.crop;

import com.edmodo.cropper.cropwindow.edge.Edge;

public class EdgePair {
    public Edge start;
    public Edge end;

    public EdgePair(Edge start, Edge end) {
        this.start = start;
        this.end = end;
    }
}
