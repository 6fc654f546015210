/*
 * Drives the order cancel and refund screen: it loads cancel or refund reasons into a popup on the
 * activity, finds one item of an order by rec_id, and submits cancel, single-item refund or
 * whole-order refund requests. Each request goes through runWithContext with an error callback and
 * a success block, and both of them hide the loading indicator that was shown. Results go to the
 * OrderCancelView set by takeView, so takeView must run first; until then, calls on the view are
 * skipped. Reason lists are kept in cancelReasons after the first successful load.
 */
package com.ixviria.android.module.order.cancel

import com.ixviria.android.R
import com.ixviria.android.model.businessobj.CancelOrderReasons
import com.ixviria.android.model.businessobj.createLocalStatus
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialogBuilder
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import unnamed.ApiFactory
import unnamed.BasePresenter
import unnamed.LoadingDialogHelper
import unnamed.OrderCancelView
import unnamed.ResourceUtils
import unnamed.ThrowableLogger
import unnamed.runWithContext

/**
 * Progress bars and reason popups go to the activity passed in, while loading state and results go
 * to the separate view.
 */
class OrderCancelPresenter(val context: OrderCancelAty) : BasePresenter {

    private var view: OrderCancelView? = null
    /**
     * Both reason loaders share this field, so a list loaded by one is reused by the other.
     */
    var cancelReasons: CancelOrderReasons? = null

    fun getCancelReason() {
        // A stored object skips the request; if its list is empty nothing is shown and nothing is
        // fetched, because also still returns the non-null object.
        cancelReasons?.also {
            if (it.reasons.isNullOrEmpty()) return@also
            context.showReasonPopup(cancelReasons?.reasons!!, -1)
        } ?: run {
            context.showProgressBar(true)
            runWithContext(ApiFactory.instance.shopApi.getCancelReasonList(), context, errCallback = { _, msg ->
                msg?.also { ToastUtil.showToast(it) }
                context.showProgressBar(false)
            }) {
                context.showProgressBar(false)
                // Stored even when its list is empty, so later calls take the stored branch.
                cancelReasons = it
                cancelReasons?.also { reasons ->
                    if (reasons.reasons.isNullOrEmpty()) return@also
                    context.showReasonPopup(it.reasons!!, -1)
                }
            }
        }
    }

    /**
     * Same flow as getCancelReason, but fetches the refund reason list.
     */
    fun getRefundReason() {
        cancelReasons?.also {
            if (it.reasons.isNullOrEmpty()) return@also
            context.showReasonPopup(it.reasons!!, -1)
        } ?: run {
            context.showProgressBar(true)
            runWithContext(ApiFactory.instance.shopApi.getRefundReasonList(), context, errCallback = { _, msg ->
                msg?.also { ToastUtil.showToast(it) }
                context.showProgressBar(false)
            }) {
                context.showProgressBar(false)
                cancelReasons = it
                cancelReasons?.also { reasons ->
                    if (reasons.reasons.isNullOrEmpty()) return@also
                    context.showReasonPopup(it.reasons!!, -1)
                }
            }
            context.showProgressBar(true)
        }
    }

    fun loadOrderGoodsInfo(orderSn: String?, rec_id: String?) {
        // Both values are needed, since the item is picked out of the full order detail by rec_id.
        if (orderSn.isNullOrEmpty() || rec_id.isNullOrEmpty()) {
            return
        }
        LoadingDialogHelper.showLoading(context)
        orderSn.run {
            runWithContext(ApiFactory.instance.shopApi.getOrderDetail(orderSn = this), context,
                    errCallback = { _, _ -> LoadingDialogHelper.hideLoading(context) }, success = {
                LoadingDialogHelper.hideLoading(context)
                try {
                    // Takes the first order item whose rec_id matches; if the order info, the item
                    // list or a match is missing, the block ends without updating the view.
                    val goodInfo = it.order_info?.order_goods_list?.filter { item -> item.rec_id == rec_id }?.firstOrNull()
                            ?: return@runWithContext
                    // The item gets the order's currency code and order number before its local
                    // status is computed.
                    goodInfo.currency_code = it.order_info.currency_code
                    goodInfo.order_sn = it.order_info.order_sn
                    goodInfo.createLocalStatus()
                    view?.showGoodsInfo(goodInfo)
                } catch (e: NumberFormatException) {
                    ThrowableLogger.printIfDebug(e)
                }
            })
        }
    }

    /**
     * Asks the user to confirm and then submits a refund of the whole order.
     */
    private fun refundNotSupportFreeShipping(orderSn: String, reasons: String) {

        // The dialog offers Cancel or a full refund and can also be dismissed.
        val builder = CommonDialogBuilder()
        builder.setContent(ResourceUtils.getString(R.string.app_refund_not_support_free_shipping_tips))
                .setIsCanCancel(true)
                .setNegativeName(ResourceUtils.getString(R.string.app_cancel))
                .setPositiveName(ResourceUtils.getString(R.string.app_refund_all))

        val dialog = CommonDialog.newInstance(builder)
        // Only the positive button sends the whole-order refund, with the reason text that was
        // given for the single item.
        dialog.setPositiveClickListener {
            view?.showLoading(true)
            runWithContext(ApiFactory.instance.shopApi.refundAll(orderSn = orderSn, refundContent = reasons), context,
                    errCallback = { _, msg ->
                        view?.showLoading(false)
                        ToastUtil.showToast(msg)
                    }) {
                view?.showLoading(false)
                // The order number from the request is written onto the response, so the view
                // knows which order the result belongs to.
                it.order_sn = orderSn
                view?.onOrderCancelResult(it)
            }
        }

        dialog.showOnTopActivity()

    }

    fun cancelOrder(orderSn: String, cancelType: String?, reasons: String) {
        view?.showLoading(true)
        // A null reason code is sent as an empty string; on failure the server message is shown if
        // there is one, and a submit-fail analytics event is logged.
        runWithContext(ApiFactory.instance.shopApi.cancelOrder(orderSn = orderSn, cancelReasonCode = cancelType ?: "", cancelReasonInfo = reasons), context, errCallback = { _, msg ->
            msg?.also { ToastUtil.showToast(it) }
            view?.showLoading(false)
            AnalyticsAssistUtil.OrderSecondPage.order_cancel_submit_fail()
        }) {
            view?.showLoading(false)
            it.order_sn = orderSn
            view?.onOrderCancelResult(it)
        }
    }

    override fun takeView(view: Any?) {
        // Anything that is not an OrderCancelView, including null, clears the view.
        this.view = view as? OrderCancelView
    }

    fun refundOrder(orderSn: String, rec_id: String, reasonType: String?, reasons: String) {
        view?.showLoading(true)
        // Sent with refundType "cancel", and with an empty code when reasonType is null.
        runWithContext(ApiFactory.instance.shopApi.orderRefund(orderSn = orderSn, recId = rec_id, cancelReasonInfo = reasons, cancelReasonCode = reasonType ?: "", refundType = "cancel"), context, errCallback = { errorCode, msg ->
            view?.showLoading(false)
            // 10500: the item cannot be refunded alone, offer a full refund instead
            if (errorCode == 10500) {
                // Opens the confirmation dialog instead of showing a toast.
                refundNotSupportFreeShipping(orderSn, reasons)
            } else {
                ToastUtil.showToast(msg)
            }
            AnalyticsAssistUtil.OrderSecondPage.order_cancel_submit_fail()
        }) {
            view?.showLoading(false)
            it.order_sn = orderSn
            view?.onOrderCancelResult(it)
        }
    }
}
