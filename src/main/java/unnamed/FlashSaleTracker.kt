/*
 * Sends three fire-and-forget impression events for the flash sale page. Each is built on the same
 * page name with an element name and, where relevant, the tab's list type lowercased in the device
 * locale.
 */
package unnamed

import com.ixviria.android.module.flashSaleV2.page.FlashSalePageType
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import java.util.Locale

object FlashSaleTracker {

    /**
     * FlashSale Tab 的导航栏上的购物车组件
     */
    fun trackTabCartImpression() {
        SnowPointUtil.singleImpressionBuilder("flashsale")
                .setElementName("flahssaleTabCartImp")
                .track()
    }
    /**
     * upcoming 页的 why save 图标曝光
     */
    fun trackWhySaveIconImpression() {
        SnowPointUtil.singleImpressionBuilder("flashsale")
                .setListType(FlashSalePageType.Upcoming.fromPageStr.toLowerCase(Locale.getDefault()))
                .setElementName("flashsaleWhySaveiconImp")
                .track()
    }
    /**
     * flashsale 以及即将开始的活动 tab 展示
     */
    fun trackNavLabImpression(type: FlashSalePageType?, position: Int) {
        // A null type leaves the list type null, and the zero-based position is reported
        // one-based, so the first tab sends 1.
        SnowPointUtil.singleImpressionBuilder("flashsale")
                .setListType(type?.fromPageStr?.toLowerCase(Locale.getDefault()))
                .setElementName("flashsaleNavLabImp")
                .setElementPosition(position + 1)
                .track()
    }
}
