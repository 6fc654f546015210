/*
 * Rebuilds a cart item's observable display fields from its raw fields: prices, style text,
 * shipping line, flash-sale and price-drop flags, stock hint and whether the quantity may rise.
 * Some branches skip a field when its data is missing, so that field keeps its earlier value.
 */
package com.ixviria.android.model.businessobj

import com.ixviria.android.R
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.rootlib.utils.VovaUIUtil
import com.vv.rootlib.utils.algorithms.ArithUtil

/**
 * 刷新单个商品信息
 */
fun KCartGoodsInfo.refreshStatus() {

    // A zero price shows the free label and leaves the market price unchanged.
    if (display_shop_price_exchange == 0.0) {
        this.kShopPrice.set(VovaUIUtil.getString(R.string.app_free))
    } else {
        kShopPrice.set(CurrencyUtil.getCurrentCurrencyValueString(display_shop_price_amount_exchange))
        kMarketPrice.set(CurrencyUtil.getCurrentCurrencyValueString(ArithUtil.mul(display_market_price_exchange, goods_number, 2)))
    }
    kOff.set(off)
    val stock = this.display_storage
    // A known stock of zero on an on-sale item shows a reselect prompt instead of the styles.
    if (is_on_sale == 1 && stock != null && stock == 0) {
        kColorSize.set(VovaUIUtil.getString(R.string.cart_select_again))
    } else {
        var styleStr = ""
        show_style?.forEach {
            styleStr += it.value + ", "
        }
        // Trims the last separator, so "Red, XL, " becomes "Red, XL".
        if (styleStr.endsWith(", ") && styleStr.length > 2) {
            styleStr = styleStr.substring(0, styleStr.length - 2)
        }

        kColorSize.set(styleStr)
    }
    val isMid = is_mideast?.let {
        it
    } ?: false
    // Without shipping data the shipping line keeps its old value.
    shipping?.let {
        val shipName = if (isMid) VovaUIUtil.getString(R.string.cod_goods_express_shipping) else VovaUIUtil.getString(R.string.cart_free_shipping)
        val deliveryTime = String.format(VovaUIUtil.getString(R.string.app_checkout_delivery_time_COD), "${it.min}-${it.max}")
        val shipInfo = "$shipName:$deliveryTime"
        kShippingInfo.set(if (!this@refreshStatus.isOnSale()) VovaUIUtil.getString(R.string.cart_out_of_stock) else shipInfo)
    }
    kGoodsAmount.set(goods_number)
    if (flash_store > 0 && countdown_timestamp != null) {
        // Missing times count as 0.
        kIsFlashSale.set(countdown_timestamp?.end_time ?: 0L > countdown_timestamp?.now_time ?: 0L)
    } else {
        kIsFlashSale.set(false)
    }
    // A zero old price leaves the price-drop flag unchanged.
    if (old_real_shop_price != 0.0) {
        kPriceDown.set(old_real_shop_price > real_shop_price)
    }
    try {
        display_storage?.let {
            // Stock of 1–10 shows the count, 11–100 shows one of two warnings, and any other value
            // hides the hint; a null stock skips this whole block.
            if (it > 0) {
                //根据库存数量显示不同的提示
                if (it <= 10) {
                    kShowDisplayStorage.set(true)
                    kDisplayStorageText.set(String.format(VovaUIUtil.getString(R.string.goods_detail_only_left), it))
                } else if (it <= 50) {
                    kShowDisplayStorage.set(true)
                    kDisplayStorageText.set(VovaUIUtil.getString(R.string.goods_detail_running_out))
                } else if (it <= 100) {
                    kShowDisplayStorage.set(true)
                    kDisplayStorageText.set(VovaUIUtil.getString(R.string.goods_detail_almost_gone))
                } else {
                    kShowDisplayStorage.set(false)
                }
            } else {
                kShowDisplayStorage.set(false)
            }
            kIsAddAmount.set(true)
            // Raising the quantity is blocked once the amount reaches the stock, e.g. 5 of 5; an
            // unparsable amount leaves it allowed.
            goods_number?.toIntOrNull()?.let { amount ->
                if (amount >= it) {
                    kIsAddAmount.set(false)
                }
            }
        }
    } catch (e: NumberFormatException) {
        e.printStackTrace()
    }
}
