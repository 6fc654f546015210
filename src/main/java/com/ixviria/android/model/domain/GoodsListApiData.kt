/*
 * Turns a parsed goods list response into recycler rows: each goods item is stamped with the
 * impression page code and list type, then handed to the card helper, and a paging footer row
 * follows when more pages exist.
 */
package com.ixviria.android.model.domain

import com.google.gson.annotations.SerializedName
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import unnamed.GoodsCardHelper

open class GoodsListApiData {
    @SerializedName("product_list",alternate = ["products_list"])
     val productsList: GoodsList? = null

    var title: String? = null
        private set

    companion object{
        /**
         * JvmName is needed because the extension below compiles with its receiver as first
         * parameter, giving the same JVM signature; a null response yields an empty list.
         */
        @JvmName("convertedProductDataOf")
        fun convertedProductData(data: GoodsListApiData?, impressionParam: ImpressionParam) =
            data?.convertedProductData(impressionParam) ?: mutableListOf()

        fun GoodsListApiData.convertedProductData(impressionParam: ImpressionParam): MutableList<MultiTypeRecyclerItemData> {
            return kotlin.collections.ArrayList<MultiTypeRecyclerItemData>().apply {
                productsList?.let {
                    it.data?.forEach {
                            it.compatOrigin = impressionParam.page_code
                            it.list_type = impressionParam.list_type
                        GoodsCardHelper.addItemsToList(this,it)
                    }
                    it.paging?.let {
                        // A footer is added only with a non-blank after cursor and at least one
                        // goods item, so a last or empty page gets none.
                        if (!it.cursors?.after.isNullOrBlank() && !productsList?.data.isNullOrEmpty()) {
                            // footer item carrying the paging cursor
                            add(MultiTypeRecyclerItemData(196608, it))
                        }
                    }
                }

            }
        }
    }
}
