/*
 * Drives the order detail screen. A pull fetches the order detail and a first page of recommended
 * goods together, turns both into typed recycler items and hands them to the view. load then
 * appends further recommended goods pages from a next-page cursor. Each item type number is tied
 * to a layout through typeLayoutMap. Cancelling starts in getCancelReason, which caches the reason
 * list and either shows a reason dialog or cancels directly. pointOut reports impressions for
 * order goods and recommended goods, and both goods requests share the lazily filled
 * requestParams.
 */
package com.ixviria.android.module.order.detail

import com.ixviria.android.R
import com.ixviria.android.base.presenter.BasePullLoadPresenter
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.databinding.ActivityOrderDetailBinding
import com.ixviria.android.model.businessobj.CancelOrderReasons
import com.ixviria.android.model.businessobj.OrderDetailTopTips
import com.ixviria.android.model.businessobj.OrderGoodsInfo
import com.ixviria.android.model.businessobj.convertFromDomain
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.domain.GoodsListApiData
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import com.vv.bodylib.vbody.pointout.sp.SnowPlowCtrPointOut
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import com.vv.bodylib.vbody.utils.toast.ToastUtil

import unnamed.ApiFactory
import unnamed.Event
import unnamed.LoadingDialogUtils
import unnamed.ResultCallback
import unnamed.TrackingHelper2
import unnamed.UrlUtils
import unnamed.runBaseResponseWithContext
import unnamed.runWithContext
import unnamed.zipOrContext

