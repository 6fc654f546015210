package com.ixviria.android.model.flashsale

import com.ixviria.android.model.domain.CountdownTimestamp

/**
 * The flash sale page's frame: its category tabs, header background and logo, the cart's count,
 * and the round's count-down (epoch milliseconds).
 */
data class FlashSalePageApiData(
    val category_tab_list: MutableList<FlashSaleCategory>? = null,
    val flash_sale_head_bg: String? = null,
    val flash_sale_logo: String? = null,
    val shopping_cart_count: String? = null,
    val countdown: CountdownTimestamp? = null
)
