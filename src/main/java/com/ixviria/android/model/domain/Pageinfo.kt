/*
 * Extensions that keep a goods item's observable display fields in step with its raw price, sale
 * and favorite data.
 */
package com.ixviria.android.model.domain

import com.ixviria.android.R
import com.ixviria.android.module.favorite.FavoriteGoodsUtil
import com.vv.bodylib.vbody.utils.CurrencyUtil
import unnamed.ResourceUtils
import unnamed.toBoolean
import unnamed.toDouble

inline fun Goods.refreshStatus() {
    if (!isNormalGoods) return

    kShopPrice.set(CurrencyUtil.getCurrencyValue(shop_price_exchange))
    // Unlike kIsFree below, which needs the exact string "0", this shows the free label whenever
    // the price is numerically zero.
    kShopPriceZeroFree.set(if (shop_price_exchange.toDouble() == 0.toDouble()) ResourceUtils.getString(R.string.title_free) else CurrencyUtil.getCurrencyValue(shop_price_exchange))
    kMarketPrice.set(CurrencyUtil.getCurrencyValue(market_price_exchange))
    kSalesVolumeEnable.set(sales_volume != null && sales_volume != "0")
    updateFavStatus()
    favorite_count?.let {
        kFavCount.set(it)
    }
    kIsFree.set(shop_price_exchange == "0")
    kOff.set(off)
    is_on_sale?.let {
        kOnSale.set(it.toBoolean())
    }
    kIsFlashSale.set(isFlashSale() && (countdown_timestamp?.countdownValid() == true))
}

inline fun Goods.updateCheckStatus(isChecked: Boolean = false) {
    kIsChecked.set(isChecked)
}

inline fun Goods.updateFavCount(isAdd: Boolean) {
    is_favorite = isAdd
    kSaveFlag.set(isAdd)
    favorite_count?.let {
        var count = it
        // Count moves by one, e.g. 5 becomes 6 on add; a null count leaves only the saved flag
        // changed.
        count += if (isAdd) 1 else -1
        favorite_count = count
        kFavCount.set(count)
    }
}

inline fun Goods.updateFavStatus() {
    is_favorite?.apply {
        val state = FavoriteGoodsUtil.getFavState(this@updateFavStatus)
        // Saved when the stored state is 1, or when it is 0 and is_favorite is true; a null
        // is_favorite skips the update.
        kSaveFlag.set(state == 1 || (this && state == 0)) //选中的情况下，获取不到状态，需要补上
    }
}
