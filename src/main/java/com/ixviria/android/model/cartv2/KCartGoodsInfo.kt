package com.ixviria.android.model.cartv2

import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.ixviria.android.model.businessobj.BuyLimit
import com.ixviria.android.model.businessobj.ShowStyle
import com.ixviria.android.model.domain.CountdownTimestamp
import com.vv.rootlib.utils.StringUtils
import com.vv.rootlib.utils.VovaUIUtil
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * A goods in the cart (one row, rec_id), as the cart API sends it. The k* and other observable
 * fields are what the row shows; refreshStatus and the other CartInfo functions fill them.
 * activity_type: 1 limited-time, 2 and 3 with count-down, 4 with activity stock; is_on_sale 1 on sale.
 */
@Parcelize
class KCartGoodsInfo(
    var rec_id: Int = 0,
    var goods_id: Int? = null,
    var virtual_goods_id: Int = 0,
    var cat_id: String? = null,
    var cart_group_id: Int? = null,
    var support_cart_group_id_list: List<String>? = null,
    var goods_name: String? = null,
    var sku_id: String? = null,
    var real_shop_price: Double = 0.0,
    var old_real_shop_price: Double = 0.0,
    var display_shop_price_exchange: Double = 0.0,
    var display_market_price_exchange: String? = null,
    var off: String? = null,
    var goods_thumb: String? = null,
    var goods_number: String? = null,
    var show_style: List<ShowStyle>? = null,
    var is_on_sale: Int = 0,
    var countdown_timestamp: CountdownTimestamp? = null,
    var flash_store: Int = 0,
    var is_flash_sale: Boolean? = false,
    var display_storage: Int? = null,
    var activity_type: Int? = null,
    var activity_storage: Int = 0,
    var activity_tag_url: String? = null,
    var activity_tag_size: String? = null,
    var buy_limit: BuyLimit? = null,
    var virtual_shipping_method_id: Int? = null,
    var virtual_shipping_method_list: List<ShippingMethod>? = null,
    /** 1 when the line is ticked for checkout. */
    var is_selected: Int = 0
) : Parcelable {

    /** The picture address sized for the cart, set by convertThumb. */
    @IgnoredOnParcel private var convertedThumb: String? = null

    @IgnoredOnParcel
    @get:JvmName("convertedGoodsThumb")
    val convert_goods_thumb: String?
        get() = convertedThumb


    @IgnoredOnParcel val kOff = ObservableField<String>()
    @IgnoredOnParcel val kMarketPrice = ObservableField<String>()
    @IgnoredOnParcel val kShopPrice = ObservableField<String>()
    @IgnoredOnParcel val kColorSize = ObservableField<String>()
    @IgnoredOnParcel val kGoodsAmount = ObservableField<String>()
    @IgnoredOnParcel val kGoodsThumb = ObservableField<String>()
    @IgnoredOnParcel val goodsName = ObservableField<CharSequence>()
    @IgnoredOnParcel val kIsSel = ObservableBoolean(false)
    @IgnoredOnParcel val isEnable = ObservableBoolean(true)
    @IgnoredOnParcel val kPriceDown = ObservableBoolean()
    @IgnoredOnParcel val priceDownTipText = ObservableField<String>()
    @IgnoredOnParcel val kIsFlashSale = ObservableBoolean()
    @IgnoredOnParcel val kShowMarkPrice = ObservableBoolean()
    @IgnoredOnParcel val kShowCountDownTimw = ObservableBoolean()
    @IgnoredOnParcel val kActivityType = ObservableInt()
    @IgnoredOnParcel val kShowActivityLogo = ObservableBoolean()
    @IgnoredOnParcel val kActivityLogoWidth = ObservableInt(1)
    @IgnoredOnParcel val kActivityLogoHeight = ObservableInt(1)
    /** Drawn here, never read from the server (Gson leaves it out). */
    @IgnoredOnParcel @Transient val timeBackground = ObservableField<Drawable>()
    @IgnoredOnParcel val showActivityStorageTip = ObservableBoolean()
    @IgnoredOnParcel val activityStorageTipText = ObservableField<String>()
    @IgnoredOnParcel val kShowDisplayStorage = ObservableBoolean()
    @IgnoredOnParcel val kDisplayStorageText = ObservableField<String>()
    @IgnoredOnParcel val kDisplayStorage = ObservableInt()
    @IgnoredOnParcel val kShowBuyLimit = ObservableBoolean()
    @IgnoredOnParcel val kBuyLimitText = ObservableField<String>()
    @IgnoredOnParcel val kPromoChangeShow = ObservableBoolean()
    @IgnoredOnParcel val kShopPriceBizType = ObservableBoolean()
    @IgnoredOnParcel val shippingInfoText = ObservableField<CharSequence>()
    @IgnoredOnParcel val goodsSaleInfo = ObservableField<CharSequence>()
    @IgnoredOnParcel val goodsSaleInfoBizType = ObservableBoolean()
    @IgnoredOnParcel val showDivideLine = ObservableBoolean()
    @IgnoredOnParcel val showDivideView = ObservableBoolean()

    /** Corners of the row's card: 0 none, 2 bottom, 3 all. */
    @IgnoredOnParcel val bgShapeRadiusType = ObservableInt()

    /** The shared count-down text of the row's activity, or null when none runs. */
    @IgnoredOnParcel var kTimeModuleStr: ObservableField<String>? = null

    /** Whether the price shown comes from the new-user coupon. */
    @IgnoredOnParcel var kShopPriceWithNewUserCoupon: Boolean = false

    /** Why the goods can't be ordered (storage checker): 1 off sale, 2 pre-order, 3 short of stock. */
    @IgnoredOnParcel var invalidType: Int? = null

    @IgnoredOnParcel
    @get:JvmName("isLastItem")
    var lastItem: Boolean = false

    fun isOnSale() = is_on_sale == 1

    /** True when the goods has a purchase limit. */
    fun buyLimit(): Boolean = buy_limit?.buyLimit() == true

    fun getConvert_goods_thumb(): String? = convertedThumb

    /** Sizes the picture for the 100 dp cart thumbnail, once. */
    fun convertThumb() {
        if (convertedThumb == null) {
            convertedThumb = StringUtils.convertImgUrlBySize(goods_thumb, VovaUIUtil.dp2px(100f), VovaUIUtil.dp2px(100f))
        }
    }
}
