/*
 * Reports a behavior event when the payment page closes, but only while the pay-success page's
 * open count is still zero. The events list names the one watched event, and name supplies the
 * filter code.
 */
package unnamed

import com.ixviria.android.module.behavior.UserBehaviorEventType
import com.ixviria.android.module.checkoutv2.payment.PaymentActivity
import com.ixviria.android.module.payresult.success.PaySuccessActivity

/**
 * event: code: L-A-C-005s
 */
class PaymentSuccessBehaviorEvents : BaseEventFilter() {

    override val events: MutableList<UserBehaviorEvent>
        get() {
        return arrayListOf(
            *arrayOf(
                UserBehaviorEvent(
                    UserBehaviorEventType.CLOSE_PAGE,
                    PaymentActivity::class.java.simpleName,
                    null,
                    null
                )
            )
        )
    }

    /**只在支付成功页未打开过时上报*/
    override fun isEventAccepted(event: UserBehaviorEvent): Boolean {
        // reportEvents runs inside the accept check, before true is returned; any nonzero open
        // count rejects the event without reporting.
        if (PageBehaviorTracker.instance.getOpenTimes(PaySuccessActivity::class.java.simpleName) == 0) {
            reportEvents()
            return true
        }
        return false
    }

    override val name: String
        get() {
        return "L-A-C-005s"
    }
}
