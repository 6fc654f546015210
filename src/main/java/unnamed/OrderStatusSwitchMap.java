/*
 * Lookup tables from OrderListStatus ordinals to small case numbers, used by switches over that
 * enum. Tables 0 and 2 map All to 1 and HAVE_RECEIVE to 2. Table 1 maps All to 1 and REVIEW to 2.
 * Every other constant reads 0.
 */
package unnamed;

import com.ixviria.android.module.order.OrderListStatus;

public final class OrderStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[OrderListStatus.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        OrderListStatus all = OrderListStatus.All;
        $EnumSwitchMapping$0[all.ordinal()] = 1;
        OrderListStatus haveReceive = OrderListStatus.HAVE_RECEIVE;
        $EnumSwitchMapping$0[haveReceive.ordinal()] = 2;
        $EnumSwitchMapping$1 = new int[OrderListStatus.values().length];
        $EnumSwitchMapping$1[all.ordinal()] = 1;
        $EnumSwitchMapping$1[OrderListStatus.REVIEW.ordinal()] = 2;
        $EnumSwitchMapping$2 = new int[OrderListStatus.values().length];
        $EnumSwitchMapping$2[all.ordinal()] = 1;
        $EnumSwitchMapping$2[haveReceive.ordinal()] = 2;
    }
}
