/*
 * Describes a popup interaction and sends it to SensorsTracker as a popupClick or popupImpression
 * event with the same JSON properties. Values come in through the constructor, the Builder or
 * create, and stay mutable afterwards.
 */
package unnamed

import org.json.JSONObject

class PopupEvent(
    var popupName: String?,
    var buttonName: String?,
    var buttonContent: String?
) {
    constructor(builder: Builder) : this(builder.popupName, builder.buttonName, builder.buttonContent)

    fun trackClick(sourceActivity: String?) {
        SensorsTracker.instance.trackEvent("popupClick", toJson(), sourceActivity)
    }

    fun trackImpression(sourceActivity: String?) {
        SensorsTracker.instance.trackEvent("popupImpression", toJson(), sourceActivity)
    }

    /**
     * JSONObject.put with a null value removes the key, so unset fields are left out of the JSON
     * instead of being sent as null.
     */
    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("popup_name", popupName)
        json.put("button_name", buttonName)
        json.put("button_content", buttonContent)
        return json
    }

    class Builder {
        /**
         * With private setters, the fluent set methods are the only way to fill the Builder.
         */
        var popupName: String? = null
            private set
        var buttonName: String? = null
            private set
        var buttonContent: String? = null
            private set

        fun setPopupName(popupName: String?): Builder {
            this.popupName = popupName
            return this
        }

        fun setButtonName(buttonName: String?): Builder {
            this.buttonName = buttonName
            return this
        }

        fun setButtonContent(buttonContent: String?): Builder {
            this.buttonContent = buttonContent
            return this
        }

        /**
         * Goes through the secondary constructor, which takes the three current values, so later
         * Builder changes don't reach the built event.
         */
        fun build(): PopupEvent {
            return PopupEvent(this)
        }
    }

    companion object {
        /** Builds the event from what the block sets on a new Builder. */
        fun create(block: Builder.() -> Unit): PopupEvent = Builder().apply(block).build()
    }
}
