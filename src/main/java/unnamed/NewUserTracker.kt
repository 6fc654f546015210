/*
 * Sends new-user analytics events through SnowPointUtil. These cover impressions and clicks for
 * the homepage new-user popup, the cart new-user coupon impression, and use_now impressions and
 * clicks on a page the caller names.
 */
package unnamed

import com.vv.bodylib.vbody.utils.point.SnowPointUtil

object NewUserTracker {
    fun trackNewUserCouponUse() {
        SnowPointUtil.singleImpressionBuilder("cart")
            .setElementName("cart_coupon_new_user")
            .track()
    }

    /**
     * A null activity id is replaced before sending, whereas trackNewUserPopupClick passes the id
     * through as given.
     */
    fun trackNewUserPopupShow(activityId: String?) {
        SnowPointUtil.singleImpressionBuilder("homepage")
            .setElementName("new_user_pop_ups")
            .setElementId(activityId ?: "")
            .track()
    }

    fun trackUseNowImpression(pageCode: String) {
        SnowPointUtil.singleImpressionBuilder(pageCode)
            .setElementName("use_now")
            .track()
    }

    fun trackUseNowClick(pageCode: String) {
        SnowPointUtil.clickBuilder(pageCode)
            .setElementName("use_now")
            .track()
    }

    fun trackNewUserPopupClick(activityId: String?) {
        SnowPointUtil.clickBuilder("homepage")
            .setElementName("new_user_pop_ups")
            .setElementId(activityId)
            .track()
    }
}
