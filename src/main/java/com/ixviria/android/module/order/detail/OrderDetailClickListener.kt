package com.ixviria.android.module.order.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.constant.RefundAction
import com.ixviria.android.model.businessobj.OrderCashPaymentData
import com.ixviria.android.model.businessobj.OrderDetail
import com.ixviria.android.model.businessobj.OrderGoodsInfo
import com.ixviria.android.module.order.OrderModelClickUtils
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import unnamed.AppNavigator

/**
 * The clicks of the order detail screen and of its items (goods, address, boleto, order info),
 * handed to their layouts as the clickListener variable.
 */
class OrderDetailClickListener(val mContext: OrderDetailAty, val presenter: OrderDetailPresenter) : ClickListener() {

    private var orderTime: String? = null

    fun setOrderTime(time: String?) {
        orderTime = time
    }

    fun onPayClick(orderDetail: OrderDetail?) {
        orderDetail?.let { OrderModelClickUtils.unPaidBuy(mContext, it.convertOrderInfo()) }
    }

    fun onContactClick(orderDetail: OrderDetail?) {
        AppNavigator.openZendeskChat(mContext, null, orderDetail?.order_sn, null)
    }

    fun onReorderClick(orderDetail: OrderDetail?, selectedIndex: Int?) {
        orderDetail ?: return
        // selectedIndex is the unpaid count the page binds, no goods index: the whole order is bought again
        OrderModelClickUtils.buyAgain(mContext, PAGE_CODE, orderDetail.order_type, orderDetail.order_goods_list, orderDetail.luckystar_info)
    }

    fun onOrderAddCartClick(orderDetail: OrderDetail?) = onReorderClick(orderDetail, null)

    fun onAddCartClick(info: OrderGoodsInfo?) {
        info ?: return
        OrderModelClickUtils.buyAgain(mContext, PAGE_CODE, info.order_type, listOf(info), info.luckyStarInfo)
    }

    /** The order number row copies the number. */
    fun onOrderSnClick(orderSn: String?) {
        if (orderSn.isNullOrEmpty()) return
        val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("order_sn", orderSn))
        ToastUtil.showToast(orderSn)
    }

    /** The order date row shows the order time handed over with setOrderTime. */
    fun onOrderInfoClick() {
        orderTime?.let { ToastUtil.showToast(it) }
    }

    fun onGoodsClick(view: View, info: OrderGoodsInfo?) {
        info ?: return
        AppNavigator.openGoodsDetail(view, info.virtual_goods_id.toString(), info.sku_id)
    }

    fun onSelfServiceClick(info: OrderGoodsInfo?) {
        AppNavigator.openRefundTips(mContext, info, info?.order_sn, info?.rec_id)
    }

    fun onGoodsActionsClick(info: OrderGoodsInfo?) {
        OrderModelClickUtils.openUploadPhoto(mContext, info?.order_sn, info?.rec_id)
    }

    fun onShippingClick(info: OrderGoodsInfo?) {
        AppNavigator.openOrderTrack(mContext, info?.rec_id, info?.order_sn)
    }

    fun onFooterClick(info: OrderGoodsInfo?) {
        OrderModelClickUtils.openLuckyStarLink(mContext, info)
    }

    /** A goods awaiting its return: its return page, where the e-mail and way bill are sent. */
    fun onReturnClick(info: OrderGoodsInfo?) {
        AppNavigator.openCodReturn(mContext, info, info?.order_sn, info?.rec_id)
    }

    fun onRefundClick(info: OrderGoodsInfo?) {
        info?.let { OrderModelClickUtils.requestRefund(mContext, it, PAGE_CODE) }
    }

    fun onSmallRefundClick(info: OrderGoodsInfo?) {
        AppNavigator.openRefundDetail(mContext, info?.order_sn, info?.rec_id, null, info, RefundAction.REFUND_ACTION)
    }

    fun onCancelRefundClick(info: OrderGoodsInfo?) {
        AppNavigator.openRefundDetail(mContext, info?.order_sn, info?.rec_id, null, info, RefundAction.CANCEL_ACTION)
    }

    fun onMerchantRefundClick(info: OrderGoodsInfo?) {
        info ?: return
        OrderModelClickUtils.openMerchantRefund(mContext, info.rec_id, info.order_sn ?: return)
    }

    /** Cancels one goods row of the order. */
    fun onCancelClick(orderDetail: OrderDetail?, info: OrderGoodsInfo?) {
        val orderSn = orderDetail?.order_sn ?: return
        AppNavigator.openOrderCancel(mContext, orderSn, info?.rec_id, info, orderDetail.address, orderDetail.display_payment_info?.payment_id)
    }

    /** Cancels the whole order: the reasons are asked for first. */
    fun onCancelClick(orderDetail: OrderDetail?) {
        if (orderDetail != null) presenter.getCancelReason()
    }

    fun m() {
        presenter.getCancelReason()
    }

    fun onReceivedClick(orderDetail: OrderDetail?, info: OrderGoodsInfo?) {
        info ?: return
        OrderModelClickUtils.haveReceived(mContext, info, PAGE_CODE) { presenter.pullData(PullType.TYPE_RETRY) }
    }

    fun onReviewClick(orderDetail: OrderDetail?, info: OrderGoodsInfo?) {
        AppNavigator.openWriteReview(mContext, info, info?.rec_id, info?.virtual_goods_id?.toString(),
                orderDetail?.order_sn, orderDetail?.address, orderDetail?.display_payment_info?.payment_id)
    }

    /** The announced lucky-star item opens its link. */
    fun F(detail: OrderDetail?) {
        OrderModelClickUtils.openLuckyStarLink(mContext, detail?.order_goods_list?.firstOrNull())
    }

    /** The address item: the address of the order is edited. */
    fun w(orderDetail: OrderDetail?) {
        orderDetail ?: return
        AppNavigator.openAddressEdit(mContext, orderDetail.address, 6, null, orderDetail.order_sn)
    }

    /** Boleto: pays through the cash payment page. */
    fun t(orderDetail: OrderDetail?, paymentData: OrderCashPaymentData?) {
        orderDetail?.let { OrderModelClickUtils.PayActions(mContext, it.convertOrderInfo()).openCashPayment() }
    }

    /** Boleto status text: opens the payment detail. */
    fun s(orderDetail: OrderDetail?, paymentData: OrderCashPaymentData?, view: View?) {
        orderDetail?.let { OrderModelClickUtils.PayActions(mContext, it.convertOrderInfo()).openCashPaymentDetail() }
    }

    companion object {
        private const val PAGE_CODE = "order_detail"
    }
}
