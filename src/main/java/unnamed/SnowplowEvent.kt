package unnamed

import org.json.JSONObject

class SnowplowEvent(var eventName: String?, var type: String?, var listType: String?, var elementName: String?, var elementId: String?,
                    var elementType: String?, var elementPosition: Int?, var extra: String?) {
    /**
     * Copies every Builder field as it is, nulls included.
     */
    constructor(builder: Builder) : this(builder.eventName, builder.type, builder.listType, builder.elementName, builder.elementId,
        builder.elementType, builder.elementPosition, builder.extra)

    companion object

    class Builder {

        var eventName: String? = null

        var type: String? = null

        var listType: String? = null

        var elementName: String? = null

        var elementId: String? = null

        var elementType: String? = null

        var elementPosition: Int? = null

        var extra: String? = null

        fun build(): SnowplowEvent = SnowplowEvent(this)
    }

    /**
     * org.json removes a key when put() gets null, so unset fields are absent rather than null in
     * the output.
     */
    fun toJson(): JSONObject = JSONObject().apply {
        put("event_name", eventName)
        put("type", type)
        put("list_type", listType)
        put("element_name", elementName)
        put("element_id", elementId)
        put("element_type", elementType)
        put("element_position", elementPosition)
        put("extra", extra)
    }

    /**
     * Always sent under the event name "snowplow", with this event's JSON and the given string
     * passed alongside.
     */
    fun track(jsonObject: String?) {
        SensorsTracker.instance.trackEvent("snowplow", toJson(), jsonObject)
    }

}
