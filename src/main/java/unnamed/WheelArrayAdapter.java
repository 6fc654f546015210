/*
 * Lets a wheel view read items by position from a list that may be null.
 */
package unnamed;

import com.fd.timerpick.adapter.WheelAdapter;

import java.util.List;

/** Shows the items of a list in a WheelView. */
public class WheelArrayAdapter<T> implements WheelAdapter<T> {
    private final List<T> items;

    public WheelArrayAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int index) {
        // Any index outside 0 to size minus 1 gives null instead of throwing. For example, index 3
        // of a three-item list gives null, and so does any index on a null list.
        return index >= 0 && index < getItemsCount() ? items.get(index) : null;
    }
}
