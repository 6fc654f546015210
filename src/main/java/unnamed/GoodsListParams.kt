/*
 * Collects goods-list tracking fields, fills them in through a chained Builder, and sends them as
 * one JSON event. The Builder holds public nullable fields whose setters each return the builder;
 * build hands it to the secondary constructor, which copies every field into the private
 * properties. sendRequest writes each property under a key spelled like its name and passes the
 * object, event key and event source to SensorsTracker.trackEvent. After construction only
 * discount_price1 can still change, through setDiscountPrice1.
 */
package unnamed

import org.json.JSONObject

/**
 * Takes all twenty-five fields positionally, so this order must match the argument order in the
 * Builder-based constructor below.
 */
class GoodsListParams(
    private var sort_by: String?,
    private var filter_by: List<String>?,
    private var recall_pool: String?,
    private var search_word: String?,
    private var search_type: String?,
    private var list_type: String?,
    private var channel: String?,
    private var position: Int?,
    private var goods_id: String?,
    private var goods_name: String?,
    private var goods_tag: List<String>?,
    private var cat_id: String?,
    private var discount_price: Float?,
    private var discount_rate: Float?,
    private var merchant_id: String?,
    private var review_count: Int?,
    private var goods_score: Float?,
    private var sku_id: String?,
    private var after_coupon_price: Float?,
    private var sku_quantity: Int?,
    private var shipping_type: String?,
    private var discount_price1: Float?,
    private var shipping_type_list: List<String>?,
    private var sku_style: List<String>?,
    private var action_name: String?
) {

    /**
     * Reads the builder's fields at the moment of the call; reassigning a builder field afterwards
     * does not affect this instance. Adjacent arguments of the same type, such as the run of
     * String? values from recall_pool to channel, would still compile if swapped, so keep this
     * list in step with the primary constructor.
     */
    constructor(builder: Builder) : this(
        builder.sort_by,
        builder.filter_by,
        builder.recall_pool,
        builder.search_word,
        builder.search_type,
        builder.list_type,
        builder.channel,
        builder.position,
        builder.goods_id,
        builder.goods_name,
        builder.goods_tag,
        builder.cat_id,
        builder.discount_price,
        builder.discount_rate,
        builder.merchant_id,
        builder.review_count,
        builder.goods_score,
        builder.sku_id,
        builder.after_coupon_price,
        builder.sku_quantity,
        builder.shipping_type,
        builder.discount_price1,
        builder.shipping_type_list,
        builder.sku_style,
        builder.action_name
    )

    /**
     * Lets a caller change this one price between sendRequest calls without rebuilding; the new
     * value is rounded at send time like the original.
     */
    fun setDiscountPrice1(discountPrice1: Float?) {
        discount_price1 = discountPrice1
    }

    /**
     * Builds a fresh JSONObject on every call, so repeated sends reflect the current
     * discount_price1. With org.json, putting a null value removes the key, so any field left
     * unset is absent from the event instead of being sent as null.
     */
    fun sendRequest(key: String?, eventSource: String?) {
        val jsonObject = JSONObject()
        jsonObject.put("sort_by", sort_by)
        jsonObject.put("filter_by", filter_by)
        jsonObject.put("recall_pool", recall_pool)
        jsonObject.put("search_word", search_word)
        jsonObject.put("search_type", search_type)
        jsonObject.put("list_type", list_type)
        jsonObject.put("channel", channel)
        jsonObject.put("position", position)
        jsonObject.put("goods_id", goods_id)
        jsonObject.put("goods_name", goods_name)
        jsonObject.put("goods_tag", goods_tag)
        jsonObject.put("cat_id", cat_id)
        // Only the two discount prices go through TrackingHelper2.roundPrice; after_coupon_price
        // and the other floats are sent unchanged. The safe call keeps a null price null, so its
        // key is left out.
        jsonObject.put("discount_price", discount_price?.let { TrackingHelper2.roundPrice(it) })
        // JSONObject.put rejects non-finite numbers, so a NaN or infinite Float here or in any
        // other float field throws JSONException and the event is not sent.
        jsonObject.put("discount_rate", discount_rate)
        jsonObject.put("merchant_id", merchant_id)
        jsonObject.put("review_count", review_count)
        jsonObject.put("goods_score", goods_score)
        jsonObject.put("sku_id", sku_id)
        jsonObject.put("after_coupon_price", after_coupon_price)
        jsonObject.put("sku_quantity", sku_quantity)
        jsonObject.put("shipping_type", shipping_type)
        jsonObject.put("shipping_type_list", shipping_type_list)
        jsonObject.put("discount_price1", discount_price1?.let { TrackingHelper2.roundPrice(it) })
        jsonObject.put("sku_style", sku_style)
        jsonObject.put("action_name", action_name)
        // key and eventSource are forwarded as given; both may be null.
        SensorsTracker.trackEvent(key, jsonObject, eventSource)
    }

    /**
     * Mutable staging object; fields can be set directly or through the chained setters, and any
     * field left alone stays null.
     */
    class Builder {
        var sort_by: String? = null
        var filter_by: List<String>? = null
        var recall_pool: String? = null
        var search_word: String? = null
        var search_type: String? = null
        var list_type: String? = null
        var channel: String? = null
        var position: Int? = null
        var goods_id: String? = null
        var goods_name: String? = null
        var goods_tag: List<String>? = null
        var cat_id: String? = null
        var discount_price: Float? = null
        var discount_rate: Float? = null
        var merchant_id: String? = null
        var review_count: Int? = null
        var goods_score: Float? = null
        var sku_id: String? = null
        var after_coupon_price: Float? = null
        var sku_quantity: Int? = null
        var shipping_type: String? = null
        var discount_price1: Float? = null
        var shipping_type_list: List<String>? = null
        var sku_style: List<String>? = null
        var action_name: String? = null

        /**
         * Each setter only assigns and returns this, so calls can be chained in any order and a
         * later call for the same field overwrites an earlier one.
         */
        fun setSortBy(sort_by: String?): Builder {
            this.sort_by = sort_by
            return this
        }

        fun setFilterBy(filter_by: List<String>?): Builder {
            this.filter_by = filter_by
            return this
        }

        fun setRecallPool(recall_pool: String?): Builder {
            this.recall_pool = recall_pool
            return this
        }

        fun setSearchWord(search_word: String?): Builder {
            this.search_word = search_word
            return this
        }

        fun setSearchType(search_type: String?): Builder {
            this.search_type = search_type
            return this
        }

        fun setListType(list_type: String?): Builder {
            this.list_type = list_type
            return this
        }

        fun setChannel(channel: String?): Builder {
            this.channel = channel
            return this
        }

        fun setPosition(position: Int?): Builder {
            this.position = position
            return this
        }

        fun setGoodsId(goods_id: String?): Builder {
            this.goods_id = goods_id
            return this
        }

        fun setGoodsName(goods_name: String?): Builder {
            this.goods_name = goods_name
            return this
        }

        fun setGoodsTag(goods_tag: List<String>?): Builder {
            this.goods_tag = goods_tag
            return this
        }

        fun setCatId(cat_id: String?): Builder {
            this.cat_id = cat_id
            return this
        }

        fun setDiscountPrice(discount_price: Float?): Builder {
            this.discount_price = discount_price
            return this
        }

        fun setDiscountRate(discount_rate: Float?): Builder {
            this.discount_rate = discount_rate
            return this
        }

        fun setMerchantId(merchant_id: String?): Builder {
            this.merchant_id = merchant_id
            return this
        }

        fun setReviewCount(review_count: Int?): Builder {
            this.review_count = review_count
            return this
        }

        fun setGoodsScore(goods_score: Float?): Builder {
            this.goods_score = goods_score
            return this
        }

        fun setSkuId(sku_id: String?): Builder {
            this.sku_id = sku_id
            return this
        }

        fun setAfterCouponPrice(after_coupon_price: Float?): Builder {
            this.after_coupon_price = after_coupon_price
            return this
        }

        fun setSkuQuantity(sku_quantity: Int?): Builder {
            this.sku_quantity = sku_quantity
            return this
        }

        fun setShippingType(shipping_type: String?): Builder {
            this.shipping_type = shipping_type
            return this
        }

        fun setDiscountPrice1(discount_price1: Float?): Builder {
            this.discount_price1 = discount_price1
            return this
        }

        fun setShippingTypeList(shipping_type_list: List<String>?): Builder {
            this.shipping_type_list = shipping_type_list
            return this
        }

        fun setSkuStyle(sku_style: List<String>?): Builder {
            this.sku_style = sku_style
            return this
        }

        fun setActionName(action_name: String?): Builder {
            this.action_name = action_name
            return this
        }

        /**
         * Can be called more than once; each call makes a new GoodsListParams from the builder's
         * current values.
         */
        fun build(): GoodsListParams {
            return GoodsListParams(this)
        }
    }

    companion object
}
