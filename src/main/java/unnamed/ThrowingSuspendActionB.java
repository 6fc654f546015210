/*
 * Implements SuspendFunction with a perform method that never returns a value, because throw null
 * raises a NullPointerException on each call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThrowingSuspendActionB implements SuspendFunction {
    @Override
    @Nullable
    public Object perform(@NotNull SuspendRequest suspendRequest, @NotNull Continuation continuation) {
        throw null;
    }
}
