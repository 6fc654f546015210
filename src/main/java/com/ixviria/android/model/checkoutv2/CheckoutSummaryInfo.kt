/*
 * Holds the checkout amounts as mutable fields, with nothing computed inside: subtotal, discounts,
 * fees in local and US-dollar values, shipping, the selected shipment and coupon, and payment
 * settings. Money is stored as Float, Double or String. Callers fill the fields and call reset to
 * zero the amount totals before reuse.
 */
package com.ixviria.android.model.checkoutv2

import com.ixviria.android.model.businessobj.UserCouponWrapper

import java.util.ArrayList
import java.util.HashMap

class CheckoutSummaryInfo {
    //订单商品金额总计
    var subtotal: Float = 0f
    //订单优惠金额总计
    var bonus: Float = 0f
    //订单应付金额总计
    var total: Float = 0f
    //杂费总计
    var walletFee: Float = 0f//钱包服务费
    var maxWalletFee: Float = 0f//最高钱包服务费
    var paymentDiscountFee: Float = 0f//最高支付优惠
    var codServiceFee: Float = 0f//cod服务费
    var dutyFee: Float = 0f//duty服务费
    var dutyFeeUsd: Float = 0f//duty服务费美元
    var walletFeeUsd: Float = 0f//钱包服务费（美元）
    /**
     * String amounts default to "0", not to an empty string, so they hold a number from the start.
     */
    var extraShipping: String = "0"
    var promotionDiscount: String = "0"
    /**
     * The maps start empty and map strings to strings; reset clears only extraShippingMap.
     */
    var extraShippingMap: HashMap<String, String> = HashMap()
    var promotionDisountMap: HashMap<String, String> = HashMap()
    var promotionShippingDiscountMap: HashMap<String, String> = HashMap()
    //美元总价
    var totalUsd: String? = "0"
    //是否是mideast订单
    var is_mideast:Boolean = false
    var payment_fee_usd:String? = "0"
    var shipping_price_usd:Double = 0.0
    var shipping_price:Double = 0.0
    //邮费，其中包含了额外的邮费
    var shipping:Float = 0f
    var select_shipment: ValidShipments? = null
    var user_coupons:ArrayList<UserCouponWrapper>? = null
    var select_coupon:UserCouponWrapper? = null
    var display_wallet_fee_exchange:Float = 0f
    var useBonusPrice:Float = 0f
    var voucherCard:String = "0"
    var voucherCardDiscount:String? = null
    var payment_off:String? = "0"
    var mideast_freeshipping_amount:Double = 0.0
    var payment_id:Int = 0

    /**
     * Sets extraShipping and promotionDiscount back to "0", clears extraShippingMap and zeroes the
     * Float totals and fees. Every other field keeps its current value, including the other two
     * maps, the USD strings, shipping prices, the selected shipment and coupon, and payment_id.
     */
    fun reset() {
        extraShipping = "0"
        promotionDiscount = "0"
        extraShippingMap.clear()
        subtotal = 0f
        bonus = 0f
        shipping = 0f
        total = 0f
        walletFee = 0f
        walletFeeUsd = 0f
        maxWalletFee = 0f
        paymentDiscountFee = 0f
        codServiceFee = 0f
        dutyFee = 0f
        dutyFeeUsd = 0f
    }
}
