/*
 * Carries the product, order and shipping attributes of one analytics event and sends them to
 * SensorsTracker. Values come either from the primary constructor or from a Builder, whose chained
 * setters fill its fields before build copies them into a new instance. toJson turns the current
 * values into snake_case keys. track rebuilds that object on every call, so changes to the public
 * vars show up in the next event.
 */
package unnamed

import org.json.JSONObject

/**
 * Every parameter is nullable and is copied into a property of the same name; no value is checked.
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
    /**
     * The properties are public and mutable, so a caller may change any value after construction
     * and before track.
     */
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
     * Reads each builder value in the primary constructor's order. The builder is not kept, so
     * later changes to it do not affect this instance.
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
     * org.json's put removes a key when given null, so unset values are left out rather than
     * written as JSON null. For example, an event with only goodsId set yields just goods_id. A
     * NaN or infinite float makes put throw JSONException.
     */
    fun toJson(): JSONObject {
        val props = JSONObject()
        props.put("goods_id", goodsId)
        props.put("goods_name", goodsName)
        props.put("cat_id", catId)
        props.put("sku_id", skuId)
        // Only the discount price goes through TrackingHelper2.roundPrice, and only when it is not
        // null; the shipping fee and discount rate are written as given.
        props.put(
            "discount_price",
            discountPrice?.let { TrackingHelper2.roundPrice(it) }
        )
        props.put("discount_rate", discountRate)
        // The list object itself is stored as the value; it is not turned into a JSONArray here.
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
     * The position is passed to trackEvent on its own, apart from the properties object.
     */
    fun track(eventName: String, position: String?) {
        SensorsTracker.instance.trackEvent(eventName, toJson(), position)
    }

    /**
     * Each property's setter is private, so values change only through the fluent set methods,
     * which return this same builder for chaining; every value starts null.
     */
    class Builder {
        var goodsId: String? = null
            private set
        var goodsName: String? = null
            private set
        var catId: String? = null
            private set
        var skuId: String? = null
            private set
        var discountPrice: Float? = null
            private set
        var discountRate: Float? = null
            private set
        var skuStyle: List<String>? = null
            private set
        var skuQuantity: Int? = null
            private set
        var shippingFee: Float? = null
            private set
        var shippingType: String? = null
            private set
        var merchantId: String? = null
            private set
        var actionName: String? = null
            private set
        var orderSn: String? = null
            private set
        var orderStatus: String? = null
            private set
        var payStatus: String? = null
            private set
        var shippingStatus: String? = null
            private set
        var returnStatus: String? = null
            private set
        var shippingAddress: String? = null
            private set
        var shippingState: String? = null
            private set
        var shippingCity: String? = null
            private set
        var shippingZipcode: String? = null
            private set
        var paymentMethod: String? = null
            private set

        fun setGoodsId(goodsId: String?): Builder {
            this.goodsId = goodsId
            return this
        }

        fun setGoodsName(goodsName: String?): Builder {
            this.goodsName = goodsName
            return this
        }

        fun setCatId(catId: String?): Builder {
            this.catId = catId
            return this
        }

        fun setSkuId(skuId: String?): Builder {
            this.skuId = skuId
            return this
        }

        /**
         * Stored as given; rounding happens only in toJson.
         */
        fun setDiscountPrice(discountPrice: Float?): Builder {
            this.discountPrice = discountPrice
            return this
        }

        fun setDiscountRate(discountRate: Float?): Builder {
            this.discountRate = discountRate
            return this
        }

        fun setSkuStyle(skuStyle: List<String>?): Builder {
            this.skuStyle = skuStyle
            return this
        }

        fun setSkuQuantity(skuQuantity: Int?): Builder {
            this.skuQuantity = skuQuantity
            return this
        }

        fun setShippingFee(shippingFee: Float?): Builder {
            this.shippingFee = shippingFee
            return this
        }

        fun setShippingType(shippingType: String?): Builder {
            this.shippingType = shippingType
            return this
        }

        fun setMerchantId(merchantId: String?): Builder {
            this.merchantId = merchantId
            return this
        }

        fun setActionName(actionName: String?): Builder {
            this.actionName = actionName
            return this
        }

        fun setOrderSn(orderSn: String?): Builder {
            this.orderSn = orderSn
            return this
        }

        fun setOrderStatus(orderStatus: String?): Builder {
            this.orderStatus = orderStatus
            return this
        }

        fun setPayStatus(payStatus: String?): Builder {
            this.payStatus = payStatus
            return this
        }

        fun setShippingStatus(shippingStatus: String?): Builder {
            this.shippingStatus = shippingStatus
            return this
        }

        fun setReturnStatus(returnStatus: String?): Builder {
            this.returnStatus = returnStatus
            return this
        }

        fun setShippingAddress(shippingAddress: String?): Builder {
            this.shippingAddress = shippingAddress
            return this
        }

        fun setShippingState(shippingState: String?): Builder {
            this.shippingState = shippingState
            return this
        }

        fun setShippingCity(shippingCity: String?): Builder {
            this.shippingCity = shippingCity
            return this
        }

        fun setShippingZipcode(shippingZipcode: String?): Builder {
            this.shippingZipcode = shippingZipcode
            return this
        }

        fun setPaymentMethod(paymentMethod: String?): Builder {
            this.paymentMethod = paymentMethod
            return this
        }

        /** The amount of the line: the SKU's quantity. */
        fun setQuantity(quantity: Int?) = setSkuQuantity(quantity)

        /**
         * Each call makes a new instance from the current values, so one builder can produce
         * several events, and later setter calls leave events already built unchanged.
         */
        fun build(): ProductEventData {
            return ProductEventData(this)
        }
    }

    companion object
}
