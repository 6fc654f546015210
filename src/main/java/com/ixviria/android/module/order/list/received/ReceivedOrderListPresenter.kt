/*
 * Loads the received-order list for the fragment's current status. pull fetches the first page and
 * loadOrderList fetches later pages. Both turn the response into list items with
 * OrderItemConverter and hand them to the base presenter. Each request remembers the status it was
 * made for and drops the response if the fragment has switched status since. Before conversion,
 * goods flagged as remind-shipped whose stored reminder is under 24 hours old get a
 * CountDownController kept in remindTimers. pull cancels and clears all of these timers first, so
 * each refresh rebuilds them.
 */
package com.ixviria.android.module.order.list.received

import com.ixviria.android.R
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.model.businessobj.OrderStatusGoodsList
import com.ixviria.android.module.order.list.OrderListFragment
import com.ixviria.android.module.order.list.base.BaseOrderListPresenter
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import kotlin.math.abs
import unnamed.ApiFactory
import unnamed.CountDownController
import unnamed.OrderItemConverter
import unnamed.PreferenceStore2
import unnamed.ResultCallback
import unnamed.runBaseResponse

class ReceivedOrderListPresenter(mFragment: OrderListFragment) : BaseOrderListPresenter(mFragment) {

    // 视图类型对应的资源 id
    override var layoutMap: Map<Int, Int>? =
        mapOf(
            8216 to R.layout.item_orders_list_header,
            8215 to R.layout.item_received_orders_list_goods_info
        ).plus(viewTypeLayoutMap)

    /**
     * 提醒发货的倒计时 Map<remind_shipment_,订单号,商品SKU, 倒计时>
     */
    val remindTimers: HashMap<String, CountDownController> = hashMapOf<String, CountDownController>()

    // 提醒发货记录在 24 小时内的商品开始倒计时
    private fun OrderStatusGoodsList.remindShipmentTimeStart() {
        order_goods_list?.forEach { order ->
            if (order.is_remind_ship == true) {
                // Null order_sn or sku_id becomes an empty segment, e.g. order "A1" with no SKU
                // gives "remind_shipment_,A1,".
                val key = "remind_shipment_,${order.order_sn ?: ""},${order.sku_id ?: ""}"
                // The stored value is in epoch seconds, compared against currentTimeMillis / 1000;
                // the default 0 means no reminder was recorded, and such goods are skipped below.
                val lastTimeSec = PreferenceStore2.getValue(key, 0L)
                if (lastTimeSec > 0L) {
                    val nowSec = System.currentTimeMillis() / 1000
                    // Because of abs, a stored time less than 24 hours in the future also passes.
                    // An existing timer for the key is kept rather than replaced, so paging does
                    // not stack timers. Example: last = 1000 and now = 4600 gives 3600 < 86400, so
                    // a timer starts.
                    if (abs(nowSec - lastTimeSec) < 24 * 3600 && (!remindTimers.containsKey(key) || remindTimers[key] == null)) {
                        val timer = CountDownController(mFragment)
                        remindTimers[key] = timer
                        // The countdown ends exactly 24 hours after the stored reminder time; the
                        // tick callback does nothing.
                        timer.startCountDown(lastTimeSec + 24 * 3600) { }
                    }
                }
            }
        }
    }

    /**
     * Cancels every subscription before clearing, so no running timer is left without a map entry
     * to reach it.
     */
    fun cancelRemindTimers() {
        remindTimers.forEach {
            it.value.cancelSubscription()
        }
        remindTimers.clear()
    }

    override fun pull(pullType: PullType, function: (() -> Unit)?) {
        // Drops old timers before the request, so timers are rebuilt only from the fresh first
        // page.
        cancelRemindTimers()
        val status = mFragment.listStatus
        val orderId = mFragment.activityVM.keywords.value?.second ?: ""

        runBaseResponse(ApiFactory.instance.shopApi.getOrderList(type = mFragment.listStatus.typeString, orderId = orderId, searchKeyword = mFragment.searchKeyword),result = object : ResultCallback<OrderStatusGoodsList> {
                 override fun success(result: OrderStatusGoodsList?) {
                    result ?: return
                    // status was read when the request started; a late response for another tab is
                    // ignored.
                    if (status != mFragment.listStatus) return
                    mFragment.setLoadingVisible(false)
                    result.remindShipmentTimeStart()
                    // First-page conversion; loadOrderList passes false for later pages.
                    val items = OrderItemConverter.toItems(result, true)
                    handleLoadedData(true, items)
                    refreshWith(items)
                }

                override fun onFailure(code: Int, msg: String?) {
                    if (status != mFragment.listStatus) return
                    mFragment.setLoadingVisible(false)
                    ToastUtil.showToast(msg)
                }
            })

    }

    override fun loadOrderList(after: String) {
        val status = mFragment.listStatus
        val orderId = mFragment.activityVM.keywords.value?.second ?: ""
        loadWith(ApiFactory.instance.shopApi.getOrderList(type = mFragment.listStatus.typeString, after = after, orderId = orderId)) { result ->
            if (result != null && status == mFragment.listStatus) {
                // Starts timers for the newly loaded page; keys that already have a timer are
                // skipped.
                result.remindShipmentTimeStart()
                val items = OrderItemConverter.toItems(result, false)
                handleLoadedData(false, items)
                items
            } else {
                null
            }
        }
    }
}
