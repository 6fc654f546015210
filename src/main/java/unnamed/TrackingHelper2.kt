/*
 * Turns product, listing, card, order and review models into tracking events. Each method copies
 * fields from its inputs into a fresh GoodsListParams, ProductEventData or ReviewEventData
 * builder, builds it, and hands the result to sendRequest, track or sendReviewImpression with an
 * event name and a page code. The object holds no state, so calls are independent and can come in
 * any order. Every GoodsListParams and ReviewEventData event divides the parsed off value by 100
 * for its discount rate. roundPrice is a separate helper that rounds a price by the current
 * currency's rules.
 */
package unnamed

import com.ixviria.android.model.PopularCard
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo
import com.ixviria.android.model.businessobj.OrderDetail
import com.ixviria.android.model.businessobj.OrderGoodsInfo
import com.ixviria.android.model.businessobj.ReviewBean
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.sku.SkuConfirmData
import com.vv.bodylib.vbody.pointout.sp.ImpressionParam
import com.vv.bodylib.vbody.utils.CurrencyUtil
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToLong

/**
 * Being an object with no fields, it has a single instance and needs no setup before its methods
 * are called.
 */
object TrackingHelper2 {

    /**
     * Reports an add-to-cart from the product detail page. The discount price comes from the
     * sku_list entry whose sku_id matches the chosen SKU, so the selected variant's price is sent;
     * if no entry matches, firstOrNull yields null and parseFloat gets null. The price argument
     * becomes the after-coupon price, and reviewCount comes from the caller rather than the
     * product.
     */
    fun trackAddToCart(bean: GoodsDetailPageInfo, skuConfirmData: SkuConfirmData, price: Float?, reviewCount: Int?) {
        val goodsTagList = mutableListOf<String>()
        // filterNotNull drops null tag entries and empty texts are skipped, so a missing
        // promo_tag_list gives an empty goodsTagList rather than null.
        bean.promo_tag_list?.filterNotNull()?.forEach {
            val text = it.text
            if (!text.isNullOrEmpty()) {
                goodsTagList.add(text)
            }
        }
        // The off value is treated as a percentage, so "30" parses to 30 and becomes a rate of
        // 0.3. Each sku style pairs a style name with its currently selected value, for example
        // Color_Red.
        GoodsListParams.Builder()
            .setGoodsId(bean.product?.virtual_goods_id?.toString())
            .setGoodsName(bean.product?.goods_name)
            .setGoodsTag(goodsTagList)
            .setCatId(bean.product?.cat_id)
            .setSkuId(skuConfirmData.sku_id)
            .setAfterCouponPrice(price)
            .setDiscountPrice(NumberUtils.parseFloat(bean.sku_list?.firstOrNull { it.sku_id == skuConfirmData.sku_id }?.shop_price_exchange))
            .setDiscountRate(NumberUtils.parseFloat(bean.product?.off) / 100)
            .setSkuStyle(bean.style_list?.map { "${it.name}_${it.mSeledAttrValue.get()}" })
            .setSkuQuantity(skuConfirmData.goods_number)
            .setShippingType(skuConfirmData.virtual_shipping_method_id.toString())
            .setReviewCount(reviewCount)
            .setGoodsScore(bean.product?.comment_avg_rating)
            .setMerchantId(bean.product?.merchant_id)
            .build()
            .sendRequest("addToCart", "product_detail")
    }

    /**
     * Returns early without sending when bean is null. The page code comes from the product's own
     * page_code, so the caller does not pass one. Discount price is the product's
     * shop_price_exchange, not a SKU price as in trackAddToCart.
     */
    fun trackGoodsAction(bean: GoodsDetailPageInfo?, actionName: String?) {
        bean ?: return
        val goodsTagList = mutableListOf<String>()
        bean.promo_tag_list?.filterNotNull()?.forEach {
            val text = it.text
            if (!text.isNullOrEmpty()) {
                goodsTagList.add(text)
            }
        }
        GoodsListParams.Builder()
            .setActionName(actionName)
            .setGoodsId(bean.product?.virtual_goods_id?.toString())
            .setGoodsName(bean.product?.goods_name)
            .setGoodsTag(goodsTagList)
            .setCatId(bean.product?.cat_id)
            .setDiscountPrice(NumberUtils.parseFloat(bean.product?.shop_price_exchange))
            .setDiscountRate(NumberUtils.parseFloat(bean.product?.off) / 100)
            .setReviewCount(bean.product?.comment_count)
            .setGoodsScore(bean.product?.comment_avg_rating)
            .setMerchantId(bean.product?.merchant_id)
            .build()
            .sendRequest("goodsAction", bean.product?.page_code)
    }

