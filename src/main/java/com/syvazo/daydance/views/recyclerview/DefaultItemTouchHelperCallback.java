package com.syvazo.daydance.views.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper callback that passes drags and swipes to a listener; what the listener does not
 * override falls back to DefaultTouchCallbacks.
 */
public class DefaultItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final OnItemTouchCallbackListener listener;

    public DefaultItemTouchHelperCallback(OnItemTouchCallbackListener listener) {
        this.listener = listener;
    }

    /**
     * A grid drags in all four directions, a list along its orientation; swipes go across it.
     */
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int dragFlags;
        int swipeFlags;
        if (layoutManager instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            swipeFlags = 0;
        } else if (layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL) {
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        if (!listener.isDraggableAt(viewHolder.getAdapterPosition())) {
            dragFlags = 0;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return listener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos,
                        @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
        listener.onItemMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return listener.isLongPressDragEnabled();
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return listener.isItemViewSwipeEnabled();
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // viewHolder is null when the gesture ends (ACTION_STATE_IDLE).
        if (viewHolder != null) {
            listener.onItemSelected(viewHolder, actionState);
        }
        listener.onTouchStateChanged(actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        listener.clearItemView(recyclerView, viewHolder);
    }

    public interface OnItemTouchCallbackListener {

        /**
         * Moves the item at srcPosition to targetPosition; true if it was moved.
         */
        boolean onMove(int srcPosition, int targetPosition);

        void onSwiped(int adapterPosition);

        default boolean isItemViewSwipeEnabled() {
            return DefaultTouchCallbacks.isItemViewSwipeEnabled(this);
        }

        default boolean isLongPressDragEnabled() {
            return DefaultTouchCallbacks.isLongPressDragEnabled(this);
        }

        default void onItemMoved(RecyclerView recyclerView, RecyclerView.ViewHolder source, int fromPosition,
                                 RecyclerView.ViewHolder target, int toPosition, int x, int y) {
            DefaultTouchCallbacks.onItemMoved(this, recyclerView, source, fromPosition, target, toPosition, x, y);
        }

        default boolean isDraggableAt(int dragFromPosition) {
            return DefaultTouchCallbacks.isDraggableAt(this, dragFromPosition);
        }

        default void clearItemView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            DefaultTouchCallbacks.clearItemView(this, recyclerView, viewHolder);
        }

        default void onItemSelected(RecyclerView.ViewHolder viewHolder, int actionState) {
            DefaultTouchCallbacks.onItemSelected(this, viewHolder, actionState);
        }

        default void onTouchStateChanged(int state) {
            DefaultTouchCallbacks.onTouchStateChanged(this, state);
        }
    }
}
