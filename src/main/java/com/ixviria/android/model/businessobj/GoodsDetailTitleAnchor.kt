/*
 * Goods detail section anchor: a title, its view types, an event name and one of the section type
 * constants below.
 */
package com.ixviria.android.model.businessobj

data class GoodsDetailTitleAnchor(
        val title: String,
        val viewType: IntArray,
        val event: String,
        val type: Int
) {
    companion object {
        const val OVERVIEW = 0 //概览
        const val REVIEWS = 1 //reviews
        const val DESCRIPTION = 2 //描述
        const val RECOMMEND = 3 //你可能还喜欢用
    }
}
