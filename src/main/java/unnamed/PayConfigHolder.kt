package unnamed

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Google Pay configuration: the isReadyToPay request (API version and the allowed card method).
 * Null when the JSON cannot be built.
 */
class PayConfigHolder private constructor() {
    fun getReadyToPayJson(): JSONObject? = try {
        GooglePayRequests.baseRequest()
                .put("allowedPaymentMethods", JSONArray().put(GooglePayRequests.baseCardPaymentMethod()))
    } catch (e: JSONException) {
        null
    }

    companion object {
        val instance: PayConfigHolder by lazy { PayConfigHolder() }
    }
}
