/*
 * Holds one shopping-cart item: constructor properties carry the item's data and are written to a
 * Parcel by @Parcelize, while the Observable fields are for data binding and are left out of the
 * parcel. Within this class only kGoodsThumb is ever given a value, by convertThumb. copy
 * refreshes an existing instance in place from another one and then recomputes the thumbnail, so
 * code holding this object or its observables keeps the same references.
 */
package com.ixviria.android.model.businessobj

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import android.os.Parcelable
import com.ixviria.android.model.domain.CountdownTimestamp
import com.vv.rootlib.utils.StringUtils
import com.vv.rootlib.utils.VovaUIUtil
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
class KCartGoodsInfo(
    var rec_id: Int = 0,//购物车id
    var virtual_goods_id: Int = 0,//分组id
    var goods_name: String? = null,//商品名
    var sku_id: String? = null,//规格id
    var real_shop_price: Double = 0.0//实时标价
    , var shop_price: Double = .0//标价
    , var old_real_shop_price: Double = .0, //原实时标价
    var display_shop_price_exchange: Double = .0,//转换的标价
    var display_shop_price_amount_exchange: String = "0.00",//转换的标价(转换后保留两位小数)
    var market_price: String = "0.0",//原市场价
    var display_market_price_exchange: String? = null,//转换的市场价(实时)
    var off: Int = 0,//折扣
    var goods_thumb: String? = null,//商品图URL
    var goods_number: String? = null,//库存（限购）
    var show_style: List<ShowStyle>? = null,//规格
    var is_on_sale: Int = 0,//上架状态 //1表示上架, 0表示下架
    var favorite_count: Int = 0,//收藏数
    var countdown_timestamp: CountdownTimestamp? = null,//倒计时信息
    var shipping: CartShipping? = null,//物流信息
    var merchant_sn: String? = null,//仓库标记
    var flash_store: Int = 0,//0参与网销仓 1参与闪购仓
    var is_flash_sale: Boolean? = false, //当 flash_store==1 时 true/false  true表示目前状态在售， false表示闪购结束，当前状态失效
    var display_storage: Int? = null,//闪购仓可售库存
    private var convert_goods_thumb: String? = null,
    var is_mideast: Boolean? = false//是否中东仓
) : Parcelable {


    @IgnoredOnParcel
    var kOff = ObservableField<Int>()
    @IgnoredOnParcel
    var kMarketPrice = ObservableField<String>()
    @IgnoredOnParcel
    var kShopPrice = ObservableField<String>()
    @IgnoredOnParcel
    var kColorSize = ObservableField<String>()
    @IgnoredOnParcel
    var kIsSel = ObservableBoolean(false)
    @IgnoredOnParcel
    var kShippingInfo = ObservableField<String>()
    @IgnoredOnParcel
    var kPriceDown = ObservableBoolean()//降价

    @IgnoredOnParcel
    var kGoodsAmount = ObservableField<String>()//损耗之后数量

    @IgnoredOnParcel
    var kIsFlashSale = ObservableBoolean()//是否闪购中

    @IgnoredOnParcel
    var kIsAddAmount = ObservableBoolean(true)//闪购中已加入购物车

    @IgnoredOnParcel
    var kGoodsThumb = ObservableField<String>()

    @IgnoredOnParcel
    var kShowDisplayStorage = ObservableBoolean()

    @IgnoredOnParcel
    var kDisplayStorageText = ObservableField<String>()


    /**
     * Only the value 1 counts as on sale; 0 or any other value returns false.
     */
    fun isOnSale() = is_on_sale == 1


    fun convertThumb(itemWidth: Int, itemHeight: Int) {
        // The null check makes the conversion run once per instance, so later calls with other
        // sizes keep the first URL until convert_goods_thumb is cleared, as copy does.
        if (convert_goods_thumb == null) {
            convert_goods_thumb = StringUtils.convertImgUrlBySize(goods_thumb,
                itemWidth, itemHeight)

            // kGoodsThumb changes only when a conversion actually runs.
            this.kGoodsThumb.set(convert_goods_thumb)

        }
    }

    /**
     * The backing property is private, so this getter exposes it read-only; it stays null until
     * convertThumb has run.
     */
    fun getConvert_goods_thumb(): String? = convert_goods_thumb

    /**
     * Overwrites the constructor fields of this instance rather than creating a new one, so
     * existing observers keep their references; the Observable fields other than kGoodsThumb are
     * not updated here.
     */
    fun copy(newGoodsInfo: KCartGoodsInfo) {
        this.rec_id = newGoodsInfo.rec_id
        this.virtual_goods_id = newGoodsInfo.virtual_goods_id
        this.goods_name = newGoodsInfo.goods_name
        this.sku_id = newGoodsInfo.sku_id
        this.real_shop_price = newGoodsInfo.real_shop_price
        this.shop_price = newGoodsInfo.shop_price
        this.old_real_shop_price = newGoodsInfo.old_real_shop_price
        this.display_shop_price_exchange = newGoodsInfo.display_shop_price_exchange
        this.display_shop_price_amount_exchange = newGoodsInfo.display_shop_price_amount_exchange
        this.market_price = newGoodsInfo.market_price
        this.display_market_price_exchange = newGoodsInfo.display_market_price_exchange
        this.off = newGoodsInfo.off
        this.goods_thumb = newGoodsInfo.goods_thumb
        // Must follow the goods_thumb assignment and precede convertThumb, otherwise the cached
        // URL of the previous item would block the new conversion.
        this.convert_goods_thumb = null
        // Always converts at a fixed 100 dp square in pixels, whatever size was used before.
        convertThumb(VovaUIUtil.dp2px(100f), VovaUIUtil.dp2px(100f))
        this.goods_number = newGoodsInfo.goods_number
        this.show_style = newGoodsInfo.show_style
        this.is_on_sale = newGoodsInfo.is_on_sale
        this.favorite_count = newGoodsInfo.favorite_count
        this.countdown_timestamp = newGoodsInfo.countdown_timestamp
        this.shipping = newGoodsInfo.shipping
        this.merchant_sn = newGoodsInfo.merchant_sn
        this.flash_store = newGoodsInfo.flash_store
        this.is_flash_sale = newGoodsInfo.is_flash_sale
        this.display_storage = newGoodsInfo.display_storage
        this.is_mideast = newGoodsInfo.is_mideast
    }
}
