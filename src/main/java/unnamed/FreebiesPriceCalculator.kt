/*
 * Builds a PriceInfo for a freebies product page, either from the product alone when no SKU is
 * chosen or from the chosen SKU together with an optional discount config. createPriceInfo picks
 * the path by whether sku is null, and both paths return null unless the product has free_sale
 * set. The SKU path works out the original price, the final price and the freebies cost. It then
 * marks the price as discounted unless the final price text is a zero. asFreebiesInfo narrows a
 * FreebiesDetailBase to a FreebiesDetailDelegate, or gives null for any other type or for null.
 */
package unnamed

import android.text.TextUtils
import com.ixviria.android.model.businessobj.DiscountConfigInfo
import com.ixviria.android.model.businessobj.FreebiesGoodsDetailPageInfo
import com.ixviria.android.model.businessobj.Sku
import com.ixviria.android.model.domain.Goods
import java.math.BigDecimal

class FreebiesPriceCalculator {
    companion object{
        fun asFreebiesInfo(detail: FreebiesDetailBase?): FreebiesDetailDelegate?{
            return when (detail) {
                is FreebiesDetailDelegate -> detail
                else -> null
            }
        }

        fun createPriceInfo(data:FreebiesGoodsDetailPageInfo?, sku:Sku?,discountConfig:DiscountConfigInfo?): PriceInfo? {
            return if (sku == null) {
                val product: Goods? = data?.product
                if (product?.free_sale != null) {
                    val priceInfo = PriceInfo(
                            product?.shop_price_exchange,
                            product?.market_price_exchange
                    )
                    product?.free_sale?.cost?.let {
                        // The cost goes through toInt() before being stored as text, so the stored
                        // freebies cost never has a fractional part.
                        priceInfo.setFreebiesCost(it.toInt().toString())
                    }
                    priceInfo
                } else {
                    null
                }
            } else {
                createSkuPriceInfo(data, sku,discountConfig)
            }
        }

        fun createSkuPriceInfo(data:FreebiesGoodsDetailPageInfo?, sku: Sku,discountConfig: DiscountConfigInfo?): PriceInfo? {
            val product = data?.product
            if (product?.free_sale != null) {
                var finalPriceExchange: String? = sku!!.discount_price_exchange
                var finalPrice: String? = sku!!.discount_price_exchange
                var freebiesCost: String? = sku!!.cost
                // When the config carries a freebies value, it replaces the SKU's own cost.
                if (discountConfig != null) {
                    discountConfig!!.freebies?.let { freebiesCost = it.toString() }
                }
                val originalPrice: String?
                val originalPriceExchange: String?
                if (sku!!.discount_price_exchange != null) {
                    originalPrice = sku!!.discount_price_exchange
                    originalPriceExchange = sku!!.discount_price_exchange
                } else {
                    originalPrice = sku!!.market_price_exchange
                    originalPriceExchange = sku!!.market_price_exchange
                }

                // Only an explicit false sets the final price to "0"; a null or true
                // free_sale_discount goes on to the discount branches.
                if (product.free_sale!!.free_sale_discount == false) { //免费款不打折
                    finalPriceExchange = "0"
                } else if (discountConfig != null) {
                    // With a config, the final price stays at discount_price_exchange unless
                    // exchange_rate, discount_off and a non-empty discount_price are all present.
                    if (data != null && data!!.exchange_rate != null &&
                            discountConfig!!.discount_off != null)
                        if (null != sku && !TextUtils.isEmpty(sku!!.discount_price)) {
                            val priceUSD = sku!!.discount_price.toDouble()
                            // Example: a discount_price of "20" and a discount_off of "15" give 20
                            // × 15 / 100 = 3.0 USD. At exchange_rate 7.1 that is 21.30 local, so a
                            // discount_price_exchange of "142" yields a final price of about
                            // 120.7.
                            val priceDiscountUSD = priceUSD * discountConfig!!.discount_off.toFloat() / 100.0f
                            // The discount is rounded to cents in USD first, then converted and
                            // rounded to cents again in local currency.
                            val priceDiscountRoundUSD = BigDecimal(Math.round(priceDiscountUSD * 100.toDouble()) / 100.toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
                            val priceDiscountRoundLocal = BigDecimal(Math.round(priceDiscountRoundUSD * data!!.exchange_rate!! * 100.toDouble()) / 100.toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
                            finalPriceExchange = (sku!!.discount_price_exchange.toFloat() - priceDiscountRoundLocal).toString()
                        }

                } else {
                    // Without a config, the final price is the SKU's shop price.
                    finalPriceExchange = sku!!.shop_price_exchange
                }

                val priceInfo = PriceInfo(finalPriceExchange, originalPriceExchange)
                priceInfo.setFreebiesCost(freebiesCost)
                priceInfo.setOriginalPrice(originalPrice)
                // The check compares strings exactly, so only "0", "0.0" and "0.00" count as not
                // discounted.
                priceInfo.setDiscounted(!("0" == finalPriceExchange || "0.0" == finalPriceExchange || "0.00" == finalPriceExchange))
                return priceInfo
            } else {
                return null
            }
        }

    }}
