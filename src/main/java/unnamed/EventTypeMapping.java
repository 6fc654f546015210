package unnamed;

import com.vv.eventbus.EventType;

/**
 * Ordinal mapping for switching over {@link EventType}.
 */
public final class EventTypeMapping {
    /**
     * Only flashRefresh maps to 1; every other constant reads 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[EventType.values().length];

    static {
        $EnumSwitchMapping$0[EventType.flashRefresh.ordinal()] = 1;
    }
}