    /**
     * Sends the goodsDetail view and includes the shipping method ids the page displays;
     * mapNotNull drops entries whose id is null.
     */
    fun trackGoodsDetail(bean: GoodsDetailPageInfo) {
        val goodsTagList = mutableListOf<String>()
        bean.promo_tag_list?.filterNotNull()?.forEach {
            val text = it.text
            if (!text.isNullOrEmpty()) {
                goodsTagList.add(text)
            }
        }
        GoodsListParams.Builder()
            .setGoodsId(bean.product?.virtual_goods_id?.toString())
            .setGoodsName(bean.product?.goods_name)
            .setGoodsTag(goodsTagList)
            .setCatId(bean.product?.cat_id)
            .setDiscountPrice(NumberUtils.parseFloat(bean.product?.shop_price_exchange))
            .setDiscountRate(NumberUtils.parseFloat(bean.product?.off) / 100)
            .setReviewCount(bean.product?.comment_count)
            .setGoodsScore(bean.product?.comment_avg_rating)
            .setMerchantId(bean.product?.merchant_id)
            .setShippingTypeList(bean.display_shipping_method_list?.mapNotNull { it.virtual_shipping_method_id?.toString() }) // 商详支持的shipping_method_id 集合 goodsDetail带上 shipping_type_list
            .build()
            .apply {
                // setDiscountPrice1 is called on the built params, not on the builder, so it runs
                // after build() and before sendRequest. The min and max are compared as strings,
                // so "10" and "10.00" count as different and the max is still sent.
                bean.product?.let {
                    val min = it.min_shop_price_exchange
                    val max = it.max_shop_price_exchange
                    // 只有在商品存在最小金额和最大金额 而且最大金额和最小金额不相等的时候才带上 price_1 。
                    if (!min.isNullOrBlank() && !max.isNullOrBlank() && min != max) {
                        setDiscountPrice1(NumberUtils.parseFloat(max))
                    }
                }
            }
            .sendRequest("goodsDetail", "product_detail")
    }

    /**
     * Reports an action on a goods item in a list, carrying list type, channel and absolute
     * position so the item's place in its list is recorded. The event is always named goodsAction
     * and uses the goods' own page_code.
     */
    fun trackGoodsEvent(bean: Goods, actionName: String?) {
        GoodsListParams.Builder()
            .setActionName(actionName)
            .setListType(bean.list_type)
            .setChannel(bean.channel)
            .setPosition(bean.absolute_position)
            .setGoodsId(bean.virtual_goods_id?.toString())
            .setGoodsName(bean.goods_name)
            .setCatId(bean.cat_id)
            .setDiscountPrice(NumberUtils.parseFloat(bean.shop_price_exchange))
            .setDiscountRate(NumberUtils.parseFloat(bean.off) / 100)
            .setMerchantId(bean.merchant_id)
            .build()
            .sendRequest("goodsAction", bean.page_code)
    }

    /**
     * Sends a search-result goods event named by the type argument; a null or empty type returns
     * before anything is built. Besides the listing fields it adds sort, filter, search word,
     * search type, and the recall pool read from event_params by the key recall_pool.
     */
    fun trackSearchGoods(bean: Goods, type: String?) {
        if (type.isNullOrEmpty()) return
        GoodsListParams.Builder()
            .setSortBy(bean.sort_by)
            .setFilterBy(bean.filter_by)
            .setRecallPool(bean.event_params?.get("recall_pool"))
            .setSearchWord(bean.search_word)
            .setSearchType(bean.search_type)
            .setListType(bean.list_type)
            .setChannel(bean.channel)
            .setPosition(bean.absolute_position)
            .setGoodsId(bean.virtual_goods_id?.toString())
            .setGoodsName(bean.goods_name)
            .setCatId(bean.cat_id)
            .setDiscountPrice(NumberUtils.parseFloat(bean.shop_price_exchange))
            .setDiscountRate(NumberUtils.parseFloat(bean.off) / 100)
            .setMerchantId(bean.merchant_id)
            .build()
            .sendRequest(type, bean.page_code)
    }

