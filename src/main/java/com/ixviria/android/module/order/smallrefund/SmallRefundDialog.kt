/*
 * Shows a centered dialog that offers a small refund amount for an order. newInstance packs the
 * order data into arguments, and initView reads them back and binds the views. The titleText view
 * submits an "accept" through the shop API. priceText branches on status: 1 opens the
 * request-refund screen, and 2 submits a second refusal. iconView only closes the dialog. A
 * successful submit posts an EventBus event that asks the order detail to refresh. When pageCode
 * is present, each button click and the dialog's appearance are tracked with both SnowPoint and
 * popup events.
 */
package com.ixviria.android.module.order.smallrefund

import android.os.Bundle
import android.view.View
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogSmallRefundBinding
import com.vv.bodylib.vbody.ui.dialog.base.BaseCenterDialog
import com.vv.bodylib.vbody.ui.style.SpanUtils
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import unnamed.ApiFactory
import unnamed.AppNavigator
import unnamed.PopupEvent
import unnamed.ResourceUtils
import unnamed.runWithContext

/**
 * 小额退款-弹窗
 */
class SmallRefundDialog : BaseCenterDialog<DialogSmallRefundBinding>() {

    /**
     * Refund record id, sent as recId with the feedback and passed to the refund screen. Together
     * with amount it is required, or the dialog closes at once.
     */
    private var recId: String? = null

    // 订单号
    private var orderSn: String? = null

    // 退款金额
    private var amount: String? = null

    // 提示信息
    private var msg: String? = null

    // 状态类型
    private var status: Int? = null

    // 打点pageCode
    private var pageCode: String? = null

    companion object {
        /**
         * @param amount 退款金额
         * @param msg 提示信息
         * @param status 状态类型
         * @param pageCode 打点pageCode
         */
        fun newInstance(
            orderSn: String?,
            recId: String,
            amount: String,
            msg: String?,
            status: Int,
            pageCode: String
        ): SmallRefundDialog {
            // Keys written here must match those read back in initView, which is what lets
            // the dialog rebuild its state from arguments.
            val args = Bundle()
            args.putString("rec_id", recId)
            args.putString("order_sn", orderSn)
            args.putString("amount", amount)
            args.putString("msg", msg)
            args.putInt("status", status)
            args.putString("pageCode", pageCode)

            val fragment = SmallRefundDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(v: View) {
        // If arguments are null, every field stays null and the check below dismisses the dialog.
        // getInt returns 0 for a missing "status" key, and 0 matches neither branch of
        // handleStatusAction.
        arguments?.apply {
            recId = getString("rec_id")
            orderSn = getString("order_sn")
            amount = getString("amount")
            msg = getString("msg")
            status = getInt("status")
            pageCode = getString("pageCode")
        }
        // Without a rec id or an amount there is nothing to show or submit, so the dialog closes
        // before any view is bound.
        if (recId.isNullOrEmpty() || amount.isNullOrEmpty()) {
            dismiss()
            return
        }

        mBinding.tvMsg.text = msg
        // The label string ends in a {} placeholder, and the formatted amount and the red_ess
        // color are passed alongside it to SpanUtils.build.
        mBinding.tvCash.text = SpanUtils.build(
            "${ResourceUtils.getString2(R.string.string_428)} {}",
            CurrencyUtil.getCurrencyValue(amount),
            null,
            ResourceUtils.getColor(R.color.red_ess)
        )

        // sendResult calls dismiss right after it starts the request, so the tracking below runs
        // after the dismiss has been requested.
        mBinding.titleText.setOnClickListener {
            sendResult(SmallRefundType.ACCEPT.type)
            // Tracking runs only when pageCode is non-null. Inside apply, this refers to the
            // pageCode string.
            pageCode?.apply {
                val sp = hashMapOf<String, Any?>("orderID" to orderSn)
                SnowPointUtil.clickBuilder(this.toString())
                    .setElementName("popupAccept")
                    .setExtra(sp)
                    .track()

                PopupEvent.Builder().setPopupName("negotiationPlanPopup")
                    .setButtonName("popupAccept")
                    .build().trackClick(this.toString())
            }
        }

        // Acts as the refuse button, and what a refusal does depends on status.
        mBinding.priceText.setOnClickListener {
            handleStatusAction()
            pageCode?.apply {
                val sp = hashMapOf<String, Any?>("orderID" to orderSn)
                SnowPointUtil.clickBuilder(this.toString())
                    .setElementName("popupRefuse")
                    .setExtra(sp)
                    .track()

                PopupEvent.Builder().setPopupName("negotiationPlanPopup")
                    .setButtonName("popupRefuse")
                    .build().trackClick(this.toString())
            }

        }

        // Closing sends no feedback to the server and only records the click.
        mBinding.iconView.setOnClickListener {
            dismiss()
            pageCode?.apply {
                val sp = hashMapOf<String, Any?>("orderID" to orderSn)
                SnowPointUtil.clickBuilder(this.toString())
                    .setElementName("popupClose")
                    .setExtra(sp)
                    .track()

                PopupEvent.Builder().setPopupName("negotiationPlanPopup")
                    .setButtonName("popupClose")
                    .build().trackClick(this.toString())
            }
        }

        // The impression is logged each time initView runs.
        pageCode?.apply {
            val sp = hashMapOf<String, Any?>("orderID" to orderSn)
            SnowPointUtil.singleImpressionBuilder(this.toString())
                .setElementName("negotiationPlanPopup")
                .setExtra(sp)
                .track()

            PopupEvent.Builder().setPopupName("negotiationPlanPopup")
                .build().trackImpression(this.toString())
        }
    }

    override fun getLayoutId2(): Int = R.layout.dialog_small_refund


    /**
     * 根据类型操作
     */
    private fun handleStatusAction() {
        // Status 1 with orderSn "A1" opens the refund request with "3" as the last argument and
        // then dismisses. Status 1 with an empty orderSn only dismisses. Status 2 submits
        // second_refuse, and any other value just dismisses.
        when (status) {
            1 -> {
                if (!orderSn.isNullOrEmpty()) {
                    AppNavigator.instance.openRequestRefund(
                        attachedActivity,
                        null,
                        orderSn,
                        recId,
                        "3"
                    )
                }
                dismiss()
                // Returning here means the trailing dismiss is not reached for status 1.
                return
            }
            2 -> { // 二次拒绝
                sendResult(SmallRefundType.SECOND_REFUSE.type)
            }
        }
        dismiss()
    }

    /**
     * Sends the action with null reason, images and extra. On error the server message is shown as
     * a toast. On success ORDER_DETAIL_REFRESH_SMALL_REFUND is posted so listeners can reload the
     * order's small-refund state.
     */
    private fun sendResult(action: String) { // 同意、二次拒绝
        val api = ApiFactory.getInstance().getShopApi()
        api.submitSmallRefundFeedback(
            recId = recId,
            reason = null,
            images = null,
            action = action,
            extra = null
        ).runWithContext(
            attachedActivity,
            error = { _, message -> ToastUtil.showToast(message) },
            success = {
                EventBus.getDefault().post(
                    MessageEvent(
                        EventType.ORDER_DETAIL_REFRESH_SMALL_REFUND,
                        null
                    )
                )
            }
        )
        // The dialog closes without waiting for the response. The callbacks are given
        // attachedActivity rather than this dialog.
        dismiss()
    }

    private var cachedViews: HashMap<Any, Any>? = null
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        cachedViews?.clear()
    }
}
