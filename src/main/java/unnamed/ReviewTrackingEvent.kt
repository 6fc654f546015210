/*
 * Holds the fields of one review tracking event, set directly or through ReviewEventBuilder. It
 * sends them as a JSON object to SensorsTracker.instance.trackEvent under one of two fixed names.
 * Both send methods rebuild the JSON at call time, so changes to the var fields after building are
 * included. Keys come from the companion constants.
 */
package unnamed

import org.json.JSONObject

class ReviewTrackingEvent(var actionName: String?, var goodsId: String?, var goodsName: String?,
                          var catId: String?, var discountPrice: Float?,
                          var discountRate: Float?, var merchantId: String?,
                          var goodsTags: List<String?>?, var buyerId: String?,
                          var commentId: String?, var reviewCount: Int?, var goodsScore: Float?,
                          var position: Int?) {

    /**
     * Fields are copied by reference in order, so the event and the builder share the same
     * goodsTags list, and later edits to that list show in the event.
     */
    constructor(builder: ReviewEventBuilder) :
            this(builder.actionName,
                    builder.goodsId,
                    builder.goodsName,
                    builder.catId, builder.discountPrice,
                    builder.discountRate, builder.merchantId,
                    builder.goodsTags,
                    builder.buyerId, builder.commentId,
                    builder.reviewCount, builder.goodsScore,
                    builder.position)

    /**
     * Both senders differ only in the fixed first argument, with eventName passed through
     * unchanged.
     */
    fun sendReviewAction(eventName: String?) {
        SensorsTracker.instance.trackEvent("reviewAction", toJson(), eventName)
    }

    fun sendReviewImpression(eventName: String?) {
        SensorsTracker.instance.trackEvent("reviewImpression", toJson(), eventName)
    }

    /**
     * Android's JSONObject.put removes the key when the value is null, so a null field is left out
     * entirely; for example, a null discountPrice yields no discount_price key.
     */
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put(ACTION_NAME, actionName)
            put(GOODS_ID, goodsId)
            put(GOODS_NAME, goodsName)
            put(CAT_ID, catId)
            put(DISCOUNT_PRICE, discountPrice)
            put(DISCOUNT_RATE, discountRate)
            put(MERCHANT_ID, merchantId)
            put(GOODS_TAG, goodsTags)
            put(BUYER_ID, buyerId)
            put(COMMENT_ID, commentId)
            put(REVIEW_COUNT, reviewCount)
            put(GOODS_SCORE, goodsScore)
            put(POSITION, position)
        }
    }

    /**
     * Every field starts as null, and each build() call creates a new event from the current
     * values.
     */
    class ReviewEventBuilder {
        var actionName: String? = null
        var goodsId: String? = null
        var goodsName: String? = null
        var catId: String? = null
        var discountPrice: Float? = null
        var discountRate: Float? = null
        var merchantId: String? = null
        var goodsTags: MutableList<String?>? = null
        var buyerId: String? = null
        var commentId: String? = null
        var reviewCount: Int? = null
        var goodsScore: Float? = null
        var position: Int? = null
        fun build(): ReviewTrackingEvent {
            return ReviewTrackingEvent(this)
        }
    }

    companion object {
        const val ACTION_NAME = "action_name"
        const val GOODS_ID = "goods_id"
        const val GOODS_NAME = "goods_name"
        const val CAT_ID = "cat_id"
        const val DISCOUNT_PRICE = "discount_price"
        const val DISCOUNT_RATE = "discount_rate"
        const val MERCHANT_ID = "merchant_id"
        const val GOODS_TAG = "goods_tag"
        const val BUYER_ID = "buyer_id"
        const val COMMENT_ID = "comment_id"
        const val REVIEW_COUNT = "review_count"
        const val GOODS_SCORE = "goods_score"
        const val POSITION = "position"
    }
}
