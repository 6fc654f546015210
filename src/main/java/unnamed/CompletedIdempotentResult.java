/*
 * Immutable record of a finished result together with its token and job handle, all set once in
 * the constructor.
 */
package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CompletedIdempotentResult {
    @JvmField
    @Nullable
    public final Object token;

    @JvmField
    @Nullable
    public final Object result;

    @JvmField
    @NotNull
    public final JobHandle job;

    public CompletedIdempotentResult(@Nullable Object token, @Nullable Object result, @NotNull JobHandle job) {
        this.token = token;
        this.result = result;
        this.job = job;
    }

    @Override
    @NotNull
    public String toString() {
        // Only the result is printed; the token and the job are left out.
        return "CompletedIdempotentResult[" + this.result + ']';
    }
}
