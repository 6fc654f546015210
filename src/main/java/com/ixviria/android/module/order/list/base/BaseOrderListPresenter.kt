/*
 * Runs an order list that, once the orders end, switches to paging a recommended goods feed
 * requested with the "my_orders" page code. Subclasses load the first page and pass its rows to
 * handleLoadedData, which either keeps paging on orders or appends a divider and starts the goods
 * request. After that, load sends every later page request to the goods feed, based on the
 * isLoadMoreMode flag. The shared impressionParam tags goods rows when they are converted and
 * again when pointOut reports impressions, and goods responses are dropped if the fragment's
 * listStatus changed while they were in flight.
 */
package com.ixviria.android.module.order.list.base

import com.ixviria.android.R
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.domain.GoodsListApiData
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import com.vv.bodylib.vbody.pointout.sp.SnowPlowCtrPointOut
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import unnamed.ApiFactory
import unnamed.ApiUrlConfig
import unnamed.ProductApi
import unnamed.RetrofitManager
import unnamed.StringUtils

abstract class BaseOrderListPresenter(val mFragment: BaseOrderListFragment) : BasePullLoadPresenter(mFragment) {
    override fun load(after: String, function: (() -> Unit)?) {
        // Once loadPList has run, the flag stays true, so each further page comes from the goods
        // feed via the given next URL instead of the order list.
        if (isLoadMoreMode) {
            loadPList(after)
        } else {
            loadOrderList(after)
        }
    }

    fun canLoadMore(): Boolean {
        return isLoadMoreMode
    }

    /**
     * 是商品列表 还是 第一页
     */
    private var isLoadMoreMode: Boolean = false

    /**
     * 加载第一页
     */
    abstract fun loadOrderList(after: String)

    /**
     *  @param isFirstLoad:是否第一次加载
     */
    fun handleLoadedData(isFirstLoad: Boolean, list: ArrayList<MultiTypeRecyclerItemData>?) {
        // A null or empty first page is replaced by three rows before goods loading starts: the
        // types mapped below to the empty view, the you-might-like header and the divider. On a
        // later page the shown data is left as it is and goods loading starts directly.
        if (list.isNullOrEmpty()) {
            if (isFirstLoad) {
                getDataList().clear()
                getDataList().add(MultiTypeRecyclerItemData(10086, null))
                getDataList().add(MultiTypeRecyclerItemData(196629, null))
                getDataList().add(MultiTypeRecyclerItemData(8230, null))
                view?.notifyRecyclerDataChanged(getDataList(), !isFirstLoad, false)
            }

            loadPList("")
            return
        }

        // In a non-empty page, only a last row of the you-might-like type (196629) leads into the
        // goods feed. The divider is appended to the passed list itself, not to getDataList().
        val paging = list.lastOrNull()

        if (paging == null || paging.mViewType != 196629) {
            // Any other last row means more orders may follow, so paging stays on the order list.
            isLoadMoreMode = false
        } else {
            list.add(MultiTypeRecyclerItemData(8230, null))
            loadPList("")
        }
    }

    /** Shows the rows as the list's first page; an empty page keeps the rows handleLoadedData showed for it. */
    fun refreshWith(list: List<MultiTypeRecyclerItemData>?) {
        if (list.isNullOrEmpty()) return
        getDataList().clear()
        getDataList().addAll(list)
        view?.notifyRecyclerDataChanged(getDataList(), false, true)
    }

    private val impressionParam = ImpressionParam.normal("my_orders", "/my_orders_also_like")

    override fun pointOut(page: Int, data: List<MultiTypeRecyclerItemData>, start: Int, end: Int, isSpot: Boolean) {
        // The same impressionParam object is reused for every call, so its page and times are
        // overwritten each time.
        impressionParam.page = page
        impressionParam.viewCreateTime = getViewCreateTime()
        impressionParam.getDataTime = System.currentTimeMillis()
        SnowPlowCtrPointOut.pointOutImpression(
            data, impressionParam, start, end,
            arrayListOf(196617)
        ) { index, itemData, product, ibp, _ ->
            if (itemData is Goods) {
                // Only Goods rows are filled in; any other row returns the product as it was
                // given.
                Goods.goods2Product(itemData, product)
                // The stored position is shifted back by the row's index in this batch, e.g.
                // position 12 at index 2 reports 10.
                val absolute_position = itemData.absolute_position?.minus(index)
                product.absolute_position = absolute_position.toString()
                itemData.virtual_goods_id?.toInt()?.let {
                    // Set.add returns false for an id already reported, which marks this
                    // impression as a repeat.
                    product.repeat = !getReportedGoodsIds().add(it)
                }
                ibp?.absolute_position = absolute_position
                ibp?.betaV2Point = true
                itemData.ibp = ibp
            }
            product
        }
    }

    /**
     * An empty nextUrl requests the feed's first page; otherwise the given next-page URL is
     * requested after trimEdgeChars.
     */
    private fun loadPList(nextUrl: String) {
        isLoadMoreMode = true
        // Captured before the request so each callback can compare it with the status when the
        // result arrives.
        val statue = mFragment.listStatus
        if (nextUrl.isEmpty()) {
            ApiFactory.getInstance()
            loadWith(
                    RetrofitManager.getInstance()
                            .createService(ApiUrlConfig.getProtocol() + ApiUrlConfig.getHost(), ProductApi::class.java)
                            .getCommonGoodsList(apiPageCode = "my_orders")
            ) { result ->
                // 列表状态已切换时丢弃结果
                if (statue == mFragment.listStatus) {
                    GoodsListApiData.convertedProductData(result, impressionParam).toMutableList()
                } else {
                    null
                }
            }
        } else {
            ApiFactory.getInstance()
            loadWith(
                    RetrofitManager.getInstance()
                            .createService(ApiUrlConfig.getProtocol() + ApiUrlConfig.getHost(), ProductApi::class.java)
                            .getGoodsListFromNextUrl(StringUtils.trimEdgeChars(nextUrl), "my_orders")
            ) { result ->
                if (statue == mFragment.listStatus) {
                    GoodsListApiData.convertedProductData(result, impressionParam).toMutableList()
                } else {
                    null
                }
            }
        }
    }

    // viewType 对应的布局
    val viewTypeLayoutMap: Map<Int, Int> = mapOf(196629 to R.layout.item_you_might_like,
            196617 to R.layout.item_type_goods_normal,
            10086 to R.layout.item_order_list_empty_view,
            8230 to R.layout.include_divider)
}
