/*
 * Base for event filters: subclasses supply events, a name and an acceptance rule. containsEvent
 * matches an event on both type and name, and reportEvents reports under the filter's name with a
 * null first argument.
 */
package unnamed

abstract class BaseEventFilter {
    /**
     * return true 表示身上定义了这些事件类型
     */
    fun containsEvent(event: UserBehaviorEvent): Boolean {
        for (definedEvent in events) {
            if (definedEvent.eventType == event.eventType && event.eventName == definedEvent.eventName) {
                return true
            }
        }
        return false
    }
    /**
     * return true 表示接受这个事件
     */
    abstract fun isEventAccepted(event: UserBehaviorEvent): Boolean

    abstract val events: List<UserBehaviorEvent>

    abstract  val name: String

    fun reportEvents() {
        EventReporter.instance.reportEvent(null, name)
    }
}
