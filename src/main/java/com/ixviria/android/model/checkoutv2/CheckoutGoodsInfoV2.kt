/*
 * Holds one checkout line item as read from JSON, carrying price, shipping, stock, activity and
 * buy-limit data, and it can be passed between Android components as a Parcelable. It also checks
 * the quantity against a purchase limit, and it works out a resized thumbnail URL once and caches
 * it in a mutable field.
 */
package com.ixviria.android.model.checkoutv2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ixviria.android.model.businessobj.BuyLimit
import com.ixviria.android.model.businessobj.ShowStyle
import com.ixviria.android.model.cartv2.ShippingMethod
import kotlinx.android.parcel.Parcelize
import unnamed.StringUtils
import unnamed.toInt

/**
 * Every property has a default, so missing JSON keys keep these values; shipping_disocunt is
 * filled from either spelling of its key.
 */
@Parcelize
data class CheckoutGoodsInfoV2(
        val sku_id: String? = null,
        val rec_id: String? = null,
        /**
         * 商品id
         */
        var virtual_goods_id: Int = 0,
        /**
         *商品名称
         */
        var goods_name: String? = null,
        /**
         * 商品数量
         */
        var goods_number: String? = null,
        /**
         * 商品划线价
         */
        var market_price: Double = 0.0,
        /**
         *商品标价
         */
        var shop_price: Double = 0.0,

        var real_shop_price: Double = 0.0,
        /**
         *商品运费
         */
        var real_shipping_fee: Double = 0.0,

        var container_transportation_shipping_fee_exchange: Double = 0.0,

        var real_shipping_fee_exchange: Double = 0.0,

        var unit_origin_shipping_fee: Double = 0.0,

        @SerializedName(
            value = "shipping_disocunt",
            alternate = ["shipping_discount"]
        ) var shipping_disocunt: Float = 0f,

        var display_shop_price_exchange: Double = 0.0,

        var display_shop_price_amount_exchange: Double = 0.0,

        var display_market_price_exchange: Double = 0.0,
        /**
         * 商品缩略图
         */
        var goods_thumb: String? = null,

        var show_style: List<ShowStyle>? = null,
        /*转换后图片链接*/
        var convert_goods_thumb: String? = null,
        /**
         * 商品标价
         */
        var display_goods_list_price: String? = "",
        /**
         * 商品价格
         */
        var display_style_vale: String? = "",
        /**
         * 是否下架
         */
        var is_on_sale: Int = 0,

        var shopping_cart_rec_id: String = "",
        /**
         *商品库存
         */
        var activity_storage: Int? = 0,

        var activity_type: Int = 0,

        val virtual_shipping_method_id: Int?= null,

        val cart_group_id: Int? = null,

        val virtual_shipping_method_list : List<ShippingMethod>?=null,
        /**
        商品id
         */
        val goods_id: Int? = 0,

        val cat_id: String? = "",

        val merchant_id: String? = null,
        val activity_id: Int? = null,

        val buy_limit: BuyLimit? = null,

        val off: String? = null
) : Parcelable {

    // Returns false only when buy_limit exists, its buyLimit() is true, and the parsed
    // goods_number exceeds limit_num; a null limit_num counts as 0. For example, limit_num 2 with
    // goods_number "3" gives false.
    fun satisfyBuyLimit() = !(buy_limit?.buyLimit() == true && goods_number.toInt() > (buy_limit.limit_num
            ?: 0))

    //生成convert_goods_thumb
    fun getConvert_goods_thumb(width: Int, height: Int): String? {
        // The converted URL is cached, so the width and height of later calls are ignored once a
        // value is stored.
        if (convert_goods_thumb == null) {
            // If conversion yields null, the field stays null and the next call tries again.
            convert_goods_thumb = StringUtils.replaceImageSizeIfLarger(goods_thumb, width, height)
        }
        // Falls back to the original thumbnail when no converted URL exists.
        return convert_goods_thumb ?: goods_thumb
    }
}
