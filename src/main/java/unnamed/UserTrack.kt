/*
 * Holds a page name, an element name and a cat id. The Builder collects them, build() fixes them
 * in a UserTrack whose fields cannot change, and track() hands them to SnowPointUtil's click
 * builder to send.
 */
package unnamed

import com.vv.bodylib.vbody.utils.point.SnowPointUtil

/** A click event put together field by field through its Builder. */
class UserTrack private constructor(
    private val pageName: String,
    private val elementName: String?,
    private val catId: String?
) {
    fun track() {
        // catId is sent as the element id. A null element name or id is passed on unchanged.
        SnowPointUtil.clickBuilder(pageName)
            .setElementName(elementName)
            .setElementId(catId)
            .track()
    }

    class Builder {
        /**
         * A Builder never given a page name builds a UserTrack with the empty page name.
         */
        private var pageName = ""
        private var elementName: String? = null
        private var catId: String? = null

        fun setPageName(pageName: String) = apply { this.pageName = pageName }

        fun setElementName(elementName: String?) = apply { this.elementName = elementName }

        fun setCatId(catId: String?) = apply { this.catId = catId }

        fun build() = UserTrack(pageName, elementName, catId)
    }
}