class OrderDetailPresenter(val activity: OrderDetailAty, mBinding: ActivityOrderDetailBinding) :
    BasePullLoadPresenter(activity) {
    /**
     * Shared mutable state: pull passes it when converting recommended goods, and every pointOut
     * call overwrites its page and timing fields before reporting.
     */
    private val impressionParam = ImpressionParam.normal("my_order", "/my_order_also_like")

    // item type -> layout resource
    private var typeLayoutMap: Map<Int, Int>? = mapOf(
        10010 to R.layout.item_order_detail_item_unpay,
        10011 to R.layout.item_order_detail_item_announced,
        10001 to R.layout.item_order_detail_pay_info,
        10002 to R.layout.item_order_detail_address,
        10003 to R.layout.item_order_detail_order_info,
        10004 to R.layout.item_order_detail_all_cancel,
        10008 to R.layout.item_order_detail_goods,
        10009 to R.layout.item_order_detail_boleto,
        10007 to R.layout.item_order_detail_goods_num,
        10012 to R.layout.item_order_detail_service_title_v5,
        10013 to R.layout.item_order_detail_service_v5,
        10005 to R.layout.item_order_detail_separate_v5,
        10006 to R.layout.item_order_detail_separate_v5,
        8281 to R.layout.item_order_detail_item_top_tips,
        10000 to R.layout.item_order_detail_nps,
        8219 to R.layout.include_empty_error_status_layout,
        196629 to R.layout.item_you_might_like,
        196617 to R.layout.item_type_goods_normal
    )

    /**
     * Item types 10005 and 10006 share one layout; 196617 is the recommended goods card of load().
     */
    override fun layoutTypeMap(): Map<Int, Int>? {
        return typeLayoutMap
    }

    /**
     * Replaces the map that layoutTypeMap returns; passing null leaves the presenter with no
     * type-to-layout mapping.
     */
    fun setTypeLayoutMap(typeLayoutMap: Map<Int, Int>?) {
        this.typeLayoutMap = typeLayoutMap
    }

    /**
     * The empty defaults are what getCancelReason sends when no reasons are offered. The progress
     * bar is hidden in both callbacks, and on success the response is stamped with the activity's
     * order number before handleRefundResult sees it.
     */
    fun cancelOrder(reasonId: String? = "", reasonText: String? = "") {
        activity.showProgressBar(true)
        ApiFactory.instance.shopApi.cancelOrder(activity.orderSn, reasonId, reasonText).runWithContext(activity, { code, msg ->
            msg?.let {
                ToastUtil.showToast(it)
            }
            activity.showProgressBar(false)
            AnalyticsAssistUtil.OrderSecondPage.order_cancel_submit_fail()
        }, {
            activity.showProgressBar(false)
            it.order_sn = activity.orderSn
            activity.handleRefundResult(it)
        })
        // This event is sent as soon as the request is started, before its outcome is known, so it
        // fires for both success and failure.
        Event.EventBuilder().apply {
            setScreenName("my_order")
            setElementName("确认取消订单")
        }.build().track()
    }

    /**
     * Set only on a successful fetch, so a failed fetch is retried on the next call. An empty
     * reason list is cached too, and later calls then cancel directly without asking the server
     * again.
     */
    private var cancelReasons: CancelOrderReasons? = null
    fun getCancelReason() {
        if (cancelReasons == null) {
            activity.showProgressBar(true)
            ApiFactory.instance.shopApi.getCancelReasonList()
                    .runWithContext(activity, { code, msg ->
                        msg?.let {
                            ToastUtil.showToast(it)
                        }
                        activity.showProgressBar(false)
                    }, {
                        activity.showProgressBar(false)
                        cancelReasons = it
                        if (!it.reasons.isNullOrEmpty()) {
                            activity.showCancelReasonDialog(it.reasons, -1)
                        } else {
                            cancelOrder()
                        }
                    })
        } else {
            // Same branching as the fetch callback, but on the cached value: a non-empty list
            // opens the dialog, otherwise the order is cancelled with empty reason fields.
            if (!cancelReasons?.reasons.isNullOrEmpty()) {
                activity.showCancelReasonDialog(cancelReasons?.reasons!!, -1)
            } else {
                cancelOrder()
            }
        }

    }

    private val requestParams = HashMap<String, String>()

    /**
     * order_sn is written only while the map is empty, so it is read from the activity once. The
     * same map instance is returned each time, so every request shares it and sees any change a
     * caller makes to it.
     */
    fun getRequestParams(): HashMap<String, String> {
        if (requestParams.isEmpty()) {
            requestParams["order_sn"] = activity.orderSn
        }
        return requestParams
    }

    /**
     * Null tips, or an is_show other than 1, add nothing. The item goes straight into
     * getDataList(), and pull calls this right after clearing that list, so the tips come before
     * the detail items gathered in result.
     */
    private fun addTopTips(tips: OrderDetailTopTips?) {
        tips?.let {
            if (it.is_show == 1) {
                getDataList().add(MultiTypeRecyclerItemData(8281, it))
            }
        }
    }

    /**
     * The after cursor is formatted into a next-page url. Products are converted as item type
     * 196617 under the "my_order" page code, and a null response yields a null item list.
     */
    override fun load(after: String, loadCallBack: (() -> Unit)?) {
        loadWith(ApiFactory.instance.productApi.getGoodsListFromNextUrl(UrlUtils.formatNextUrl(after), "my_order", getRequestParams())) { data: GoodsListApiData? ->
            data?.productsList?.convertFromDomain(196617, "my_order")?.items
        }
    }

    override fun pull(pullType: PullType, loadCallBack: (() -> Unit)?) {
        // Only the first load and retries show the blocking loading dialog; other pull types
        // refresh without it.
        if (pullType == PullType.TYPE_FIRST_LOAD || pullType == PullType.TYPE_RETRY) {
            LoadingDialogUtils.show(activity)
        }
        activity.zipOrContext(
                ApiFactory.instance.shopApi.getOrderDetail(order_sn = activity.orderSn),
                ApiFactory.instance.productApi.getCommonGoodsList(apiPageCode = "my_order", otherReqParams = getRequestParams()), { code, msg ->
            activity.showNetError(false) {
                pullData(PullType.TYPE_RETRY)
            }
        }, { zip ->
            val data = zip.first
            val goodsList = zip.second?.productsList
            // The error view appears only when both parts are missing. A detail with no goods, or
            // goods with no detail, still reaches showContent.
            if (data == null && goodsList?.data.isNullOrEmpty()) {
                activity.showNetError(false) { pullData(PullType.TYPE_RETRY) }
                return@zipOrContext
            }
            activity.showContent()
            getDataList().clear()//清除旧数据
            val result = ArrayList<MultiTypeRecyclerItemData>()
            //获取订单详情信息
            if (data != null) {
                // The detail's promise is copied onto order_info before conversion, so the
                // converted items can carry it.
                data.order_info?.let {
                    it.promise = data.promise
                }
                addTopTips(data.top)
                activity.reportPageEnter()
                data.order_info?.convertFromDomain()?.let {
                    result.addAll(it)
                }
                // Each order goods entry is reduced to a Goods holding only its virtual id for the
                // impression report.
                Goods.normalGoodsImpressions(data.order_info?.order_goods_list?.map { goodsInfo ->
                    Goods(virtual_goods_id = goodsInfo.virtual_goods_id)
                }, "my_order", "/my_order")
                TrackingHelper2.trackOrderDetail("my_order", data.order_info)
                data.order_info?.order_goods_list?.let { goodsInfoList ->
                    for (goodsInfo in goodsInfoList) {
                        TrackingHelper2.trackOrderGoodsDetail("my_order", goodsInfo)
                    }
                }
                // Recommended goods are added only inside the detail branch. A response with goods
                // but no detail therefore ends with an empty list.
                if (goodsList != null) {
                    // Header item for the recommended section, with an empty string as its data,
                    // placed before the converted products.
                    result.add(MultiTypeRecyclerItemData(196629, ""))
                    zip.second?.let { apiData ->
                        GoodsListApiData.convertedProductData(apiData, impressionParam)?.let {
                            result.addAll(it)
                        }
                    }
                }
            }
            if (result.isNotEmpty()) {
                getDataList().addAll(result)
                // When the last item carries Paging data, it is handed to setPagingItem before the
                // view is notified.
                val last = getDataList().last()
                if (last.mData is Paging) {
                    setPagingItem(last)
                }
            }
            data?.let {
                onDataLoaded(it)
            }
            // The whole list is passed again after each pull, replacing what the view showed
            // before.
            view?.notifyRecyclerDataChanged(getDataList(), false, false)
        })

    }

    /**
     * Only items of type 196617 are reported. Order goods report the raw position. Recommended
     * goods report absolute_position minus pos + 1: for example, absolute_position 12 at pos 3
     * gives 8.
     */
    override fun pointOut(position: Int, data: List<MultiTypeRecyclerItemData>, type: Int, visibility: Int, noBI: Boolean) {
        impressionParam.page = position
        impressionParam.viewCreateTime = getViewCreateTime()
        impressionParam.getDataTime = System.currentTimeMillis()
        SnowPlowCtrPointOut.pointOutImpression(data, impressionParam, type, visibility, arrayListOf(196617), business = { pos, item, product, bean, _ ->
            if (item is OrderGoodsInfo) {
                product.absolute_position = pos.toString()
                product.event_params = null
                product.id = item.virtual_goods_id.toString()
                // repeat marks goods whose id was already reported.
                product.repeat = !getReportedGoodsIds().add(item.virtual_goods_id)
            } else if (item is Goods) {
                Goods.goods2Product(item, product)
                product.absolute_position = item.absolute_position?.minus(pos + 1).toString()
                item.virtual_goods_id?.let {
                    // Reported only when the item has a virtual id. The id is converted to Int so
                    // it shares the same reported-id collection as order goods.
                    product.repeat = !getReportedGoodsIds().add(it.toInt())
                }
                bean?.absolute_position = item.absolute_position?.minus(pos + 1)
                bean?.betaV2Point = true
                item.ibp = bean
                item.list_type = impressionParam.list_type
                // The item keeps the shifted position, and the tracking call below reads this
                // updated value.
                item.absolute_position = item.absolute_position?.minus(pos + 1)
                TrackingHelper2.trackSearchGoods(item, "goodsImpression")
            }
            return@pointOutImpression product
        })
    }

    fun isImpressionEnabled(): Boolean {
        return true
    }

    /**
     * On success a toast is shown and only the one item at position is refreshed. On failure the
     * server's message is shown and the list is left unchanged.
     */
    fun submitRating(orderSn: String, rate: String, reason: String, position: Int) {
        ApiFactory.instance.shopApi.submitOrderNps(orderSn, rate, reason).runBaseResponseWithContext(activity, object : ResultCallback<Any> {
            override fun success(res: Any?) {
                ToastUtil.showToast(R.string.feedback_submit_success)
                view?.notifyRangeChanged(position, 1)
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtil.showToast(msg)
            }
        })
    }
}
