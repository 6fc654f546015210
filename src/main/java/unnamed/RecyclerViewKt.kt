/*
 * Finds the adapter positions on screen for a RecyclerView that uses a grid or staggered grid
 * layout manager. It returns them as an inclusive range, or null when no usable range is found.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

fun RecyclerView.calculateDisplayedItem(): IntRange? {
    var firstVisibleIndex = 0
    var lastVisibleIndex = 0

    // Any other layout manager, or none, leaves both indices at 0, which yields null.
    when (val layoutManager = this.layoutManager) {
        null -> {}

        is GridLayoutManager -> {
            firstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
            lastVisibleIndex = layoutManager.findLastVisibleItemPosition()
        }

        is StaggeredGridLayoutManager -> {
            val spanCount = layoutManager.spanCount
            // Spans reporting NO_POSITION are left out, so an empty span cannot pull the first
            // index down to -1.
            firstVisibleIndex = layoutManager.findFirstVisibleItemPositions(IntArray(spanCount))
                .filter { it != RecyclerView.NO_POSITION }.minOrNull() ?: 0
            // The largest last position across spans wins. For example, spans ending at 4 and 7
            // give 7.
            lastVisibleIndex = layoutManager.findLastVisibleItemPositions(IntArray(spanCount)).maxOrNull() ?: 0
        }
    }
    // A last index of 0 also gives null, so a list showing only item 0 returns null. First 3 and
    // last 8 give 3..8.
    return if (lastVisibleIndex <= 0 || lastVisibleIndex < firstVisibleIndex) {
        null
    } else {
        IntRange(firstVisibleIndex, lastVisibleIndex)
    }
}
