/*
 * Holds one card's data plus three observable flags for data binding, and extends
 * BaseImpressParam; isMarketPriceVisible decides from the market price and off strings whether the
 * market price shows.
 */
package com.ixviria.android.model

import androidx.databinding.ObservableBoolean

import com.vv.bodylib.vbody.pointout.sp.BaseImpressParam

import unnamed.NumberUtils

data class PopularCard(
    val card_type: Int? = 0,
    val goods_id: String? = null,
    val virtual_goods_id: String? = null,
    val image: CardImage? = null,
    val text: String? = null,
    val market_price_exchange: String? = null,
    val shop_price_exchange: String? = null,
    val shop_price_color: String? = null,
    val off: String? = null,
    val sales_volume: String? = null,
    val card_tag: CardTag? = null,
    val goods_tag_list: List<CardTag>? = null,
    val image_tag: CardImage? = null,
    val icon: String? = null,
    val title: CardTag? = null,
    val sub_title: CardTag? = null,
    val card_link: String? = null,
    val goods_list: List<CardGoods>? = null,
    val card_bg_color: CardBgColor? = CardBgColor(),
    var view_scale: Float? = null,
    val bottom_text_tag: BottomTextTag? = null,
    val goods_name: String? = null,
    val cat_id:String?=null,
    val merchant_id:String?=null
) : BaseImpressParam() {

    val showSalesVolume = ObservableBoolean()
    val showPointBtn = ObservableBoolean()
    /**
     * Starts true, while the two flags above start false.
     */
    val showLastPointVie = ObservableBoolean(true)

    fun isMarketPriceVisible(): Boolean {
        val market = NumberUtils.toDouble(market_price_exchange)
        val offValue = NumberUtils.toDouble(off)
        return (offValue > 0.0) && market > 0.0
    }


}
