package unnamed;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ValueCollector whose emit throws NullPointerException on every call, ignoring both the value and
 * the continuation.
 */
public final class NullStateEmitter implements ValueCollector {
    @Override
    @Nullable
    public Object emit(Object value, @NotNull Continuation continuation) {
        throw null;
    }
}
