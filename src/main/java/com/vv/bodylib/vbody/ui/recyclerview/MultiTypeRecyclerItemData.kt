/*
 * Pairs a view type with its data for one entry in a multi-type list. Equality and hashing use
 * only view type, data and item count, so changing spanIndex or exhibition never alters them.
 */
package com.vv.bodylib.vbody.ui.recyclerview

class MultiTypeRecyclerItemData constructor(
    var mViewType: Int,
    var mData: Any?,
    val itemCount: Int? = null,
    var spanIndex: Int? = null,
    var exhibition: Boolean? = false
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val that = other as MultiTypeRecyclerItemData
        if (mViewType != that.mViewType) {
            return false
        }
        return if (mData != that.mData) {
            false
        } else itemCount == that.itemCount

    }

    override fun hashCode(): Int {
        var result = mViewType
        // Combines the fields with a multiplier of 31, and null data or count adds 0. For example,
        // type 2, null data and count 3 gives (2*31+0)*31+3 = 1925.
        result = 31 * result + if (mData != null) mData.hashCode() else 0
        result = 31 * result + (itemCount ?: 0)
        return result
    }
}
