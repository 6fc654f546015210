/*
 * Starts, resumes and finishes payments for one host activity, turning a numeric payment id into a
 * call on a per-method helper object. The companion maps PayType values to those ids and to
 * method-name strings, and reads cached unpaid-order data from preferences. startPayment records
 * the id and order model, creates the matching helper on first use, and starts the payment.
 * onActivityResult later routes the activity result by request code to the helper that
 * startPayment created, so it must run on the same PayUtil instance. unPaidVerify rechecks a
 * cached order through the Braintree helper.
 */
package com.ixviria.android.module.payment

import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.ixviria.android.model.PalPayFail
import com.ixviria.android.model.bean.PaymentInfoData
import com.ixviria.android.model.bean.type.PayType
import com.ixviria.android.model.checkoutv2.PayUtilModel
import com.ixviria.android.model.checkoutv2.UnpaidVerifyCacheData
import com.ixviria.android.module.payment.adyen.AdyenV3Utils
import com.ixviria.android.module.payment.braintree.BraintreeUtils
import com.ixviria.android.module.payment.doku.VAActivity
import unnamed.AppNavigator
import unnamed.BoletoPaymentHandler
import unnamed.DokuPaymentController
import unnamed.GooglePayManager
import unnamed.IdealPaymentHandler
import unnamed.IdealPaymentHelper
import unnamed.JsonUtils2
import unnamed.KlarnaPaymentHelper
import unnamed.LoadingDialogHelper
import unnamed.PayPalPaymentHelper
import unnamed.PayPalPayHelper
import unnamed.PaymentFlow
import unnamed.PaymentFlowHandler
import unnamed.PaymethodRegistry
import unnamed.PreferenceStore2
import unnamed.WebPayHelper

/**
 * Holds one lazily built helper per payment branch, all tied to the activity passed in, so a
 * helper's result handling lands on the same object that started the payment.
 */
class PayUtil(val activity: FragmentActivity) {
    /**
     * Last id passed to startPayment or unPaidVerify; onActivityResult reads it to choose the
     * failure-page variant.
     */
    private var payId: Int? = null
    /**
     * Order data from the last startPayment call; result handlers read its order_sn and
     * order_type, and it stays null if only unPaidVerify has run.
     */
    private var payModel: PayUtilModel? = null

    companion object {
        /**
         * Types with no case return 0, and startPayment has no branch for 0, so they start nothing
         * there; 170 for CREDIT also has no branch in startPayment.
         */
        fun getPayId(payType: PayType): Int {
            return when (payType) {
                PayType.CREDIT -> 170
                PayType.BRAINTREE_PAYPAL -> 97
                PayType.IDEAL -> 214
                PayType.DOKU_CONVENIENCE_STORE -> 203
                // IDEAL and DOKU_BANK_TRANSFER both map to 214, so both reach the same
                // IdealPaymentHandler branch in startPayment.
                PayType.DOKU_BANK_TRANSFER -> 214
                PayType.DOKU_INTERNET_BANKING -> 167
                PayType.DOKU_CREDIT_CARD -> 217
                PayType.DOKU_WALLET -> 219
                PayType.PAYPAL -> 209
                PayType.IDEAL_ADYEN -> 210
                PayType.ADYEN_SOFORT -> 211
                PayType.ADYEN_DOTPAY -> 208
                PayType.ADYEN_GIROPAY -> 234
                PayType.ADYEN_CONVENIENCE_STORE -> 235
                PayType.ADYEN_KLARNA -> 236
                PayType.DLOCAL_UPI -> 207
                PayType.DOKU_BNI_VA -> 216
                PayType.DOKU_MANDIRI_VA -> 175
                PayType.DOKU_CIMB_VA -> 240
                PayType.DLOCAL_AMANPAY -> 222
                PayType.DLOCAL_RETAIL_OUTLET -> 223
                PayType.DLOCAL_BANK_TRANSFER -> 224
                PayType.DLOCAL_E_WALLET -> 225
                PayType.BOLETO -> 226
                PayType.PAYNET -> 227
                else -> 0
            }
        }

        /**
         * Only the seven listed types get a name; any other type, including all DOKU and DLOCAL
         * ones, yields an empty string.
         */
        fun getPaymentMethodName(payType: PayType): String {
            return when (payType) {
                PayType.IDEAL_ADYEN -> "adyen_ideal"
                PayType.ADYEN_GIROPAY -> "adyen_giropay"
                PayType.ADYEN_SOFORT -> "adyen_sofort"
                PayType.ADYEN_DOTPAY -> "adyen_dotpay"
                PayType.ADYEN_CONVENIENCE_STORE -> "adyen_convenience_store"
                PayType.BRAINTREE_PAYPAL -> "braintree_paypal"
                PayType.GOOGLE_PAY -> "google_pay"
                else -> ""
            }
        }

        /**
         * The preference key is a fixed prefix followed by the order number. An empty or missing
         * stored value gives null without parsing; otherwise the JSON is parsed into
         * UnpaidVerifyCacheData.
         */
        fun getUnpaidOrderCache(order_sn: String): UnpaidVerifyCacheData? {
            val data = PreferenceStore2.getValue("adyen_unknow_order_" + order_sn, "")
            return if (!TextUtils.isEmpty(data)) {
                JsonUtils2.fromJsonClass(data, UnpaidVerifyCacheData::class.java)
            } else null
        }
    }


