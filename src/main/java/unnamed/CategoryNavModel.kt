/*
 * Backs the category screen's top bar. It holds a title field and reuses CartInfoManager's
 * observable cart count, so the badge follows cart changes without copying. It also offers actions
 * that open the cart, with or without analytics, or close the screen.
 */
package unnamed

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.ixviria.android.base.manager.DialogRequestManager
import com.ixviria.android.module.category.search.Category1and2Activity
import com.ixviria.android.module.main.cartv2.CartInfoManager
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil

class CategoryNavModel(val activity: Category1and2Activity) {

    val title = ObservableField("")

    val cartCount: ObservableInt = CartInfoManager.getCartCount()

    fun openCart() {
        AppNavigator.openCart(activity)
    }

    fun finishIfNotBlocked() {
        val manager: DialogRequestManager? = activity.requestManager
        // The screen finishes only when a request manager exists and it reports that no cached
        // retain dialog was shown; with a null manager the screen stays open.
        if (manager != null && !manager.showCachedRetainDialog()) {
            activity.finish()
        }
    }

    fun trackCartEntry() {
        // from is null when there is no intent. Value 1 fires the category-list channel event, 2
        // the promo-list one, and any other value fires neither; the click event below fires in
        // every case.
        val from = activity.intent?.getIntExtra("from", 0)
        AppNavigator.openCart(activity)

        if (from == 1) {
            AnalyticsAssistUtil.Cart.cart_channel_catelist_topnav()
        } else if (from == 2) {
            AnalyticsAssistUtil.Cart.cart_channel_promolist_topnav()
        }

        SnowPointUtil.clickBuilder("product_list")
            .setElementName("navigationCart")
            .track()
    }
}
