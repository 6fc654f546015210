/*
 * Reports goods impressions for the merchant store list. The query string comes from the third
 * constructor argument or from setQueryString. pointOut builds one ImpressionParam: its param is
 * "?query" when a query string exists, and otherwise a region-injected merchant_id map.
 * SnowPlowCtrPointOut then walks items of type 196621 in the given range. Each Goods item becomes
 * a Product with an adjusted absolute position and a repeat flag, and is also sent to
 * TrackingHelper2.
 */
package com.ixviria.android.module.merchant

import android.text.TextUtils
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.quickpullload.QuickPLType
import com.ixviria.android.base.quickpullload.QuickPullLoadFrag
import com.ixviria.android.model.domain.Goods
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.pointout.sp.ImpressionBusinessParam
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import com.vv.bodylib.vbody.pointout.sp.Product
import com.vv.bodylib.vbody.pointout.sp.SnowPlowCtrPointOut
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import unnamed.ContextHolder
import unnamed.TrackingHelper2
import unnamed.UrlUtils
import unnamed.getSafeStringExtra

class MerchantPresenter(val context: ContextHolder<*>, type : QuickPLType, vararg args : String) : BasePullLoadPresenter(context, type, *args) {
    /**
     * 默认QS
     */
    private var queryString: String? = ""

    /**
     * The query string is taken from args only when at least three arguments exist. Otherwise it
     * stays "".
     */
    init {
        if (args.size > 2)
            queryString = args[2]
    }

    fun setQueryString(qs: String?) {
        this.queryString = qs
    }
    /** Goods ids already reported as seen on this page. */
    private val impressedGoodsIds = hashSetOf<Int>()

    override fun pointOut(pageIndex: Int, data: List<MultiTypeRecyclerItemData>, startIndex: Int, endIndex: Int, isFirstPage: Boolean) {
        val mActivity = (context as? QuickPullLoadFrag)?.activity
        val merchantId = mActivity?.intent.getSafeStringExtra("merchant_sn")
        var sPageSource = ""
        val para: String
        // TextUtils.isEmpty treats both null and "" as empty. landing_page is set only when a
        // query string exists and page source is enabled.
        if (!TextUtils.isEmpty(queryString)) {
            para = "?$queryString"
            if (BodyApplication.isPageSourceEnabled()) {
                sPageSource = "merchant_store"
            }
        } else {
            para = UrlUtils.injectRegionId(hashMapOf("merchant_id" to merchantId))
        }
        val param = ImpressionParam(
                list_type = "merchant_store",
                list_uri = "/merchant_store?merchant_id=$merchantId",
                page = pageIndex,
                page_code = "merchant_store",
                param = para,
                landing_page = sPageSource,
                getDataTime = System.currentTimeMillis(),
                betaV2Track = true
        )
        //埋点
        SnowPlowCtrPointOut.pointOutImpression2(data, param, startIndex, endIndex, arrayListOf(196621)) { index: Int, it: Any, businessParam: ImpressionBusinessParam ->
            Product().let { product ->
                if (it is Goods) {
                    Goods.goods2Product(it, product)
                    // The callback index is shifted to one-based and subtracted from the item's
                    // position. For example, absolute_position 15 at index 4 gives 10. A null
                    // position stays null and is written as the text "null".
                    val abpos = it.absolute_position?.minus(index + 1)
                    product.absolute_position = abpos.toString()
                    // HashSet.add returns false for an id already present, so the first impression
                    // of an id reports repeat false and later ones report true. Goods without a
                    // virtual_goods_id never get repeat set here.
                    it.virtual_goods_id?.toInt()?.let { item ->
                        product.repeat = !impressedGoodsIds.add(item)
                    }
                    businessParam?.absolute_position = abpos
                    businessParam?.betaV2Point = true
                    // The adjusted position, business parameters and list type are written back
                    // onto the Goods before trackSearchGoods reads it.
                    it.ibp = businessParam
                    it.list_type = param.list_type
                    it.absolute_position = abpos

                    TrackingHelper2.trackSearchGoods(it, "goodsImpression")

                }
                // A Product is returned for every item, so items that are not Goods yield an
                // unfilled Product.
                product
            }

        }
    }
}
