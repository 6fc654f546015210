/*
 * Implements SuspendFunction, but every invoke throws a NullPointerException, because throwing
 * null raises one. It never returns a value or resumes the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendActionStub implements SuspendFunction {
    @Override
    @Nullable
    public Object invoke(@NotNull SuspendRequest suspendRequest, @NotNull Continuation continuation) {
        throw null;
    }
}
