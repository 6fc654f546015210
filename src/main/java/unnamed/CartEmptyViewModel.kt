/*
 * Holds LiveData for the empty-cart banner and handles its two click actions. The alias getters
 * below return the very same LiveData objects as the plain fields, so a value set on title also
 * shows through titleText, and so on. A banner click opens the link held in eventId and reports
 * the click to two trackers, while the shop-now click sends the user home or back.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.ixviria.android.model.bean.PageStatusModel
import com.ixviria.android.module.main.MainActivity
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.rootlib.utils.findActivity
import java.util.HashMap

class CartEmptyViewModel : PageStatusModel() {

    val visible = MutableLiveData<Boolean>()
    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val buttonText = MutableLiveData<String>()
    val imageUrl = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val pageName = MutableLiveData<String>()
    val eventId = MutableLiveData<String>()
    val eventMap = MutableLiveData<HashMap<String, String>>()

    // The names the banner layout binds: the title and sub-title with their colours.
    val titleText get() = title
    val titleTextColor get() = subtitle
    val descriptionText get() = buttonText
    val descriptionTextColor get() = imageUrl
    val actionVisible get() = visible
    /** Background colour of the action area; the banner data carries none, so it stays unset. */
    val actionBgColor = MutableLiveData<String>()
    fun trackBannerClick(view: View?) {
        ActionUtils.openLink(view?.context, eventId.value)
        // The click point falls back to "CartNewCommer", but resourceName below takes the raw
        // value, which may be null.
        val element = eventMap.value?.get("element_name") ?: "CartNewCommer"
        SnowPointUtil.clickBuilder("cart")
            .setElementName(element).track()

        AnalyticsEvent.Builder().apply {
            pageName = "cart"
            resourceType = "banner"
            resourceName = eventMap.value?.get("element_name")
            resourcePosition = 1
            url = eventId.value
        }.build().trackClick()
    }

    override fun shopNowClick(view: View?) {
        // With no activity behind the view, nothing is tracked or navigated.
        val context = view?.context.findActivity()
        if (context != null) {
            AnalyticsAssistUtil.Cart.cart_empty_shopNow_click()
            SnowPointUtil.clickBuilder("cart")
                .setElementName("emptyCartShopNow").track()
            // Inside MainActivity the home page is shown; any other activity goes back instead.
            if (context is MainActivity) {
                context.showHomePage()
            } else {
                context.onBackPressed()
            }
        }
    }
}
