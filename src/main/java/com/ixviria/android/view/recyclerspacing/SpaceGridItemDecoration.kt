package com.ixviria.android.view.recyclerspacing

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps between the cells of a grid: horizontalDp between columns and verticalDp between rows,
 * none on the outer edges.
 */
class SpaceGridItemDecoration(context: Context, horizontalDp: Float, verticalDp: Float) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    private val horizontal = (horizontalDp * density).toInt()
    private val vertical = (verticalDp * density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        // Each cell gives up the same width, so the columns stay equal.
        outRect.left = column * horizontal / spanCount
        outRect.right = horizontal - (column + 1) * horizontal / spanCount
        outRect.top = if (position >= spanCount) vertical else 0
    }
}
