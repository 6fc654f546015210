/*
 * Maps RegionBeanType ordinals to case numbers: ALL to 1, PROVINCE to 2, and every other constant
 * to the array default 0.
 */
package unnamed;

import com.ixviria.android.module.address3.bean.RegionBeanType;

public final class RegionBeanTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[RegionBeanType.values().length];

    static {
        $EnumSwitchMapping$0[RegionBeanType.ALL.ordinal()] = 1;
        $EnumSwitchMapping$0[RegionBeanType.PROVINCE.ordinal()] = 2;
    }
}
