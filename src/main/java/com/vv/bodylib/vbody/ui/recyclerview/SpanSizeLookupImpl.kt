/*
 * Delegates each grid position's span size to a supplied function. Set both lateinit properties
 * before layout, or accessing them throws.
 */
package com.vv.bodylib.vbody.ui.recyclerview

import androidx.recyclerview.widget.GridLayoutManager

class SpanSizeLookupImpl : GridLayoutManager.SpanSizeLookup() {

    lateinit var spanSizeFunction: (GridLayoutManager, Int) -> Int
    lateinit var layoutManager: GridLayoutManager

    override fun getSpanSize(position: Int): Int {
        return spanSizeFunction(layoutManager, position)
    }
}
