/*
 * Gives each EventType ordinal a switch case number: REMINDME_REFRENSH gets 1 and every other
 * constant keeps 0.
 */
package unnamed;

import com.vv.eventbus.EventType;

public final class EventTypeSwitchMap2 {
    public static final int[] $EnumSwitchMapping$0 = new int[EventType.values().length];

    static {
        $EnumSwitchMapping$0[EventType.REMINDME_REFRENSH.ordinal()] = 1;
    }

    public EventTypeSwitchMap2() {
    }
}
