/*
 * Wraps Sentry error reporting. init creates the shared instance and configures Sentry with a DSN
 * and a custom event sender factory. The report methods build ERROR-level events with the
 * exception attached and a prefixed message.
 */
package unnamed

import io.sentry.Sentry
import io.sentry.event.Event
import io.sentry.event.EventBuilder
import io.sentry.event.interfaces.ExceptionInterface

class SentryReporter {

    init {
        // Any construction replaces the shared instance, so creating another reporter anywhere
        // changes what instance returns.
        instance = this
    }

    companion object{
        var instance: SentryReporter? = null

        fun init() {
            instance = SentryReporter()
            Sentry.init("https://SENTRY_PUBLIC_KEY@sentry.example/7",
                ServerAuthHttpEventSenderFactory(AppUtils.getApplication())
            )
        }
    }

    fun sendEvent(throwable: EventBuilder) {
        Sentry.capture(throwable)
    }

    fun sendThrowable(throwable :Throwable) {
        Sentry.capture(throwable)
    }

    fun reportException(logger : String, exception: Throwable) {
        var report = EventBuilder()
        report.withMessage("Exception : $logger")
        report.withLevel(Event.Level.ERROR)
        report.withSentryInterface(ExceptionInterface(exception))
        sendEvent(report)
    }
    /**
     * Same as reportException, except the "Exception RN:" prefix lets these events be told apart.
     */
    fun reportRnException(logger : String, exception: Exception) {
        var report = EventBuilder()
        report.withMessage("Exception RN: $logger")
        report.withLevel(Event.Level.ERROR)
        report.withSentryInterface(ExceptionInterface(exception))
        sendEvent(report)
    }

}
