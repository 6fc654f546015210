/*
 * Loads one category tab's goods list and reports impressions for it. pull fetches the first page
 * with the page type, the category and the goods ids taken from the host activity's intent, and
 * switches between the loading, error and empty views. Converting that response fills
 * virtualGoodsIds. load sends those ids back, comma-joined, with each later page and adds more
 * through its own conversion. pointOut builds impression parameters and turns each Goods row into
 * a tracked product.
 */
package com.ixviria.android.module.flashSaleV2.tab

import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.flashsale.FlashSaleTabApiData
import com.ixviria.android.module.flashSaleV2.page.FlashSalePageType
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import com.vv.bodylib.vbody.pointout.sp.SnowPlowCtrPointOut
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import java.util.Locale
import unnamed.ApiFactory
import unnamed.getStringExtra
import unnamed.loadProductConvert
import unnamed.pullConvert

class FlashTabPresenter(
    private val mFragment: FlashTabFragment,
    private val tabPosition: Int,
) : BasePullLoadPresenter(mFragment) {
    /**
     * Read once, when the presenter is built, from the intent of whichever activity hosts the
     * fragment at that moment.
     */
    private val goodsId = mFragment.activity?.intent.getStringExtra("goods_id")
    private val virtualGoodsId = mFragment.activity?.intent.getStringExtra("virtual_goods_id")
    /**
     * Cleared on every successful pull, refilled by pullConvert, and extended by
     * loadProductConvert.
     */
    private val virtualGoodsIds =  ArrayList<Int>()

    private val pageType: FlashSalePageType = mFragment.getPageType()

    // item view type -> layout resource
    override var layoutMap: Map<Int, Int>? = mapOf(
        196619 to 2131558898,
        20200222 to 2131558901,
        8266 to 2131558481,
    )


    override fun pull(pullType: PullType, function: (() -> Unit)?) {
        super.pull(pullType, function)
        // On success the loading view is hidden at the start of the callback. On error, the error
        // view is shown instead.
        mFragment.showLoading()
        ApiFactory.getInstance().shopApi
            .getFlashSaleTabData(fromPage = pageType.fromPageStr,
                categoryId = mFragment.getCategory()?.category_id,
                goods_id = goodsId,
                virtual_goods_ids = "",
                virtual_goods_id = virtualGoodsId)
            .pullWithError(onError = { _, _ ->
                mFragment.showErrorView()
                null
            }) { data: FlashSaleTabApiData ->
                virtualGoodsIds.clear()
                mFragment.hideLoading()
                // A null conversion result becomes an empty list. The empty view is shown through
                // the callback passed to pullConvert.
                data.pullConvert(tabPosition, virtualGoodsIds) {
                    mFragment.showEmptyView()
                } ?: arrayListOf()
            }
    }


    override fun load(after: String, function: (() -> Unit)?) {
        val categoryId = mFragment.getCategory()?.category_id
        // Unlike pull, this omits the intent goods ids and sends the collected ids, for example
        // [12, 40] as "12,40".
        ApiFactory.getInstance().shopApi
            .getFlashSaleTabData(fromPage = pageType.fromPageStr,
                categoryId = categoryId,
                virtual_goods_ids = virtualGoodsIds.joinToString(","))
            .loadWith {
                it?.loadProductConvert(virtualGoodsIds)
            }
    }


    override fun pointOut(
        offset: Int,
        data: List<MultiTypeRecyclerItemData>,
        start: Int,
        end: Int,
        abValue: Boolean,
    ) {
        // Both values lowercase the page string, one with the default locale and one with ROOT, so
        // "onSale" usually gives "/onsale" for both.
        val scheme = "/${pageType.fromPageStr.lowercase(Locale.getDefault())}"
        val url = "/${pageType.fromPageStr.lowercase(Locale.ROOT)}"
        val chain = "flashsale"
        val website = mFragment.getCategory()?.category_name_en ?: ""
        val schema = "flashsaleCatListImp"
        ImpressionParam(
            list_type = scheme,
            list_uri = url,
            page = offset,
            page_code = chain,
            betaV2Track = true,
            element_type = website,
            element_name = schema,
        ).let { param ->
            SnowPlowCtrPointOut.pointOutImpression(
                data,
                param,
                start,
                end,
                arrayListOf(196619),
                "game"
            ) { positionOffset, dataBean, product, businessRefer, _ ->
                if (dataBean is Goods) {
                    Goods.goods2Product(dataBean, product)
                    // Shifts the position by the page offset: 15 with offset 10 gives 5. A null
                    // position stays null and becomes the string "null" on the product.
                    val absolutePosition = dataBean.absolute_position?.minus(positionOffset)
                    businessRefer?.absolute_position = absolutePosition
                    product.absolute_position = absolutePosition.toString()
                    dataBean.ibp = businessRefer
                    // Marks the product as a repeat when its id is already among the reported
                    // goods ids.
                    dataBean.virtual_goods_id?.let { id->
                        product.repeat = getReportedGoodsIds().contains(id.toInt())    //推广去重逻辑
                    }
                    businessRefer?.betaV2Point = true
                }
                // Every item returns the product, but only Goods items are filled in.
                product
            }
        }
    }


    /**
     * Auto-loading is turned off for this presenter.
     */
    override fun isAutoLoadEnabled(): Boolean = false
}
