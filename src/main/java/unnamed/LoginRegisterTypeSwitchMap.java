/*
 * Maps LoginRegisterType ordinals to case numbers: LOGIN to 1, REGISTER to 2.
 */
package unnamed;

import com.vv.commonkit.login.LoginRegisterType;

// Ordinal lookup table for switches over LoginRegisterType.
public final class LoginRegisterTypeSwitchMap {
    /**
     * Sized from values(), so any other constant keeps 0 and matches no case.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[LoginRegisterType.values().length];

    static {
        $EnumSwitchMapping$0[LoginRegisterType.LOGIN.ordinal()] = 1;
        $EnumSwitchMapping$0[LoginRegisterType.REGISTER.ordinal()] = 2;
    }
}
