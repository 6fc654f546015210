package unnamed

import android.content.Context

/** Click of the order detail's top tip: opens the tip's link. */
class TipsClickHandler(private val context: Context, private val link: String?) {
    fun onTipsClick() {
        ActionUtils.action(context, link)
    }
}
