/*
 * Reports impressions for a visible range of search results. It takes a list type from the first
 * item in the range and builds one ImpressionParam from the screen's paging and search context. It
 * then hands the range to SnowPlowCtrPointOut with a callback that fills each Goods item's product
 * and tracking fields before sending a goodsImpression event.
 */
package com.ixviria.android.module.search.result

import com.ixviria.android.model.domain.Goods
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import com.vv.bodylib.vbody.pointout.sp.SnowPlowCtrPointOut
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import unnamed.GoodsEventTracker

class PointOutImpression(
    private val activity: SearchResultActivity,
    private val newDatas: List<*>,
    private val listUri: String?,
    private val page: Int,
    private val pageCode: String?,
    private val searchParam: String?,
    private val landingPage: String?

) {
     operator fun invoke(
        firstPosition: Int,
        lastPosition: Int
    ) {
        // firstPosition must be a valid index holding a MultiTypeRecyclerItemData, or this lookup
        // or cast throws.
        val data = (newDatas[firstPosition] as MultiTypeRecyclerItemData<*>).mData
        // Only the first item decides the list type. A non-Goods first item falls back to the view
        // model default, and the result is reused for every item in the range.
        val listType: String? =
            if (data is Goods) {
                data.list_type
            } else {
                activity.getViewModel().getDefaultListType()
            }
        val param = ImpressionParam(
            listType,
            listUri,
            page, pageCode, searchParam, landingPage, null,
            null, true,
            activity.getKeyword()
        )
        SnowPlowCtrPointOut.pointOutImpression(
            newDatas, param,
            firstPosition,
            lastPosition,
            // item view types whose impressions are reported
            arrayListOf(196621, 196619),
            "search_result",
            { position, any, product, ibp, impression ->
                if (any is Goods) {
                    Goods.goods2Product(any, product)
                    // absolute_position is shifted by position + 1, so 10 at position 2 gives 7. A
                    // null value gives ibp 0 but gives product the string "null".
                    val absolutePosition =
                        (any.absolute_position)?.minus((position + 1))
                    ibp?.absolute_position = absolutePosition ?: 0
                    product.absolute_position = absolutePosition.toString()
                    any.ibp = ibp
                    ibp?.betaV2Point = true
                    ibp?.list_type = listType
                    // A null or empty order_by becomes "recommend", so a null order_type yields
                    // "recommend_".
                    any.sort_by = "${activity.getSelectedOrder()?.order_by.let {
                        if (it.isNullOrEmpty()) "recommend" else activity.getSelectedOrder()?.order_by
                    }}" + "_" + "${activity.getSelectedOrder()?.order_type ?: ""}"
                    any.filter_by = activity.getViewModel().getFilterState().getFilterBy()
                    any.search_word = activity.getSearchTag()?.value
                    any.search_type = activity.getSearchType()
                    any.absolute_position = absolutePosition
                    GoodsEventTracker.trackSearchGoods(any, "goodsImpression")
                }
                // The product is returned for every item, including non-Goods items left unfilled.
                product
            }
        )
    }
}
