package unnamed

import android.view.View

/** The clicks of the config page's title bar and tags. */
interface ConfigPresenter {
    fun onTagClick(view: View)

    fun onSelectClick()

    fun onArrowClick()
}
