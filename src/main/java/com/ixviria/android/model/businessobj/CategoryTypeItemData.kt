/*
 * Pairs a CategoryData with a group index and a child index.
 */
package com.ixviria.android.model.businessobj

data class CategoryTypeItemData(val data: CategoryData, val groupIndex: Int, val childIndex: Int)
