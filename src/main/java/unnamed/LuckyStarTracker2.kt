/*
 * Sends SnowPointUtil analytics for the lucky-star flow: a login screen view, a retention popup
 * click, and a goods page view paired with a goods click. Each method builds its events and tracks
 * them at once, and nothing is kept between calls.
 */
package unnamed

import com.ixviria.android.model.luckystar.RetainingDialogData
import com.vv.bodylib.vbody.utils.point.SnowPointUtil

object LuckyStarTracker2 {

    fun trackLoginScreen() {
        SnowPointUtil.screenViewBuilder("login_and_register")
            .setPageViewParam(hashMapOf("source" to "lucky_star"))
            .track()
    }

    fun trackRetainingPop(retainingDialogData: RetainingDialogData?) {
        if (retainingDialogData != null) {
            // Only retainingType checkout counts as new, and any other value, null included, gives
            // old. The status is used both as a query parameter and as the element content. A null
            // data object tracks nothing.
            val status = if (retainingDialogData.retainingType == "checkout") "new" else "old"
            val uri = UrlUtils.buildQuery(hashMapOf("status" to status))
            SnowPointUtil.clickBuilder("lucky_star")
                .setElementName("LuckyorderNotgoPop")
                .setUri("/lucky_star/$uri")
                .setExtra(hashMapOf(
                    "list_uri" to "lucky_star_imp",
                    "element_content" to status
                ))
                .track()
        }
    }

    fun trackGoodsView(goodsId: String?) {
        SnowPointUtil.screenViewBuilder("lucky_star_goods")
            .setPageViewParam(hashMapOf("goods_id" to (goodsId ?: "")))
            .track()
        // Every goods view also records the click event below.
        trackGoodsClick(goodsId)
    }

    fun trackGoodsClick(goodsId: String?) {
        // A null goodsId is passed to buildQuery as it is, while element_content falls back to an
        // empty string.
        val uri = UrlUtils.buildQuery(hashMapOf("goods_id" to goodsId))
        SnowPointUtil.clickBuilder("lucky_star_goods")
            .setElementName("productsBuyImp")
            .setUri("/lucky_star_goods/$uri")
            .setExtra(hashMapOf(
                "list_uri" to "lucky_star_click_imp",
                "element_content" to (goodsId ?: "")
            ))
            .track()
    }
}
