/*
 * Holds five fixed integer flag values, reachable through the public array or getFlags.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FlagConstants {
    @NotNull
    public static final int[] flags = {0x30001, 0x30002, 0x30003, 0x30005, 0x30006};

    @NotNull
    public static final int[] getFlags() {
        return flags;
    }
}
