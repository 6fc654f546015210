/*
 * One shared instance (the constructor is private) builds click events through SnowPointUtil. Each
 * event sets the page, element name, id and optional extras, then tracks them.
 */
package unnamed

import com.ixviria.android.model.businessobj.GoodsDetailCoupon
import com.ixviria.android.model.businessobj.UserCouponWrapper
import com.vv.bodylib.vbody.utils.point.SnowPointUtil

/** Reports a coupon claimed on the product page and a retained coupon used at checkout. */
class CouponTracker private constructor() {
    companion object {
        @JvmField
        val instance = CouponTracker()
    }

    /**
     * A null product id is sent as empty text, and an unknown status as empty text.
     */
    fun trackCouponClick(coupon: GoodsDetailCoupon, productVId: String?) {
        SnowPointUtil.clickBuilder("product_detail")
            .setElementName("pdCouponClaim")
            .setElementId(productVId ?: "")
            .setExtra(mapOf("status" to (coupon.status?.toString() ?: "")))
            .track()
    }

    fun trackCouponUse(couponWrapper: UserCouponWrapper?, elementId: String?) {
        // The element id is elementId if given, else the wrapper's coupon code, else empty text.
        SnowPointUtil.clickBuilder("checkout")
            .setElementName("retainCouponUse")
            .setElementId(elementId ?: couponWrapper?.mUserCouponbean?.coupon_code ?: "")
            .track()
    }
}
