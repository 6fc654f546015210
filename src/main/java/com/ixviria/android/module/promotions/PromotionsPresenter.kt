/*
 * Reports impressions for goods rows on the promotions list. Constructor arguments are passed to
 * the base presenter with nulls replaced by "". Arguments 1 and 2 supply the page code and promo
 * name used in each report. For every Goods item, pointOut() rewrites the position relative to the
 * reported offset. The repeaters set marks goods already reported by this presenter as repeats.
 */
package com.ixviria.android.module.promotions

import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.quickpullload.QuickPLType
import com.ixviria.android.model.domain.Goods
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import com.vv.bodylib.vbody.pointout.sp.SnowPlowCtrPointOut
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import unnamed.ContextHolder

class PromotionsPresenter(context: ContextHolder<*>, type: QuickPLType, vararg args: String?):
        BasePullLoadPresenter(context, type, *args.map { it.orEmpty() }.toTypedArray()) {

    private var pageCode: String = ""
    private var promoName: String = ""
    /** Goods ids already reported as seen on this page. */
    private val repeaters = hashSetOf<Int>()

    init {
        // Both values must be present; otherwise pageCode and promoName stay empty.
        if (args.size > 2 && args[1] != null && args[2] != null){
            pageCode = args[1]!!
            promoName = args[2]!!
        }
    }

    override fun pointOut(absLocation: Int, data: List<MultiTypeRecyclerItemData>, start: Int, end: Int, hasMore: Boolean) {
        // The source page is reported only for deep-link launches.
        val fromPage = if (BodyApplication.isDeepLink) {
            pageCode
        } else {
            ""
        }
        val firstScreenName = pageCode
        // For example, pageCode "summer" and promoName "sale" give "/summer/?promoName=sale".
        val screenName = "/$firstScreenName/?promoName=$promoName"
        val impression = ImpressionParam("/promo_product_list", screenName, absLocation, pageCode, "", fromPage,
                PromotionsActivity.startTime, System.currentTimeMillis(), true)
        // Only rows of view type 196621 are reported.
        SnowPlowCtrPointOut.pointOutImpression(data.toMutableList(), impression, start, end, arrayListOf(196621)) { position, item, goodsImpression,  impressionParam, _ ->
            when(item) {
                is Goods -> {
                    Goods.goods2Product(item, goodsImpression)
                    // goods position relative to the given offset
                    val relativePosition = item.absolute_position?.minus(position)
                    impressionParam?.absolute_position = relativePosition ?: 0
                    goodsImpression.absolute_position = relativePosition.toString()
                    item.ibp = impressionParam
                    impressionParam?.betaV2Point = true
                    item.virtual_goods_id?.toInt()?.let {
                        // add() returns false for an id already in the set, so a good is flagged
                        // as a repeat from its second report onward.
                        goodsImpression.repeat = !repeaters.add(it)
                    }
                }
            }
            goodsImpression
        }
    }
}
