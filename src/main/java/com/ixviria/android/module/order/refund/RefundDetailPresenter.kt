/*
 * Drives a refund detail list screen: pull builds the refund-detail rows and, for the "cancel"
 * action only, a recommended-goods section; load fetches further recommendation pages; pointOut
 * reports impressions of the recommended goods. Unless the user pulled to refresh, pull first
 * shows a lone progress row and then fills the list from the response. The refund detail goes to
 * the view through notifyExtraData as well as being rendered into rows. pointOut checks each
 * reported goods id against getReportedGoodsIds to flag repeated impressions.
 */
package com.ixviria.android.module.order.refund

import com.ixviria.android.R
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.constant.RefundAction
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.domain.GoodsListApiData
import com.ixviria.android.model.order.refund.RefundDetailData
import com.ixviria.android.model.order.refund.convertRefundData
import com.ixviria.android.model.businessobj.convertFromDomain
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import com.vv.bodylib.vbody.pointout.sp.SnowPlowCtrPointOut
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import unnamed.ApiFactory
import unnamed.ApiUrlConfig
import unnamed.GoodsCardHelper
import unnamed.PairResult
import unnamed.ProductApi
import unnamed.RetrofitManager
import unnamed.StringUtils
import unnamed.zipOrContext

/**
 * Holds the order and refund ids sent with every detail request, where a null id is sent as an
 * empty string. The action's apiType chooses which of the two pull paths runs and is also sent as
 * the request's from value.
 */
