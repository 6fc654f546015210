/*
 * Linear layout manager whose canScrollHorizontally always returns false, so RecyclerView never
 * scrolls it sideways.
 */
package com.ixviria.android.view.recyclerspacing

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NoScrollLinearLayoutManager(context: Context ): LinearLayoutManager(context) {
    override fun canScrollHorizontally(): Boolean= false
}
