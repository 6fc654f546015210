package unnamed;

import com.vv.eventbus.EventType;

public final class EventTypeSwitchMap {
    /**
     * Indexed by EventType ordinal; unlisted values stay 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[EventType.values().length];

    static {
        $EnumSwitchMapping$0[EventType.ADD_FLASH_SALE_SUCCESS.ordinal()] = 1;
    }
}