class RefundDetailPresenter(

    private val mActivity: RefundDetailAty,

    private val orderId: String?,

    private val refundId: String?,

    private val action: RefundAction

) : BasePullLoadPresenter(mActivity) {

    // view type -> layout resource id
    override var layoutMap: Map<Int, Int>? = mapOf(
        8192 to R.layout.include_error_layout,
        8194 to R.layout.include_progress_bar,
        19071501 to R.layout.item_request_refund_head_info,
        19071502 to R.layout.item_request_refund_head_tips,
        19071503 to R.layout.item_request_refund_list_detail,
        196617 to R.layout.item_type_goods_normal,
        196629 to R.layout.item_you_might_like
    )

    fun getRefundId(): String? {
        return refundId
    }

    override fun isAutoLoadEnabled(): Boolean {
        return true
    }

    /**
     * Both the error and success callbacks write into one local row list. On the cancel path the
     * rows come in this order: detail rows, the "you might like" header, goods cards, then the
     * paging row.
     */
    override fun pull(pullType: PullType, func: (() -> Unit)?) {
        val data =
            arrayListOf<MultiTypeRecyclerItemData>()
        // For any pull type other than pull-to-refresh, the list is swapped for just the progress
        // row (view type 8194), so the old content is not shown while the request runs. A
        // pull-to-refresh keeps the current rows on screen.
        if (pullType != PullType.TYPE_PULL2REFRESH) {
            // 添加加载样式
            data.add(
                MultiTypeRecyclerItemData(
                    8194,
                    ""
                )
            )
            getDataList().clear()
            if (data.isNotEmpty()) {
                getDataList().addAll(data)
                getDataList().last().let { item ->
                    if (item.mData is Paging) {
                        setPagingItem(item)
                    }
                }
            }
            view?.notifyExtraData("")
            view?.notifyRecyclerDataChanged(getDataList(), false, false)
        }
        // Only the cancel action fetches recommended goods, combined with the detail through
        // zipOrContext, whose success block receives both results as a pair. Every other action
        // loads the detail alone.
        if (action.apiType == "cancel") {
            val detailObservable = ApiFactory.getInstance().getShopApi().getRefundDetailList(
                orderId = orderId ?: "",
                refundId = refundId ?: "",
                from = action.apiType
            )
            ApiFactory.getInstance()
            val baseUrl = ApiFactory.getBaseUrl()
            mActivity.zipOrContext(
                detailObservable,
                RetrofitManager.getInstance()
                    .createService(baseUrl, ProductApi::class.java)
                    .getCommonGoodsList(apiPageCode = "refund_detail"),
                { _: Int, _: String? -> (null as RefundDetailData?).convertRefundData(data) },
                { pair: PairResult<RefundDetailData, GoodsListApiData> ->
                    getDataList().clear()
                    // data may still hold the progress row added above, so it is emptied before
                    // the result rows are built.
                    data.clear()
                    pair.first?.let {
                        it.convertRefundData(data)
                    }
                    data.add(
                        MultiTypeRecyclerItemData(
                            196629,
                            ""
                        )
                    )
                    // Each goods item is tagged with the "request_refund" origin before
                    // GoodsCardHelper turns it into rows.
                    pair.second?.let { response ->
                        response.productsList?.let {
                            it.data?.apply {
                                forEach { goods ->
                                    goods.compatOrigin = "request_refund"
                                    GoodsCardHelper.addItemsToList(
                                        data,
                                        goods
                                    )
                                }
                            }
                            // A paging row is appended only when at least one goods item came back
                            // and the response carries paging, so an empty recommendation list
                            // leaves no paging row.
                            if (!it.data.isNullOrEmpty()) {
                                it.paging?.let { paging ->
                                    data.add(
                                        MultiTypeRecyclerItemData(
                                            BasePullLoadPresenter.PAGING_TYPE,
                                            paging
                                        )
                                    )
                                }
                            }
                        }

                    }
                    if (data.isNotEmpty()) {
                        getDataList().addAll(data)
                        // When a paging row was added it is the last row, so it is the one handed
                        // to setPagingItem.
                        getDataList().last().let { item ->
                            if (item.mData is Paging) {
                                setPagingItem(item)
                            }
                        }
                    }
                    // the detail goes to the decorator, as on the other actions
                    view?.notifyExtraData(pair.first ?: "")
                    view?.notifyRecyclerDataChanged(getDataList(), false, true)
                }
            )
        } else {
            // Non-cancel actions request just the detail. On success the detail rows are written
            // into data, and on error the null-detail conversion is used, as on the cancel path.
            pullWithError(
                ApiFactory.getInstance().getShopApi()
                    .getRefundDetailList(
                        orderId = orderId ?: "",
                        refundId = refundId ?: "",
                        from = action.apiType
                    ),
                false,
                { _: Int, _: String? -> (null as RefundDetailData?).convertRefundData(data) }
            ) { detail: RefundDetailData ->
                // the detail goes to the decorator, which shows the negotiation entry from it
                view?.notifyExtraData(detail)
                detail.convertRefundData(
                    data
                )
            }
        }
    }

    /**
     * Fetches the next recommendation page from the paging url. Its items use view type 196617,
     * the same as the goods cards, so pointOut reports them too.
     */
    override fun load(nextPageUrl: String, func: (() -> Unit)?) {
        val url = StringUtils.trimEdgeChars(nextPageUrl)
        ApiFactory.getInstance()
        val baseUrl = ApiFactory.getBaseUrl()
        loadWith(
            RetrofitManager.getInstance()
                .createService(baseUrl, ProductApi::class.java)
                .getGoodsListFromNextUrl(url, "refund_detail")
        ) { it?.productsList.convertFromDomain(196617, "refund_detail").items }
    }

    override fun pointOut(
        listType: Int,
        pageData: List<MultiTypeRecyclerItemData>,
        startX: Int,
        endX: Int,
        isFiltered: Boolean
    ) {
        // Reports impressions only for rows of view type 196617 in the range startX to endX, under
        // the "/refund_might_like" page and the "you_might_like" module. The reported time span
        // runs from the view's creation to now.
        SnowPlowCtrPointOut.pointOutImpression(
            pageData,
            ImpressionParam(
                "/refund_might_like",
                "",
                listType, "refund_detail",
                "", "", getViewCreateTime(), System.currentTimeMillis(), true
            ),
            startX,
            endX,
            arrayListOf(196617),
            "you_might_like"
        ) { i, any, product, ibp, _ ->
            if (any is Goods) {
                Goods.goods2Product(any, product)
                // The position sent is the goods' absolute position minus the callback index i.
                // For example, absolute_position "12" with i 3 gives 9, which is stored on both
                // ibp and product.
                val sp =
                    any.absolute_position?.toInt()
                        ?.minus(i)
                ibp?.absolute_position = sp
                product.absolute_position = "$sp"
                any.ibp = ibp
                ibp?.betaV2Point = true // mark betaV2Point
                // Items without a virtual id leave product.repeat untouched. The add call both
                // checks and records the id, so the first impression of an id is not a repeat and
                // later ones are, while the id stays in that set.
                any.virtual_goods_id?.toInt()?.let {
                    // A goods item is flagged as a repeat when its virtual id is already among the
                    // ids already reported.
                    product.repeat = !getReportedGoodsIds().add(it)
                }
            }
            product
        }
    }

}
