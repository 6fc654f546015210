/*
 * Switch table over LoadResult ordinals: LOADING gives 1, ERROR gives 2, any other constant stays
 * 0.
 */
package unnamed;

import com.vv.bodylib.vbody.ui.recyclerview.LoadResult;

public final class LoadResultMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[LoadResult.values().length];

    static {
        $EnumSwitchMapping$0[LoadResult.LOADING.ordinal()] = 1;
        $EnumSwitchMapping$0[LoadResult.ERROR.ordinal()] = 2;
    }
}
