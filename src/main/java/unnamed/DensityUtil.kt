/*
 * Converts dp to pixels, rounding half up: 10 dp at density 2.75 gives 28.
 */
package unnamed

import android.content.Context

object DensityUtil {

    @JvmStatic
    fun dpToPx(context: Context, dp: Double): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density + .5f).toInt()
    }
}
