package unnamed;

import kotlinx.coroutines.ExperimentalCoroutinesApi;

import org.jetbrains.annotations.Nullable;

/**
 * The recursive bound makes implementers throwables whose copy has their own type.
 */
@ExperimentalCoroutinesApi
public interface CopyableThrowable<T extends Throwable & CopyableThrowable<T>> {

    /**
     * Creates a copy of this throwable, or returns null when no copy is made.
     */
    @Nullable
    T createCopy();
}
