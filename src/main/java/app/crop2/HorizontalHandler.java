/*
 * Drags a top or bottom edge to the touch, then widens or narrows the window evenly on both sides
 * so the aspect ratio holds, and pulls back a side that crosses the image.
 */
package app.crop2;

import android.graphics.Rect;

import app.crop3.CropMath;

import com.edmodo.cropper.cropwindow.edge.Edge;

public class HorizontalHandler extends EdgeHandler {

    public Edge edge;

    public HorizontalHandler(Edge edge) {
        super(edge,null);
        this.edge = edge;
    }

    @Override
    public void onDrag(float x, float y, float aspectRatio, Rect image, float snap_r) {
        edge.adjustCoordinate(x,y,image,snap_r,aspectRatio);

        final float left = Edge.LEFT.getCoordinate();
        final float top = Edge.TOP.getCoordinate();
        final float right = Edge.RIGHT.getCoordinate();
        final float bottom = Edge.BOTTOM.getCoordinate();

        // Example: left 100 and right 300 (width 200) with a required width of 260 give 30 per
        // side, so left becomes 70 and right 330.
        float offsetV = CropMath.widthForAspectRatio(top,bottom,aspectRatio);
        // Spread the width change evenly over the left and right edges.
        float diff_vh = (offsetV - (right-left))/2;
        Edge.LEFT.setCoordinate(left-diff_vh);
        Edge.RIGHT.setCoordinate(right+diff_vh);

        final Edge left_edge = Edge.LEFT;

        // The left side is snapped only when the resulting rectangle stays in bounds; the right
        // side then moves by the negated snap value, and the dragged edge is recomputed from the
        // ratio.
        if (left_edge.isOutsideMargin(image, snap_r)&&!edge.isNewRectangleOutOfBounds(
                left_edge, image, aspectRatio)) {
            float dv = left_edge.snapToRect(image);
            Edge.RIGHT.offset(-dv);
            edge.adjustCoordinate(aspectRatio);
        }

        final Edge right_edge = Edge.RIGHT;

        // Same correction for the right side; it runs after the left check, so it sees the
        // coordinates that check produced.
        if(right_edge.isOutsideMargin(image,snap_r)&&!edge.isNewRectangleOutOfBounds(
                right_edge,image,aspectRatio)){
            float dv = right_edge.snapToRect(image);
            Edge.LEFT.offset(-dv);
            edge.adjustCoordinate(aspectRatio);
        }
    }
}
