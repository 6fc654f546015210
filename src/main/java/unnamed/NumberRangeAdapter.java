/*
 * Presents the integers minValue through maxValue as list items: as decimal strings, or as the
 * supplied labels when exactly twelve are given. getItem turns a position into a label and indexOf
 * turns a label or number back into a position.
 */
package unnamed;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.Locale;

public class NumberRangeAdapter implements ic {

    public int minValue;
    public int maxValue;
    public String[] items;

    public NumberRangeAdapter(int minValue, int maxValue, String[] data) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.items = data;
    }

    // Number of values in the range.
    @Override
    public int a() {
        return maxValue - minValue + 1;
    }

    public final int indexOfItem(String item) {
        // Returns the position of the first label equal to item, compared with TextUtils.equals so
        // that null matches a null entry; returns -1 if none match.
        int index = 0;
        for (String str : items) {
            if (TextUtils.equals(item, str)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public final String getItemAt(int index) {
        return index < items.length && index >= 0 ? items[index] : "";
    }

    @Override
    public Object getItem(int index) {
        // Example: min 5 and max 10 give a() of 6, so getItem(2) is "7"; positions outside 0 to 5
        // yield "0".
        if (index >= 0 && index < a()) {
            int value = minValue + index;
            // With twelve labels the position indexes the labels directly, and getItemAt returns
            // an empty string past their end.
            return items != null && items.length == 12 ?
                    getItemAt(index) :
                    String.format(Locale.US, "%d", value);
        }
        return String.format(Locale.US, "%d", 0);
    }

    @Override
    public int indexOf(Object item) {
        try {
            if (item instanceof String) {
                if (items != null && items.length == 12) {
                    return indexOfItem((String) item) - minValue + 1;
                }
                // BigDecimal.intValue truncates, so "7.9" with min 5 gives 2. A string that does
                // not parse lands in the catch and gives -1.
                return (new BigDecimal((String) item)).intValue() - minValue;
            }
            // Non-String input is cast to Integer and unboxed; null or any other type throws, and
            // the catch turns that into -1.
            return ((int) item) - minValue;
        } catch (Exception e) {
        }
        return -1;
    }
}
