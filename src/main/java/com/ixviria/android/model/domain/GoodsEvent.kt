/*
 * An immutable record of a virtual goods item's list, page and position details, with every field
 * a nullable string.
 */
package com.ixviria.android.model.domain

data class GoodsEvent (
        val virtual_goods_id: String?,
        val list_type: String?,
        val list_uri: String?,
        val page_no: String?,
        val page_position: String?,
        val absolute_position: String?,
        val page_size: String?,
        val picture : String?,
        val element_url : String?,
        val page_code : String?
)
