/*
 * Behavior filter that listens for three page closes and one feed impression, and reports its
 * events when one of them is accepted. A new events list is built on each read of events.
 */
package unnamed

import com.ixviria.android.module.behavior.UserBehaviorEventType
import com.ixviria.android.module.category.search.Category1and2Activity
import com.ixviria.android.module.goods.detail.GoodsDetailActivity
import com.ixviria.android.module.search.result.SearchResultActivity
import com.ixviria.android.rn.RnActivity

class RnBehaviorEventConfig : BaseEventFilter() {
    override val name = "L-N-A-002s"

    override val events: List<UserBehaviorEvent>
        get() = arrayListOf(
            UserBehaviorEvent(UserBehaviorEventType.CLOSE_PAGE, RnActivity::class.java.simpleName, null, null),
            UserBehaviorEvent(UserBehaviorEventType.CLOSE_PAGE, Category1and2Activity::class.java.simpleName, null, null),
            UserBehaviorEvent(UserBehaviorEventType.CLOSE_PAGE, SearchResultActivity::class.java.simpleName, null, null),
            UserBehaviorEvent(UserBehaviorEventType.IMPRESSION, "main_feed_impress_20", null, null)
        )

    /**
     * A close of an RnActivity passes only for the two module names below; every other event goes
     * on to the goods detail check. Acceptance calls reportEvents before returning, so a true
     * result means reporting has already happened.
     */
    override fun isEventAccepted(event: UserBehaviorEvent): Boolean {
        fun RnActivity.isMoneySavingOrFlashSale() =
                moduleName == "actives" || moduleName == "flashsale"

        val currActivity = event.activity
        // closing any other RN page is ignored
        if (event.eventType == UserBehaviorEventType.CLOSE_PAGE && currActivity is RnActivity && !currActivity.isMoneySavingOrFlashSale()) {
            return false
        }
        // only report while the goods detail page has not been opened yet
        if (PageBehaviorTracker.instance.getOpenTimes(GoodsDetailActivity::class.java.simpleName) == 0) {
            reportEvents()
            return true
        }
        return false
    }
}
