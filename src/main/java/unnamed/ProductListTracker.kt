/*
 * Sends one analytics event for each product-list toolbar action through SnowPointUtil builders.
 * Every method picks a builder kind (click, data or single impression) and sets a fixed element
 * name. It passes routeSn as the element type, adds elementId when it takes one, and ends with
 * track(). The object keeps no state, so calls can come in any order.
 */
package unnamed

import com.vv.bodylib.vbody.utils.point.SnowPointUtil

object ProductListTracker {
    /**
     * Returns the object itself, so instance and ProductListTracker name the same singleton.
     */
    val instance: ProductListTracker
        get() = this

    fun trackSortA(pageCode: String, routeSn: String) {
        // Sort A sends no elementId, while trackSortB adds one under its own name.
        SnowPointUtil.clickBuilder(pageCode)
            .setElementName("toolBarProductsListSortA")
            .setElementType(routeSn)
            .track()
    }

    fun trackSortB(pageCode: String, elementId: String, routeSn: String) {
        SnowPointUtil.clickBuilder(pageCode)
            .setElementName("toolBarProductsListSortB")
            .setElementType(routeSn)
            .setElementId(elementId)
            .track()
    }

    fun trackSortLayerList(pageCode: String, elementId: String, routeSn: String) {
        SnowPointUtil.clickBuilder(pageCode)
            .setElementName("toolBarProductsListSortLayerList")
            .setElementType(routeSn)
            .setElementId(elementId)
            .track()
    }

    fun trackFilterLayerDone(pageCode: String, routeSn: String) {
        SnowPointUtil.clickBuilder(pageCode)
            .setElementName("toolBarProductsListFilterLayerDone")
            .setElementType(routeSn)
            .track()
    }

    fun trackFilterLayerReset(pageCode: String, routeSn: String) {
        SnowPointUtil.clickBuilder(pageCode)
            .setElementName("toolBarProductsListFilterLayerReset")
            .setElementType(routeSn)
            .track()
    }

    fun trackFilterLayerListSuccess(pageCode: String, elementId: String, routeSn: String) {
        // This is the only method that uses dataBuilder, so this event is a data event rather than
        // a click or an impression.
        SnowPointUtil.dataBuilder(pageCode)
            .setElementName("toolBarProductsListFilterLayerListSuccess")
            .setElementId(elementId)
            .setElementType(routeSn)
            .track()
    }

    fun trackFilterLayerListImpression(pageCode: String, routeSn: String) {
        // Shares its element name with trackFilterLayerListClick; only the builder kind and the
        // missing elementId tell the two apart.
        SnowPointUtil.singleImpressionBuilder(pageCode)
            .setElementName("toolBarProductsListFilterLayerList")
            .setElementType(routeSn)
            .track()
    }

    fun trackFilterLayerListClick(pageCode: String, elementId: String, routeSn: String) {
        SnowPointUtil.clickBuilder(pageCode)
            .setElementName("toolBarProductsListFilterLayerList")
            .setElementType(routeSn)
            .setElementId(elementId)
            .track()
    }

    fun trackFilterLayerListPriceClick(pageCode: String, elementId: String, routeSn: String) {
        SnowPointUtil.clickBuilder(pageCode)
            .setElementName("toolBarProductsListFilterLayerListPrice")
            .setElementType(routeSn)
            .setElementId(elementId)
            .track()
    }

    fun trackFilterD(pageCode: String, routeSn: String) {
        SnowPointUtil.clickBuilder(pageCode)
            .setElementName("toolBarProductsListFilterD")
            .setElementType(routeSn)
            .track()
    }

    fun trackSortLayerListsImpression(pageCode: String, routeSn: String) {
        // The name ends in "Lists", which differs from the "SortLayerList" string used by
        // trackSortLayerList, so the two events carry separate names.
        SnowPointUtil.singleImpressionBuilder(pageCode)
            .setElementName("toolBarProductsListSortLayerLists")
            .setElementType(routeSn)
            .track()
    }

    fun trackFilterEImpression(pageCode: String, elementId: String, routeSn: String) {
        // Impression half of the FilterE pair; trackFilterEClick sends the same name and fields
        // through clickBuilder.
        SnowPointUtil.singleImpressionBuilder(pageCode)
            .setElementName("toolBarProductsListFilterE")
            .setElementType(routeSn)
            .setElementId(elementId)
            .track()
    }

    fun trackFilterEClick(pageCode: String, elementId: String, routeSn: String) {
        SnowPointUtil.clickBuilder(pageCode)
            .setElementName("toolBarProductsListFilterE")
            .setElementType(routeSn)
            .setElementId(elementId)
            .track()
    }

    fun trackStyleC(pageCode: String, elementId: String, routeSn: String) {
        SnowPointUtil.clickBuilder(pageCode)
            .setElementName("toolBarProductsListStyleC")
            .setElementType(routeSn)
            .setElementId(elementId)
            .track()
    }

    fun trackProductsListImpression(pageCode: String, routeSn: String) {
        // Uses the bare toolBarProductsList name, with no suffix and no elementId.
        SnowPointUtil.singleImpressionBuilder(pageCode)
            .setElementName("toolBarProductsList")
            .setElementType(routeSn)
            .track()
    }
}