    /**
     * Needs both the card and the impression params and does nothing if either is null. List type
     * and page code come from impressionParam, while position, ids, price and tags come from the
     * card.
     */
    fun trackCardGoods(card: PopularCard?, impressionParam: ImpressionParam?, actionName: String?) {
        card ?: return
        impressionParam ?: return
        val goodsTagList = mutableListOf<String>()
        card.goods_tag_list?.forEach {
            val text = it.text
            if (!text.isNullOrEmpty()) {
                goodsTagList.add(text)
            }
        }
        GoodsListParams.Builder()
            .setActionName(actionName)
            .setListType(impressionParam.list_type)
            .setPosition(card.point_absolute_position)
            .setGoodsId(card.virtual_goods_id)
            .setGoodsName(card.goods_name)
            .setGoodsTag(goodsTagList)
            .setCatId(card.cat_id)
            .setDiscountPrice(NumberUtils.parseFloat(card.shop_price_exchange))
            .setDiscountRate(NumberUtils.parseFloat(card.off) / 100)
            .setMerchantId(card.merchant_id)
            .build()
            .sendRequest("goodsAction", impressionParam.page_code)
    }

    /**
     * Works like trackCardGoods, but the event name is type and the recall pool is passed in. It
     * returns without sending when impressionParam is null or type is null or empty, and it sets
     * no action name.
     */
    fun trackCardGoodsEvent(bean: PopularCard, recallPool: String?, impressionParam: ImpressionParam?, type: String?) {
        impressionParam ?: return
        if (type.isNullOrEmpty()) return
        val goodsTagList = mutableListOf<String>()
        bean.goods_tag_list?.forEach {
            val text = it.text
            if (!text.isNullOrEmpty()) {
                goodsTagList.add(text)
            }
        }
        GoodsListParams.Builder()
            .setRecallPool(recallPool)
            .setListType(impressionParam.list_type)
            .setPosition(bean.point_absolute_position)
            .setGoodsId(bean.virtual_goods_id)
            .setGoodsName(bean.goods_name)
            .setGoodsTag(goodsTagList)
            .setCatId(bean.cat_id)
            .setDiscountPrice(NumberUtils.parseFloat(bean.shop_price_exchange))
            .setDiscountRate(NumberUtils.parseFloat(bean.off) / 100)
            .setMerchantId(bean.merchant_id)
            .build()
            .sendRequest(type, impressionParam.page_code)
    }

    /**
     * Reports an action on one order item through ProductEventData.track. The order number prefers
     * the product's order_sn and falls back to orderSn when the product or its order_sn is null. A
     * null shippingAddress passes null for all four address fields.
     */
    fun trackOrderAction(
        pageCode: String,
        product: OrderGoodsInfo?,
        shippingAddress: ShippingAddress?,
        actionName: String,
        orderSn: String?,
        paymentMethod: String?
    ) {
        // For the discount price, the product's display_goods_amount_exchange and goods_number are
        // passed to ArithUtil.divide, and a non-null result is parsed as the price. A null product
        // skips the division entirely and sends no price.
        ProductEventData.Builder()
            .setActionName(actionName)
            .setOrderSn(product?.order_sn ?: orderSn)
            .setOrderStatus(product?.sku_order_status?.toString())
            .setShippingAddress(shippingAddress?.address)
            .setShippingState(shippingAddress?.province_text)
            .setShippingCity(shippingAddress?.city_text)
            .setShippingZipcode(shippingAddress?.zipcode)
            .setGoodsId(product?.virtual_goods_id?.toString())
            .setGoodsName(product?.goods_name)
            .setCatId(product?.cat_id)
            .setSkuId(product?.sku_id)
            .setSkuStyle(product?.show_style?.map { "${it.name}_${it.value}" })
            .setQuantity(product?.goods_number)
            .setDiscountPrice(product?.let { ArithUtil.divide(it.display_goods_amount_exchange, it.goods_number.toString())?.let { amount -> NumberUtils.parseFloat(amount) } })
            .setPaymentMethod(paymentMethod)
            .build()
            .track("orderAction", pageCode)
    }

