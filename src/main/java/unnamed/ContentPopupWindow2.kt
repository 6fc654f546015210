package unnamed

import android.view.View
import android.widget.PopupWindow

/** A pop-up showing the given content view at the given size. */
open class ContentPopupWindow2(contentView: View, width: Int, height: Int) : PopupWindow(contentView, width, height)