    /**
     * Each helper stays null until its branch in startPayment first runs, then is reused on later
     * calls; the result and verify methods use ?. so they ignore helpers never created.
     */
    private var cardUtils: PayPalPayHelper? = null
    private var bankTransferUtils: IdealPaymentHandler? = null
    private var adyenUtils: AdyenV3Utils? = null
    private var kuiPayUtils: DokuPaymentController? = null
    private var directPayUtils: PaymentFlowHandler? = null
    private var braintreeUtils: BraintreeUtils? = null
    private var adyenAltUtils: PaymentFlow? = null
    private var redirectPayUtils: BoletoPaymentHandler? = null
    private var convenienceStoreUtils: PayPalPaymentHelper? = null
    private var bankAccountUtils: IdealPaymentHelper? = null
    private var vaPayUtils: GooglePayManager? = null
    private var dokuPayUtils: KlarnaPaymentHelper? = null
    private var otherPayUtils: WebPayHelper? = null

    // Lazily creates the helper for the payment id and starts the payment; unknown ids do nothing
    fun startPayment(id: Int, payUtilModel: PayUtilModel) {
        // Stored before dispatch so a later onActivityResult or failure page still knows which
        // order and id were paid.
        payModel = payUtilModel
        payId = id
        when (id) {
            167, 171, 175, 226, 240 -> {

                // The id is also resolved through PaymethodRegistry to obtain the pay type the
                // helper expects, so one helper serves five ids.
                if (adyenUtils == null) adyenUtils = AdyenV3Utils(activity)
                adyenUtils!!.startPayment(
                    payUtilModel.order_sn ?: "",
                    PaymethodRegistry.getPaymethod(id).payType,
                    payUtilModel.isEditOrder,
                    payUtilModel.order_type
                )
            }
            207, 208, 209, 211 -> {

                if (kuiPayUtils == null) kuiPayUtils = DokuPaymentController(activity)
                kuiPayUtils!!.startDokuPayment(
                    payUtilModel.order_sn ?: "",
                    PaymethodRegistry.getPaymethod(id).payType,
                    payUtilModel.order_type
                )
            }
            222 -> {
                if (directPayUtils == null) directPayUtils = PaymentFlowHandler(activity)
                directPayUtils!!.pay(payUtilModel.order_sn ?: "", payUtilModel.isEditOrder, payUtilModel.order_type)
            }
            // Unlike most branches, order_sn is passed through as-is and may be null.
            97 -> {
                if (cardUtils == null) cardUtils = PayPalPayHelper(activity)
                cardUtils!!.payWithPayPal(
                    payUtilModel.order_sn,
                    payUtilModel.isEditOrder,
                    payUtilModel.order_type
                )
            }

            223,
            224,
            225 -> {

                if (adyenAltUtils == null) adyenAltUtils = PaymentFlow(activity)
                adyenAltUtils!!.startPayment(PaymethodRegistry.getPaymethod(id).payType, payUtilModel.order_sn ?: "", payUtilModel.isEditOrder, payUtilModel.order_type)
            }
            // The second argument is always an empty string here; authorized_status is passed only
            // on this path.
            216 -> {
                if (braintreeUtils == null) braintreeUtils = BraintreeUtils(activity)
                braintreeUtils!!.requestPayPalPayment(
                    payUtilModel.order_sn ?: "",
                    "",
                    payUtilModel.authorized_status,
                    payUtilModel.isEditOrder,
                    payUtilModel.order_type
                )
            }
            // These ids open VAActivity with only the order number as an extra; no helper is kept,
            // so onActivityResult has no dedicated branch for them.
            210, 234, 235, 236 -> {
                val intent = Intent(activity, VAActivity::class.java)
                intent.putExtra("order_sn", payUtilModel.order_sn ?: "")
                activity.startActivity(intent)
            }
            203, 219 -> {
                if (redirectPayUtils == null) redirectPayUtils =
                    BoletoPaymentHandler(activity)
                // payModel was set to payUtilModel at the top of this method, so
                // payModel?.order_sn is the same value as payUtilModel.order_sn.
                redirectPayUtils!!.requestBoletoPayment(
                    payModel?.order_sn,
                    payUtilModel.isEditOrder,
                    payUtilModel.order_type
                )
            }
            214, 217, 218 -> {
                if (bankTransferUtils == null) bankTransferUtils =
                    IdealPaymentHandler(activity)
                bankTransferUtils!!.requestPayment(
                    payUtilModel.order_sn ?: "",
                    payUtilModel.account_holder_name,
                    payUtilModel.tax,
                    payUtilModel.isEditOrder,
                    payUtilModel.order_type
                )
            }
            227 -> {
                if (convenienceStoreUtils == null) convenienceStoreUtils =
                    PayPalPaymentHelper(activity)
                convenienceStoreUtils!!.payWithPaynet(
                    payUtilModel.order_sn,
                    payUtilModel.isEditOrder,
                    payUtilModel.order_type
                )
            }
            229, 230 -> {
                if (bankAccountUtils == null) bankAccountUtils =
                    IdealPaymentHelper(activity)
                // The boolean argument separates the two ids: 229 passes false and 230 passes
                // true.
                bankAccountUtils!!.requestPayment(
                    payModel?.order_sn ?: "",
                    id == 230,
                    payUtilModel.account_holder_name,
                    payUtilModel.tax,
                    payUtilModel.isEditOrder,
                    payUtilModel.order_type
                )
            }
            231 -> {
                if (vaPayUtils == null) vaPayUtils = GooglePayManager(activity)
                vaPayUtils!!.submitOrder(
                    payModel?.order_sn,
                    payUtilModel.isEditOrder,
                    payUtilModel.order_type
                )
            }
            // Both ids share one KlarnaPaymentHelper, and the pay type resolved from the id tells
            // them apart.
            232, 233 -> {

                if (dokuPayUtils == null) dokuPayUtils = KlarnaPaymentHelper(activity)
                dokuPayUtils!!.pay(
                    payModel?.order_sn ?: "",
                    PaymethodRegistry.getPaymethod(id).payType,
                    payUtilModel.isEditOrder,
                    payUtilModel.order_type
                )
            }
            239 -> {
                if (otherPayUtils == null) otherPayUtils = WebPayHelper(activity)
                otherPayUtils!!.startPayPalPayment(
                    payUtilModel.order_sn ?: "",
                    PaymethodRegistry.getPaymethod(id).payType,
                    payUtilModel.isEditOrder,
                    payUtilModel.order_type
                )
            }
        }
    }

    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        // Each request code goes to one helper; if that helper was never created by startPayment,
        // the result is dropped without effect.
        when (requestCode) {
            16385 -> {
                // The loading dialog is dismissed before the Braintree helper processes the
                // result, whatever the result code.
                LoadingDialogHelper.dismissLoading(activity)
                braintreeUtils?.handleActivityResult(resultCode, intent, payModel?.isEditOrder, payModel?.order_type)
            }

            // The PayPalPayHelper created by the id 97 branch is the one that receives this code.
            26218 ->
                cardUtils?.handlePayResult(requestCode, resultCode, intent, payModel?.order_type)

            26229 ->
                adyenUtils?.onActivityResult(resultCode, intent)
            26215 ->
                kuiPayUtils?.onPayResult(resultCode)
            26216 ->
                bankTransferUtils?.onActivityResult(requestCode, resultCode, intent)
            26220 ->
                directPayUtils?.onPaymentResult(requestCode, resultCode, intent, payModel?.order_type)
            26221 ->
                adyenAltUtils?.onPayResult(requestCode, resultCode, intent, payModel?.order_type)
            26222 ->
                bankAccountUtils?.handlePaymentResult(requestCode, resultCode, intent)
            26223 ->
                vaPayUtils?.onActivityResult(requestCode, resultCode, intent)
            26224 ->
                dokuPayUtils?.onActivityResult(requestCode, resultCode, intent, payModel?.order_type)
            26225 -> otherPayUtils?.handlePayResult(
                requestCode,
                resultCode,
                intent,
                payModel?.order_type
            )
            else -> if (resultCode == 26219) {
                // Any other request code is handled only when resultCode is 26219; the failure
                // data is read from the "payFail" parcelable extra, and if it is missing no
                // failure page opens.
                intent?.getParcelableExtra<PalPayFail?>("payFail")?.let {

                    // Only when payId is 222 and origin_pay_status is 1 is the failure page opened
                    // without retainingDialogData and without the trailing empty string; every
                    // other case passes retainingDialogData. For example, payId 222 with status 0
                    // takes the second call.
                    if (payId==222){
                        if (it.origin_pay_status == 1)
                            AppNavigator.openPayFailure(activity, payModel?.order_sn ?: "", PayType.CREDIT.ordinal, null, false, null, -1, 0, null, payModel?.order_type)
                        else
                            AppNavigator.openPayFailure(
                                activity,
                                payModel?.order_sn ?: "",
                                PayType.CREDIT.ordinal, null, false, null, -1, 0, it.retainingDialogData, payModel?.order_type, "")
                    }else
                        AppNavigator.openPayFailure(
                            activity,
                            payModel?.order_sn ?: "",
                            PayType.CREDIT.ordinal, null, false, null, -1, 0, it.retainingDialogData, payModel?.order_type, "")
                }
                // Runs for every 26219 result under an unmatched request code, so the activity
                // closes even when no failure page was opened.
                activity.finish()
            }
        }
    }

    /**
     * Only ids 97 and 216 do anything, and both use BraintreeUtils; for any other id f is never
     * called, though payId is still overwritten.
     */
    fun unPaidVerify(
        id: Int,
        cacheData: UnpaidVerifyCacheData,
        f: (result: Boolean, data: PaymentInfoData?, errorCode: String?) -> Unit
    ) {
        payId = id
        when (id) {
            97, 216 -> {
                if (braintreeUtils == null) braintreeUtils = BraintreeUtils(activity)
                // Order number, nonce and device data come from the cache, and the helper's
                // result, payment info and error code are passed unchanged to f.
                braintreeUtils!!.queryPaymentResult(
                    cacheData.order_sn,
                    cacheData.nonce,
                    cacheData.deviceData
                ) { result: Boolean, data: PaymentInfoData?, errorCode: String? ->
                    f(result, data, errorCode)
                }
            }
        }
    }
}
