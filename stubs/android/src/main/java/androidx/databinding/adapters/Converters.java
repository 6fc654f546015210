// Stands in for androidx.databinding.adapters.Converters of the androidx databinding adapters (not served by any registry here).
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
