/*
 * Collects the fields of an order confirmation and sends them as a "confirmOrder" tracking event.
 * Values are set on the nested builder, and build() copies them through the secondary constructor.
 * trackConfirmOrder then serializes them with con() and passes them, with the page code, to
 * SensorsTracker.
 */
package unnamed

import org.json.JSONObject

class OrderConfirmParams(
    var shipping_address: String?,
    var shipping_state: String?,
    var shipping_city: String?,
    var shipping_zipcode: String?,

    var order_subtotal_amount: Float?,
    var discount_amount: Float?,
    var shipping_fee: Float?,
    var order_total_amount: Float?,
    var tax: Float?,

    var coupon_id: String?,
    var coupon_name: String?,
    var coupon_threshold: Float?,
    var coupon_amount: Float?,
    var coupon_apply_type: String?,
    var coupon_type: String?,
    var is_coupon_redeemed: Boolean?
) {

    /**
     * Builder fields are forwarded by position, so their order must match the primary
     * constructor's parameters. Swapping two fields of the same type would still compile and mix
     * the values.
     */
    constructor(builder: OrderConfirmParamsBuilder) : this(
        builder.suippingAddress,
        builder.shippingState,
        builder.shippingCity,
        builder.shippingZipcode,
        builder.orderSubtotalAmount,
        builder.discountAmount,
        builder.shippingFee,
        builder.orderTotalAmount,
        builder.tax,
        builder.couponId,
        builder.couponName,
        builder.couponThreshold,
        builder.couponAmount,
        builder.couponApplyType,
        builder.couponType,
        builder.isCouponRedeemed
    )

    fun trackConfirmOrder (page_code: String?) {
        SensorsTracker.instance.trackEvent("confirmOrder", con(), page_code)
    }

    /**
     * Null address fields become empty strings. Null amounts, coupon fields and the redeemed flag
     * go to JSONObject.put as null, which drops that key instead of writing a JSON null.
     */
    fun con(): JSONObject {
        val json = JSONObject()
        json.put("shipping_address", shipping_address ?: "")
        json.put("shipping_state", shipping_state ?: "")
        json.put("shipping_city", shipping_city ?: "")
        json.put("shipping_zipcode", shipping_zipcode ?: "")
        json.put("order_subtotal_amount", order_subtotal_amount)
        json.put("discount_amount", discount_amount)
        json.put("shipping_fee", shipping_fee)
        json.put("order_total_amount", order_total_amount)
        json.put("tax", tax)
        json.put("coupon_id", coupon_id)
        json.put("coupon_name", coupon_name)
        json.put("coupon_threshold", coupon_threshold)
        json.put("coupon_amount", coupon_amount)
        json.put("coupon_apply_type", coupon_apply_type)
        json.put("coupon_type", coupon_type)
        json.put("is_coupon_redeemed", is_coupon_redeemed)
        return json
    }

    /**
     * Every field starts as null, so any field left unassigned before build() becomes a missing or
     * empty entry in the event.
     */
    class OrderConfirmParamsBuilder {
        var suippingAddress: String? = null
        var shippingState: String? = null
        var shippingCity: String? = null
        var shippingZipcode: String? = null

        var orderSubtotalAmount: Float? = null
        var discountAmount: Float? = null
        var shippingFee: Float? = null
        var orderTotalAmount: Float? = null
        var tax: Float? = null

        var couponId: String? = null
        var couponName: String? = null
        var couponThreshold: Float? = null
        var couponAmount: Float? = null
        var couponApplyType: String? = null
        var couponType: String? = null
        var isCouponRedeemed: Boolean? = null


        /**
         * Each call creates a new params object from the builder's current values, so one builder
         * can produce several.
         */
        fun build() = OrderConfirmParams(this)
    }

    companion object
}
