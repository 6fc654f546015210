/*
 * Sends click analytics events for a flash sale screen through SnowPointUtil's click builder. Each
 * event uses the "flashsale" page and a fixed element name. The object keeps no state, so its
 * methods can be called in any order.
 */
package unnamed

import com.ixviria.android.module.flashSaleV2.page.FlashSalePageType
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import java.util.Locale

object ClickTracker2 {
    fun trackTabClick(index: Int) {
        // Index 0 maps to the on-sale tab name; any other index, negative ones included, maps to
        // the upcoming name.
        SnowPointUtil.clickBuilder("flashsale")
                .setElementName(if (index == 0) "flahssaleTabOnsale" else "flahssaleTabUpcoming")
                .track()
    }

    fun trackCartClick() {
        SnowPointUtil.clickBuilder("flashsale")
                .setElementName("flahssaleTabCart")
                .track()
    }

    fun trackWhySaveIconClick() {
        SnowPointUtil.clickBuilder("flashsale")
                .setListType(FlashSalePageType.Upcoming.fromPageStr.lowercase(Locale.getDefault()))
                .setElementName("flashsaleWhySaveiconClick")
                .track()
    }

    /**
     * The list type is the page type's fromPageStr lowercased in the default locale. The
     * zero-based index is sent as a one-based position, so index 2 is reported as 3.
     */
    fun trackNavLabelClick(pageType: FlashSalePageType, index: Int) {
        SnowPointUtil.clickBuilder("flashsale")
                .setListType(pageType.fromPageStr.lowercase(Locale.getDefault()))
                .setElementName("flashsaleNavLab")
                .setElementPosition(index + 1)
                .track()
    }
}
