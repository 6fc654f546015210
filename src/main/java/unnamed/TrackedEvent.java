/*
 * Copies a TrackableEvent into a flat record with a UUID, a timestamp, copied entries and
 * attributes, and either an operation label or a description.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TrackedEvent {
    public UUID uuid;
    public long timestamp;
    public boolean isTransaction;
    public boolean isOperation;
    public String operation;
    public String description;
    public Long duration;
    public Map<String, Object> attributes;
    public List<SelfDescribingPayload> entries;

    public TrackedEvent(@NonNull TrackableEvent event) {
        String sid = event.getId();
        // A missing id is replaced with a random one; UUID.fromString throws
        // IllegalArgumentException if the id is not in UUID form.
        if (sid == null) {
            sid = IdUtils.randomId();
        }
        uuid = UUID.fromString(sid);

        Long tsSec = event.getTimestamp();
        timestamp = (tsSec != null) ? tsSec : System.currentTimeMillis();
        entries = new ArrayList<>(event.getEntries());
        duration = event.getDuration();
        attributes = new HashMap<>(event.getAttributes());
        isTransaction = event instanceof TransactionEvent;
        if (event instanceof NamedItem) {
            operation = ((NamedItem) event).getLabel();
            isOperation = true;
        } else {
            description = ((DescribedItem) event).getDescription();
            isOperation = false;
        }
    }
}
