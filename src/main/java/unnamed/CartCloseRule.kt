/*
 * Filters cart-page close events. A close is accepted and reported only while the cart holds items
 * and the checkout page has never been opened.
 */
package unnamed

import com.ixviria.android.module.behavior.UserBehaviorEventType
import com.ixviria.android.module.checkoutv2.CheckoutV2Activity
import com.ixviria.android.module.main.cartv2.CartActivity
import com.ixviria.android.module.main.cartv2.CartInfoManager

class CartCloseRule : BaseEventFilter() {
    override val name: String
        get() = "L-A-C-004s"

    override val events: List<UserBehaviorEvent>
        get() = arrayListOf(UserBehaviorEvent(UserBehaviorEventType.CLOSE_PAGE, CartActivity::class.java.simpleName, null, null))

    override fun isEventAccepted(event: UserBehaviorEvent): Boolean {
        if (CartInfoManager.getCartCount().get() == 0) {
            return false
        }
        if (PageBehaviorTracker.instance.getOpenTimes(CheckoutV2Activity::class.java.name) != 0) {
            return false
        }
        // Reporting happens inside the acceptance check itself, as a side effect of returning
        // true.
        reportEvents()
        return true
    }
}
