/*
 * Handles a successful credit-card request by closing the loading dialog and posting the returned
 * card info to creditCardInfoLiveData with postValue, so it can run off the main thread.
 */
package com.ixviria.android.module.checkoutv2.payment

import android.content.Context
import com.ixviria.android.model.bean.CreditCardPaymentInfo
import unnamed.LoadingDialogHelper

class CreditPaySuccessCallback(
    val viewModel: PaymentViewModel,
    val mContext: Context
) : Function1<CreditCardPaymentInfo, Unit> {
    override fun invoke(result: CreditCardPaymentInfo) {
        LoadingDialogHelper.hideLoading(mContext)
        viewModel.creditCardInfoLiveData.postValue(result)
    }
}
