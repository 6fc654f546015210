// Stands in for androidx.databinding.adapters.CompoundButtonBindingAdapter of the androidx databinding adapters (not served by any registry here).
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) view.setChecked(checked);
    }
}
