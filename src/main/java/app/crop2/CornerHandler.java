/*
 * Drags a corner while holding the aspect ratio: selectEdges picks which of the corner's two edges
 * follows the touch, and the other is recomputed from the ratio.
 */
package app.crop2;

import android.graphics.Rect;

import app.crop.EdgePair;

import com.edmodo.cropper.cropwindow.edge.Edge;

public class CornerHandler extends EdgeHandler {

    public CornerHandler(Edge fEdge, Edge sEdge) {
        super(fEdge, sEdge);
    }

    @Override
    public void onDrag(float x, float y, float aspectRatio, Rect image, float snap_r) {
        EdgePair edgePair = selectEdges(x, y,aspectRatio);

        Edge start = edgePair.start;
        Edge end = edgePair.end;

        start.adjustCoordinate(x, y, image, snap_r, aspectRatio);
        end.adjustCoordinate(aspectRatio);

        // If the recomputed edge leaves the image, it is snapped back and the touched edge is
        // recomputed from the ratio instead.
        if (end.isOutsideMargin(image, snap_r)) {
            end.snapToRect(image);
            start.adjustCoordinate(aspectRatio);
        }
    }
}
