/*
 * Holds two observable strings for data binding, each starting as the empty string; the getters
 * return the same field objects, so callers read, set and observe values on them directly.
 */
package unnamed;

import androidx.databinding.ObservableField;

import org.jetbrains.annotations.NotNull;

public final class StringFieldPair {
   @NotNull
   public final ObservableField<String> first = new ObservableField<>("");
   @NotNull
   public final ObservableField<String> second = new ObservableField<>("");

   @NotNull
   public final ObservableField<String> getFirst() {
      return this.first;
   }

   @NotNull
   public final ObservableField<String> getSecond() {
      return this.second;
   }
}
