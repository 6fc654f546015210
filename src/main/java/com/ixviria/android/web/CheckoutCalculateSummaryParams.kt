/*
 * Mutable holder for checkout products, one coupon, rate, shipment, rounding flag and a required,
 * non-null Wallet.
 */
package com.ixviria.android.web

import com.ixviria.android.model.bean.CheckoutGoodsInfo
import com.ixviria.android.model.bean.ValidShipmentsBean
import com.ixviria.android.model.businessobj.UserCouponBean

class CheckoutCalculateSummaryParams(
    var products: List<CheckoutGoodsInfo>?,
    var coupon: UserCouponBean?,
    var rate: Double,
    var shipment: ValidShipmentsBean?,
    var isCeil: Boolean,  //是否取整
    var wallet:Wallet,
    var middelEastShipping: String? = "0.0",
    var paymentDiscount: String? = "0.0",
    var codHandlingFee: String? = "0.0"
) {
}
