/*
 * Lookup tables that turn enum ordinals into small case numbers for switch statements; constants
 * not listed keep the array default 0 and so match no case. Tables 0 and 2 give only
 * LAUNCH_BY_DETAIL_BUY_NOW the value 1; table 1 numbers the three flash-sale GoodsType constants 1
 * to 3.
 */
package unnamed;

import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsType;
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchUniqueId;

public final class GoodsSkuSwitchMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[SkuDialogLaunchUniqueId.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        SkuDialogLaunchUniqueId id = SkuDialogLaunchUniqueId.LAUNCH_BY_DETAIL_BUY_NOW;
        $EnumSwitchMapping$0[id.ordinal()] = 1;
        // Example: the entry at FLASH_SALE_SPIKE's ordinal holds 3, so a switch on that constant
        // picks its third case.
        $EnumSwitchMapping$1 = new int[GoodsType.values().length];
        $EnumSwitchMapping$1[GoodsType.FLASH_SALE_UPCOMING.ordinal()] = 1;
        $EnumSwitchMapping$1[GoodsType.FLASH_SALE_ON_SALE.ordinal()] = 2;
        $EnumSwitchMapping$1[GoodsType.FLASH_SALE_SPIKE.ordinal()] = 3;
        $EnumSwitchMapping$2 = new int[SkuDialogLaunchUniqueId.values().length];
        $EnumSwitchMapping$2[id.ordinal()] = 1;
    }
}
