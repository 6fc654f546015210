/*
 * Reads strings, drawables, dimensions and colors from the resources of Utils.getApp(). The same
 * lookups appear under several names, with @JvmStatic on most, so Java callers can call them
 * statically. Every call reads the resources again and caches nothing.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

object ResourceUtils {
    @JvmField
    val instance: ResourceUtils = this

    @JvmStatic
    fun getInstance(): ResourceUtils = this

    @JvmStatic
    fun getString(@StringRes stringId: Int): String = getString2(stringId)

    @JvmStatic
    fun getString(@StringRes stringId: Int, vararg args: Any?): String = Utils.getApp().getResources().getString(stringId, *args)

    @JvmStatic fun getStringRes(@StringRes stringId: Int): String = getString2(stringId)
    @JvmStatic fun getResString(@StringRes stringId: Int): String = getString2(stringId)
    @JvmStatic fun getResDrawable(@DrawableRes drawableId: Int): Drawable = getDrawable(drawableId)
    @JvmStatic fun getDrawable2(@DrawableRes drawableId: Int): Drawable = getDrawable(drawableId)
    @JvmStatic fun getDimension(@DimenRes dimenId: Int): Float = Utils.getApp().getResources().getDimension(dimenId)
    @JvmStatic fun getDimensionPixelSize(@DimenRes dimenId: Int): Int = Utils.getApp().getResources().getDimensionPixelSize(dimenId)

    @JvmStatic
    fun getString2(@StringRes stringId: Int): String = Utils.getApp().getResources().getString(stringId)

    /**
     * The pixel offset truncates the dimension. getDimensionPixelSize rounds instead and keeps any
     * nonzero size at least one pixel.
     */
    fun getDimensionOffset(@DimenRes dimenId: Int): Int = Utils.getApp().getResources().getDimensionPixelOffset(dimenId)

    /**
     * The !! throws a NullPointerException when ContextCompat returns null for the id.
     */
    fun getDrawable(@DrawableRes drawableId: Int): Drawable = ContextCompat.getDrawable(Utils.getApp(), drawableId)!!

    @ColorInt fun getColor(@ColorRes colorId: Int): Int = ContextCompat.getColor(Utils.getApp(), colorId)
}

/** The same helper under the name other screens import. */
typealias ResourceStringUtil = ResourceUtils
