/*
 * Lookup table that turns EventType constants into small case numbers for a switch; the array is
 * sized to the enum and indexed by ordinal, so every constant has a slot.
 */
package unnamed;

import com.vv.eventbus.EventType;

public final class EventTypeMappings {
    /**
     * Constants not assigned below keep the default 0, which matches no numbered case; the listed
     * ones get 1 through 17 in the order written, so switchCountry gives 2.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[EventType.values().length];

    static {
        // Indexing by ordinal() instead of a fixed position keeps the table correct if the enum's
        // declaration order changes, since it is filled when this class loads.
        $EnumSwitchMapping$0[EventType.backToHome.ordinal()] = 1;
        $EnumSwitchMapping$0[EventType.switchCountry.ordinal()] = 2;
        $EnumSwitchMapping$0[EventType.GenderStyleRefresh.ordinal()] = 3;
        $EnumSwitchMapping$0[EventType.HOME_CONFIG_STYLE_REFRESH.ordinal()] = 4;
        $EnumSwitchMapping$0[EventType.FdLoginIn.ordinal()] = 5;
        $EnumSwitchMapping$0[EventType.FdLoingOut.ordinal()] = 6;
        $EnumSwitchMapping$0[EventType.REQUEST_SEARCH_KEY_UPDATE.ordinal()] = 7;
        $EnumSwitchMapping$0[EventType.HOME_SEARCH_STYLE.ordinal()] = 8;
        $EnumSwitchMapping$0[EventType.CHECK_IN_COUPON.ordinal()] = 9;
        $EnumSwitchMapping$0[EventType.SURPRISE_COUPON_GET_SUCCESS.ordinal()] = 10;
        $EnumSwitchMapping$0[EventType.REFRESH_COINS.ordinal()] = 11;
        $EnumSwitchMapping$0[EventType.COUPONS_3HOURS_PAGECODE_REFRESH.ordinal()] = 12;
        $EnumSwitchMapping$0[EventType.switchCurrency.ordinal()] = 13;
        $EnumSwitchMapping$0[EventType.HIDE_IMAGE_SEARCH_DOT.ordinal()] = 14;
        $EnumSwitchMapping$0[EventType.STOP_SELLING_REFRESH.ordinal()] = 15;
        $EnumSwitchMapping$0[EventType.SEARCH_KEY_UPDATE.ordinal()] = 16;
        $EnumSwitchMapping$0[EventType.TO_HOME_INDICATOR_TAB.ordinal()] = 17;
    }
}
