package com.ixviria.android.model.cartv2

import com.ixviria.android.model.businessobj.BonusCardBuyWithOrder
import com.ixviria.android.model.businessobj.Content
import com.ixviria.android.model.domain.GoodsList

/**
 * The cart page: its goods and promotion groups, the total count, the delivery ways offered, the
 * exchange rate of the display currency, the free-shipping threshold of Middle East stores, the
 * promises shown under the goods, the wish-list notice, and for an empty cart its banner and
 * recommended goods.
 */
class KCartPageBean(
    var cart_goods_list: List<KCartGoodsInfo>? = null,
    var goods_count: Int = 0,
    val cart_group_list: List<CartGroup>? = null,
    val cart_distribution_method_list: List<DistributionMethod>? = null,
    val exchange_rate: Double = 0.0,
    /** The base shipping fee of the selected goods, in the display currency. */
    val shipping_fee_exchange: Double? = null,
    val is_mideast: Boolean? = false,
    val mideast_freeshipping_amount: Double? = 0.0,
    val cart_has_move_to_wishlist_tips: String? = null,
    val promise: List<Content>? = null,
    val cart_banner: CartBanner? = null,
    val products_list: GoodsList? = null,
    /** The campaign the cart runs under, e.g. "first_order_coupons". */
    val activity: String? = null,
    /** The voucher card offered with this order. */
    val voucherCard: BonusCardBuyWithOrder? = null,
    /** The delivery region note shown above the shipping methods. */
    val shipping_info: String? = null
)
