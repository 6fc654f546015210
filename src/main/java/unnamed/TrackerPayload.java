/*
 * Pairs an event payload with its timestamps, a send-immediately flag and the user agent read from
 * the payload's "ua" entry. One constructor takes a single event and timestamp. The other batches
 * several events into one payload_data payload that is never sent immediately.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TrackerPayload {

    public final EventPayload event;
    public final boolean sendImmediately;
    public final List<Long> timestamps;
    public final String userAgent;

    public TrackerPayload(EventPayload eventPayload, long timestamp, boolean sendImmediately) {
        ArrayList timestampList = new ArrayList();
        this.timestamps = timestampList;
        timestampList.add(Long.valueOf(timestamp));
        this.event = eventPayload;
        this.sendImmediately = sendImmediately;
        this.userAgent = extractUserAgent(eventPayload);
    }

    /**
     * Casts the result of getMap to HashMap. A missing "ua" key yields null.
     */
    public final String extractUserAgent(@NonNull EventPayload eventPayload) {
        return (String) ((HashMap) eventPayload.getMap()).get("ua");
    }

    // Wraps several payloads into one payload_data batch; the user agent of the last one is kept.
    public TrackerPayload(List<EventPayload> events, List<Long> timestamps) {
        // An empty list gives a batch with no maps and a null userAgent. The timestamps list is
        // stored as passed, not copied.
        ArrayList payloadMaps = new ArrayList();
        String userAgent = null;
        for (EventPayload eventPayload : events) {
            payloadMaps.add(eventPayload.getMap());
            userAgent = extractUserAgent(eventPayload);
        }
        this.event = new SelfDescribingPayload("iglu:com.snowplowanalytics.snowplow/payload_data/jsonschema/1-0-4", payloadMaps);
        this.timestamps = timestamps;
        this.sendImmediately = false;
        this.userAgent = userAgent;
    }
}
