/*
 * Specialises the base adapter for MultiTypeRecyclerItemData rows, where each item carries its own
 * view type and a subclass map supplies the layouts. Span sizes split a grid row into halves or
 * thirds by the ViewTypeIds groups, and in staggered layouts every type outside PRIMARY_IDS fills
 * the row. The editing methods change items in place and then send matching RecyclerView
 * notifications. updateItems with isInsert drops a trailing Paging item before appending a page,
 * and onRetry swaps all rows for one loading row.
 */
package com.vv.bodylib.vbody.ui.recyclerview.adapter

import android.content.Context
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import unnamed.ViewTypeIds

abstract class BodyLibBaseMultiAdapter(context: Context) : BodyLibBaseAdapter<MultiTypeRecyclerItemData>(context) {
    /**
     * The default empty map sends every subclass type to the error layout through
     * getLayoutIdForViewType.
     */
    open fun getViewTypeMap(): Map<Int, Int> = HashMap()

    override fun getLayoutIdForViewType(viewType: Int): Int {
        return getViewTypeMap()[viewType] ?: getErrorLayoutId()
    }

    fun clearItems() {
        items?.clear()
        notifyDataSetChanged()
    }

    /**
     * The base getItemViewType calls this only when items is non-null and non-empty.
     */
    override fun getViewTypeForPosition(position: Int): Int {
        return items!![position].mViewType
    }

    /**
     * With spanCount 6, PRIMARY_IDS get 3, SECONDARY_IDS get 2 and other types get 6; integer
     * division gives SECONDARY_IDS 1 when spanCount is 4.
     */
    override fun getSpanSizeForPosition(position: Int, spanCount: Int): Int {
        var result: Int = spanCount

        if (items != null) {
            val viewType = items!![position].mViewType

            // PRIMARY_IDS are checked first, so a type found in both sets gets half the row.
            if (viewType in ViewTypeIds.PRIMARY_IDS) {
                result /= 2
            }
            else if (viewType in ViewTypeIds.SECONDARY_IDS) {
                result /= 3
            }
        }

        return result
    }

    override fun isFullSpanPosition(position: Int): Boolean {
        // Goes through getItemViewType, so placeholder rows also count as full span.
        return getItemViewType(position) !in ViewTypeIds.PRIMARY_IDS
    }

    /**
     * Clearing hasError and keeping a single item makes the count 1, and that row takes the
     * loading layout from its own mViewType.
     */
    override fun onRetry() {
        if (items == null) {
            items = ArrayList()
        }
        hasError = false
        items?.clear()
        // 196611：加载中布局
        items?.add(MultiTypeRecyclerItemData(196611, ""))
        notifyDataSetChanged()
    }

    /**
     * 数据的替换
     * @param data 新的数据
     */
    fun replaceItems(data: List<MultiTypeRecyclerItemData>) {
        updateItems(data, isInsert = false)
    }

