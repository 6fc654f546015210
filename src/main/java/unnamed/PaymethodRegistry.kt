package unnamed

import com.ixviria.android.model.bean.Paymethod
import com.ixviria.android.model.bean.type.PayType
import com.ixviria.android.module.payment.PayUtil
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

object PaymethodRegistry {
    @JvmField
    val instance: PaymethodRegistry = this

    /** The pay method of a server payment id: the PayType whose id PayUtil.getPayId gives, else NONE. */
    @JvmStatic
    fun getPaymethod(paymentId: Int): Paymethod = Paymethod().apply {
        payType = PayType.values().firstOrNull { it != PayType.NONE && PayUtil.getPayId(it) == paymentId } ?: PayType.NONE
    }

    @JvmStatic
    fun getPaymentMethodName(payType: PayType): String = PayUtil.getPaymentMethodName(payType)

    /** A JSON body {key: [values]}. */
    @JvmStatic
    fun getBody(key: String, vararg values: String?): RequestBody =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
            JSONObject().put(key, JSONArray(values.toList())).toString())

    /** Query parameters {key: "id1,id2,..."}. */
    @JvmStatic
    fun buildParams(key: String, vararg ids: Any?): Map<String, String> = mapOf(key to ids.joinToString(","))

    @JvmStatic
    fun minPosition(positions: IntArray): Int = positions.minOrNull() ?: 0

    @JvmStatic
    fun maxPosition(positions: IntArray): Int = positions.maxOrNull() ?: 0
}
