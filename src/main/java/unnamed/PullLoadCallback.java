/*
 * Receives index selections and range updates, plus a confirm request that carries a Kotlin
 * function accepting a Boolean.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface PullLoadCallback {
    void onIndexSelected(int index);
    void onRangeUpdated(int newFirst, int newLast, int newCount);
    void onConfirmAction(boolean forward, int index, int number, @NotNull Function1<? super Boolean, Unit> handle);
}
