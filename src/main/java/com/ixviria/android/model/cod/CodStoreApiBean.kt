/*
 * Groups store categories, a store list and an after value from one response.
 */
package com.ixviria.android.model.cod

data class CodStoreApiBean (
        val store_category: List<CodStoreCategory>?,
        val store_list: List<CodStore>?,
        val after:String?
        ){
}
