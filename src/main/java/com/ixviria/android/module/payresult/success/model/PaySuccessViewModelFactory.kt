/*
 * Creates PaySuccessModel with the payment result and boleto url given to the factory, since a
 * ViewModelProvider needs a factory to pass constructor arguments.
 */
package com.ixviria.android.module.payresult.success.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixviria.android.model.bean.BoletoUrlInfo
import com.ixviria.android.model.bean.PaymentResultInfo

class PaySuccessViewModelFactory(
    private val paymentResult: PaymentResultInfo?,
    private val boletoUrl: BoletoUrlInfo?
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Whatever class is asked for, the result is a PaySuccessModel, so the cast only holds
        // when modelClass is PaySuccessModel or one of its supertypes.
        return PaySuccessModel(paymentResult, boletoUrl) as T
    }
}
