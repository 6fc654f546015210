/*
 * Retry handler for the simple product list: a retry starts a retry-type pull through the
 * activity's pull-load manager and does nothing when that manager is null.
 */
package unnamed

import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.base.quickpullload.BaseDecorator
import com.ixviria.android.module.simplePlist.SimplePlistActivity
import com.ixviria.android.module.simplePlist.SimplePlistPresenter

class SimplePlistRetryDecorator(activity: SimplePlistActivity, presenter: SimplePlistPresenter?) :
    BaseDecorator() {
    private val activity: SimplePlistActivity

    init {
        this.activity = activity
    }

    override fun retry() {
        activity.pullLoadManager?.startPull(false, PullType.TYPE_RETRY)
    }
}
