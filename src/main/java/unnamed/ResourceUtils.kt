package unnamed

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

object ResourceUtils {

    @JvmStatic
    fun getString2(@StringRes stringId: Int): String = Utils.getApp().getResources().getString(stringId)

    /**
     * The pixel offset truncates, so 10.7px becomes 10.
     */
    fun getDimensionOffset(@DimenRes dimenId: Int): Int = Utils.getApp().getResources().getDimensionPixelOffset(dimenId)

    /**
     * Throws through !! when ContextCompat returns null for the id.
     */
    fun getDrawable(@DrawableRes drawableId: Int): Drawable = ContextCompat.getDrawable(Utils.getApp(), drawableId)!!

    @ColorInt fun getColor(@ColorRes colorId: Int): Int = ContextCompat.getColor(Utils.getApp(), colorId)
}
