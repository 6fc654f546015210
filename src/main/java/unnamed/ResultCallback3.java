/*
 * Callback that receives a non-null InputItemViewModel result.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ResultCallback3 {
    void onResult(@NotNull InputItemViewModel inputItemViewModel);

}
