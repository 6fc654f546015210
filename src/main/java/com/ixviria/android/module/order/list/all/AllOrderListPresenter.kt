/*
 * Loads orders for the all-orders list: pull fetches the first page and replaces the list, while
 * loadOrderList fetches later pages from an after cursor. Both capture the fragment's listStatus
 * at request time and drop a response if it has changed since. While handling each response,
 * unpaid orders get a pay-deadline countdown that posts a refresh event when it ends, and recently
 * sent shipment reminders get a countdown too. Both timer maps are cancelled and emptied at the
 * start of every pull.
 */
package com.ixviria.android.module.order.list.all

import com.ixviria.android.R
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.model.businessobj.OrderListInfo
import com.ixviria.android.module.order.OrderListStatus
import com.ixviria.android.module.order.list.base.BaseOrderListFragment
import com.ixviria.android.module.order.list.base.BaseOrderListPresenter
import com.ixviria.android.module.order.list.search.result.OrderSearchResultActivity
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import unnamed.ApiFactory
import unnamed.CountDownController
import unnamed.OrderItemConverter
import unnamed.PreferenceStore2
import unnamed.RequestCallback
import unnamed.runBaseResponse
import kotlin.math.abs

class AllOrderListPresenter(mFragment: BaseOrderListFragment) :
    BaseOrderListPresenter(mFragment) {
    // view type -> layout resource
    override var layoutMap: Map<Int, Int>? = mapOf(
        8213 to R.layout.item_orders_top_tip,
        8216 to R.layout.item_orders_list_header,
        8215 to R.layout.item_all_orders_list_goods_info,
        8217 to R.layout.item_all_orders_list_bottom,
        8218 to R.layout.layout_cant_find_you_order
    ) + viewTypeLayoutMap

    /**
     * Keyed by order_sn, or "0" when it is missing, so orders without one share a single timer.
     */
    val orderTimers = HashMap<String, CountDownController>()
    /**
     * Keyed by the same preference key that stores the reminder time.
     */
    val remindTimers = HashMap<String, CountDownController>()

    override fun pull(pullType: PullType, function: (() -> Unit)?) {
        // Old timers are stopped and the maps emptied so the reloaded page can start fresh timers
        // for the same keys.
        cancelTimers()
        val batchStatus = mFragment.listStatus
        ApiFactory.instance.shopApi.getOrderListInfo(
            mFragment.buildApiUrl(),
            mFragment.activityVM.keywords.value?.second ?: "",
            mFragment.searchKeyword
        ).runBaseResponse(object : RequestCallback<OrderListInfo> {
            override fun success(data: OrderListInfo?) {
                // A reply for a status the fragment no longer shows is ignored.
                if (batchStatus != mFragment.listStatus) return
                mFragment.setLoadingVisible(false)
                val list = data?.order_list?.filterNotNull()
                // A null or empty order list is logged as a no-result search only when hosted in
                // OrderSearchResultActivity, then passed on as null.
                if (list.isNullOrEmpty()) {
                    if ((mFragment.context2 is OrderSearchResultActivity)) {
                        SnowPointUtil
                            .dataBuilder("order_search_result")
                            .setElementName("OrderSearchNoresult")
                            .track()
                    }
                    handleLoadedData(true, null)
                } else {
                    unPaidOrderTimeStart(data!!)
                    mFragment.reportPageView()
                    // The last converter argument is true only for the All status with a blank
                    // search keyword.
                    val orderItems = OrderItemConverter.convert(data, true,  (mFragment.listStatus == OrderListStatus.All) && mFragment.isSearchKeywordBlank())
                    handleLoadedData(true, orderItems)
                    // The list is replaced, not appended; if its last item carries Paging data it
                    // becomes the paging item for the next load.
                    getDataList().clear()
                    val all = orderItems ?: ArrayList<MultiTypeRecyclerItemData>()
                    if (all.isNotEmpty()) {
                        getDataList().addAll(all)
                        val last = getDataList().last()
                        if (last.mData is Paging) {
                            setPagingItem(last)
                        }
                    }
                    view?.notifyRecyclerDataChanged(getDataList(), false, false)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                if (batchStatus != mFragment.listStatus) return
                mFragment.setLoadingVisible(false)
                // On failure the server message is shown and the current list is kept.
                ToastUtil.showToast(msg)
            }
        })
    }

    override fun loadOrderList(after: String) {
        val status = mFragment.listStatus
        loadWith(
            ApiFactory.instance.shopApi.fetchOrderList(
                mFragment.buildApiUrl(), mFragment.activityVM.keywords.value?.second ?: "",
                mFragment.searchKeyword,
                after
            )
        ) { data: OrderListInfo? ->
            // a response for a status that is no longer shown is dropped
            if (data != null && status == mFragment.listStatus) {
                unPaidOrderTimeStart(data)
                OrderItemConverter.convert(data, false,  (mFragment.listStatus == OrderListStatus.All) && mFragment.isSearchKeywordBlank()).also { list ->
                    handleLoadedData(false, list)
                }
            } else {
                null
            }
        }
    }

    private fun unPaidOrderTimeStart(orderListInfo: OrderListInfo) {
        orderListInfo.order_list?.forEach { order ->
            order?.let {
                // Only orders with order_status_id 0 and an order_type other than 2 get a pay
                // timer.
                if (order.order_status_id == 0 && order.order_type != 2) {
                    val key = order.order_sn ?: "0"
                    order.latest_pay_time?.let { payTime ->
                        if (payTime.end_time > payTime.now_time && (!orderTimers.containsKey(key) || orderTimers[key] == null)) {
                            val countDownController = CountDownController(mFragment)
                            orderTimers[key] = countDownController
                            // The end is local time plus the server's remaining seconds, so device
                            // clock skew does not change the duration: end 1000, now 400, local
                            // 5000 gives 5600.
                            countDownController.startCountDown(System.currentTimeMillis() / 1000 + (payTime.end_time - payTime.now_time)) {
                                EventBus.getDefault()
                                    .post(MessageEvent(EventType.ORDER_DETAIL_PERIOD_REFRESH))
                            }
                        }
                    }
                }

                it.order_goods_list?.forEach {orderGoodsList ->
                    if (orderGoodsList.is_remind_ship == true) {
                        val key = "remind_shipment_,${order.order_sn ?: ""},${orderGoodsList.sku_id ?: ""}"
                        // Seconds at which the reminder was sent; the default 0 means none was
                        // stored.
                        val timeInSecond = PreferenceStore2.getValue(key, 0L) as Long
                        // a shipment reminder stays active for one day after it was sent
                        if (timeInSecond > 0 && (abs(System.currentTimeMillis() / 1000 - timeInSecond)) < 24 * 60 * 60) {
                            if (!remindTimers.containsKey(key) || remindTimers[key] == null) {
                                remindTimers[key] = CountDownController(mFragment).apply {
                                    // Ends 86400 seconds after the stored send time; nothing runs
                                    // when it ends.
                                    startCountDown(timeInSecond + 24 * 60 * 60) { }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops every pay and reminder timer and empties both maps.
     */
    fun cancelTimers() {
        orderTimers.values.forEach {
            it.cancelSubscription()
        }
        orderTimers.clear()
        remindTimers.values.forEach {
            it.cancelSubscription()
        }
        remindTimers.clear()
    }
}
