/*
 * Models one product as parsed by Gson, where SerializedName alternates accept several JSON keys,
 * and passes it between Android components as a Parcelable. The companion copies tracking fields
 * into a Product and sends one impression event per list. Before sending, it writes each item's
 * list type, position and page code back into that item's ibp. Data-binding observables and
 * callbacks in the class body hold UI state that is not parcelled. Derived getters format the
 * video length, price range and visibility flags. The compatOrigin setter fills any blank origin
 * fields from a single value.
 */
package com.ixviria.android.model.domain

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.gson.annotations.SerializedName
import com.ixviria.android.model.businessobj.BuyLimit
import com.ixviria.android.model.businessobj.FlashSale
import com.ixviria.android.model.businessobj.ImageKeywordsCard
import com.ixviria.android.model.flashsale.TextValue
import com.vv.bodylib.vbody.pointout.sp.ImpressionBusinessParam
import com.vv.bodylib.vbody.pointout.sp.Product
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionItem
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import com.vv.bodylib.vbody.utils.CurrencyUtil
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import unnamed.ScreenUtils
import unnamed.StringUtils
import unnamed.getString3
import unnamed.toBoolean
import unnamed.toDouble
import unnamed.toLong

/**
 * Only constructor properties are written to the parcel; after unparcelling, the body properties
 * marked IgnoredOnParcel start again from their initializers, so observable state and callbacks
 * must be set again.
 */
