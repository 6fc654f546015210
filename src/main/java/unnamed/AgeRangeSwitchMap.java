/*
 * Table from AgeRange ordinal to case number, 1 for UNDER_EIGHTEEN through 4 for ABOVE_FORTY_FIVE;
 * an unlisted constant would read 0.
 */
package unnamed;

import com.ixviria.android.module.main.AgeRange;

public final class AgeRangeSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[AgeRange.values().length];

    static {
        $EnumSwitchMapping$0[AgeRange.UNDER_EIGHTEEN.ordinal()] = 1;
        $EnumSwitchMapping$0[AgeRange.EIGHTEEN_TO_THIRTY.ordinal()] = 2;
        $EnumSwitchMapping$0[AgeRange.THIRTY_ONE_TO_FORTY_FIVE.ordinal()] = 3;
        $EnumSwitchMapping$0[AgeRange.ABOVE_FORTY_FIVE.ordinal()] = 4;
    }
}
