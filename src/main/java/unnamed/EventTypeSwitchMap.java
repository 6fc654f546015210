/*
 * Lookup tables indexed by EventType ordinal for switch use. FavRefresh maps to 1 and FdLoginIn to
 * 2 in the first table, and ADD_FLASH_SALE_SUCCESS to 1 in the second; all others stay 0.
 */
package unnamed;

import com.vv.eventbus.EventType;

public final class EventTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[EventType.values().length];

    static {
        $EnumSwitchMapping$0[EventType.FavRefresh.ordinal()] = 1;
        $EnumSwitchMapping$0[EventType.FdLoginIn.ordinal()] = 2;
    }

    public static final int[] $EnumSwitchMapping$1 = new int[EventType.values().length];

    static {
        $EnumSwitchMapping$1[EventType.ADD_FLASH_SALE_SUCCESS.ordinal()] = 1;
    }
}
