/*
 * Maps LayoutManagerType ordinals to switch cases: Staggered gives 1, and every other value stays
 * 0.
 */
package unnamed;

import com.ixviria.android.base.presenter.LayoutManagerType;

public final class LayoutManagerTypeMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[LayoutManagerType.values().length];

    static {
        $EnumSwitchMapping$0[LayoutManagerType.Staggered.ordinal()] = 1;
    }
}
