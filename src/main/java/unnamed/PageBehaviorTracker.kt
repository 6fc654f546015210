/*
 * Routes user behavior events through an ordered list of one-shot rules and counts page opens in
 * preferences. Each event is offered to the rules in order, and the first rule that both contains
 * and accepts it is removed from the list. Dispatch then stops, so each rule fires at most once
 * while this object lives. The tracking methods differ only in event type, name and attached
 * activity.
 */
package unnamed

import android.app.Activity
import com.ixviria.android.module.behavior.UserBehaviorEventType
import com.ixviria.android.module.main.cartv2.CartActivity

object PageBehaviorTracker {
    val instance: PageBehaviorTracker
        get() = this
    private val handler =
        mutableListOf(
            MainOpenBehaviorRule(),
            RnBehaviorEventConfig(),
            GoodsDetailCloseRule(),
            CartCloseRule(),
            CheckoutCloseEventRule(),
            PaymentSuccessBehaviorEvents()
        )

    /**
     * The rule is removed inside forEach, but the return that follows at once stops iteration over
     * the changed list. A rule that contains the event but rejects it lets later rules see it.
     */
    fun handleEvent(event: UserBehaviorEvent) {
        handler.forEach {
            if (it.containsEvent(event)) {
                if (it.isEventAccepted(event)) {
                    handler.remove(it)
                    return
                }
            }
        }
    }

    fun getOpenTimes(activityName: String): Int {
        return PreferenceStore.getValue("open_times_$activityName", 0)
    }

    /**
     * The counter is keyed by the activity's simple class name and incremented before dispatch, so
     * getOpenTimes called during dispatch already includes this open; a first open reads 0 and
     * stores 1.
     */
    fun trackOpenPage(activity: Activity) {
        val key = "open_times_${activity.javaClass.simpleName}"
        val openTimes = PreferenceStore.getValue(key, 0)
        PreferenceStore.putValue(key, (openTimes + 1))

        handleEvent(
            UserBehaviorEvent(
                UserBehaviorEventType.OPEN_PAGE,
                activity.javaClass.simpleName,
                activity,
                null
            )
        )
    }

    fun trackClosePage(activity: Activity) {
        handleEvent(
            UserBehaviorEvent(
                UserBehaviorEventType.CLOSE_PAGE,
                activity.javaClass.simpleName,
                activity,
                null
            )
        )
    }

    /**
     * Sends a close event named after CartActivity without any activity instance attached.
     */
    fun trackCartClosed() {
        handleEvent(
            UserBehaviorEvent(
                UserBehaviorEventType.CLOSE_PAGE,
                CartActivity::class.java.simpleName,
                null,
                null
            )
        )
    }

    fun trackMainFeedImpression() {
        handleEvent(
            UserBehaviorEvent(
                UserBehaviorEventType.IMPRESSION,
                "main_feed_impress_20",
                null,
                null
            )
        )
    }
}
