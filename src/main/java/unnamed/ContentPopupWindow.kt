package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A pop-up with a content view: given directly, or made by createContentView (then full width,
 * its content's height, taking focus so that a tap outside closes it).
 */
open class ContentPopupWindow : PopupWindow {
    constructor(contentView: View, width: Int, height: Int) : super(contentView, width, height)

    constructor(context: Context) : super(context) {
        contentView = createContentView()
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
    }

    open fun createContentView(): View? = null
}
