/*
 * Same fields as CheckoutCalculateSummaryParams, but products and shipment use the checkoutv2
 * model types.
 */
package com.ixviria.android.web

import com.ixviria.android.model.businessobj.UserCouponBean
import com.ixviria.android.model.checkoutv2.CheckoutGoodsInfoV2
import com.ixviria.android.model.checkoutv2.ValidShipments

class CheckoutCalculateSummaryParamsV2(
    var products: List<CheckoutGoodsInfoV2>?,
    var coupon: UserCouponBean?,
    var rate: Double,
    var shipment: ValidShipments?,
    var isCeil: Boolean,  //是否取整
    var wallet:Wallet,
    var middelEastShipping: String? = "0.0",
    var paymentDiscount: String? = "0.0",
    var codHandlingFee: String? = "0.0"
) {
}
