/*
 * Pairs a payment result with its pay type; both mutable, null by default.
 */
package com.ixviria.android.model.businessobj

import com.ixviria.android.model.bean.PaymentResultInfo
import com.ixviria.android.model.bean.type.PayType

class PaySuccessInfo(var mPaymentResultInfo: PaymentResultInfo? = null, var mPayType: PayType? = null) {

}
