package unnamed

/** The same click event as Event2, under the name the order screens use. */
class Event {
    class EventBuilder : Event2.Builder()
}
