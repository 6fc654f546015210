// Stands in for androidx.databinding.adapters.ImageViewBindingAdapter of the androidx databinding adapters (not served by any registry here).
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
