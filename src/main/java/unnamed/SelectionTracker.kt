package unnamed

import com.vv.bodylib.vbody.utils.point.SnowPointUtil

/** Reports the shipping method picked in the product's selection dialog. */
object SelectionTracker {
    fun track(pageCode: String?, vId: String?, selectedIndex: Int) {
        SnowPointUtil.clickBuilder(pageCode ?: "")
            .setElementName("shipping_method")
            .setElementId(vId ?: "")
            .setElementPosition(selectedIndex)
            .track()
    }
}
