package unnamed;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ValueStream whose collect throws NullPointerException through throw null, so no value ever
 * reaches the collector.
 */
public final class StubFlowEmitter implements ValueStream {
    @Override
    @Nullable
    public Object collect(@NotNull ValueCollector collector, @NotNull Continuation continuation) {
        throw null;
    }
}
