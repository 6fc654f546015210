/*
 * Declares onResponse, which takes a non-null InputItemViewModel, and onFinish, which takes no
 * arguments.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ResultListener {

     void onResponse(@NotNull InputItemViewModel model);
     void onFinish();
}
