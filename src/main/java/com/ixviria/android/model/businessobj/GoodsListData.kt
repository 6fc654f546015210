/*
 * Wraps an optional goods list in products_list, which defaults to null.
 */
package com.ixviria.android.model.businessobj

data class GoodsListData(
    val products_list: GoodsList? = null
)
