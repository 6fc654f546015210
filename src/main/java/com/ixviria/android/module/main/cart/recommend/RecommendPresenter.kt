/*
 * Supplies the refresh and paged data for the recommendation list, and tags every request with the
 * page code and the cart item's virtual goods id. pull builds the first page, and load fetches
 * later pages from a next-page value. Each view type id they emit maps to a layout through
 * layoutTypeMap.
 */
package com.ixviria.android.module.main.cart.recommend

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.ixviria.android.R
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.model.businessobj.convertFromDomain
import com.ixviria.android.model.cartv2.KCartGoodsInfo
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.utils.LanguageUtil
import unnamed.ApiUrlConfig
import unnamed.ApiFactory
import unnamed.ProductApi
import unnamed.RetrofitManager
import unnamed.trimEdgeChars

class RecommendPresenter(mContext: RxAppCompatActivity, private val goodsInfo: KCartGoodsInfo?) :
    BasePullLoadPresenter(mContext) {

    /**
     * pull and load both send these parameters. With a null goodsInfo, the safe call gives null
     * and toString() turns it into the text "null".
     */
    private val requestParams: HashMap<String, String> =
        hashMapOf(
            "page_code" to "expired_goods_recommend",
            "virtual_goods_id" to goodsInfo?.virtual_goods_id.toString()
        )
    /**
     * Maps the view type ids emitted by pull and load to their layouts. 196617 is the type given
     * to each converted product, so it must stay in step with the convertFromDomain calls.
     */
    private var layoutIdMap: Map<Int, Int>? = mapOf(
        8234 to R.layout.layout_expired_goods_jump_head,
        196629 to R.layout.content_good_and_time_notify,
        8193 to R.layout.goods_mini_exposure_empty_layout,
        196617 to R.layout.content_goods
    )

    override fun layoutTypeMap(): Map<Int, Int>? {
        return layoutIdMap
    }

    fun setLayoutIdMap(layoutIdMap: Map<Int, Int>?) {
        this.layoutIdMap = layoutIdMap
    }

    override fun isAutoLoadEnabled(): Boolean {
        return true
    }

    /**
     * A next-page value that begins with "?" is only a query, so it gets the language segment and
     * products path in front. For example, "?page=2" becomes "/<language>/v1/products?page=2". Any
     * other value is used as given. The mapper yields null when the response or its product list
     * is null.
     */
    override fun load(after: String, callback: (() -> Unit)?) {
        var url = after
        if (after.startsWith("?")) {
            url = "/${LanguageUtil.getSelectedLanguageValueForWeb()}/v1/products${after}"
        }
        ApiFactory.getInstance()
        val baseUrl = ApiUrlConfig.getProtocol() + ApiUrlConfig.getHost()
        val productApi = RetrofitManager.getInstance().createService(baseUrl, ProductApi::class.java)
        loadWith(
            productApi.getGoodsListFromNextUrl(
                url.trimEdgeChars(),
                "expired_goods_recommend",
                requestParams
            )
        ) {
            it?.productsList?.convertFromDomain(196617, "product_detail")?.items
        }
    }

    override fun pull(pullType: PullType, callback: (() -> Unit)?) {
        ApiFactory.getInstance()
        val baseUrl = ApiUrlConfig.getProtocol() + ApiUrlConfig.getHost()
        val productApi = RetrofitManager.getInstance().createService(baseUrl, ProductApi::class.java)
        pullWith(
            productApi.getCommonGoodsList(
                apiPageCode = "expired_goods_recommend",
                otherReqParams = requestParams
            )
        ) {
            val listData = ArrayList<MultiTypeRecyclerItemData>()

            // Without an item, only the empty-state row is returned and the fetched products are
            // dropped.
            if (goodsInfo == null) {
                listData.add(
                    MultiTypeRecyclerItemData(
                        8193,
                        ""
                    )
                )
            } else {
                listData.add(
                    MultiTypeRecyclerItemData(
                        8234,
                        goodsInfo
                    )
                )

                listData.add(
                    MultiTypeRecyclerItemData(
                        196629,
                        ""
                    )
                )
                val convertList =
                    it.productsList.convertFromDomain(
                        196617,
                        "product_detail"
                    ).items
                // Products come after the header row and the fixed row, so they start at position
                // two.
                listData.addAll(convertList as ArrayList<MultiTypeRecyclerItemData>)
            }
            listData
        }

    }
}
