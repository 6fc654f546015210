/*
 * Wraps StaggeredGridLayoutManager so that an exception thrown while handling an item-update
 * notification is caught. The exception is passed to ThrowableLogger.printIfDebug instead of
 * propagating.
 */
package com.ixviria.android.module.main.cartv2.goods

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import unnamed.ThrowableLogger

/**
 * 捕获 onItemsUpdated 中抛出的异常，避免更新列表时崩溃。
 */
class SafeStaggeredGridLayoutManager(spanCount: Int, orientation: Int) :
    StaggeredGridLayoutManager(spanCount, orientation) {
    override fun onItemsUpdated(recyclerView: RecyclerView, positionStart: Int, itemCount: Int, payload: Any?) {
        try {
            // The catch covers only this update callback. Exceptions raised during layout or in
            // other adapter notifications still propagate.
            super.onItemsUpdated(recyclerView, positionStart, itemCount, payload)
        } catch (e: Exception) {
            ThrowableLogger.printIfDebug(e)
        }
    }
}
