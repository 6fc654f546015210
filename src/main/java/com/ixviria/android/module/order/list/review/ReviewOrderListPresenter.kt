/*
 * Loads the review-order list. pull fetches the first page with the search keyword, and
 * loadOrderList fetches pages after a cursor. Both convert through
 * OrderItemConverter.toReviewItems and pass the items to handleLoadedData. Each call records the
 * fragment's status at request time and ignores the response if that status has changed by the
 * time it arrives.
 */
package com.ixviria.android.module.order.list.review

import com.ixviria.android.R
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.model.businessobj.OrderStatusGoodsList
import com.ixviria.android.module.order.list.OrderListFragment
import com.ixviria.android.module.order.list.base.BaseOrderListPresenter
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import unnamed.ApiFactory
import unnamed.OrderItemConverter
import unnamed.ResultCallback
import unnamed.runBaseResponse

class ReviewOrderListPresenter(mFragment: OrderListFragment) : BaseOrderListPresenter(mFragment) {

    // 视图类型对应的资源 id
    override var layoutMap: Map<Int, Int>? =
        mapOf(
            8213 to R.layout.item_orders_top_tip,
            8215 to R.layout.item_review_orders_list_goods_info

        ).plus(viewTypeLayoutMap)

    override fun pull(pullType: PullType, function: (() -> Unit)?) {
        // Captured so the callbacks can detect that the user switched list status mid-request.
        val status = mFragment.listStatus
        val orderId = mFragment.activityVM.keywords.value?.second ?: ""
        runBaseResponse(ApiFactory.instance.shopApi.getOrderList(type = mFragment.listStatus.typeString, orderId = orderId, searchKeyword = mFragment.searchKeyword),
            result = object : ResultCallback<OrderStatusGoodsList> {
                override fun success(result: OrderStatusGoodsList?) {
                    // A null result returns before the loading indicator is hidden.
                    result ?: return
                    if (status != mFragment.listStatus) return
                    mFragment.setLoadingVisible(false)
                    // true marks the first page, matching handleLoadedData(true, ...). Paging uses
                    // false.
                    val items = OrderItemConverter.toReviewItems(result, true)
                    handleLoadedData(true, items)
                    refreshWith(items)
                }

                // A stale failure is dropped silently; otherwise loading is hidden and the server
                // message is shown.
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
        // after is the paging cursor for the next page.
        loadWith(ApiFactory.instance.shopApi.getOrderList(type = mFragment.listStatus.typeString, after = after, orderId = orderId)) { result ->
            if (result != null && status == mFragment.listStatus) {
                val items = OrderItemConverter.toReviewItems(result, false)
                handleLoadedData(false, items)
                items
            } else {
                null
            }
        }
    }
}
