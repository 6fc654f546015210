/*
 * Passes payment failure responses from the view model to the activity's presenter. Each emission
 * hides the loading dialog. A non-null response goes to onPaymentFailed with order_type (empty if
 * absent) and the view model's order_sn.
 */
package com.ixviria.android.module.payment.creditv2

import androidx.lifecycle.Observer
import com.ixviria.android.model.bean.PaymentInfoData
import com.vv.bodylib.vbody.bean.base.BaseResponse
import unnamed.LoadingDialogHelper

class PaymentResponseObserver(
    private val model: CreditCardAddV2ViewModel,
    private val activity: CreditCardV2AddActivity
) : Observer<BaseResponse<PaymentInfoData>> {

    override fun onChanged(it: BaseResponse<PaymentInfoData>?) {
        LoadingDialogHelper.hide(activity)
        it?.let {
            activity.presenter.onPaymentFailed(
                it, hashMapOf(
                    "order_type" to activity.paymentInfo?.order_type.orEmpty(),
                    "order_sn" to model.orderSn
                )
            )
        }
    }
}
