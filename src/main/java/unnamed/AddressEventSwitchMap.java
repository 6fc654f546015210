/*
 * Table from EventType ordinal to switch case number 1 to 4 for four address events; every other
 * constant keeps the default 0 and matches no case.
 */
package unnamed;

import com.vv.eventbus.EventType;

public final class AddressEventSwitchMap {
  public static final int[] $EnumSwitchMapping$0 = new int[EventType.values().length];

  static {
    $EnumSwitchMapping$0[EventType.ADDRESS_COUNTRY_SELECT_CHECKOUT.ordinal()] = 1;
    $EnumSwitchMapping$0[EventType.ADD_ADDRESS_SUCCESS.ordinal()] = 2;
    $EnumSwitchMapping$0[EventType.ADDRESS_CHOOIZE_ADDRESS.ordinal()] = 3;
    $EnumSwitchMapping$0[EventType.CHOICE_GOODS_SHIPPING.ordinal()] = 4;
  }
}
