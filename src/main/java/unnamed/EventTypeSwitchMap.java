package unnamed;

import com.vv.eventbus.EventType;

public final class EventTypeSwitchMap {
    /**
     * Maps each enum ordinal to a switch case number; constants not listed below stay 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[EventType.values().length];

    static {
        $EnumSwitchMapping$0[EventType.FavRefresh.ordinal()] = 1;
        $EnumSwitchMapping$0[EventType.FdLoginIn.ordinal()] = 2;
    }
}
