/*
 * A Builder collects the optional properties of one review, and build wraps it.
 * sendReviewImpression turns those properties into a JSON object and sends it as a
 * reviewImpression event through SensorsTracker for the given page. The event keeps a reference to
 * the builder and reads it when sent, so setters called after build still change what goes out.
 */
package unnamed

import org.json.JSONObject

/**
 * Tracking properties of one review seen or tapped on a goods page. Unset fields are left out of
 * the event.
 */
class ReviewEventData(private val builder: Builder) {

    /** Sends the review impression of the given page. */
    fun sendReviewImpression(pageCode: String?) {
        // org.json's put with a null value removes the key instead of storing null, and that is
        // how unset fields drop out of the event.
        val jsonObject = JSONObject()
        jsonObject.put("goods_id", builder.goods_id)
        jsonObject.put("goods_name", builder.goods_name)
        jsonObject.put("cat_id", builder.cat_id)
        // TrackingHelper2.roundPrice runs only when a price is set. A null price skips the call
        // and leaves out the key.
        jsonObject.put("discount_price", builder.discount_price?.let { TrackingHelper2.roundPrice(it) })
        // On Android, put of a Float that is NaN or infinite throws JSONException. Nothing here
        // catches it, and the same holds for rating.
        jsonObject.put("discount_rate", builder.discount_rate)
        jsonObject.put("merchant_id", builder.merchant_id)
        jsonObject.put("goods_tag", builder.goods_tag)
        jsonObject.put("user_id", builder.user_id)
        jsonObject.put("comment_id", builder.comment_id)
        jsonObject.put("review_count", builder.review_count)
        jsonObject.put("rating", builder.rating)
        jsonObject.put("page", builder.page)
        SensorsTracker.trackEvent("reviewImpression", jsonObject, pageCode)
    }

    /**
     * Every field starts null, and nothing is required before build.
     */
    class Builder {
        var goods_id: String? = null
        var goods_name: String? = null
        var cat_id: String? = null
        var discount_price: Float? = null
        var discount_rate: Float? = null
        var merchant_id: String? = null
        var goods_tag: List<String>? = null
        var user_id: String? = null
        var comment_id: String? = null
        var review_count: Int? = null
        var rating: Float? = null
        var page: Int? = null

        /**
         * Each setter returns the same builder through apply, so calls chain, and a later call to
         * the same setter overwrites the earlier value.
         */
        fun setGoodsId(v: String?) = apply { goods_id = v }
        fun setGoodsName(v: String?) = apply { goods_name = v }
        fun setCatId(v: String?) = apply { cat_id = v }
        fun setDiscountPrice(v: Float?) = apply { discount_price = v }
        fun setDiscountRate(v: Float?) = apply { discount_rate = v }
        fun setMerchantId(v: String?) = apply { merchant_id = v }
        fun setGoodsTag(v: List<String>?) = apply { goods_tag = v }
        fun setUserId(v: String?) = apply { user_id = v }
        fun setCommentId(v: String?) = apply { comment_id = v }
        fun setReviewCount(v: Int?) = apply { review_count = v }
        fun setRating(v: Float?) = apply { rating = v }
        fun setPage(v: Int?) = apply { page = v }

        fun build() = ReviewEventData(this)
    }
}
