/*
 * Wraps one nullable WrappedValue and keeps hasValue in step with it. setValue, which the
 * constructor also uses, sets hasValue to whether the value is non-null, so isPresent is false for
 * null.
 */
package unnamed;

import androidx.annotation.Nullable;

public class NullableValueHolder implements ValueHolderContract {

    public WrappedValue value;

    public boolean hasValue;

    public NullableValueHolder(@Nullable final WrappedValue value) {
        setValue(value);
    }

    @Nullable
    @Override
    public WrappedValue getValue() {
        return value;
    }

    @Override
    public boolean isPresent() {
        return hasValue;
    }

    public final void setValue(@Nullable final WrappedValue value) {
        this.value = value;
        this.hasValue = value != null;
    }
}
