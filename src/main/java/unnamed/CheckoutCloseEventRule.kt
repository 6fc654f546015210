/*
 * Event filter rule for the checkout page being closed. It rejects the event if the payment page
 * was opened; otherwise it reports and accepts it.
 */
package unnamed

import com.ixviria.android.module.behavior.UserBehaviorEventType
import com.ixviria.android.module.checkoutv2.CheckoutV2Activity
import com.ixviria.android.module.checkoutv2.payment.PaymentActivity

class CheckoutCloseEventRule : BaseEventFilter() {
    override val events: List<UserBehaviorEvent> get() = arrayListOf(UserBehaviorEvent(UserBehaviorEventType.CLOSE_PAGE, CheckoutV2Activity::class.java.simpleName, null, null))

    override fun isEventAccepted(event: UserBehaviorEvent): Boolean {
        // Any nonzero open count for PaymentActivity rejects the event before anything is
        // reported.
        if (PageBehaviorTracker.getOpenTimes(PaymentActivity::class.java.simpleName) != 0) return false

        reportEvents()

        return true
    }

    override val name get() = "L-A-C-014s"
}
