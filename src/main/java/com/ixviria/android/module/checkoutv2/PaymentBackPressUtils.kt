/*
 * Shows a confirmation dialog, which cannot be cancelled, for leaving a payment page. Its text is
 * picked by the pay type: the two dLocal offline methods get their own wording, and every other
 * type, null included, gets the default wording. Only the positive button gets a listener here. It
 * opens the order detail when an order number exists, and then finishes the activity, posts a
 * nativeAccRefresh event and runs the optional callback, in that order.
 */
package com.ixviria.android.module.checkoutv2

import androidx.fragment.app.FragmentActivity

import com.ixviria.android.R
import com.ixviria.android.model.bean.type.PayType
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialogBuilder
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType

import unnamed.AppNavigator
import unnamed.ResourceUtils

object PaymentBackPressUtils {
    /**
     * Returns the object itself, so calls through instance and calls made directly on the object
     * both use the same single object.
     */
    val instance: PaymentBackPressUtils
        get() = this


    /**
     * 退出支付页弹窗
     */
    fun showLeavePaymentDialog(
        mContext: FragmentActivity,
        orderSn: String?,
        extra: Int?,
        payType: PayType? = PayType.NONE,
        cancelClickPointOut: (() -> Unit)? = null
    ) {
        var content = ResourceUtils.getString2(R.string.leave_payment_tip)
        var positiveName = ResourceUtils.getString2(R.string.prohibit_order_go_to_pay)
        var negativeName = ResourceUtils.getString2(R.string.stay)
        // Both dLocal cases replace only the message text and share the same pair of bank button
        // labels.
        when (payType) {
            PayType.DLOCAL_BANK_TRANSFER -> {
                content = ResourceUtils.getString2(R.string.checkout_dialog_bank_content)
                positiveName = ResourceUtils.getString2(R.string.checkout_dialog_bank_content_positive)
                negativeName = ResourceUtils.getString2(R.string.checkout_dialog_bank_content_negative)
            }
            PayType.DLOCAL_RETAIL_OUTLET -> {
                content = ResourceUtils.getString2(R.string.checkout_outlet_name)
                positiveName = ResourceUtils.getString2(R.string.checkout_dialog_bank_content_positive)
                negativeName = ResourceUtils.getString2(R.string.checkout_dialog_bank_content_negative)
            }
            else -> {
            }
        }
        val builder = CommonDialogBuilder().setContent(content).setPositiveName(positiveName)
            .setNegativeName(negativeName).setIsCanCancel(false)
        val commonDialog = CommonDialog.newInstance(builder)
        commonDialog.setPositiveClickListener {
            // 跳转订单详情
            if (!orderSn.isNullOrEmpty()) {
                AppNavigator.openOrderDetail(mContext, orderSn)
            }
            mContext.finish()
            EventBusUtils.notifyEvent(EventType.nativeAccRefresh, "", "")
            cancelClickPointOut?.invoke()
        }
        // The dialog is attached through the activity's own fragment manager.
        commonDialog.replaceAndShow(mContext.supportFragmentManager)
    }
}