@Parcelize
open class Goods(
    val goods_id: Int? = 0,//商品Id
    val virtual_goods_id: Int? = null,//虚拟商品id
    val goods_thumb: String? = null,//商品图片路径
    val goods_name: String? = null,//商品名称
    val name: String? = null,//商品名称
    val market_price_exchange: String? = null,//市场价
    val shop_price_exchange: String? = null,//商店价
    val shop_price: String? = null,//商店价
    val wish_price_exchange: String? = null,//加到心愿清单是的商品价格
    val viewed_price_exchange: String? = null,//浏览商品当前价格
    val comment_count: Int? = null,//评论总数
    val comment_avg_rating: Float? = null,//评分
    val is_on_sale: String? = null,//是否卖完
    val goods_desc: String? = null,//商品简介
    val off: String? = null,//商品折扣
    val viewing_level: Int? = null,
    var favorite_count: Int? = null,//收藏总和
    var is_favorite: Boolean? = null,//是否已经收藏
    var countdown_timestamp: CountdownTimestamp? = null,
    val is_flash_sale: String? = "false",//是否闪购
    val flash_store: Int? = 0,//闪购库存
    var ibp: ImpressionBusinessParam? = null,//埋点
    var cat_id: String? = "",
    var event_params: HashMap<String, String>? = null,//埋点
    var list_type: String? = "",//埋点
    var list_uri: String? = "",//埋点
    var absolute_position: Int? = 0,//埋点
    var page_code: String? = "",//埋点
    var param: String? = "",//埋点
    var landing_page: String? = "",//埋点
    var viewCreateTime: Long? = 0,//埋点
    var getdataTime: Long = 0,//埋点
    var sales_volume: String? = "0",
    var free_sale: FreeSale? = null,
    var index: Int = 0,
    private var convert_goods_thumb: String? = null,

    var progress: String? = "0",//参与度进度条
    var reminded: Boolean = false,//是否已经设置提醒

    var flash_sale_id: Int = 0,
    @SerializedName(alternate = ["event"], value = "goods_event")
    var event: HashMap<String, String>? = null,

    var sort_index: String? = null,
    var activity_tag_url: String? = null,
    val front_tag_url: List<FrontTag>?=null,//标签
    var from_page: String? = null,
    @SerializedName(alternate = ["vovalink", "vovaLink", "link"], value = "vova_link")
    val goodsLink: String? = null,//商品链接
    var is_spike: Int = 0,//是否属于Spike商品
    var viewed_time: String? = null,//最近浏览的时间
    val is_support_container_transportation: Int? =0,//是否支持超量承运
    val shipping_fee_discount_rules: List<Int>? = null,
    var flash_sale: FlashSale? = null,//闪购信息

    var from_type: String? = null,//页面来源
    var activity_id: String? = null,//活动id
    val activity: String? = null,//活动标识
    val ad_card: GoodsAddCard? = null,//广告数据 的 卡片数据
    val advertising: GoodsAdvertising? = null,//广告数据
    var goods_sort: Boolean = false,
    var function_type: Int = 0,
    val sale_num: String? = "0",//销售数量
    val show_label: Int = 0,
    val show_value: String? = null,
    val text_value: List<TextValue>? = null,
    val remind_number: Int? = null,
    var position: Int? = null,//本地位置position
    val buy_limit: BuyLimit? = null,

    val goods_video_list: List<VideoData?>? = null,

    val merchant_coupon: MerchantCoupon? = null,

    val biz_type: String? = null,//用于判断 来自类型

    val ranking_info: RankingInfoV2? = null,

    val merchant_id: String? = null,//商家id
    var sort_by: String? = null,
    var filter_by: List<String>? = null,//过滤标签选择集合

    var search_word: String? = null,//点击搜索结果的搜索词
    var search_type: String? = null,
    var channel: String? = null,

    val min_shop_price_exchange: String? = null,
    val max_shop_price_exchange: String? = null,

    val image_keywords_card: ImageKeywordsCard? = null,

    //是否显示相关搜索词
    var isShowRelatedWord: Boolean = false,

    var hasImpression: Boolean = false

) : Parcelable {
    companion object {
        /**
         * The JvmName keeps this two-argument wrapper from clashing with the JvmStatic extension
         * below, which compiles to the same static signature taking Goods and Product.
         */
        @JvmName("goods2ProductOf")
        fun goods2Product(goods: Goods, mProduct: Product) = goods.goods2Product(mProduct)

        @JvmStatic
        fun Goods.goods2Product(mProduct: Product) {
            // The virtual id, not goods_id, becomes the tracked product id; it stays null when the
            // virtual id is absent.
            mProduct.id = virtual_goods_id?.toString()
            mProduct.bizType = biz_type
            mProduct.activity = activity
            // list_tag is never null: it is the ranking type when one exists, otherwise an empty
            // string.
            var typeString =""
            ranking_info?.type?.let {
                typeString =it
            }
            mProduct.list_tag = typeString
            // The map is created first so that putAll can merge into it; keys the Product already
            // had are kept unless this goods' event_params has the same key.
            if (mProduct.event_params == null) {
                mProduct.event_params = hashMapOf()
            }
            event_params?.let {
                mProduct.event_params?.putAll(it)
            }
        }


        /**
         * Sends a single impression event covering every goods in the list, and also records list
         * data on each goods.
         */
        fun normalGoodsImpressions(
            beans: List<Goods>?,
            pageCode: String,
            listType: String? = "",
            elementType: String?="",
            extensionMap: Map<String, String>?= null
        ) {
            // A null or empty list sends nothing and leaves every goods untouched.
            if (beans.isNullOrEmpty()) return
            val list: MutableList<ImpressionItem> = mutableListOf()
            beans.forEachIndexed { index, goods ->
                val position = index + 1
                val extensions = hashMapOf<String, String>()
                extensions["recall_pool"] = goods.event_params.getString3("recall_pool") ?: ""
                extensions["cat_id"] = goods?.cat_id ?: ""
                // Caller extensions are applied after recall_pool and cat_id, so they can replace
                // those two keys; entries with a blank key or a null or blank value are skipped.
                extensionMap?.forEach {
                    if (it.key.isNotBlank() && !it.value.isNullOrBlank()) {
                        extensions[it.key] = it.value!!
                    }
                }

                val impressionItem = ImpressionItem(
                    elementId = goods.virtual_goods_id.toString(),
                    elementType = elementType ?: "",
                    absolutePosition = position,
                    extra = extensions
                )
                list.add(impressionItem)
                // The existing ibp is reused if present, so its other fields survive; only list
                // type, position, page code, cat_id and the v2 flag are overwritten, and the goods
                // keeps the same data that was reported.
                val businessParam = goods.ibp ?: ImpressionBusinessParam()
                businessParam.list_type = listType
                businessParam.absolute_position = position
                businessParam.page_code = pageCode
                businessParam.cat_id = goods.cat_id
                businessParam.betaV2Point = true
                goods.ibp = businessParam
            }

            // Every item goes into one struct, so the helper's trackEvent is called once per
            // batch, not once per goods.
            val impressionEventStruct = ImpressionEventStruct(
                type = NGoodsType.goods,
                list_type = listType ?: "",
                list = list,
            )
            val pointEvent = SnowPlowEvent(
                pageCode = pageCode,
                eventType = SnowPlowEventType.IMPRESSION,
                eventStruct = impressionEventStruct
            )
            SnowPlowPointHelper.trackEvent(pointEvent)
        }
    }

    // Only the first video in goods_video_list is used, and an empty string is returned when its
    // duration is not positive.
    val goodsVideoDurationText: String
        get() {
            var result = ""
            goods_video_list?.firstOrNull()?.video_duration.toLong().let {
                if (it > 0) {
                    // For example, 125 gives minVal 2 and secVal 5; each is passed to
                    // formatTwoDigits and the two are joined with a colon.
                    val minVal = it / 60
                    val secVal = (it - minVal * 60)
                    val minStr = StringUtils.formatTwoDigits(minVal)
                    val secStr = StringUtils.formatTwoDigits(secVal)
                    result = "$minStr:$secStr"
                }
            }
            return result
        }

    // merchant_coupon gets one colour; any other activity, including null, gets the other.
    val offColorByActivity: String
        get() {
            return when (activity) {
                "merchant_coupon" -> {
                    "#FE405C"
                }
                else -> {
                    "#F5A623"
                }
            }
        }

    @IgnoredOnParcel
    var f: (() -> Unit)? = null

    /** The page module that listed the goods (e.g. "ceiling_tab_bar"). */
    @IgnoredOnParcel
    var module_type: String? = null


    @IgnoredOnParcel
    var goodsItemHeight: Int? = null

    // These observables are meant for data binding; as IgnoredOnParcel fields, each parcelled copy
    // gets fresh, empty instances.
    @IgnoredOnParcel
    val kOff = ObservableField<String>()

    @IgnoredOnParcel
    val kShopPrice = ObservableField<String>()

    @IgnoredOnParcel
    val kShopPriceZeroFree = ObservableField<CharSequence>()

    @IgnoredOnParcel
    val kMarketPrice = ObservableField<CharSequence>()

    @IgnoredOnParcel
    val kSaveFlag = ObservableBoolean()

    @IgnoredOnParcel
    val kFavCount = ObservableField<Int>()

    @IgnoredOnParcel
    val kOnSale = ObservableBoolean()

    @IgnoredOnParcel
    val kIsFree = ObservableBoolean()

    @IgnoredOnParcel
    val kIsFlashSale = ObservableBoolean()

    @IgnoredOnParcel
    val kSalesVolumeEnable = ObservableBoolean()

    @IgnoredOnParcel
    val kIsChecked = ObservableBoolean()

    /** Run after the row's check box changed (the recently viewed list recounts its checks). */
    @IgnoredOnParcel
    var callback: (() -> Unit)? = null

    @IgnoredOnParcel
    val kRemindNumber = ObservableInt()

    @IgnoredOnParcel
    val kReminded = ObservableBoolean()

    // Converts only once: after convert_goods_thumb has a value, later calls with other sizes
    // change nothing. Both sides default to 100 dp in pixels.
    fun convertThumb(width: Int = ScreenUtils.dpToPxInt(100f), height: Int = ScreenUtils.dpToPxInt(100f)) {
        if (convert_goods_thumb == null) {
            convert_goods_thumb = StringUtils.replaceImageSizeIfLarger(goods_thumb, width, height)
        }
    }

    // Falls back to the original goods_thumb until convertThumb has stored a converted value.
    fun getConvert_goods_thumb(): String? = convert_goods_thumb ?: goods_thumb

    // Returns the first front tag, or null when the list is null or empty.
    val frontTag: FrontTag? get() {
        return front_tag_url?.getOrNull(0)
    }

    fun isFlashSale(): Boolean = is_flash_sale.toBoolean()
    // Uses the min–max pair only when both are non-blank. If they are equal, minPrice is returned
    // as received; otherwise both are formatted with CurrencyUtil and joined, so min "5" and max
    // "9" becomes the formatted 5, a dash, then the formatted 9.
    fun getShopPriceRange(): String {
        min_shop_price_exchange?.let { minPrice ->
            if (minPrice.isNotBlank()) {
                max_shop_price_exchange?.let { maxPrice ->
                    if (maxPrice.isNotBlank()) {
                        return if (minPrice == maxPrice) {
                            minPrice
                        } else {
                            val minPriceStr = CurrencyUtil.getCurrentCurrencyValueString(minPrice)
                            val maxPriceStr = CurrencyUtil.getCurrentCurrencyValueString(maxPrice)
                            "$minPriceStr - $maxPriceStr"
                        }

                    }
                }
            }
        }
        // Without a usable range, the single shop price is used if non-blank; otherwise the result
        // is an empty string.
        shop_price_exchange?.let {
            if (it.isNotBlank()) {
                return it
            }
        }
        return ""
    }

    fun isMarketPriceVisible(): Boolean {
        // Both the market price and the discount must parse to more than zero; either one alone at
        // zero hides the market price.
        return market_price_exchange.toDouble() > 0.0 && off.toDouble() > 0.0
    }

    //正常商品
    val isNormalGoods: Boolean
        get() {
            // Requires both ids and a non-blank thumbnail.
            return virtual_goods_id != null && goods_id != null && !goods_thumb.isNullOrBlank()
        }

    fun isNormalTagVisible(iconUrl: String?): Boolean {
        // Depends only on the URL passed in and reads no goods state.
        return !iconUrl.isNullOrBlank()
    }

    fun showV4DetailBottomFlow(): Boolean {
        // Reads the bound kIsFlashSale and kOnSale observables, not the raw is_flash_sale and
        // is_on_sale strings. A null flash_store counts as 0, and a null is_free_sale counts as
        // not free.
        return if (kIsFlashSale.get() && (flash_store ?: 0) > 0 && kOnSale.get() && free_sale?.is_free_sale != true) {
            true
        } else {
            false
        }
    }

    // Not parcelled itself, but the three fields it fills are constructor properties and so are
    // parcelled.
    @IgnoredOnParcel
    var compatOrigin: String? = null
        set(origin) {
        field = origin
        // Only null or blank targets are filled, so a later compatOrigin value never replaces an
        // origin already set by the JSON or by an earlier call.
        if (from_page.isNullOrBlank()) from_page = origin
        if (page_code.isNullOrBlank()) page_code = origin
        if (from_type.isNullOrBlank()) from_type = origin
    }
}
