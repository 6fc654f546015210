/*
 * Stock-check result handler: on false it shows a cancelable dialog with the out-of-stock message
 * and an OK button on the top activity, and pressing OK runs the no-op OutOfStockPositiveCallback;
 * on true it does nothing.
 */
package com.ixviria.android.module.order.orderlist

import com.ixviria.android.R
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialogBuilder
import com.vv.rootlib.utils.VovaUIUtil

internal object OutOfStockStockCheckCallback : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (!success) {
            CommonDialog.newInstance(CommonDialogBuilder()
                    .setContent(VovaUIUtil.getString(R.string.app_cart_out_of_stock))
                    .setIsCanCancel(true)
                    .setPositiveName(VovaUIUtil.getString(R.string.app_ok_uppercase))).setPositiveClickListener(OutOfStockPositiveCallback).showOnTopActivity()
        }
    }
}
