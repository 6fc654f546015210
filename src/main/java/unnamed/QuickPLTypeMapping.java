/*
 * Ordinal-indexed lookup table for switching over QuickPLType: ORDER_LIST gives case 1, COUPON
 * gives case 2, and any other constant gets the default 0.
 */
package unnamed;

import com.ixviria.android.base.quickpullload.QuickPLType;

/**
 * Ordinal mapping for switching over {@link QuickPLType}.
 */
public final class QuickPLTypeMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[QuickPLType.values().length];

    static {
        $EnumSwitchMapping$0[QuickPLType.ORDER_LIST.ordinal()] = 1;
        $EnumSwitchMapping$0[QuickPLType.COUPON.ordinal()] = 2;
    }
}
