/*
 * Holds a goods detail page payload as a parcelable object whose constructor properties carry the
 * product, gallery, styles, SKUs and page sections, plus code and msg status fields. Small helpers
 * read nested product data for purchase limits and video presence. The color list getter builds a
 * cached list of color style values from style_list, checked against goods_gallery image ids, and
 * fills styleColorValueMap along the way, so the map stays null until that getter has run.
 * getV4GoodsInfo copies every property by reflection onto the object returned by
 * ReflectUtils.checkSuperClass.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import com.ixviria.android.model.cartv2.FlashSaleEntrance
import com.ixviria.android.model.cartv2.ShippingMethod
import com.ixviria.android.model.domain.ContainerTransportationTag
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.questionanswer.QuestionAnswerData
import kotlinx.android.parcel.Parcelize
import unnamed.ReflectUtils
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaField

/**
 * Parcelize writes only primary constructor properties, so styleColorValueList and
 * styleColorValueMap are not kept across parceling and are rebuilt after reading.
 */
@Parcelize
open class GoodsDetailPageInfo(
    val product: Goods? = null,
    val rating: Rating? = null,
    var goods_gallery: ArrayList<GoodsGallery>? = null,
    var style_list: ArrayList<Style>? = null,
    var sku_list: ArrayList<Sku>? = null,
    var size_chart: SizeChart? = null,
    val merchant: Merchant? = null,
    val flash_sale_entrance: FlashSaleEntrance? = null,
    val return_tip: ReturnTip? = null,
    val return_tip_v2: ReturnTip? = null,
    val shipping_info: String? = null,
    val product_url: String? = null,
    val functions: FunctionData? = null,
    val discount_config: ArrayList<DiscountConfigInfo>? = null,
    val exchange_rate: Float? = null,
    val promise: ArrayList<Content>? = null,
    val propaganda: ArrayList<Content>? = null,
    val shop_with_confidence: ShopWithConfidence? = null,
    val theme_activity_info: ThemeActivityInfo? = null,
    val activity: String? = null,
    val ranking_info: RankingInfo? = null,
    var coupon_info: CouponInfo? =null,
    val goods_desc_gallery:ArrayList<GoodsDescGallery>? =null,
    val promotion_activity_tag: ContainerTransportationTag? =null,
    val display_shipping_method_list:ArrayList<ShippingMethod>? = null,
    val goods_guide: String? = "", //商品指南url
    val promo_detail_list: List<GoodsPromo>? = null, //多商品活动
    val promo_tag_list: List<GoodsPromoTag>? = null, //多商品活动
    val first_order_coupons_info: FirstOrderActivity? = null, //首单条
    val question_answer: QuestionAnswerData? = null,
    val live_chat: ZendeskLiveChat? = null,
    var code: Int = 0,
    var msg: String? = "",
    var hasExt:Boolean = false
) : Parcelable {

    // False when product or its buy_limit is null; otherwise the answer comes from buy_limit's own
    // buyLimit().
    fun buyLimit(): Boolean {
        return product?.buy_limit?.run {
            buyLimit()
        } ?: false
    }

    val styleColorValueList = ArrayList<StyleValue>()
        get() {
            // The list is built only while empty, so if no color value has an img_id, the build
            // runs again on every read.
            if (field.isEmpty()) {
                if (style_list.isNullOrEmpty()) {
                    return field
                }
                val imgList = ArrayList<String>()
                goods_gallery?.forEach {
                    val imgId = it.img_id
                    if (!imgId.isNullOrBlank()) {
                        imgList.add(imgId)
                    }
                }
                if (styleColorValueMap == null) {
                    styleColorValueMap = HashMap()
                }
                // Only the first style named color, in any letter case, is used.
                style_list?.firstOrNull {
                    it.name.equals("color", true)
                }?.value_list?.forEachIndexed { index, value ->
                    val imgId = value.img_id
                    // Values without img_id are skipped, but colorIndex keeps the position in
                    // value_list: for values [null, "a"], the single entry gets colorIndex 1.
                    if (imgId != null) {
                        value.colorIndex = index
                        // The first value seen for an img_id wins, so a later color sharing that
                        // image does not replace it in the map.
                        if (styleColorValueMap?.get(imgId) == null) {
                            styleColorValueMap?.put(imgId, value)
                        }
                        // A color is enabled only if goods_gallery holds its image: with gallery
                        // ids [a] and colors a and c, a is enabled and c is not.
                        value.isEnable.set(imgList.contains(imgId))
                        field.add(value)
                    }
                }
            }
            return field
        }
    var styleColorValueMap: HashMap<String, StyleValue>? = null

    fun getLimitNum(): Int {
        // -1 marks that product or buy_limit is missing.
        return product?.buy_limit?.limit_num ?: -1
    }

    fun getV4GoodsInfo(): FreebiesGoodsDetailPageInfo {

        // An object that is already the subclass is returned as is, with nothing copied.
        if (this is FreebiesGoodsDetailPageInfo) {
            return this
        }

        return ReflectUtils.checkSuperClass(
                clazz = this::class.java,
                targetClass = FreebiesGoodsDetailPageInfo::class.java).also { targetObj ->

            // 反射字段
            this::class.memberProperties.forEach { sourceProperty ->

                sourceProperty.isAccessible = true

                val sourceFieldName = sourceProperty.name

                // 反射取值，失败时改用 getter，仍失败则为 null
                val sourceValue: Any? = try {
                    // The cast is needed because memberProperties gives properties typed to an
                    // unknown receiver, so get would not accept this.
                    @Suppress("UNCHECKED_CAST")
                    (sourceProperty as KProperty1<Any, *>).get(this@GoodsDetailPageInfo)
                } catch (e: Exception) {
                    try {
                        sourceProperty.getter.call()
                    } catch (e: Exception) {
                        null
                    }
                }

                // first throws NoSuchElementException if the target has no property with this
                // name.
                targetObj::class.memberProperties.first {
                    it.name == sourceFieldName
                }.also {
                    it.isAccessible = true
                    // Properties without a backing field have a null javaField, so their value is
                    // dropped without an error.
                    val javaField = it.javaField
                    javaField?.set(targetObj, sourceValue)
                }

            }

        }
    }

    fun hasVideo(): Boolean {
        // Only the first entry of goods_video_list is checked.
        val videoUrl = this.product
            ?.goods_video_list
            ?.firstOrNull()
            ?.video_url
        if (videoUrl.isNullOrBlank()) {
            return false
        }
        return true
    }

    fun hasVideoStr(): String {
        // Returns the flag as the string "1" or "0".
        return if (hasVideo()) "1" else "0"
    }
}
