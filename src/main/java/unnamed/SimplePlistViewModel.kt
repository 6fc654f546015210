/*
 * Holds bindable loading, search text and cart count state for a SimplePlistActivity screen and
 * handles its actions: openPlaylist opens the cart, openFilter opens the filter screen, and goBack
 * finishes the activity. The cart count comes from CartInfoManager.
 */
package unnamed

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.ixviria.android.module.main.cartv2.CartInfoManager
import com.ixviria.android.module.simplePlist.SimplePlistActivity

class SimplePlistViewModel(private val activity: SimplePlistActivity) {
    val loadingState = ObservableBoolean(false)
    val searchText = ObservableField("")
    val cartCount: ObservableInt = CartInfoManager.getCartCount()

    fun openPlaylist() {
        AppNavigator.instance.openCart(activity)

    }

    fun goBack() {
        activity.finish()
    }

    fun openFilter() {
        AppNavigator.instance.openFilterScreen(activity)
    }
}
