/*
 * Base for the crop-window drag handlers, each of which answers a drag by changing the shared Edge
 * constants that hold the window's coordinates. A handler keeps up to two edges, the first
 * compared against TOP and BOTTOM and the second against LEFT and RIGHT, plus one reusable
 * EdgePair that says which edge follows the touch.
 */
package app.crop2;

import android.graphics.Rect;

import app.crop.EdgePair;
import app.crop3.CropMath;

import com.edmodo.cropper.cropwindow.edge.Edge;

public abstract class EdgeHandler {

    public Edge firstEdge;
    public Edge secondEdge;

    /**
     * One instance per handler; selectEdges mutates it and returns it, so anyone holding it sees
     * each new choice.
     */
    public EdgePair edgePair;

    public EdgeHandler(Edge fEdge, Edge sEdge) {
        firstEdge = fEdge;
        secondEdge = sEdge;
        edgePair = new EdgePair(firstEdge,secondEdge);
    }

    public abstract void onDrag(float x, float y, float aspectRatio, Rect imageRect, float snap_r);

    public EdgePair getEdgePair() {
        return edgePair;
    }

    /**
     * If the ratio with the touch applied is above the target, the second edge leads and the first
     * is derived; otherwise the reverse.
     */
    public EdgePair selectEdges(float x,float y,float aspectRatio){
        if (computeArea(x,y)>aspectRatio){
            edgePair.start = secondEdge;
            edgePair.end = firstEdge;
        }else {
            edgePair.start = firstEdge;
            edgePair.end = secondEdge;
        }
        return edgePair;
    }

    /**
     * Builds the window's bounds with the touch substituted for this handler's edges, then returns
     * CropMath.aspectRatioOfBounds for them; a null edge keeps the current coordinates.
     */
    public final float computeArea(float x,float y){

        float left = (secondEdge == Edge.LEFT) ? x : Edge.LEFT.getCoordinate();
        float top = (firstEdge == Edge.TOP) ? y : Edge.TOP.getCoordinate();
        float right = (secondEdge == Edge.RIGHT) ? x : Edge.RIGHT.getCoordinate();
        float bottom = (firstEdge == Edge.BOTTOM) ? y : Edge.BOTTOM.getCoordinate();
        return CropMath.aspectRatioOfBounds(left,top,right,bottom);
    }

    /**
     * Null checks let handlers built with one edge or none use this; both edges follow the touch
     * with a ratio of 1.
     */
    public void moveEdges(float x, float y, Rect image, float snap_r) {
        EdgePair edgePair = getEdgePair();

        Edge start = edgePair.start;
        Edge end = edgePair.end;

        if (start!=null) {
            start.adjustCoordinate(x, y, image, snap_r, 1);
        }
        if (end!=null) {
            end.adjustCoordinate(x, y, image, snap_r, 1);
        }
    }
}
