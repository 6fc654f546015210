/*
 * Pairs a CategoryData with its group and child positions; totalSize defaults to zero.
 */
package com.ixviria.android.model.businessobj

data class MiddleItemData(
    val data: CategoryData,
    val groupIndex: Int,
    val childIndex: Int,
    val totalSize: Int = 0
)
