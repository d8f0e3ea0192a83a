package com.syvazo.daydance.views.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a linear list along its orientation: `spacing` pixels between neighbouring items
 * when includeBetween is set, and before the first and after the last item when includeEdge is
 * set.
 */
class LinearSpacingItemDecoration(
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val includeBetween: Boolean
) : RecyclerView.ItemDecoration() {

    private var orientation = LinearLayoutManager.VERTICAL

    fun setOrientation(orientation: Int): LinearSpacingItemDecoration {
        this.orientation = orientation
        return this
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val before = if (position == 0) (if (includeEdge) spacing else 0) else (if (includeBetween) spacing else 0)
        val after = if (position == count - 1 && includeEdge) spacing else 0
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.left = before
            outRect.right = after
        } else {
            outRect.top = before
            outRect.bottom = after
        }
    }
}
