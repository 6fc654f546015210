/*
 * Runs a payment through the Doku gateway from a fragment activity. startDokuPayment stores the
 * order number, pay type and installment, fetches a payment form for the chosen Doku channel and
 * opens WebAty with that HTML, expecting a result. onPayResult must then be called with that
 * screen's result code. It reads the same stored fields to open the order detail, look up the
 * payment result, open the failure screen or reopen the payment screen. These fields are the only
 * state the two calls share.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.ixviria.android.model.bean.PaymentInfoData
import com.ixviria.android.model.bean.type.PayType
import com.ixviria.android.net.VovaNetPresenter
import com.ixviria.android.web.order.WebAty
import com.vv.bodylib.vbody.utils.LanguageUtil

class DokuPaymentController(val activity: FragmentActivity) {

    private val netPresenter: VovaNetPresenter = VovaNetPresenter(activity)
    /**
     * Empty until startDokuPayment runs; onPayResult treats an empty value as having no order to
     * report on.
     */
    private var orderSn = ""
    /**
     * Null until a payment starts; every later use falls back to the ordinal of DOKU_BANK_TRANSFER
     * when it is null.
     */
    private var payType: PayType? = null
    private var installment: Int? = null

    /**
     * The arguments are stored before the request is sent, so onPayResult can use them. Each of
     * eight Doku pay types maps to a numeric id and a pay code, and both are sent to
     * getPaymentInfo; for example DOKU_WALLET sends id "208" with code "doku#wallet".
     */
    fun startDokuPayment(orderSn: String, payType: PayType, installment: Int?) {
        this.orderSn = orderSn
        this.payType = payType
        this.installment = installment
        var id: Int
        var payCode = ""
        when (payType) {
            PayType.DOKU_CONVENIENCE_STORE -> {
                id = 209
                payCode = "doku#alfagroup"
            }
            PayType.DOKU_BANK_TRANSFER -> {
                id = 210
                payCode = "doku#permata"
            }
            PayType.DOKU_INTERNET_BANKING -> {
                id = 211
                payCode = "doku#mandiriclickpay"
            }
            PayType.DOKU_WALLET -> {
                id = 208
                payCode = "doku#wallet"
            }
            PayType.DOKU_CREDIT_CARD -> {
                id = 207
                payCode = "doku#creditcard"
            }
            PayType.DOKU_BNI_VA -> {
                id = 234
                payCode = "doku_bni_va"
            }
            PayType.DOKU_MANDIRI_VA -> {
                id = 235
                payCode = "doku_mandiri_va"
            }
            PayType.DOKU_CIMB_VA -> {
                id = 236
                payCode = "doku_cimb_va"
            }
            else -> {
                // Any other pay type still makes the request, with id "-1" and an empty pay code.
                id = -1
            }
        }
        LoadingDialogHelper.showLoading(activity)
        netPresenter.getPaymentInfo(orderSn, payCode, id.toString(), object : ResultCallback2 {
            override fun onSuccess(res: Any?) {
                LoadingDialogHelper.hideLoading(activity)
                if (res is PaymentInfoData) {
                    val paymentForm: String? = res.payment_doku_form
                    // The web screen gets the form HTML and the order number taken from the
                    // response's result info, which may be null; 26215 is used both as the request
                    // code and as the is_payment_activity extra.
                    if (paymentForm != null) {
                        LanguageUtil.updateDokuLanguage()
                        val intent = Intent(activity, WebAty::class.java)
                        intent.putExtra("order_sn", res.paymentResultInfo?.order_sn)
                        intent.putExtra("html", paymentForm)
                        intent.putExtra("is_payment_activity", 26215)
                        activity.startActivityForResult(intent, 26215)
                    }
                }
            }

            // A failed form request hides the dialog and opens the failure screen with the
            // non-null payType argument's ordinal; the current activity is left open.
            override fun onError(errno: Int, errmsg: String?) {
                LoadingDialogHelper.hideLoading(activity)
                AppNavigator.instance.openPayFailure(
                    activity,
                    orderSn,
                    payType.ordinal,
                    null,
                    false,
                    null,
                    -1,
                    null,
                    null,
                    installment
                )
            }
        })
    }

    /**
     * Relies on the fields set by startDokuPayment and expects the result code from the WebAty
     * request started there.
     */
    fun onPayResult(resultCode: Int) {
        // Without a stored order number it only opens the failure screen with an empty order and
        // does not finish the activity.
        if (TextUtils.isEmpty(orderSn)) {
            AppNavigator.instance.openPayFailure(
                activity,
                "",
                (payType?.ordinal ?: PayType.DOKU_BANK_TRANSFER.ordinal),
                null,
                false,
                null,
                -1,
                null,
                null,
                installment
            )
        } else {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // For convenience store, bank transfer and the three VA types, success goes
                    // straight to the order detail; other types, such as wallet or credit card,
                    // first fetch the order's payment info.
                    if (payType == PayType.DOKU_CONVENIENCE_STORE || payType == PayType.DOKU_BNI_VA || payType == PayType.DOKU_CIMB_VA || payType == PayType.DOKU_MANDIRI_VA || payType == PayType.DOKU_BANK_TRANSFER) {
                        AppNavigator.instance.openOrderDetail(activity, orderSn, true)
                        activity.finish()
                        return
                    }
                    netPresenter.getOrderPaymentInfo(orderSn, object : ResultCallback2 {
                        override fun onSuccess(res: Any?) {
                            if (res is PaymentInfoData) {
                                // When the response has no result info, no screen is opened, but
                                // the activity still finishes.
                                res.paymentResultInfo?.also {
                                    AppNavigator.instance.openPaymentResult(
                                        activity,
                                        it,
                                        payType?.ordinal
                                            ?: PayType.DOKU_BANK_TRANSFER.ordinal
                                    )
                                }
                            }
                            activity.finish()
                        }

                        override fun onError(errno: Int, errmsg: String?) {
                            AppNavigator.instance.openPayFailure(
                                activity,
                                orderSn,
                                payType?.ordinal ?: PayType.DOKU_BANK_TRANSFER.ordinal,
                                null,
                                false,
                                null,
                                -1,
                                null,
                                null,
                                installment
                            )
                            activity.finish()
                        }
                    })
                }
                // 1 equals Activity.RESULT_FIRST_USER; this code always leads to the failure
                // screen.
                1 -> {
                    AppNavigator.instance.openPayFailure(
                        activity,
                        orderSn,
                        payType?.ordinal ?: PayType.DOKU_BANK_TRANSFER.ordinal,
                        null,
                        false,
                        null,
                        -1,
                        null,
                        null,
                        installment
                    )
                    activity.finish()
                }
                else -> {
                    // Any other code, including RESULT_CANCELED, reports a failure only for
                    // DOKU_WALLET and otherwise reopens the payment screen for the order.
                    if (payType == PayType.DOKU_WALLET) {
                        AppNavigator.instance.openPayFailure(
                            activity,
                            orderSn,
                            payType?.ordinal ?: PayType.DOKU_BANK_TRANSFER.ordinal,
                            null,
                            false,
                            null,
                            -1,
                            null,
                            null,
                            installment
                        )
                    } else {
                        AppNavigator.startPaymentActivity(activity, orderSn)
                    }
                    activity.finish()
                }
            }
        }
    }

}
