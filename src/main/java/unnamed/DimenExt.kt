package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/** dp to px on numbers. */

fun Int.dp2px(): Int = ScreenUtils.dpToPx(this)

fun Number.toPixels(): Int = ScreenUtils.dpToPxInt(this.toFloat())

fun Float.dpToPxInt(): Int = ScreenUtils.dpToPxInt(this)

val Number.dp: Int
    get() = ScreenUtils.dpToPxInt(this.toFloat())

/** Rows that wrap, laid from the start (or from the end when reverse). */
fun RecyclerView.setFlexboxLayoutManager(reverse: Boolean) {
    layoutManager = FlexboxLayoutManager(context).apply {
        flexWrap = FlexWrap.WRAP
        flexDirection = if (reverse) FlexDirection.ROW_REVERSE else FlexDirection.ROW
    }
}
