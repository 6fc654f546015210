/*
 * Maps TriangleView.Direction ordinals to case numbers: LEFT 1, UP 2, RIGHT 3, DOWN 4.
 */
package unnamed;

import com.vv.bodylib.vbody.ui.view.TriangleView;

// Ordinal lookup table for switches over TriangleView.Direction.
public final class TriangleDirectionSwitchMap {
    /**
     * Sized from values(), so any direction not set below keeps 0 and falls to a switch's default
     * branch.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[TriangleView.Direction.values().length];

    static {
        $EnumSwitchMapping$0[TriangleView.Direction.LEFT.ordinal()] = 1;
        $EnumSwitchMapping$0[TriangleView.Direction.UP.ordinal()] = 2;
        $EnumSwitchMapping$0[TriangleView.Direction.RIGHT.ordinal()] = 3;
        $EnumSwitchMapping$0[TriangleView.Direction.DOWN.ordinal()] = 4;
    }
}
