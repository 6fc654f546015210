/*
 * Presenter that keeps the context it was built with and the view passed to takeView; the view
 * stays null until takeView runs.
 */
package unnamed

import android.content.Context
import com.ixviria.android.net.VovaNetPresenter

class NetViewPresenter(context: Context) : FreeBuyPresenter {

    var context: Context
    var view: FreeBuyView? = null

    init {
        this.context = context
        VovaNetPresenter()
    }

    override fun takeView(view: FreeBuyView) {
        this.view = view
    }

}
