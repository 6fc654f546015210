/*
 * Event2 collects a page code, element name, element id and optional payment_name extra through
 * Builder. It then sends them as one Snowplow click through track(). Builder is open, which lets
 * EventBuilder, here and in Event, reuse it. Its many setters are aliases writing the same three
 * fields, so the last call to any alias of a field wins. The companion offers ways to get a
 * builder and a one-call track.
 */
package unnamed

import com.vv.bodylib.vbody.utils.point.SnowPointUtil

/**
 * A click on a page's element, sent as a Snowplow click event (page code, element name, element
 * id as the value, and extra fields). The builder's setters are the names its callers use.
 */
class Event2 private constructor(
    private val pageCode: String?,
    private val elementName: String?,
    private val elementId: String?,
    private val extra: HashMap<String, String>
) {
    /**
     * A null page code is sent as "", while a null element name or id is handed on as is.
     */
    fun track() {
        SnowPointUtil.clickBuilder(pageCode ?: "").setElementName(elementName).setElementId(elementId)
            .setExtra(extra).track()
    }

    /**
     * Each alias sends a new click on every call; nothing stops a second send of the same event.
     */
    fun report() = track()
    fun send() = track()
    fun fire() = track()
    fun trackClick() = track()

    open class Builder {
        private var pageCode: String? = null
        private var elementName: String? = null
        private var elementId: String? = null
        // build() passes this same map to the event, so a setPaymentName after build() also
        // reaches that built event's extras.
        private val extra = HashMap<String, String>()

        fun setPageCode(page: String?) = apply { pageCode = page }
        fun setPageName(page: String?) = setPageCode(page)
        fun setPage(page: String?) = setPageCode(page)
        fun setScreenName(page: String?) = setPageCode(page)
        fun page(page: String?) = setPageCode(page)
        fun pageName(page: String?) = setPageCode(page)

        // Among these aliases the last call wins. For example, setName("a").setAction("b") sends
        // "b".
        fun setElementName(name: String?) = apply { elementName = name }
        fun elementName(name: String?) = setElementName(name)
        fun setName(name: String?) = setElementName(name)
        fun module(name: String?) = setElementName(name)
        fun setModule(name: String?) = setElementName(name)
        fun setResourceName(name: String?) = setElementName(name)
        fun setButtonContent(name: String?) = setElementName(name)
        fun setEventName(name: String?) = setElementName(name)
        fun setEventDesc(name: String?) = setElementName(name)
        fun setStepName(name: String?) = setElementName(name)
        fun setAction(name: String?) = setElementName(name)

        fun setEventValue(value: String?) = apply { elementId = value }
        fun setElementId(value: String?) = setEventValue(value)
        fun value(value: String?) = setEventValue(value)

        // A null name leaves the extras unchanged rather than removing an earlier payment_name.
        fun setPaymentName(name: String?) = apply { if (name != null) extra["payment_name"] = name }

        fun build() = Event2(pageCode, elementName, elementId, extra)
    }

    class EventBuilder : Builder()

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Each read gives a fresh Builder.
         */
        val newInstance: Builder
            get() = Builder()

        /**
         * Builds and sends in one call, e.g. track { setPageCode("cart"); setElementName("pay") }.
         */
        fun track(block: Builder.() -> Unit) = Builder().apply(block).build().track()
    }
}
