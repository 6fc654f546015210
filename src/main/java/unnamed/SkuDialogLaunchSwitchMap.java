/*
 * Gives SkuDialogLaunchUniqueId ordinals switch case numbers: the color/size launch gets 1,
 * add-to-bag gets 2 and buy-now gets 3. Every other constant keeps the array default of 0.
 */
package unnamed;

import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchUniqueId;

public final class SkuDialogLaunchSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[SkuDialogLaunchUniqueId.values().length];

    static {
        $EnumSwitchMapping$0[SkuDialogLaunchUniqueId.LAUNCH_BY_DETAIL_COLOR_SIZE.ordinal()] = 1;
        $EnumSwitchMapping$0[SkuDialogLaunchUniqueId.LAUNCH_BY_DETAIL_ADD2BAG.ordinal()] = 2;
        $EnumSwitchMapping$0[SkuDialogLaunchUniqueId.LAUNCH_BY_DETAIL_BUY_NOW.ordinal()] = 3;
    }

    public SkuDialogLaunchSwitchMap() {
    }
}
