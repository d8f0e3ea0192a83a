/*
 * Drags a left or right edge to the touch, then grows or shrinks the window evenly at top and
 * bottom so the aspect ratio holds, and pulls back a side that crosses the image.
 */
package app.crop2;

import android.graphics.Rect;

import app.crop3.CropMath;

import com.edmodo.cropper.cropwindow.edge.Edge;

public class VerticalHandler extends EdgeHandler {

    public Edge edge;

    public VerticalHandler(Edge Edge) {
        super(null,Edge);
        this.edge = Edge;
    }

    @Override
    public void onDrag(float x, float y, float aspectRatio, Rect image, float snap_r) {
        edge.adjustCoordinate(x,y,image,snap_r,aspectRatio);

        final float left = Edge.LEFT.getCoordinate();
        final float top = Edge.TOP.getCoordinate();
        final float right = Edge.RIGHT.getCoordinate();
        final float bottom = Edge.BOTTOM.getCoordinate();

        // Example: top 100 and bottom 200 (height 100) with a required height of 140 give 20 per
        // side, so top becomes 80 and bottom 220.
        float offsetH = CropMath.heightForAspectRatio(left,right,aspectRatio) ;

        // Spread the height change evenly over the top and bottom edges.
        float diff_vh = (offsetH - (bottom-top))/2;
        Edge.TOP.setCoordinate(top-diff_vh);
        Edge.BOTTOM.setCoordinate(bottom+diff_vh);

        final Edge top_edge = Edge.TOP;

        // The top is snapped only when the resulting rectangle stays in bounds; the bottom then
        // moves by the negated snap value, and the dragged edge is recomputed from the ratio.
        if (top_edge.isOutsideMargin(image, snap_r)&&!edge.isNewRectangleOutOfBounds(
                top_edge, image, aspectRatio)) {
            float dv = top_edge.snapToRect(image);
            Edge.BOTTOM.offset(-dv);
            edge.adjustCoordinate(aspectRatio);
        }

        final Edge bottom_edge = Edge.BOTTOM;

        // Same correction for the bottom; it runs after the top check, so it sees the coordinates
        // that check produced.
        if(bottom_edge.isOutsideMargin(image,snap_r)&&!edge.isNewRectangleOutOfBounds(
                bottom_edge,image,aspectRatio)){
            float dv = bottom_edge.snapToRect(image);
            Edge.TOP.offset(-dv);
            edge.adjustCoordinate(aspectRatio);
        }
    }
}
