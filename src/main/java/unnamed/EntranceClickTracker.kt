package unnamed

import com.vv.bodylib.vbody.utils.point.SnowPointUtil

/** Clicks on the homepage flash sale entrance: the module itself and its carousel. */
object EntranceClickTracker {
    fun trackClick() {
        SnowPointUtil.clickBuilder("homepage")
                .setElementName("homepageFlashSaleEntrance")
                .track()
    }

    fun trackAlternateClick() {
        SnowPointUtil.clickBuilder("homepage")
                .setElementName("homepageFlashSaleEntrance")
                .setElementType("carousel")
                .track()
    }
}
