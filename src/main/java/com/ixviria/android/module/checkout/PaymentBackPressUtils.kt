/*
 * Shows a dialog that cannot be cancelled when the user leaves payment. The text defaults to a
 * generic leave-payment prompt and changes to pending-transfer wording for two dLocal pay types.
 * Only the negative button has a handler here: it may open order details, then finishes the
 * activity, posts a refresh event and runs an optional callback.
 */
package com.ixviria.android.module.checkout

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

    fun onLeavePayment(mContext: FragmentActivity, orderSn: String?, value: Int?, payType: PayType? = PayType.NONE, cancelClickPointOut: (() -> Unit)? = null) {
        var alertMessage = ResourceUtils.getString(R.string.leave_payment_dialog_tip)
        var updatePay = ResourceUtils.getString(R.string.finish_payment)
        var leavePay = ResourceUtils.getString(R.string.leave)
        // A null payType goes to the else branch, as NONE and other types do, and keeps the
        // default texts.
        when(payType){
            PayType.DLOCAL_BANK_TRANSFER -> {
                alertMessage = ResourceUtils.getString(R.string.dlocal_pending_bank_dialog_content)
                updatePay = ResourceUtils.getString(R.string.has_completed_the_transfer)
                leavePay = ResourceUtils.getString(R.string.cancel_order)
            }
            PayType.DLOCAL_RETAIL_OUTLET -> {
                alertMessage = ResourceUtils.getString(R.string.dlocal_pending_retail_dialog_content)
                updatePay = ResourceUtils.getString(R.string.has_completed_the_transfer)
                leavePay = ResourceUtils.getString(R.string.cancel_order)
            }
            else -> {}
        }
        var alertDialog = CommonDialogBuilder().setContent(alertMessage)
                .setPositiveName(updatePay)
                .setNegativeName(leavePay)
                .setIsCanCancel(false)
        CommonDialog.newInstance(alertDialog).run {
            setNegativeClickListener {
                // A null or empty orderSn skips the order detail screen, but the payment screen
                // still closes.
                if (!orderSn.isNullOrEmpty()) {
                    AppNavigator.openOrderDetail(mContext, orderSn)
                }
                mContext.finish()
                // Posts nativeAccRefresh with two empty string arguments.
                EventBusUtils.notifyEvent(EventType.nativeAccRefresh, "", "")
                cancelClickPointOut?.invoke()
            }
            // The dialog is shown through the activity's support fragment manager.
            replaceAndShow(mContext.supportFragmentManager)
        }
    }
}
