/*
 * Handles a failed add-to-cart confirmation by running the dialog's confirm-and-dismiss step,
 * hiding the loading dialog, toasting the message and recording a failure analytics event.
 */
package com.ixviria.android.module.goods.detail.v4.widget

import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import unnamed.LoadingDialogHelper

internal class ConfirmFailedCallback(private val event: DAddCartDlgVC.DAddCartDlgClickEvent) : Function2<Int, String?, Unit> {
    override fun invoke(code: Int, msg: String?) {
        DAddCartDlgVC.DAddCartDlgClickEvent.callConfirmAndDismiss(event)
        LoadingDialogHelper.dismissLoading(event.vc.activity)
        // A null message becomes an empty string, so the toast never receives null.
        ToastUtil.showGravityToast(msg.orEmpty())
        AnalyticsAssistUtil.GoodsDetail.productsAddFailed()
    }
}
