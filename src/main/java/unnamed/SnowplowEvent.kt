/*
 * Holds the fields of one analytics event, set directly or through the chained Builder, and sends
 * them as a JSON object named "snowplow" with a page code through SensorsTracker. Every property
 * is public and mutable, and toJson reads the current values each time it is called.
 */
package unnamed

import org.json.JSONObject

class SnowplowEvent(var eventName: String?, var type: String?, var listType: String?, var elementName: String?, var elementId: String?,
                    var elementType: String?, var elementPosition: Int?, var extra: String?) {
    constructor(builder: Builder) : this(builder.eventName, builder.type, builder.listType, builder.elementName, builder.elementId,
        builder.elementType, builder.elementPosition, builder.extra)

    companion object

    class Builder {

        var eventName: String? = null
            private set
        var type: String? = null
            private set
        /**
         * Unlike the other fields, listType has no Builder setter and a public setter, so it is
         * set by assigning the property.
         */
        var listType: String? = null
        var elementName: String? = null
            private set
        var elementId: String? = null
            private set
        var elementType: String? = null
            private set
        var elementPosition: Int? = null
            private set
        var extra: String? = null
            private set

        /**
         * Each setter returns this builder so calls chain; build() copies the values at that
         * moment.
         */
        fun setEventName(eventName: String?): Builder {
            this.eventName = eventName
            return this
        }
        fun setType(type: String?): Builder {
            this.type = type
            return this
        }
        fun setElementName(elementName: String?): Builder {
            this.elementName = elementName
            return this
        }
        fun setElementId(elementId: String?): Builder {
            this.elementId = elementId
            return this
        }
        fun setElementType(elementType: String?): Builder {
            this.elementType = elementType
            return this
        }
        fun setElementPosition(elementPosition: Int?): Builder {
            this.elementPosition = elementPosition
            return this
        }
        fun setExtra(extra: String?): Builder {
            this.extra = extra
            return this
        }

        fun build(): SnowplowEvent = SnowplowEvent(this)
    }

    /**
     * org.json's put drops the key when the value is null, so unset fields are left out rather
     * than written as null.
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

    fun track(pageCode: String?) {
        SensorsTracker.instance.trackEvent("snowplow", toJson(), pageCode)
    }

}
