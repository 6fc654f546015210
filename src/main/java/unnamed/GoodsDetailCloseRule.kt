package unnamed

import com.ixviria.android.module.behavior.UserBehaviorEventType
import com.ixviria.android.module.goods.detail.GoodsDetailActivity
import com.ixviria.android.module.main.cartv2.CartActivity

class GoodsDetailCloseRule : BaseEventFilter() {
    override val events: List<UserBehaviorEvent>
        get() = arrayListOf(UserBehaviorEvent(UserBehaviorEventType.CLOSE_PAGE, GoodsDetailActivity::class.java.simpleName, null, null))

    /** Accepted when a goods detail page is closed and the cart page was never opened. */
    override fun isEventAccepted(event: UserBehaviorEvent): Boolean {
        if (PageBehaviorTracker.instance.getOpenTimes(CartActivity::class.java.simpleName) != 0) return false
        reportEvents()
        return true
    }

    override val name: String
        get() = "L-A-C-003s"
}
