/*
 * Smooth scroller that, on vertical scrolls, settles the target item aligned to the list's top
 * edge.
 */
package com.ixviria.android.extensions

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class Smooth2PositionSmoothScroller(context: Context?) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
