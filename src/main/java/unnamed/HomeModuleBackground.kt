package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.ixviria.android.model.businessobj.HomeStyle

/**
 * The background of a home module or header from its style: a top-to-bottom gradient from
 * bg_color_start to bg_color_end, under the picture at bg_url when there is one.
 */
object HomeModuleBackground {
    val instance: HomeModuleBackground
        get() = this

    /** A style is valid when it gives both colours of the gradient. */
    fun isValidStyle(style: HomeStyle?): Boolean =
        !style?.bg_color_start.isNullOrBlank() && !style?.bg_color_end.isNullOrBlank()

    fun createBackground(style: HomeStyle?): Drawable? {
        if (style == null || !isValidStyle(style)) return null
        return GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(ColorUtils.parseColor(style.bg_color_start), ColorUtils.parseColor(style.bg_color_end))
        )
    }

    fun applyBackground(view: View, style: HomeStyle?) {
        view.setImageBackground(style?.bg_url, createBackground(style))
    }
}
