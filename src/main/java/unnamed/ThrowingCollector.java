/*
 * Raw-typed SuspendFunction with no state; execute takes a SuspendRequest and a Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThrowingCollector implements SuspendFunction {
    @Override
    @Nullable
    public Object execute(@NotNull SuspendRequest request, @NotNull Continuation continuation) {
        throw null;
    }
}
