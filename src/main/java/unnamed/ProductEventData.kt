package unnamed

import org.json.JSONObject

/**
 * Event payload for SensorsTracker. Every field is nullable and may be reassigned after
 * construction.
 */
class ProductEventData(
    goodsId: String?,
    goodsName: String?,
    catId: String?,
    skuId: String?,
    discountPrice: Float?,
    discountRate: Float?,
    skuStyle: List<String>?,
    skuQuantity: Int?,
    shippingFee: Float?,
    shippingType: String?,
    merchantId: String?,
    actionName: String?,
    orderSn: String?,
    orderStatus: String?,
    payStatus: String?,
    shippingStatus: String?,
    returnStatus: String?,
    shippingAddress: String?,
    shippingState: String?,
    shippingCity: String?,
    shippingZipcode: String?,
    paymentMethod: String?
) {
    var goodsId: String? = goodsId
    var goodsName: String? = goodsName
    var catId: String? = catId
    var skuId: String? = skuId
    var discountPrice: Float? = discountPrice
    var discountRate: Float? = discountRate
    var skuStyle: List<String>? = skuStyle
    var skuQuantity: Int? = skuQuantity
    var shippingFee: Float? = shippingFee
    var shippingType: String? = shippingType
    var merchantId: String? = merchantId
    var actionName: String? = actionName
    var orderSn: String? = orderSn
    var orderStatus: String? = orderStatus
    var payStatus: String? = payStatus
    var shippingStatus: String? = shippingStatus
    var returnStatus: String? = returnStatus
    var shippingAddress: String? = shippingAddress
    var shippingState: String? = shippingState
    var shippingCity: String? = shippingCity
    var shippingZipcode: String? = shippingZipcode
    var paymentMethod: String? = paymentMethod

    /**
     * The builder's fields are read once here. Reassigning them afterwards does not change the
     * built object.
     */
    constructor(builder: Builder) : this(
        builder.goodsId,
        builder.goodsName,
        builder.catId,
        builder.skuId,
        builder.discountPrice,
        builder.discountRate,
        builder.skuStyle,
        builder.skuQuantity,
        builder.shippingFee,
        builder.shippingType,
        builder.merchantId,
        builder.actionName,
        builder.orderSn,
        builder.orderStatus,
        builder.payStatus,
        builder.shippingStatus,
        builder.returnStatus,
        builder.shippingAddress,
        builder.shippingState,
        builder.shippingCity,
        builder.shippingZipcode,
        builder.paymentMethod
    )

    /**
     * JSONObject.put with a null value leaves the key out, so unset fields are absent rather than
     * JSON null. A NaN or infinite Float makes put throw JSONException.
     */
    fun toJson(): JSONObject {
        val props = JSONObject()
        props.put("goods_id", goodsId)
        props.put("goods_name", goodsName)
        props.put("cat_id", catId)
        props.put("sku_id", skuId)
        // Only discount_price goes through roundPrice. discount_rate and shipping_fee are put as
        // they are.
        props.put(
            "discount_price",
            discountPrice?.let { TrackingHelper2.roundPrice(it) }
        )
        props.put("discount_rate", discountRate)
        props.put("sku_style", skuStyle)
        props.put("sku_quantity", skuQuantity)
        props.put("shipping_fee", shippingFee)
        props.put("shipping_type", shippingType)
        props.put("merchant_id", merchantId)
        props.put("action_name", actionName)
        props.put("order_sn", orderSn)
        props.put("order_status", orderStatus)
        props.put("pay_status", payStatus)
        props.put("shipping_status", shippingStatus)
        props.put("return_status", returnStatus)
        props.put("shipping_address", shippingAddress)
        props.put("shipping_state", shippingState)
        props.put("shipping_city", shippingCity)
        props.put("shipping_zipcode", shippingZipcode)
        props.put("payment_method", paymentMethod)
        return props
    }

    /**
     * The JSON is rebuilt on every call, so changes to the fields between calls are included.
     */
    fun track(eventName: String, position: String?) {
        SensorsTracker.instance.trackEvent(eventName, toJson(), position)
    }

    /**
     * Every field starts null, so any field not set is left out of the tracked JSON.
     */
    class Builder {
        var goodsId: String? = null
        var goodsName: String? = null
        var catId: String? = null
        var skuId: String? = null
        var discountPrice: Float? = null
        var discountRate: Float? = null
        var skuStyle: List<String>? = null
        var skuQuantity: Int? = null
        var shippingFee: Float? = null
        var shippingType: String? = null
        var merchantId: String? = null
        var actionName: String? = null
        var orderSn: String? = null
        var orderStatus: String? = null
        var payStatus: String? = null
        var shippingStatus: String? = null
        var returnStatus: String? = null
        var shippingAddress: String? = null
        var shippingState: String? = null
        var shippingCity: String? = null
        var shippingZipcode: String? = null
        var paymentMethod: String? = null

        fun build(): ProductEventData {
            return ProductEventData(this)
        }
    }

    companion object
}
