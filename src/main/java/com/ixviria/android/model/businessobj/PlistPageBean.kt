/*
 * Carries a product-list page's category, its child categories and three kinds of filter, each
 * nullable and defaulting to null.
 */
package com.ixviria.android.model.businessobj

import com.ixviria.android.model.domain.GoodsListApiData

/**
 * Usable anywhere a GoodsListApiData is expected.
 */
data class PlistPageBean(
    val category: CategoryData? = null,
    val child_categories: ArrayList<CategoryData>? = null,
    val category_filter: CategoryFilter? = null,
    val plist_filter: ArrayList<AttributeFilterParent>? = null,
    val order_filter: ArrayList<OrderFilter>? = null
) : GoodsListApiData()
