package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.adyen.checkout.base.ActionComponentData
import com.adyen.checkout.redirect.RedirectComponent
import com.ixviria.android.model.bean.AdyenAction
import org.json.JSONObject

/**
 * An Adyen "redirect" action: opens the action's url in the browser, and turns the intent that
 * brings the shopper back to the return url (RedirectComponent.getReturnUrl) into the details to post, handed
 * to onResult (null when the returned intent is not that url).
 */
class AdyenRedirectHandler(
    private val activity: Activity,
    private val onResult: (ActionComponentData?) -> Unit
) {
    private var paymentData: String? = null

    fun handleAdyenAction(action: AdyenAction) {
        paymentData = action.paymentData
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.url ?: "")))
    }

    fun handleRedirectIntent(intent: Intent?) {
        val uri = intent?.data
        if (uri == null || !uri.toString().startsWith(RedirectComponent.getReturnUrl(activity))) {
            onResult(null)
            return
        }
        onResult(ActionComponentData().apply {
            details = JSONObject().put("returnUrlQueryString", uri.encodedQuery ?: "").put("paymentData", paymentData)
        })
    }
}
