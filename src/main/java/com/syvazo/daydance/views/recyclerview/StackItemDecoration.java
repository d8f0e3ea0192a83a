/*
 * Item decoration that adds a fixed gap on the right of each item except the first, leaving the
 * other sides of the offset rect unchanged.
 */
package com.syvazo.daydance.views.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ***************************************************************************
 * 描    述：横向堆叠item的空间
 * ****************************************************************************
 */
public class StackItemDecoration extends RecyclerView.ItemDecoration{
    private final int space;

    public StackItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildLayoutPosition(view);
        // Only layout position 0 gets no offset; with space 8, items 1, 2 and later each get 8
        // pixels on the right.
        if (itemPosition != 0) {
            outRect.right = space;
        }
    }
}
