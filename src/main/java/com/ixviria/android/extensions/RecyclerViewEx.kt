package com.ixviria.android.extensions

import androidx.recyclerview.widget.RecyclerView

/** Scrolls smoothly until the item at position is at the top of the list. */
fun RecyclerView.scrollToItem(position: Int) {
    val scroller = Smooth2PositionSmoothScroller(context)
    scroller.targetPosition = position
    layoutManager?.startSmoothScroll(scroller)
}
