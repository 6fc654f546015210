/*
 * Turns AppBarLayout offset callbacks into absolute offsets and forwards one only when it differs
 * from the last forwarded value, so offsets -10 then 10 report once.
 */
package unnamed

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AbsOffsetChangedListener : AppBarLayout.OnOffsetChangedListener {
    var lastOffset: Int? = null

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val offsetAbs = abs(offset)
        if (lastOffset == null || (offsetAbs != lastOffset)) {
            lastOffset = offsetAbs
            onAbsOffsetChanged(appBarLayout, offsetAbs)
        }
    }

    abstract fun onAbsOffsetChanged(appBarLayout: AppBarLayout, offset: Int)
}
