/*
 * Moves the whole crop window so its center follows the touch point, then pulls it back inside the
 * image. The shared Edge constants hold the window's coordinates, and each pair of opposite edges
 * moves together, so width and height are kept while the window moves.
 */
package app.crop2;

import android.graphics.Rect;

import com.edmodo.cropper.cropwindow.edge.Edge;

public class CenterHandler extends EdgeHandler {

    /**
     * Passes no edges, so the inherited edge pair stays empty; both drag methods are overridden
     * and never read it.
     */
    public CenterHandler() {
        super(null, null);
    }

    @Override
    public void onDrag(float x, float y, float aspectRatio, Rect image, float snap_r) {
        moveEdges(x, y, image, snap_r);
    }

    @Override
    public void moveEdges(float x, float y, Rect image, float snap_r) {
        final Edge left = Edge.LEFT;
        final Edge top = Edge.TOP;
        final Edge right = Edge.RIGHT;
        final Edge bottom = Edge.BOTTOM;

        final float cropWindowCenterX = (left.getCoordinate() + right.getCoordinate()) / 2;
        final float cropWindowCenterY = (top.getCoordinate() + bottom.getCoordinate()) / 2;
        // Example: left 100 and right 300 give a center of 200; a touch at x 250 gives an offset
        // of 50, which moves left to 150 and right to 350.
        final float offsetX = x - cropWindowCenterX;
        final float offsetY = y - cropWindowCenterY;
        left.offset(offsetX);
        top.offset(offsetY);
        right.offset(offsetX);
        bottom.offset(offsetY);
        // If the cropping window is inside the image bounds, we
        // are done.
        if (left.isOutsideMargin(image, snap_r)){
            // Only one side per axis is corrected, and the opposite edge moves by the same value
            // snapToRect returns.
            float distance = left.snapToRect(image);
            right.offset(distance);
        }else if (right.isOutsideMargin(image, snap_r)){
            float distance = right.snapToRect(image);
            left.offset(distance);
        }
        if (top.isOutsideMargin(image, snap_r)) {
            //解决裁剪框顶边都大于图片底边的出现
            float distance = top.snapToRect(image);
            bottom.offset(distance);
        }else if (bottom.isOutsideMargin(image, snap_r)){
            float distance = bottom.snapToRect(image);
            top.offset(distance);
        }
    }
}
