/*
 * Holds a coroutine context and a fixed-capacity array used as a stack of objects. push writes at
 * index and advances it, pop steps back and returns that slot, and reset only rewinds index to 0.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendStateStack {
    @NotNull
    public final CoroutineContext context;
    public Object[] stack;
    public int index;

    public SuspendStateStack(@NotNull CoroutineContext coroutineContext, int capacity) {
        this.context = coroutineContext;
        this.stack = new Object[capacity];
    }

    @NotNull
    public final CoroutineContext getContext() {
        return this.context;
    }

    /**
     * Pushes must stay within the constructor's capacity; going past it throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void push(@Nullable Object value) {
        int i = this.index;
        this.index = i + 1;
        this.stack[i] = value;
    }

    @Nullable
    public final Object pop() {
        // Must follow a matching push, since popping with index 0 reads slot -1 and throws.
        int i = this.index - 1;
        this.index = i;
        return this.stack[i];
    }

    public final void reset() {
        this.index = 0;
    }
}
