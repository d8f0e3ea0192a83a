/*
 * Static fallback answers for an item-touch callback listener: every method takes the listener but
 * ignores it, returning fixed values or doing nothing.
 */
package com.syvazo.daydance.views.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Default implementations for the callbacks of an item touch listener.
 */

public abstract class DefaultTouchCallbacks {

    /**
     * Swiping is always reported as enabled, whatever the listener.
     */
    public static boolean isItemViewSwipeEnabled(DefaultItemTouchHelperCallback.OnItemTouchCallbackListener listener){
        return true;
    }

    /**
     * Long-press dragging is always reported as disabled, so drags must be started some other way.
     */
    public static boolean isLongPressDragEnabled(DefaultItemTouchHelperCallback.OnItemTouchCallbackListener listener){
        return false;
    }

    public static void onItemMoved(DefaultItemTouchHelperCallback.OnItemTouchCallbackListener listener,
                                   RecyclerView recyclerView, RecyclerView.ViewHolder source, int fromPosition,
                                   RecyclerView.ViewHolder target, int toPosition, int x, int y) {}

    /**
     * Every position is reported as draggable; dragFromPosition is not checked.
     */
    public static boolean isDraggableAt(DefaultItemTouchHelperCallback.OnItemTouchCallbackListener listener,
                                   int dragFromPosition){
        return true;
    }

    /**
     * The item-moved, clear, selection and touch-state hooks below are empty, so calling them has
     * no effect.
     */
    public static void clearItemView(DefaultItemTouchHelperCallback.OnItemTouchCallbackListener listener,
                                     RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {}

    public static void onItemSelected(DefaultItemTouchHelperCallback.OnItemTouchCallbackListener listener,
                                      RecyclerView.ViewHolder viewHolder, int actionState) {

    }

    public static void onTouchStateChanged(DefaultItemTouchHelperCallback.OnItemTouchCallbackListener listener, int state) {

    }



}
