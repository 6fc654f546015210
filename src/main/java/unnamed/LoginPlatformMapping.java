/*
 * Holds three ordinal-indexed lookup tables for switch statements over LoginPlatform. In each
 * table, FACEBOOK gives 1, GOOGLE gives 2, and any other constant keeps the default 0.
 */
package unnamed;

import com.vv.commonkit.login.LoginPlatform;

/**
 * Ordinal mappings for switching over {@link LoginPlatform}.
 */
public final class LoginPlatformMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[LoginPlatform.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        LoginPlatform facebook = LoginPlatform.FACEBOOK;
        $EnumSwitchMapping$0[facebook.ordinal()] = 1;
        LoginPlatform google = LoginPlatform.GOOGLE;
        $EnumSwitchMapping$0[google.ordinal()] = 2;
        // Each table is sized from values().length, so every constant's ordinal is a valid index.
        $EnumSwitchMapping$1 = new int[LoginPlatform.values().length];
        $EnumSwitchMapping$1[facebook.ordinal()] = 1;
        $EnumSwitchMapping$1[google.ordinal()] = 2;
        $EnumSwitchMapping$2 = new int[LoginPlatform.values().length];
        $EnumSwitchMapping$2[facebook.ordinal()] = 1;
        $EnumSwitchMapping$2[google.ordinal()] = 2;
    }
}