    fun trackOrderDetail(pageCode: String, order: OrderDetail?) {
        ProductEventData.Builder()
            .setOrderSn(order?.order_sn)
            .setOrderStatus(order?.order_status?.toString())
            .setPayStatus(order?.pay_status?.toString())
            .setShippingStatus(order?.shipping_status?.toString())
            .setShippingAddress(order?.address?.address)
            .setShippingState(order?.address?.province_text)
            .setShippingCity(order?.address?.city_text)
            .setShippingZipcode(order?.address?.zipcode)
            // 运费为display_summery_shipping_list累加
            .setShippingFee(order?.display_summery_shipping_list?.sumOf { NumberUtils.toDouble(it?.summery_exchange) }?.toFloat())
            .setPaymentMethod(order?.display_payment_info?.payment_id)
            .build()
            .track("orderDetail", pageCode)
    }

    /**
     * Sends one order item's order, pay, shipping and return statuses together with its goods and
     * SKU fields, quantity and a discount price from ArithUtil.divide, under the orderGoodsDetail
     * event.
     */
    fun trackOrderGoodsDetail(pageCode: String, product: OrderGoodsInfo?) {
        ProductEventData.Builder()
            .setOrderSn(product?.order_sn)
            .setOrderStatus(product?.sku_order_status?.toString())
            .setPayStatus(product?.sku_pay_status?.toString())
            .setShippingStatus(product?.sku_shipping_status?.toString())
            .setReturnStatus(product?.sku_return_status?.toString())
            .setGoodsId(product?.virtual_goods_id?.toString())
            .setGoodsName(product?.goods_name)
            .setCatId(product?.cat_id)
            .setSkuId(product?.sku_id)
            .setSkuStyle(product?.show_style?.map { "${it.name}_${it.value}" })
            .setQuantity(product?.goods_number)
            .setDiscountPrice(ArithUtil.divide(product?.display_goods_amount_exchange, product?.goods_number.toString())?.let { NumberUtils.parseFloat(it) })
            .build()
            .track("orderGoodsDetail", pageCode)
    }

    /**
     * Sends a review impression for one review of a product. On the product_reviews page, the
     * goods tag field carries the images argument instead of promotion tags, so images matters
     * only there. A rating is parsed only when non-null, and page is passed through unchanged.
     */
    fun trackReviewAction(pageCode: String, bean: GoodsDetailPageInfo, reviewBean: ReviewBean, page: Int, images: List<String>? = null) {
        val goodsTagList = mutableListOf<String>()
        bean.promo_tag_list?.filterNotNull()?.forEach {
            val text = it.text
            if (!text.isNullOrEmpty()) {
                goodsTagList.add(text)
            }
        }

        ReviewEventData.Builder()
            .setGoodsId(bean.product?.virtual_goods_id?.toString())
            .setGoodsName(bean.product?.goods_name)
            .setCatId(bean.product?.cat_id)
            .setDiscountPrice(NumberUtils.parseFloat(bean.product?.shop_price_exchange))
            .setDiscountRate(NumberUtils.parseFloat(bean.product?.off) / 100)
            .setMerchantId(bean.product?.merchant_id)
            .setGoodsTag(if (pageCode == "product_reviews") images else goodsTagList)
            .setUserId(reviewBean.user_id)
            .setCommentId(reviewBean.comment_id)
            .setReviewCount(bean.product?.comment_count)
            .setRating(reviewBean.rating?.let { NumberUtils.parseFloat(it) })
            .setPage(page)
            .build()
            .sendReviewImpression(pageCode)
    }

    // 取整货币四舍五入到整数，其余保留两位小数
    fun roundPrice(price: Float): Float {
        val result: Float
        if (CurrencyUtil.isCeilCurrency()) {
            // roundToLong rounds ties upward to the nearest whole number, so 12.5 gives 13 and
            // 12.4 gives 12.
            result = price.roundToLong().toFloat()
        } else {
            // Locale.US symbols keep a dot as the decimal separator whatever the device locale.
            // The pattern 0.## keeps at most two decimals and drops trailing zeros, so 3.456
            // formats as "3.46" and 3.0 as "3".
            val format = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
            // HALF_UP replaces DecimalFormat's default HALF_EVEN, so an exact tie such as 0.125
            // becomes 0.13 rather than 0.12.
            format.roundingMode = RoundingMode.HALF_UP
            // The rounded text is parsed back to Float, so the result is the nearest Float to the
            // rounded decimal, not an exact two-place value.
            result = NumberUtils.parseFloat(format.format(price))
        }
        return result
    }
}
