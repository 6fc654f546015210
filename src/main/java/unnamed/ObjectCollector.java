/*
 * SuspendFunction typed to Object; execute takes a SuspendRequest and a Continuation and returns a
 * nullable Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ObjectCollector implements SuspendFunction<Object> {
    @Override
    @Nullable
    public Object execute(@NotNull SuspendRequest request, @NotNull Continuation continuation) {
        throw null;
    }
}
