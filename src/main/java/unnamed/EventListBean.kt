/*
 * Holds a nullable list of TrackingParams, null until a value is set.
 */
package unnamed

data class EventListBean(
        var event_list: List<TrackingParams>? = null
)