    /**
     * 数据的更新
     *
     * @param data 更新的新数据，这个可能是第一次去请求回来的，加载完成的数据
     * @param isInsert 不是第一次加载完成的数据，isInsert为true，是插入的数据
     */
    fun updateItems(data: List<MultiTypeRecyclerItemData>, isInsert: Boolean) {
        // Taken before any change, so it includes a placeholder row that was counted for an empty
        // list.
        val oldCount = itemCount
        hasError = false

        if (items == null) {
            items = ArrayList()
        }

        if (isInsert) {
            val oldSize = items?.size ?: 0
            val newSize = data.size
            var lastIndex = 0
            var isReplaceAddItem = false

            if (!items.isNullOrEmpty()) {
                val lastData = items?.last()?.mData

                // A trailing Paging item is removed so the new page follows the real items; its
                // index is kept for the removal notice.
                if (lastData is Paging) {
                    lastIndex = items?.lastIndex ?: 0
                    items?.remove(items!!.last())  // 移除最后一个分页条目
                    isReplaceAddItem = true
                }
            }

            if (data.isNotEmpty()) {
                // In this case the incoming Paging item is not appended; only the removal of the
                // old one is reported.
                if (data.size == 1 && (data[0].mData is Paging) && isReplaceAddItem) {  // 仅有 1 个数据，且这个数据是 paging，并且已移除了旧的分页条目
                    // 数据替换的
                    notifyItemRemoved(lastIndex)
                }
                else {
                    items?.addAll(data)
                    // For example, 10 rows ending in a Paging item plus 5 new items leave 9 rows,
                    // then 14 after addAll, so the insert is reported as (9, 4) and row 13 is
                    // refreshed.
                    notifyItemRangeInserted(if (oldCount > 0) oldCount - 1 else 0, itemCount - oldCount)
                    // 更新最后一个的数据
                    notifyItemChanged((items?.size ?: 0) - 1)
                }
            }
            else {
                if (isReplaceAddItem) {
                    // 数据替换的
                    notifyItemRemoved(lastIndex)
                }
            }
        }
        else {
            // Full replacement; notifyDataSetChanged covers any change in count, placeholder rows
            // included.
            items?.clear()
            items?.addAll(data)
            notifyDataSetChanged()
        }
    }

    /**
     * viewType的替换
     *
     * @param fromViewType 从哪一个viewType
     * @param toViewType 替换到哪一个viewType里面去
     */
    fun changeViewType(fromViewType: Int, toViewType: Int): Boolean {
        // Changes types in place without any notification, so the caller has to refresh the list
        // before the new layouts appear.
        var updated = false

        if (!items.isNullOrEmpty() && items!!.size > 0) {
            items!!.forEach { item ->
                if (item.mViewType == fromViewType) {
                    item.mViewType = toViewType
                    updated = true
                }
            }
        }

        return updated
    }

    /**
     * 插入新的数据
     *
     * @param positionStart 插入的开始位置，0 - 20 的数据，如果从 20 开始数据 的插入的话，这个值是 20
     * @param data 插入的新数据
     */
    fun insertItemsAt(
        positionStart: Int,
        data: MutableList<MultiTypeRecyclerItemData>,
    ) {
        val originalSize = items?.size ?: 0

        // Positions at or past the current size are ignored, so this only inserts before an
        // existing item.
        if (positionStart >= originalSize) {
            return
        }

        // Ascending indexes keep data's order, with data[0] at positionStart and the rest
        // following it.
        for (addIndex: Int in positionStart..<data.size + positionStart) {
            items?.add(addIndex, data[addIndex - positionStart])
        }

        notifyItemRangeInserted(positionStart, data.size)  // 从 【positionStart】插入了 【 data.size 】个数据
        // Rows after the insertion point are rebound too; inserting 3 items at 5 into 20 reports
        // inserted (5, 3) and changed (5, 18).
        notifyItemRangeChanged(positionStart, (items?.size ?: 0) - positionStart)  // 数据的更新，从【开始更新】到【最后面】的全部都更新
    }

    /**
     * 移除item，范围性的移除
     *
     * @param positionStart 开始移除的 position
     * @param itemCount 移除 item 的数量
     */
    fun removeRange(
        positionStart: Int,
        itemCount: Int = 1,
    ) {
        // The whole range must lie inside the list, or nothing changes.
        if (positionStart >= 0 && positionStart < (items?.size ?: 0) && (positionStart + itemCount) <= (items?.size ?: 0)) {
            // Deleting from the end of the range backward keeps the lower indexes valid while
            // removing.
            var index = positionStart + itemCount - 1
            while (index >= positionStart) {
                items?.removeAt(index)
                index--
            }

            notifyItemRangeRemoved(positionStart, itemCount)

            // Removing 2 items at 3 from 10 reports removed (3, 2) and changed (3, 5).
            notifyItemRangeChanged(positionStart, (items?.size ?: 0) - positionStart)
        }
    }
}
