/*
 * Gives the wishlist list its empty state and its impression tracking. When the reported total is
 * -1, it loads a single placeholder row and hides the host activity's edit toggle. pointOut builds
 * impression parameters for the "/favorites" page and fills in each goods item's tracking record
 * as it is reported.
 */
package com.ixviria.android.module.favorite

import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.quickpullload.QuickPLType
import com.ixviria.android.model.domain.Goods
import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.bodylib.vbody.pointout.sp.Impression
import com.vv.bodylib.vbody.pointout.sp.ImpressionBusinessParam
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import com.vv.bodylib.vbody.pointout.sp.Product
import com.vv.bodylib.vbody.pointout.sp.SnowPlowCtrPointOut
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import unnamed.PageContext
import unnamed.PageResult

/**
 * Description: expose goods
 */
class FavoritePresenter(context: PageContext<*>, type: QuickPLType, vararg args: String) :
    BasePullLoadPresenter(context, type, *args) {

    override fun onTotalCount(totalCount: Int, subTitle: String?) {
        // Only -1 is handled; any other total leaves the list as the base presenter built it.
        if (totalCount == -1) {
            // no data: show a single placeholder row and hide the title bar's right button
            val placeholderRows = ArrayList<MultiTypeRecyclerItemData>()
            placeholderRows.add(
                MultiTypeRecyclerItemData(
                    mViewType = 8193,
                    mData = ""
                )
            )
            // Replaces the list with the one placeholder row and a count of 0; the page context's
            // host activity is then cast to FavoriteActivity.
            setData(PageResult(0, placeholderRows), false, false)
            ((pageContext as BaseFragment<*>?)?.activity as FavoriteActivity?)?.hideRightContainer()
        }
    }

    override fun pointOut(
        totalItemsCount: Int,
        data: MutableList<MultiTypeRecyclerItemData>,
        nextPage: Int,
        totalCount: Int,
        clear: Boolean
    ) {
        // Impressions are timed from pageStartTime up to now and tagged with the favorites page
        // and list names.
        val impParam = with(data) {
            ImpressionParam(
                "/favorites",
                "/favorites",
                totalItemsCount,
                "my_favorites",
                "",
                "",
                pageStartTime,
                System.currentTimeMillis(),
                isV2Imp = true
            )
        }

        SnowPlowCtrPointOut.pointOutImpression(
            data,
            impParam,
            nextPage,
            totalCount,
            arrayListOf(196618)
        ) { index, any, ltc: Product, bizParam: ImpressionBusinessParam?, _: Impression ->
            if (any is Goods) {
                // The item's absolute position is shifted down by its index in this batch, e.g.
                // absolute_position 12 at index 2 gives 10; the same value goes to the business
                // params and the product record.
                val absolutePosition = any.absolute_position?.minus(index)
                bizParam?.absolute_position = absolutePosition
                ltc.absolute_position = absolutePosition.toString()
                ltc.event_params = any.event_params
                ltc.id = any.virtual_goods_id?.toString()
                bizParam?.setBetaV2Point(true)
                any.ibp = bizParam
                // repeat is true when this virtual goods id is already in exposedIds; items that
                // are not Goods pass through unchanged.
                any.virtual_goods_id?.let { ltc.repeat = exposedIds.contains(it) }
            }
            ltc
        }
    }
}
