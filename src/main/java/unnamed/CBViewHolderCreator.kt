package unnamed

import android.view.View
import com.ixviria.android.view.banner.Holder

/** Makes the holder and names the layout of each page of a ConvenientBanner. */
interface CBViewHolderCreator {
    fun createHolder(view: View?): Holder<*>

    fun getLayoutId(): Int
}
