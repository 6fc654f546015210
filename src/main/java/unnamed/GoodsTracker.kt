package unnamed

import com.ixviria.android.model.domain.Goods
import com.vv.bodylib.vbody.utils.LanguageUtil

/** Goods of the operation pages: the list settings they carry, their api paths; their impressions go through TrackingHelper2. */
object GoodsTracker {
    /** Puts the list's tag image, sort flag ("1") and function type on the goods. */
    fun attachPlistInfo(goods: Goods, tagImg: String?, goodsSort: String?, functionType: String?) {
        if (!tagImg.isNullOrBlank()) goods.activity_tag_url = tagImg
        goods.goods_sort = goodsSort == "1"
        goods.function_type = functionType?.toIntOrNull() ?: 0
    }

    fun track(goods: Goods, tagImg: String?, goodsSort: String?, functionType: String?) =
        attachPlistInfo(goods, tagImg, goodsSort, functionType)

    /** The api path under the selected language, e.g. "/en/v3/activityList". */
    fun buildUrl(dataApi: String): String = "/${LanguageUtil.getSelectedLanguageValueForWeb()}$dataApi"

    fun buildApiUrl(dataApi: String?): String = buildUrl(dataApi ?: "")

    fun trackSearchGoods(goods: Goods, eventName: String) = TrackingHelper2.trackSearchGoods(goods, eventName)
}
