package unnamed

import org.json.JSONException
import org.json.JSONObject

/** Reports that a page was shown to Sensors, as a "pageView" event of the page's code. */
class PageViewTracker private constructor() {

    class Builder {
        fun build() = PageViewTracker()
    }

    fun trackPageView(pageCode: String?) = trackPageViewWithJson(pageCode, null)

    /** [json], when given, is a JSON object whose fields go with the event. */
    fun trackPageViewWithJson(pageCode: String?, json: String?) {
        val properties = try {
            if (json.isNullOrEmpty()) JSONObject() else JSONObject(json)
        } catch (e: JSONException) {
            JSONObject()
        }
        SensorsTracker.instance.trackEvent("pageView", properties, pageCode)
    }
}
