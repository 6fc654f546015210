/*
 * Translates AddSubView.ChangeType ordinals into case numbers 1 to 3 for switch statements;
 * constants not assigned in the static block keep 0.
 */
package unnamed;

import com.ixviria.android.view.AddSubView;

public final class CameraEnumMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[AddSubView.ChangeType.values().length];

    static {
        $EnumSwitchMapping$0[AddSubView.ChangeType.SUB_CLICK.ordinal()] = 1;
        $EnumSwitchMapping$0[AddSubView.ChangeType.ADD_CLICK.ordinal()] = 2;
        $EnumSwitchMapping$0[AddSubView.ChangeType.MAX_VALUE_ADD_CLICK.ordinal()] = 3;
    }
}
