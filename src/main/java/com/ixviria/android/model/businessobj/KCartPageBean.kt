/*
 * Holds one cart page's data: goods list, merchants, recommended products, coupon config, exchange
 * rates and switches. Six fields have private setters, so Kotlin code outside the class can only
 * read them.
 */
package com.ixviria.android.model.businessobj

class KCartPageBean {
    var cart_goods_list: List<KCartGoodsInfo>? = null //购物车商品列表
    var cart_title_copy: String? = null
        private set
    var merchant_list: List<Merchant>? = null
    var products_list: GoodsList? = null
        private set
    var retention_coupon_config: CartRetainCouponData? = null
        private set
    var exchange_rate: Double = 0.0
        private set
    var switch: Switch? = null
        private set
    var goods_count: Int = 0
    var shipping_fee_exchange: Double = 0.0
        private set
    /**
     * These three are val with defaults, so Kotlin code never reassigns them.
     */
    val is_mideast: Boolean? = false
    val mideast_freeshipping_amount: Double? = 0.000//没有值时需要给个默认值
    val mideast_freeshipping_amount_usd: Double? = 0.000//没有值时需要给个默认值
}
