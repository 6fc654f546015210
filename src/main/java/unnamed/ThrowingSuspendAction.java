/*
 * Implements SuspendRequest with an invokeSuspend that never returns, because throw null raises a
 * NullPointerException on every call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThrowingSuspendAction implements SuspendRequest {
    @Override
    @Nullable
    public Object invokeSuspend(Object result, @NotNull Continuation continuation) {
        throw null;
    }
}
