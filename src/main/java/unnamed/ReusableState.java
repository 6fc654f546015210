package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Abstract AppScope whose subclasses must supply a non-null copy of their state.
 */
public abstract class ReusableState extends AppScope {

    @NotNull
    public abstract ReusableState copyState();
}
