/*
 * Holds a set of SuspendFunction sources and a four-argument Function4 transform in public fields,
 * as a SuspendFunction implementation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final public class CombiningFlow implements SuspendFunction {
    public SuspendFunction[] flows;
    public Function4 transform;

    @Override
    @Nullable
    public Object execute(@NotNull SuspendRequest request, @NotNull Continuation continuation) {
       throw null;
    }
}
