/*
 * Holds one shared instance of a final class with no members.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Holder2 {

    @NotNull
    public static final Holder2 INSTANCE = new Holder2();

}
