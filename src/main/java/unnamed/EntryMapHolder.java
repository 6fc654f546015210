/*
 * Declares access to a non-null map of InputItemViewModel entries keyed by string, kept in
 * LinkedHashMap order.
 */
package unnamed;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public interface EntryMapHolder {
    @NotNull
    LinkedHashMap<String, InputItemViewModel> getEntries();
}
