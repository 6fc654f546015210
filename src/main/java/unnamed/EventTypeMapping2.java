/*
 * Maps EventType ordinals to switch case numbers: GOODS_DETAIL_GALLERY gives 1,
 * GOODS_DETAIL_LOGIN_SUCCESS gives 2, and every other value stays 0.
 */
package unnamed;

import com.vv.eventbus.EventType;

public final class EventTypeMapping2 {
    public static final int[] $EnumSwitchMapping$0 = new int[EventType.values().length];

    static {
        $EnumSwitchMapping$0[EventType.GOODS_DETAIL_GALLERY.ordinal()] = 1;
        $EnumSwitchMapping$0[EventType.GOODS_DETAIL_LOGIN_SUCCESS.ordinal()] = 2;
    }
}
