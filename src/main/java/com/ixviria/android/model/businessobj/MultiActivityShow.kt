/*
 * Holds a rotating set of goods and publishes the price, ids and discount of the item currently
 * shown through observable fields, which the switch listener updates by position.
 */
package com.ixviria.android.model.businessobj

import androidx.databinding.ObservableField
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.view.AutoSwitchImageView
import com.vv.bodylib.vbody.utils.CurrencyUtil
import unnamed.SwitchModel

class MultiActivityShow {
    var goodsList: List<Goods?>? = null
        set(value) {
            field = value
            // The list is cleared and refilled in place, so switchModel keeps the same list
            // object. A null goods adds an empty string so thumbnail positions still match
            // goodsList.
            goodsThumb.clear()
            value?.forEach {
                goodsThumb.add(it?.goods_thumb ?: "")
            }
        }
        get() = field
    var goodsThumb = arrayListOf<String>()
    var priceOb = ObservableField<String>()
    var goodIdOb = ObservableField<String>()
    var virtualGoodsIdOb = ObservableField<String>()
    var goodsOffOb = ObservableField<String>()

    val listener = object : AutoSwitchImageView.OnSwitchListener {
        override fun onSwitch(pos: Int) {
            // An out-of-range position or a null entry leaves the fields unchanged.
            goodsList?.getOrNull(pos)?.let { goods ->
                val price = CurrencyUtil.getCurrencyValue(goods.shop_price_exchange)
                priceOb.set(price)
                goodIdOb.set(goods.goods_id.toString())
                virtualGoodsIdOb.set(goods.virtual_goods_id.toString())
                goodsOffOb.set(goods.off ?: "")
            }
        }
    }
    val switchModel = SwitchModel(goodsThumb, listener)

}
