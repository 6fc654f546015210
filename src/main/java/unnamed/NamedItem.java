/*
 * Adds to BaseItem an abstract, non-null text label that each concrete subclass must supply.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class NamedItem extends BaseItem {

    @NonNull
    public abstract String getLabel();
}
