/*
 * Holds the fields of one resource tracking event and reports it to SensorsTracker as either a
 * click or an impression. Instances come from the primary constructor or from Builder, whose
 * secondary constructor copies every field across. Both track methods send the same JSON payload
 * and differ only in the event name, with pageName passed as a separate argument.
 */
package unnamed

import org.json.JSONObject

//埋点数据模型类
class AnalyticsEvent(
        var pageName: String?,//页面
        var channel: String?,//频道
        var resourceType: String?,
        var resourceName: String?,
        var resourcePosition: Int?,
        var url: String?) {

    companion object {
    }

    constructor(builder: Builder) : this(builder.pageName,
                                         builder.channel,
                                         builder.resourceType,
                                         builder.resourceName,
                                         builder.resourcePosition,
                                         builder.url)

    fun trackClick() {
        SensorsTracker.instance.trackEvent("resourceClick", toJson(), pageName)
    }

    fun trackImpression() {
        SensorsTracker.instance.trackEvent("resourceImpression", toJson(), pageName)
    }

    /**
     * pageName is not part of the payload; a null field leaves its key out, since JSONObject.put
     * with a null value removes the mapping.
     */
    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("channel", channel)
        json.put("resource_type", resourceType)
        json.put("resource_name", resourceName)
        json.put("resource_position", resourcePosition)
        json.put("url", url)
        return json
    }

    class Builder {

        var pageName: String? = null
        var channel: String? = null
        var resourceType: String? = null
        var resourceName: String? = null
        var resourcePosition: Int? = null
        var url: String? = null

        fun build(): AnalyticsEvent {
            return AnalyticsEvent(this)
        }
    }
}
