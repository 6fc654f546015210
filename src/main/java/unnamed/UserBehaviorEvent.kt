/*
 * An event value carrying a type, a name, an optional activity and optional string extras. equals
 * and hashCode cover all four fields, so equal events hash alike.
 */
package unnamed

import android.app.Activity
import com.ixviria.android.module.behavior.UserBehaviorEventType

class UserBehaviorEvent(
    val eventType: UserBehaviorEventType,
    val eventName: String,
    val activity: Activity?,
    val extras: HashMap<String, String>?,
) {
    /**
     * Fields are combined with multiplier 31, and null fields contribute 0.
     */
    override fun hashCode(): Int {
        var result = eventType.hashCode()
        result = 31 * result + eventName.hashCode()
        result = 31 * result + (activity?.hashCode() ?: 0)
        result = 31 * result + (extras?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserBehaviorEvent) return false
        // Extras compare by map contents, so changing the map after an event is placed in a hashed
        // set alters its hash.
        return eventType == other.eventType &&
                eventName == other.eventName &&
                activity == other.activity &&
                extras == other.extras
    }

    override fun toString(): String {
        return "UserBehaviorEvent(eventType=$eventType, eventName=$eventName, activity=$activity, extras=$extras)"
    }
}
