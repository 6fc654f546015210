package unnamed

import android.view.View

/** Sets the background drawable, then the padding (in px) it would otherwise replace: left/right, top/bottom. */
fun View.setBackgroundResourcePaddingDpString(resId: Int, horizontal: Int, vertical: Int) {
    setBackgroundResource(resId)
    setPadding(horizontal, vertical, horizontal, vertical)
}
