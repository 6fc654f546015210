/*
 * Translates AddSubView.ChangeType ordinals into case numbers 1 to 4 for a switch. Any constant
 * not assigned below keeps the default 0.
 */
package unnamed;

import com.ixviria.android.view.AddSubView;

public final class ChangeTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[AddSubView.ChangeType.values().length];

    static {
        $EnumSwitchMapping$0[AddSubView.ChangeType.SUB_CLICK.ordinal()] = 1;
        $EnumSwitchMapping$0[AddSubView.ChangeType.MIN_VALUE_SUB_CLICK.ordinal()] = 2;
        $EnumSwitchMapping$0[AddSubView.ChangeType.ADD_CLICK.ordinal()] = 3;
        $EnumSwitchMapping$0[AddSubView.ChangeType.MAX_VALUE_ADD_CLICK.ordinal()] = 4;
    }
}
