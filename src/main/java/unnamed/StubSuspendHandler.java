/*
 * handle never returns, because throw null raises a NullPointerException for every request.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StubSuspendHandler implements SuspendHandler {
    @Override
    @Nullable
    public Object handle(@NotNull SuspendRequest request, @NotNull Continuation continuation) {
        throw null;
    }
}
