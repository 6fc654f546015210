/*
 * A coroutine that holds its body until it is started. onStart takes the block, clears the field
 * and hands the block to CoroutineRunner.start with this coroutine. Because the field is cleared
 * first, a second onStart finds null and throws IllegalStateException("Already started").
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class LaunchCoroutine extends BaseCoroutine {
    public Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block;

    public LaunchCoroutine(@NotNull CoroutineContext parentContext, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(parentContext, false);
        this.block = block;
    }

    @Override
    public void onStart() {
        Function2 currentBlock = this.block;
        if (currentBlock != null) {
            this.block = null;
            CoroutineRunner.start(currentBlock, this, this);
            return;
        }
        throw new IllegalStateException("Already started".toString());
    }
}
