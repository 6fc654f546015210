/*
 * Runs a Google Pay checkout for one order inside a FragmentActivity. submitOrder stores orderId,
 * fetches the order's payment info and hands it to requestPayment, which launches the payment
 * sheet; the hosting activity must forward its result to onActivityResult, which extracts the
 * token for sendPaymentToken. orderId is state set by submitOrder and read by later steps, so
 * submitOrder has to run first. Failures go to notifyFailure, which opens the pay-failure page and
 * finishes the activity.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.gson.JsonParser
import com.ixviria.android.model.bean.GooglePayPaymentInfo
import com.ixviria.android.model.bean.GooglePayPaymentInfoBase
import com.ixviria.android.model.bean.GooglePayPaymentInfoBase2
import com.ixviria.android.model.bean.type.PayType
import com.vv.bodylib.vbody.utils.toast.ToastUtil

class GooglePayManager(var activity: FragmentActivity) {
    /**
     * Always assigned in init, so it is set before any method can run.
     */
    lateinit var paymentsClient: PaymentsClient
    /**
     * Null until submitOrder runs; server calls and the failure page use an empty string in its
     * place.
     */
    var orderId: String? = null

    init {
        // Stripe test keys run against the Google Pay test environment (3), all others against production (1)
        if ("pk_YOUR_PUBLISHABLE_KEY".startsWith("pk_test")) {
            paymentsClient =
                    Wallet.getPaymentsClient(activity, Wallet.WalletOptions.Builder()
                            .setEnvironment(3)
                            .build())
        } else {
            paymentsClient = Wallet
                    .getPaymentsClient(activity, Wallet.WalletOptions.Builder()
                            .setEnvironment(1)
                            .build())
        }
    }


    /**
     * Calls butBack once: false right away when the ready-to-pay JSON or request cannot be built,
     * false when the task fails (logged as a warning) or returns anything but true.
     */
    fun checkReadyToPay(butBack: (Boolean) -> Unit) {
        val isReadyToPayJson = PayConfigHolder.instance.getReadyToPayJson() ?: return butBack(false)
        val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString()) ?: return butBack(false)

        paymentsClient.isReadyToPay(request)
                .addOnCompleteListener(activity, OnCompleteListener { task ->
                    if (task.isSuccessful) {
                        butBack(task.result == true)
                    } else {
                        butBack(false)
                        Log.w("isReadyToPay failed", task.exception)
                    }
                })

    }

    /**
     * Returns null when GooglePayRequests gives no JSON for the amount and currency; otherwise
     * that JSON text is parsed into the Wallet request.
     */
    fun buildPaymentDataRequest(info: GooglePayPaymentInfo): PaymentDataRequest? {
        val paymentDataRequest = GooglePayRequests
                .paymentDataRequest(info.order_currency_amount, info.order_currency_code) ?: return null
        return PaymentDataRequest.fromJson(paymentDataRequest.toString())
    }

    fun submitOrder(orderId: String?, piDemotedPrice: Boolean? = false, dialogType: Int? = 0) {
        this.orderId = orderId
        // The dialog shown here is dismissed when requestPayment cannot build a request or after
        // sendPaymentToken succeeds.
        LoadingDialogUtils.show(activity)
        runBaseResponseWithContext(ApiFactory.getInstance().shopApi.getGooglePayInfo(orderId = orderId
                ?: "", paypalType = "google_pay"), activity, object : ResultCallback<GooglePayPaymentInfoBase> {
            override fun success(base: GooglePayPaymentInfoBase?) {
                if (base?.payment_info != null) {
                    requestPayment(base.payment_info!!)
                } else {
                    AppNavigator.instance.openPayment(activity, orderId
                            ?: "")
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                ToastUtil.showToast(errorMsg)
                notifyFailure(code)
                activity.finish()
            }

        })
    }

    fun notifyFailure(error: Int) {
        if(activity == null){
            return
        }
        // openPageType carries the failure code: the server's code from the API callbacks, or 0
        // for local failures such as a cancelled sheet or a missing token.
        AppNavigator.instance.openPayFailure(
                activity!!,
                order_sn = orderId ?: "",
                pay_code = PayType.GOOGLE_PAY.ordinal,
                is_edit_order = false,
                openPageType = error,
                order_type = 0
        )
        activity?.finish()
    }

    fun requestPayment(data: GooglePayPaymentInfo) {
        // When no request can be built, the dialog is dismissed and the failure page opens with
        // code 0; no sheet is shown.
        val request = buildPaymentDataRequest(data) ?: return run { LoadingDialogUtils.dismiss(activity); notifyFailure(0) }
        // 26223: request code of the Google Pay payment sheet, handled in onActivityResult
        AutoResolveHelper.resolveTask(paymentsClient
                .loadPaymentData(request), activity, 26223)
    }

    fun sendPaymentToken(token: String) {
        // The token is Base64-encoded and sent together with the stored order id.
        runBaseResponseWithContext(ApiFactory.getInstance().shopApi
                .getGooglePayInfoPut(orderId = orderId
                        ?: "", paypalType = "google_pay", code = Base64Util.base64Encode(token)), this, object : ResultCallback<GooglePayPaymentInfoBase2> {
            override fun success(base2: GooglePayPaymentInfoBase2?) {
                if (base2?.payment_info != null) {
                    // On success the result page opens and this activity closes; without
                    // payment_info the payment page opens and the activity stays.
                    AppNavigator.instance.openPaymentResult(activity, base2.payment_info!!, PayType.GOOGLE_PAY.ordinal, false)
                    LoadingDialogUtils.dismiss(activity)
                    activity.finish()
                } else {
                    AppNavigator.instance.openPayment(activity, orderId ?: "")
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                ToastUtil.showToast(errorMsg)
                notifyFailure(code)
                activity?.finish()
            }

        })
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // request code passed to AutoResolveHelper.resolveTask in requestPayment
            26223 -> {
                // Cancel and error both end at the failure page with code 0; any other result
                // code, like any other request code, is ignored.
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val paymentData = PaymentData.getFromIntent(data!!)
                        try {
                            // The token is read from paymentMethodData.tokenizationData.token; a
                            // missing link gives null and the failure page, and a parse error is
                            // caught and handled the same way.
                            val token = JsonParser().parse(paymentData?.toJson())
                                    .asJsonObject
                                    .getAsJsonObject("paymentMethodData")
                                    ?.getAsJsonObject("tokenizationData")
                                    ?.get("token")
                                    ?.asString
                            if (token == null) {
                                notifyFailure(0)
                                return
                            }
                            sendPaymentToken(token)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            notifyFailure(0)
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        notifyFailure(0)
                    }
                    AutoResolveHelper.RESULT_ERROR -> {
                        AutoResolveHelper.getStatusFromIntent(data)
                        notifyFailure(0)
                    }
                    else -> {
                    }
                }
            }
            else -> {

            }
        }
    }
}
