/*
 * Forwards the device-data string from the Braintree SDK to BraintreeUtils.queryOrderStatus, which
 * verifies the order with the shop API and finishes the activity with a result code.
 */
package com.ixviria.android.module.payment.braintree

import com.ixviria.android.model.bean.BraintreePaymentInfo
import com.braintreepayments.api.interfaces.BraintreeResponseListener

class AuthorizationResponseCallback
    (
    private val info: BraintreePaymentInfo,
    private val utils: BraintreeUtils,
    paymentInfo: BraintreePaymentInfo,
    orderType: Int?,
    currentAuthorizationState: String
) : BraintreeResponseListener<String> {
    override fun onResponse(response: String?) {
        utils.queryOrderStatus(info.order_sn, data = response)
    }
}
