/*
 * Contract for an item that reports its checked state and a non-null id.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface Checkable {
	boolean isChecked();
	
	@NonNull String getId();
}
