/*
 * Drives the refund request screen: it fetches order data through the shop API and hands results
 * to a RequestRefundView set via takeView or setView. Each request goes through runWithContext
 * with an error callback and a success callback. The callbacks toggle loading state or dialogs and
 * call back into the view. The view is held as nullable, so results that arrive while no view is
 * set are dropped, and the view must be set before a request for its result to be shown.
 */
package com.ixviria.android.module.order.refund

import androidx.core.os.bundleOf
import com.ixviria.android.model.businessobj.OrderDetailInfo
import com.ixviria.android.model.businessobj.OrderGoodsInfo
import com.ixviria.android.model.businessobj.ResultBean
import com.ixviria.android.model.businessobj.createLocalStatus
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.firebase.FirebaseAnalyticsAssist
import com.vv.bodylib.vbody.pointout.firebase.itemBundleOf
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import unnamed.ApiFactory
import unnamed.BasePresenter
import unnamed.LoadingDialogUtils
import unnamed.RequestRefundView
import unnamed.ThrowableLogger
import unnamed.runWithContext

class RequestRefundPresenter(private val context: RequestRefundAty) : BasePresenter {

    private var view: RequestRefundView? = null

    fun getContext() = context


    fun getOrderGoodsInfo(orderSn: String, recId: String) {
        LoadingDialogUtils.showLoading(context)
        val shopApi = ApiFactory.getInstance().shopApi
        shopApi.getOrderDetail(order_sn = orderSn).runWithContext(context, { _, error: String? ->
            LoadingDialogUtils.dismissLoading(context)
            ToastUtil.showToast(error)
        }) { orderDetailInfo: OrderDetailInfo ->
            LoadingDialogUtils.dismissLoading(context)
            try {
                // Picks the first goods entry whose rec_id matches; if none matches, nothing is
                // bound and the view keeps its current state.
                val goodInfo: OrderGoodsInfo? = orderDetailInfo.order_info?.order_goods_list?.firstOrNull { it.rec_id == recId }
                if (goodInfo != null) {
                    // Copies the order-level currency and order number onto the item, so the later
                    // refund submission and its analytics can read them from the item alone.
                    goodInfo.currency_code = orderDetailInfo.order_info.currency_code
                    goodInfo.order_sn = orderDetailInfo.order_info.order_sn
                    goodInfo.createLocalStatus()
                    view?.bindOrderGoods(goodInfo)
                }
            } catch (e: NumberFormatException) {
                ThrowableLogger.printIfDebug(e)
            }
        }
    }

    fun orderRefund(orderGoodsInfo: OrderGoodsInfo?, message: String, type:Int, images: String, action: String, video: String) {
        val shopApi = ApiFactory.getInstance().shopApi
        // A missing item sends a null order_sn and an empty rec_id rather than aborting the
        // request.
        shopApi.orderRefund(order_sn = orderGoodsInfo?.order_sn, rec_id = orderGoodsInfo?.rec_id ?: "", message = message, type = type, images = images, action = action, video = video).runWithContext(context, { _, error ->
            ToastUtil.showToast(error)
            view?.setLoading(false)
            AnalyticsAssistUtil.OrderSecondPage.order_request_refund_fail()
        }) { it: ResultBean ->
            view?.setLoading(false)
            it.order_sn = orderGoodsInfo?.order_sn
            view?.onRefundSubmitResult(it)

            // The item position is 1-based: index 0 becomes 1, and a null index also yields 1.
            val params = bundleOf(
                "currency" to orderGoodsInfo?.currency_code,
                "transaction_id" to orderGoodsInfo?.rec_id,
                "items" to arrayOf(itemBundleOf(orderGoodsInfo?.virtual_goods_id?.toString(), (orderGoodsInfo?.index ?: 0) + 1L, orderGoodsInfo?.goods_number?.toLong()))
            )
            FirebaseAnalyticsAssist.logEvent("refund", params)
        }
    }

    fun setView(view: RequestRefundView) {
        this.view = view
    }

    override fun takeView(o: Any?) {
        setView(o as RequestRefundView)
    }

    fun getRefundTypeV2(order_sn: String?, rec_id: String?) {
        view?.setLoading(true)
        val shopApi = ApiFactory.getInstance().shopApi
        // Null order_sn or rec_id are sent as empty strings; the error toast is skipped when no
        // message is given, but loading is cleared either way.
        shopApi.getRefundListV2(order_sn = order_sn ?: "", rec_id = rec_id ?: "").runWithContext(context, { _, error ->
            if (error != null) {
                ToastUtil.showToast(error)
            }
            view?.setLoading(false)
        }) {
            view?.setLoading(false)
            view?.onRefundTypesLoaded(it)
        }
    }
}
