/*
 * Two ordinal-to-case tables for EventType switches: the first numbers six events 1 to 6, the
 * second gives only GOODS_LIST_GRID_AND_LINEAR case 1; unlisted constants read 0.
 */
package unnamed;

import com.vv.eventbus.EventType;

public final class CurrencyEventSwitchMap {
  public static final int[] $EnumSwitchMapping$0 = new int[EventType.values().length];
  public static final int[] $EnumSwitchMapping$1;

  static {
    $EnumSwitchMapping$0[EventType.switchCurrency.ordinal()] = 1;
    $EnumSwitchMapping$0[EventType.FdLoingOut.ordinal()] = 2;
    $EnumSwitchMapping$0[EventType.switchCountry.ordinal()] = 3;
    $EnumSwitchMapping$0[EventType.REFRESH_ZERO_GROUP_USER_COUPON.ordinal()] = 4;
    $EnumSwitchMapping$0[EventType.FdLoginIn.ordinal()] = 5;
    $EnumSwitchMapping$0[EventType.GOODS_DETAIL_TO_SEARCH_RESULT.ordinal()] = 6;
    // Sized from values() like the first table, so every EventType ordinal is in range.
    $EnumSwitchMapping$1 = new int[EventType.values().length];
    $EnumSwitchMapping$1[EventType.GOODS_LIST_GRID_AND_LINEAR.ordinal()] = 1;
  }
}
