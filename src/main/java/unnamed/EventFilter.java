package unnamed;

import io.sentry.event.Event;

/**
 * <p>Filter for {@link Event}s.</p>
 * @see Event
 */
public interface EventFilter {


    /**
     * @param event the event to check
     * @return {@code true} if the event should be sent.
     */
    boolean shouldSend(Event event);

}
