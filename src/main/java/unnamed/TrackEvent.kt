package unnamed

/** The same click event as Event2, under the name some screens use. */
class TrackEvent {
    class Builder : Event2.Builder()
    class EventBuilder : Event2.Builder()
}
